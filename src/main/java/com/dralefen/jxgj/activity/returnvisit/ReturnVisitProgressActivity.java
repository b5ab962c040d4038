/*
 * Lets the user view and change the progress status and remark of one return visit, then save the
 * result to the server. initView reads a VisitDetailsBean from the launching bundle, and initData
 * depends on that bean to seed visitStatus and currentVisiStatus and draw the status row. Tapping
 * the row opens a status picker whose choice replaces visitStatus. The right-hand save button
 * checks the input, writes the status and remark back into the same bean, posts it as JSON, and on
 * success closes the screen and broadcasts an edit event. The row is locked when the loaded status
 * is anything other than 0 or 1.
 */
package com.dralefen.jxgj.activity.returnvisit;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dralefen.jxgj.R;
import com.dralefen.jxgj.base.BaseActivity;
import com.dralefen.jxgj.bean.SelectItemBean;
import com.dralefen.jxgj.bean.VisitDetailsBean;
import com.dralefen.jxgj.config.EventCode;
import com.dralefen.jxgj.manager.SelectManager;
import com.dralefen.jxgj.net.HttpCallBack;
import com.dralefen.jxgj.net.HttpRequest;
import com.dralefen.jxgj.utils.EditUtil;
import com.dralefen.jxgj.utils.EventBusUtil;
import com.dralefen.jxgj.utils.JsonUtils;
import com.dralefen.jxgj.utils.ToastUtil;

public class ReturnVisitProgressActivity extends BaseActivity {


    @BindView(R.id.tv_progress)
    TextView tv_progress;
    @BindView(R.id.et_remark)
    EditText et_remark;
    @BindView(R.id.ll_progress)
    LinearLayout ll_progress;
    @BindView(R.id.iv_progress_more)
    ImageView iv_progress_more;

    /**
     * Bean passed in under "details_data". It supplies the values shown on screen and is also the
     * object posted on save, so edits are written into it directly. It stays null when there is no
     * bundle or no such key, and initData then leaves the defaults in place.
     */
    private VisitDetailsBean dataBean;
    /**
     * Chosen status id as a string. An empty value means nothing is chosen and blocks saving.
     */
    private String visitStatus = ""; //回访状态
    /**
     * Status as loaded from the bean. Only initData sets it, and picking a status in the dialog
     * does not change it.
     */
    private String currentVisiStatus = "";

    @Override
    protected void initView() {
        setHeaderTitle("回访进度");
        setRightText("保存");

        Bundle bundle = getBundle();
        if (bundle != null) {
            dataBean = (VisitDetailsBean) bundle.getSerializable("details_data");
        }
    }

    @OnClick({R.id.ll_progress})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_progress:
                // Gives the picker both the loaded status and the current choice. The callback
                // replaces the label and visitStatus, so picking again before saving overrides the
                // earlier choice.
                SelectManager.getInstance().returnVisitProgress(ReturnVisitProgressActivity.this, currentVisiStatus, visitStatus, new SelectManager.OnSelectCall() {
                    @Override
                    public void onCall(SelectItemBean bean) {
                        tv_progress.setText(bean.getName());
                        visitStatus = bean.getId();
                    }
                });
                break;
        }
    }

    @Override
    protected void onRightBtnClickListener() {

        // Status is checked before the remark, so a missing status is the first error shown even
        // when both are empty.
        String remark = EditUtil.getEditText(et_remark);
        if (TextUtils.isEmpty(visitStatus)) {
            ToastUtil.showToast("请选择当前状态");
            return;
        }

        if (TextUtils.isEmpty(remark)) {
            ToastUtil.showToast("请输入回访记录");
            return;
        }

        // visitStatus holds a numeric id from the bean or the picker, and is parsed back into the
        // bean's int field.
        dataBean.setIsUnderway(Integer.parseInt(visitStatus));
        dataBean.setOperatorRemark(remark);

        // The whole bean is serialized, so every other field loaded with it is sent back along
        // with the new status and remark.
        HttpRequest.init(this).postJson("https://api.app.example/app/customerVisit/edit", JsonUtils.objectToJsonStr(dataBean)).excute(new HttpCallBack() {
            @Override
            public void success(Object response) {
                ToastUtil.showToast("保存成功");

                finish();

                // Code RETURN_VISIT_EDIT makes TodayReturnVisitActivity reload its list.
                EventBusUtil.sendEvent(new EventBusUtil.MessageEvent(EventCode.RETURN_VISIT_EDIT));

            }

            @Override
            public void failed(int code, String msg) {
                // On failure the server message is shown and the screen stays open, so the user
                // can save again.
                ToastUtil.showToast(msg);
            }
        });
    }

    @Override
    protected boolean isShowBacking() {
        return true;
    }

    @Override
    protected void initData() {

        if (dataBean != null) {
            // Concatenation turns the int into text, for example 1 becomes "1". After load
            // visitStatus is never empty, so saving without picking resubmits the loaded status.
            visitStatus = "" + dataBean.getIsUnderway();
            currentVisiStatus = visitStatus;

            // 0 shows as not started and 1 as in progress, both with an enabled blue row and a
            // visible arrow. Any other value, for example 2, shows as completed with a disabled
            // grey row and a hidden arrow.
            if (dataBean.getIsUnderway() == 0) {
                tv_progress.setText("未开始");
                ll_progress.setEnabled(true);
                ll_progress.setBackgroundResource(R.drawable.edit_conner_blue);
                iv_progress_more.setVisibility(View.VISIBLE);
            } else if (dataBean.getIsUnderway() == 1) {
                tv_progress.setText("进行中");
                ll_progress.setEnabled(true);
                ll_progress.setBackgroundResource(R.drawable.edit_conner_blue);

                iv_progress_more.setVisibility(View.VISIBLE);
            } else {
                tv_progress.setText("已完成");
                ll_progress.setEnabled(false);
                ll_progress.setBackgroundResource(R.drawable.edit_conner_grey);

                iv_progress_more.setVisibility(View.GONE);
            }

            // Prefilling the remark means an unchanged, non-empty remark passes the empty check on
            // save.
            et_remark.setText(dataBean.getOperatorRemark());
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_return_visit_progress;
    }
}
