/*
 * Holds one page of rows with its paging counters, where each row nests further beans for a
 * treatment, an accepts record, orders and check records. Data only goes in through setters and
 * comes out through getters. No method computes, checks or copies anything, so every int reads 0,
 * every double 0.0 and every object or list null until it is set. Several fields are typed Object,
 * so a reader has to test their runtime type before using them.
 */
package com.dralefen.jxgj.bean;

import java.util.List;

public class ReceivePatientBean {

    /**
     * pages, current, total and size are stored exactly as given and are never derived from each
     * other or from rows. For example, total 45 with size 20 does not set pages to 3 unless a
     * caller does so.
     */
    private int pages;
    private int current;
    private int total;
    private int size;
    /**
     * Null until setRows is called. After that it is the very list the caller passed in.
     */
    private List<RowsBean> rows;

    public int getPages() {
        return pages;
    }

    public void setPages(int pages) {
        this.pages = pages;
    }

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    /**
     * Returns the stored reference, so adding or removing rows through it changes this bean's list
     * too.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * One row mixes String ids, names and times, int flags and counters, Object-typed values and
     * several nested beans. Its fields are declared in several places among the accessors, and
     * their position has no effect.
     */
    public static class RowsBean {

        private String id;
        private String customerNo;
        private String customerName;
        private String beginTime;
        private String endTime;
        private String driveNo;
        /**
         * These int fields read 0 when never set, so a real 0 cannot be told apart from a missing
         * value.
         */
        private int roamType;
        private int driveType;
        private String businessId;
        private String driveUserNo;
        /**
         * Stored as an int, not a boolean, so any int value is accepted. The same holds for
         * isCreateAccepts, isOperation and isRoam.
         */
        private int isFirstVisit;
        private String reservationBeginTime;
        private int isCreateAccepts;
        /**
         * A double that defaults to 0.0. It sits beside the int isCreateAccepts, and nothing here
         * links the two.
         */
        private double acceptsIntegrity;
        /**
         * Single nested bean, null until set. Its own principleActionVOList is separate from the
         * one inside treatmentVO.
         */
        private AcceptsRecordVOBean acceptsRecordVO;
        /**
         * Typed Object here, while OrderInfoVOListBean keeps its money fields as int. Callers must
         * check the runtime type (for example instanceof Number) before reading a number from this
         * field or paidMoney.
         */
        private Object receivableMoney;
        private Object paidMoney;
        /**
         * Held as a plain Object, not a List, so it needs a type check and a cast before it can be
         * iterated.
         */
        private Object mouthRecordVOList;
        private Object payStatus;
        private Object driveStatus;
        /**
         * Single name Strings, kept apart from the consultUserNoList and doctorUserNoList lists
         * further down.
         */
        private String consultUserName;
        private String doctorUserName;
        private int isOperation;
        private int isRoam;
        /**
         * Also held as Object rather than a List, like mouthRecordVOList.
         */
        private Object xradialRecordVOList;
        /**
         * A single String on the row, separate from the principleActionName in each
         * PrincipleActionVOListBean. Nothing here copies one into the other.
         */
        private String principleActionName;
        private String createUser;
        private String gmtCreate;

        public String getPrincipleActionName() {
            return principleActionName;
        }

        public void setPrincipleActionName(String principleActionName) {
            this.principleActionName = principleActionName;
        }

        /**
         * Row-level status as an int, separate from the statusId inside AcceptsRecordVOBean. Each
         * has its own setter.
         */
        private int statusId;



        private String modifiedUser;
        private String gmtModified;
        /**
         * Nested treatment bean. It stays null unless set, so callers must check it before
         * reaching its fields.
         */
        private TreatmentVOBean treatmentVO;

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

        /**
         * Returns the stored bean itself, so changes made through it show up in this row.
         */
        public TreatmentVOBean getTreatmentVO() {
            return treatmentVO;
        }

        public void setTreatmentVO(TreatmentVOBean treatmentVO) {
            this.treatmentVO = treatmentVO;
        }

