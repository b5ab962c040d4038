/*
 * Holds one treatment record as a tree of plain mutable beans. The top-level record carries scalar
 * fields plus one nested case and five lists, and the case carries four more lists whose entries
 * each hold their own tooth list. Every getter returns the stored field itself and every setter
 * stores the given reference, so nested objects and lists are shared with whoever supplied or
 * fetched them, not copied. No constructor is declared, so each class, including the static nested
 * ones, gets an implicit no-argument constructor and starts with int fields at 0 and reference
 * fields at null. Nothing is validated, parsed or derived here, so any field never set stays at
 * that default.
 */
package com.dralefen.jxgj.bean;

import java.util.List;

/**
 * Top of the tree. It extends Object and does not implement java.io.Serializable, unlike
 * VisitChannelReceiptBean in the same package, so it cannot go anywhere a Serializable value is
 * required.
 */
public class TreatmentDetailsBean {

    /**
     * statusId : 1
     * createUser : 1
     * createUserName : 创建人
     * modifiedUser : 2
     * modifiedUserName : 修改人
     * id : 1
     * sort : 1
     * customerNo : 1
     * isFirstVisit : 1
     * content : 内容
     * issue : 存在问题
     * selfEvaluation : 自我评价
     * isSelfFollow : 1
     * customerName : 客户资料
     * latentMoney : 31
     * remark : 备注
     * latentStatus : 1
     * preoperativeRemark : 术前备注
     * intraoperativeRemark : 术中备注
     * postoperationRemark : 术后备注
     * treatmentTime : 诊断时间
     * caseVO : {"id":1,"customerNo":"客户No值","medicalHistory":"既往病史","doctorAdvice":"医嘱","remark":"备注","treatmentId":"治疗记录ID","caseCheckVOList":[{"id":1,"customerNo":"客户No值","caseId":"接诊ID","content":"检查内容","operationStatus":0,"toothPlaceListName":"地址1,地址1","caseCheckToothVOList":[{"caseCheckId":"检查ID","jiuTiId":"九体牙ID","continueForwardStatus":0,"continueBackwardStatus":0,"name":"名称","status":0}]}],"caseCureVOList":[{"id":1,"customerNo":"客户No值","caseId":"接诊ID","content":"治疗内容","operationStatus":0,"toothPlaceListName":"地址2,地址2","caseCureToothVOList":[{"caseCureId":"治疗ID","jiuTiId":"九体牙ID","continueForwardStatus":0,"continueBackwardStatus":0,"name":"名称","status":0}]}],"caseCurePlanVOList":[{"id":1,"customerNo":"客户No值","caseId":"接诊ID","content":"治疗方案内容","operationStatus":0,"toothPlaceListName":"地址2","caseCurePlanToothVOList":[{"caseCurePlanId":"治疗方案ID","jiuTiId":"九体牙ID","continueForwardStatus":0,"continueBackwardStatus":0,"name":"名称","status":0}]}],"caseDiagnoseVOList":[{"id":1,"customerNo":"客户No值","caseId":"接诊ID","content":"诊断内容","operationStatus":0,"toothPlaceListName":"地址3","caseDiagnoseToothVOList":[{"caseDiagnoseId":"诊断ID","jiuTiId":"九体牙ID","continueForwardStatus":0,"continueBackwardStatus":0,"name":"名称","status":0}]}]}
     * driveNo : 1
     * treatmentLatentProjectCategoryVOList : [{"treatmentRecordId":"治疗记录ID","projectCategoryId":"潜在项目类型ID","projectCategoryName":"潜在项目类型名称","latentMoney":"潜在费用","doctorRemark":"医生备注","toothPlaceListName":"地址名称,加逗号形式","latentProjectToothVOList":[{"jiuTiId":123,"continueForwardStatus":0,"continueBackwardStatus":0,"name":"名称","status":0}]}]
     * treatmentRecordFileVOList : [{"treatmentRecordId":"治疗记录ID","fileName":"文件名称","filePath":"文件路径","fileSize":"文件大小(单位M)","fileType":"文件类型IMAGE/DOCUMENT"}]
     * principleActionVOList : [{"principleActionId":"原则ID","principleActionName":"原则名称","remark":"原则备注"}]
     * customerPreviousHistoryVOList : [{"customerNo":"客户No值","previousHistoryId":"既往史ID","previousHistoryName":"既往史名称"}]
     * customerAllergyHistoryVOList : [{"customerNo":"客户No值","allergyHistoryId":"过敏史ID","allergyHistoryName":"过敏史名称"}]
     */

