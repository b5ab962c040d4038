/*
 * Full detail of one latent-project record: status, remark, customer number, name, sex and mobile,
 * category, teeth, money, doctor remark and creator, all read-only.
 */
package com.dralefen.jxgj.bean;

import java.util.List;

public class PotentialDetailsBean {
    private String id;
    private int latentStatus;
    private String remark;
    private String customerNo;
    private String customerName;
    /**
     * sex and latentStatus are raw ints with no mapping in this class.
     */
    private int sex;
    private String customerMobile;
    private String projectCategoryName;
    /**
     * Tooth data appears twice, as a BaseToothVoBean list and as the toothPlaceListName String,
     * and nothing here keeps the two in step.
     */
    private List<BaseToothVoBean> latentProjectToothVOList;
    private String toothPlaceListName;
    /**
     * A String here, unlike the numeric latentMoney elsewhere, so it must be parsed before any
     * arithmetic.
     */
    private String latentMoney;
    private String doctorRemark;
    private String createUserName;
    private String gmtCreate;

    public String getId() {
        return id;
    }

    public int getLatentStatus() {
        return latentStatus;
    }

    public String getRemark() {
        return remark;
    }

    public String getCustomerNo() {
        return customerNo;
    }

    public String getCustomerName() {
        return customerName;
    }

    public int getSex() {
        return sex;
    }

    public String getCustomerMobile() {
        return customerMobile;
    }

    public String getProjectCategoryName() {
        return projectCategoryName;
    }

    public List<BaseToothVoBean> getLatentProjectToothVOList() {
        return latentProjectToothVOList;
    }

    public String getToothPlaceListName() {
        return toothPlaceListName;
    }

    public String getLatentMoney() {
        return latentMoney;
    }

    public String getDoctorRemark() {
        return doctorRemark;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }
}
