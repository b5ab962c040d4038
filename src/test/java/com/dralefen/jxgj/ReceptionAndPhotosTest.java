/*
 * Covers today's reception list and details, check-photo lists grouped by date headers, the
 * image-data tabs that follow menu permissions, and the add, edit and delete flows for photos,
 * including their uploads. Every picked photo is a real PNG file in a temporary folder, handed
 * back through a simulated system-picker result. The server store's fileStore array counts uploads
 * and its recordFiles array holds saved rows, with statusId 0 marking a deleted row. The visit and
 * wrap helpers build the nested bundles the screens read. until advances the main looper on every
 * poll, because the refresh layout only finishes as time passes.
 */
package com.dralefen.jxgj;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dralefen.jxgj.activity.customcenter.ImageDataActivity;
import com.dralefen.jxgj.activity.receivepatient.CheckPhotosActivity;
import com.dralefen.jxgj.activity.receivepatient.CheckPhotosAddActivity;
import com.dralefen.jxgj.activity.receivepatient.CheckPhotosEditActivity;
import com.dralefen.jxgj.activity.receivepatient.ReceivePatientDetailsActivity;
import com.dralefen.jxgj.activity.receivepatient.TodayReceivePatientActivity;
import com.dralefen.jxgj.adapter.ListPhotoAdapter;
import com.dralefen.jxgj.adapter.ListPhotoAddAdapter;
import com.dralefen.jxgj.adapter.TabPagerAdapter;
import com.dralefen.jxgj.bean.CheckRecordFileBean;
import com.dralefen.jxgj.manager.PermissionMenuManager;
import com.dralefen.jxgj.utils.SPUtil;
import com.dralefen.jxgj.weight.pictureselector.PictureLookActivity;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lzy.okgo.OkGo;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.function.BooleanSupplier;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The tall screen keeps every list row bound, so child indexes match data positions.
 */
@Config(qualifiers = "w400dp-h2000dp")
public class ReceptionAndPhotosTest extends AppTestBase {

    @Test
    public void todayReceptionsSearchFilterAndOpen() throws Exception {
        signIn("13800000001", "101");
        TodayReceivePatientActivity list = launch(TodayReceivePatientActivity.class);
        // until is used instead of waitFor because the list shows only after the refresh layout's
        // animation runs on the looper clock.
        until(() -> names(list).size() == 3);
        assertEquals("[林小红, 陈晓明, 王芳]", names(list).toString());
        List<String> all = texts(list.findViewById(R.id.recyclerview));
        // Each row lists its start and end, visit status and consultant as separate labelled
        // texts.
        assertTrue(all.toString(), all.contains("开始/结束：未开始") && all.contains("就诊状态：已离店") && all.contains("咨询师：赵咨询"));

        type(list, R.id.et_search, "王芳");
        until(() -> names(list).size() == 1);
        click(row(list, 0));
        // The one row left after this search opens no screen when tapped, so no intent is started.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        type(list, R.id.et_search, "  ");
        until(() -> names(list).size() == 3);

        click(list, R.id.ll_right);
        View popup = topWindow();
        // For this account the filter popup hides the all-doctor option, and the deal-status row
        // shows its title with an empty value until a choice is made.
        assertEquals(View.GONE, popup.findViewById(R.id.ll_all_doctor).getVisibility());
        assertEquals("[成交状态, ]", texts(popup.findViewById(R.id.ll_deal_status)).toString());
        click(popup.findViewById(R.id.ll_deal_status));
        pickInDialog("已成交");
        click(popup.findViewById(R.id.btn_commit));
        until(() -> names(list).size() == 1);
        assertEquals("林小红", names(list).get(0));
    }

