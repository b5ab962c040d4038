/*
 * Robolectric tests that drive the booking screens end to end: the today list with its search and
 * filter panel, the add and edit form, and the details screen whose bottom buttons depend on the
 * account and the booking. Each test signs in as a staff account on tenant 101, opens a screen,
 * acts on it through the base class's click, type and picker helpers, and then checks either the
 * rows on screen or the JSON records in server.store(). Saved fields are read straight from the
 * store's "reservations" array, so each write is checked where it lands rather than only through
 * the UI. The tall 400x2000 dp qualifier lets more rows be laid out as child views, which the row
 * and text helpers read.
 */
package com.dralefen.jxgj;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dralefen.jxgj.activity.book.BookAddActivity;
import com.dralefen.jxgj.activity.book.BookDetailsActivity;
import com.dralefen.jxgj.activity.book.TodayBookActivity;
import com.dralefen.jxgj.activity.customcenter.CustomCenterActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@Config(qualifiers = "w400dp-h2000dp")
public class BookingsTest extends AppTestBase {

    @Test
    public void todayListShowsTodaySearchesAndFilters() throws Exception {
        // The first staff account is the one that gets both cancel and edit buttons in the details
        // test below.
        signIn("13800000001", "101");
        TodayBookActivity list = launch(TodayBookActivity.class);
        // The list fills asynchronously, so names are read only after waitRows sees five rows; the
        // asserted order is the order the list shows them in.
        waitRows(list, 5);
        assertEquals("[黄伟, 吴强, 郑欣, 林小红, 陈晓明]", names(list).toString());
        List<String> shown = texts(list.findViewById(R.id.recyclerview));
        // Row texts are collected per view, so each label and value pair is matched as one whole
        // string, colon prefix included.
        assertTrue(shown.toString(), shown.contains("项目：牙齿美白") && shown.contains("就诊状态：已到店") && shown.contains("医生：王医生"));

        type(list, R.id.et_search, "郑欣");
        waitRows(list, 1);
        // A query of only spaces brings back all five rows, so blank input counts as no search at
        // all.
        type(list, R.id.et_search, "   ");
        waitRows(list, 5);

        // The filter panel opens in its own window, so its views are looked up from topWindow()
        // rather than from the activity.
        tapRightButton(list);
        View panel = topWindow();
        click(panel.findViewById(R.id.ll_first_visit));
        // Choosing 初诊 and committing keeps only the two first-visit bookings.
        pickInDialog("初诊");
        click(panel.findViewById(R.id.btn_commit));
        waitRows(list, 2);
        assertEquals("[吴强, 郑欣]", names(list).toString());

        // Reset clears the first-visit choice, so the date check below starts from the full
        // five-row list.
        tapRightButton(list);
        click(topWindow().findViewById(R.id.btn_reset));
        waitRows(list, 5);
        tapRightButton(list);
        View again = topWindow();
        click(again.findViewById(R.id.et_end_time));
        // Passing -1 for the hour sets only the date columns, moving the range end two days ahead;
        // a sixth booking past today then appears and is listed first.
        pickTime(LocalDate.now().plusDays(2), -1, -1);
        click(again.findViewById(R.id.btn_commit));
        waitRows(list, 6);
        assertEquals("王芳", names(list).get(0));
    }

    @Test
    public void homeFirstVisitEntryPresetsTheFilter() throws Exception {
        signIn("13800000001", "101");
        Bundle bundle = new Bundle();
        // A firstVisitStatus of "1" presets the filter, so the list opens with the two first-visit
        // bookings and the panel already shows 初诊 without any picking.
        bundle.putString("firstVisitStatus", "1");
        TodayBookActivity list = open(TodayBookActivity.class, bundle);
        waitRows(list, 2);
        tapRightButton(list);
        assertEquals("初诊", ((TextView) topWindow().findViewById(R.id.tv_first_visit)).getText().toString());
    }

