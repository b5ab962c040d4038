/*
 * Opens pick-one or pick-many dialogs over remote lists and fixed option sets, and turns stored
 * codes back into display names. Each remote-backed picker follows the same path: the public
 * method checks an instance-field cache. If the cache is non-empty, it calls a show method
 * directly. If not, a request method posts through HttpRequest, and its success callback hands the
 * rows to a WorkListener that calls the same show method. The show method stores the rows as the
 * new cache, maps them to SelectItemBean entries and opens SelectItemDialog. Dictionary-backed
 * pickers and name lookups all share one cached DictParamBean through dictparam. On a failed
 * request the user only sees a toast, and no listener or dialog is reached.
 */
package com.dralefen.jxgj.manager;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.dralefen.jxgj.bean.AddressBean;
import com.dralefen.jxgj.bean.ClassesListBean;
import com.dralefen.jxgj.bean.DictParamBean;
import com.dralefen.jxgj.bean.DrugAllergyHistory;
import com.dralefen.jxgj.bean.InsidePositionBean;
import com.dralefen.jxgj.bean.MainAskProjectBean;
import com.dralefen.jxgj.bean.PasHistoryBean;
import com.dralefen.jxgj.bean.PositionBean;
import com.dralefen.jxgj.bean.ReturnVisitTypeBean;
import com.dralefen.jxgj.bean.SelectItemBean;
import com.dralefen.jxgj.bean.UserListBean;
import com.dralefen.jxgj.listener.WorkListener;
import com.dralefen.jxgj.net.HttpCallBack;
import com.dralefen.jxgj.net.HttpRequest;
import com.dralefen.jxgj.utils.JsonUtils;
import com.dralefen.jxgj.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//选择项管理
public class SelectManager {
    /**
     * Holds the single shared manager; every cache below is an instance field, so cached lists
     * last exactly as long as this object stays referenced here.
     */
    private static SelectManager instance;

    /**
     * Creates the manager on the first call and keeps returning that object until destory sets the
     * field back to null.
     */
    public static SelectManager getInstance() {
        if (instance == null) {
            instance = new SelectManager();
        }
        return instance;
    }

    //手机号归属地
    public void phoneAttribution(final Context context,final String selectId,final OnSelectCall onSelectCall){
        // Reads the mobile-attribution list from the shared dictionary; the empty default name
        // means no leading entry is added before the dictionary items.
        dictparam(context, new WorkListener() {
            @Override
            public void onSuccess(Object data) {
                DictParamBean dictParamBean=(DictParamBean)data;
                shoDictParam(context,dictParamBean.getCustomerMobileRef(),selectId,"手机号归属","",onSelectCall);
            }
        });
    }

    //职务相关
    private List<PositionBean.RowsBean> positionRowsBeans=new ArrayList<>();
    /**
     * A non-empty cache skips the network. An empty one, including a fetched list that came back
     * empty, causes a fresh request on every call.
     */
    public void position(final Context context,final String selectId,final OnSelectCall onSelectCall){
        if (positionRowsBeans!=null&&positionRowsBeans.size()>0){
            showPositonData(context,positionRowsBeans,selectId,onSelectCall);
        }else {
            requestPosition(context, new WorkListener() {
                @Override
                public void onSuccess(Object data) {
                    // The rows arrive as a raw Object from the listener and are cast back to the
                    // row type the request produced.
                    List<PositionBean.RowsBean> list=(List<PositionBean.RowsBean>)data;
                    // A null rows list opens nothing, so the user only sees whatever the request
                    // layer showed.
                    if (list!=null)
                    showPositonData(context,list,selectId,onSelectCall);
                }
            });
        }
    }
    private void showPositonData(final Context context,final List<PositionBean.RowsBean> list,final String selectId,final OnSelectCall onSelectCall){
        if (list==null) return;
        // Replaces the cache with the list being shown, so the first successful fetch is reused by
        // later position() calls.
        this.positionRowsBeans=list;
        List<SelectItemBean> selectItemBeans=new ArrayList<>();
        for (PositionBean.RowsBean rowsBean:list){
            // Each row's id becomes the item id and its position text becomes the visible label;
            // no leading "all" entry is added for this picker.
            selectItemBeans.add(new SelectItemBean(rowsBean.getId(),rowsBean.getPosition()));
        }
        // selectId is passed through to the dialog unchanged; this class does not check it against
        // the item ids.
        SelectItemDialog.getInstance().showSingleDialog(context,"职务",selectItemBeans,selectId,onSelectCall);
    }
    private void requestPosition(Context context, final WorkListener workListener) {
        // Plain post with no parameters; the response is parsed into PositionBean, and only its
        // rows list is forwarded.
        HttpRequest.init(context)
                .post("https://api.clinic.example/app/customergradepositionconfig/list")
                .setClazz(PositionBean.class)
                .excute(new HttpCallBack() {
                    @Override
                    public void success(Object o) {
                        PositionBean positionBean = (PositionBean) o;
                        // Forwards the rows list, possibly null, to position()'s callback, which
                        // does the null check.
                        workListener.onSuccess(positionBean.getRows());
                    }

                    @Override
                    public void failed(int i, String s) {
                        // On failure, only the server message is toasted; the listener is never
                        // called, so no dialog opens and the cache stays empty.
                        ToastUtil.showToast(s);
                    }
                });
    }

    //医生
    public void doctor(Context context, String selectId, String defaultStr, OnSelectCall onSelectCall) {
        // Supplies a default title, but showUserList replaces the title for the FIRSTVISITDOCTOR
        // kind, so this value does not reach the dialog.
        doctor(context,selectId,"医生",defaultStr,onSelectCall);
    }
    public void doctor(Context context, String selectId,String title, String defaultStr, OnSelectCall onSelectCall) {
        // Routes to the doctor cache and the doctor position filter; the title passed in is
        // overwritten later for this kind.
        commonUserList(context, selectId, FIRSTVISITDOCTOR, title, defaultStr, onSelectCall);
    }

    //客服
    public void customerService(Context context, String selectId, String defaultStr, OnSelectCall onSelectCall) {
        // Passes an empty title because showUserList sets a fixed title for the CUSTOMERSERVICE
        // kind anyway.
        commonUserList(context, selectId, CUSTOMERSERVICE, "", defaultStr, onSelectCall);
    }

