/*
 * Covers the potential-customer and arrears screens: list search and filter panels, the totals
 * shown, dialing, opening details and editing the follow-up remark. Each test signs in to tenant
 * 101 first. List screens are launched directly through list, which lets the refresh layout begin
 * its first load. Details screens are launched through details with the same nested bundle that a
 * list row passes. Some tests change roleMenus before sign-in, or read the latents array
 * afterwards, to tie what the screen does to the server store.
 */
package com.dralefen.jxgj;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;


import com.dralefen.jxgj.activity.arrears.ArrearsDetailsActivity;
import com.dralefen.jxgj.activity.arrears.ArrearsManagerActivity;
import com.dralefen.jxgj.activity.customcenter.CustomerDetailsActivity;
import com.dralefen.jxgj.activity.potential.MyPotentialActivity;
import com.dralefen.jxgj.activity.potential.PotentialDetailsActivity;
import com.dralefen.jxgj.config.PermissionCode;
import com.google.gson.JsonPrimitive;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The tall screen keeps every row bound, so names and shown can see the whole list.
 */
@Config(qualifiers = "w400dp-h2000dp")
public class PotentialAndArrearsTest extends AppTestBase {

    @Test
    public void potentialListSearchesFiltersAndDials() throws Exception {
        signIn("13800000001", "101");
        MyPotentialActivity list = list(MyPotentialActivity.class);
        // The list arrives after the first load, so this waits for its two rows before reading
        // their order.
        waitFor(() -> names(list).size() == 2);
        assertEquals("[林小红, 陈晓明]", names(list).toString());
        // Amounts are shown with two decimals and the 元 suffix.
        assertNotNull(shown(list.findViewById(R.id.recyclerview), "3000.00元"));

        type(list, R.id.et_search, "陈晓明");
        waitFor(() -> names(list).size() == 1);
        // A query of spaces alone counts as no query and brings back both rows.
        type(list, R.id.et_search, "   ");
        waitFor(() -> names(list).size() == 2);

        tapText(list.getWindow().getDecorView(), "筛选");
        View panel = topWindow();
        click(panel.findViewById(R.id.ll_status));
        // The panel's status row opens a choice dialog; with 潜在 committed, one row remains.
        pickInDialog("潜在");
        click(panel.findViewById(R.id.btn_commit));
        waitFor(() -> names(list).size() == 1);
        assertEquals("林小红", names(list).get(0));

        // findViewById returns the first phone view in the tree, which belongs to the only row
        // left after the filter, so the dial intent must carry that row's number.
        click(list.findViewById(R.id.tv_custom_phone));
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("tel:13700000002", dial.getDataString());
        tapText(list.findViewById(R.id.recyclerview), "林小红");
        PotentialDetailsActivity details = next(PotentialDetailsActivity.class);
        // The details load after the screen opens, so this waits for the remark text to appear.
        waitFor(() -> shown(details.getWindow().getDecorView(), "有美白意向") != null);
    }

    @Test
    public void amountRangeNarrowsTheList() throws Exception {
        signIn("13800000001", "101");
        MyPotentialActivity list = list(MyPotentialActivity.class);
        waitFor(() -> names(list).size() == 2);
        tapText(list.getWindow().getDecorView(), "筛选");
        View panel = topWindow();
        ((TextView) panel.findViewById(R.id.et_start_money)).setText("3000.5");
        click(panel.findViewById(R.id.btn_commit));
        waitFor(() -> names(list).size() == 1);
        assertEquals("陈晓明", names(list).get(0));
    }

    @Test
    public void detailsShowProjectTeethAndStatus() throws Exception {
        signIn("13800000001", "101");
        PotentialDetailsActivity details = details("601");
        View root = details.getWindow().getDecorView();
        assertEquals("潜在", text(details, R.id.tv_progress_status));
        // A record with no remark shows 无 after the label.
        assertEquals("执行备注：无", text(details, R.id.tv_progress_remark));
        for (String s : new String[]{"13700000001", "种植牙", "左下6", "左下6缺失，建议种植", "李医生"}) assertNotNull(s, shown(root, s));
        // The details screen links to customer 20001.
        opensCustomer(details, "20001");
    }

    @Test
    public void editedRemarkShowsInDetailsAndEmptyRemarkClearsIt() throws Exception {
        signIn("13800000001", "101");
        PotentialDetailsActivity details = details("604");
        assertEquals("执行备注：已签约", text(details, R.id.tv_progress_remark));
        editRemark(details, "已签约，下周开始治疗");
        waitFor(() -> text(details, R.id.tv_progress_remark).equals("执行备注：已签约，下周开始治疗"));
        assertEquals("修改成功", toast());
        // Index 3 is record 604 in the store's order; saving the remark leaves its latentStatus at
        // 2, which the status label shows as 已开发.
        assertEquals(2, server.store().getAsJsonArray("latents").get(3).getAsJsonObject().get("latentStatus").getAsInt());

        // An empty remark resets the label to 无 but leaves the status as it was.
        editRemark(details, "");
        waitFor(() -> text(details, R.id.tv_progress_remark).equals("执行备注：无"));
        assertEquals("已开发", text(details, R.id.tv_progress_status));
    }

