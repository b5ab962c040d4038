/*
 * Every server address the app calls, held as string constants built by joining a relative path
 * onto one of three base addresses. Most request paths use domain, the data-center list paths use
 * domain2, and in-app web pages such as the agreements and reports use domainH5. All fields are
 * static final and formed only from constant expressions, so Java treats them as compile-time
 * constants and inlines their values into the classes that read them; after changing a base or a
 * path, every class using it must be recompiled, not just this one.
 */
package com.dralefen.jxgj.config;

public class ApiUrl {
    /**
     * Base for web pages opened in the app; the four constants built on it are privacyPolicy,
     * serviceAgreement, customerScore and dataCenter.
     */
    public static final String domainH5 = "https://h5.dental-app.example/";

    /**
     * Ends with a slash, so every path appended to it starts without one; for example domain plus
     * "app/region/list" yields the base, exactly one separator, then the path.
     */
    public static final String domain = "https://api.dental-app.example/";
    public static final String domainTemporary = "https://api.dental-app.example/app/";

    /**
     * Second base, used only by the four data-center paths homeData, arrearsManagerList,
     * customerPyramid and myPotentialList; the potential-project detail and edit paths listed
     * beside them use domain instead.
     */
    public static final String domain2 = "https://data.dental-app.example/";
    public static final String picUrl = "";


    public static final String appUpdate = domain + "app/appUpgrade/info";//版本升级


    public static final String pasHistory = domain + "app/previoushistory/list";//既往史集合
    public static final String drugAllergyHistory = domain + "app/allergyhistory/list";//过敏史集合


    /*---------------------- 首页&客户 -------------------*/
    public static final String pswlogin = domain + "user/formLogin";  //密码登录
    public static final String loginOut = domain + "user/outLogin";  //退出登录
    public static final String userInfo = domain + "app/userinfo/self";  //获取当前登录用户信息
    public static final String permissionMenu = domain + "app/tenantMenu/self/list";  //当前登录用户所拥有权限菜单
    /**
     * Account cancellation, unlike logout above, goes through the app segment.
     */
    public static final String closeAccount = domain + "app/userLogout/logout";  //  注销账号
    public static final String integral = domain + "app/customerInfo/personalPoint";  //  获取客户积分
    public static final String editPsw = domain + "user/updatePassword";  //修改密码
    public static final String groupList = domain + "app/userorganization/list";  //用户组织列表

    /*---------------------- 首页&客户 基础信息-------------------*/
    public static final String selectGroup = domain + "app/tenantinfo/switchover";  //切换当前用户所属集团
    public static final String verifylogin = domain + "user/sendLogin";  //验证码登录
    public static final String sendCode = domain + "user/send";  //发送验证码
    public static final String frogetPsw = domain + "user/forgetPassword";  //忘记密码
    public static final String dictparamList = domain + "app/dictparam/list"; //字典参数列表
    /**
     * privacyPolicy and serviceAgreement load the same help page and differ only in the type query
     * value: 1 for the privacy policy, 0 for the service agreement.
     */
    public static final String privacyPolicy = domainH5 + "help/steward/index.html?type=1"; //隐私政策
    public static final String serviceAgreement = domainH5 + "help/steward/index.html?type=0"; //服务协议

    /*---------------------  意见反馈  ------------------*/
    public static final String feedBack = domain + "app/tenantFeedback/add"; // 意见反馈

    /*---------------------  今日排班  ------------------*/
    public static final String editClasses = domain + "app/userschedule/edit"; //新增编辑
    public static final String schedulingDateList = domain + "app/userschedule/appList"; //排班日期列表
    public static final String classesList = domain + "app/tenantscheduleconfig/list"; //班次列表

