/*
 * Keeps the signed-in session in SPUtil storage and drives the screens for sign-in, tenant group
 * choice and sign-out. Login stores the LoginBean and its token, then sends the user to group
 * selection. Choosing a group stores them again together with the tenant id and the group, opens
 * the main screen and drops the permission and select caches. Sign-out asks for confirmation and
 * posts the client id to the server; only on success does it clear the token and tenant id and
 * return to the login screen with the other activities finished.
 */
package com.dralefen.jxgj.manager;

import android.content.Context;
import android.text.TextUtils;

import com.dralefen.jxgj.activity.MainActivity;
import com.dralefen.jxgj.activity.account.LoginActivity;
import com.dralefen.jxgj.base.AppApplication;
import com.dralefen.jxgj.bean.GroupItemBean;
import com.dralefen.jxgj.bean.LoginBean;
import com.dralefen.jxgj.config.Contans;
import com.dralefen.jxgj.config.EventCode;
import com.dralefen.jxgj.listener.DialogCommitListener;
import com.dralefen.jxgj.net.HttpCallBack;
import com.dralefen.jxgj.net.HttpRequest;
import com.dralefen.jxgj.utils.ActivityManager;
import com.dralefen.jxgj.utils.EventBusUtil;
import com.dralefen.jxgj.utils.SPUtil;
import com.dralefen.jxgj.utils.ToastUtil;
import com.dralefen.jxgj.utils.UIHelper;
import com.dralefen.jxgj.weight.DialogHelper;

import java.util.HashMap;
import java.util.Map;

public class LoginManager {

    private static LoginManager loginManager;

    public static LoginManager getInstance() {
        if (loginManager == null) {
            loginManager = new LoginManager();
        }
        return loginManager;
    }

    /**
     * Saving runs before group selection opens, so the token is already stored when the user
     * reaches that screen.
     */
    public void loginLogic(Context context, LoginBean loginBean) {
        saveLoginInfo(context, loginBean);
        UIHelper.showSelectGroupActivity(context, true);

    }

    /**
     * The token and tenant are stored before the group is saved, the EventCode.SELECT_GROUP event
     * is sent and the main screen opens. The permission and select singletons are dropped last, so
     * their next getInstance starts with empty caches and loads data for the new tenant.
     */
    public void selectGroupLogic(Context context, LoginBean loginBean, String organizationId, GroupItemBean selectGroup) {
        saveLoginInfo(context, loginBean);
        SPUtil.setValue(AppApplication.mContext, "tenant_id", loginBean.getTenantId());
        UserManager.getInstance().saveGroup(organizationId, selectGroup);
        EventBusUtil.sendEvent(new EventBusUtil.MessageEvent<>(EventCode.SELECT_GROUP));
        UIHelper.showCommonBundleActivity(context, MainActivity.class);
        PermissionMenuManager.getInstance().destory();
        SelectManager.getInstance().destory();
    }

    /**
     * A null bean is ignored and earlier values stay. The whole bean is stored under "login_info",
     * and its token separately under "token", which getToken and isLogin read.
     */
    public void saveLoginInfo(Context context, LoginBean loginBean) {
        if (loginBean == null)
            return;
        SPUtil.setValue(AppApplication.mContext, "login_info", loginBean);
        SPUtil.setValue(AppApplication.mContext, "token", loginBean.getToken());
    }

    public void loginOutLogic(Context context) {
        // The token is overwritten with an empty string, which TextUtils.isEmpty in isLogin treats
        // as signed out.
        SPUtil.setValue(AppApplication.mContext, "token", "");
        SPUtil.setValue(AppApplication.mContext, "tenant_id", "");

        UIHelper.showCommonBundleActivity(context, LoginActivity.class);
        // LoginActivity is left out of the finishing step, so the screen just started stays open.
        ActivityManager.getAppManager().finishOthersActivity(LoginActivity.class);
    }

    public String getToken() {
        return SPUtil.getValue(AppApplication.mContext, "token", String.class);
    }

    public boolean isLogin() {
        return !TextUtils.isEmpty(getToken());
    }

    public void loginOut(final Context context) {
        DialogHelper.showContentDialog(context, "退出登录", "您确认退出登录吗？", new DialogCommitListener() {
            @Override
            public void commit() {
                // The server request runs only after the user confirms the dialog.
                loginOutRequest(context);
            }
        });
    }

    public void loginOutRequest(final Context context) {
        Map<String, String> map = new HashMap<>();
        map.put("clientId", Contans.CLIENT_ID);

        HttpRequest.init(context).post("https://api.clinic.example/user/outLogin")
                .setMap(map)
                .excute(new HttpCallBack() {
                    @Override
                    public void success(Object object) {
                        ToastUtil.showToast("退出登录成功");
                        loginOutLogic(context);
                    }

                    @Override
                    public void failed(int code, String msg) {
                        // On failure only the message is shown, and the stored token and tenant id
                        // stay as they were.
                        ToastUtil.showToast(msg);
                    }
                });
    }

    /**
     * Negation of the stored "first_install" flag; it turns false once setInstalled has stored
     * true.
     */
    public static boolean isFirstInstall() {
        return !SPUtil.getValue(AppApplication.mContext, "first_install", Boolean.class);
    }

    public static void setInstalled() {
        SPUtil.setValue(AppApplication.mContext, "first_install", true);

    }
}
