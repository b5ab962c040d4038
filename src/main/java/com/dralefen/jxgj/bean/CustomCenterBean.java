/*
 * One page of customers for a list screen: a page count plus rows with number, name, mobile, sex,
 * age and channel.
 */
package com.dralefen.jxgj.bean;

import java.io.Serializable;
import java.util.List;

public class CustomCenterBean {
    private int pages;
    private List<RowsBean> rows;

    public int getPages() {
        return pages;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * Serializable so a selected customer can be handed to another screen through an Intent or
     * Bundle.
     */
    public static class RowsBean implements Serializable {
        private String customerNo;
        private String customerName;
        private String customerMobile;
        private int sex;
        /**
         * Age is held as a string, not a number.
         */
        private String age;
        private String acceptsChannelsName;

        public String getCustomerNo() {
            return customerNo;
        }

        public String getCustomerName() {
            return customerName;
        }

        public String getCustomerMobile() {
            return customerMobile;
        }

        public int getSex() {
            return sex;
        }

        public String getAge() {
            return age;
        }

        public String getAcceptsChannelsName() {
            return acceptsChannelsName;
        }
    }
}