    /*---------------------  预约  ------------------*/
    public static final String addBook = domain + "app/customerReservation/add"; //新增预约
    public static final String bookCancel = domain + "app/customerReservation/cancel"; //取消预约
    public static final String bookDetails = domain + "app/customerReservation/detail"; //预约详情
    public static final String bookEdit = domain + "app/customerReservation/edit"; //编辑预约
    public static final String bookList = domain + "app/customerReservation/appList"; //预约列表

    /*---------------------  接诊  ------------------*/
    public static final String receivePatientDetails = domain + "app/acceptsRecord/detail"; //接诊详情
    public static final String receivePatientList = domain + "app/customerDriveRef/list"; //接诊列表

    /*---------------------  数据字典  ------------------*/
    public static final String regionList = domain + "app/region/list"; //地址列表
    public static final String positionList = domain + "app/customergradepositionconfig/list"; //客户等级定位列表
    public static final String insidePositionList = domain + "app/position/list"; //职位列表
    public static final String mainAskProject = domain + "app/principleaction/list"; //主诉项目列表

    /*--------------------------- 会员中心 ----------------------------*/
    public static final String customerDetails = domain + "app/customerInfo/detail";  //客户详情
    public static final String customerBaseInfo = domain + "app/customerInfo/basicsInfo";  //客户基础信息
    public static final String customerGiftList = domain + "app/customerGift/appPersonalList";  //客户礼券列表
    public static final String accountBalance = domain + "app/financebalance/account";  //帐户金额列表
    public static final String orderProjectList = domain + "app/orderProject/list";  //订单项目列表（所有项目）
    public static final String orderDetails = domain + "app/order/detail";  //订单详情
    public static final String kinshipList = domain + "app/customerRelation/appSelfList";  //客户亲属关系列表
    public static final String latentProject = domain + "app/treatmentLatentProjectCategory/customer/list";  //客户潜在项目列表

    //辅助检查

    public static final String checkRecordFileAdd = domain + "app/CheckRecordFile/app/add";  //检查记录新增

    public static final String checkRecordFileListGroup = domain + "app/CheckRecordFile/listGroupByDate";  //检查记录分组列表
    public static final String checkRecordFileList = domain + "app/CheckRecordFile/list";  //获取检查记录分组内文件

    public static final String checkRecordFileEdit = domain + "app/CheckRecordFile/edit";  //检查记录编辑
    public static final String checkRecordFileDel = domain + "app/CheckRecordFile/delete";  //检查记录删除

    /**
     * X-ray paths use the resource name xRadialRecordFile, not xRay.
     */
    public static final String xRayRecordFileAdd = domain + "app/xRadialRecordFile/app/add";//X射线检查新增
    public static final String xRayRecordFileListGroup = domain + "app/xRadialRecordFile/listGroupByDate";  //X线分组列表
    public static final String xRayRecordFileList = domain + "app/xRadialRecordFile/list"; //获取X射线记录分组内文件
    public static final String xRayRecordFileEdit = domain + "app/xRadialRecordFile/edit"; //X射线编辑
    public static final String xRayRecordFileDel = domain + "app/xRadialRecordFile/delete";  //X射线记录删除


    public static final String mouthRecordFileList = domain + "app/mouthRecordFile/list";  //获取口腔记录分组内文件
    public static final String mouthRecordFileListGroup = domain + "app/mouthRecordFile/listGroupByDate";  //口腔分组列表
    public static final String mouthRecordFileAdd = domain + "app/mouthRecordFile/app/add";//口腔记录新增

    public static final String mouthRecordFileEdit = domain + "app/mouthRecordFile/edit"; //口腔编辑
    public static final String mouthRecordFileDel = domain + "app/mouthRecordFile/delete";  //口腔记录删除


    public static final String informedConsentFileList = domain + "app/customerDriveInformedConsentFile/list"; //知情同意书记录分组内文件
    public static final String informedConsentFileListGroup = domain + "app/customerDriveInformedConsentFile/listGroupByDate"; //知情同意书分组列表
    public static final String informedConsentFileAdd = domain + "app/customerDriveInformedConsentFile/add";//知情同意书新增