    @Test
    public void newBookingIsSavedAndListed() throws Exception {
        signIn("13800000001", "101");
        TodayBookActivity list = launch(TodayBookActivity.class);
        waitRows(list, 5);
        // The list's add button starts the form, and next() returns the activity it started.
        click(list, R.id.df_add_book);
        BookAddActivity add = next(BookAddActivity.class);
        pickCustomer(add, "王芳");
        // The test waits for the main-ask field to fill as the sign that the picked customer's
        // record has reached the form.
        waitFor(() -> text(add, R.id.tv_sub_main_ask).length() > 0);
        assertEquals("王芳", text(add, R.id.tv_sub_custom_name));
        click(add, R.id.ll_book_time);
        // A start of 11:30 plus the 45-minute duration picked next gives the 12:15 end time
        // asserted on the saved record.
        pickTime(LocalDate.now(), 11, 30);
        click(add, R.id.ll_continue_time);
        pickInDialog("45分钟");
        click(add, R.id.ll_doctor);
        pickInDialog("李医生");
        click(add, R.id.ll_latent);
        // The chosen latent item is saved as the id list ["605"], checked below.
        pickShown("补牙");
        assertEquals("补牙", text(add, R.id.tv_sub_latent));
        type(add, R.id.et_remark, "拍片复查");
        tapRightButton(add);
        waitToast("保存成功");
        assertTrue(add.isFinishing());

        // last() reads the final element of the reservations array, so this check relies on the
        // new booking being appended at the end.
        JsonObject saved = last("reservations");
        // customerNo 20007 and doctorUserNo 1002 are the store ids behind the customer and doctor
        // picked by name above.
        assertEquals("20007", saved.get("customerNo").getAsString());
        assertEquals("拍片复查", saved.get("remark").getAsString());
        assertTrue(saved.get("beginTime").getAsString().endsWith("11:30:00"));
        assertTrue(saved.get("endTime").getAsString().endsWith("12:15:00"));
        assertEquals("1002", saved.get("doctorUserNo").getAsString());
        assertEquals("[\"605\"]", saved.get("latentIds").toString());
        // The list behind the form reloads on return, now six rows with the new booking in the
        // fourth place.
        waitRows(list, 6);
        assertEquals("王芳", names(list).get(3));
    }

    @Test
    public void saveRefusesMissingCustomerOrTimeAndSendsOncePerDoubleTap() throws Exception {
        signIn("13800000001", "101");
        // The count is taken before any save so the two refusals can be shown to add nothing to
        // the store.
        int before = count("reservations");
        BookAddActivity add = launch(BookAddActivity.class);
        // With no customer picked, saving stops at the first check and toasts which field is
        // missing.
        tapRightButton(add);
        assertEquals("请选择客户", toast());
        pickCustomer(add, "王芳");
        waitFor(() -> text(add, R.id.tv_sub_main_ask).length() > 0);
        // The clock moves a second so the one-second double-tap guard has passed; without it the
        // next tap would be ignored and no time toast would show.
        later(1000);
        tapRightButton(add);
        assertEquals("请选择预约时间", toast());
        assertEquals(before, count("reservations"));

        click(add, R.id.ll_book_time);
        pickTime(LocalDate.now(), 12, 0);
        click(add, R.id.ll_continue_time);
        pickInDialog("30分钟");
        later(1000);
        // Two taps in quick succession must still give one record: the count after the toast must
        // be exactly before + 1.
        doubleTapRightButton(add);
        waitToast("保存成功");
        // The short real sleep and idle() give any second request time to reach the store, so a
        // duplicate would show in the count.
        Thread.sleep(300);
        idle();
        assertEquals(before + 1, count("reservations"));
    }