    //咨询师
    public void consultant(Context context, String selectId, String defaultStr, OnSelectCall onSelectCall) {
        // Same shape as customerService: the CONSULTANT kind gets its own cache, filter name and
        // fixed title inside showUserList.
        commonUserList(context, selectId, CONSULTANT, "", defaultStr, onSelectCall);
    }

    //全部
    public void allUser(Context context, String selectId, String title, OnSelectCall onSelectCall) {
        // Always puts a "全部" entry with an empty id at the top, so the caller can tell "no
        // specific user" apart from a real userNo.
        commonUserList(context, selectId, ALL_USER, title, "全部", onSelectCall);
    }
    /**
     * defaultStr replaces "全部" as the leading entry. An empty or null defaultStr adds no leading
     * entry.
     */
    public void allUser(Context context, String selectId, String title,String defaultStr, OnSelectCall onSelectCall) {
        // Same ALL_USER path as the overload above; the caller's title is kept because ALL_USER is
        // the one kind whose title showUserList does not replace.
        commonUserList(context, selectId, ALL_USER, title, defaultStr, onSelectCall);
    }

    /**
     * Kind selectors for commonUserList and showUserList. Each value picks one cache field, one
     * positionName filter and one dialog title, and ALL_USER sends no position filter at all.
     */
    private static final int FIRSTVISITDOCTOR = 1, CUSTOMERSERVICE = 2, CONSULTANT = 3, ALL_USER = 4;
    /**
     * One cache per kind, filled in showUserList only when the fetched list is non-empty.
     */
    private List<UserListBean.RowsBean> firstVisitDoctorList = new ArrayList<>();
    private List<UserListBean.RowsBean> customerServiceList = new ArrayList<>();
    private List<UserListBean.RowsBean> consultantList = new ArrayList<>();
    private List<UserListBean.RowsBean> allUserList = new ArrayList<>();

    //通用用户列表
    private void commonUserList(final Context context, final String selectId, final int sortOut, final String title, final String defaultStr, final OnSelectCall onSelectCall) {
        // Starts as an empty list, so a sortOut outside the four constants falls through to a
        // request without positionName. That result is then shown with the caller's title, but
        // nothing is cached for it.
        List<UserListBean.RowsBean> userRowsBeans = new ArrayList<>();
        String name = ""; //医生、客服、咨询师
        if (sortOut == FIRSTVISITDOCTOR) {
            userRowsBeans = firstVisitDoctorList;
            name = "医生";
        } else if (sortOut == CUSTOMERSERVICE) {
            userRowsBeans = customerServiceList;
            name = "客服";
        } else if (sortOut == CONSULTANT) {
            userRowsBeans = consultantList;
            name = "咨询师";
        } else if (sortOut == ALL_USER) {
            userRowsBeans = allUserList;
        }

        // Example: the first doctor() call finds firstVisitDoctorList empty and requests with
        // positionName set to the doctor filter. showUserList caches the rows, so the second call
        // opens the dialog without any network traffic.
        if (userRowsBeans != null && userRowsBeans.size() > 0) {
            showUserList(context, userRowsBeans, selectId, sortOut, title, defaultStr, onSelectCall);
        } else {
            // name is still empty for ALL_USER, and requestUserList then leaves positionName out
            // of the form parameters.
            requestUserList(context, name, new WorkListener() {
                @Override
                public void onSuccess(Object data) {
                    List<UserListBean.RowsBean> rowsBeans = (List<UserListBean.RowsBean>) data;
                    // showUserList handles the null-or-empty check itself, so the callback
                    // forwards the rows without checking them.
                    showUserList(context, rowsBeans, selectId, sortOut, title, defaultStr, onSelectCall);
                }
            });
        }
    }

    //显示用户列表
    private void showUserList(Context context, List<UserListBean.RowsBean> userRowsBeans,String selectId,
                              int sortOut,String title,String defaultStr,OnSelectCall onSelectCall){
        // A null or empty list shows the no-data toast and caches nothing, so the next call for
        // this kind requests again.
        if (userRowsBeans!=null&&userRowsBeans.size()>0){
            String custumTitle="";
            // For the three named kinds, the dialog title is fixed here and the caller's title
            // argument is discarded; each kind's cache is also replaced at this point.
            if (sortOut==FIRSTVISITDOCTOR){
                title="初诊医生";
                custumTitle=title;
                firstVisitDoctorList=userRowsBeans;
            }else if (sortOut==CUSTOMERSERVICE){
                title="专属客服";
                custumTitle=title;
                customerServiceList=userRowsBeans;
            }else if (sortOut==CONSULTANT){
                title="咨询师";
                custumTitle=title;
                consultantList=userRowsBeans;
            }else if (sortOut==ALL_USER){
                // ALL_USER is the only branch that keeps the caller's title and the caller's
                // defaultStr unchanged.
                custumTitle=title;
                allUserList=userRowsBeans;
            }
            List<SelectItemBean> selectItemBeans=new ArrayList<>();
            // The optional leading entry uses an empty id, so it sits before every real user and
            // cannot collide with a userNo.
            if (!TextUtils.isEmpty(defaultStr)){
                selectItemBeans.add(new SelectItemBean("",defaultStr));
            }
            for (UserListBean.RowsBean rowsBean:userRowsBeans){
                // userNo is the item id and realName is the label, so callbacks receive userNo
                // values rather than row ids.
                selectItemBeans.add(new SelectItemBean(rowsBean.getUserNo(),rowsBean.getRealName()));
            }
            SelectItemDialog.getInstance().showSingleDialog(context,custumTitle,selectItemBeans,selectId,onSelectCall);
        }else {
            ToastUtil.showToast("暂无数据");
        }
    }


