/*
 * Read-only tooth position: a numeric type and a text place, which are 0 and null when unset.
 */
package com.dralefen.jxgj.bean;

public class BaseToothVoBean {
    private int toothPlaceType;
    private String toothPlace;

    public int getToothPlaceType() {
        return toothPlaceType;
    }

    public String getToothPlace() {
        return toothPlace;
    }
}
