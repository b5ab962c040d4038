/*
 * Drives the return-visit screens through their own UI under Robolectric and checks both what they
 * show and what ends up in the fake server's JSON store. Each test signs in, launches a screen and
 * acts as a user would: typing, tapping labels, and picking in dialogs. It then checks rows,
 * toasts, started intents and the "visits" records. Helpers at the bottom bundle the repeated
 * steps. Because list screens refresh with an animation, tests call settle after launching and
 * after returning to a list. onlyMenus rewrites the signed-in user's menus between steps, so later
 * screens show the reduced permissions.
 */
package com.dralefen.jxgj;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dralefen.jxgj.activity.book.BookAddActivity;
import com.dralefen.jxgj.activity.customcenter.CustomCenterActivity;
import com.dralefen.jxgj.activity.customcenter.CustomerDetailsActivity;
import com.dralefen.jxgj.activity.customcenter.VisitRecordActivity;
import com.dralefen.jxgj.activity.returnvisit.ReturnVisitAddActivity;
import com.dralefen.jxgj.activity.returnvisit.ReturnVisitDetailsActivity;
import com.dralefen.jxgj.activity.returnvisit.ReturnVisitProgressActivity;
import com.dralefen.jxgj.activity.returnvisit.TodayReturnVisitActivity;
import com.dralefen.jxgj.bean.CustomCenterBean;
import com.dralefen.jxgj.config.ActivityCode;
import com.dralefen.jxgj.config.PermissionCode;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The very tall screen lets each RecyclerView lay out every row as a child, which row and count
 * need because they read attached child views rather than adapter positions.
 */
@Config(qualifiers = "w400dp-h2000dp")
public class ReturnVisitsTest extends AppTestBase {

    @Test
    public void todayListSearchesFiltersAndDials() throws Exception {
        TodayReturnVisitActivity list = today();
        // The same customer appears twice because each row is one visit, not one customer; the
        // order is the order the list loads them in.
        assertEquals("[林小红, 陈晓明, 王芳, 陈晓明]", names(list).toString());
        assertNotNull(shown(row(list, 2), "已完成"));
        assertNotNull(shown(row(list, 0), "执行人：钱客服"));

        type(list, R.id.et_search, "王芳");
        waitFor(() -> names(list).size() == 1);
        // A search of only spaces brings back all four rows, so blank input acts as no filter
        // rather than matching nothing.
        type(list, R.id.et_search, "   ");
        waitFor(() -> names(list).size() == 4);

        // Opening the filter popup, choosing the in-progress status and committing must narrow the
        // list to the single matching visit.
        tapText(list.getWindow().getDecorView(), "筛选");
        View popup = topWindow();
        click(popup.findViewById(R.id.ll_status));
        pickInDialog("进行中");
        click(popup.findViewById(R.id.btn_commit));
        waitFor(() -> names(list).size() == 1);
        assertEquals("陈晓明", names(list).get(0));

        tapText(list.getWindow().getDecorView(), "筛选");
        // Reset in the popup clears the status filter before the next filter is built, so the next
        // result depends only on the date and executor chosen below.
        click(topWindow().findViewById(R.id.btn_reset));
        waitFor(() -> names(list).size() == 4);
        tapText(list.getWindow().getDecorView(), "筛选");
        popup = topWindow();
        click(popup.findViewById(R.id.et_start_time));
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The date picker's NumberPickers are found depth-first and set as year, month and day.
        // For a start date ten days back, the field must then read in LocalDate's yyyy-MM-dd form.
        LocalDate from = LocalDate.now().minusDays(10);
        int[] ymd = {from.getYear(), from.getMonthValue(), from.getDayOfMonth()};
        for (int i = 0; i < 3; i++) numberPickers(picker).get(i).setValue(ymd[i]);
        tapText(picker, "确定");
        assertEquals(from.toString(), ((TextView) popup.findViewById(R.id.et_start_time)).getText().toString());
        click(popup.findViewById(R.id.ll_zx_user));
        pickInDialog("赵咨询");
        click(popup.findViewById(R.id.btn_commit));
        // Start date plus executor together leave three rows, one of them a customer not in the
        // unfiltered four.
        waitFor(() -> names(list).size() == 3);
        assertEquals("[陈晓明, 陈晓明, 黄伟]", names(list).toString());

        // Tapping a row's phone number must start an ACTION_DIAL intent with a tel: URI, so
        // nothing is called without the user confirming.
        click(row(list, 0).findViewById(R.id.tv_custom_phone));
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13700000001", dial.getDataString());
    }

