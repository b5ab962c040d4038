/*
 * Shows the signed-in user's profile page. It has a header with the cached shop name and real
 * name, and rows that open the about, password, feedback and group selection screens, log out, or
 * ask for account closure. initData draws the cached values and then starts a user info fetch.
 * Account closure goes through two dialogs around one POST: the confirm dialog calls closeAcc, and
 * on success a second dialog's commit runs the logout logic that returns to the login page.
 */
package com.dralefen.jxgj.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dralefen.jxgj.R;
import com.dralefen.jxgj.activity.account.AboutActivity;
import com.dralefen.jxgj.activity.account.EditPswActivity;
import com.dralefen.jxgj.activity.account.FeedBackActivity;
import com.dralefen.jxgj.base.BaseFragment;
import com.dralefen.jxgj.bean.UserInfoBean;
import com.dralefen.jxgj.config.EventCode;
import com.dralefen.jxgj.listener.DialogCommitListener;
import com.dralefen.jxgj.manager.LoginManager;
import com.dralefen.jxgj.manager.UserManager;
import com.dralefen.jxgj.net.HttpCallBack;
import com.dralefen.jxgj.net.HttpRequest;
import com.dralefen.jxgj.utils.EventBusUtil;
import com.dralefen.jxgj.utils.StatusBarUtil;
import com.dralefen.jxgj.utils.ToastUtil;
import com.dralefen.jxgj.utils.UIHelper;
import com.dralefen.jxgj.utils.ViewDrawUtils;
import com.dralefen.jxgj.weight.DialogHelper;

import java.util.HashMap;
import java.util.Map;

public class MineFragment extends BaseFragment {

    @BindView(R.id.view_status)
    View view_status;
    @BindView(R.id.rl_mine_header)
    RelativeLayout rl_mine_header;
    @BindView(R.id.tv_shop_name)
    TextView tv_shop_name;
    @BindView(R.id.tv_user_name)
    TextView tv_user_name;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initView(View view) {
        StatusBarUtil.setHeight(getActivity(), view_status);
        ViewDrawUtils.viewWidthFindHeight(rl_mine_header, 1.6891891891891893);
    }

    /**
     * One handler serves all six clickable views. The view binding attaches each of these ids to
     * this method, and the id of the clicked view picks the action.
     */
    @OnClick({R.id.btn_loginout, R.id.btn_change_shop, R.id.rl_about, R.id.rl_edit_psw, R.id.rl_feed_back
            , R.id.rl_close_account})
    public void onClick(View view) {
        switch (view.getId()) {
            //退出
            case R.id.btn_loginout:
                LoginManager.getInstance().loginOut(getActivity());
                break;
            //切换小组
            case R.id.btn_change_shop:
                UIHelper.showSelectGroupActivity(getActivity(), false);
                break;
            //关于
            case R.id.rl_about:
                UIHelper.showCommonBundleActivity(getActivity(), AboutActivity.class);
                break;
            //修改密码
            case R.id.rl_edit_psw:
                UIHelper.showCommonBundleActivity(getActivity(), EditPswActivity.class);
                break;
            //意见反馈
            case R.id.rl_feed_back:
                UIHelper.showCommonBundleActivity(getActivity(), FeedBackActivity.class);
                break;
            //账号注销
            case R.id.rl_close_account:
                // Nothing is sent until the user commits this confirmation, because closeAcc runs
                // only from its commit callback.
                DialogHelper.showContentDialog(getActivity(), "注销账号", "您确认要永久删除您的账号及相关数据吗？"
                        , new DialogCommitListener() {
                            @Override
                            public void commit() {
                                closeAcc();
                            }
                        });
                break;
            default:
                break;
        }
    }

    @Override
    protected void initData() {
        // Cached values are drawn first so the page is not blank. The user name is drawn again
        // from receiveEvent when code USER_INFO arrives.
        UserManager.getInstance().showShopName(tv_shop_name);
        showUserInfo();

        UserManager.getInstance().getUserInfoData(getActivity());
    }

    @Override
    protected void receiveEvent(EventBusUtil.MessageEvent event) {
        super.receiveEvent(event);
        // Only code USER_INFO is handled here. Other codes go to the base class only.
        switch (event.getCode()) {
            case EventCode.USER_INFO:
                showUserInfo();
                break;
        }
    }

    /**
     * Reads the cached user info. When it is null, the name view keeps its current text, so
     * calling this before the fetch has finished leaves the page as it was.
     */
    public void showUserInfo() {
        UserInfoBean userInfo = UserManager.getInstance().getUserInfo();
        if (userInfo != null) {
            tv_user_name.setText(userInfo.getRealName());
        }
    }

    /**
     * 账号注销
     */
    public void closeAcc() {
        // The user number comes from the user info fetch; until it has arrived the fetch runs
        // again and nothing is sent.
        UserInfoBean userInfo = UserManager.getInstance().getUserInfo();
        if (userInfo == null) {
            UserManager.getInstance().getUserInfoData(getActivity());
            ToastUtil.showToast("请稍后重试");
            return;
        }
        // The POST carries a single key, userNo, taken from the cached user info.
        Map<String, String> map = new HashMap<>();
        map.put("userNo", userInfo.getUserNo());

        HttpRequest.init(getActivity())
                .post("https://api.dental.example/app/userLogout/logout")
                .setMap(map)
                .excute(new HttpCallBack(){
                    @Override
                    public void success(Object o) {
                        // Success only means the closure request was accepted. The user stays
                        // signed in until they commit this notice, and its commit runs
                        // loginOutLogic.
                        DialogHelper.showContentDialog(getActivity(), "注销账号",
                                "你的申请已提交，我们将在3个工作日内为你处理",
                                new DialogCommitListener() {
                                    @Override
                                    public void commit() {
                                        //退出到登录页
                                        LoginManager.getInstance().loginOutLogic(getActivity());
                                    }
                                });
                    }

                    @Override
                    public void failed(int code, String msg) {
                        // On failure the server message is toasted, and the user stays on this
                        // page, still signed in.
                        ToastUtil.showToast(msg);
                    }
                });
    }
}
