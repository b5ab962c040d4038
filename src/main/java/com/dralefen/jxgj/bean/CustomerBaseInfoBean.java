/*
 * Read-only summary of one customer: identity, sex, grade, birthday with its type, balances,
 * points, mobile numbers, visit count and total spending.
 */
package com.dralefen.jxgj.bean;

public class CustomerBaseInfoBean {
    private String customerNo;
    private String customerName;
    /**
     * The int fields default to 0 when absent, so 0 cannot be told apart from a missing value.
     */
    private int sex;
    private int grade;
    private int birthdayType;
    private String birthday;
    /**
     * Money, points, visit count and totals are strings, kept as received.
     */
    private String money;
    private String point;
    private String customerMobileRef;
    private String customerMobile;
    private int isCustomerInfo;
    private String customerVisitNumber;
    private String totalConsumeBalance;

    public String getCustomerNo() {
        return customerNo;
    }

    public String getCustomerName() {
        return customerName;
    }

    public int getSex() {
        return sex;
    }

    public int getGrade() {
        return grade;
    }

    public int getBirthdayType() {
        return birthdayType;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getMoney() {
        return money;
    }

    public String getPoint() {
        return point;
    }

    public String getCustomerMobileRef() {
        return customerMobileRef;
    }

    public String getCustomerMobile() {
        return customerMobile;
    }

    public int getIsCustomerInfo() {
        return isCustomerInfo;
    }

    public String getCustomerVisitNumber() {
        return customerVisitNumber;
    }

    public String getTotalConsumeBalance() {
        return totalConsumeBalance;
    }
}