    @Test
    public void planAddedFromTodayListIsStoredAndListed() throws Exception {
        TodayReturnVisitActivity list = today();
        click(list, R.id.df_ad_btn);
        ReturnVisitAddActivity add = next(ReturnVisitAddActivity.class);
        // The count is taken before saving, so the new record is expected at index before,
        // appended at the end of the store.
        int before = visits().size();
        fill(add, "吴强");
        type(add, R.id.et_remark, "询问术后情况");
        // The right button is tapped twice, yet the count below grows by exactly one, so a
        // repeated tap must not store a second visit.
        doubleTapRightButton(add);
        expectToast("新增成功");
        assertTrue(add.isFinishing());
        assertEquals(before + 1, visits().size());
        JsonObject v = visits().get(before).getAsJsonObject();
        // Each stored field reflects a choice made in fill: the picked customer and executor by
        // their numbers, the type as visitTypeId "2" and the way as visitManner 2.
        assertEquals("20005", v.get("customerNo").getAsString());
        assertEquals("1005", v.get("operatorUserNo").getAsString());
        assertEquals("2", v.get("visitTypeId").getAsString());
        assertEquals(2, v.get("visitManner").getAsInt());
        assertEquals("询问术后情况", v.get("advisoryContent").getAsString());
        // Settling lets the list finish its refresh after the add screen closes, so the new
        // customer can appear.
        settle();
        waitFor(() -> names(list).contains("吴强"));
    }

    @Test
    public void addRefusesMissingChoicesBeforeSending() throws Exception {
        signIn("13800000001", "101");
        ReturnVisitAddActivity add = launch(ReturnVisitAddActivity.class);
        int before = visits().size();
        // The checks run in a fixed order: customer, time, way, type, then executor. Each refusal
        // shows only the first missing item, and nothing reaches the store.
        saveRefused(add, "请选择客户");
        pickCustomer(add, "吴强");
        saveRefused(add, "请选择计划回访时间");
        click(add, R.id.ll_visit_time);
        // Confirming the time dialog without changing it is enough to count as choosing a time.
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        saveRefused(add, "请选择回访方式");
        click(add, R.id.ll_visit_way);
        pickInDialog("电话");
        saveRefused(add, "请选择回访类型");
        click(add, R.id.ll_visit_type);
        pickInDialog("术后回访");
        click(add, R.id.ll_zx_user);
        // Choosing the "无" executor option still counts as missing, so the last refusal below is
        // for the executor.
        pickInDialog("无");
        saveRefused(add, "请选择执行人");
        assertEquals(before, visits().size());
    }

    @Test
    public void detailsShowVisitWithButtonsByStateAndPermission() throws Exception {
        TodayReturnVisitActivity list = today();
        ReturnVisitDetailsActivity open = details(list, 0);
        View screen = open.getWindow().getDecorView();
        assertEquals("林小红", text(open, R.id.tv_custom_name));
        assertEquals("执行人：钱客服", text(open, R.id.tv_progress_zx_user));
        assertEquals("未开始", text(open, R.id.tv_progress_status));
        waitFor(() -> shown(screen, "微信") != null);
        assertNotNull(shown(screen, "满意度回访"));
        // A not-started visit with full menus offers all four actions, in this order.
        assertButtons(open, "[预约, 编辑, 进度, 删除]");
        click(open, R.id.tv_look_details);
        // started consumes the next started intent, so the customer-details check must come before
        // the appointment one.
        assertEquals("20002", started(CustomerDetailsActivity.class).getString("customer_no"));
        tapText(screen, "预约");
        assertEquals("20002", started(BookAddActivity.class).getString("customer_no"));

        // Row 2 is already completed, so it loses edit and delete, and its progress screen opens
        // with the status picker disabled.
        ReturnVisitDetailsActivity done = details(list, 2);
        assertButtons(done, "[预约, 进度]");
        tapText(done.getWindow().getDecorView(), "进度");
        ReturnVisitProgressActivity locked = next(ReturnVisitProgressActivity.class);
        assertEquals("已完成", text(locked, R.id.tv_progress));
        assertFalse(locked.findViewById(R.id.ll_progress).isEnabled());

        // With only the today-list menu left, a freshly opened details screen keeps just the
        // appointment button.
        onlyMenus(PermissionCode.TODAY_RETURN_VISIT);
        ReturnVisitDetailsActivity bare = details(list, 0);
        settle();
        assertButtons(bare, "[预约]");
    }