    @Test
    public void receptionDetailsShowRecordAndAttachments() throws Exception {
        signIn("13800000001", "101");
        TodayReceivePatientActivity list = launch(TodayReceivePatientActivity.class);
        until(() -> names(list).size() == 3);
        click(row(list, 0));
        ReceivePatientDetailsActivity details = next(ReceivePatientDetailsActivity.class);
        until(() -> text(details, R.id.tv_reason).equals("原因：价格原因"));
        List<String> shown = texts(details.findViewById(R.id.recyclerview));
        // Each record field appears as a label followed by its value, in a fixed order.
        assertEquals("[健康意识：, 中, 急迫性：, 低, 其他信息：, 定期洁牙, 主诉设计方案：, B非理想型方案, 方案备注：, 超声波洁治]", shown.toString());
        assertEquals("状态：未成交", text(details, R.id.tv_status));
        assertEquals("备注：觉得价格偏高", text(details, R.id.tv_remark));

        // Record 421 is opened directly to reach a reception that has one attached photo and no
        // reason, which the screen shows as 无.
        ReceivePatientDetailsActivity first = launch(ReceivePatientDetailsActivity.class, wrap(bundle("id", "421")));
        RecyclerView photos = first.findViewById(R.id.recyclerview_photo);
        until(() -> photos.getChildCount() == 1);
        assertTrue(texts(first.findViewById(R.id.recyclerview)).contains("牙齿矫正、种植牙"));
        assertEquals("原因：无", text(first, R.id.tv_reason));
        click(photos.getChildAt(0));
        PictureLookActivity look = next(PictureLookActivity.class);
        // The viewer counts the photos from the record alone, so it shows 1/1.
        assertEquals("1/1", text(look, R.id.tv_picture_size));
    }

    @Test
    public void visitPhotosListGroupedByDateWithPreview() throws Exception {
        signIn("13800000001", "101");
        TodayReceivePatientActivity list = launch(TodayReceivePatientActivity.class);
        until(() -> names(list).size() == 3);
        // The second row's photo button opens that visit's photos, titled from the customer's
        // name.
        click(row(list, 1).findViewById(R.id.btn_push_photo));
        CheckPhotosActivity photos = next(CheckPhotosActivity.class);
        RecyclerView rv = photos.findViewById(R.id.recyclerview);
        until(() -> rv.getChildCount() == 2);
        assertEquals("陈晓明的检查设计单", text(photos, R.id.tv_title));
        // Child 0 is the date header for today and child 1 is that day's photo row.
        assertEquals(LocalDate.now().toString(), ((TextView) rv.getChildAt(0)).getText().toString());
        List<String> shown = texts(rv.getChildAt(1));
        // Index 2 depends on the order of texts inside the row; the remark text is third.
        assertTrue(shown.toString(), shown.contains("上传人:赵咨询") && shown.contains("删除") && shown.get(2).startsWith("备注：复查设计单"));
        // The viewer gets the photos alone, not the date rows between them.
        click(rv.getChildAt(1).findViewById(R.id.iv_pic));
        assertEquals("1/1", text(next(PictureLookActivity.class), R.id.tv_picture_size));
    }

    @Test
    public void imageDataTabsFollowMenuPermissions() throws Exception {
        signIn("13800000001", "101");
        ImageDataActivity data = launch(ImageDataActivity.class, wrap(bundle("customerNo", "20001")));
        SlidingTabLayout tabs = data.findViewById(R.id.st_layout);
        // The first account sees four tabs.
        until(() -> tabs.getTabCount() == 4);
        assertEquals("口内/外照", tabs.getTitleView(0).getText().toString());
        assertEquals("知情同意书", tabs.getTitleView(3).getText().toString());
        ((ViewPager) data.findViewById(R.id.viewpager)).setCurrentItem(2);
        // Tab 2 shows an add button and two date headers, newest first: today and 30 days ago.
        until(() -> data.findViewById(R.id.ll_right).getVisibility() == View.VISIBLE && dates(data).size() == 2);
        assertEquals("[" + LocalDate.now() + ", " + LocalDate.now().minusDays(30) + "]", dates(data).toString());
        click(data, R.id.ll_right);
        // Adding from tab 2 passes record_type 1 and drive_no "0", so the tab position and the
        // record type differ.
        Bundle add = next(CheckPhotosAddActivity.class).getIntent().getBundleExtra("bundle");
        assertEquals(1, add.getInt("record_type"));
        assertEquals("0", add.getString("drive_no"));

        signIn("13800000002", "101");
        // The menus held from the first account are dropped so that the staff account's menus are
        // loaded for the next screen.
        PermissionMenuManager.getInstance().destory();
        ImageDataActivity staff = launch(ImageDataActivity.class, wrap(bundle("customerNo", "20001")));
        SlidingTabLayout staffTabs = staff.findViewById(R.id.st_layout);
        until(() -> staffTabs.getTabCount() == 3);
        until(() -> dates(staff).size() == 1 && staff.findViewById(R.id.ll_right).getVisibility() == View.GONE);
        // Child 1 is the first photo row under the date header; staff rows offer neither delete
        // nor edit.
        List<String> row = texts(((RecyclerView) visiblePage(staff).findViewById(R.id.recyclerview)).getChildAt(1));
        assertTrue(row.toString(), !row.contains("删除") && !row.contains("编辑"));
    }

