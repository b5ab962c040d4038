/*
 * Holds the details of one received patient record as plain mutable data: scalar fields with
 * paired getters and setters, plus two lists of nested beans for attached record files and
 * principle actions. No method computes anything. Each getter returns the field as last set, and
 * each setter replaces it without validation or copying. Callers therefore fill the object through
 * setters and read it back, and any list passed in stays shared with the caller.
 */
package com.dralefen.jxgj.bean;

import java.util.List;

/**
 * @Description:受理患者详情Bean
 */
public class ReceivePatientDetailsBean {

    /**
     * Every int field defaults to 0 until its setter runs, so a stored 0 cannot be told apart from
     * a value that was never set.
     */
    private int statusId;
    private String createUser;
    private String createUserName;
    /**
     * The timestamps gmtCreate, gmtModified and acceptsTime are kept as raw strings, with no
     * parsing or format check, so any ordering or comparison on them is textual unless the caller
     * parses them first.
     */
    private String gmtCreate;
    private String modifiedUser;
    private String gmtModified;
    /**
     * Typed as Object, unlike the String createUserName, so any value can be stored here and a
     * reader must check its type before casting; it stays null until set.
     */
    private Object modifiedUserName;
    private String id;
    private int sort;
    /**
     * The is-prefixed flags isFirstVisit, isBargain and isCustomerInfo are ints rather than
     * booleans, and nothing here limits them to particular values.
     */
    private int isFirstVisit;
    private int urgency;
    private int healthAware;
    private String restsInfo;
    private int scheme;
    private String schemeInfo;
    private int isBargain;
    private int cause;
    private String causeInfo;
    private String customerNo;
    private String customerName;
    private String acceptsTime;
    private String remark;
    private String driveNo;
    private int isCustomerInfo;
    /**
     * Both lists stay null until their setters run, so code that iterates them must check for null
     * first.
     */
    private List<AcceptsRecordFileVOListBean> acceptsRecordFileVOList;
    private List<PrincipleActionVOListBean> principleActionVOList;

    public int getStatusId() {
        return statusId;
    }

    public void setStatusId(int statusId) {
        this.statusId = statusId;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public String getModifiedUser() {
        return modifiedUser;
    }

    public void setModifiedUser(String modifiedUser) {
        this.modifiedUser = modifiedUser;
    }

    public String getGmtModified() {
        return gmtModified;
    }

    public void setGmtModified(String gmtModified) {
        this.gmtModified = gmtModified;
    }

    public Object getModifiedUserName() {
        return modifiedUserName;
    }

    /**
     * Accepts any object, including null, and stores it unchanged.
     */
    public void setModifiedUserName(Object modifiedUserName) {
        this.modifiedUserName = modifiedUserName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getIsFirstVisit() {
        return isFirstVisit;
    }

    public void setIsFirstVisit(int isFirstVisit) {
        this.isFirstVisit = isFirstVisit;
    }

    public int getUrgency() {
        return urgency;
    }

    public void setUrgency(int urgency) {
        this.urgency = urgency;
    }

    public int getHealthAware() {
        return healthAware;
    }

    public void setHealthAware(int healthAware) {
        this.healthAware = healthAware;
    }

    public String getRestsInfo() {
        return restsInfo;
    }

    public void setRestsInfo(String restsInfo) {
        this.restsInfo = restsInfo;
    }

    public int getScheme() {
        return scheme;
    }

    public void setScheme(int scheme) {
        this.scheme = scheme;
    }

    public String getSchemeInfo() {
        return schemeInfo;
    }

    public void setSchemeInfo(String schemeInfo) {
        this.schemeInfo = schemeInfo;
    }

    public int getIsBargain() {
        return isBargain;
    }

    public void setIsBargain(int isBargain) {
        this.isBargain = isBargain;
    }

    public int getCause() {
        return cause;
    }

    public void setCause(int cause) {
        this.cause = cause;
    }

    public String getCauseInfo() {
        return causeInfo;
    }

    public void setCauseInfo(String causeInfo) {
        this.causeInfo = causeInfo;
    }

    public String getCustomerNo() {
        return customerNo;
    }

    public void setCustomerNo(String customerNo) {
        this.customerNo = customerNo;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getAcceptsTime() {
        return acceptsTime;
    }

    public void setAcceptsTime(String acceptsTime) {
        this.acceptsTime = acceptsTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getDriveNo() {
        return driveNo;
    }

    public void setDriveNo(String driveNo) {
        this.driveNo = driveNo;
    }

    public int getIsCustomerInfo() {
        return isCustomerInfo;
    }

    public void setIsCustomerInfo(int isCustomerInfo) {
        this.isCustomerInfo = isCustomerInfo;
    }

    public List<AcceptsRecordFileVOListBean> getAcceptsRecordFileVOList() {
        return acceptsRecordFileVOList;
    }

    /**
     * Stores the given list reference itself, so later changes the caller makes to that list are
     * visible through the getter, and the reverse also holds.
     */
    public void setAcceptsRecordFileVOList(List<AcceptsRecordFileVOListBean> acceptsRecordFileVOList) {
        this.acceptsRecordFileVOList = acceptsRecordFileVOList;
    }

    /**
     * Returns the same list instance that was last set, or null if none was.
     */
    public List<PrincipleActionVOListBean> getPrincipleActionVOList() {
        return principleActionVOList;
    }

    public void setPrincipleActionVOList(List<PrincipleActionVOListBean> principleActionVOList) {
        this.principleActionVOList = principleActionVOList;
    }

    /**
     * As a static nested class it holds no reference to an outer bean, so it can be created on its
     * own. Its remark and driveNo fields are separate from the outer fields of the same names, and
     * setting one never changes the other.
     */
    public static class PrincipleActionVOListBean {

        private String principleActionId;
        private String principleActionName;
        private String remark;
        private String driveNo;

        public String getPrincipleActionId() {
            return principleActionId;
        }

        public void setPrincipleActionId(String principleActionId) {
            this.principleActionId = principleActionId;
        }

        public String getPrincipleActionName() {
            return principleActionName;
        }

        public void setPrincipleActionName(String principleActionName) {
            this.principleActionName = principleActionName;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getDriveNo() {
            return driveNo;
        }

        public void setDriveNo(String driveNo) {
            this.driveNo = driveNo;
        }
    }

    /**
     * Inherits every member of TreatmentRecordFileVoBean and adds only acceptsRecordId, so an
     * instance can be used wherever that parent type is expected.
     */
    public static class AcceptsRecordFileVOListBean extends TreatmentRecordFileVoBean {
    private  String acceptsRecordId;

        /**
         * Returns null until setAcceptsRecordId is called; no link to any outer record is checked
         * or kept.
         */
        public String getAcceptsRecordId() {
            return acceptsRecordId;
        }

        public void setAcceptsRecordId(String acceptsRecordId) {
            this.acceptsRecordId = acceptsRecordId;
        }
    }
}