    //请求用户列表
    private void requestUserList(Context context, String pisitionName, final WorkListener workListener) {
        // Form parameters sent as plain strings. statusId, size and workStatus are fixed on every
        // call, and only positionName varies.
        Map<String, String> params = new HashMap<>();
        // Left out entirely when empty, rather than sent as an empty string, so ALL_USER requests
        // carry no position filter.
        if (!TextUtils.isEmpty(pisitionName))
            params.put("positionName", pisitionName);
        params.put("statusId", "1");
        params.put("size", "1000");
        params.put("workStatus", "1");

        // Uses post with a form map, unlike the postJson calls further down.
        HttpRequest.init(context)
                .post("https://api.clinic.example/app/userinfo/list")
                .setMap(params)
                .setClazz(UserListBean.class)
                .excute(new HttpCallBack() {
                    @Override
                    public void success(Object o) {
                        UserListBean userListBean = (UserListBean) o;
                        // A null parsed body becomes an empty list, which makes showUserList show
                        // its no-data toast. A null getRows() takes the same toast path.
                        List<UserListBean.RowsBean> newRowsList = new ArrayList<>();
                        if (userListBean != null)
                            newRowsList = userListBean.getRows();
                        if (workListener != null)
                            workListener.onSuccess(newRowsList);
                    }

                    @Override
                    public void failed(int i, String s) {
                        // Failure only toasts the message; commonUserList's callback never runs,
                        // so no dialog opens.
                        ToastUtil.showToast(s);
                    }
                });
    }



    /**
     * Cache for the past-history picker; it is filled by showPasHistory whenever a non-null list
     * is shown, even an empty one.
     */
    private List<PasHistoryBean.RowsBean> pasHistoryRowsBeans = new ArrayList<>();

    /**
     * Multi-select picker: it takes a list of preselected ids instead of one id and otherwise
     * follows the cache-or-request pattern.
     */
    public void pasHistory(final Context context, final List<String> selectIds, final OnSelectCall onSelectCall) {
        if (pasHistoryRowsBeans != null && pasHistoryRowsBeans.size() > 0) {
            showPasHistory(context, pasHistoryRowsBeans, selectIds, onSelectCall);
        } else {
            requestPasHistory(context, new WorkListener() {
                @Override
                public void onSuccess(Object data) {
                    List<PasHistoryBean.RowsBean> rowsBeans = (List<PasHistoryBean.RowsBean>) data;
                    showPasHistory(context, rowsBeans, selectIds, onSelectCall);
                }
            });
        }
    }

    //显示既往史
    public void showPasHistory(Context context, List<PasHistoryBean.RowsBean> rowsBeans, List<String> selectIds, OnSelectCall onSelectCall) {
        // A null list returns silently with no toast. An empty list still opens an empty dialog
        // and is cached, but because the cache test needs size > 0, the next call requests again.
        if (rowsBeans == null) return;

        pasHistoryRowsBeans = rowsBeans;
        List<SelectItemBean> selectItemBeans = new ArrayList<>();
        for (PasHistoryBean.RowsBean rowsBean : rowsBeans) {
            // Row id becomes the item id and name becomes the label; there is no leading "all"
            // entry in this multi-select list.
            selectItemBeans.add(new SelectItemBean(rowsBean.getId(), rowsBean.getName()));
        }
        // Opens the multi-select variant with the caller's id list; the chosen ids and names come
        // back through the list overload of OnSelectCall.
        SelectItemDialog.getInstance().showMultipleDialog(context, "既往史", selectItemBeans, selectIds, onSelectCall);
    }

    //药物过敏史
    private List<DrugAllergyHistory.RowsBean> drugAllergyHistoryRowsBeans = new ArrayList<>();

    /**
     * Mirrors pasHistory for allergies: reuse the non-empty cache, or fetch and then show in the
     * multi-select dialog.
     */
    public void drugAllergy(final Context context, final List<String> selectIds, final OnSelectCall onSelectCall) {
        if (drugAllergyHistoryRowsBeans != null && drugAllergyHistoryRowsBeans.size() > 0) {
            showDrugAllergyHistory(context, drugAllergyHistoryRowsBeans, selectIds, onSelectCall);
        } else {
            requestDrugAllergy(context, new WorkListener() {
                @Override
                public void onSuccess(Object data) {
                    List<DrugAllergyHistory.RowsBean> rowsBeans = (List<DrugAllergyHistory.RowsBean>) data;
                    showDrugAllergyHistory(context, rowsBeans, selectIds, onSelectCall);
                }
            });
        }
    }

    //显示药物过敏史
    public void showDrugAllergyHistory(Context context, List<DrugAllergyHistory.RowsBean> rowsBeans, List<String> selectIds, OnSelectCall onSelectCall) {
        // A null list ends the call with no dialog and no toast, so the existing cache is left
        // unchanged.
        if (rowsBeans == null) {
            return;
        }

        // Caches even an empty list, though the size check in drugAllergy means an empty cache
        // still triggers a request next time.
        this.drugAllergyHistoryRowsBeans = rowsBeans;
        List<SelectItemBean> selectItemBeans = new ArrayList<>();
        for (DrugAllergyHistory.RowsBean rowsBean : rowsBeans) {
            selectItemBeans.add(new SelectItemBean(rowsBean.getId(), rowsBean.getName()));
        }

        SelectItemDialog.getInstance().showMultipleDialog(context, "药物过敏史", selectItemBeans, selectIds, onSelectCall);
    }

    /**
     * Plain post with no parameters, parsed into PasHistoryBean; only its rows are forwarded.
     */
    private void requestPasHistory(Context context, final WorkListener workListener) {
        HttpRequest.init(context)
                .post("https://api.clinic.example/app/previoushistory/list")
                .setClazz(PasHistoryBean.class)
                .excute(new HttpCallBack() {
                    @Override
                    public void success(Object o) {
                        PasHistoryBean pasHistoryBean = (PasHistoryBean) o;
                        // Only the listener is null-checked; the rows list, null or not, goes to
                        // showPasHistory, which returns on null.
                        if (workListener != null)
                            workListener.onSuccess(pasHistoryBean.getRows());
                    }

                    @Override
                    public void failed(int i, String s) {
                        ToastUtil.showToast(s);
                    }
                });
    }

    /**
     * Same shape as requestPasHistory, for the allergy list endpoint and the DrugAllergyHistory
     * type.
     */
    private void requestDrugAllergy(Context context, final WorkListener workListener) {
        HttpRequest.init(context)
                .post("https://api.clinic.example/app/allergyhistory/list")
                .setClazz(DrugAllergyHistory.class)
                .excute(new HttpCallBack() {
                    @Override
                    public void success(Object o) {
                        DrugAllergyHistory allergyHistory = (DrugAllergyHistory) o;
                        if (workListener != null)
                            workListener.onSuccess(allergyHistory.getRows());
                    }

                    @Override
                    public void failed(int i, String s) {
                        ToastUtil.showToast(s);
                    }
                });
    }

