/*
 * Full detail of one visit: customer identity, sex, time, type, manner, operator, content, remark,
 * underway flag and creation info. Instances can be written with Java serialization.
 */
package com.dralefen.jxgj.bean;

import java.io.Serializable;

/**
 * Only visitTime, visitTypeId, visitManner, operatorUserNo, advisoryContent, operatorRemark and
 * isUnderway have setters, so those can be edited on an instance while the customer and creator
 * fields stay as filled.
 */
public class VisitDetailsBean implements Serializable {
    private String id;
    private String customerNo;
    private String customerName;
    private String customerMobile;
    private int sex;
    private String visitTime;
    /**
     * visitTypeId is an int here and so is visitManner below, whereas VisitRecordBean.RowsBean
     * keeps visitManner as a String, so moving values between them needs conversion.
     */
    private int visitTypeId;
    private String visitTypeName;
    private int visitManner;
    /**
     * Only the operator number has a setter; operatorUserName keeps whatever value it was filled
     * with.
     */
    private String operatorUserNo;
    private String operatorUserName;
    private String advisoryContent;
    private String operatorRemark;
    /**
     * Raw int flag with no meaning given here; setIsUnderway stores any value it is passed.
     */
    private int isUnderway;
    private String createUserName;
    private String gmtCreate;

    public String getId() {
        return id;
    }

    public String getCustomerNo() {
        return customerNo;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerMobile() {
        return customerMobile;
    }

    public int getSex() {
        return sex;
    }

    public String getVisitTime() {
        return visitTime;
    }

    public void setVisitTime(String visitTime) {
        this.visitTime = visitTime;
    }

    public int getVisitTypeId() {
        return visitTypeId;
    }

    public void setVisitTypeId(int visitTypeId) {
        this.visitTypeId = visitTypeId;
    }

    public String getVisitTypeName() {
        return visitTypeName;
    }

    public int getVisitManner() {
        return visitManner;
    }

    public void setVisitManner(int visitManner) {
        this.visitManner = visitManner;
    }

    public String getOperatorUserNo() {
        return operatorUserNo;
    }

    public void setOperatorUserNo(String operatorUserNo) {
        this.operatorUserNo = operatorUserNo;
    }

    public String getOperatorUserName() {
        return operatorUserName;
    }

    public String getAdvisoryContent() {
        return advisoryContent;
    }

    public void setAdvisoryContent(String advisoryContent) {
        this.advisoryContent = advisoryContent;
    }

    public String getOperatorRemark() {
        return operatorRemark;
    }

    public void setOperatorRemark(String operatorRemark) {
        this.operatorRemark = operatorRemark;
    }

    public int getIsUnderway() {
        return isUnderway;
    }

    public void setIsUnderway(int isUnderway) {
        this.isUnderway = isUnderway;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }
}
