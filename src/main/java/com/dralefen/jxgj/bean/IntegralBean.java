/*
 * Carries a single point value, held as a String rather than as a number.
 */
package com.dralefen.jxgj.bean;

public class IntegralBean {
    private String point;

    public String getPoint() {
        return point;
    }
}
