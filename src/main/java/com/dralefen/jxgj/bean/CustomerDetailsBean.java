/*
 * Customer details as read: the name, a first-visit flag, the linked staff, and two parallel lists
 * of principle-action ids and names.
 */
package com.dralefen.jxgj.bean;

import java.util.List;

public class CustomerDetailsBean {
    private String customerName;
    private int isFirstVisit;
    private List<CustomerUserInfoVOListBean> customerUserInfoVOList;
    /**
     * Ids and names come as separate lists. Nothing here ties them together, so pairing them by
     * index depends on both arriving in the same order.
     */
    private List<String> principleActionIdList;
    private List<String> principleActionNameList;

    public String getCustomerName() {
        return customerName;
    }

    public int getIsFirstVisit() {
        return isFirstVisit;
    }

    public List<CustomerUserInfoVOListBean> getCustomerUserInfoVOList() {
        return customerUserInfoVOList;
    }

    public List<String> getPrincipleActionIdList() {
        return principleActionIdList;
    }

    public List<String> getPrincipleActionNameList() {
        return principleActionNameList;
    }

    /**
     * A staff member linked to the customer, with a position type, number and real name.
     */
    public static class CustomerUserInfoVOListBean {
        private int userPositionType;
        private String userNo;
        private String userRealName;

        public int getUserPositionType() {
            return userPositionType;
        }

        public String getUserNo() {
            return userNo;
        }

        public String getUserRealName() {
            return userRealName;
        }
    }
}
