/*
 * Lists the permission identifiers that gate app features, as string constants, so checks against
 * them compare text: two values that are numerically equal but written differently would not
 * match. The values are not sequential by feature and cannot be derived from one another.
 */
package com.dralefen.jxgj.config;

public class PermissionCode {

    public static final String DATA_CENTER = "47";  // 数据中心
    public static final String PERSONEL_SCHEDULING = "30";  // 人员排班

    public static final String CUSTOMER_ADD = "37";  // 新增客户
    public static final String BOOk_ADD = "41";  // 新增预约
    public static final String BOOK_CANCEL = "201";  // 预约取消


    /**
     * The four today-panel codes are not in field order: TODAY_TREATMENT is 148 and
     * TODAY_RECEIVE_PATIENT 147.
     */
    public static final String TODAY_BOOK = "146";  // 今日预约
    public static final String TODAY_TREATMENT = "148";  // 今日治疗
    public static final String TODAY_RECEIVE_PATIENT = "147";  // 今日接诊
    public static final String TODAY_RETURN_VISIT = "150";  // 今日回访

    public static final String TODAY_VISIT_ADD = "194";  // 新增回访

    /**
     * Two separate progress permissions exist, POTENTIAL_EDIT_PROGRESS here and VISIT_PROGRESS in
     * the visit group, with different values, so each screen must check its own.
     */
    public static final String MY_POTENTIAL = "153";  // 我的潜在项目
    public static final String POTENTIAL_EDIT_PROGRESS = "195";  // 编辑进展


    public static final String CUSTOMER_DETAILS_EDIT = "58";  // 客户编辑
    public static final String BOOK_EDIT = "62";  // 编辑预约

    public static final String CHECK_RECORD = "74";  // 影像检查
    public static final String XRADIAL_RECORD = "75";  // X光射线检查
    public static final String MOUTH_RECORD = "76";  // 口腔检查

    public static final String MEDICAL_RECORD = "154";  // 病例档案列表

    /*  -----------------------  回访--------------------------*/
    public static final String VISIT_DETAILS = "122";  // 回访详情
    public static final String VISIT_EDIT = "164";  // 回访编辑
    public static final String VISIT_ADD = "92";  // 回访新增
    public static final String VISIT_DELETE = "166";  // 回访删除
    public static final String VISIT_PROGRESS = "167";  // 编辑进展


    /*  -----------------------  客户详情--------------------------*/
    public static final String MEMBER_INFO = "123";  // 客户详情-会员
    public static final String IMAGE_DATA_ADD_C = "81";  // 客户详情-影像检查-新增
    public static final String IMAGE_DATA_DELETE_C = "82";  // 客户详情-影像检查-删除
    public static final String IMAGE_DATA_EDIT_C = "200";  // 客户详情-影像检查-编辑

    public static final String IMAGE_DATA_ADD_X = "84";  // 客户详情-X线检查-新增
    public static final String IMAGE_DATA_DELETE_X = "83";  // 客户详情-X线检查-删除
    public static final String IMAGE_DATA_EDIT_X = "198";  // 客户详情-X线检查-编辑

    public static final String IMAGE_DATA_ADD_M = "85";  // 客户详情-口腔检查-新增
    public static final String IMAGE_DATA_DELETE_M = "86";  // 客户详情-口腔检查-删除
    public static final String IMAGE_DATA_EDIT_M = "199";  // 客户详情-口腔检查-编辑

    public static final String IMAGE_DATA_ADD_I = "307";  // 客户详情-知情同意书-新增
    public static final String IMAGE_DATA_DELETE_I = "309";  // 客户详情-知情同意书-删除
    public static final String IMAGE_DATA_EDIT_I = "00000";  // 客户详情-知情同意书-编辑

    public static final String RETURN_VISIT_RECORD = "88";  // 客户详情-回访记录

    public static final String CUSTOMER_SCORE = "87";  // 客户详情-客户表情
    public static final String CONSUMPTION_AMOUNT = "89";  // 客户详情-消费金额

    public static final String CUSTOMER_MORE_INFO = "113";  //  客户信息补全

    /**
     * Arrears and pyramid codes share names with the home-screen entries HOME_ARREARS_MANAGER and
     * HOME_CUSTOM_PYRAMID, but their values differ.
     */
    public static final String ARREARS_MANAGER = "98";  // 欠款管理
    public static final String CUSTOM_PYRAMID = "100";  // 客户金字塔

    /**
     * The base informed-consent permission is separate from its add and delete codes above.
     */
    public static final String INFORMED_CONSENT = "306";  // 知情同意书
}