    //持续时间
    public void continueTime(Context context, String selectId, OnSelectCall onSelectCall) {
        // Fixed options that need no network. Each id is the minute count as a string, for example
        // "30" labelled 30 minutes, so callers can parse the id as an int.
        List<SelectItemBean> selectItemBeans = new ArrayList<>();
        selectItemBeans.add(new SelectItemBean("15", "15分钟"));
        selectItemBeans.add(new SelectItemBean("30", "30分钟"));
        selectItemBeans.add(new SelectItemBean("45", "45分钟"));
        selectItemBeans.add(new SelectItemBean("60", "60分钟"));
        selectItemBeans.add(new SelectItemBean("120", "120分钟"));

        SelectItemDialog.getInstance().showSingleDialog(context, "持续时间", selectItemBeans, selectId, onSelectCall);
    }

    /**
     * Cache for chief-complaint projects, shared by both mainAskProject overloads.
     */
    private List<MainAskProjectBean.RowsBean> mainAskProjectRowsBeans = new ArrayList<>();

    //主诉项目
    public void mainAskProject(final Context context, final String selectId, final OnSelectCall onSelectCall) {
        // Delegates with an empty defaultStr, so no leading entry is added before the projects.
        mainAskProject(context, selectId, "", onSelectCall);
    }

    /**
     * defaultStr is captured by the callback, so a fetched list is shown with the same leading
     * entry as a cached one.
     */
    public void mainAskProject(final Context context, final String selectId, final String defaultStr, final OnSelectCall onSelectCall) {
        if (mainAskProjectRowsBeans != null && mainAskProjectRowsBeans.size() > 0) {
            showMainAskProject(context, mainAskProjectRowsBeans, selectId, defaultStr, onSelectCall);
        } else {
            requestMainAsk(context, new WorkListener() {
                @Override
                public void onSuccess(Object data) {
                    List<MainAskProjectBean.RowsBean> rowsBeans = (List<MainAskProjectBean.RowsBean>) data;
                    showMainAskProject(context, rowsBeans, selectId, defaultStr, onSelectCall);
                }
            });
        }
    }

    //显示主诉项目
    private void showMainAskProject(Context context, List<MainAskProjectBean.RowsBean> rowsBeans, String selectId,
                                    String defatultStr, OnSelectCall onSelectCall) {
        // A null list opens nothing; a non-null list, even empty, replaces the cache.
        if (rowsBeans == null) return;

        mainAskProjectRowsBeans = rowsBeans;
        List<SelectItemBean> selectItemBeans = new ArrayList<>();
        // The optional leading entry has an empty id, which keeps it separate from every project
        // id.
        if (!TextUtils.isEmpty(defatultStr)) {
            selectItemBeans.add(new SelectItemBean("", defatultStr));
        }
        for (MainAskProjectBean.RowsBean rowsBean : rowsBeans) {
            selectItemBeans.add(new SelectItemBean(rowsBean.getId(), rowsBean.getName()));
        }
        SelectItemDialog.getInstance().showSingleDialog(context, "主诉项目", selectItemBeans, selectId, onSelectCall);
    }

    private void requestMainAsk(Context context, final WorkListener workListener) {
        // JSON body: statusId is fixed, and the keys that JsonUtils.orderFields derives from the
        // two order settings are merged into the same map.
        Map<String, Object> params = new HashMap<>();
        params.put("statusId", "1");
        Map<String, Object> orderParams = new HashMap<>();
        // The ordering settings are orderDesc false on the id field; the wire format depends on
        // JsonUtils.orderFields.
        orderParams.put("orderDesc", false);
        orderParams.put("orderField", "id");
        params.putAll(JsonUtils.orderFields(orderParams));
        // Uses postJson, so the params go as a JSON body rather than as form fields.
        HttpRequest.init(context)
                .postJson("https://api.clinic.example/app/principleaction/list", params)
                .setClazz(MainAskProjectBean.class)
                .excute(new HttpCallBack() {
                    @Override
                    public void success(Object o) {
                        MainAskProjectBean mainAskProjectBean = (MainAskProjectBean) o;
                        if (workListener != null)
                            workListener.onSuccess(mainAskProjectBean.getRows());
                    }

                    @Override
                    public void failed(int i, String s) {
                        ToastUtil.showToast(s);
                    }
                });
    }

    /**
     * Cache for the staff position picker, a separate list from positionRowsBeans with a different
     * endpoint and row type.
     */
    private List<InsidePositionBean.RowsBean> insidePositionRows = new ArrayList<>();

    //职位
    public void insidePosition(final Context context, final String selectId, final OnSelectCall onSelectCall) {
        if (insidePositionRows != null && insidePositionRows.size() > 0) {
            showInsidePosition(context, insidePositionRows, selectId, onSelectCall);
        } else {
            requestInsidePosition(context, new WorkListener() {
                @Override
                public void onSuccess(Object data) {
                    List<InsidePositionBean.RowsBean> rowsBeans = (List<InsidePositionBean.RowsBean>) data;
                    showInsidePosition(context, rowsBeans, selectId, onSelectCall);
                }
            });
        }
    }

    //显示职位列表
    private void showInsidePosition(Context context, List<InsidePositionBean.RowsBean> rowsBeans,
                                    String selectId, OnSelectCall onSelectCall) {
        if (rowsBeans == null) return;

        this.insidePositionRows = rowsBeans;
        List<SelectItemBean> selectItemBeans = new ArrayList<>();
        // This picker always adds a leading "全部" entry with an empty id, whereas position() adds
        // none.
        selectItemBeans.add(new SelectItemBean("", "全部"));
        for (InsidePositionBean.RowsBean rowsBean : rowsBeans) {
            // The label comes from getPositionName here, not getPosition as in showPositonData.
            selectItemBeans.add(new SelectItemBean(rowsBean.getId(), rowsBean.getPositionName()));
        }
        // Uses the same dialog title as position(), so only the items differ between the two
        // pickers.
        SelectItemDialog.getInstance().showSingleDialog(context, "职务", selectItemBeans, selectId, onSelectCall);
    }

