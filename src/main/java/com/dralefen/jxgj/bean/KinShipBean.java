/*
 * Lists related persons: each row gives a user name, mobile, relation type name and remark, all
 * Strings exposed read-only.
 */
package com.dralefen.jxgj.bean;

import java.util.List;

public class KinShipBean {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * No setter or constructor assigns these fields, so any field not filled from outside stays
     * null.
     */
    public static class RowsBean {
        private String userName;
        private String userMobile;
        private String relationTypeName;
        private String remark;

        public String getUserName() {
            return userName;
        }

        public String getUserMobile() {
            return userMobile;
        }

        public String getRelationTypeName() {
            return relationTypeName;
        }

        public String getRemark() {
            return remark;
        }
    }
}