    @Test
    public void detailsShowButtonsByStateAndPermission() throws Exception {
        // The second account sees only 编辑 for booking 303, so cancelling takes a permission this
        // account lacks.
        signIn("13800000002", "101");
        BookDetailsActivity open = details("303");
        assertTrue(texts(open.findViewById(R.id.recyclerview)).contains("首次咨询"));
        assertEquals("[编辑]", buttons(open).toString());

        // Back on the first account, 取消预约 appears as well, while booking 301 shows no buttons even
        // with full permission, so the buttons depend on the booking as well as on the account.
        signIn("13800000001", "101");
        assertEquals("[取消预约, 编辑]", buttons(details("303")).toString());
        assertEquals("[]", buttons(details("301")).toString());
    }

    @Test
    public void editKeepsTheCustomerAndSaves() throws Exception {
        signIn("13800000001", "101");
        TodayBookActivity list = launch(TodayBookActivity.class);
        waitRows(list, 5);
        click(row(list, "郑欣"));
        BookDetailsActivity details = next(BookDetailsActivity.class);
        // Two buttons mean the permission-driven bottom bar has loaded for this account.
        waitFor(() -> buttons(details).size() == 2);
        click(button(details, "编辑"));
        BookAddActivity edit = next(BookAddActivity.class);
        assertEquals("郑欣", text(edit, R.id.tv_sub_custom_name));
        // In edit mode the customer row is disabled, so the booking's customer cannot be swapped.
        assertFalse(edit.findViewById(R.id.ll_custom_name).isEnabled());
        waitFor(() -> text(edit, R.id.tv_patient_status).equals("已预约"));
        type(edit, R.id.et_remark, "改到下午");
        tapRightButton(edit);
        waitToast("保存成功");
        assertEquals("改到下午", reservation("303").get("remark").getAsString());
        // The customer number is unchanged after the save, which confirms the edit kept the same
        // customer.
        assertEquals("20006", reservation("303").get("customerNo").getAsString());
        // The details screen reloads after the edit and shows the new remark.
        waitFor(() -> texts(details.findViewById(R.id.recyclerview)).contains("改到下午"));
    }

    @Test
    public void cancelAsksFirstThenMarksTheBookingCancelled() throws Exception {
        signIn("13800000001", "101");
        TodayBookActivity list = launch(TodayBookActivity.class);
        waitRows(list, 5);
        click(row(list, "郑欣"));
        BookDetailsActivity details = next(BookDetailsActivity.class);
        waitFor(() -> buttons(details).size() == 2);

        click(button(details, "取消预约"));
        // Cancelling asks first: the latest dialog holds the confirmation question.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(texts(confirm.getWindow().getDecorView()).toString().contains("是否取消这条预约记录"));
        // Answering 取消 closes the dialog without a request, so the stored status stays 0.
        tapText(confirm.getWindow().getDecorView(), "取消");
        assertEquals(0, reservation("303").get("reservationStatus").getAsInt());

        click(button(details, "取消预约"));
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        waitToast("取消成功");
        // Confirming moves the stored reservationStatus from 0 to 5, and the details screen then
        // shows 已取消 with an empty button bar.
        assertEquals(5, reservation("303").get("reservationStatus").getAsInt());
        waitFor(() -> texts(details.findViewById(R.id.recyclerview)).contains("已取消"));
        waitFor(() -> buttons(details).isEmpty());
        later(1000);
        // After a second the list row for the same booking shows the cancelled state too.
        waitFor(() -> texts(row(list, "郑欣")).contains("就诊状态：已取消"));
    }

    // ---------------------------------------------------------------- helpers

    private BookDetailsActivity details(String id) {
        // The PermissionMenuManager instance is cleared with destory() before each open, because
        // one test signs in with different accounts and the buttons must follow the account now
        // signed in.
        com.dralefen.jxgj.manager.PermissionMenuManager.getInstance().destory();
        Bundle b = new Bundle();
        b.putString("id", id);
        BookDetailsActivity d = open(BookDetailsActivity.class, b);
        // The helper waits for the first rows and then settles the network, so the
        // permission-driven buttons are in place before callers read them.
        waitFor(() -> texts(d.findViewById(R.id.recyclerview)).size() > 0);
        settleNetwork();
        return d;
    }