        /**
         * Typed lists of nested beans. Each getter returns the stored list reference, and each is
         * null until its setter runs.
         */
        private List<OrderInfoVOListBean> orderInfoVOList;
        private List<CheckRecordVOListBean> checkRecordVOList;
        /**
         * The wildcard element type means getter callers can read elements only as Object, while
         * the setter accepts a list of any element type.
         */
        private List<?> customerVisitVOList;
        /**
         * These hold user numbers beside the single consultUserName and doctorUserName Strings.
         * Nothing here keeps counts or values in step, so a list of three entries can sit next to
         * one name.
         */
        private List<String> consultUserNoList;
        private List<String> doctorUserNoList;
        /**
         * Names for the createUser and modifiedUser values, set on their own through separate
         * setters.
         */
        private String createUserName;
        private String modifiedUserName;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public String getBeginTime() {
            return beginTime;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getDriveNo() {
            return driveNo;
        }

        public void setDriveNo(String driveNo) {
            this.driveNo = driveNo;
        }

        public int getRoamType() {
            return roamType;
        }

        public void setRoamType(int roamType) {
            this.roamType = roamType;
        }

        public int getDriveType() {
            return driveType;
        }

        public void setDriveType(int driveType) {
            this.driveType = driveType;
        }

        public String getBusinessId() {
            return businessId;
        }

        public void setBusinessId(String businessId) {
            this.businessId = businessId;
        }

        public String getDriveUserNo() {
            return driveUserNo;
        }

        public void setDriveUserNo(String driveUserNo) {
            this.driveUserNo = driveUserNo;
        }

        public int getIsFirstVisit() {
            return isFirstVisit;
        }

        public void setIsFirstVisit(int isFirstVisit) {
            this.isFirstVisit = isFirstVisit;
        }

        public String getReservationBeginTime() {
            return reservationBeginTime;
        }

        public void setReservationBeginTime(String reservationBeginTime) {
            this.reservationBeginTime = reservationBeginTime;
        }

        public int getIsCreateAccepts() {
            return isCreateAccepts;
        }

        public void setIsCreateAccepts(int isCreateAccepts) {
            this.isCreateAccepts = isCreateAccepts;
        }

        public double getAcceptsIntegrity() {
            return acceptsIntegrity;
        }

        public void setAcceptsIntegrity(double acceptsIntegrity) {
            this.acceptsIntegrity = acceptsIntegrity;
        }

        public AcceptsRecordVOBean getAcceptsRecordVO() {
            return acceptsRecordVO;
        }

        public void setAcceptsRecordVO(AcceptsRecordVOBean acceptsRecordVO) {
            this.acceptsRecordVO = acceptsRecordVO;
        }

        public Object getReceivableMoney() {
            return receivableMoney;
        }

        public void setReceivableMoney(Object receivableMoney) {
            this.receivableMoney = receivableMoney;
        }

        public Object getPaidMoney() {
            return paidMoney;
        }

        public void setPaidMoney(Object paidMoney) {
            this.paidMoney = paidMoney;
        }

        public Object getMouthRecordVOList() {
            return mouthRecordVOList;
        }

        public void setMouthRecordVOList(Object mouthRecordVOList) {
            this.mouthRecordVOList = mouthRecordVOList;
        }

        public Object getPayStatus() {
            return payStatus;
        }

        public void setPayStatus(Object payStatus) {
            this.payStatus = payStatus;
        }

        public Object getDriveStatus() {
            return driveStatus;
        }

        public void setDriveStatus(Object driveStatus) {
            this.driveStatus = driveStatus;
        }

        public String getConsultUserName() {
            return consultUserName;
        }

        public void setConsultUserName(String consultUserName) {
            this.consultUserName = consultUserName;
        }

        public String getDoctorUserName() {
            return doctorUserName;
        }

        public void setDoctorUserName(String doctorUserName) {
            this.doctorUserName = doctorUserName;
        }

        public int getIsOperation() {
            return isOperation;
        }

        public void setIsOperation(int isOperation) {
            this.isOperation = isOperation;
        }

        public int getIsRoam() {
            return isRoam;
        }

        public void setIsRoam(int isRoam) {
            this.isRoam = isRoam;
        }

        public Object getXradialRecordVOList() {
            return xradialRecordVOList;
        }

        public void setXradialRecordVOList(Object xradialRecordVOList) {
            this.xradialRecordVOList = xradialRecordVOList;
        }

        public List<OrderInfoVOListBean> getOrderInfoVOList() {
            return orderInfoVOList;
        }

        public void setOrderInfoVOList(List<OrderInfoVOListBean> orderInfoVOList) {
            this.orderInfoVOList = orderInfoVOList;
        }

        public List<CheckRecordVOListBean> getCheckRecordVOList() {
            return checkRecordVOList;
        }

        public void setCheckRecordVOList(List<CheckRecordVOListBean> checkRecordVOList) {
            this.checkRecordVOList = checkRecordVOList;
        }

        /**
         * Returns List<?>, so callers cannot add elements through it except null.
         */
        public List<?> getCustomerVisitVOList() {
            return customerVisitVOList;
        }

        public void setCustomerVisitVOList(List<?> customerVisitVOList) {
            this.customerVisitVOList = customerVisitVOList;
        }

        public List<String> getConsultUserNoList() {
            return consultUserNoList;
        }

        public void setConsultUserNoList(List<String> consultUserNoList) {
            this.consultUserNoList = consultUserNoList;
        }

        public List<String> getDoctorUserNoList() {
            return doctorUserNoList;
        }

        public void setDoctorUserNoList(List<String> doctorUserNoList) {
            this.doctorUserNoList = doctorUserNoList;
        }

        public String getCreateUserName() {
            return createUserName;
        }

        public void setCreateUserName(String createUserName) {
            this.createUserName = createUserName;
        }

        public String getModifiedUserName() {
            return modifiedUserName;
        }

        public void setModifiedUserName(String modifiedUserName) {
            this.modifiedUserName = modifiedUserName;
        }

        /**
         * Returns a plain String, even though the field name ends in VO like the nested bean
         * fields.
         */
        public String getCustomerReservationVO() {
            return customerReservationVO;
        }

        public void setCustomerReservationVO(String customerReservationVO) {
            this.customerReservationVO = customerReservationVO;
        }

        /**
         * Declared after its accessors; field order makes no difference to how it is read or
         * written.
         */
        private String customerReservationVO;

        /**
         * These two fields are Strings, unlike the int isCreateAccepts and double
         * acceptsIntegrity. Compare them as text, not as numbers.
         */
        public String getIsCreateTreatment() {
            return isCreateTreatment;
        }

        public void setIsCreateTreatment(String isCreateTreatment) {
            this.isCreateTreatment = isCreateTreatment;
        }

        public String getTreatmentIntegrity() {
            return treatmentIntegrity;
        }

        public void setTreatmentIntegrity(String treatmentIntegrity) {
            this.treatmentIntegrity = treatmentIntegrity;
        }

        /**
         * Both default to null rather than 0, because they are object references.
         */
        private String isCreateTreatment;
        private String treatmentIntegrity;
        /**
         * The only nested type shared by two other beans: it is the element type of
         * principleActionVOList in both TreatmentVOBean and AcceptsRecordVOBean.
         */
        public static class PrincipleActionVOListBean {

            private String principleActionId;
            private String principleActionName;
            private String remark;
            /**
             * Each element has its own driveNo. Nothing here matches it against the row's driveNo.
             */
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
         * Treatment details for one row. Its String times, int flags and Object-typed timing
         * fields are stored as given and never parsed.
         */
        public static class TreatmentVOBean {

            private String id;
            private String customerNo;
            /**
             * A third isFirstVisit, separate from the row's and the accepts record's. The three
             * can differ because each is set on its own.
             */
            private int isFirstVisit;
            private String content;
            private String contentTime;
            private String issue;
            private String selfEvaluation;
            private int isSelfFollow;
            private String treatmentTime;
            /**
             * Both are int and default to 0 when unset. latentMoney holds whole numbers only, so
             * any fraction is gone before it reaches this field.
             */
            private int latentStatus;
            private int latentMoney;
            /**
             * remark is Object while the three operative remarks beside it are Strings, so only
             * remark needs a type check before use.
             */
            private Object remark;
            private String preoperativeRemark;
            private String intraoperativeRemark;
            private String postoperationRemark;
            private String driveNo;
            /**
             * These timing fields are Object, while treatmentTime is a String. treatmentDuration
             * is stored, not computed from the begin and end values.
             */
            private Object beginTreatmentTime;
            private Object endTreatmentTime;
            private Object treatmentDuration;
            /**
             * Null until set. Only the reference is kept, so the caller's list and this field are
             * the same object.
             */
            private List<PrincipleActionVOListBean> principleActionVOList;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getCustomerNo() {
                return customerNo;
            }

            public void setCustomerNo(String customerNo) {
                this.customerNo = customerNo;
            }

            public int getIsFirstVisit() {
                return isFirstVisit;
            }

            public void setIsFirstVisit(int isFirstVisit) {
                this.isFirstVisit = isFirstVisit;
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

            public String getIssue() {
                return issue;
            }

            public void setIssue(String issue) {
                this.issue = issue;
            }

            public String getSelfEvaluation() {
                return selfEvaluation;
            }

            public void setSelfEvaluation(String selfEvaluation) {
                this.selfEvaluation = selfEvaluation;
            }

            public int getIsSelfFollow() {
                return isSelfFollow;
            }

            public void setIsSelfFollow(int isSelfFollow) {
                this.isSelfFollow = isSelfFollow;
            }

            public String getTreatmentTime() {
                return treatmentTime;
            }

            public void setTreatmentTime(String treatmentTime) {
                this.treatmentTime = treatmentTime;
            }

            public int getLatentStatus() {
                return latentStatus;
            }

            public void setLatentStatus(int latentStatus) {
                this.latentStatus = latentStatus;
            }

            public int getLatentMoney() {
                return latentMoney;
            }

            public void setLatentMoney(int latentMoney) {
                this.latentMoney = latentMoney;
            }

            public Object getRemark() {
                return remark;
            }

            public void setRemark(Object remark) {
                this.remark = remark;
            }

            public String getPreoperativeRemark() {
                return preoperativeRemark;
            }

            public void setPreoperativeRemark(String preoperativeRemark) {
                this.preoperativeRemark = preoperativeRemark;
            }

            public String getIntraoperativeRemark() {
                return intraoperativeRemark;
            }

            public void setIntraoperativeRemark(String intraoperativeRemark) {
                this.intraoperativeRemark = intraoperativeRemark;
            }

            public String getPostoperationRemark() {
                return postoperationRemark;
            }

            public void setPostoperationRemark(String postoperationRemark) {
                this.postoperationRemark = postoperationRemark;
            }

            public String getDriveNo() {
                return driveNo;
            }

            public void setDriveNo(String driveNo) {
                this.driveNo = driveNo;
            }

            public Object getBeginTreatmentTime() {
                return beginTreatmentTime;
            }

            public void setBeginTreatmentTime(Object beginTreatmentTime) {
                this.beginTreatmentTime = beginTreatmentTime;
            }

            public Object getEndTreatmentTime() {
                return endTreatmentTime;
            }

            public void setEndTreatmentTime(Object endTreatmentTime) {
                this.endTreatmentTime = endTreatmentTime;
            }

            public Object getTreatmentDuration() {
                return treatmentDuration;
            }

            public void setTreatmentDuration(Object treatmentDuration) {
                this.treatmentDuration = treatmentDuration;
            }

            /**
             * Returns the stored list directly, so edits through it reach this treatment.
             */
            public List<PrincipleActionVOListBean> getPrincipleActionVOList() {
                return principleActionVOList;
            }

            public void setPrincipleActionVOList(List<PrincipleActionVOListBean> principleActionVOList) {
                this.principleActionVOList = principleActionVOList;
            }
        }

        /**
         * Accepts details for one row. Most values are int codes, some paired with a String of the
         * same stem, and each is stored exactly as given.
         */
        public static class AcceptsRecordVOBean {

            private String id;
            private String customerNo;
            private String acceptsTime;
            private Object remark;
            private String driveNo;
            private int isFirstVisit;
            /**
             * These int fields default to 0 when unset. No range is checked, so negative or very
             * large values are stored unchanged.
             */
            private int urgency;
            private int healthAware;
            private String restsInfo;
            /**
             * Each int code has a String of the same stem beside it (scheme and schemeInfo, cause
             * and causeInfo). They are set separately, and nothing links them.
             */
            private int scheme;
            private String schemeInfo;
            /**
             * plan is typed Object, so its shape is known only at runtime.
             */
            private Object plan;
            private int isBargain;
            private int cause;
            private String causeInfo;
            private int statusId;
            /**
             * sort is stored only; nothing here orders rows or lists by it.
             */
            private int sort;

            /**
             * Same element type as TreatmentVOBean's list, but a separate field. Setting one
             * leaves the other as it was.
             */
            private List<PrincipleActionVOListBean> principleActionVOList;

            public List<PrincipleActionVOListBean> getPrincipleActionVOList() {
                return principleActionVOList;
            }

            public void setPrincipleActionVOList(List<PrincipleActionVOListBean> principleActionVOList) {
                this.principleActionVOList = principleActionVOList;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public int getStatusId() {
                return statusId;
            }

            public void setStatusId(int statusId) {
                this.statusId = statusId;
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

            public Object getPlan() {
                return plan;
            }

            public void setPlan(Object plan) {
                this.plan = plan;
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

            public String getAcceptsTime() {
                return acceptsTime;
            }

            public void setAcceptsTime(String acceptsTime) {
                this.acceptsTime = acceptsTime;
            }

            public Object getRemark() {
                return remark;
            }

            public void setRemark(Object remark) {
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
         * One order in a row's orderInfoVOList. Its money fields are int, so they hold whole
         * numbers only.
         */
        public static class OrderInfoVOListBean {

            private String orderId;
            private String customerNo;
            private String orderNo;
            private int orderStatus;
            private int receivableMoney;
            private int paidMoney;
            /**
             * Stored, not computed. Receivable 100 and paid 60 do not set this to 40 unless a
             * caller does.
             */
            private int arrearageMoney;
            private int isFirstVisit;
            /**
             * Object, unlike the int amounts above, so check its runtime type before using it.
             */
            private Object remark;

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public String getCustomerNo() {
                return customerNo;
            }

            public void setCustomerNo(String customerNo) {
                this.customerNo = customerNo;
            }

            public String getOrderNo() {
                return orderNo;
            }

            public void setOrderNo(String orderNo) {
                this.orderNo = orderNo;
            }

            public int getOrderStatus() {
                return orderStatus;
            }

            public void setOrderStatus(int orderStatus) {
                this.orderStatus = orderStatus;
            }

            /**
             * Returns the plain int, or 0 if it was never set.
             */
            public int getReceivableMoney() {
                return receivableMoney;
            }

            public void setReceivableMoney(int receivableMoney) {
                this.receivableMoney = receivableMoney;
            }

            public int getPaidMoney() {
                return paidMoney;
            }

            public void setPaidMoney(int paidMoney) {
                this.paidMoney = paidMoney;
            }

            public int getArrearageMoney() {
                return arrearageMoney;
            }

            public void setArrearageMoney(int arrearageMoney) {
                this.arrearageMoney = arrearageMoney;
            }

            public int getIsFirstVisit() {
                return isFirstVisit;
            }

            public void setIsFirstVisit(int isFirstVisit) {
                this.isFirstVisit = isFirstVisit;
            }

            public Object getRemark() {
                return remark;
            }

            public void setRemark(Object remark) {
                this.remark = remark;
            }
        }

        /**
         * Holds only a record id and a customerNo. That customerNo is not checked against the
         * row's customerNo.
         */
        public static class CheckRecordVOListBean {

            private String checkRecordId;
            private String customerNo;

            public String getCheckRecordId() {
                return checkRecordId;
            }

            public void setCheckRecordId(String checkRecordId) {
                this.checkRecordId = checkRecordId;
            }

            public String getCustomerNo() {
                return customerNo;
            }

            /**
             * Accepts any String, including null, with no check.
             */
            public void setCustomerNo(String customerNo) {
                this.customerNo = customerNo;
            }
        }
    }
}
