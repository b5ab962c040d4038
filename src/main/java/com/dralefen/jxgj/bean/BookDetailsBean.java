/*
 * Carries one reservation's details as a tree of plain data holders: top-level reservation and
 * customer fields, one nested arrival record, and five lists of nested records. One of those lists
 * nests two levels deeper, into tooth entries and their terms. Every member is a private field
 * with a plain getter and setter; nothing validates, derives or links values across levels. Ids
 * repeated at several levels, such as customerNo and reservationId, are therefore only as
 * consistent as whoever fills them. Lists and the arrival record stay null until their setters
 * run, and getters return the stored references without copying.
 */
package com.dralefen.jxgj.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reservation detail with its nested lists. The outer class and every nested type implement
 * Serializable, so the whole object graph can go through a Bundle.
 */
public class BookDetailsBean implements Serializable {

    /**
     * isCancelReservation and statusId are raw ints with no set of allowed values enforced. An
     * unset one reads 0, which cannot be told apart from an explicit 0.
     */
    private int isCancelReservation;
    private int statusId;

    /**
     * The creator and modifier fields and their gmt timestamps are strings stored as given;
     * nothing parses the times or checks that gmtModified is not before gmtCreate.
     */
    private String createUser;
    private String createUserName;
    private String gmtCreate;
    private String modifiedUser;
    private String gmtModified;
    private String modifiedUserName;
    private String id;
    /**
     * customerNo is a String here, while the arrival, tooth and character records hold customerNo
     * as an int. Matching a nested record to this one needs a conversion, e.g. the string "1024"
     * against the int 1024.
     */
    private String customerNo;
    private String customerName;
    private String customerMobile;
    private int sex;
    /**
     * beginTime and endTime are unparsed strings, and no check keeps begin before end.
     */
    private String beginTime;
    private String endTime;
    /**
     * isFirstVisit is an int here but an Object in CustomerUserInfoVOListBean, so the same name
     * carries different types at the two levels.
     */
    private int isFirstVisit;
    private int reservationStatus;
    /**
     * arriveCharacter and arriveLive are single strings. The lists
     * customerReservationArriveCharacterVOList and reservationArriveLiveVOList also have an
     * arriveCharacter or arriveLive in each entry, and nothing keeps the single values in step
     * with those lists.
     */
    private String arriveCharacter;
    private String arriveLive;
    /**
     * This single nested arrival record is null until setCustomerReservationArriveVO is called, so
     * readers must check for null before using it.
     */
    private CustomerReservationArriveVO customerReservationArriveVO;
    private int isReservationInfo;
    private String driveNo;
    private int isEdit;
    private String auditTime;
    private int reservationAudit;
    private String remark;
    private String customerRemark;


    public String getAuditTime() {
        return auditTime;
    }

    public int getIsCancelReservation() {
        return isCancelReservation;
    }

    public void setIsCancelReservation(int isCancelReservation) {
        this.isCancelReservation = isCancelReservation;
    }

    public int getStatusId() {
        return statusId;
    }

    public void setStatusId(int statusId) {
        this.statusId = statusId;
    }

    public void setAuditTime(String auditTime) {
        this.auditTime = auditTime;
    }

    public int getReservationAudit() {
        return reservationAudit;
    }