    @Test
    public void addPhotosUploadsEachAndSavesTheGroup() throws Exception {
        signIn("13800000001", "101");
        CheckPhotosActivity photos = launch(CheckPhotosActivity.class, wrap(visit("林小红", "20002", "403", 1)));
        SmartRefreshLayout refresh = photos.findViewById(R.id.refreshLayout);
        // Waiting for the empty view and for the refresh state to return to None makes sure the
        // first load has ended before the add button is tapped.
        until(() -> photos.findViewById(R.id.rl_empty).getVisibility() == View.VISIBLE && refresh.getState() == RefreshState.None);
        click(photos, R.id.ll_right);
        CheckPhotosAddActivity add = next(CheckPhotosAddActivity.class);
        // Ten picked where nine are allowed: the first nine are added.
        File[] ten = {png("1.png"), png("2.png"), png("3.png"), png("4.png"), png("5.png"), png("6.png"), png("7.png"), png("8.png"), png("9.png"), png("10.png")};
        pick(add, ten);
        RecyclerView rv = add.findViewById(R.id.recyclerview);
        // fileStore starts with one file, as the count of 2 after one pick in
        // editReplacesImageAndRemark shows, so 10 here means nine uploads. The adapter's 10 is the
        // nine photos plus one extra cell, since a single pick gives 2 in
        // eachKindUsesItsOwnAddEditAndDeletePath.
        uploaded(10);
        assertEquals(10, rv.getAdapter().getItemCount());
        ((TextView) rv.getChildAt(0).findViewById(R.id.et_remark)).setText("左侧");
        // btn_change on the second photo replaces it, so the next pick is an eleventh upload but
        // the photo count stays at nine.
        click(rv.getChildAt(1).findViewById(R.id.btn_change));
        pick(add, png("c.png"));
        uploaded(11);
        click(add, R.id.ll_right);
        waitToast("保存成功");
        assertTrue(add.isFinishing());

        List<JsonObject> saved = files("20002", 1);
        assertEquals(9, saved.size());
        assertEquals("403", saved.get(0).get("driveNo").getAsString());
        assertTrue(saved.toString(), saved.stream().anyMatch(f -> f.has("remark") && f.get("remark").getAsString().equals("左侧")));
        // The stored path serves exactly the bytes that were picked.
        assertArrayEquals(PNG, get(saved.get(0).get("path").getAsString()));
        // The replaced photo is saved under the new file's name.
        assertTrue(saved.toString(), saved.stream().anyMatch(f -> f.get("name").getAsString().equals("c.png")));

        RecyclerView list = photos.findViewById(R.id.recyclerview);
        // The list now shows nine photo rows plus one date header, since all nine share today's
        // date.
        until(() -> list.getAdapter().getItemCount() == 10);
    }

