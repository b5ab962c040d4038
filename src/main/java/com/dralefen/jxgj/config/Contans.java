/*
 * Holds app-wide constants: numeric codes for treatment stages, record-image kinds and
 * image-detail entry points, client channel values, a delay amount, and nested classes of string
 * keys for login mode, stored preferences, home-screen entries, customer-detail buttons and
 * detail-screen actions.
 */
package com.dralefen.jxgj.config;

public class Contans {
    /**
     * Stage codes run 1 to 4 and the RECORD_ kinds reuse 1 to 3, so an int alone cannot tell which
     * set it belongs to; keep each set in its own field or switch.
     */
    public static final int TREATMENT_BEFORE = 1;  //治疗前
    public static final int TREATMENT_ING = 2;  //治疗中
    public static final int TREATMENT_AFTER = 3;  //治疗后
    public static final int INFORMED_CONSENT = 4;  //知情同意书
    //档案图片
    public static final int RECORD_CHECKPHOTO = 1;  // 影像检查图片
    public static final int RECORD_XRAY = 2;  // X线检查图片
    public static final int RECORD_ORAL_CAVITY = 3;  // 口腔检查图片


    /**
     * Entry-point codes 10 and 20 lie outside both ranges above.
     */
    public static final int PHOTO_RECORD_FROM_TYPE_CUSTOMER = 10; //  从客户详情-就诊档案 进入的图片详情
    public static final int PHOTO_RECORD_FROM_TYPE_OTHER = 20; // 从其他详情-其他 进入的图片详情


    /**
     * CLIENT_ID and CLIENT_TYPE hold the same value but are separate constants, so changing one
     * leaves the other unchanged.
     */
    public static final String CLIENT_ID = "3";   // 客户端渠道id
    public static final String CLIENT_TYPE = "3";

    public static final int POSTDELAYED = 300;  //延迟时长

    public static class Login {
        public static final int VERIFY_LOGIN = 1;  //验证码登录
        public static final int PSW_LOGIN = 2;  //密码登录
    }

    /**
     * Preference keys must stay distinct; two equal keys would read and write the same stored
     * entry.
     */
    public static class SP_KEY {
        public static final String LOGIN_INFO = "login_info";  //登录用户
        public static final String USER_INFO = "user_info";  //登录用户信息
        public static final String GROUP_INFO = "group_info";  //当前集团信息
        public static final String TOKEN = "token";  //token
        public static final String ORGANIZATION_ID = "organization_id";  //用户组织结构
        public static final String TENANT_ID = "tenant_id";  //集团id（租户Id）

    }

    public static class HOME_NETS {
        public static final String HOME_TODAY_TREATMENT = "home_today_treatment";
        public static final String HOME_TODAY_RECEIVE_PATIENT = "home_today_receive_patient";
        public static final String HOME_TODAY_RETURN_VISIT = "home_today_return_visit";
        public static final String HOME_MINE_POTENTIAL = "home_mine_potential";

    }

    public static class HOME_HOR {
        public static final String HOME_DATA_CENTER = "home_data_center";
        public static final String HOME_PERSONEL_SCHEDULING = "home_personel_scheduling";
        public static final String HOME_CUSTOM_PYRAMID = "home_custom_pyramid";
        public static final String HOME_ARREARS_MANAGER = "home_arrears_manager";
    }

    /**
     * Button identifiers for the customer-detail screen; several share names with PermissionCode
     * fields, such as MEMBER_INFO and CUSTOMER_SCORE, but hold different values.
     */
    public static class CUSTOMER_DETAILS_BTN {
        public static final String MEMBER_INFO = "member_info";
        public static final String IMAGE_DATA = "image_data";
        public static final String RETURN_VISIT_RECORD = "return_visit_record";
        public static final String MEDICAL_RECORD = "medical_record";
        public static final String CUSTOMER_SCORE = "customer_score";
        public static final String CONSUMPTION_AMOUNT = "consumption_amount";

    }

    public static class DETAILS_BTN {
        public static final String BOOK = "book";
        public static final String PROGRESS = "progress";
        public static final String EDIT = "edit";
        public static final String DELETE = "delete";
        public static final String CANCEL = "cancel";
    }

    // fragment/activity 传值
    public static final String DELIVER_EXTRATACTIVITY_SELECT = "activity_select";
}
