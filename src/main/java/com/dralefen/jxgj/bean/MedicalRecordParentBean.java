/*
 * Holds one record as a tree of plain data objects: a top-level object with scalar fields, two
 * single nested objects and five lists, each element type being a static nested class defined
 * further down. No method computes, parses or checks anything. Each getter returns the field as
 * stored and each setter overwrites it, so times and money amounts stay as the strings supplied.
 * Object and list fields are kept by reference rather than copied, and fields never set read as
 * null, or 0 for int fields.
 */
package com.dralefen.jxgj.bean;

import java.util.List;

/**
 * No constructor is declared, so only the implicit public no-argument constructor exists and the
 * object is filled one field at a time through setters; nothing requires any field to be set
 * before its getter is called, and nothing checks that the nested parts agree with each other.
 */
public class MedicalRecordParentBean {
    /**
     * Same nested type as CustomerDriveRefLogVoListBean.acceptsRecordVO, so one instance can be
     * placed both here and in a log entry; because only the reference is stored, a change made
     * through either holder is then visible through the other.
     */
    private AcceptsRecordVOBean acceptsRecordVO;
    /**
     * Declared as a String here, while CustomerDriveRefLogVoListBean declares its acceptsTime as
     * int, so moving a value between the two needs an explicit conversion; Integer.parseInt on
     * this string throws NumberFormatException for any text that is not a plain integer, including
     * an empty string.
     */
    private String acceptsTime;
    private String beginAcceptsTime;
    private String createUser;
    private String createUserName;
    /**
     * A String here and in most nested classes, but AcceptsRecordVOBean.customerNo is an int, so
     * comparing the two needs a conversion; String.valueOf(42) gives "42", which equals this field
     * only when it holds exactly "42", with no leading zeros or spaces.
     */
    private String customerNo;
    private CustomerReservationVOBean customerReservationVO;
    private String driveNo;
    /**
     * Like the other int fields, this starts at 0 and the setter accepts any int unchanged, so a
     * getter result of 0 cannot tell a value that was never set from one explicitly set to 0.
     */
    private int driveType;
    private String endAcceptsTime;
    private String gmtCreate;
    private String gmtModified;
    private String id;
    /**
     * Kept as an int rather than a boolean, with no range enforced. Fields of the same name exist
     * in AcceptsRecordVOBean, CustomerReservationVOBean, OrderInfoVOListBean and
     * TreatmentVOListBean; each is stored separately, and setting this one leaves those unchanged.
     */
    private int isFirstVisit;
    private String layTime;
    private String modifiedUser;
    private String modifiedUserName;
    private int payStatus;
    private String registrationTime;
    /**
     * An int here and in AcceptsRecordVOBean, but a String in CustomerVisitVOListBean, so the same
     * name cannot be compared across those classes without converting one side.
     */
    private int statusId;
    /**
     * The list fields start as null rather than empty, so code looping over a getter's result has
     * to check for null first; a list set to empty and a list never set give different results
     * from the getter.
     */
    private List<CustomerVisitVOListBean> customerVisitVOList;
    private List<OrderInfoVOListBean> orderInfoVOList;
    private List<TreatmentVOListBean> treatmentVOList;
    private List<UserInfoVOListBean> userInfoVOList;
    /**
     * Element type is a nested class that itself embeds an AcceptsRecordVOBean and a
     * TreatmentVOListBean, so each entry carries its own copies of those structures alongside the
     * top-level acceptsRecordVO and treatmentVOList.
     */
    private List<CustomerDriveRefLogVoListBean> customerDriveRefLogVoList;

    /**
     * Returns the stored list instance itself, not a copy, so adding to or removing from the
     * returned list changes the contents this object holds.
     */
    public List<CustomerDriveRefLogVoListBean> getCustomerDriveRefLogVoList() {
        return customerDriveRefLogVoList;
    }

    /**
     * Keeps the caller's reference; passing null clears the field, and a list changed by the
     * caller after this call shows those changes through the getter.
     */
    public void setCustomerDriveRefLogVoList(List<CustomerDriveRefLogVoListBean> customerDriveRefLogVoList) {
        this.customerDriveRefLogVoList = customerDriveRefLogVoList;
    }