    /** Starts the screen as UIHelper does, with the extras under "bundle". */
    private <T extends Activity> T open(Class<T> cls, Bundle bundle) {
        com.dralefen.jxgj.utils.UIHelper.showCommonBundleActivity(RuntimeEnvironment.getApplication(), bundle, cls);
        return next(cls);
    }

    /** Opens the customer centre in select mode from the add screen and answers with its picked row. */
    private void pickCustomer(BookAddActivity add, String name) {
        click(add, R.id.ll_custom_name);
        // Robolectric records the started intent but does not run it, so the centre is built by
        // hand from that same intent.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        CustomCenterActivity centre = Robolectric.buildActivity(CustomCenterActivity.class, started).setup().get();
        later(1000);
        waitFor(() -> row(centre, name) != null);
        // In select mode the row's book button is invisible, which shows the centre was opened for
        // picking rather than browsing.
        assertEquals(View.INVISIBLE, row(centre, name).findViewById(R.id.btn_book).getVisibility());
        click(row(centre, name));
        assertTrue(centre.isFinishing());
        // The centre's result is fed back to the add screen as RESULT_OK for the same intent,
        // which is how the picked customer reaches the form.
        shadowOf(add).receiveResult(started, Activity.RESULT_OK, shadowOf(centre).getResultIntent());
    }

    /** Sets the pickerview dialog to this day (and time, when hour >= 0) and confirms. */
    private void pickTime(LocalDate day, int hour, int minute) {
        // Pickers are taken in view order, year, month, day, then hour and minute; that list order
        // is what maps each value to its column.
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<NumberPicker> pickers = new ArrayList<>();
        collect(root, NumberPicker.class, pickers);
        pickers.get(0).setValue(day.getYear());
        pickers.get(1).setValue(day.getMonthValue());
        pickers.get(2).setValue(day.getDayOfMonth());
        if (hour >= 0) {
            pickers.get(3).setValue(hour);
            pickers.get(4).setValue(minute);
        }
        tapText(root, "确定");
    }

    /**
     * Collects the text of every child in the bottom bar; an empty list means no action buttons
     * are shown.
     */
    private List<String> buttons(Activity a) {
        List<String> out = new ArrayList<>();
        RecyclerView rv = a.findViewById(R.id.recyclerview_bottom);
        for (int i = 0; i < rv.getChildCount(); i++) out.addAll(texts(rv.getChildAt(i)));
        return out;
    }

    /**
     * Starts at the view showing the label and climbs to the nearest ancestor with a click
     * listener, since that ancestor is what takes the tap.
     */
    private View button(Activity a, String text) {
        View v = shown(a.findViewById(R.id.recyclerview_bottom), text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        return v;
    }

    private JsonObject reservation(String id) {
        // Matches on the id field as a string and returns null when no reservation has that id.
        for (JsonElement e : rows("reservations")) if (id.equals(e.getAsJsonObject().get("id").getAsString())) return e.getAsJsonObject();
        return null;
    }

    /**
     * Expects a non-empty collection and returns its last element.
     */
    private JsonObject last(String coll) {
        List<JsonElement> rows = rows(coll);
        return rows.get(rows.size() - 1).getAsJsonObject();
    }

    private int count(String coll) {
        return rows(coll).size();
    }

    /**
     * Copies the store array into a new list, so its size is fixed at call time and later saves do
     * not change it.
     */
    private List<JsonElement> rows(String coll) {
        List<JsonElement> out = new ArrayList<>();
        server.store().getAsJsonArray(coll).forEach(out::add);
        return out;
    }

    /**
     * Walks the tree depth first, parent before children, which yields the pickers in the order
     * they sit in the dialog layout.
     */
    private static <T> void collect(View v, Class<T> type, List<T> out) {
        if (type.isInstance(v)) out.add(type.cast(v));
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), type, out);
    }

}
