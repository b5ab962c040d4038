/*
 * Shows a month calendar with marked days and, for a picked day, a list of scheduled people, both
 * filtered by a position chosen in a selector. commitDate ("yyyy-M") holds the month shown and
 * commitDay ("yyyy-M-d") the picked day. A month change stores commitDate and calls
 * schedulingData, and a day selection stores commitDay and calls userScheduleData. Picking a
 * position or receiving EDIT_CLASSES reloads both. The first month request sends the commitDate
 * that initView seeds from today's month.
 */
package com.dralefen.jxgj.activity.schedule;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.dralefen.jxgj.R;
import com.dralefen.jxgj.adapter.SchedulingPersonelAdapter;
import com.dralefen.jxgj.base.BaseActivity;
import com.dralefen.jxgj.bean.SchedulingDateBean;
import com.dralefen.jxgj.bean.SelectItemBean;
import com.dralefen.jxgj.bean.UserScheduleBean;
import com.dralefen.jxgj.config.EventCode;
import com.dralefen.jxgj.manager.SelectManager;
import com.dralefen.jxgj.net.HttpCallBack;
import com.dralefen.jxgj.net.HttpRequest;
import com.dralefen.jxgj.utils.EventBusUtil;
import com.dralefen.jxgj.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PersonelSchedulingActivity extends BaseActivity implements CalendarView.OnMonthChangeListener, CalendarView.OnCalendarSelectListener {
    @BindView(R.id.calendarView)
    CalendarView calendarView;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_position)
    TextView tv_position;
    @BindView(R.id.tv_year_month)
    TextView tv_year_month;

    /**
     * Empty or null means no position filter; only a non-empty id is sent as positionId.
     */
    private String positionId;
    private SchedulingPersonelAdapter adapter;
    /**
     * Month being shown as "yyyy-M" with no zero padding; schedulingData sends it as day and
     * compares answers against it.
     */
    private String commitDate = "";
    /**
     * Picked day as "yyyy-M-d"; it stays empty until the calendar reports a selection, and is sent
     * even then.
     */
    private String commitDay = "";

    @OnClick({R.id.ll_role, R.id.rl_calendar_right, R.id.rl_calendar_left})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.ll_role:
                // The selector gets the current id, and the returned id is stored even when empty,
                // which drops the filter and blanks the label.
                SelectManager.getInstance().insidePosition(this, positionId, new SelectManager.OnSelectCall() {
                    @Override
                    public void onCall(SelectItemBean bean) {
                        positionId = bean.getId();
                        if (!TextUtils.isEmpty(bean.getId())){
                            tv_position.setText(bean.getName());
                        }else {
                            tv_position.setText("");
                        }
                        // Both the month marks and the day list depend on positionId, so both are
                        // fetched again.
                        schedulingData();
                        userScheduleData();
                    }
                });
                break;
            case R.id.rl_calendar_right:
                // Only the calendar moves here; the month listener set in initView updates the
                // label and the marks.
                calendarView.scrollToNext();
                break;
            case R.id.rl_calendar_left:
                calendarView.scrollToPre();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personel_scheduling;
    }

    @Override
    protected boolean isShowBacking() {
        return true;
    }

    @Override
    protected void initView() {
        setHeaderTitle("人员排班");

        // Without this seed the first schedulingData call in initData would send an empty month.
        commitDate = calendarView.getCurYear() + "-" + calendarView.getCurMonth();
        tv_year_month.setText(calendarView.getCurYear() + "年" + calendarView.getCurMonth() + "月");
        // Both listeners must be in place before data loads, because they drive every later
        // request.
        calendarView.setOnMonthChangeListener(this);
        calendarView.setOnCalendarSelectListener(this);

        adapter = new SchedulingPersonelAdapter();
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        //将日历滚动到当前月
        calendarView.scrollToCurrent();

        // Only month marks load at start; the day list waits for a day selection.
        schedulingData();
    }

    /**
     * The view draws a mark only on days carrying a scheme, so each marked day gets one empty
     * scheme.
     */
    private Calendar getSchemeCalendar(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.addScheme(new Calendar.Scheme());
        return calendar;
    }
    /**
     * 月份切换回调
     */
    @Override
    public void onMonthChange(int year, int month) {

        commitDate = year + "-" + month;
        tv_year_month.setText(year + "年" + month + "月");

        schedulingData();
    }
    /**
     * A null or empty list clears the marks already shown.
     */
    public void showSchedulingData(List<SchedulingDateBean> list, String month){
        // Keys are calendar.toString(), which the calendar library uses to match a mark to its
        // day.
        Map<String, Calendar> map = new HashMap<>();
        if (list != null && list.size() > 0){
            // Year and month come from the month the request asked for ("yyyy-M"), so every mark
            // is placed in the month shown when it was requested.
            int curYear = Integer.parseInt(month.split("-")[0]);
            int curMonth = Integer.parseInt(month.split("-")[1]);
            for (SchedulingDateBean bean : list){
                // Only entries with type 1 are marked. getDay() is parsed as an int, so "05" gives
                // day 5.
                if (bean.getType() == 1){
                    Calendar calendar = getSchemeCalendar(curYear, curMonth, Integer.parseInt(bean.getDay()));
                    map.put(calendar.toString(),calendar);
                }
            }
        }
        // Replaces every mark at once, so marks from the previous month never stay.
        calendarView.setSchemeDate(map);
    }
    public void schedulingData(){
        // The same map is read in the callback to tell which month an answer belongs to.
        Map<String, String> map = new HashMap<>();
        map.put("day",commitDate);
        if (!TextUtils.isEmpty(positionId)){
            map.put("positionId", positionId);
        }

        HttpRequest.init(this).post("https://api.clinic-app.example/app/userschedule/appList")
                .setShowDialog(false)
                .setMap(map)
                .setClazz(SchedulingDateBean.class)
                .excute(new HttpCallBack() {
                    @Override
                    public void success(Object data) {
                        // The answer is cast to a list of the class given in setClazz.
                        List<SchedulingDateBean> list = (List<SchedulingDateBean>) data;

                        // A late answer for a month already left would replace the marks of the
                        // month shown, so only the answer for the month shown is drawn.
                        if (map.get("day").equals(commitDate)) {
                            showSchedulingData(list, map.get("day"));
                        }
                    }
                    @Override
                    public void failed(int code, String msg) {
                        ToastUtil.showToast(msg);
                    }
                });
    }

    public void userScheduleData(){
        Map<String, String > map = new HashMap<>();
        // Asks for page 1 of up to 100 rows; no further page is requested here.
        map.put("current", "1");
        map.put("size", "100");
        if (!TextUtils.isEmpty(positionId)){
            map.put("positionId", positionId);
        }
        // day is always sent, including the empty value before any selection.
        map.put("day", commitDay);
        HttpRequest.init(this).post("https://api.clinic-app.example/app/userschedule/appUserList")
                .setShowDialog(false)
                .setMap(map)
                .setClazz(UserScheduleBean.class)
                .excute(new HttpCallBack() {
                    @Override
                    public void success(Object data) {

                        UserScheduleBean bean = (UserScheduleBean) data;

                        // The adapter is given the day together with its rows.
                        adapter.setDay(commitDay);
                        adapter.setNewData(bean.getRows());
                    }

                    @Override
                    public void failed(int code, String msg) {
                        ToastUtil.showToast(msg);
                    }
                });
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        // Builds "yyyy-M-d" with no zero padding; month 3 and day 7 give "…-3-7".
        commitDay = calendar.getYear() + "-" + calendar.getMonth() + "-" + calendar.getDay();

        userScheduleData();
    }

    @Override
    protected void receiveEvent(EventBusUtil.MessageEvent event) {
        // Base handling runs first, then this screen's own events.
        super.receiveEvent(event);
        switch (event.getCode()){
            // Event EDIT_CLASSES reloads both the month marks and the day list.
            case EventCode.EDIT_CLASSES:
                schedulingData();
                userScheduleData();
                break;
        }
    }
}
