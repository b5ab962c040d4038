/*
 * One page of return visits: pages gives the page count and each row names the customer, mobile,
 * creator, operator and visit time.
 */
package com.dralefen.jxgj.bean;

import java.util.List;

public class ReturnVisitBean {
    private int pages;
    private List<RowsBean> rows;

    public int getPages() {
        return pages;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        private String id;
        private String customerName;
        private String customerMobile;
        private String createUserName;
        private String operatorUserName;
        /**
         * The visit time stays a String and is never parsed here.
         */
        private String visitTime;
        /**
         * Raw int flag that this class does not interpret; VisitDetailsBean and VisitRecordBean
         * each carry their own isUnderway int.
         */
        private int isUnderway;

        public String getId() {
            return id;
        }

        public String getCustomerName() {
            return customerName;
        }

        public String getCustomerMobile() {
            return customerMobile;
        }

        public String getCreateUserName() {
            return createUserName;
        }

        public String getOperatorUserName() {
            return operatorUserName;
        }

        public String getVisitTime() {
            return visitTime;
        }

        public int getIsUnderway() {
            return isUnderway;
        }
    }
}