    private void requestInsidePosition(Context context, final WorkListener workListener) {
        // Fixed current and size values; only the rows returned for them are cached and shown.
        Map<String, Object> params = new HashMap<>();
        params.put("current", "1");
        params.put("size", "100");
        HttpRequest.init(context)
                .postJson("https://api.clinic.example/app/position/list", params)
                .setClazz(InsidePositionBean.class)
                .excute(new HttpCallBack() {
                    @Override
                    public void success(Object data) {
                        InsidePositionBean insidePositionBean = (InsidePositionBean) data;
                        if (workListener != null)
                            workListener.onSuccess(insidePositionBean.getRows());
                    }

                    @Override
                    public void failed(int code, String msg) {
                        ToastUtil.showToast(msg);
                    }
                });

    }

    /**
     * Cache for shift entries, filled by showClasses.
     */
    private List<ClassesListBean.RowsBean> classesRows = new ArrayList<>();

    //班次
    public void classes(final Context context, final String selectId, final OnSelectCall onSelectCall) {
        if (classesRows != null && classesRows.size() > 0) {
            showClasses(context, classesRows, selectId, onSelectCall);
        } else {
            requestClassesList(context, new WorkListener() {
                @Override
                public void onSuccess(Object data) {
                    List<ClassesListBean.RowsBean> rowsBeans = (List<ClassesListBean.RowsBean>) data;
                    showClasses(context, rowsBeans, selectId, onSelectCall);
                }
            });
        }
    }

    //显示班次
    private void showClasses(Context context, List<ClassesListBean.RowsBean> rowsBeans,
                             String selectId, OnSelectCall onSelectCall) {
        // Null rows return without a dialog; non-null rows replace the cache.
        if (rowsBeans == null) return;

        this.classesRows = rowsBeans;
        List<SelectItemBean> selectItemBeans = new ArrayList<>();
        for (ClassesListBean.RowsBean rowsBean : rowsBeans) {
            // Row id becomes the item id and rankName becomes the label, with no leading entry.
            selectItemBeans.add(new SelectItemBean(rowsBean.getId(), rowsBean.getRankName()));
        }
        SelectItemDialog.getInstance().showSingleDialog(context, "班次状态", selectItemBeans, selectId, onSelectCall);
    }

    private void requestClassesList(Context context, final WorkListener workListener) {
        // Same fixed current and size pair as requestInsidePosition, sent as a JSON body.
        Map<String, Object> params = new HashMap<>();
        params.put("current", "1");
        params.put("size", "100");
        HttpRequest.init(context)
                .postJson("https://api.clinic.example/app/tenantscheduleconfig/list", params)
                .setClazz(ClassesListBean.class)
                .excute(new HttpCallBack() {
                    @Override
                    public void success(Object data) {
                        ClassesListBean classesListBean = (ClassesListBean) data;
                        if (workListener != null)
                            workListener.onSuccess(classesListBean.getRows());
                    }

                    @Override
                    public void failed(int code, String msg) {
                        ToastUtil.showToast(msg);
                    }
                });

    }

    //潜在客户状态
    public void potentialStatus(Context context, String selectId, OnSelectCall onSelectCall) {
        // Fixed filter options: the empty id means no filter, and "1" and "2" are the two status
        // codes this picker offers.
        List<SelectItemBean> selectItemBeans = new ArrayList<>();
        selectItemBeans.add(new SelectItemBean("", "全部"));
        selectItemBeans.add(new SelectItemBean("1", "潜在"));
        selectItemBeans.add(new SelectItemBean("2", "已开发"));
        SelectItemDialog.getInstance().showSingleDialog(context, "状态", selectItemBeans, selectId, onSelectCall);
    }

    //回访状态
    public void returnVisitStatus(Context context, String selectId, OnSelectCall onSelectCall) {
        // Fixed options again, with an empty-id "all" entry followed by status codes "0" to "2".
        List<SelectItemBean> selectItemBeans = new ArrayList<>();
        selectItemBeans.add(new SelectItemBean("", "全部"));
        selectItemBeans.add(new SelectItemBean("0", "未开始"));
        selectItemBeans.add(new SelectItemBean("1", "进行中"));
        selectItemBeans.add(new SelectItemBean("2", "已完成"));
        SelectItemDialog.getInstance().showSingleDialog(context, "状态", selectItemBeans, selectId, onSelectCall);
    }

    //回访进度
    public void returnVisitProgress(Context context, String status, String selectId, OnSelectCall onSelectCall) {
        // status must be a numeric string; a null or non-numeric value makes Integer.parseInt
        // throw NumberFormatException before any dialog opens.
        int sStatus = Integer.parseInt(status);
        List<SelectItemBean> selectItemBeans = new ArrayList<>();
        // Example: status "0" offers codes 0 and 2, and status "1" offers 1 and 2. Any other
        // number, such as 2, leaves the list empty, and that empty list is still passed to the
        // dialog.
        if (sStatus == 0) {
            selectItemBeans.add(new SelectItemBean("0", "未开始"));
            selectItemBeans.add(new SelectItemBean("2", "已完成"));

        } else if (sStatus == 1) {
            selectItemBeans.add(new SelectItemBean("1", "进行中"));
            selectItemBeans.add(new SelectItemBean("2", "已完成"));
        }
        SelectItemDialog.getInstance().showSingleDialog(context, "状态", selectItemBeans, selectId, onSelectCall);
    }

    //回访方式
    public void visitWay(final Context context, final String selectId, final OnSelectCall onSelectCall) {
        // Shows the visit-manner dictionary list with no leading entry; it needs the shared
        // dictionary, fetched once if it is not cached yet.
        dictparam(context, new WorkListener() {
            @Override
            public void onSuccess(Object data) {
                DictParamBean dictParamBean = (DictParamBean) data;
                shoDictParam(context, dictParamBean.getVisit_manner(), selectId, "回访方式", "", onSelectCall);
            }
        });
    }

    //回访类型
    private List<ReturnVisitTypeBean.RowsBean> returnVisitList = new ArrayList<>();

