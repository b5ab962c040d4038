/*
 * Full customer profile as read: contact numbers, sex and birthday, acquisition channel and
 * inviter, position and tenant, history names, region codes, address, workplace, remark,
 * principle-action ids and linked staff. It is read-only, with no setters or constructor, so every
 * value comes from whatever fills the fields. The int fields default to 0 and every other field to
 * null when absent.
 */
package com.dralefen.jxgj.bean;

import java.util.List;

public class CustomerMoreDetailsBean {
    private String id;
    private String customerNo;
    private String customerName;
    private String customerMobile;
    private String customerMobileRef;
    private int sex;
    /**
     * birthdayType goes with birthday and, like the other ints, is 0 when missing.
     */
    private int birthdayType;
    private String birthday;
    /**
     * The channel, and the position below, each come as an id plus a display name.
     */
    private String acceptsChannelsId;
    private String acceptsChannelsName;
    /**
     * The inviter is given as a number, an int type and a name.
     */
    private String inviterUserNo;
    private int inviterUserType;
    private String inviterUser;
    private String positionId;
    private String position;
    private String tenantName;
    private String previousHistoryName;
    private String allergyHistoryName;
    /**
     * Region is held as three separate province, city and county code strings, the same three that
     * AddressReceiptBean carries.
     */
    private String provinceCode;
    private String cityCode;
    private String countyCode;
    private String address;
    private String workUnit;
    private String remark;
    /**
     * Only the ids of principle actions are held here, with no names list, unlike
     * CustomerDetailsBean.
     */
    private List<String> principleActionIdList;
    private List<CustomerUserInfoVOListBean> customerUserInfoVOList;

    public String getId() {
        return id;
    }

    public String getCustomerNo() {
        return customerNo;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerMobile() {
        return customerMobile;
    }

    public String getCustomerMobileRef() {
        return customerMobileRef;
    }

    public int getSex() {
        return sex;
    }

    public int getBirthdayType() {
        return birthdayType;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getAcceptsChannelsId() {
        return acceptsChannelsId;
    }

    public String getAcceptsChannelsName() {
        return acceptsChannelsName;
    }

    public String getInviterUserNo() {
        return inviterUserNo;
    }

    public int getInviterUserType() {
        return inviterUserType;
    }

    public String getInviterUser() {
        return inviterUser;
    }

    public String getPositionId() {
        return positionId;
    }

    public String getPosition() {
        return position;
    }

    public String getTenantName() {
        return tenantName;
    }

    public String getPreviousHistoryName() {
        return previousHistoryName;
    }

    public String getAllergyHistoryName() {
        return allergyHistoryName;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCountyCode() {
        return countyCode;
    }

    public String getAddress() {
        return address;
    }

    public String getWorkUnit() {
        return workUnit;
    }

    public String getRemark() {
        return remark;
    }

    public List<String> getPrincipleActionIdList() {
        return principleActionIdList;
    }

    public List<CustomerUserInfoVOListBean> getCustomerUserInfoVOList() {
        return customerUserInfoVOList;
    }

    /**
     * The same staff entry as in CustomerDetailsBean, plus an isFirstVisit flag for each staff
     * member.
     */
    public static class CustomerUserInfoVOListBean {
        private int userPositionType;
        private int isFirstVisit;
        private String userNo;
        private String userRealName;

        public int getUserPositionType() {
            return userPositionType;
        }

        public int getIsFirstVisit() {
            return isFirstVisit;
        }

        public String getUserNo() {
            return userNo;
        }

        public String getUserRealName() {
            return userRealName;
        }
    }
}