    public String getAcceptsTime() {
        return acceptsTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public String getCustomerNo() {
        return customerNo;
    }

    public String getDriveNo() {
        return driveNo;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns the nested object itself, so calling its setters updates this record directly, with
     * no need to call setAcceptsRecordVO again afterwards.
     */
    public AcceptsRecordVOBean getAcceptsRecordVO() {
        return acceptsRecordVO;
    }

    public void setAcceptsRecordVO(AcceptsRecordVOBean acceptsRecordVO) {
        this.acceptsRecordVO = acceptsRecordVO;
    }

    public String getBeginAcceptsTime() {
        return beginAcceptsTime;
    }

    public void setBeginAcceptsTime(String beginAcceptsTime) {
        this.beginAcceptsTime = beginAcceptsTime;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    /**
     * Returns the stored reservation object or null when none was set; callers chaining into its
     * getters must check for null first or get a NullPointerException.
     */
    public CustomerReservationVOBean getCustomerReservationVO() {
        return customerReservationVO;
    }

    public void setCustomerReservationVO(CustomerReservationVOBean customerReservationVO) {
        this.customerReservationVO = customerReservationVO;
    }

    public int getDriveType() {
        return driveType;
    }

    public void setDriveType(int driveType) {
        this.driveType = driveType;
    }

    public String getEndAcceptsTime() {
        return endAcceptsTime;
    }

    public void setEndAcceptsTime(String endAcceptsTime) {
        this.endAcceptsTime = endAcceptsTime;
    }

    public String getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public String getGmtModified() {
        return gmtModified;
    }

    public void setGmtModified(String gmtModified) {
        this.gmtModified = gmtModified;
    }

    public int getIsFirstVisit() {
        return isFirstVisit;
    }

    public void setIsFirstVisit(int isFirstVisit) {
        this.isFirstVisit = isFirstVisit;
    }

    public void setAcceptsTime(String acceptsTime) {
        this.acceptsTime = acceptsTime;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public void setCustomerNo(String customerNo) {
        this.customerNo = customerNo;
    }

    public void setDriveNo(String driveNo) {
        this.driveNo = driveNo;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLayTime() {
        return layTime;
    }

    public void setLayTime(String layTime) {
        this.layTime = layTime;
    }

    public String getModifiedUser() {
        return modifiedUser;
    }

    public void setModifiedUser(String modifiedUser) {
        this.modifiedUser = modifiedUser;
    }

    public String getModifiedUserName() {
        return modifiedUserName;
    }

    public void setModifiedUserName(String modifiedUserName) {
        this.modifiedUserName = modifiedUserName;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public String getRegistrationTime() {
        return registrationTime;
    }

    public void setRegistrationTime(String registrationTime) {
        this.registrationTime = registrationTime;
    }

    public int getStatusId() {
        return statusId;
    }

    public void setStatusId(int statusId) {
        this.statusId = statusId;
    }

    public List<CustomerVisitVOListBean> getCustomerVisitVOList() {
        return customerVisitVOList;
    }

    public void setCustomerVisitVOList(List<CustomerVisitVOListBean> customerVisitVOList) {
        this.customerVisitVOList = customerVisitVOList;
    }

    public List<OrderInfoVOListBean> getOrderInfoVOList() {
        return orderInfoVOList;
    }

    public void setOrderInfoVOList(List<OrderInfoVOListBean> orderInfoVOList) {
        this.orderInfoVOList = orderInfoVOList;
    }

    public List<TreatmentVOListBean> getTreatmentVOList() {
        return treatmentVOList;
    }

    public void setTreatmentVOList(List<TreatmentVOListBean> treatmentVOList) {
        this.treatmentVOList = treatmentVOList;
    }

    public List<UserInfoVOListBean> getUserInfoVOList() {
        return userInfoVOList;
    }

    public void setUserInfoVOList(List<UserInfoVOListBean> userInfoVOList) {
        this.userInfoVOList = userInfoVOList;
    }

    /**
     * Static, so it can be created as new MedicalRecordParentBean.AcceptsRecordVOBean() with no
     * enclosing instance; it serves both as the top-level acceptsRecordVO and as the
     * acceptsRecordVO of each CustomerDriveRefLogVoListBean.
     */
    public static class AcceptsRecordVOBean {
        private String acceptsTime;
        /**
         * Several fields here come as an int with a matching String, such as cause with causeInfo
         * and scheme with schemeInfo; the class does not link them, so setting one of a pair
         * leaves the other as it was.
         */
        private int cause;
        private String causeInfo;
        /**
         * An int, unlike the String customerNo elsewhere; converting a string such as "007" into
         * this field yields 7, so leading zeros do not survive here.
         */
        private int customerNo;
        private String driveNo;
        private int healthAware;
        private String id;
        private int isBargain;
        private int isFirstVisit;
        private String remark;
        private String restsInfo;
        private int scheme;
        private String schemeInfo;
        /**
         * Only stored; the class orders nothing by it, so sorting a list of these falls to the
         * caller, for example with Comparator.comparingInt(AcceptsRecordVOBean::getSort), where 3,
         * 1, 2 would come out as 1, 2, 3.
         */
        private int sort;
        private int statusId;
        private int urgency;
        /**
         * Its element type is a separate class from PrincipleActionVOListBeanX and
         * PrincipleActionVOListBeanXX even though all three have fields of the same names, so a
         * list of one cannot be passed to a setter taking another; entries have to be copied field
         * by field.
         */
        private List<PrincipleActionVOListBean> principleActionVOList;

        public String getAcceptsTime() {
            return acceptsTime;
        }

        public void setAcceptsTime(String acceptsTime) {
            this.acceptsTime = acceptsTime;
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

        public int getCustomerNo() {
            return customerNo;
        }

        public void setCustomerNo(int customerNo) {
            this.customerNo = customerNo;
        }

        public String getDriveNo() {
            return driveNo;
        }

        public void setDriveNo(String driveNo) {
            this.driveNo = driveNo;
        }

        public int getHealthAware() {
            return healthAware;
        }

        public void setHealthAware(int healthAware) {
            this.healthAware = healthAware;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getIsBargain() {
            return isBargain;
        }

        public void setIsBargain(int isBargain) {
            this.isBargain = isBargain;
        }

        public int getIsFirstVisit() {
            return isFirstVisit;
        }

        public void setIsFirstVisit(int isFirstVisit) {
            this.isFirstVisit = isFirstVisit;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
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

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public int getStatusId() {
            return statusId;
        }

        public void setStatusId(int statusId) {
            this.statusId = statusId;
        }

        public int getUrgency() {
            return urgency;
        }

        public void setUrgency(int urgency) {
            this.urgency = urgency;
        }

        /**
         * Returns the stored list by reference or null if never set; the same null check applies
         * as for the top-level lists.
         */
        public List<PrincipleActionVOListBean> getPrincipleActionVOList() {
            return principleActionVOList;
        }

        public void setPrincipleActionVOList(List<PrincipleActionVOListBean> principleActionVOList) {
            this.principleActionVOList = principleActionVOList;
        }

        /**
         * All four fields are Strings with trivial accessors; a new instance has all four null
         * until set.
         */
        public static class PrincipleActionVOListBean {
            private String driveNo;
            private String principleActionId;
            private String principleActionName;
            private String remark;

            public String getDriveNo() {
                return driveNo;
            }

            public void setDriveNo(String driveNo) {
                this.driveNo = driveNo;
            }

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
        }
    }

    /**
     * Static nested holder for a single reservation, reached through the top-level
     * customerReservationVO; several of its fields repeat names used elsewhere, such as customerNo
     * and driveNo, but their values are stored independently of those.
     */
    public static class CustomerReservationVOBean {
        /**
         * Arrival, leave, begin and end times are four independent Strings; the class does not
         * compare or order them, so an end time earlier than a begin time is accepted as given.
         */
        private String arriveTime;
        private String beginTime;
        private String customerNo;
        private String driveNo;
        private String reservationId;
        private String endTime;
        /**
         * Kept apart from reservationStatus with no rule between them, so a caller reading
         * cancellation state has to decide which of the two ints to consult.
         */
        private int isCancelReservation;
        private int isFirstVisit;
        private String leaveTime;
        private String remark;
        private int reservationStatus;
        /**
         * Uses the X variant of the action element type, which cannot be mixed with the lists of
         * the other two variants at the type level.
         */
        private List<PrincipleActionVOListBeanX> principleActionVOList;

        public String getArriveTime() {
            return arriveTime;
        }

        public void setArriveTime(String arriveTime) {
            this.arriveTime = arriveTime;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public String getCustomerNo() {
            return customerNo;
        }

        public void setCustomerNo(String customerNo) {
            this.customerNo = customerNo;
        }

        public String getDriveNo() {
            return driveNo;
        }

        public void setDriveNo(String driveNo) {
            this.driveNo = driveNo;
        }

        public String getReservationId() {
            return reservationId;
        }

        public void setReservationId(String reservationId) {
            this.reservationId = reservationId;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public int getIsCancelReservation() {
            return isCancelReservation;
        }

        public void setIsCancelReservation(int isCancelReservation) {
            this.isCancelReservation = isCancelReservation;
        }

        public int getIsFirstVisit() {
            return isFirstVisit;
        }

        public void setIsFirstVisit(int isFirstVisit) {
            this.isFirstVisit = isFirstVisit;
        }

        public String getLeaveTime() {
            return leaveTime;
        }

        public void setLeaveTime(String leaveTime) {
            this.leaveTime = leaveTime;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getReservationStatus() {
            return reservationStatus;
        }

        public void setReservationStatus(int reservationStatus) {
            this.reservationStatus = reservationStatus;
        }

        public List<PrincipleActionVOListBeanX> getPrincipleActionVOList() {
            return principleActionVOList;
        }

        public void setPrincipleActionVOList(List<PrincipleActionVOListBeanX> principleActionVOList) {
            this.principleActionVOList = principleActionVOList;
        }

        /**
         * Has the same four fields, with the same String types, as PrincipleActionVOListBean, so
         * converting between them is a direct get and set of each field with no type conversion.
         */
        public static class PrincipleActionVOListBeanX {
            private String driveNo;
            private String principleActionId;
            private String principleActionName;
            private String remark;

            public String getDriveNo() {
                return driveNo;
            }

            public void setDriveNo(String driveNo) {
                this.driveNo = driveNo;
            }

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
        }
    }

    /**
     * Element type of customerVisitVOList; each instance holds its own customerNo and driveNo,
     * which the class does not compare with the values on the top-level record.
     */
    public static class CustomerVisitVOListBean {
        private String advisoryContent;
        private String customerName;
        private String customerNo;
        private String driveNo;
        private int isUnderway;
        private String operatorUserName;
        private String operatorUserNo;
        private String remark;
        /**
         * A String here, while statusId is an int at the top level and in AcceptsRecordVOBean;
         * checking this against an int needs parsing, so "3" matches 3 only after
         * Integer.parseInt, which throws NumberFormatException for non-numeric text.
         */
        private String statusId;
        /**
         * A field that appears only in this nested class; no other class in the tree stores a
         * tenantId.
         */
        private String tenantId;
        private String visitId;
        /**
         * visitManner and visitType are separate ints with no range set by the class, and both
         * start at 0.
         */
        private int visitManner;
        private String visitTime;
        private int visitType;

        public String getAdvisoryContent() {
            return advisoryContent;
        }

        public void setAdvisoryContent(String advisoryContent) {
            this.advisoryContent = advisoryContent;
        }

        public String getCustomerName() {
            return customerName;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public String getCustomerNo() {
            return customerNo;
        }

        public String getDriveNo() {
            return driveNo;
        }

        public int getIsUnderway() {
            return isUnderway;
        }

        public void setIsUnderway(int isUnderway) {
            this.isUnderway = isUnderway;
        }

        public String getOperatorUserName() {
            return operatorUserName;
        }

        public void setOperatorUserName(String operatorUserName) {
            this.operatorUserName = operatorUserName;
        }

        public String getOperatorUserNo() {
            return operatorUserNo;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setCustomerNo(String customerNo) {
            this.customerNo = customerNo;
        }

        public void setDriveNo(String driveNo) {
            this.driveNo = driveNo;
        }

        public void setOperatorUserNo(String operatorUserNo) {
            this.operatorUserNo = operatorUserNo;
        }

        public String getStatusId() {
            return statusId;
        }

        public void setStatusId(String statusId) {
            this.statusId = statusId;
        }

        public String getTenantId() {
            return tenantId;
        }

        public void setTenantId(String tenantId) {
            this.tenantId = tenantId;
        }

        public String getVisitId() {
            return visitId;
        }

        public void setVisitId(String visitId) {
            this.visitId = visitId;
        }

        public int getVisitManner() {
            return visitManner;
        }

        public void setVisitManner(int visitManner) {
            this.visitManner = visitManner;
        }

        public String getVisitTime() {
            return visitTime;
        }

        public void setVisitTime(String visitTime) {
            this.visitTime = visitTime;
        }

        public int getVisitType() {
            return visitType;
        }

        public void setVisitType(int visitType) {
            this.visitType = visitType;
        }
    }

    /**
     * Element type of orderInfoVOList; its order fields and money amounts are plain storage, with
     * no calculation between them.
     */
    public static class OrderInfoVOListBean {
        private int orderStatus;
        private int isFirstVisit;
        /**
         * The money amounts here are Strings, so any arithmetic needs parsing first; BigDecimal
         * keeps decimal text exact, e.g. new BigDecimal("100.00").subtract(new
         * BigDecimal("30.00")) gives 70.00, while parsing to double may not represent every
         * decimal fraction exactly.
         */
        private String arrearageMoney;
        private String customerNo;
        private String orderId;
        private String orderNo;
        private String paidMoney;
        private String receivableMoney;
        private String remark;

        public String getArrearageMoney() {
            return arrearageMoney;
        }

        public String getCustomerNo() {
            return customerNo;
        }

        public String getOrderId() {
            return orderId;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public int getIsFirstVisit() {
            return isFirstVisit;
        }

        public void setIsFirstVisit(int isFirstVisit) {
            this.isFirstVisit = isFirstVisit;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        public void setArrearageMoney(String arrearageMoney) {
            this.arrearageMoney = arrearageMoney;
        }

        public void setCustomerNo(String customerNo) {
            this.customerNo = customerNo;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getPaidMoney() {
            return paidMoney;
        }

        public void setPaidMoney(String paidMoney) {
            this.paidMoney = paidMoney;
        }

        public String getReceivableMoney() {
            return receivableMoney;
        }

        public void setReceivableMoney(String receivableMoney) {
            this.receivableMoney = receivableMoney;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }

    /**
     * Used both as the element type of treatmentVOList and as the single treatmentVO of each
     * CustomerDriveRefLogVoListBean, so a change to its fields affects whichever holders share the
     * same instance.
     */
    public static class TreatmentVOListBean {
        /**
         * Times are stored as text with no parsing; comparing two of them with String.compareTo
         * orders them character by character, which matches time order only when both use the same
         * fixed-width format.
         */
        private String beginTreatmentTime;
        private String content;
        private String contentTime;
        private String customerNo;
        private String driveNo;
        private String endTreatmentTime;
        private String id;
        private String intraoperativeRemark;
        private int isFirstVisit;
        private int isSelfFollow;
        private String issue;
        /**
         * latentMoney is a String and latentStatus an int, set by separate setters; the class
         * keeps no relation between the two.
         */
        private String latentMoney;
        private int latentStatus;
        private String postoperationRemark;
        private String preoperativeRemark;
        private String remark;
        private String selfEvaluation;
        /**
         * Stored separately from beginTreatmentTime and endTreatmentTime and not derived from
         * them, so setting the begin or end time leaves this value unchanged.
         */
        private String treatmentDuration;
        private String treatmentTime;
        /**
         * Uses the XX variant, whose driveNo and principleActionId are ints rather than the
         * Strings of the other two variants.
         */
        private List<PrincipleActionVOListBeanXX> principleActionVOList;

        public String getBeginTreatmentTime() {
            return beginTreatmentTime;
        }

        public void setBeginTreatmentTime(String beginTreatmentTime) {
            this.beginTreatmentTime = beginTreatmentTime;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getContentTime() {
            return contentTime;
        }

        public void setContentTime(String contentTime) {
            this.contentTime = contentTime;
        }

        public String getEndTreatmentTime() {
            return endTreatmentTime;
        }

        public void setEndTreatmentTime(String endTreatmentTime) {
            this.endTreatmentTime = endTreatmentTime;
        }

        public String getCustomerNo() {
            return customerNo;
        }

        public void setCustomerNo(String customerNo) {
            this.customerNo = customerNo;
        }

        public String getDriveNo() {
            return driveNo;
        }

        public void setDriveNo(String driveNo) {
            this.driveNo = driveNo;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLatentMoney(String latentMoney) {
            this.latentMoney = latentMoney;
        }

        public void setTreatmentDuration(String treatmentDuration) {
            this.treatmentDuration = treatmentDuration;
        }

        public String getIntraoperativeRemark() {
            return intraoperativeRemark;
        }

        public void setIntraoperativeRemark(String intraoperativeRemark) {
            this.intraoperativeRemark = intraoperativeRemark;
        }

        public int getIsFirstVisit() {
            return isFirstVisit;
        }

        public void setIsFirstVisit(int isFirstVisit) {
            this.isFirstVisit = isFirstVisit;
        }

        public int getIsSelfFollow() {
            return isSelfFollow;
        }

        public void setIsSelfFollow(int isSelfFollow) {
            this.isSelfFollow = isSelfFollow;
        }

        public String getIssue() {
            return issue;
        }

        public void setIssue(String issue) {
            this.issue = issue;
        }

        public String getLatentMoney() {
            return latentMoney;
        }

        public int getLatentStatus() {
            return latentStatus;
        }

        public void setLatentStatus(int latentStatus) {
            this.latentStatus = latentStatus;
        }

        public String getPostoperationRemark() {
            return postoperationRemark;
        }

        public void setPostoperationRemark(String postoperationRemark) {
            this.postoperationRemark = postoperationRemark;
        }

        public String getPreoperativeRemark() {
            return preoperativeRemark;
        }

        public void setPreoperativeRemark(String preoperativeRemark) {
            this.preoperativeRemark = preoperativeRemark;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getSelfEvaluation() {
            return selfEvaluation;
        }

        public void setSelfEvaluation(String selfEvaluation) {
            this.selfEvaluation = selfEvaluation;
        }

        public String getTreatmentDuration() {
            return treatmentDuration;
        }

        public String getTreatmentTime() {
            return treatmentTime;
        }

        public void setTreatmentTime(String treatmentTime) {
            this.treatmentTime = treatmentTime;
        }

        public List<PrincipleActionVOListBeanXX> getPrincipleActionVOList() {
            return principleActionVOList;
        }

        public void setPrincipleActionVOList(List<PrincipleActionVOListBeanXX> principleActionVOList) {
            this.principleActionVOList = principleActionVOList;
        }

        /**
         * driveNo and principleActionId are ints here but Strings in PrincipleActionVOListBean and
         * PrincipleActionVOListBeanX, so copying from those needs Integer.parseInt, which turns
         * "05" into 5 and throws NumberFormatException on "" or non-numeric text.
         */
        public static class PrincipleActionVOListBeanXX {
            private int driveNo;
            private int principleActionId;
            private String principleActionName;
            private String remark;

            public int getDriveNo() {
                return driveNo;
            }

            public void setDriveNo(int driveNo) {
                this.driveNo = driveNo;
            }

            public int getPrincipleActionId() {
                return principleActionId;
            }

            public void setPrincipleActionId(int principleActionId) {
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
        }
    }

    /**
     * Element type of userInfoVOList with four independent fields; userPositionType and
     * isRegistration are ints starting at 0, with no range enforced.
     */
    public static class UserInfoVOListBean {
        private String userNo;
        private String userRealName;
        private int userPositionType;
        private int isRegistration;

        public String getUserNo() {
            return userNo;
        }

        public void setUserNo(String userNo) {
            this.userNo = userNo;
        }

        public String getUserRealName() {
            return userRealName;
        }

        public void setUserRealName(String userRealName) {
            this.userRealName = userRealName;
        }

        public int getUserPositionType() {
            return userPositionType;
        }

        public void setUserPositionType(int userPositionType) {
            this.userPositionType = userPositionType;
        }

        public int getIsRegistration() {
            return isRegistration;
        }

        public void setIsRegistration(int isRegistration) {
            this.isRegistration = isRegistration;
        }
    }

    /**
     * Element type of customerDriveRefLogVoList. Unlike the top-level record, each entry holds one
     * AcceptsRecordVOBean and one TreatmentVOListBean as single objects rather than lists, and its
     * own create and modify user names and timestamps.
     */
    public static class CustomerDriveRefLogVoListBean {
        private AcceptsRecordVOBean acceptsRecordVO;
        /**
         * An int here, whereas the top-level acceptsTime is a String, so copying between the two
         * needs String.valueOf one way and Integer.parseInt the other.
         */
        private int acceptsTime;
        private String beginTime;
        private String createUserName;
        private int driveRefStatus;
        private String driveUserName;
        private String endTime;
        private String gmtCreate;
        private String gmtModified;
        /**
         * isOver and isStart are independent ints; the class does not stop both from being nonzero
         * or both zero at once.
         */
        private int isOver;
        private int isStart;
        private String modifiedUserName;
        private String registrationTime;
        private int roamType;
        /**
         * A single object of the list element type; it is not linked to the top-level
         * treatmentVOList, so adding it here does not add it there.
         */
        private TreatmentVOListBean treatmentVO;

        public AcceptsRecordVOBean getAcceptsRecordVO() {
            return acceptsRecordVO;
        }

        public void setAcceptsRecordVO(AcceptsRecordVOBean acceptsRecordVO) {
            this.acceptsRecordVO = acceptsRecordVO;
        }

        /**
         * Returns the stored treatment object by reference or null if never set; changes made
         * through it show up in this entry without calling setTreatmentVO.
         */
        public TreatmentVOListBean getTreatmentVO() {
            return treatmentVO;
        }

        public void setTreatmentVO(TreatmentVOListBean treatmentVO) {
            this.treatmentVO = treatmentVO;
        }

        public int getAcceptsTime() {
            return acceptsTime;
        }

        public void setAcceptsTime(int acceptsTime) {
            this.acceptsTime = acceptsTime;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public String getCreateUserName() {
            return createUserName;
        }

        public void setCreateUserName(String createUserName) {
            this.createUserName = createUserName;
        }

        public int getDriveRefStatus() {
            return driveRefStatus;
        }

        public void setDriveRefStatus(int driveRefStatus) {
            this.driveRefStatus = driveRefStatus;
        }

        public String getDriveUserName() {
            return driveUserName;
        }

        public void setDriveUserName(String driveUserName) {
            this.driveUserName = driveUserName;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getGmtCreate() {
            return gmtCreate;
        }

        public void setGmtCreate(String gmtCreate) {
            this.gmtCreate = gmtCreate;
        }

        public String getGmtModified() {
            return gmtModified;
        }

        public void setGmtModified(String gmtModified) {
            this.gmtModified = gmtModified;
        }

        public int getIsOver() {
            return isOver;
        }

        public void setIsOver(int isOver) {
            this.isOver = isOver;
        }

        public int getIsStart() {
            return isStart;
        }

        public void setIsStart(int isStart) {
            this.isStart = isStart;
        }

        public String getModifiedUserName() {
            return modifiedUserName;
        }

        public void setModifiedUserName(String modifiedUserName) {
            this.modifiedUserName = modifiedUserName;
        }

        public String getRegistrationTime() {
            return registrationTime;
        }

        public void setRegistrationTime(String registrationTime) {
            this.registrationTime = registrationTime;
        }

        public int getRoamType() {
            return roamType;
        }

        public void setRoamType(int roamType) {
            this.roamType = roamType;
        }
    }
}
