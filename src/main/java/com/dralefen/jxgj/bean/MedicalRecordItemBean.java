/*
 * Holds the strings for one item (title, time, content and an optional describe) and, when the
 * item has a button, a nested BtnInfo with the ids that button needs. The constructor that is
 * called sets the starting button state. After that, each setter changes only its own field, so
 * this class does not keep isBtn and btnInfo in step.
 */
package com.dralefen.jxgj.bean;

public class MedicalRecordItemBean {
    private String title;
    private String time;
    private String content;
    /**
     * True after every constructor except the three-argument one. setBtn changes only this flag,
     * so isBtn can end up true with btnInfo null, or the reverse.
     */
    private boolean isBtn;
    private BtnInfo btnInfo;
    private String describe;

    public BtnInfo getBtnInfo() {
        return btnInfo;
    }

    public void setBtnInfo(BtnInfo btnInfo) {
        this.btnInfo = btnInfo;
    }

    /**
     * Item without a button: isBtn stays false, and btnInfo and describe stay null.
     */
    public MedicalRecordItemBean(String title, String time, String content) {
        this.title = title;
        this.time = time;
        this.content = content;
    }

    /**
     * Builds a new BtnInfo whose customerNo and orderNo stay null. A five-argument call whose last
     * argument is a bare null matches both this and the (String, String, String, String, BtnInfo)
     * overload, so it will not compile without a cast.
     */
    public MedicalRecordItemBean(String title, String time, String content, String btnId,String jumpId) {
        this.title = title;
        this.time = time;
        this.content = content;
        this.isBtn = true;
        btnInfo = new BtnInfo(btnId,jumpId);
    }

    /**
     * describe comes fourth, before the two ids, so swapping them stores an id as describe without
     * any error.
     */
    public MedicalRecordItemBean(String title, String time, String content, String describe, String btnId,String jumpId) {
        this.title = title;
        this.time = time;
        this.content = content;
        this.isBtn = true;
        this.describe = describe;
        btnInfo = new BtnInfo(btnId,jumpId);
    }

    /**
     * Stores the given BtnInfo reference itself and sets isBtn true, even when that reference is
     * null.
     */
    public MedicalRecordItemBean(String title, String time, String content, BtnInfo btnInfo) {
        this.title = title;
        this.time = time;
        this.content = content;
        this.isBtn = true;
        this.btnInfo = btnInfo;
    }
    public MedicalRecordItemBean(String title, String time, String content,String describe,BtnInfo btnInfo ) {
        this.title = title;
        this.time = time;
        this.content = content;
        this.isBtn = true;
        this.btnInfo = btnInfo;
        this.describe=describe;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public boolean isBtn() {
        return isBtn;
    }

    public void setBtn(boolean btn) {
        isBtn = btn;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
    /**
     * The two-argument constructor leaves customerNo and orderNo null; only the four-argument
     * constructor or the setters fill them.
     */
    public static class BtnInfo {
        private String btnId;//按钮id
        private String jumpId;//跳转id

        public BtnInfo(String btnId, String jumpId) {
            this.btnId = btnId;
            this.jumpId = jumpId;
        }

        public BtnInfo(String btnId, String jumpId, String customerNo,String orderNo) {
            this.btnId = btnId;
            this.jumpId = jumpId;
            this.customerNo = customerNo;
            this.orderNo = orderNo;
        }

        public String getCustomerNo() {
            return customerNo;
        }

        public void setCustomerNo(String customerNo) {
            this.customerNo = customerNo;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        private String customerNo;
        private String orderNo;

        public String getBtnId() {
            return btnId;
        }

        public void setBtnId(String btnId) {
            this.btnId = btnId;
        }

        public String getJumpId() {
            return jumpId;
        }

        public void setJumpId(String jumpId) {
            this.jumpId = jumpId;
        }
    }
}
