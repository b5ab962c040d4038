/*
 * Shows the details of one reception record. initView reads an "id" from the launch bundle and
 * sets up the details list and the photo list. initData calls getData, which posts that id to the
 * detail endpoint and passes the parsed bean to showData. showData fills the label/value rows, the
 * status, reason and remark texts, and the photo list. getData reads receivePatientId, so it
 * relies on initView having set it first; with no bundle the id stays null and is still put in the
 * request map.
 */
package com.dralefen.jxgj.activity.receivepatient;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.dralefen.jxgj.R;
import com.dralefen.jxgj.adapter.DetailsListAdapter;
import com.dralefen.jxgj.adapter.PhotoListAdapter;
import com.dralefen.jxgj.base.BaseActivity;
import com.dralefen.jxgj.bean.DetailsListBean;
import com.dralefen.jxgj.bean.ReceivePatientDetailsBean;
import com.dralefen.jxgj.listener.WorkListener;
import com.dralefen.jxgj.manager.SelectManager;
import com.dralefen.jxgj.net.HttpCallBack;
import com.dralefen.jxgj.net.HttpRequest;
import com.dralefen.jxgj.utils.DataUtils;
import com.dralefen.jxgj.utils.DensityUtils;
import com.dralefen.jxgj.utils.ToastUtil;
import com.dralefen.jxgj.weight.ScrollerLinearLayoutManager;
import com.dralefen.jxgj.weight.VerticalItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 接诊详情信息
 */
