/*
 * Keeps the chosen group and the signed-in user's profile in shared preferences through SPUtil
 * under fixed keys, and reads them back for display. One lazily created instance serves all
 * callers. getUserInfoData fetches the profile without a dialog, stores it under user_info and
 * then posts EventCode.USER_INFO. getUserInfo and getUserMobile only read what was last stored and
 * make no request.
 */
package com.dralefen.jxgj.manager;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.dralefen.jxgj.base.AppApplication;
import com.dralefen.jxgj.bean.GroupItemBean;
import com.dralefen.jxgj.bean.UserInfoBean;
import com.dralefen.jxgj.config.EventCode;
import com.dralefen.jxgj.net.HttpCallBack;
import com.dralefen.jxgj.net.HttpRequest;
import com.dralefen.jxgj.utils.EventBusUtil;
import com.dralefen.jxgj.utils.SPUtil;
import com.dralefen.jxgj.utils.ToastUtil;

public class UserManager {

    private static UserManager userManager;

    public static UserManager getInstance() {
        // Created on the first call; every later call returns the same object.
        if (userManager == null) {
            userManager = new UserManager();
        }

        return userManager;
    }

    /**
     * 保存选择的集团
     * @param organizationId
     * @param groupItemBean
     */
    public void saveGroup(String organizationId, GroupItemBean groupItemBean) {
        SPUtil.setValue(AppApplication.mContext,"organization_id",organizationId);
        SPUtil.setValue(AppApplication.mContext,"group_info",groupItemBean);
    }

    /**
     * 获取集团id
     * @return
     */
    public String getTenantId() {
        return SPUtil.getValue(AppApplication.mContext,"tenant_id",String.class);
    }

    /**
     * 判断是否选择了集团
     * @return
     */
    public boolean isSelectGroup() {
        // The choice is judged only by the stored tenant_id value, and TextUtils.isEmpty counts
        // null as empty, so a missing key gives false.
        if (!TextUtils.isEmpty(getTenantId())) {
            return true;
        }

        return false;
    }

    /**
     * 获取集团名字
     * @return
     */
    private String getShopName() {
        // Starts from an empty string so that a missing group_info bean yields "" instead of null;
        // otherwise the result is whatever getTenantName returns.
        String shop_name = "";

        GroupItemBean groupItemBean = SPUtil.getValue(AppApplication.mContext,"group_info",GroupItemBean.class);
        if (groupItemBean != null) {
            shop_name = groupItemBean.getTenantName();
        }
        return shop_name;
    }

    /**
     * 显示店铺名
     * @param textView
     */
    public void showShopName(TextView textView) {

        String shop_name = getShopName();

        // An empty or null name leaves the TextView's current text unchanged instead of clearing
        // it.
        if (!TextUtils.isEmpty(shop_name)) {
            textView.setText(shop_name);
        }
    }

    /**
     * 获取用户信息
     * @param context
     */
    public void getUserInfoData(final Context context) {

        HttpRequest.init(context)
                .post("https://api.app.example/app/userinfo/self")
                .setShowDialog(false)
                .setClazz(UserInfoBean.class)
                .excute(new HttpCallBack() {
                    @Override
                    public void success(Object o) {
                        UserInfoBean userInfoBean = (UserInfoBean) o;
                        // The bean is saved before the event is posted, so listeners that react to
                        // event EventCode.USER_INFO read the new data through getUserInfo.
                        SPUtil.setValue(context,"user_info",userInfoBean);
                        EventBusUtil.sendEvent(new EventBusUtil.MessageEvent<>(EventCode.USER_INFO));
                    }

                    @Override
                    public void failed(int code, String msg) {
                        ToastUtil.showToast(msg);
                    }
                });
    }

    /**
     * 获取用户信息
     * @return
     */
    public UserInfoBean getUserInfo() {
        return SPUtil.getValue(AppApplication.mContext,"user_info", UserInfoBean.class);
    }

    /**
     * 获取用户手机号
     * @return
     */
    public String getUserMobile() {
        // Returns "" when no profile is stored; otherwise it returns the bean's mobile value as
        // stored.
        String mobile = "";
        UserInfoBean userInfoBean = getUserInfo();

        if (userInfoBean != null) {
            mobile = userInfoBean.getMobile();
        }

        return mobile;
    }
}
