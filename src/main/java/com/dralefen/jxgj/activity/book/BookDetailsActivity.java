/*
 * Shows one reservation's details, with cancel and edit buttons that depend on permissions.
 * initView reads the reservation id from the launch bundle, and initData posts it to the detail
 * endpoint. showData turns the response into label/value rows and keeps the bean for later
 * actions. It then calls showBottomBtn, which asks the permission manager about the cancel and
 * edit codes and adds a button only when the permission and the server flag on the bean both allow
 * it. Button taps come back through onClick with the button's tag. A successful cancel and a
 * BOOK_EDIT event both reload through initData.
 */
package com.dralefen.jxgj.activity.book;

import android.os.Bundle;
import android.text.TextUtils;

import com.dralefen.jxgj.R;
import com.dralefen.jxgj.activity.DetailsBaseActivity;
import com.dralefen.jxgj.bean.BookDetailsBean;
import com.dralefen.jxgj.bean.DetailsBottomBean;
import com.dralefen.jxgj.bean.DetailsListBean;
import com.dralefen.jxgj.config.EventCode;
import com.dralefen.jxgj.config.PermissionCode;
import com.dralefen.jxgj.listener.OnMenuListener;
import com.dralefen.jxgj.listener.WorkListener;
import com.dralefen.jxgj.manager.BookManager;
import com.dralefen.jxgj.manager.PermissionMenuManager;
import com.dralefen.jxgj.manager.SelectManager;
import com.dralefen.jxgj.net.HttpCallBack;
import com.dralefen.jxgj.net.HttpRequest;
import com.dralefen.jxgj.utils.DataUtils;
import com.dralefen.jxgj.utils.DateUtils;
import com.dralefen.jxgj.utils.EventBusUtil;
import com.dralefen.jxgj.utils.ToastUtil;
import com.dralefen.jxgj.utils.UIHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BookDetailsActivity extends DetailsBaseActivity {

    private String bookId;
    private BookDetailsBean dataBean;
    /**
     * Keeps -1 when the bundle has no from_channel entry.
     */
    private int from_channel = -1;

    @Override
    protected boolean isOnlyCat() {
        return false;
    }

    @Override
    protected void initView() {
        super.initView();
        setHeaderTitle("预约详情");
        Bundle bundle = getBundle();
        // With no bundle, bookId stays null and getData sends a null id.
        if(bundle!=null){
            bookId = bundle.getString("id");
            from_channel = bundle.getInt("from_channel",from_channel);
        }
    }

    @Override
    public void onClick(int position, final Object tag) {
        super.onClick(position, tag);

        // The tag is one of the action strings set in showBottomBtn; any non-String tag would fail
        // this cast.
        String action = (String) tag;
        switch (action){
            case "cancel"://取消预约
                // dataBean stays null until the first successful load, so taps made before then do
                // nothing.
                if(dataBean==null){
                    return;
                }
                BookManager.getInstance()
                        .cancel(this, dataBean.getId(), new WorkListener() {
                    @Override
                    public void onSuccess(Object obj) {
                        // Reloads so the status row and the available buttons reflect the
                        // cancelled booking.
                        initData();
                    }
                });
                break;
            case "edit":
                if(dataBean==null){
                    return;
                }
                UIHelper.showBookEditActivity(this,dataBean);
                break;
        }
    }

    public void showBottomBtn(){
        final List<DetailsBottomBean> bottomList = new ArrayList<>();
        PermissionMenuManager.getInstance()
                .checkPermission(this, new OnMenuListener() {
            @Override
            public void onPermission(List<Boolean> list) {
                //遍历list
                for(int i=0;i<list.size();i++){
                    // The code takes index 0 as the cancel permission and index 1 as the edit
                    // permission, matching the order of the codes passed at the end of this call.
                    if(list.get(i)){//有权限
                        // Both the permission and the bean's flag (== 1) are required; with
                        // permission but flag 0, no button is added.
                        if(i == 0 && dataBean!=null && dataBean.getIsCancelReservation()==1){
                            bottomList.add(new DetailsBottomBean("cancel", "取消预约", R.drawable.btn_conner_red));
                        }else if(i==1 && dataBean!=null && dataBean.getIsEdit()==1){
                            bottomList.add(new DetailsBottomBean("edit", "编辑", R.drawable.btn_conner_blue));
                        }
                    }
                }
                // Called even when the list is empty, for example when neither permission is
                // granted.
                setBottomBtnSpan(bottomList);
            }
        },PermissionCode.BOOK_CANCEL,PermissionCode.BOOK_EDIT);
    }

    public void showData(BookDetailsBean bean) {
        if(bean==null){
            return;
        }

        dataBean = bean;
        setCustomInfo(bean.getCustomerNo(),bean.getCustomerName(),bean.getSex());

        String noneStr = "无";
        List<DetailsListBean> listDatas = new ArrayList<>();
        listDatas.add(new DetailsListBean("手机号：", bean.getCustomerMobile()));
        listDatas.add(new DetailsListBean("预约时间：", bean.getBeginTime()));
        listDatas.add(new DetailsListBean("持续时间：", DateUtils.differentDate(bean.getBeginTime(),bean.getEndTime())));
        // Placeholders take fixed slots 3 and 4 so that set() below can replace them by index.
        listDatas.add(new DetailsListBean("咨询师：", noneStr));
        listDatas.add(new DetailsListBean("医生：", noneStr));
        List<BookDetailsBean.CustomerUserInfoVOListBean> customerUserList = bean.getCustomerUserInfoVOList();
        if(customerUserList!=null && customerUserList.size()>0){
            //遍历list，过滤出类型
            String doctorData = "";
            String consultantData = "";
            for(BookDetailsBean.CustomerUserInfoVOListBean user:customerUserList){
                // Position type 2 adds to the doctors and 3 to the consultants; users of any other
                // type are ignored. Names are appended in list order.
                if(user.getUserPositionType()==2){
                    String name = user.getUserRealName();
                    doctorData += DataUtils.addSplitStr(doctorData)+name;
                }else if(user.getUserPositionType()==3){
                    String name = user.getUserRealName();
                    consultantData += DataUtils.addSplitStr(consultantData)+name;
                }
            }
            // When no user of a type is found, its slot keeps the "无" placeholder.
            listDatas.set(4,new DetailsListBean("医生：", TextUtils.isEmpty(doctorData)?noneStr:doctorData));
            listDatas.set(3,new DetailsListBean("咨询师：", TextUtils.isEmpty(consultantData)?noneStr:consultantData));
        }
        // Only first visits get the main-complaint row, which lands at index 5; only the first
        // item of the list is shown.
        if(bean.getIsFirstVisit()==1){
            listDatas.add(new DetailsListBean("主诉项目：", noneStr));
            List<BookDetailsBean.PrincipleActionVOListBean> askMainList = bean.getPrincipleActionVOList();
            if(askMainList!=null && askMainList.size()>0){
                BookDetailsBean.PrincipleActionVOListBean askMain = askMainList.get(0);
                listDatas.set(5,new DetailsListBean("主诉项目：",askMain.getPrincipleActionName()));
            }
        }
        listDatas.add(new DetailsListBean("潜在项目：", noneStr));
        // The index depends on the row above: a first visit puts the latent row at 6, a return
        // visit at 5.
        int qzPosition = listDatas.size()-1;
        List<BookDetailsBean.TreatmentLatentProjectCategoryVOList> latentList = bean.getTreatmentLatentProjectCategoryVOList();
        if(latentList!=null && latentList.size()>0){
            List<String> qzData = new ArrayList<>();
            for(BookDetailsBean.TreatmentLatentProjectCategoryVOList latent:latentList){
                qzData.add(latent.getProjectCategoryName());
            }
            // Category names are joined with "、", so two categories A and B show as "A、B".
            listDatas.set(qzPosition,new DetailsListBean("潜在项目：", DataUtils.lis2String(qzData,"、")));
        }
        listDatas.add(new DetailsListBean("就诊状态：", noneStr));
        // Captured as final so the asynchronous status lookup can replace the placeholder in the
        // same list later, possibly after setContentData has already received it.
        final int jzPosition = listDatas.size()-1;
        SelectManager.getInstance()
                .getReservationStatus(this, bean.getReservationStatus() + "", new WorkListener() {
            @Override
            public void onSuccess(Object obj) {
                listDatas.set(jzPosition,new DetailsListBean("就诊状态：", (String) obj));
            }
        });
        // isFirstVisit 1 shows "初诊"; any other value shows "复诊".
        listDatas.add(new DetailsListBean("初复诊：", bean.getIsFirstVisit()==1?"初诊":"复诊"));
        listDatas.add(new DetailsListBean("备注：", !TextUtils.isEmpty(bean.getRemark())?bean.getRemark():noneStr));
        setContentData(listDatas);

        // Runs after dataBean is assigned, because the button flags are read from it.
        showBottomBtn();
    }

    @Override
    protected void initData() {
        getData();
    }

    public void getData() {
        // The detail request is a form post carrying only the reservation id.
        Map<String,String> map = new HashMap<>();
        map.put("id",bookId);
        HttpRequest.init(this)
                .post("https://api.booking-service.example/app/customerReservation/detail")
                .setMap(map)
                .setClazz(BookDetailsBean.class)
                .excute(new HttpCallBack() {
                    @Override
                    public void success(Object object) {
                        BookDetailsBean bean = (BookDetailsBean) object;
                        // A null bean is ignored by showData, so the screen keeps what it showed
                        // before.
                        showData(bean);
                    }

                    @Override
                    public void failed(int code, String msg) {
                        // On failure only a toast is shown; earlier content stays on screen.
                        ToastUtil.showToast(msg);
                    }
                });
    }

    @Override
    protected void receiveEvent(EventBusUtil.MessageEvent event) {
        super.receiveEvent(event);

        int code = event.getCode();
        switch (code){
            // Reloads on event code BOOK_EDIT, which TodayBookActivity also refreshes on.
            case EventCode.BOOK_EDIT:
                initData();
                break;
        }
    }
}