    @Test
    public void addRefusesEmptySaveAndReportsFailedUpload() throws Exception {
        signIn("13800000001", "101");
        // The real token is kept so that it can be put back after the expired-token step.
        String token = SPUtil.getValue(RuntimeEnvironment.getApplication(), "token", String.class);
        CheckPhotosAddActivity add = launch(CheckPhotosAddActivity.class, wrap(visit(null, "20002", "403", 2)));
        click(add, R.id.ll_right);
        // Saving with no photo is refused before any request is made.
        assertEquals("请添加图片", toast());

        SPUtil.setValue(RuntimeEnvironment.getApplication(), "token", "expired");
        click(add.findViewById(R.id.btn_add));
        pick(add, png("c.png"));
        waitToast("登录已失效，请重新登录");
        // The extra second lets the failed upload's handling finish, so the save below sees no
        // photo from it.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(add, R.id.ll_right);
        assertEquals("请添加图片", toast());
        assertEquals(0, files("20002", 2).size());

        // One upload at a time, so the failing one ends last: the picture that arrived is still added.
        SPUtil.setValue(RuntimeEnvironment.getApplication(), "token", token);
        // One request per host makes the two uploads run in order, so the missing file fails after
        // d.png has arrived. The finally block puts back OkHttp's default of 5 so later tests are
        // not slowed.
        OkGo.getInstance().getOkHttpClient().dispatcher().setMaxRequestsPerHost(1);
        try {
            click(add.findViewById(R.id.btn_add));
            // gone.png is never written, so its upload fails while d.png succeeds.
            pick(add, png("d.png"), new File(tmp.getRoot(), "gone.png"));
            settleNetwork();
        } finally {
            OkGo.getInstance().getOkHttpClient().dispatcher().setMaxRequestsPerHost(5);
        }
        // getData holds only the photos, without the extra cell that getItemCount counts.
        List<CheckRecordFileBean.RowsBean> added = ((ListPhotoAddAdapter) ((RecyclerView) add.findViewById(R.id.recyclerview)).getAdapter()).getData();
        assertEquals(1, added.size());
        assertTrue(added.get(0).getPath(), added.get(0).getPath().endsWith("/d.png"));
    }

    @Test
    public void eachKindUsesItsOwnAddEditAndDeletePath() throws Exception {
        signIn("13800000001", "101");
        // Kinds 1 to 4 each go through save, edit and delete, and files filters by kind, so a row
        // stored under the wrong kind fails the count.
        for (int kind = 1; kind <= 4; kind++) {
            CheckPhotosAddActivity add = launch(CheckPhotosAddActivity.class, wrap(visit(null, "20002", "403", kind)));
            pick(add, png("k" + kind + ".png"));
            // A count of 2 means the one picked photo plus the extra cell.
            until(() -> ((RecyclerView) add.findViewById(R.id.recyclerview)).getAdapter().getItemCount() == 2);
            click(add, R.id.ll_right);
            waitToast("保存成功");
            assertEquals(1, files("20002", kind).size());

            CheckPhotosActivity photos = launch(CheckPhotosActivity.class, wrap(visit("林小红", "20002", "403", kind)));
            RecyclerView list = photos.findViewById(R.id.recyclerview);
            // Two children are the date header and the single photo row.
            until(() -> list.getChildCount() == 2);
            click(list.getChildAt(1).findViewById(R.id.btn_edit));
            CheckPhotosEditActivity edit = next(CheckPhotosEditActivity.class);
            type(edit, R.id.et_remark, "改" + kind);
            click(edit, R.id.btn_save);
            waitToast("修改成功");
            assertEquals("改" + kind, files("20002", kind).get(0).get("remark").getAsString());

            click(list.getChildAt(1).findViewById(R.id.btn_del));
            click(button("确定"));
            waitToast("删除成功");
            // A deleted row keeps its entry but gets statusId 0, which files skips.
            assertEquals(0, files("20002", kind).size());
        }
    }

