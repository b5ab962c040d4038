/*
 * Creates a new return-visit plan or edits an existing one, depending on the "isEdit" flag in the
 * launch bundle. initView reads the bundle. It then either fills the form from the passed
 * VisitDetailsBean or, when a customerNo is given, locks the customer row and fetches the customer
 * name. Each row opens a picker whose callback stores the chosen id in customerNo, visitWay,
 * visitType or zxUserNo and shows its label; the time and remark are read back from their views.
 * The save button validates these values. addRequest then posts a form map, while editRequest
 * writes the values into the loaded bean and posts it as JSON; both finish the page and send an
 * EventBus event on success.
 */
package com.dralefen.jxgj.activity.returnvisit;

import android.content.Intent;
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
import com.dralefen.jxgj.bean.CustomCenterBean;
import com.dralefen.jxgj.bean.CustomerDetailsBean;
import com.dralefen.jxgj.bean.SelectItemBean;
import com.dralefen.jxgj.bean.VisitDetailsBean;
import com.dralefen.jxgj.config.ActivityCode;
import com.dralefen.jxgj.config.EventCode;
import com.dralefen.jxgj.listener.WorkListener;
import com.dralefen.jxgj.manager.CustomerManager;
import com.dralefen.jxgj.manager.DateTimePicker;
import com.dralefen.jxgj.manager.SelectManager;
import com.dralefen.jxgj.net.HttpCallBack;
import com.dralefen.jxgj.net.HttpRequest;
import com.dralefen.jxgj.utils.ClickUtil;
import com.dralefen.jxgj.utils.EditUtil;
import com.dralefen.jxgj.utils.EventBusUtil;
import com.dralefen.jxgj.utils.JsonUtils;
import com.dralefen.jxgj.utils.ToastUtil;
import com.dralefen.jxgj.utils.UIHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * 新增/编辑回访计划
 */
public class ReturnVisitAddActivity extends BaseActivity {

	@BindView(R.id.tv_sub_custom_name)
	TextView tv_sub_custom_name;
	@BindView(R.id.tv_sub_visit_time)
	TextView tv_sub_visit_time;
	@BindView(R.id.et_remark)
	EditText et_remark;
	@BindView(R.id.tv_sub_zx_user)
	TextView tv_sub_zx_user;
	@BindView(R.id.tv_sub_visit_way)
	TextView tv_sub_visit_way;
	@BindView(R.id.tv_sub_visit_type)
	TextView tv_sub_visit_type;
	@BindView(R.id.iv_more_custom_name)
	ImageView iv_more_custom_name;
	@BindView(R.id.ll_custom_name)
	LinearLayout ll_custom_name;

