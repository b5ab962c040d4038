/*
 * Holds one page of arrears rows: four int paging counters plus a list of RowsBean. Each row
 * carries a customer's identity, pay-time strings and money totals. Every member is a plain field
 * with a getter and setter, with no computation, validation or link between fields, so any
 * consistency among values depends on whoever fills the object. Only the nested RowsBean
 * implements Serializable; the outer ArrearsBean does not.
 */
package com.dralefen.jxgj.bean;

import java.io.Serializable;
import java.util.List;

public class ArrearsBean {

    /**
     * None of the four counters is derived from another. Setting total to 45 and size to 10 leaves
     * pages at whatever was last set (0 by default), not 5.
     */
    private int pages;
    private int current;
    private int total;
    private int size;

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
     * Returns the stored list reference itself, so changes made through it show in this bean; it
     * is null until setRows runs.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * Keeps the caller's list by reference rather than copying it.
     */
    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    private List<RowsBean> rows;

    /**
     * Implements Serializable while the enclosing class does not. A single row can therefore be
     * written by Java serialization on its own, but writing a whole ArrearsBean with
     * ObjectOutputStream throws NotSerializableException.
     */
    public static class RowsBean implements Serializable {
        private int isCustomerInfo;
        private int arrearageDay;
        private int sex;
        private String customerName;
        private String customerNo;
        private String customerMobile;
        /**
         * maxPayTime and minPayTime are plain strings; nothing here parses them or checks that one
         * is not later than the other.
         */
        private String maxPayTime;
        private String minPayTime;
        /**
         * The money fields are doubles, each set on its own. arrearageMoneyCount is not computed
         * from receivable minus paid: a row with receivable 100.0 and paid 30.0 keeps whatever
         * arrears value was set, or 0.0 if none was set.
         */
        private double receivableMoneyCount;
        private double paidMoneyCount;
        private double arrearageMoneyCount;
        private String doctorUserNo;
        private String doctorUserName;
        /**
         * The tenant figures and tenantProportion are likewise independent; no ratio is worked out
         * from tenantArrearageMoneyCount and tenantReceivableMoneyCount.
         */
        private double tenantReceivableMoneyCount;
        private double tenantArrearageMoneyCount;
        private double tenantProportion;
        private String consultUserNo;
        private String consultUserName;
        private String remark;

        public int getIsCustomerInfo() {
            return isCustomerInfo;
        }

        public void setIsCustomerInfo(int isCustomerInfo) {
            this.isCustomerInfo = isCustomerInfo;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getCustomerNo() {
            return customerNo;
        }

        public void setCustomerNo(String customerNo) {
            this.customerNo = customerNo;
        }

        public String getCustomerMobile() {
            return customerMobile;
        }

        public void setCustomerMobile(String customerMobile) {
            this.customerMobile = customerMobile;
        }

        public String getCustomerName() {
            return customerName;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public String getMaxPayTime() {
            return maxPayTime;
        }

        public void setMaxPayTime(String maxPayTime) {
            this.maxPayTime = maxPayTime;
        }

        public String getMinPayTime() {
            return minPayTime;
        }

        public void setMinPayTime(String minPayTime) {
            this.minPayTime = minPayTime;
        }

        public double getReceivableMoneyCount() {
            return receivableMoneyCount;
        }

        public void setReceivableMoneyCount(double receivableMoneyCount) {
            this.receivableMoneyCount = receivableMoneyCount;
        }

        public double getPaidMoneyCount() {
            return paidMoneyCount;
        }

        public void setPaidMoneyCount(double paidMoneyCount) {
            this.paidMoneyCount = paidMoneyCount;
        }

        public double getArrearageMoneyCount() {
            return arrearageMoneyCount;
        }

        public void setArrearageMoneyCount(double arrearageMoneyCount) {
            this.arrearageMoneyCount = arrearageMoneyCount;
        }

        public String getDoctorUserNo() {
            return doctorUserNo;
        }

        public void setDoctorUserNo(String doctorUserNo) {
            this.doctorUserNo = doctorUserNo;
        }

        public String getDoctorUserName() {
            return doctorUserName;
        }

        public void setDoctorUserName(String doctorUserName) {
            this.doctorUserName = doctorUserName;
        }

        public double getTenantReceivableMoneyCount() {
            return tenantReceivableMoneyCount;
        }

        public void setTenantReceivableMoneyCount(double tenantReceivableMoneyCount) {
            this.tenantReceivableMoneyCount = tenantReceivableMoneyCount;
        }

        public double getTenantArrearageMoneyCount() {
            return tenantArrearageMoneyCount;
        }

        public void setTenantArrearageMoneyCount(double tenantArrearageMoneyCount) {
            this.tenantArrearageMoneyCount = tenantArrearageMoneyCount;
        }

        public double getTenantProportion() {
            return tenantProportion;
        }

        public void setTenantProportion(double tenantProportion) {
            this.tenantProportion = tenantProportion;
        }

        public String getConsultUserNo() {
            return consultUserNo;
        }

        public void setConsultUserNo(String consultUserNo) {
            this.consultUserNo = consultUserNo;
        }

        public String getConsultUserName() {
            return consultUserName;
        }

        public void setConsultUserName(String consultUserName) {
            this.consultUserName = consultUserName;
        }

        /**
         * An arrearageDay that was never set reads 0, the same as an explicit zero, so the two
         * cases cannot be told apart.
         */
        public int getArrearageDay() {
            return arrearageDay;
        }

        public void setArrearageDay(int arrearageDay) {
            this.arrearageDay = arrearageDay;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
