/*
 * Shows one return visit, loaded by the "id" in the launch bundle, and offers actions on it.
 * getData posts that id, parses the reply into a VisitDetailsBean and hands it to showData.
 * showData stores the bean, fills the customer header, status, remark and detail rows, and builds
 * the bottom buttons. The buttons depend on permission checks and on the visit's status, and
 * onClick routes their tags to delete, edit, book or view progress. A RETURN_VISIT_EDIT event
 * reloads the data, so the page refreshes after an edit is saved.
 */
package com.dralefen.jxgj.activity.returnvisit;

import android.os.Bundle;
import android.text.TextUtils;

import com.dralefen.jxgj.R;
import com.dralefen.jxgj.activity.DetailsBaseActivity;
import com.dralefen.jxgj.bean.DetailsBottomBean;
import com.dralefen.jxgj.bean.DetailsListBean;
import com.dralefen.jxgj.bean.VisitDetailsBean;
import com.dralefen.jxgj.config.EventCode;
import com.dralefen.jxgj.config.PermissionCode;
import com.dralefen.jxgj.listener.OnItemListener;
import com.dralefen.jxgj.listener.OnMenuListener;
import com.dralefen.jxgj.listener.WorkListener;
import com.dralefen.jxgj.manager.PermissionMenuManager;
import com.dralefen.jxgj.manager.ReturnVisitManager;
import com.dralefen.jxgj.manager.SelectManager;
import com.dralefen.jxgj.net.HttpCallBack;
import com.dralefen.jxgj.net.HttpRequest;
import com.dralefen.jxgj.utils.EventBusUtil;
import com.dralefen.jxgj.utils.ToastUtil;
import com.dralefen.jxgj.utils.UIHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 回访详情
 */
public class ReturnVisitDetailsActivity extends DetailsBaseActivity implements OnItemListener {

	private String visitId;
	/**
	 * Null until the first load succeeds; edit, book and progress do nothing before then.
	 */
	private VisitDetailsBean dataBean;
	private int from_channel = -1;

	@Override
	protected boolean isPorgress() {
		return true;
	}

	@Override
	protected boolean isOnlyCat() {
		return false;
	}

	@Override
	protected void initView() {
		super.initView();
		setHeaderTitle("回访详情");

		Bundle bundle = getBundle();
		if (bundle != null) {
			visitId = bundle.getString("id");
			from_channel = bundle.getInt("from_channel");
		}
	}

	@Override
	protected void initData() {
		getData();
	}

	@Override
	public void onClick(int position, Object tag) {
		// Tags are the first argument of each DetailsBottomBean built in showBottom.
		switch ((String) tag) {
			case "delete":
				// Delete needs only visitId, so it works before the details load; the page closes
				// once the deletion succeeds.
				ReturnVisitManager.getInstance().del(this, visitId, new WorkListener() {
					@Override
					public void onSuccess(Object t) {
						finish();
					}
				});
				break;
			case "edit":
				if (dataBean == null)
					return;
				UIHelper.showReturnVisitEditActivity(this, dataBean);
				break;
			case "book":
				if (dataBean == null)
					return;
				UIHelper.showCustomerBookActivity(this, dataBean.getCustomerNo());
				break;
			case "progress":
				if (dataBean == null)
					return;
				Bundle bundle = new Bundle();
				bundle.putSerializable("details_data", dataBean);
				UIHelper.showCommonBundleActivity(this, bundle, ReturnVisitProgressActivity.class);
				break;
		}
	}

	/**
	 * 显示底部按钮
	 */
	public void showBottom() {
		// Final so that the permission callback can append to the same list; "book" is always the
		// first button.
		final List<DetailsBottomBean> bottomList = new ArrayList<>();
		bottomList.add(new DetailsBottomBean("book", "预约", R.drawable.btn_conner_blue));
		// Set at once so the booking button shows while permissions are checked, then set again
		// with the allowed buttons.
		setBottomData(bottomList);

		// 权限检测(定义数组，确实每个权限在列表中的位置)
		String[] permissions = new String[]{
			PermissionCode.VISIT_EDIT,
			PermissionCode.VISIT_PROGRESS,
			PermissionCode.VISIT_DELETE
		};
		PermissionMenuManager.getInstance().checkPermission(this, new OnMenuListener() {
			@Override
			public void onPermission(List<Boolean> permissionList) {
				// Index i matches the permissions array (0 edit, 1 progress, 2 delete), and
				// buttons are appended in that order. For example, a visit with status 2 and all
				// three permissions gets 预约 and 进度 only.
				for (int i = 0; i < permissionList.size(); i++) {
					if (permissionList.get(i)) {
						switch (i) {
							case 0:
								if (dataBean == null || dataBean.getIsUnderway() == 2)
									break;
								bottomList.add(new DetailsBottomBean("edit", "编辑", R.drawable.btn_conner_red));
								break;
							case 1:
								bottomList.add(new DetailsBottomBean("progress", "进度", R.drawable.btn_conner_orange));
								break;
							case 2:
								if (dataBean == null || dataBean.getIsUnderway() == 2)
									break;
								bottomList.add(new DetailsBottomBean("delete", "删除", R.drawable.btn_conner_grey));
								break;
						}
					}
				}
				setBottomData(bottomList);
			}
		}, permissions);
	}