    private int statusId;
    /**
     * createUser and modifiedUser are Strings even though the sample above shows bare numbers, so
     * compare them as text (for example "1".equals(getCreateUser())) and not as ints.
     */
    private String createUser;
    private String createUserName;
    /**
     * gmtCreate, gmtModified and contentTime are absent from the sample listing above. They are
     * kept as raw strings and never parsed here, so date handling and format checks fall to the
     * caller.
     */
    private String gmtCreate;
    private String modifiedUser;
    private String gmtModified;
    /**
     * Typed Object while createUserName is a String, so a reader must check the runtime type
     * before casting. Note that String.valueOf on an unset value gives the four-letter text "null"
     * rather than an empty string.
     */
    private Object modifiedUserName;
    /**
     * A String, although the sample shows the number 1. Equality checks against other ids, such as
     * CaseVOBean's treatmentId, therefore have to be string comparisons.
     */
    private String id;
    /**
     * A plain int defaulting to 0, so a record whose sort was never set cannot be told apart from
     * one explicitly sorted at 0.
     */
    private int sort;
    private String customerNo;
    /**
     * A flag kept as an int rather than a boolean. No meaning is attached to any value and no
     * range is checked, so 0 (the default), 1 or any other number passes through unchanged.
     */
    private int isFirstVisit;
    private String content;
    private String contentTime;
    private String issue;
    private String selfEvaluation;
    /**
     * Same int-flag handling as isFirstVisit: unset reads as 0, and no value is rejected.
     */
    private int isSelfFollow;
    private String customerName;
    /**
     * A whole-number int here, while each latent project category's own latentMoney is a String.
     * Moving an amount between the two needs parsing or formatting, and a fractional amount cannot
     * be stored in this field.
     */
    private int latentMoney;
    /**
     * Typed Object, unlike CaseVOBean's String remark. Code that copies one into the other must
     * convert it explicitly, and must check for null, which is the default here.
     */
    private Object remark;
    /**
     * An int status with no meaning attached in this class. It defaults to 0 when never set.
     */
    private int latentStatus;
    /**
     * The three operation-stage remarks are independent strings. None is derived from or checked
     * against another, and each stays null until set.
     */
    private String preoperativeRemark;
    private String intraoperativeRemark;
    private String postoperationRemark;
    /**
     * A raw string, as the sample shows. No parsing or ordering is done here, so sorting records
     * by this value sorts them as text.
     */
    private String treatmentTime;
    /**
     * Single name strings held alongside the customerPreviousHistoryVOList and
     * customerAllergyHistoryVOList entries. No code here keeps them in step with those lists, so
     * the two can differ.
     */
    private String previousHistoryName;
    private String allergyHistoryName;
    /**
     * Null until set. Code walking into the case and its nested lists must null-check at each
     * level, because an absent case and its absent lists are never replaced with empty ones.
     */
    private CaseVOBean caseVO;
    /**
     * A record-level value. PrincipleActionVOListBean has its own driveNo field, and nothing links
     * the two.
     */
    private String driveNo;
    /**
     * Each of the five lists is null when never set, which differs from an empty list. Callers
     * iterating them should guard against both.
     */
    private List<TreatmentLatentProjectCategoryVOListBean> treatmentLatentProjectCategoryVOList;
    /**
     * The element type is declared elsewhere in this package rather than nested here, unlike the
     * other four list element types in this class.
     */
    private List<TreatmentRecordFileVoBean> treatmentRecordFileVOList;
    private List<PrincipleActionVOListBean> principleActionVOList;
    private List<CustomerPreviousHistoryVOListBean> customerPreviousHistoryVOList;
    private List<CustomerAllergyHistoryVOListBean> customerAllergyHistoryVOList;

    /**
     * previousHistoryName and allergyHistoryName have plain accessors that read and write the
     * single strings only; they never consult the lists.
     */
    public String getPreviousHistoryName() {
        return previousHistoryName;
    }

    public void setPreviousHistoryName(String previousHistoryName) {
        this.previousHistoryName = previousHistoryName;
    }

    public String getAllergyHistoryName() {
        return allergyHistoryName;
    }