    @Test
    public void editReplacesImageAndRemark() throws Exception {
        signIn("13800000001", "101");
        CheckPhotosActivity photos = launch(CheckPhotosActivity.class, wrap(visit("陈晓明", "20001", "402", 3)));
        RecyclerView list = photos.findViewById(R.id.recyclerview);
        until(() -> list.getChildCount() == 2);
        click(list.getChildAt(1).findViewById(R.id.btn_edit));
        CheckPhotosEditActivity edit = next(CheckPhotosEditActivity.class);
        // Record kind 3 is titled 口内/外照 in the edit screen.
        assertEquals("修改口内/外照", text(edit, R.id.tv_title));
        assertEquals("口内照", text(edit, R.id.et_remark));
        click(edit, R.id.btn_change);
        pick(edit, png("new.png"));
        // The old path is read before saving so the test can check that the replacement stores a
        // new path.
        String oldPath = file("463").get("path").getAsString();
        type(edit, R.id.et_remark, "口内照（复拍）");
        // The count of 2 is the one existing stored file plus the new picture.
        uploaded(2);
        click(edit, R.id.btn_save);
        waitToast("修改成功");
        JsonObject row = file("463");
        assertEquals("口内照（复拍）", row.get("remark").getAsString());
        assertNotEquals(oldPath, row.get("path").getAsString());
        assertArrayEquals(PNG, get(row.get("path").getAsString()));
        until(() -> texts(list).stream().anyMatch(t -> t.startsWith("备注：口内照（复拍）")));
    }

    @Test
    public void deleteAsksFirstAndRemovesTheRow() throws Exception {
        signIn("13800000001", "101");
        CheckPhotosActivity photos = launch(CheckPhotosActivity.class, wrap(visit("陈晓明", "20001", "402", 3)));
        RecyclerView list = photos.findViewById(R.id.recyclerview);
        until(() -> list.getChildCount() == 2);
        click(list.getChildAt(1).findViewById(R.id.btn_del));
        // The confirm dialog names the kind being deleted.
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("您确定删除该口内/外照吗？"));
        click(button("取消"));
        // Cancelling leaves the row live with statusId 1.
        assertEquals(1, file("463").get("statusId").getAsInt());

        click(list.getChildAt(1).findViewById(R.id.btn_del));
        click(button("确定"));
        waitToast("删除成功");
        assertEquals(0, file("463").get("statusId").getAsInt());
        // A count of 1 means only the date header is left.
        until(() -> list.getAdapter().getItemCount() == 1);

