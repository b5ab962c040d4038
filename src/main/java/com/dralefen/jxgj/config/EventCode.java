/*
 * Defines integer event codes, numbered consecutively from 1001 to 1014, for group switching, user
 * info, and adding, editing, cancelling or deleting customers, bookings, record images, classes
 * and return visits. New codes should continue the sequence so none repeats.
 */
package com.dralefen.jxgj.config;

public class EventCode {
    public static final int SELECT_GROUP = 1001;  //切换集团
    public static final int USER_INFO = 1002;  //用户信息
    public static final int CUSTOMER_ADD = 1003;  // 新增客户
    public static final int BOOK_ADD = 1004;  // 新增预约
    public static final int RECORD_FILE_ADD = 1005;  // 档案图片新增
    public static final int RECORD_FILE_DEL = 1006;  // 档案图片删除
    public static final int RECORD_FILE_EDIT = 1007;  // 档案图片编辑
    public static final int EDIT_CLASSES = 1008;  // 编辑班次
    public static final int RETURN_VISIT_ADD = 1009;  // 回访新增
    public static final int RETURN_VISIT_EDIT = 1010;  // 回访编辑
    public static final int RETURN_VISIT_DEL = 1011;  // 回访记录删除
    public static final int BOOK_CANCEL = 1012;  //  预约取消
    public static final int BOOK_EDIT = 1013;  // 编辑预约
    public static final int CUSTOMER_INFO_EDIT = 1014;  // 编辑客户详情
}
