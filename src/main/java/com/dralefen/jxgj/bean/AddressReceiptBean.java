/*
 * Mutable address selection carrying province, city and county codes plus the merged display name.
 * It is Serializable, so it can be passed in an Intent or Bundle.
 */
package com.dralefen.jxgj.bean;

import java.io.Serializable;

public class AddressReceiptBean implements Serializable {
    private String provinceCode;
    private String cityCode;
    private String countyCode;
    /**
     * Each field stays null until its setter is called, so a picker can fill the codes one level
     * at a time.
     */
    private String mergerName;

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCountyCode() {
        return countyCode;
    }

    public void setCountyCode(String countyCode) {
        this.countyCode = countyCode;
    }

    public String getMergerName() {
        return mergerName;
    }

    public void setMergerName(String mergerName) {
        this.mergerName = mergerName;
    }
}
