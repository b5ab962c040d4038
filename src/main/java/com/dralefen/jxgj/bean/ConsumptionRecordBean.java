/*
 * One page of consumption orders. pages gives the page count, and each row describes an order with
 * its status, times, doctor, and money and point amounts.
 */
package com.dralefen.jxgj.bean;

import java.util.List;

public class ConsumptionRecordBean {
    private int pages;
    private List<RowsBean> rows;

    public int getPages() {
        return pages;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * Money and point amounts are strings, so any arithmetic needs parsing first. orderStatus and
     * isFirstVisit are ints that default to 0 when missing, so 0 cannot be told apart from an
     * absent value.
     */
    public static class RowsBean {
        private String id;
        private String customerNo;
        private String orderNo;
        private int orderStatus;
        private String gmtCreate;
        private String acceptsTime;
        private int isFirstVisit;
        private String doctorUserName;
        /**
         * Receivable, paid and arrearage are three separate values as received; nothing here
         * checks that they agree.
         */
        private String receivableMoney;
        private String paidMoney;
        private String arrearageMoney;
        private String acquirePoint;

        public String getId() {
            return id;
        }

        public String getCustomerNo() {
            return customerNo;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public String getGmtCreate() {
            return gmtCreate;
        }

        public String getAcceptsTime() {
            return acceptsTime;
        }

        public int getIsFirstVisit() {
            return isFirstVisit;
        }

        public String getDoctorUserName() {
            return doctorUserName;
        }

        public String getReceivableMoney() {
            return receivableMoney;
        }

        public String getPaidMoney() {
            return paidMoney;
        }

        public String getArrearageMoney() {
            return arrearageMoney;
        }

        public String getAcquirePoint() {
            return acquirePoint;
        }
    }
}