    public void setReservationAudit(int reservationAudit) {
        this.reservationAudit = reservationAudit;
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

    public String getModifiedUserName() {
        return modifiedUserName;
    }

    public void setModifiedUserName(String modifiedUserName) {
        this.modifiedUserName = modifiedUserName;
    }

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

    public String getCustomerMobile() {
        return customerMobile;
    }

    public void setCustomerMobile(String customerMobile) {
        this.customerMobile = customerMobile;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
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

    public int getIsFirstVisit() {
        return isFirstVisit;
    }

    public void setIsFirstVisit(int isFirstVisit) {
        this.isFirstVisit = isFirstVisit;
    }

    public int getReservationStatus() {
        return reservationStatus;
    }

    public void setReservationStatus(int reservationStatus) {
        this.reservationStatus = reservationStatus;
    }

    public String getArriveCharacter() {
        return arriveCharacter;
    }

    public void setArriveCharacter(String arriveCharacter) {
        this.arriveCharacter = arriveCharacter;
    }

    public String getArriveLive() {
        return arriveLive;
    }

    public void setArriveLive(String arriveLive) {
        this.arriveLive = arriveLive;
    }

    public CustomerReservationArriveVO getCustomerReservationArriveVO() {
        return customerReservationArriveVO;
    }

    public int getIsReservationInfo() {
        return isReservationInfo;
    }

    public void setIsReservationInfo(int isReservationInfo) {
        this.isReservationInfo = isReservationInfo;
    }

    public String getDriveNo() {
        return driveNo;
    }

    public void setDriveNo(String driveNo) {
        this.driveNo = driveNo;
    }

    public int getIsEdit() {
        return isEdit;
    }

    public void setIsEdit(int isEdit) {
        this.isEdit = isEdit;
    }

    /**
     * Returns the stored list itself, so adding to it changes this bean; it is null if never set.
     */
    public List<CustomerUserInfoVOListBean> getCustomerUserInfoVOList() {
        return customerUserInfoVOList;
    }

    /**
     * Stores the caller's list by reference, so later changes to that list show through
     * getCustomerUserInfoVOList.
     */
    public void setCustomerUserInfoVOList(List<CustomerUserInfoVOListBean> customerUserInfoVOList) {
        this.customerUserInfoVOList = customerUserInfoVOList;
    }

    public List<PrincipleActionVOListBean> getPrincipleActionVOList() {
        return principleActionVOList;
    }

    public void setPrincipleActionVOList(List<PrincipleActionVOListBean> principleActionVOList) {
        this.principleActionVOList = principleActionVOList;
    }

    public String getRemark() {
        return remark;
    }

    public void setCustomerReservationArriveVO(CustomerReservationArriveVO customerReservationArriveVO) {
        this.customerReservationArriveVO = customerReservationArriveVO;
    }
    public String getCustomerRemark() {
        return customerRemark;
    }

    /**
     * This is the top of a three-level tree: each category entry holds a tooth list, and each
     * tooth holds a term list. Any level may be null, so walking the tree needs a null check at
     * each step.
     */
    public List<TreatmentLatentProjectCategoryVOList> getTreatmentLatentProjectCategoryVOList() {
        return treatmentLatentProjectCategoryVOList;
    }

    public void setTreatmentLatentProjectCategoryVOList(List<TreatmentLatentProjectCategoryVOList> treatmentLatentProjectCategoryVOList) {
        this.treatmentLatentProjectCategoryVOList = treatmentLatentProjectCategoryVOList;
    }

    public List<CustomerReservationArriveCharacterVOList> getCustomerReservationArriveCharacterVOList() {
        return customerReservationArriveCharacterVOList;
    }

    public void setCustomerReservationArriveCharacterVOList(List<CustomerReservationArriveCharacterVOList> customerReservationArriveCharacterVOList) {
        this.customerReservationArriveCharacterVOList = customerReservationArriveCharacterVOList;
    }

    public List<ReservationArriveLiveVOList> getReservationArriveLiveVOList() {
        return reservationArriveLiveVOList;
    }

    public void setReservationArriveLiveVOList(List<ReservationArriveLiveVOList> reservationArriveLiveVOList) {
        this.reservationArriveLiveVOList = reservationArriveLiveVOList;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setCustomerRemark(String customerRemark) {
        this.customerRemark = customerRemark;
    }

    /**
     * The five list fields are declared after the accessors, but they are ordinary instance
     * fields. Their position does not affect initialisation, and each starts as null.
     */
    private List<CustomerUserInfoVOListBean> customerUserInfoVOList;
    private List<PrincipleActionVOListBean> principleActionVOList;

    private List<TreatmentLatentProjectCategoryVOList> treatmentLatentProjectCategoryVOList;

    private List<CustomerReservationArriveCharacterVOList> customerReservationArriveCharacterVOList;

    private List<ReservationArriveLiveVOList> reservationArriveLiveVOList;

    /**
     * customerName, position and isFirstVisit are typed Object, so any assigned value is kept as
     * is. Java serialization of this entry succeeds only if those values are themselves
     * Serializable; otherwise writing it throws NotSerializableException.
     */
    public static class CustomerUserInfoVOListBean implements Serializable {

        private String customerNo;
        private Object customerName;
        private String userNo;
        private String userRealName;
        private Object position;
        /**
         * userPositionType is the only int among these person fields, and it reads 0 when unset.
         */
        private int userPositionType;
        private Object isFirstVisit;

        public String getCustomerNo() {
            return customerNo;
        }

        public void setCustomerNo(String customerNo) {
            this.customerNo = customerNo;
        }

        public Object getCustomerName() {
            return customerName;
        }

        public void setCustomerName(Object customerName) {
            this.customerName = customerName;
        }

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

        public Object getPosition() {
            return position;
        }

        public void setPosition(Object position) {
            this.position = position;
        }

        public int getUserPositionType() {
            return userPositionType;
        }

        public void setUserPositionType(int userPositionType) {
            this.userPositionType = userPositionType;
        }

        public Object getIsFirstVisit() {
            return isFirstVisit;
        }

        public void setIsFirstVisit(Object isFirstVisit) {
            this.isFirstVisit = isFirstVisit;
        }
    }

    /**
     * Each entry pairs an action id and name with a driveNo. The outer bean also holds a driveNo,
     * and nothing here keeps the two equal. remark is typed Object and is subject to the same
     * serialization condition as the Object fields above.
     */
    public static class PrincipleActionVOListBean implements Serializable {

        private String principleActionId;
        private String principleActionName;
        private Object remark;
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
     * Unlike the outer bean, id and customerNo are ints here. reservationId refers to a
     * reservation by number, and nothing checks it against the outer bean's String id.
     */
    public static class CustomerReservationArriveVO implements Serializable {

        private int id;
        private int customerNo;
        /**
         * beginTime, endTime, leaveTime and answerTime are unparsed strings with no ordering
         * enforced between them.
         */
        private String beginTime;
        private String endTime;
        private int diathesisType;
        private int reservationId;
        /**
         * chaperonageNum is an unchecked int, so a negative value is stored as given.
         */
        private int chaperonageNum;
        private int relationType;
        private int statusId;
        private String leaveTime;
        private String answerTime;
        private String identity;
        private String remark;

        public String getAnswerTime() {
            return answerTime;
        }

        public void setAnswerTime(String answerTime) {
            this.answerTime = answerTime;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public int getChaperonageNum() {
            return chaperonageNum;
        }

        public void setChaperonageNum(int chaperonageNum) {
            this.chaperonageNum = chaperonageNum;
        }

        public int getCustomerNo() {
            return customerNo;
        }

        public void setCustomerNo(int customerNo) {
            this.customerNo = customerNo;
        }

        public int getDiathesisType() {
            return diathesisType;
        }

        public void setDiathesisType(int diathesisType) {
            this.diathesisType = diathesisType;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getIdentity() {
            return identity;
        }

        public void setIdentity(String identity) {
            this.identity = identity;
        }

        public String getLeaveTime() {
            return leaveTime;
        }

        public void setLeaveTime(String leaveTime) {
            this.leaveTime = leaveTime;
        }

        public int getRelationType() {
            return relationType;
        }

        public void setRelationType(int relationType) {
            this.relationType = relationType;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getReservationId() {
            return reservationId;
        }

        public void setReservationId(int reservationId) {
            this.reservationId = reservationId;
        }

        public int getStatusId() {
            return statusId;
        }

        public void setStatusId(int statusId) {
            this.statusId = statusId;
        }
    }

    /**
     * id and projectCategoryId are Strings, while customerNo and treatmentRecordId are ints.
     * latentMoney is an int, so it cannot hold fractions and tops out at 2147483647, unlike the
     * double money fields in ArrearsBean.RowsBean.
     */
    public static class TreatmentLatentProjectCategoryVOList implements Serializable {
        private int customerNo;
        private int treatmentRecordId;
        private String doctorRemark;
        private int latentMoney;
        private String id;
        private String projectCategoryId;
        private String projectCategoryName;

        /**
         * Null until set.
         */
        private List<LatentProjectToothVOListBean> latentProjectToothVOList;

        public int getCustomerNo() {
            return customerNo;
        }

        public void setCustomerNo(int customerNo) {
            this.customerNo = customerNo;
        }

        public String getDoctorRemark() {
            return doctorRemark;
        }

        public void setDoctorRemark(String doctorRemark) {
            this.doctorRemark = doctorRemark;
        }

        public int getLatentMoney() {
            return latentMoney;
        }

        public void setLatentMoney(int latentMoney) {
            this.latentMoney = latentMoney;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getProjectCategoryId() {
            return projectCategoryId;
        }

        public void setProjectCategoryId(String projectCategoryId) {
            this.projectCategoryId = projectCategoryId;
        }

        public String getProjectCategoryName() {
            return projectCategoryName;
        }

        public void setProjectCategoryName(String projectCategoryName) {
            this.projectCategoryName = projectCategoryName;
        }

        public int getTreatmentRecordId() {
            return treatmentRecordId;
        }

        public void setTreatmentRecordId(int treatmentRecordId) {
            this.treatmentRecordId = treatmentRecordId;
        }

        public List<LatentProjectToothVOListBean> getLatentProjectToothVOList() {
            return latentProjectToothVOList;
        }

        public void setLatentProjectToothVOList(List<LatentProjectToothVOListBean> latentProjectToothVOList) {
            this.latentProjectToothVOList = latentProjectToothVOList;
        }

        /**
         * This is the middle level of the tree. treatmentLatentProjectCategoryId refers to its
         * parent category as an int, while the parent's own id is a String, so linking the two
         * means comparing across types, e.g. int 7 against "7".
         */
        public static class LatentProjectToothVOListBean implements Serializable {
            private int id;
            private int treatmentLatentProjectCategoryId;
            private int customerNo;
            /**
             * toothPlace is free text beside the int toothPlaceType, and no check ties the two
             * together.
             */
            private String toothPlace;
            private int toothPlaceType;
            private int operationStatus;

            /**
             * Null until setLatentProjectToothTermVoList runs; the getter returns this reference
             * directly.
             */
            private List<LatentProjectToothTermVoListBean> latentProjectToothTermVoList;

            public int getCustomerNo() {
                return customerNo;
            }

            public void setCustomerNo(int customerNo) {
                this.customerNo = customerNo;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getOperationStatus() {
                return operationStatus;
            }

            public void setOperationStatus(int operationStatus) {
                this.operationStatus = operationStatus;
            }

            public String getToothPlace() {
                return toothPlace;
            }

            public void setToothPlace(String toothPlace) {
                this.toothPlace = toothPlace;
            }

            public int getToothPlaceType() {
                return toothPlaceType;
            }

            public void setToothPlaceType(int toothPlaceType) {
                this.toothPlaceType = toothPlaceType;
            }

            public int getTreatmentLatentProjectCategoryId() {
                return treatmentLatentProjectCategoryId;
            }

            public void setTreatmentLatentProjectCategoryId(int treatmentLatentProjectCategoryId) {
                this.treatmentLatentProjectCategoryId = treatmentLatentProjectCategoryId;
            }

            public List<LatentProjectToothTermVoListBean> getLatentProjectToothTermVoList() {
                return latentProjectToothTermVoList;
            }

            public void setLatentProjectToothTermVoList(List<LatentProjectToothTermVoListBean> latentProjectToothTermVoList) {
                this.latentProjectToothTermVoList = latentProjectToothTermVoList;
            }

            /**
             * This is the leaf level. latentProjectToothId refers back to a tooth by int id, which
             * matches the type of LatentProjectToothVOListBean.id, but nothing checks that the
             * referenced tooth exists.
             */
            public static class LatentProjectToothTermVoListBean implements Serializable {
                private int id;
                private int latentProjectToothId;
                private int customerNo;
                /**
                 * toothTermType and operationStatus are raw ints, and an unset one reads 0.
                 */
                private int toothTermType;
                private int operationStatus;

                public int getCustomerNo() {
                    return customerNo;
                }

                public void setCustomerNo(int customerNo) {
                    this.customerNo = customerNo;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public int getLatentProjectToothId() {
                    return latentProjectToothId;
                }

                public void setLatentProjectToothId(int latentProjectToothId) {
                    this.latentProjectToothId = latentProjectToothId;
                }

                public int getOperationStatus() {
                    return operationStatus;
                }

                public void setOperationStatus(int operationStatus) {
                    this.operationStatus = operationStatus;
                }

                public int getToothTermType() {
                    return toothTermType;
                }

                public void setToothTermType(int toothTermType) {
                    this.toothTermType = toothTermType;
                }
            }
        }
    }

    /**
     * patientCharacterId and reservationId are ints. The entry's reservationId is not checked
     * against the outer bean's id, which is a String.
     */
    public static class CustomerReservationArriveCharacterVOList implements Serializable {
        private int id;
        private int reservationId;
        private int patientCharacterId;
        private int customerNo;
        private int statusId;
        private String remark;
        private String arriveCharacter;

        public String getArriveCharacter() {
            return arriveCharacter;
        }

        public void setArriveCharacter(String arriveCharacter) {
            this.arriveCharacter = arriveCharacter;
        }

        public int getCustomerNo() {
            return customerNo;
        }

        public void setCustomerNo(int customerNo) {
            this.customerNo = customerNo;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getPatientCharacterId() {
            return patientCharacterId;
        }

        public void setPatientCharacterId(int patientCharacterId) {
            this.patientCharacterId = patientCharacterId;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getReservationId() {
            return reservationId;
        }

        public void setReservationId(int reservationId) {
            this.reservationId = reservationId;
        }

        public int getStatusId() {
            return statusId;
        }

        public void setStatusId(int statusId) {
            this.statusId = statusId;
        }
    }

    /**
     * Holds only three fields: the text arriveLive, the int patientLiveId and reservationId. There
     * is no id field of its own, so two entries with equal values cannot be told apart by id.
     */
    public static class ReservationArriveLiveVOList implements Serializable {
        private String arriveLive;
        private int patientLiveId;
        private int reservationId;

        public String getArriveLive() {
            return arriveLive;
        }

        public void setArriveLive(String arriveLive) {
            this.arriveLive = arriveLive;
        }

        public int getPatientLiveId() {
            return patientLiveId;
        }

        public void setPatientLiveId(int patientLiveId) {
            this.patientLiveId = patientLiveId;
        }

        public int getReservationId() {
            return reservationId;
        }

        public void setReservationId(int reservationId) {
            this.reservationId = reservationId;
        }
    }
}