	/**
	 * 显示数据
	 */
	public void showData(VisitDetailsBean data) {
		if (data == null)
			return;
		// Stored before the views are filled, so onClick and the permission callback in showBottom
		// see the loaded visit.
		this.dataBean = data;

		// 客户信息
		setCustomInfo(data.getCustomerNo(), data.getCustomerName(), data.getSex());

		// 执行人
		tv_progress_zx_user.setText("执行人：" + data.getOperatorUserName());

		// Statuses 0 and 1 share the red badge; any other value, not only 2, is shown as
		// completed.
		int isUnderway = data.getIsUnderway();
		if (isUnderway == 0) {
			tv_progress_status.setText("未开始");
			tv_progress_status.setBackgroundResource(R.drawable.mark_right_conner_red);
		} else if (isUnderway == 1) {
			tv_progress_status.setText("进行中");
			tv_progress_status.setBackgroundResource(R.drawable.mark_right_conner_red);
		} else {
			tv_progress_status.setText("已完成");
			tv_progress_status.setBackgroundResource(R.drawable.mark_right_conner_blue);
		}

		String remark = data.getOperatorRemark();
		if (!TextUtils.isEmpty(remark)) {
			tv_progress_remark.setText("回访记录：" + remark);
		} else {
			tv_progress_remark.setText("回访记录：无");
		}

		// Row order matters here: index 2 is the slot after the planned time, which the visit-way
		// callback below passes to updateContentData.
		List<DetailsListBean> dataList = new ArrayList<>();
		dataList.add(new DetailsListBean("手机号：", data.getCustomerMobile()));
		dataList.add(new DetailsListBean("计划回访时间：", data.getVisitTime()));
		dataList.add(new DetailsListBean("回访类型：", data.getVisitTypeName()));
		dataList.add(new DetailsListBean("创建者：", data.getCreateUserName()));
		dataList.add(new DetailsListBean("创建时间：", data.getGmtCreate()));
		dataList.add(new DetailsListBean("回访内容：", TextUtils.isEmpty(data.getAdvisoryContent()) ? "无" : data.getAdvisoryContent()));
		setContentData(dataList);

		// The way name comes back through a callback, after setContentData has already shown the
		// other rows.
		SelectManager.getInstance().getVisitWayName(this, data.getVisitManner() + "", new WorkListener() {
			@Override
			public void onSuccess(Object t) {
				String name = (String) t;
				updateContentData(new DetailsListBean("回访方式：", name), 2);
			}
		});

		// 底部
		showBottom();
	}

	/**
	 * 获得详情数据
	 */
	public void getData() {
		Map<String, String> map = new HashMap<>();
		// visitId is null when the bundle had no "id".
		map.put("id", visitId);

		HttpRequest.init(this)
				.post("https://api.visitapp.example/app/customerVisit/info")
				.setMap(map)
				.setClazz(VisitDetailsBean.class)
				.excute(new HttpCallBack() {

					@Override
					public void success(Object t) {
						VisitDetailsBean details = (VisitDetailsBean) t;
						showData(details);
					}

					@Override
					public void failed(int errorNo, String strMsg) {
						ToastUtil.showToast(strMsg); //提示失败返回的
					}
				});
	}

	@Override
	protected void receiveEvent(EventBusUtil.MessageEvent messageEvent) {
		super.receiveEvent(messageEvent);
		// Only RETURN_VISIT_EDIT triggers a reload; every event is first passed to the base class.
		int code = messageEvent.getCode();
		switch (code) {
			case EventCode.RETURN_VISIT_EDIT:
				getData();
				break;
		}
	}
}