	/**
	 * Read from the bundle; it stays false when the screen opens without one, so the page then
	 * works as a plain add form with a customer picker.
	 */
	private boolean isEdit = false;
	private VisitDetailsBean dataBean;
	/**
	 * Chosen customer number, set from the bundle, the loaded bean or the picker result; save()
	 * refuses to submit while it is empty.
	 */
	private String customerNo;
	private String zxUserNo;
	/**
	 * Ids of the chosen visit type and visit way, kept as strings. They are null until picked or
	 * loaded, and are passed to the pickers as the current selection.
	 */
	private String visitType, visitWay;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_return_visit_add;
	}

	@Override
	protected void initView() {

		setHeaderTitle("新增回访");
		setRightText("保存");
		Bundle bundle = getBundle();
		if (bundle != null) {
			isEdit = bundle.getBoolean("isEdit");
			dataBean = (VisitDetailsBean) bundle.getSerializable("details_data");
			customerNo = bundle.getString("customerNo");
		}

		// Three modes: edit fills the form and locks the customer row; add with a customerNo locks
		// the row and only looks up the name; add without one leaves the row clickable so a
		// customer can be picked.
		if (isEdit) {
			setHeaderTitle("编辑回访");
			iv_more_custom_name.setVisibility(View.INVISIBLE);
			ll_custom_name.setEnabled(false);
			showData();
		} else {
			if (!TextUtils.isEmpty(customerNo)) {
				iv_more_custom_name.setVisibility(View.INVISIBLE);
				ll_custom_name.setEnabled(false);
				// Only the displayed name comes back from this lookup, because customerNo is
				// already set from the bundle.
				CustomerManager.getInstance().getCustomerDetails(this, customerNo, customerDetailsWorkListener);
			}
		}
	}

	@Override
	protected void initData() {

	}

	/**
	 * A null result leaves the name view empty, but save() still works because it checks
	 * customerNo, not the label.
	 */
	private WorkListener customerDetailsWorkListener = new WorkListener() {
		@Override
		public void onSuccess(Object t) {
			CustomerDetailsBean data = (CustomerDetailsBean) t;
			if (data == null)
				return;
			tv_sub_custom_name.setText(data.getCustomerName());
		}
	};

	/**
	 * 显示数据
	 */
	public void showData() {
		if (dataBean == null)
			return;

		tv_sub_custom_name.setText(dataBean.getCustomerName());
		tv_sub_visit_time.setText(dataBean.getVisitTime());

		// The ids are copied into the fields that save() validates, so an unchanged edit form
		// passes validation.
		customerNo = dataBean.getCustomerNo();
		// The numeric manner and type ids become strings, e.g. manner 2 becomes "2". The pickers
		// receive that string as the current choice, and editRequest turns it back into an int.
		visitWay = dataBean.getVisitManner() + "";
		visitType = dataBean.getVisitTypeId() + "";

		// The way is stored only as an id, so its label is fetched through a callback; the type
		// label comes straight from the bean.
		SelectManager.getInstance().getVisitWayName(this, visitWay, new WorkListener() {
			@Override
			public void onSuccess(Object t) {
				String name = (String) t;
				tv_sub_visit_way.setText(name);
			}
		});

		tv_sub_visit_type.setText(dataBean.getVisitTypeName());
		zxUserNo = dataBean.getOperatorUserNo();
		tv_sub_zx_user.setText(dataBean.getOperatorUserName());


		et_remark.setText(dataBean.getAdvisoryContent());
	}

	@Override
	protected boolean isShowBacking() {
		return true;
	}

	/**
	 * Each row opens a chooser whose callback writes both the id field used by save() and the
	 * visible label.
	 */
	@OnClick({R.id.ll_custom_name, R.id.ll_visit_time, R.id.ll_visit_way, R.id.ll_visit_type, R.id.ll_zx_user})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.ll_custom_name:
				UIHelper.showCustomCenterActivity(this);
				break;
			case R.id.ll_visit_time:
				// The chosen time goes only into the text view, and save() reads it back from
				// there.
				DateTimePicker.getInstance().showTimeDialog(this, true, new WorkListener() {
					@Override
					public void onSuccess(Object t) {
						String time = (String) t;
						tv_sub_visit_time.setText(time);
					}
				});
				break;
			case R.id.ll_visit_way:
				SelectManager.getInstance().visitWay(this, visitWay, new SelectManager.OnSelectCall() {
					@Override
					public void onCall(SelectItemBean selectItemBean) {
						visitWay = selectItemBean.getId();
						tv_sub_visit_way.setText(selectItemBean.getName());
					}
				});
				break;
			case R.id.ll_visit_type:
				SelectManager.getInstance().visitType(this, visitType, new SelectManager.OnSelectCall() {
					@Override
					public void onCall(SelectItemBean selectItemBean) {
						visitType = selectItemBean.getId();
						tv_sub_visit_type.setText(selectItemBean.getName());
					}
				});
				break;
			case R.id.ll_zx_user:
				SelectManager.getInstance().allUser(this, zxUserNo, "执行人", "无", new SelectManager.OnSelectCall() {
					@Override
					public void onCall(SelectItemBean itemBean) {
						zxUserNo = itemBean.getId();
						tv_sub_zx_user.setText(itemBean.getName());
					}
				});
				break;
		}
	}

	@Override
	protected void onRightBtnClickListener() {
		// save() runs only when ClickUtil.isFastClick() returns true; otherwise the tap is
		// dropped.
		if (!ClickUtil.isFastClick())
			return;
		save();
	}

	/**
	 * 保存（新增或编辑）
	 */
	private void save() {
		// Checks run in form order and stop at the first empty value, so only one toast shows at a
		// time.
		String time = EditUtil.getEditText(tv_sub_visit_time);
		String remark = EditUtil.getEditText(et_remark);

		if (TextUtils.isEmpty(customerNo)) {
			ToastUtil.showToast("请选择客户");
			return;
		}

		if (TextUtils.isEmpty(time)) {
			ToastUtil.showToast("请选择计划回访时间");
			return;
		}

		if (TextUtils.isEmpty(visitWay)) {
			ToastUtil.showToast("请选择回访方式");
			return;
		}

		if (TextUtils.isEmpty(visitType)) {
			ToastUtil.showToast("请选择回访类型");
			return;
		}

		if (TextUtils.isEmpty(zxUserNo)) {
			ToastUtil.showToast("请选择执行人");
			return;
		}

		// Edit passes no customerNo because the customer row is locked in edit mode and the bean
		// already carries it.
		if (!isEdit) {
			addRequest(customerNo, zxUserNo, time, visitType, visitWay, remark);
		} else {
			editRequest(zxUserNo, time, visitType, visitWay, remark);
		}
	}


	/**
	 * 新增回访
	 */
	public void addRequest(String customerNo, String zxUserNo, String time, String visitType, String visitWay, String remark) {
		Map<String, String> map = new HashMap<>();
		map.put("customerNo", customerNo);
		map.put("operatorUserNo", zxUserNo);
		map.put("visitTime", time);
		map.put("visitTypeId", visitType);
		map.put("visitManner", visitWay);
		// driveNo is always sent as "0", and advisoryContent is left out entirely when the remark
		// is empty.
		map.put("driveNo", "0");
		if (!TextUtils.isEmpty(remark)) {
			map.put("advisoryContent", remark);
		}

		HttpRequest.init(this)
				.post("https://api.visitapp.example/app/customerVisit/add")
				.setMap(map)
				.excute(new HttpCallBack() {

					@Override
					public void success(Object t) {
						ToastUtil.showToast("新增成功");
						// The page finishes before code RETURN_VISIT_ADD is posted.
						finish();
						EventBusUtil.sendEvent(new EventBusUtil.MessageEvent<>(EventCode.RETURN_VISIT_ADD));
					}

					@Override
					public void failed(int errorNo, String strMsg) {
						ToastUtil.showToast(strMsg); //提示失败返回的
					}
				});
	}

	/**
	 * 编辑回访
	 */
	public void editRequest(String zxUserNo, String time, String visitType, String visitWay, String remark) {
		// The loaded bean is changed in place and sent whole, so fields not on this form keep
		// their loaded values. Unlike add, an empty remark is sent too.
		dataBean.setOperatorUserNo(zxUserNo);
		dataBean.setVisitTime(time);
		// visitType and visitWay must be numeric strings here, since Integer.parseInt throws
		// NumberFormatException otherwise.
		dataBean.setVisitTypeId(Integer.parseInt(visitType));
		dataBean.setVisitManner(Integer.parseInt(visitWay));
		dataBean.setAdvisoryContent(remark);

		HttpRequest.init(this)
				.postJson("https://api.visitapp.example/app/customerVisit/edit", JsonUtils.objectToJsonStr(dataBean))
				.excute(new HttpCallBack() {

					@Override
					public void success(Object t) {
						ToastUtil.showToast("保存成功");
						finish();
						// Code RETURN_VISIT_EDIT is what ReturnVisitDetailsActivity listens for to
						// reload its data.
						EventBusUtil.sendEvent(new EventBusUtil.MessageEvent<>(EventCode.RETURN_VISIT_EDIT));
					}

					@Override
					public void failed(int errorNo, String strMsg) {
						ToastUtil.showToast(strMsg); //提示失败返回的
					}
				});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled or failed results are ignored, which keeps the current customer.
		if (resultCode != RESULT_OK)
			return;
		switch (requestCode) {
			// 有可能重选客户，需要更新数据
			case ActivityCode.CUSTOM_CONTER:
				// The picked customer arrives as a serialized row in the "data" extra; a missing
				// row leaves the form unchanged.
				CustomCenterBean.RowsBean rowsBean = (CustomCenterBean.RowsBean) data.getSerializableExtra("data");
				if (rowsBean == null)
					return;
				tv_sub_custom_name.setText(rowsBean.getCustomerName());
				if (customerNo != rowsBean.getCustomerNo()) {
					customerNo = rowsBean.getCustomerNo();
				}
				break;
		}
	}

}