    public void setAllergyHistoryName(String allergyHistoryName) {
        this.allergyHistoryName = allergyHistoryName;
    }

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

    /**
     * Returns the stored Object as is, possibly null. The caller decides how to treat a non-String
     * value.
     */
    public Object getModifiedUserName() {
        return modifiedUserName;
    }

    public void setModifiedUserName(Object modifiedUserName) {
        this.modifiedUserName = modifiedUserName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Returns 0 both for an explicit sort of 0 and for a sort never set.
     */
    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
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

    public String getTreatmentTime() {
        return treatmentTime;
    }

    public void setTreatmentTime(String treatmentTime) {
        this.treatmentTime = treatmentTime;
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

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    /**
     * Returns 0 when no amount was set, the same as an explicit zero amount.
     */
    public int getLatentMoney() {
        return latentMoney;
    }

    public void setLatentMoney(int latentMoney) {
        this.latentMoney = latentMoney;
    }

    /**
     * Same Object handling as getModifiedUserName: null when unset, any type otherwise.
     */
    public Object getRemark() {
        return remark;
    }

    public void setRemark(Object remark) {
        this.remark = remark;
    }

    public int getLatentStatus() {
        return latentStatus;
    }

    public void setLatentStatus(int latentStatus) {
        this.latentStatus = latentStatus;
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

    /**
     * Returns the same nested case object, so changes made through it are visible through this
     * record without calling setCaseVO again.
     */
    public CaseVOBean getCaseVO() {
        return caseVO;
    }

    public void setCaseVO(CaseVOBean caseVO) {
        this.caseVO = caseVO;
    }

    public String getDriveNo() {
        return driveNo;
    }

    public void setDriveNo(String driveNo) {
        this.driveNo = driveNo;
    }

    /**
     * Returns the live list, or null if never set. Adding or removing entries through the result
     * changes this record directly.
     */
    public List<TreatmentLatentProjectCategoryVOListBean> getTreatmentLatentProjectCategoryVOList() {
        return treatmentLatentProjectCategoryVOList;
    }

    /**
     * Stores the caller's list itself. Later changes through either reference show up in both
     * places, and passing null clears the field back to the unset state.
     */
    public void setTreatmentLatentProjectCategoryVOList(List<TreatmentLatentProjectCategoryVOListBean> treatmentLatentProjectCategoryVOList) {
        this.treatmentLatentProjectCategoryVOList = treatmentLatentProjectCategoryVOList;
    }

    /**
     * Same live-reference behaviour as the other list getters: no copy is made and null is
     * returned when unset.
     */
    public List<TreatmentRecordFileVoBean> getTreatmentRecordFileVOList() {
        return treatmentRecordFileVOList;
    }

    public void setTreatmentRecordFileVOList(List<TreatmentRecordFileVoBean> treatmentRecordFileVOList) {
        this.treatmentRecordFileVOList = treatmentRecordFileVOList;
    }

    public List<PrincipleActionVOListBean> getPrincipleActionVOList() {
        return principleActionVOList;
    }

    public void setPrincipleActionVOList(List<PrincipleActionVOListBean> principleActionVOList) {
        this.principleActionVOList = principleActionVOList;
    }

    public List<CustomerPreviousHistoryVOListBean> getCustomerPreviousHistoryVOList() {
        return customerPreviousHistoryVOList;
    }

    public void setCustomerPreviousHistoryVOList(List<CustomerPreviousHistoryVOListBean> customerPreviousHistoryVOList) {
        this.customerPreviousHistoryVOList = customerPreviousHistoryVOList;
    }

    public List<CustomerAllergyHistoryVOListBean> getCustomerAllergyHistoryVOList() {
        return customerAllergyHistoryVOList;
    }

    public void setCustomerAllergyHistoryVOList(List<CustomerAllergyHistoryVOListBean> customerAllergyHistoryVOList) {
        this.customerAllergyHistoryVOList = customerAllergyHistoryVOList;
    }

    /**
     * The case attached to the treatment. It has four parallel lists (check, cure, cure plan and
     * diagnose) whose entry classes share the same fields: id, customerNo, caseId, content,
     * operationStatus, toothPlaceListName and a tooth list. Because each entry is a separate class
     * with no common parent, code handling all four has to be written once per type.
     */
    public static class CaseVOBean {
        /**
         * id : 1
         * customerNo : 客户No值
         * medicalHistory : 既往病史
         * doctorAdvice : 医嘱
         * remark : 备注
         * treatmentId : 治疗记录ID
         * caseCheckVOList : [{"id":1,"customerNo":"客户No值","caseId":"接诊ID","content":"检查内容","operationStatus":0,"toothPlaceListName":"地址1,地址1","caseCheckToothVOList":[{"caseCheckId":"检查ID","jiuTiId":"九体牙ID","continueForwardStatus":0,"continueBackwardStatus":0,"name":"名称","status":0}]}]
         * caseCureVOList : [{"id":1,"customerNo":"客户No值","caseId":"接诊ID","content":"治疗内容","operationStatus":0,"toothPlaceListName":"地址2,地址2","caseCureToothVOList":[{"caseCureId":"治疗ID","jiuTiId":"九体牙ID","continueForwardStatus":0,"continueBackwardStatus":0,"name":"名称","status":0}]}]
         * caseCurePlanVOList : [{"id":1,"customerNo":"客户No值","caseId":"接诊ID","content":"治疗方案内容","operationStatus":0,"toothPlaceListName":"地址2","caseCurePlanToothVOList":[{"caseCurePlanId":"治疗方案ID","jiuTiId":"九体牙ID","continueForwardStatus":0,"continueBackwardStatus":0,"name":"名称","status":0}]}]
         * caseDiagnoseVOList : [{"id":1,"customerNo":"客户No值","caseId":"接诊ID","content":"诊断内容","operationStatus":0,"toothPlaceListName":"地址3","caseDiagnoseToothVOList":[{"caseDiagnoseId":"诊断ID","jiuTiId":"九体牙ID","continueForwardStatus":0,"continueBackwardStatus":0,"name":"名称","status":0}]}]
         */

        private String id;
        /**
         * customerNo is repeated at record, case and entry level. No code here keeps these copies
         * equal, so each level holds whatever was set on it.
         */
        private String customerNo;
        private String medicalHistory;
        private String doctorAdvice;
        private String remark;
        /**
         * A String link back to a treatment record. Nothing checks it against the enclosing
         * record's id.
         */
        private String treatmentId;
        /**
         * Each of the four lists is null until set, and no list is created on demand. A caller
         * that wants to add entries to a fresh case must set a list first.
         */
        private List<CaseCheckVOListBean> caseCheckVOList;
        private List<CaseCureVOListBean> caseCureVOList;
        private List<CaseCurePlanVOListBean> caseCurePlanVOList;
        private List<CaseDiagnoseVOListBean> caseDiagnoseVOList;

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

        public String getMedicalHistory() {
            return medicalHistory;
        }

        public void setMedicalHistory(String medicalHistory) {
            this.medicalHistory = medicalHistory;
        }

        public String getDoctorAdvice() {
            return doctorAdvice;
        }

        public void setDoctorAdvice(String doctorAdvice) {
            this.doctorAdvice = doctorAdvice;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getTreatmentId() {
            return treatmentId;
        }

        public void setTreatmentId(String treatmentId) {
            this.treatmentId = treatmentId;
        }

        /**
         * Returns the live check list or null. Its elements are typed as CaseCheckVOListBean,
         * which the getter does not convert.
         */
        public List<CaseCheckVOListBean> getCaseCheckVOList() {
            return caseCheckVOList;
        }

        /**
         * Stores the given list reference directly. A list typed with another entry class cannot
         * be passed here, even though the fields match.
         */
        public void setCaseCheckVOList(List<CaseCheckVOListBean> caseCheckVOList) {
            this.caseCheckVOList = caseCheckVOList;
        }

        public List<CaseCureVOListBean> getCaseCureVOList() {
            return caseCureVOList;
        }

        public void setCaseCureVOList(List<CaseCureVOListBean> caseCureVOList) {
            this.caseCureVOList = caseCureVOList;
        }

        public List<CaseCurePlanVOListBean> getCaseCurePlanVOList() {
            return caseCurePlanVOList;
        }

        public void setCaseCurePlanVOList(List<CaseCurePlanVOListBean> caseCurePlanVOList) {
            this.caseCurePlanVOList = caseCurePlanVOList;
        }

        public List<CaseDiagnoseVOListBean> getCaseDiagnoseVOList() {
            return caseDiagnoseVOList;
        }

        public void setCaseDiagnoseVOList(List<CaseDiagnoseVOListBean> caseDiagnoseVOList) {
            this.caseDiagnoseVOList = caseDiagnoseVOList;
        }

        /**
         * The tooth entry for a check item: whatever BaseToothVoBean holds, plus the owning
         * check's id. Unlike the cure, plan and diagnose tooth classes, it sits directly in
         * CaseVOBean rather than inside its list's entry class.
         */
        public static class CaseCheckToothVoListBean extends BaseToothVoBean {
            /**
             * caseCheckId : 检查ID
             * jiuTiId : 九体牙ID
             * continueForwardStatus : 0
             * continueBackwardStatus : 0
             * name : 名称
             * status : 0
             */

            private String caseCheckId;

            /**
             * Returns the check id as stored. It is not filled from the enclosing entry's id, so
             * it stays null unless set.
             */
            public String getCaseCheckId() {
                return caseCheckId;
            }

            public void setCaseCheckId(String caseCheckId) {
                this.caseCheckId = caseCheckId;
            }
        }

        /**
         * One check entry in the case. It mirrors the cure, plan and diagnose entries field for
         * field.
         */
        public static class CaseCheckVOListBean {
            /**
             * Adds no members and is the declared element type of caseCheckToothVOList. Every
             * element can be read as a CaseCheckToothVoListBean or a BaseToothVoBean, but a plain
             * CaseCheckToothVoListBean instance cannot be added to that list.
             */
            public static class CaseCheckToothVOListBean extends CaseCheckToothVoListBean {
            }

            /**
             * id : 1
             * customerNo : 客户No值
             * caseId : 接诊ID
             * content : 检查内容
             * operationStatus : 0
             * toothPlaceListName : 地址1,地址1
             * caseCheckToothVOList : [{"caseCheckId":"检查ID","jiuTiId":"九体牙ID","continueForwardStatus":0,"continueBackwardStatus":0,"name":"名称","status":0}]
             */

            private String id;
            private String customerNo;
            private String caseId;
            private String content;
            /**
             * An int status defaulting to 0, so an entry whose status was never set reads the same
             * as one set to 0.
             */
            private int operationStatus;
            /**
             * A single comma-joined string, such as two places written as "A,B". This class never
             * splits it or rebuilds it from the tooth list, so it and the list can disagree.
             */
            private String toothPlaceListName;
            /**
             * Holds the nested subclass type, not the sibling CaseCheckToothVoListBean, so the
             * list's generic type must use this exact class.
             */
            private List<CaseCheckToothVOListBean> caseCheckToothVOList;

            /**
             * Returns the joined string as stored. Callers that need the separate places must
             * split on commas themselves.
             */
            public String getToothPlaceListName() {
                return toothPlaceListName;
            }

            public void setToothPlaceListName(String toothPlaceListName) {
                this.toothPlaceListName = toothPlaceListName;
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

            public String getCaseId() {
                return caseId;
            }

            public void setCaseId(String caseId) {
                this.caseId = caseId;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public int getOperationStatus() {
                return operationStatus;
            }

            public void setOperationStatus(int operationStatus) {
                this.operationStatus = operationStatus;
            }


            /**
             * Returns the live tooth list or null; the same sharing rules apply as for the
             * record-level lists.
             */
            public List<CaseCheckToothVOListBean> getCaseCheckToothVOList() {
                return caseCheckToothVOList;
            }

            /**
             * Stores the given list reference. Because the element type is the empty subclass, a
             * list built from CaseCheckToothVoListBean instances is rejected at compile time.
             */
            public void setCaseCheckToothVOList(List<CaseCheckToothVOListBean> caseCheckToothVOList) {
                this.caseCheckToothVOList = caseCheckToothVOList;
            }
        }

        /**
         * One cure entry in the case. It has the same fields as a check entry, but its tooth class
         * is nested inside it and extends BaseToothVoBean directly.
         */
        public static class CaseCureVOListBean {
            /**
             * id : 1
             * customerNo : 客户No值
             * caseId : 接诊ID
             * content : 治疗内容
             * operationStatus : 0
             * toothPlaceListName : 地址2,地址2
             * caseCureToothVOList : [{"caseCureId":"治疗ID","jiuTiId":"九体牙ID","continueForwardStatus":0,"continueBackwardStatus":0,"name":"名称","status":0}]
             */

            private String id;
            private String customerNo;
            private String caseId;
            private String content;
            /**
             * Same int status handling as the check entry: 0 by default and never range-checked.
             */
            private int operationStatus;
            /**
             * The same comma-joined form as in the check entry. It is independent of the tooth
             * list that follows.
             */
            private String toothPlaceListName;
            /**
             * Null until set. Each element carries its own caseCureId, which is never set from
             * this entry's id.
             */
            private List<CaseCureToothVOListBean> caseCureToothVOList;

            public String getToothPlaceListName() {
                return toothPlaceListName;
            }

            public void setToothPlaceListName(String toothPlaceListName) {
                this.toothPlaceListName = toothPlaceListName;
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

            public String getCaseId() {
                return caseId;
            }

            public void setCaseId(String caseId) {
                this.caseId = caseId;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public int getOperationStatus() {
                return operationStatus;
            }

            public void setOperationStatus(int operationStatus) {
                this.operationStatus = operationStatus;
            }

            /**
             * Returns the live list or null. Changes through it affect this entry directly.
             */
            public List<CaseCureToothVOListBean> getCaseCureToothVOList() {
                return caseCureToothVOList;
            }

            public void setCaseCureToothVOList(List<CaseCureToothVOListBean> caseCureToothVOList) {
                this.caseCureToothVOList = caseCureToothVOList;
            }

            /**
             * The tooth entry for a cure item: BaseToothVoBean's members plus caseCureId. Since it
             * is not related to the check tooth classes except through BaseToothVoBean, shared
             * handling must go through that base type.
             */
            public static class CaseCureToothVOListBean extends BaseToothVoBean {
                /**
                 * caseCureId : 治疗ID
                 * jiuTiId : 九体牙ID
                 * continueForwardStatus : 0
                 * continueBackwardStatus : 0
                 * name : 名称
                 * status : 0
                 */

                private String caseCureId;

                public String getCaseCureId() {
                    return caseCureId;
                }

                public void setCaseCureId(String caseCureId) {
                    this.caseCureId = caseCureId;
                }
            }
        }

        /**
         * One cure-plan entry, with the same fields as the cure entry. Its tooth class is nested
         * the same way.
         */
        public static class CaseCurePlanVOListBean {
            /**
             * id : 1
             * customerNo : 客户No值
             * caseId : 接诊ID
             * content : 治疗方案内容
             * operationStatus : 0
             * toothPlaceListName : 地址2
             * caseCurePlanToothVOList : [{"caseCurePlanId":"治疗方案ID","jiuTiId":"九体牙ID","continueForwardStatus":0,"continueBackwardStatus":0,"name":"名称","status":0}]
             */

            private String id;
            private String customerNo;
            private String caseId;
            private String content;
            private int operationStatus;
            /**
             * The sample here shows a single place with no comma. The field is still a plain
             * string that may hold one place or several joined by commas.
             */
            private String toothPlaceListName;
            /**
             * Null until set. Elements carry caseCurePlanId, which is not filled from this entry's
             * id.
             */
            private List<CaseCurePlanToothVOListBean> caseCurePlanToothVOList;

            public String getToothPlaceListName() {
                return toothPlaceListName;
            }

            public void setToothPlaceListName(String toothPlaceListName) {
                this.toothPlaceListName = toothPlaceListName;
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

            public String getCaseId() {
                return caseId;
            }

            public void setCaseId(String caseId) {
                this.caseId = caseId;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public int getOperationStatus() {
                return operationStatus;
            }

            public void setOperationStatus(int operationStatus) {
                this.operationStatus = operationStatus;
            }

            public List<CaseCurePlanToothVOListBean> getCaseCurePlanToothVOList() {
                return caseCurePlanToothVOList;
            }

            public void setCaseCurePlanToothVOList(List<CaseCurePlanToothVOListBean> caseCurePlanToothVOList) {
                this.caseCurePlanToothVOList = caseCurePlanToothVOList;
            }

            /**
             * The tooth entry for a cure-plan item: BaseToothVoBean's members plus caseCurePlanId.
             */
            public static class CaseCurePlanToothVOListBean extends BaseToothVoBean {
                /**
                 * caseCurePlanId : 治疗方案ID
                 * jiuTiId : 九体牙ID
                 * continueForwardStatus : 0
                 * continueBackwardStatus : 0
                 * name : 名称
                 * status : 0
                 */

                private String caseCurePlanId;

                public String getCaseCurePlanId() {
                    return caseCurePlanId;
                }

                public void setCaseCurePlanId(String caseCurePlanId) {
                    this.caseCurePlanId = caseCurePlanId;
                }
            }
        }

        /**
         * One diagnose entry, with the same fields as the other three entry types. Its tooth class
         * is nested inside it.
         */
        public static class CaseDiagnoseVOListBean {
            /**
             * id : 1
             * customerNo : 客户No值
             * caseId : 接诊ID
             * content : 诊断内容
             * operationStatus : 0
             * toothPlaceListName : 地址3
             * caseDiagnoseToothVOList : [{"caseDiagnoseId":"诊断ID","jiuTiId":"九体牙ID","continueForwardStatus":0,"continueBackwardStatus":0,"name":"名称","status":0}]
             */

            private String id;
            private String customerNo;
            private String caseId;
            private String content;
            private int operationStatus;
            private String toothPlaceListName;
            /**
             * Null until set. Elements carry caseDiagnoseId, which is never derived from this
             * entry's id.
             */
            private List<CaseDiagnoseToothVOListBean> caseDiagnoseToothVOList;

            public String getToothPlaceListName() {
                return toothPlaceListName;
            }

            public void setToothPlaceListName(String toothPlaceListName) {
                this.toothPlaceListName = toothPlaceListName;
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

            public String getCaseId() {
                return caseId;
            }

            public void setCaseId(String caseId) {
                this.caseId = caseId;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public int getOperationStatus() {
                return operationStatus;
            }

            public void setOperationStatus(int operationStatus) {
                this.operationStatus = operationStatus;
            }

            public List<CaseDiagnoseToothVOListBean> getCaseDiagnoseToothVOList() {
                return caseDiagnoseToothVOList;
            }

            public void setCaseDiagnoseToothVOList(List<CaseDiagnoseToothVOListBean> caseDiagnoseToothVOList) {
                this.caseDiagnoseToothVOList = caseDiagnoseToothVOList;
            }


            /**
             * The tooth entry for a diagnose item: BaseToothVoBean's members plus caseDiagnoseId.
             */
            public static class CaseDiagnoseToothVOListBean extends BaseToothVoBean {
                /**
                 * caseDiagnoseId : 诊断ID
                 * jiuTiId : 九体牙ID
                 * continueForwardStatus : 0
                 * continueBackwardStatus : 0
                 * name : 名称
                 * status : 0
                 */

                private String caseDiagnoseId;

                public String getCaseDiagnoseId() {
                    return caseDiagnoseId;
                }

                public void setCaseDiagnoseId(String caseDiagnoseId) {
                    this.caseDiagnoseId = caseDiagnoseId;
                }
            }
        }
    }

    /**
     * A latent project category on the record. It holds a customerNo that the sample above does
     * not list, keeps its amount as text, and holds tooth entries typed as the bare
     * BaseToothVoBean, so those entries carry no owner-id field and are tied to the category only
     * by being in its list.
     */
    public static class TreatmentLatentProjectCategoryVOListBean {
        /**
         * treatmentRecordId : 治疗记录ID
         * projectCategoryId : 潜在项目类型ID
         * projectCategoryName : 潜在项目类型名称
         * latentMoney : 潜在费用
         * doctorRemark : 医生备注
         * toothPlaceListName : 地址名称,加逗号形式
         * latentProjectToothVOList : [{"jiuTiId":123,"continueForwardStatus":0,"continueBackwardStatus":0,"name":"名称","status":0}]
         */

        private String customerNo;
        /**
         * A String link to a treatment record. It is not checked against the enclosing record's
         * id.
         */
        private String treatmentRecordId;
        private String projectCategoryId;
        private String projectCategoryName;
        /**
         * Held as text, unlike the record's int latentMoney. Integer.parseInt throws
         * NumberFormatException on null or on a value such as "12.5", so callers converting it
         * must handle both cases.
         */
        private String latentMoney;
        private String doctorRemark;
        /**
         * A comma-joined string, kept separately from latentProjectToothVOList and never synced
         * with it.
         */
        private String toothPlaceListName;
        /**
         * Elements are the base tooth type itself. Any BaseToothVoBean subclass, such as a cure
         * tooth entry, can be stored here as well.
         */
        private List<BaseToothVoBean> latentProjectToothVOList;

        public String getToothPlaceListName() {
            return toothPlaceListName;
        }

        public void setToothPlaceListName(String toothPlaceListName) {
            this.toothPlaceListName = toothPlaceListName;
        }

        public String getCustomerNo() {
            return customerNo;
        }

        public void setCustomerNo(String customerNo) {
            this.customerNo = customerNo;
        }

        public String getTreatmentRecordId() {
            return treatmentRecordId;
        }

        public void setTreatmentRecordId(String treatmentRecordId) {
            this.treatmentRecordId = treatmentRecordId;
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

        /**
         * Returns the stored text unchanged, or null if never set. It is never parsed.
         */
        public String getLatentMoney() {
            return latentMoney;
        }

        public void setLatentMoney(String latentMoney) {
            this.latentMoney = latentMoney;
        }

        public String getDoctorRemark() {
            return doctorRemark;
        }

        public void setDoctorRemark(String doctorRemark) {
            this.doctorRemark = doctorRemark;
        }

        /**
         * Returns the live list or null, under the same sharing rules as the other list getters.
         */
        public List<BaseToothVoBean> getLatentProjectToothVOList() {
            return latentProjectToothVOList;
        }

        public void setLatentProjectToothVOList(List<BaseToothVoBean> latentProjectToothVOList) {
            this.latentProjectToothVOList = latentProjectToothVOList;
        }

    }

    /**
     * One principle-action entry. It holds a driveNo that the sample above does not list.
     */
    public static class PrincipleActionVOListBean {
        /**
         * principleActionId : 原则ID
         * principleActionName : 原则名称
         * remark : 原则备注
         */

        private String principleActionId;
        private String principleActionName;
        private String remark;
        /**
         * Separate from the record-level driveNo, and no code here copies one into the other.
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

        /**
         * Returns only this entry's driveNo, which is null unless set on the entry itself.
         */
        public String getDriveNo() {
            return driveNo;
        }

        public void setDriveNo(String driveNo) {
            this.driveNo = driveNo;
        }
    }

    /**
     * One previous-history entry. It has the same three-field shape as the allergy entries but is
     * a separate class, so the two are not interchangeable.
     */
    public static class CustomerPreviousHistoryVOListBean {
        /**
         * customerNo : 客户No值
         * previousHistoryId : 既往史ID
         * previousHistoryName : 既往史名称
         */

        private String customerNo;
        private String previousHistoryId;
        /**
         * This per-entry name is independent of the record-level previousHistoryName string.
         */
        private String previousHistoryName;

        public String getCustomerNo() {
            return customerNo;
        }

        public void setCustomerNo(String customerNo) {
            this.customerNo = customerNo;
        }

        public String getPreviousHistoryId() {
            return previousHistoryId;
        }

        public void setPreviousHistoryId(String previousHistoryId) {
            this.previousHistoryId = previousHistoryId;
        }

        public String getPreviousHistoryName() {
            return previousHistoryName;
        }

        public void setPreviousHistoryName(String previousHistoryName) {
            this.previousHistoryName = previousHistoryName;
        }
    }

    /**
     * One allergy-history entry, parallel to the previous-history entry.
     */
    public static class CustomerAllergyHistoryVOListBean {
        /**
         * customerNo : 客户No值
         * allergyHistoryId : 过敏史ID
         * allergyHistoryName : 过敏史名称
         */

        private String customerNo;
        private String allergyHistoryId;
        /**
         * This per-entry name is independent of the record-level allergyHistoryName string.
         */
        private String allergyHistoryName;

        public String getCustomerNo() {
            return customerNo;
        }

        public void setCustomerNo(String customerNo) {
            this.customerNo = customerNo;
        }

        public String getAllergyHistoryId() {
            return allergyHistoryId;
        }

        public void setAllergyHistoryId(String allergyHistoryId) {
            this.allergyHistoryId = allergyHistoryId;
        }

        public String getAllergyHistoryName() {
            return allergyHistoryName;
        }

        public void setAllergyHistoryName(String allergyHistoryName) {
            this.allergyHistoryName = allergyHistoryName;
        }
    }
}
