/*
 * Pairs an int type with a day String, both read-only.
 */
package com.dralefen.jxgj.bean;

public class SchedulingDateBean {
    private int type;
    private String day;

    public int getType() {
        return type;
    }

    public String getDay() {
        return day;
    }
}