    @Test
    public void editFromDetailsSavesWholeVisitAndReloadsDetails() throws Exception {
        TodayReturnVisitActivity list = today();
        ReturnVisitDetailsActivity open = details(list, 0);
        tapText(open.getWindow().getDecorView(), "编辑");
        ReturnVisitAddActivity edit = next(ReturnVisitAddActivity.class);
        // Edit mode reuses the add screen with a different title and locks the customer row.
        assertNotNull(shown(edit.getWindow().getDecorView(), "编辑回访"));
        assertEquals("林小红", text(edit, R.id.tv_sub_custom_name));
        assertFalse(edit.findViewById(R.id.ll_custom_name).isEnabled());
        // The visit way loads asynchronously after the screen opens, so the test waits for it
        // before checking the type.
        waitFor(() -> "微信".equals(text(edit, R.id.tv_sub_visit_way)));
        assertEquals("满意度回访", text(edit, R.id.tv_sub_visit_type));
        click(edit, R.id.ll_visit_type);
        pickInDialog("复诊提醒");
        type(edit, R.id.et_remark, "提醒下次洁牙");
        save(edit);
        expectToast("保存成功");
        assertTrue(edit.isFinishing());
        // Visit 802 is the record behind row 0. The customer number is still present after the
        // edit, so the save sends the whole visit and not just the changed fields.
        JsonObject v = visit("802");
        assertEquals("2", v.get("visitTypeId").getAsString());
        assertEquals("提醒下次洁牙", v.get("advisoryContent").getAsString());
        assertEquals("20002", v.get("customerNo").getAsString());
        // Returning from edit makes the details screen reload and show the new remark and type.
        waitFor(() -> shown(open.getWindow().getDecorView(), "提醒下次洁牙") != null);
        assertNotNull(shown(open.getWindow().getDecorView(), "复诊提醒"));
    }