        // The list scrolls on while the delete runs: the row removed is still the one deleted.
        for (int i = 1; i <= 30; i++) {
            JsonObject copy = file("463").deepCopy();
            copy.addProperty("id", 4630 + i);
            copy.addProperty("statusId", 1);
            server.store().getAsJsonArray("recordFiles").add(copy);
        }
        CheckPhotosActivity again = launch(CheckPhotosActivity.class, wrap(visit("陈晓明", "20001", "402", 3)));
        RecyclerView rows = again.findViewById(R.id.recyclerview);
        // 31 entries are one date header plus thirty photos; data is the adapter's own list, so it
        // shows the removal later.
        until(() -> rows.getAdapter().getItemCount() == 31);
        List<CheckRecordFileBean.RowsBean> data = ((ListPhotoAdapter) rows.getAdapter()).getData();
        String deleted = data.get(1).getId();
        click(rows.getChildAt(1).findViewById(R.id.btn_del));
        // performClick is called directly so that the scroll below happens while the delete is
        // still pending.
        button("确定").performClick();
        rows.scrollBy(0, 100000);
        until(() -> file(deleted).get("statusId").getAsInt() == 0);
        settleNetwork();
        // 31 entries less the deleted one leave 30, and the id gone is the one at position 1 when
        // the delete was tapped.
        assertEquals(30, data.size());
        assertTrue(data.stream().noneMatch(r -> deleted.equals(r.getId())));
    }

    // ---------------------------------------------------------------- helpers

    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAEUlEQVR4nGN49uwDVsQwtCQAXkSvAZSpZcsAAAAASUVORK5CYII=");

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private File png(String name) throws Exception {
        File f = tmp.newFile(name);
        Files.write(f.toPath(), PNG);
        return f;
    }

    /** Picks 相册 in the picker sheet and answers the system picker with these files, as it would. */
    private void pick(Activity a, File... picked) {
        // The album entry must be in the latest dialog, which is the picker sheet.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_album));
        ShadowActivity.IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, started.intent.getAction());
        Intent result = new Intent();
        // One file comes back as the intent's data; several come back as ClipData, with the first
        // URI creating the clip and the rest added as items.
        if (picked.length == 1) {
            result.setData(Uri.fromFile(picked[0]));
        } else {
            ClipData clip = ClipData.newRawUri(null, Uri.fromFile(picked[0]));
            for (int i = 1; i < picked.length; i++) clip.addItem(new ClipData.Item(Uri.fromFile(picked[i])));
            result.setClipData(clip);
        }
        shadowOf(a).receiveResult(started.intent, Activity.RESULT_OK, result);
        // The result is handled on the main looper, so idling lets the screen add the pictures and
        // start their uploads.
        idle();
    }

    /** Waits until the server holds this many uploads and their answers have reached the screen. */
    private void uploaded(int stored) {
        // Both the stored count and zero running calls are required, because a file can be stored
        // before its answer has been delivered.
        until(() -> server.store().getAsJsonArray("fileStore").size() == stored
                && OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        // Idling after the calls end runs the callbacks they posted to the main thread.
        idle();
    }

    private static Bundle bundle(String key, String value) {
        Bundle b = new Bundle();
        b.putString(key, value);
        return b;
    }

    /** The bundle UIHelper.showCheckPhotosActivity gives. */
    private static Bundle visit(String name, String customerNo, String driveNo, int type) {
        Bundle b = bundle("customer_no", customerNo);
        b.putString("name", name);
        b.putString("drive_no", driveNo);
        b.putInt("record_type", type);
        return b;
    }

    /** As UIHelper.showCommonBundleActivity passes it. */
    private static Bundle wrap(Bundle inner) {
        Bundle b = new Bundle();
        b.putBundle("bundle", inner);
        return b;
    }

    /** Live record-file rows of the customer for this kind. */
    private List<JsonObject> files(String customerNo, int kind) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : server.store().getAsJsonArray("recordFiles")) {
            JsonObject f = e.getAsJsonObject();
            // Rows with statusId 0 are deleted and are left out; customerNo and kind must both
            // match.
            if (f.get("statusId").getAsInt() != 0 && customerNo.equals(f.get("customerNo").getAsString()) && f.get("kind").getAsInt() == kind) out.add(f);
        }
        return out;
    }

    private JsonObject file(String id) {
        for (JsonElement e : server.store().getAsJsonArray("recordFiles"))
            if (id.equals(e.getAsJsonObject().get("id").getAsString())) return e.getAsJsonObject();
        return null;
    }

    private View row(Activity a, int i) {
        // Only children that are laid out can be returned, so i counts bound rows, not data
        // positions.
        return ((RecyclerView) a.findViewById(R.id.recyclerview)).getChildAt(i);
    }

    private View visiblePage(ImageDataActivity a) {
        ViewPager pager = a.findViewById(R.id.viewpager);
        // The fragment's view is null until the page is created, which dates treats as no headers.
        return ((TabPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
    }

    /** Date headers shown on the selected tab. */
    private List<String> dates(ImageDataActivity a) {
        List<String> out = new ArrayList<>();
        View page = visiblePage(a);
        if (page == null) return out;
        RecyclerView rv = page.findViewById(R.id.recyclerview);
        for (int i = 0; i < rv.getChildCount(); i++)
            if (rv.getChildAt(i).getId() == R.id.tv_date) out.add(((TextView) rv.getChildAt(i)).getText().toString());
        return out;
    }

    private View button(String text) {
        View v = shown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        return v;
    }

    /** Waits while time runs on, as the refresh layout's animations need it to. */
    private void until(BooleanSupplier condition) {
        waitFor(() -> {
            // Each poll moves the clock on by 100 ms before checking, so animations and posted
            // work can progress between checks.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

}
