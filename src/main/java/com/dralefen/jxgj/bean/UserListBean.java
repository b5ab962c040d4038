/*
 * One page of users: pages gives the page count and rows the users, each with a user number, real
 * name and mobile.
 */
package com.dralefen.jxgj.bean;

import java.util.List;

public class UserListBean {
    private int pages;
    private List<RowsBean> rows;

    public int getPages() {
        return pages;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * Row fields are read-only and stay null unless filled from outside.
     */
    public static class RowsBean {
        private String userNo;
        private String realName;
        private String mobile;

        public String getUserNo() {
            return userNo;
        }

        public String getRealName() {
            return realName;
        }

        public String getMobile() {
            return mobile;
        }
    }
}
