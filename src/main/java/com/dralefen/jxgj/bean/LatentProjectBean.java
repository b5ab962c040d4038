/*
 * Lists rows for latent projects, each tied to a customer number and a treatment record, with a
 * category, an int money value, a status and a doctor remark.
 */
package com.dralefen.jxgj.bean;

import java.util.List;

public class LatentProjectBean {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * RowsBean has setters for every field except latentStatus, so a row can be edited in place.
     * Because getRows returns the list itself, such edits are seen by every holder of that list.
     */
    public static class RowsBean {
        private String id;
        private String customerNo;
        private String treatmentRecordId;
        private String projectCategoryId;
        private String projectCategoryName;
        /**
         * Held as an int here, whereas PotentialBean keeps latentMoney as a double and
         * PotentialDetailsBean as a String; converting between them can truncate or may need
         * parsing.
         */
        private int latentMoney;
        private int latentStatus;
        private String doctorRemark;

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

        public int getLatentMoney() {
            return latentMoney;
        }

        public void setLatentMoney(int latentMoney) {
            this.latentMoney = latentMoney;
        }

        public int getLatentStatus() {
            return latentStatus;
        }

        public String getDoctorRemark() {
            return doctorRemark;
        }

        public void setDoctorRemark(String doctorRemark) {
            this.doctorRemark = doctorRemark;
        }
    }
}
