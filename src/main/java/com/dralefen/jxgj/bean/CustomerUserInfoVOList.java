/*
 * Holds a user number, a position type, a first-visit flag kept as a string, and an optional
 * previous user number; its three constructors fill different subsets of these.
 */
package com.dralefen.jxgj.bean;

public class CustomerUserInfoVOList {
    private String userNo;
    private String userPositionType;//员工职位
    /**
     * Defaults to "1", so the two constructors without a boolean leave it as "1".
     */
    private String isFirstVisit = "1";
    private String editFrontUserNo;

    public CustomerUserInfoVOList(String userNo, String userPositionType) {
        this.userNo = userNo;
        this.userPositionType = userPositionType;
    }


    /**
     * Only this constructor sets editFrontUserNo, which stays null with the others. A null literal
     * as the third argument selects this overload, because a boolean cannot be null.
     */
    public CustomerUserInfoVOList(String userNo, String userPositionType, String editFrontUserNo) {
        this.userNo = userNo;
        this.userPositionType = userPositionType;
        this.editFrontUserNo = editFrontUserNo;
    }


    public CustomerUserInfoVOList(String userNo, String userPositionType, boolean isFirstVisit) {
        this(userNo,userPositionType);
        // Maps true to "1" and false to "0"; passing false replaces the default "1" with "0".
        this.isFirstVisit = isFirstVisit ? "1" : "0";
    }

    public String getUserNo() {
        return userNo;
    }

    public void setUserNo(String userNo) {
        this.userNo = userNo;
    }

    public String getUserPositionType() {
        return userPositionType;
    }

    public void setUserPositionType(String userPositionType) {
        this.userPositionType = userPositionType;
    }

    public String getIsFirstVisit() {
        return isFirstVisit;
    }

    public void setIsFirstVisit(String isFirstVisit) {
        this.isFirstVisit = isFirstVisit;
    }

    public String getEditFrontUserNo() {
        return editFrontUserNo;
    }

    public void setEditFrontUserNo(String editFrontUserNo) {
        this.editFrontUserNo = editFrontUserNo;
    }
}