    @Test
    public void remarkCannotBeEditedWithoutPermission() throws Exception {
        // The permission is removed before the staff account signs in, so the details screen hides
        // the edit icon and disables the remark row.
        server.store().getAsJsonObject("roleMenus").getAsJsonArray("staff").remove(new JsonPrimitive(PermissionCode.POTENTIAL_EDIT_PROGRESS));
        signIn("13800000002", "101");
        PotentialDetailsActivity details = details("601");
        assertEquals(View.GONE, details.findViewById(R.id.iv_edit).getVisibility());
        assertFalse(details.findViewById(R.id.ll_progress_remark).isEnabled());
    }

    @Test
    public void arrearsListShowsTotalAndOpensDetails() throws Exception {
        signIn("13800000001", "101");
        ArrearsManagerActivity list = list(ArrearsManagerActivity.class);
        waitFor(() -> names(list).size() == 3);
        assertEquals("[陈晓明, 黄伟, 王芳]", names(list).toString());
        // 15800.00 is the sum of the three rows, one of which is 12000.00.
        assertEquals("15800.00", text(list, R.id.tv_total_money));
        assertNotNull(shown(list.findViewById(R.id.recyclerview), "欠费金额：12000.00"));

        tapText(list.findViewById(R.id.recyclerview), "黄伟");
        ArrearsDetailsActivity details = next(ArrearsDetailsActivity.class);
        View root = details.getWindow().getDecorView();
        // The details show amounts with one decimal and the age of the debt in days, unlike the
        // list's two-decimal format.
        for (String s : new String[]{"13700000003", "8000.0", "5000.0", "45天", "李医生", "赵咨询"}) assertNotNull(s, shown(root, s));
        opensCustomer(details, "20003");
    }

    @Test
    public void arrearsTotalIsTheSumOfTheRowsTheFilterKeeps() throws Exception {
        signIn("13800000001", "101");
        ArrearsManagerActivity list = list(ArrearsManagerActivity.class);
        waitFor(() -> names(list).size() == 3);
        tapText(list.getWindow().getDecorView(), "筛选");
        View panel = topWindow();
        click(panel.findViewById(R.id.ll_doctor));
        pickInDialog("李医生");
        click(panel.findViewById(R.id.btn_commit));
        waitFor(() -> names(list).size() == 2);
        // The doctor filter keeps two rows, and the total drops from 15800.00 to 15000.00, so the
        // total is summed over the kept rows only.
        assertEquals("15000.00", text(list, R.id.tv_total_money));

        tapText(list.getWindow().getDecorView(), "筛选");
        panel = topWindow();
        ((TextView) panel.findViewById(R.id.et_start_day)).setText("40");
        click(panel.findViewById(R.id.btn_commit));
        waitFor(() -> names(list).size() == 1);
        assertEquals("3000.00", text(list, R.id.tv_total_money));
    }

    // ---------------------------------------------------------------- helpers

    /** Opens a list screen and lets its refresh layout start the first load. */
    private <T extends Activity> T list(Class<T> screen) {
        T list = launch(screen);
        later(1000);
        return list;
    }

    /** The details screen as a potential list row opens it. */
    private PotentialDetailsActivity details(String id) {
        // The id sits in an inner Bundle stored under the key "bundle", which is where the details
        // screen reads it.
        Bundle args = new Bundle();
        args.putString("id", id);
        Bundle extras = new Bundle();
        extras.putBundle("bundle", args);
        PotentialDetailsActivity details = launch(PotentialDetailsActivity.class, extras);
        // The status label stays empty until the details answer arrives, so this marks the end of
        // loading.
        waitFor(() -> !text(details, R.id.tv_progress_status).isEmpty());
        return details;
    }

    /** The 查看详情 link opens that customer's details. */
    private void opensCustomer(Activity details, String customerNo) {
        // The link becomes visible only once the details have loaded.
        waitFor(() -> details.findViewById(R.id.tv_look_details).getVisibility() == View.VISIBLE);
        click(details, R.id.tv_look_details);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CustomerDetailsActivity.class.getName(), started.getComponent().getClassName());
        // The customer number travels under customer_no inside the "bundle" extra.
        assertEquals(customerNo, started.getBundleExtra("bundle").getString("customer_no"));
    }

    private void editRemark(Activity details, String remark) {
        // Tapping the remark row opens the edit dialog; the first EditText in that dialog's view
        // tree is taken as the remark field.
        click(details, R.id.ll_progress_remark);
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText input = editText(dialog.getWindow().getDecorView());
        input.setText(remark);
        tapText(dialog.getWindow().getDecorView(), "确定");
    }

    private EditText editText(View v) {
        // A depth-first search in child order returns the first EditText found, or null if the
        // tree has none.
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText found = editText(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        return null;
    }
}