    public static final String informedConsentFileEdit = domain + "app/customerDriveInformedConsentFile/edit"; //知情同意书编辑
    public static final String informedConsentFileDel = domain + "app/customerDriveInformedConsentFile/delete";  //知情同意书记录删除

    //回访
    public static final String visitDetails = domain + "app/customerVisit/info";  //回访详情
    public static final String visitChannel = domain + "app/acceptschannels/list";  //接诊渠道
    public static final String customerVisitRecord = domain + "app/customerVisit/list";  //客户回访记录列表
    public static final String visitDel = domain + "app/customerVisit/delete";  //回访删除
    public static final String visitAdd = domain + "app/customerVisit/add";  //回访新增
    public static final String visitEdit = domain + "app/customerVisit/edit";  //回访编辑
    public static final String returnVisitType = domain + "app/answervisittype/list";  //回访类型列表

    //档案
    public static final String treatmentRecordDetails = domain + "app/treatmentRecord/detail";  //就诊档案详情
    public static final String medicalRecordList = domain + "app/customerDrive/appList";  //客户病历列表
    /*------------------------------------------- 数据中心 -----------------------------------------------*/
    public static final String homeData = domain2 + "app/dataanalyze/home/appHome";  //首页数据
    public static final String arrearsManagerList = domain2 + "app/dataanalyze/order/arrearageList";  //欠款列表
    public static final String customerPyramid = domain2 + "app/dataanalyze/customergrade/list";  //客户金字塔列表
    public static final String myPotentialList = domain2 + "app/dataanalyze/treatmentrecord/list";  //数据中心-我的潜在列表

    /**
     * Although grouped with the data center, these two paths and todayReturnVisit use domain, not
     * domain2.
     */
    public static final String potentialDetails = domain + "app/treatmentLatentProjectCategory/detail";  //潜在项目详情
    public static final String potentialPorgressEdit = domain + "app/treatmentLatentProjectCategory/edit";  //潜在项目 编辑进展
    /**
     * customerScore and dataCenter are H5 pages addressed by a single path segment with no query.
     */
    public static final String customerScore = domainH5 + "clientDiscuss";  //客户表情
    public static final String dataCenter = domainH5 + "reportForms";  //数据中心
    public static final String todayReturnVisit = domain + "app/customerVisit/dayList"; //今日回访列表
    public static final String customerDetailsEdit = domain + "app/customerInfo/edit"; //客户编辑
    public static final String userList = domain + "app/userinfo/list"; //员工列表
    public static final String customerAdd = domain + "app/customerInfo/add"; //客户新增
    /**
     * customList and customizeList differ by a few letters but hit different resources: customer
     * info versus tenant custom user info.
     */
    public static final String customList = domain + "app/customerInfo/list"; //  --------------------用户资料集合
    public static final String customizeList = domain + "app/tenantcustomuserinfo/list";  //客户自定义集合

    public static final String userscheduleList = domain + "app/userschedule/appUserList"; //  --------------------班次用户列表
    public static final String treatmentRecordFileList = domain + "app/treatmentRecordFile/list"; //  --------------------就诊档案图片集合
    public static final String treatmentRecordFileAdd = domain + "app/treatmentRecordFile/add"; //  --------------------就诊档案图片新增
    public static final String treatmentRecordFileDel = domain + "app/treatmentRecordFile/delete"; //  --------------------就诊档案图片删除
    public static final String regist = domain + "user/register"; //  --------------------注册
    /**
     * Consumption records come from the order resource's list action, the same resource that
     * orderDetails reads.
     */
    public static final String customerConsumptionReocre = domain + "app/order/list"; //  --------------------客户消费记录集合
    /**
     * Image upload is a separate endpoint from the record-file add paths above.
     */
    public static final String uploadPic = domain + "app/filestorepicture/upload"; // 上传图片
}