    /**
     * Cache-or-request, like the other pickers; rows fetched here are cached through
     * showVisitType.
     */
    public void visitType(final Context context, final String selectId, final OnSelectCall onSelectCall) {
        if (returnVisitList != null && returnVisitList.size() > 0) {
            showVisitType(context, returnVisitList, selectId, onSelectCall);
        } else {
            requestVisitType(context, new WorkListener() {
                @Override
                public void onSuccess(Object data) {
                    List<ReturnVisitTypeBean.RowsBean> rowsBeans = (List<ReturnVisitTypeBean.RowsBean>) data;
                    showVisitType(context, rowsBeans, selectId, onSelectCall);
                }
            });
        }
    }

    //显示回访类型
    private void showVisitType(Context context, List<ReturnVisitTypeBean.RowsBean> rowsBeans,
                               String selectId, OnSelectCall onSelectCall) {
        if (rowsBeans == null) return;

        // The only place returnVisitList is assigned, so getVisitTypeName benefits from a cache
        // only after the picker has been shown once.
        this.returnVisitList = rowsBeans;
        List<SelectItemBean> selectItemBeans = new ArrayList<>();
        for (ReturnVisitTypeBean.RowsBean rowsBean : rowsBeans) {
            selectItemBeans.add(new SelectItemBean(rowsBean.getId(), rowsBean.getName()));
        }
        SelectItemDialog.getInstance().showSingleDialog(context, "回访类型", selectItemBeans, selectId, onSelectCall);
    }

    /**
     * Public, so name lookups can reuse it. The form map sends a fixed statusId and forwards
     * getRows() without caching anything.
     */
    public void requestVisitType(Context context, final WorkListener workListener) {
        Map<String, String> methodMap = new HashMap<>();
        methodMap.put("statusId", "1");
        HttpRequest.init(context)
                .post("https://api.clinic.example/app/answervisittype/list")
                .setMap(methodMap)
                .setClazz(ReturnVisitTypeBean.class)
                .excute(new HttpCallBack() {
                    @Override
                    public void success(Object data) {
                        ReturnVisitTypeBean visitTypeBean = (ReturnVisitTypeBean) data;
                        if (workListener != null)
                            workListener.onSuccess(visitTypeBean.getRows());
                    }

                    @Override
                    public void failed(int code, String msg) {
                        ToastUtil.showToast(msg);
                    }
                });

    }

    //获取回访类型
    public void getVisitTypeName(Context context, final String id, final WorkListener workListener) {
        // A cache hit resolves synchronously. Otherwise the rows are fetched, but on this path
        // they are not stored in returnVisitList, so each lookup before the picker is first shown
        // makes its own request.
        if (returnVisitList != null && returnVisitList.size() > 0) {
            getVisitTypeNameCl(returnVisitList, id, workListener);
        } else {
            requestVisitType(context, new WorkListener() {
                @Override
                public void onSuccess(Object data) {
                    List<ReturnVisitTypeBean.RowsBean> rowsBeans = (List<ReturnVisitTypeBean.RowsBean>) data;
                    getVisitTypeNameCl(rowsBeans, id, workListener);
                }
            });
        }

    }

    //获取回访类型名称
    public void getVisitTypeNameCl(List<ReturnVisitTypeBean.RowsBean> rowsBeans, String id, WorkListener workListener) {
        // id must not be null, because id.equals is called on it. The loop does not stop at a
        // match, so the listener fires once per row with that id and never fires when none match.
        if (rowsBeans != null && rowsBeans.size() > 0) {
            for (ReturnVisitTypeBean.RowsBean rowsBean : rowsBeans) {
                if (id.equals(rowsBean.getId())) {
                    if (workListener != null)
                        workListener.onSuccess(rowsBean.getName());
                }
            }
        }
    }

    //获取回访方式名称
    public void getVisitWayName(Context context, final String id, final WorkListener workListener) {
        // Resolves a visit-manner code to its value through the cached dictionary.
        // paramCode.equals(id) means a null id simply never matches, and the listener fires once
        // for each matching item.
        dictparam(context, new WorkListener() {
            @Override
            public void onSuccess(Object data) {
                DictParamBean dictParamBean = (DictParamBean) data;
                List<DictParamBean.ItemBean> itemBeans = dictParamBean.getVisit_manner();
                if (itemBeans != null && itemBeans.size() > 0) {
                    for (DictParamBean.ItemBean rowsBean : itemBeans) {
                        if (rowsBean.getParamCode().equals(id)) {
                            if (workListener != null)
                                workListener.onSuccess(rowsBean.getParamValue());
                        }
                    }
                }


            }
        });

    }

    //预约签单
    public void getBookDealStatus(Context context, final String id, final WorkListener workListener) {
        // Same code-to-value lookup as getVisitWayName, over the drive_status dictionary list.
        dictparam(context, new WorkListener() {
            @Override
            public void onSuccess(Object data) {
                DictParamBean dictParamBean = (DictParamBean) data;
                List<DictParamBean.ItemBean> itemBeans = dictParamBean.getDrive_status();
                if (itemBeans != null && itemBeans.size() > 0) {
                    for (DictParamBean.ItemBean rowsBean : itemBeans) {
                        if (rowsBean.getParamCode().equals(id)) {
                            if (workListener != null)
                                workListener.onSuccess(rowsBean.getParamValue());
                        }
                    }
                }

            }
        });
    }

    //预约状态
    public void getReservationStatus(Context context, final String id, final WorkListener workListener) {
        // Same lookup over reservation_status; if no item matches, the listener is never called
        // and the caller gets no answer.
        dictparam(context, new WorkListener() {
            @Override
            public void onSuccess(Object data) {
                DictParamBean dictParamBean = (DictParamBean) data;
                List<DictParamBean.ItemBean> itemBeans = dictParamBean.getReservation_status();
                if (itemBeans != null && itemBeans.size() > 0) {
                    for (DictParamBean.ItemBean rowsBean : itemBeans) {
                        if (rowsBean.getParamCode().equals(id)) {
                            if (workListener != null)
                                workListener.onSuccess(rowsBean.getParamValue());
                        }
                    }
                }
            }
        });
    }

    /**
     * Shared dictionary cache, used by every dictionary picker and name lookup. It is set only in
     * dictparam's callback, so a failed fetch leaves it null and the next call retries.
     */
    DictParamBean dictParamBean = null;

