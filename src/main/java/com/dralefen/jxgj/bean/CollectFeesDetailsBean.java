/*
 * Carries one fee-collection record as a plain data holder. Every field is read and written
 * through its own getter and setter, with no validation or conversion, and no field depends on
 * another. Money amounts and times are kept as strings. Points, order status, pay type id and the
 * first-visit value are ints, discount is a double and the edit flag is a boolean. Unset numbers
 * therefore read as 0, the flag reads as false and strings read as null.
 */
package com.dralefen.jxgj.bean;

/**
 * 详情
 * @class CollectFeesDetailsBean
 */
public class CollectFeesDetailsBean {

    /**
     * acceptsTime, gmtCreate and payTime are raw strings that are never parsed or checked against
     * a date format, so a caller must parse them before ordering or comparing them.
     */
    private String acceptsTime;
    private int acquirePoint; //计算积分
    /**
     * arrearageMoney, paidMoney, receivableMoney and sumReceivableMoney are strings, not numbers,
     * so any sum or difference must parse them and handle null or non-numeric text; for example,
     * receivableMoney minus paidMoney needs two parses first.
     */
    private String arrearageMoney;
    private String consultUserName;
    private String consultUserNo;
    private String createUserName;
    private String customerNo;
    /**
     * discount defaults to 0.0, and no range is enforced on it and it is not tied to the money
     * fields.
     */
    private double discount;
    private String driveNo;
    private String gmtCreate;
    private String id;
    /**
     * The accessors for this field are isEdit/setEdit, so accessor-based bean introspection sees a
     * property named edit, while field-based mapping sees isEdit.
     */
    private boolean isEdit; //是否编辑
    /**
     * This is an int, while CustomerUserInfoVOList keeps a field of the same name as the string
     * "1" or "0"; converting between the two is left to callers.
     */
    private int isFirstVisit;
    private String orderNo;
    /**
     * orderStatus and payTypeId are plain ints that are never checked against any list of codes,
     * and an unset value reads as 0.
     */
    private int orderStatus;
    private String paidMoney;
    private String payName; //付款方式
    private String payTime;
    /**
     * payTypeId and payName are stored independently; setting one never updates the other.
     */
    private int payTypeId;
    private String receivableMoney;
    private String remark;
    private String sumReceivableMoney;
    private String tollUserName;
    private String tollUserNo;

    public String getGmtCreate() {
        return gmtCreate;
    }

    public void setGmtCreate(String gmtCreate) {
        this.gmtCreate = gmtCreate;
    }

    public String getAcceptsTime() {
        return acceptsTime;
    }

    public void setAcceptsTime(String acceptsTime) {
        this.acceptsTime = acceptsTime;
    }

    public int getAcquirePoint() {
        return acquirePoint;
    }

    public void setAcquirePoint(int acquirePoint) {
        this.acquirePoint = acquirePoint;
    }

    public String getArrearageMoney() {
        return arrearageMoney;
    }

    public void setArrearageMoney(String arrearageMoney) {
        this.arrearageMoney = arrearageMoney;
    }

    public String getConsultUserName() {
        return consultUserName;
    }

    public void setConsultUserName(String consultUserName) {
        this.consultUserName = consultUserName;
    }

    public String getConsultUserNo() {
        return consultUserNo;
    }

    public void setConsultUserNo(String consultUserNo) {
        this.consultUserNo = consultUserNo;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public String getCustomerNo() {
        return customerNo;
    }

    public void setCustomerNo(String customerNo) {
        this.customerNo = customerNo;
    }

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public String getDriveNo() {
        return driveNo;
    }

    public void setDriveNo(String driveNo) {
        this.driveNo = driveNo;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public int getIsFirstVisit() {
        return isFirstVisit;
    }

    public void setIsFirstVisit(int isFirstVisit) {
        this.isFirstVisit = isFirstVisit;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getPaidMoney() {
        return paidMoney;
    }

    public void setPaidMoney(String paidMoney) {
        this.paidMoney = paidMoney;
    }

    public String getPayName() {
        return payName;
    }

    public void setPayName(String payName) {
        this.payName = payName;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public int getPayTypeId() {
        return payTypeId;
    }

    public void setPayTypeId(int payTypeId) {
        this.payTypeId = payTypeId;
    }

    public String getReceivableMoney() {
        return receivableMoney;
    }

    public void setReceivableMoney(String receivableMoney) {
        this.receivableMoney = receivableMoney;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getSumReceivableMoney() {
        return sumReceivableMoney;
    }

    public void setSumReceivableMoney(String sumReceivableMoney) {
        this.sumReceivableMoney = sumReceivableMoney;
    }

    public String getTollUserName() {
        return tollUserName;
    }

    public void setTollUserName(String tollUserName) {
        this.tollUserName = tollUserName;
    }

    public String getTollUserNo() {
        return tollUserNo;
    }

    public void setTollUserNo(String tollUserNo) {
        this.tollUserNo = tollUserNo;
    }
}
