/*
 * Read-only region entry. The class never assigns its own fields, so every value comes from
 * whatever populates it, and level stays 0 when absent.
 */
package com.dralefen.jxgj.bean;

public class AddressBean {
    private String id;
    private String regionName;
    private int level;
    private String provinceCode;
    private String mergerName;

    public String getId() {
        return id;
    }

    public String getRegionName() {
        return regionName;
    }

    public int getLevel() {
        return level;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getMergerName() {
        return mergerName;
    }
}
