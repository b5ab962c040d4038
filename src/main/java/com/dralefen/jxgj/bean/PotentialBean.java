/*
 * One page of latent-project records: pages gives the page count and rows the records, each with
 * customer, category, money, creation info and status.
 */
package com.dralefen.jxgj.bean;

import java.util.List;

public class PotentialBean {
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
        private String latentProjectCategoryName;
        /**
         * A double here, while LatentProjectBean uses an int and PotentialDetailsBean a String for
         * a value of the same name.
         */
        private double latentMoney;
        private String gmtCreate;
        private String createUserName;
        /**
         * Kept as a raw int; this class attaches no meaning to its values.
         */
        private int latentStatus;

        public String getId() {
            return id;
        }

        public String getCustomerName() {
            return customerName;
        }

        public String getCustomerMobile() {
            return customerMobile;
        }

        public String getLatentProjectCategoryName() {
            return latentProjectCategoryName;
        }

        public double getLatentMoney() {
            return latentMoney;
        }

        public String getGmtCreate() {
            return gmtCreate;
        }

        public String getCreateUserName() {
            return createUserName;
        }

        public int getLatentStatus() {
            return latentStatus;
        }
    }
}
