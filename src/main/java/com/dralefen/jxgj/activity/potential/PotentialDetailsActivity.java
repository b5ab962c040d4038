/*
 * Shows one potential record, chosen by the "id" value in the launching bundle, on the detail
 * layout provided by DetailsBaseActivity. initData calls getData, which posts the id and passes
 * the parsed bean to showData. showData stores the bean and fills the status badge, the remark
 * line and a label/value list given to setContentData. Tapping the remark row opens
 * PotentialManager's edit dialog with the stored values, and a successful edit reloads through
 * initData.
 */
package com.dralefen.jxgj.activity.potential;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.dralefen.jxgj.R;
import com.dralefen.jxgj.activity.DetailsBaseActivity;
import com.dralefen.jxgj.bean.DetailsListBean;
import com.dralefen.jxgj.bean.PotentialDetailsBean;
import com.dralefen.jxgj.config.PermissionCode;
import com.dralefen.jxgj.listener.OnMenuListener;
import com.dralefen.jxgj.listener.WorkListener;
import com.dralefen.jxgj.manager.PermissionMenuManager;
import com.dralefen.jxgj.manager.PotentialManager;
import com.dralefen.jxgj.manager.ToothVoManager;
import com.dralefen.jxgj.net.HttpCallBack;
import com.dralefen.jxgj.net.HttpRequest;
import com.dralefen.jxgj.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PotentialDetailsActivity extends DetailsBaseActivity {

    @BindView(R.id.iv_edit)
    ImageView iv_edit;
    @BindView(R.id.ll_progress_remark)
    LinearLayout ll_progress_remark;

    private String potentialId;
    /**
     * Set only by showData. It stays null until the first successful load, so the remark row
     * ignores taps until then.
     */
    private PotentialDetailsBean dataBean;

    @Override
    protected boolean isPorgress() {
        return true;
    }

    @Override
    protected void initView() {
        super.initView();
        setHeaderTitle("潜在详情");
        Bundle bundle = getBundle();
        if (bundle != null) {
            // Without a bundle the id stays null, and getData then posts a null id.
            potentialId = bundle.getString("id");
        }

        // Permission POTENTIAL_EDIT_PROGRESS decides both whether the edit icon is shown and
        // whether the remark row accepts clicks.
        PermissionMenuManager.getInstance().checkPermission(this, PermissionCode.POTENTIAL_EDIT_PROGRESS, new OnMenuListener() {
            @Override
            public void onPermission(boolean has) {
                iv_edit.setVisibility(has ? View.VISIBLE : View.GONE);
                ll_progress_remark.setEnabled(has);
            }
        });
    }

    @OnClick({R.id.ll_progress_remark})
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.ll_progress_remark:
                // Tapping the row before any details have loaded does nothing.
                if (dataBean == null) return;
                // Passes the record id, the current status turned into text, and the remark.
                // onSuccess reloads the details so the edited values appear.
                PotentialManager.getInstance().editRemarkDialog(this, dataBean.getId(), dataBean.getLatentStatus() + "", dataBean.getRemark(), new WorkListener() {
                    @Override
                    public void onSuccess(Object data) {
                        initData();
                    }
                });
                break;
        }
    }

    @Override
    protected void initData() {
        getData();
    }

    public void showData(PotentialDetailsBean bean) {
        // A null bean is ignored, so the previous content and dataBean stay as they were.
        if (bean == null) return;
        this.dataBean = bean;
        setCustomInfo(bean.getCustomerNo(), bean.getCustomerName(), bean.getSex());

        // Only status 1 is shown as potential with the red badge. Every other value is shown as
        // developed with the blue badge.
        if (bean.getLatentStatus() == 1) {
            tv_progress_status.setText("潜在");
            tv_progress_zx_user.setText("当前状态：潜在");
            tv_progress_status.setBackgroundResource(R.drawable.mark_right_conner_red);
        } else {
            tv_progress_status.setText("已开发");
            tv_progress_zx_user.setText("当前状态：已开发");
            tv_progress_status.setBackgroundResource(R.drawable.mark_right_conner_blue);
        }

        String remark = bean.getRemark();
        // An empty or null remark shows the fallback "无" after the label instead of a blank.
        if (!TextUtils.isEmpty(remark)) {
            tv_progress_remark.setText("执行备注：" + remark);
        } else {
            tv_progress_remark.setText("执行备注：无");
        }

        List<DetailsListBean> list = new ArrayList<>();
        list.add(new DetailsListBean("手机号：", bean.getCustomerMobile()));
        list.add(new DetailsListBean("潜在项目：", bean.getProjectCategoryName()));
        // The tooth text is built from the tooth VO list first. A non-empty toothPlaceListName
        // from the server then replaces it.
        String toothText = ToothVoManager.getToothVoStr(bean.getLatentProjectToothVOList());
        String toothPlaceListName = bean.getToothPlaceListName();
        if (!TextUtils.isEmpty(toothPlaceListName)) toothText = toothPlaceListName;
        list.add(new DetailsListBean("牙位：", toothText));
        // The money value is turned into text by string concatenation.
        list.add(new DetailsListBean("潜在金额：", bean.getLatentMoney() + ""));
        String doctorRemark = bean.getDoctorRemark();
        list.add(new DetailsListBean("医生备注：", TextUtils.isEmpty(doctorRemark) ? "无" : doctorRemark));
        list.add(new DetailsListBean("创建人：", bean.getCreateUserName()));
        list.add(new DetailsListBean("创建时间：", bean.getGmtCreate()));
        setContentData(list);
    }

    /**
     * 获取潜在详情
     */
    public void getData() {
        // The only parameter is the record id taken from the bundle in initView.
        Map<String, String> map = new HashMap<>();
        map.put("id", potentialId); // 潜在记录id
        HttpRequest.init(this)
                .post("https://api.dental.example/app/treatmentLatentProjectCategory/detail")
                .setMap(map)
                .setClazz(PotentialDetailsBean.class)
                .excute(new HttpCallBack() {
                    @Override
                    public void success(Object result) {
                        PotentialDetailsBean bean = (PotentialDetailsBean) result;
                        // The bean is passed on as is; showData handles a null bean.
                        showData(bean);
                    }

                    @Override
                    public void failed(int code, String msg) {
                        ToastUtil.showToast(msg);
                    }
                });
    }
}
