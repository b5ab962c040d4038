/*
 * Groups tenants by organization: each row carries an organization id and name plus a list of
 * GroupItemBean tenants, the same item type that GroupBean sections hold.
 */
package com.dralefen.jxgj.bean;

import java.util.List;

public class GroupRequestBean {
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {
        private String organizationId;
        private String organizationName;
        /**
         * Returned as stored, so it is null for a row whose list was never filled.
         */
        private List<GroupItemBean> userDatasourceInfoVOList;

        public String getOrganizationId() {
            return organizationId;
        }

        public String getOrganizationName() {
            return organizationName;
        }

        public List<GroupItemBean> getUserDatasourceInfoVOList() {
            return userDatasourceInfoVOList;
        }
    }
}