    //获取字典id和值
    private void dictparam(final Context context, final WorkListener workListener) {
        // A cache hit calls the listener synchronously, before dictparam returns; a miss calls it
        // later from the network callback. Callers must work correctly either way.
        if (dictParamBean != null) {
            if (workListener != null)
                workListener.onSuccess(dictParamBean);
        } else {
            requestDictparam(context, new WorkListener() {
                @Override
                public void onSuccess(Object t) {
                    // Stores the parsed dictionary before notifying, so any call made after this
                    // point, including one from inside the listener, takes the cached path.
                    dictParamBean = (DictParamBean) t;
                    if (workListener != null)
                        workListener.onSuccess(dictParamBean);
                }
            });
        }
    }


    //显示字典参数
    private void shoDictParam(Context context, List<DictParamBean.ItemBean> itemBeans, String checkId, String title, String defaultName, OnSelectCall onSelectCall) {
        // A null list opens nothing; an empty one opens a dialog containing only the optional
        // default entry.
        if (itemBeans == null) return;
        List<SelectItemBean> selectItemBeans = new ArrayList<>();
        // The default entry, such as "全部" for the filter pickers, gets an empty id so it never
        // matches a real paramCode.
        if (!TextUtils.isEmpty(defaultName)) {
            selectItemBeans.add(new SelectItemBean("", defaultName));
        }
        for (DictParamBean.ItemBean rowsBean : itemBeans) {
            // paramCode is the item id and paramValue the label, the same pair the getXxx lookups
            // compare against.
            selectItemBeans.add(new SelectItemBean(rowsBean.getParamCode(), rowsBean.getParamValue()));
        }
        SelectItemDialog.getInstance().showSingleDialog(context, title, selectItemBeans, checkId, onSelectCall);
    }

    //获取字典
    private void requestDictparam(Context context, final WorkListener workListener) {
        // Plain post with no parameters, parsed into DictParamBean and forwarded whole.
        HttpRequest.init(context)
                .post("https://api.clinic.example/app/dictparam/list")
                .setClazz(DictParamBean.class)
                .excute(new HttpCallBack() {
                    @Override
                    public void success(Object o) {
                        // This local variable shadows the field; the cache is written by
                        // dictparam's callback, not here.
                        DictParamBean dictParamBean = (DictParamBean) o;
                        if (workListener != null)
                            workListener.onSuccess(dictParamBean);
                    }

                    @Override
                    public void failed(int i, String s) {
                        ToastUtil.showToast(s);
                    }
                });
    }

    //客户等级
    public void customLevel(final Context context, final String selectId, final OnSelectCall onSelectCall) {
        dictparam(context, new WorkListener() {
            @Override
            public void onSuccess(Object data) {
                DictParamBean dictParamBean = (DictParamBean) data;
                // Customer grade picker, with an empty-id "全部" entry first so it can act as a
                // filter.
                shoDictParam(context, dictParamBean.getCustomer_grade(), selectId, "客户等级", "全部", onSelectCall);
            }
        });
    }

    //初复诊
    public void firstVisitStatus(final Context context, final String selectId, final OnSelectCall onSelectCall) {
        dictparam(context, new WorkListener() {
            @Override
            public void onSuccess(Object data) {
                DictParamBean dictParamBean = (DictParamBean) data;
                // First-or-return-visit picker from the is_first_visit list, with the same leading
                // "全部" entry.
                shoDictParam(context, dictParamBean.getIs_first_visit(), selectId, "初复诊", "全部", onSelectCall);
            }
        });
    }

    //成交状态
    public void bookDealStatus(final Context context, final String selectId, final OnSelectCall onSelectCall) {
        dictparam(context, new WorkListener() {
            @Override
            public void onSuccess(Object data) {
                DictParamBean dictParamBean = (DictParamBean) data;
                // Deal-status picker from drive_status, the same list getBookDealStatus searches
                // for names.
                shoDictParam(context, dictParamBean.getDrive_status(), selectId, "成交状态", "全部", onSelectCall);
            }
        });
    }

    //得到drive_type字典对应名称
    public void getDriveType(Context context, final String code, final WorkListener workListener) {
        // code is matched against paramCode in the drive_type list.
        dictparam(context, new WorkListener() {
            @Override
            public void onSuccess(Object data) {
                DictParamBean dictParamBean = (DictParamBean) data;
                List<DictParamBean.ItemBean> itemBeans = dictParamBean.getDrive_type();
                if (itemBeans != null && itemBeans.size() > 0) {
                    for (DictParamBean.ItemBean rowsBean : itemBeans) {
                        // The listener fires once for every drive_type item whose paramCode equals
                        // code, and never fires if none do.
                        if (rowsBean.getParamCode().equals(code)) {
                            if (workListener != null)
                                workListener.onSuccess(rowsBean.getParamValue());
                        }
                    }
                }

            }
        });

    }

    //得到客户等级名称
    public void getGrade(Context context, final String code, final WorkListener workListener) {
        // Resolves a customer-grade code to its label from the same customer_grade list that
        // customLevel shows.
        dictparam(context, new WorkListener() {
            @Override
            public void onSuccess(Object data) {
                DictParamBean dictParamBean = (DictParamBean) data;
                List<DictParamBean.ItemBean> itemBeans = dictParamBean.getCustomer_grade();
                if (itemBeans != null && itemBeans.size() > 0) {
                    for (DictParamBean.ItemBean rowsBean : itemBeans) {
                        // Matching compares the item's paramCode to code, so a null code finds
                        // nothing rather than throwing.
                        if (rowsBean.getParamCode().equals(code)) {
                            if (workListener != null)
                                workListener.onSuccess(rowsBean.getParamValue());
                        }
                    }
                }
            }
        });
    }

    //地址
    private List<AddressBean> cityList = new ArrayList<>();

    /**
     * An empty or null countyCode short-circuits to the "无" label with no network call, even if
     * the region list is not cached yet.
     */
    public void getAddressData(final Context context, final String countyCode, final WorkListener workListener) {
        if (TextUtils.isEmpty(countyCode)) {
            if (workListener != null)
                workListener.onSuccess("无");
            return;
        }
        // A cache hit answers synchronously; a miss answers from the request callback after
        // caching the whole fetched list.
        if (cityList != null && cityList.size() > 0) {
            if (workListener != null)
                workListener.onSuccess(getAddressName(countyCode, cityList));
        } else {
            requestCityData(context, new WorkListener() {
                @Override
                public void onSuccess(Object data) {
                    // The callback value is treated as a list of AddressBean and cached whole, so
                    // later lookups scan it without fetching.
                    List<AddressBean> addressBeans = (List<AddressBean>) data;
                    cityList = addressBeans;
                    Log.e("===city-size", cityList.size() + "");
                    if (workListener != null)
                        workListener.onSuccess(getAddressName(countyCode, cityList));
                }
            });
        }
    }

