/*
 * List of gifts recorded for a customer. Each row holds count, name, price, creator, creation time
 * and remark, all as strings.
 */
package com.dralefen.jxgj.bean;

import java.util.List;

public class CustomerGiftBean {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * Price and count are strings, so any total needs parsing first.
     */
    public static class RowsBean {
        private String priceCount;
        private String name;
        private String price;
        private String createUserName;
        private String gmtCreate;
        private String remark;

        public String getPriceCount() {
            return priceCount;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public String getCreateUserName() {
            return createUserName;
        }

        public String getGmtCreate() {
            return gmtCreate;
        }

        public String getRemark() {
            return remark;
        }
    }
}