    @Test
    public void progressCompletesVisitInDetailsAndList() throws Exception {
        TodayReturnVisitActivity list = today();
        ReturnVisitDetailsActivity open = details(list, 0);
        tapText(open.getWindow().getDecorView(), "进度");
        ReturnVisitProgressActivity progress = next(ReturnVisitProgressActivity.class);
        assertEquals("未开始", text(progress, R.id.tv_progress));
        // Saving with an empty remark is refused before any status change is checked.
        tapText(progress.getWindow().getDecorView(), "保存");
        assertEquals("请输入回访记录", toast());
        click(progress, R.id.ll_progress);
        waitFor(() -> ShadowDialog.getLatestDialog().isShowing());
        // The status dialog opened from a not-started visit must not offer the in-progress option.
        assertNull(shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "进行中"));
        pickInDialog("已完成");
        type(progress, R.id.et_remark, "已电话回访，满意");
        tapText(progress.getWindow().getDecorView(), "保存");
        expectToast("保存成功");
        assertTrue(progress.isFinishing());
        JsonObject v = visit("802");
        // Completing stores isUnderway 2 and the remark as operatorRemark, leaving advisoryContent
        // unchanged.
        assertEquals(2, v.get("isUnderway").getAsInt());
        assertEquals("已电话回访，满意", v.get("operatorRemark").getAsString());
        assertEquals("洁牙满意度回访", v.get("advisoryContent").getAsString());
        waitFor(() -> "已完成".equals(text(open, R.id.tv_progress_status)));
        assertEquals("回访记录：已电话回访，满意", text(open, R.id.tv_progress_remark));
        // After completion the details screen drops to the completed-visit button set, as row 2
        // showed.
        assertButtons(open, "[预约, 进度]");
        settle();
        waitFor(() -> shown(row(list, 0), "已完成") != null);
    }

    @Test
    public void deleteAsksFirstAndCancellingSendsNothing() throws Exception {
        TodayReturnVisitActivity list = today();
        ReturnVisitDetailsActivity open = details(list, 0);
        tapText(open.getWindow().getDecorView(), "删除");
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The confirm dialog's text must match exactly, including the line break.
        assertNotNull(shown(confirm.getWindow().getDecorView(), "是否删除这条回访记录？\n（此操作不可逆转）"));
        tapText(confirm.getWindow().getDecorView(), "取消");
        // The sleep and idle give any request that cancelling might send time to land before the
        // store is checked.
        Thread.sleep(300);
        idle();
        assertEquals(1, visit("802").get("statusId").getAsInt());
        assertFalse(open.isFinishing());

        tapText(open.getWindow().getDecorView(), "删除");
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        expectToast("删除成功");
        assertTrue(open.isFinishing());
        // Deleting sets statusId to 0; the record stays in the store, so visit("802") still finds
        // it.
        assertEquals(0, visit("802").get("statusId").getAsInt());
        settle();
        waitFor(() -> names(list).size() == 3 && !names(list).contains("林小红"));
    }

    @Test
    public void customerRecordsOpenDetailsOnlyWithPermissionAndAddForThatCustomer() throws Exception {
        signIn("13800000001", "101");
        // VisitRecordActivity reads the customer number from a Bundle nested under the "bundle"
        // extra.
        Bundle bundle = new Bundle(), extras = new Bundle();
        bundle.putString("customerNo", "20001");
        extras.putBundle("bundle", bundle);
        VisitRecordActivity records = launch(VisitRecordActivity.class, extras);
        settle();
        waitFor(() -> count(records) == 2);
        View first = row(records, 0);
        assertNotNull(shown(first, "执行人：赵咨询"));
        assertNotNull(shown(first, "回访记录：正在沟通"));
        assertNotNull(shown(first, "进行中"));
        waitFor(() -> shown(first, "回访方式：电话") != null);
        click(first);
        // A row click passes the visit id to the details screen inside the same nested "bundle"
        // extra.
        assertEquals("806", next(ReturnVisitDetailsActivity.class).getIntent().getBundleExtra("bundle").getString("id"));

        tapText(records.getWindow().getDecorView(), "新增");
        ReturnVisitAddActivity add = next(ReturnVisitAddActivity.class);
        // Adding from a customer's records pre-fills that customer, loaded asynchronously, and
        // locks the choice.
        waitFor(() -> "陈晓明".equals(text(add, R.id.tv_sub_custom_name)));
        assertFalse(add.findViewById(R.id.ll_custom_name).isEnabled());
        fillRest(add);
        save(add);
        expectToast("新增成功");
        settle();
        waitFor(() -> count(records) == 3);

        // Without the details menu a row click must start nothing, so the next started activity is
        // null.
        onlyMenus(PermissionCode.RETURN_VISIT_RECORD);
        click(row(records, 0));
        settle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    // ---------------------------------------------------------------- helpers

    private TodayReturnVisitActivity today() throws Exception {
        signIn("13800000001", "101");
        TodayReturnVisitActivity list = launch(TodayReturnVisitActivity.class);
        settle();
        waitFor(() -> names(list).size() == 4);
        settle();
        return list;
    }

    /** Lets the refresh layout's animation start its load, or finish after one. */
    private void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * The executor line being filled shows the details request has returned; callers read other
     * fields only after it.
     */
    private ReturnVisitDetailsActivity details(TodayReturnVisitActivity list, int i) {
        click(row(list, i));
        ReturnVisitDetailsActivity d = next(ReturnVisitDetailsActivity.class);
        waitFor(() -> ((TextView) d.findViewById(R.id.tv_progress_zx_user)).getText().length() > 0);
        return d;
    }

    /**
     * If waiting times out, assertEquals is repeated once so the failure shows expected and actual
     * lists.
     */
    private void assertButtons(Activity d, String expected) {
        try {
            waitFor(() -> buttons(d).toString().equals(expected));
        } catch (AssertionError e) {
            assertEquals(expected, buttons(d).toString());
        }
    }

    /**
     * Children are read from last to first, so the result lists buttons in reverse child order.
     * Hidden children and children without text are skipped.
     */
    private List<String> buttons(Activity d) {
        List<String> out = new ArrayList<>();
        RecyclerView rv = d.findViewById(R.id.recyclerview_bottom);
        for (int i = rv.getChildCount() - 1; i >= 0; i--) {
            TextView t = rv.getChildAt(i).findViewById(R.id.tv_text);
            if (rv.getChildAt(i).getVisibility() == View.VISIBLE && t != null && t.getText().length() > 0) out.add(t.getText().toString());
        }
        return out;
    }

    /**
     * Collects pickers in depth-first, pre-order, which for the date dialog yields year, month and
     * day in that order.
     */
    private List<NumberPicker> numberPickers(View v) {
        List<NumberPicker> out = new ArrayList<>();
        if (v instanceof NumberPicker) out.add((NumberPicker) v);
        else if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(numberPickers(((ViewGroup) v).getChildAt(i)));
        return out;
    }

    /** The bundle of the activity the app started last, which must be of this class. */
    private Bundle started(Class<?> cls) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent.getBundleExtra("bundle");
    }

    /**
     * The index is the child's position among attached views, which matches adapter position only
     * while every row is laid out.
     */
    private View row(Activity a, int i) {
        return ((RecyclerView) a.findViewById(R.id.recyclerview)).getChildAt(i);
    }

    private int count(Activity a) {
        return ((RecyclerView) a.findViewById(R.id.recyclerview)).getChildCount();
    }

    /** Answers the customer centre request as CustomCenterActivity does in select mode. */
    private void pickCustomer(ReturnVisitAddActivity add, String name) {
        click(add, R.id.ll_custom_name);
        ShadowActivity.IntentForResult started = shadowOf(add).getNextStartedActivityForResult();
        assertEquals(CustomCenterActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(ActivityCode.CUSTOM_CONTER, started.requestCode);
        JsonObject c = null;
        for (JsonElement e : server.store().getAsJsonArray("customers"))
            if (name.equals(e.getAsJsonObject().get("customerName").getAsString())) c = e.getAsJsonObject();
        CustomCenterBean.RowsBean row = new Gson().fromJson(c, CustomCenterBean.RowsBean.class);
        shadowOf(add).receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtra("data", row));
        assertEquals(name, text(add, R.id.tv_sub_custom_name));
    }

    private void fill(ReturnVisitAddActivity add, String customer) {
        pickCustomer(add, customer);
        fillRest(add);
    }

    /**
     * Accepts the default time and picks the way, type and executor in turn. It settles at the end
     * so the last dialog's result is applied before the caller saves.
     */
    private void fillRest(ReturnVisitAddActivity add) {
        click(add, R.id.ll_visit_time);
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        click(add, R.id.ll_visit_way);
        pickInDialog("微信");
        click(add, R.id.ll_visit_type);
        pickInDialog("复诊提醒");
        click(add, R.id.ll_zx_user);
        pickInDialog("钱客服");
        settle();
    }

    /**
     * Falls back to comparing the latest toast directly, so a timeout reports which text was
     * actually shown.
     */
    private void expectToast(String text) {
        try {
            waitToast(text);
        } catch (AssertionError e) {
            assertEquals(text, toast());
        }
    }

    private void save(Activity a) {
        tapText(a.getWindow().getDecorView(), "保存");
    }

    /**
     * Settles first so earlier picks have taken effect; the refusal must then be the exact toast
     * text given.
     */
    private void saveRefused(Activity a, String message) {
        settle();
        save(a);
        assertEquals(message, toast());
    }

    private JsonArray visits() {
        return server.store().getAsJsonArray("visits");
    }

    /**
     * Scans every record, comparing ids as strings, and returns null when no record has that id.
     */
    private JsonObject visit(String id) {
        for (JsonElement e : visits()) if (id.equals(e.getAsJsonObject().get("id").getAsString())) return e.getAsJsonObject();
        return null;
    }

    /** Leaves the signed-in user (1001) only these menus, as the clinic's admin would. */
    private void onlyMenus(String... ids) {
        // The new array replaces the menus of every user numbered 1001. The manager singleton's
        // destory is then called, after which the tests see later screens follow the reduced
        // menus.
        JsonArray menus = new JsonArray();
        for (String id : ids) menus.add(id);
        for (JsonElement e : server.store().getAsJsonArray("users"))
            if ("1001".equals(e.getAsJsonObject().get("userNo").getAsString())) e.getAsJsonObject().add("menus", menus);
        com.dralefen.jxgj.manager.PermissionMenuManager.getInstance().destory();
    }
}