    /**
     * Returns the mergerName of the first entry whose getProvinceCode equals countyCode. It
     * returns an empty string for a null list or when no entry matches.
     */
    private String getAddressName(String countyCode, List<AddressBean> addressBeans) {
        if (addressBeans == null) return "";
        String address = "";
        for (AddressBean addressBean : addressBeans) {
            // Example: with entries A (code "11") and B (code "12"), passing "12" returns B's
            // mergerName, and passing "13" returns "".
            if (addressBean.getProvinceCode().equals(countyCode)) {
                address = addressBean.getMergerName();
                break;
            }
        }
        return address;
    }

    //获取地址
    private void requestCityData(Context context, final WorkListener workListener) {
        // This request turns the HttpRequest dialog option off, unlike every other request in this
        // class.
        HttpRequest.init(context)
                .post("https://api.clinic.example/app/region/list")
                .setShowDialog(false)
                .setClazz(AddressBean.class)
                .excute(new HttpCallBack() {
                    @Override
                    public void success(Object o) {
                        // Forwards the parsed object unchanged; getAddressData does the cast and
                        // the caching.
                        if (workListener != null)
                            workListener.onSuccess(o);
                    }

                    @Override
                    public void failed(int i, String s) {
                        ToastUtil.showToast(s);
                    }
                });
    }

    //获取关系
    public void getRelationship(final Context context, final String realation, final WorkListener workListener) {
        // Looks up a relation code in customer_relation_type; the listener fires once per matching
        // item and never fires if there is no match.
        dictparam(context, new WorkListener() {
            @Override
            public void onSuccess(Object data) {
                DictParamBean dictParamBean = (DictParamBean) data;
                List<DictParamBean.ItemBean> itemBeans = dictParamBean.getCustomer_relation_type();
                if (itemBeans != null && itemBeans.size() > 0) {
                    for (DictParamBean.ItemBean rowsBean : itemBeans) {
                        if (rowsBean.getParamCode().equals(realation)) {
                            if (workListener != null)
                                workListener.onSuccess(rowsBean.getParamValue());
                        }
                    }
                }
            }
        });

    }

    //得到是否讲价
    public void getBargin(final Context context, final String code, final WorkListener workListener) {
        // Same pattern over is_bargain, matching code against paramCode and returning paramValue.
        dictparam(context, new WorkListener() {
            @Override
            public void onSuccess(Object data) {
                DictParamBean dictParamBean = (DictParamBean) data;
                List<DictParamBean.ItemBean> itemBeans = dictParamBean.getIs_bargain();
                if (itemBeans != null && itemBeans.size() > 0) {
                    for (DictParamBean.ItemBean rowsBean : itemBeans) {
                        if (rowsBean.getParamCode().equals(code)) {
                            if (workListener != null)
                                workListener.onSuccess(rowsBean.getParamValue());
                        }
                    }
                }
            }
        });

    }
    /**
     * 获得手机号归属
     */
    public void getCustomerMobileRef(final Context context,final String code, final WorkListener workListener) {
        // Same pattern over the mobile-attribution list that phoneAttribution shows as a picker.
        dictparam(context,new WorkListener() {
            @Override
            public void onSuccess(Object data) {
                DictParamBean dictParamBean = (DictParamBean) data;
                List<DictParamBean.ItemBean> itemBeans = dictParamBean.getCustomerMobileRef();
                if (itemBeans != null && itemBeans.size() > 0) {
                    for (DictParamBean.ItemBean rowsBean : itemBeans) {
                        if (rowsBean.getParamCode().equals(code)) {
                            if (workListener != null)
                                workListener.onSuccess(rowsBean.getParamValue());
                        }
                    }
                }
            }
        });
    }
    /**
     * 获得原因
     */
    public void getCause(final Context context,final String code, final WorkListener workListener) {
        // Same pattern over the cause list; no match means no callback.
        dictparam(context,new WorkListener() {
            @Override
            public void onSuccess(Object data) {
                DictParamBean dictParamBean = (DictParamBean) data;
                List<DictParamBean.ItemBean> itemBeans = dictParamBean.getCause();
                if (itemBeans != null && itemBeans.size() > 0) {
                    for (DictParamBean.ItemBean rowsBean : itemBeans) {
                        if (rowsBean.getParamCode().equals(code)) {
                            if (workListener != null)
                                workListener.onSuccess(rowsBean.getParamValue());
                        }
                    }
                }
            }
        });
    }
    /**
     * 获得项目单位
     */
    public void getToothUnit(final Context context,final String code, final WorkListener workListener) {
        // Same pattern over the project_unit list.
        dictparam(context,new WorkListener() {
            @Override
            public void onSuccess(Object data) {
                DictParamBean dictParamBean = (DictParamBean) data;
                List<DictParamBean.ItemBean> itemBeans = dictParamBean.getProject_unit();
                if (itemBeans != null && itemBeans.size() > 0) {
                    for (DictParamBean.ItemBean rowsBean : itemBeans) {
                        if (rowsBean.getParamCode().equals(code)) {
                            if (workListener != null)
                                workListener.onSuccess(rowsBean.getParamValue());
                        }
                    }
                }
            }
        });
    }

    /**
     * Clears the static field, so the next getInstance builds a new manager with empty caches.
     * Callbacks already in flight belong to the old object, and anything they fetch is cached
     * there instead.
     */
    public void destory(){
        if (instance!=null){
            instance=null;
        }
    }

    /**
     * Callback base with two no-op overloads, one taking a single item and one taking parallel id
     * and name lists, so a caller overrides only the overload it needs.
     */
    public static abstract class OnSelectCall {
        public void onCall(SelectItemBean data) {
        }

        public void onCall(List<String> ids, List<String> names) {
        }
    }
}