public class ReceivePatientDetailsActivity extends BaseActivity {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_status)
    TextView tv_status;
    @BindView(R.id.tv_reason)
    TextView tv_reason;
    @BindView(R.id.tv_remark)
    TextView tv_remark;
    @BindView(R.id.recyclerview_photo)
    RecyclerView recyclerview_photo;


    private DetailsListAdapter adapter;
    private PhotoListAdapter plAdapter;
    private String receivePatientId;

    @Override
    protected int getLayoutId() {//设置布局文件
        return R.layout.activity_receive_patient_details;
    }

    @Override
    protected boolean isShowBacking() {
        return true;
    }

    @Override
    protected void initView() {//页面逻辑
        setHeaderTitle("接诊信息");
        Bundle bundle = getBundle();
        if (bundle != null) {
            receivePatientId = bundle.getString("id");
        }
        ScrollerLinearLayoutManager manager = new ScrollerLinearLayoutManager(this);
        manager.setScrollEnabled(false);
        recyclerview.setLayoutManager(manager);
        adapter = new DetailsListAdapter();
        recyclerview.setAdapter(adapter);

        plAdapter = new PhotoListAdapter();
        ScrollerLinearLayoutManager photoManager = new ScrollerLinearLayoutManager(this);
        photoManager.setScrollEnabled(false);
        recyclerview_photo.setLayoutManager(photoManager);
        recyclerview_photo.addItemDecoration(new VerticalItemDecoration(DensityUtils.dp2px(5), false));
        recyclerview_photo.setAdapter(plAdapter);
    }

    /**
     * A null bean returns before any view is touched. Rows are added in a fixed order, so the list
     * always reads: health awareness, urgency, optional chief complaint, other info, scheme,
     * scheme remark.
     */
    private void showData(ReceivePatientDetailsBean bean) {
        if (bean == null) return;

        List<DetailsListBean> list = new ArrayList<>();

        // Codes 1, 2 and 3 map to low, medium and high. Any other value, such as 0 or 4, keeps the
        // default "无". For example, healthAware 2 gives "中".
        int healthAware = bean.getHealthAware();//健康意识
        String healthAwareText = "无";
        switch (healthAware) {
            case 1:
                healthAwareText = "低";
                break;
            case 2:
                healthAwareText = "中";
                break;
            case 3:
                healthAwareText = "高";
                break;
        }
        list.add(new DetailsListBean("健康意识：", healthAwareText));

        // Same 1 to 3 mapping as above; urgency 3 gives "高" and 0 gives "无".
        int urgency = bean.getUrgency();//急迫性
        String urgencyText = "无";
        switch (urgency) {
            case 1:
                urgencyText = "低";
                break;
            case 2:
                urgencyText = "中";
                break;
            case 3:
                urgencyText = "高";
                break;
        }
        list.add(new DetailsListBean("急迫性：", urgencyText));

        List<String> principleActionNames = new ArrayList<>();
        // Collects the name of every chief-complaint item. A null or empty list leaves
        // principleActionNames empty.
        List<ReceivePatientDetailsBean.PrincipleActionVOListBean> principleActionVOList = bean.getPrincipleActionVOList();//主诉内容
        if (principleActionVOList != null && principleActionVOList.size() > 0) {
            for (ReceivePatientDetailsBean.PrincipleActionVOListBean listBean : principleActionVOList) {
                principleActionNames.add(listBean.getPrincipleActionName());
            }
        }
        // The names are joined with "、". An empty list gives a string that the check below treats
        // as empty when TextUtils.isEmpty is true, and then "无" is shown.
        String zs = DataUtils.lis2String(principleActionNames, "、");
        // The chief-complaint row is added only when isFirstVisit is exactly 1. For any other
        // value the row is left out, even though the names were already collected.
        if (bean.getIsFirstVisit() == 1) {
            list.add(new DetailsListBean("主诉项目：", TextUtils.isEmpty(zs) ? "无" : zs));
        }

        // TextUtils.isEmpty is true for both null and "", so either shows "无".
        list.add(new DetailsListBean("其他信息：", TextUtils.isEmpty(bean.getRestsInfo()) ? "无" : bean.getRestsInfo()));

        String fa = "无";
        // Scheme 1, 2 and 3 select plans A, B and C. Any other code, including 0, leaves "无".
        if (bean.getScheme() == 1) {
            fa = "A理想型方案";
        } else if (bean.getScheme() == 2) {
            fa = "B非理想型方案";
        } else if (bean.getScheme() == 3) {
            fa = "C实验型方案";
        }

        list.add(new DetailsListBean("主诉设计方案：", fa));
        list.add(new DetailsListBean("方案备注：", TextUtils.isEmpty(bean.getSchemeInfo()) ? "无" : bean.getSchemeInfo()));

        // The new rows replace whatever the adapter showed before, so a repeated load does not add
        // duplicate rows.
        adapter.setNewData(list);

        // The numeric code is passed as a string, so isBargain 1 is sent as "1". The label is set
        // only when the lookup calls back.
        SelectManager.getInstance().getBargin(this, bean.getIsBargain() + "", new WorkListener() {
            @Override
            public void onSuccess(Object o) {
                tv_status.setText("状态：" + o);
            }
        });

        SelectManager.getInstance().getCause(this, bean.getCause() + "", new WorkListener() {
            @Override
            public void onSuccess(Object o) {
                tv_reason.setText("原因：" + o);
            }
        });

        tv_remark.setText("备注：" + (TextUtils.isEmpty(bean.getCauseInfo()) ? "无" : bean.getCauseInfo()));

        List<ReceivePatientDetailsBean.AcceptsRecordFileVOListBean> acceptsRecordFileVOList = bean.getAcceptsRecordFileVOList();
        // The file list goes to the adapter as returned by the server, with no null or empty check
        // here.
        plAdapter.setNewData(acceptsRecordFileVOList);
    }

    @Override
    protected void initData() {//加载数据
        getData();
    }

    /**
     * Builds a one-entry form map keyed "id". The success callback casts the parsed result to
     * ReceivePatientDetailsBean, and showData handles a null result.
     */
    public void getData() {
        Map<String, String> map = new HashMap<>();
        map.put("id", receivePatientId);
        HttpRequest.init(this).post("https://api.clinic-app.example/app/acceptsRecord/detail").setMap(map).setClazz(ReceivePatientDetailsBean.class)
                .excute(new HttpCallBack() {
                    @Override
                    public void success(Object object) {
                        ReceivePatientDetailsBean bean = (ReceivePatientDetailsBean) object;
                        showData(bean);
                    }

                    @Override
                    public void failed(int code, String msg) {
                        // On failure only the message is shown; the views keep whatever they held
                        // before.
                        ToastUtil.showToast(msg);
                    }
                });
    }

}
