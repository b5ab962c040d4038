/*
 * Exercises the treatment screens against the test server. It covers the today list with search
 * and a doctor filter, the details tabs and how they format tooth positions, and the per-stage
 * photo screen with upload, save, delete and a failed upload. Tests sign in to tenant 101, open a
 * screen by launch or through UIHelper, then read its views. Helpers find each stage's
 * TreatmentPhotoFragment by its treatment_type argument and count its picture cells. Results are
 * checked both on screen and in the server store's treatments and treatmentFiles arrays.
 */
package com.dralefen.jxgj;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dralefen.jxgj.activity.treatment.TodayTreatmentActivity;
import com.dralefen.jxgj.activity.treatment.TreatmentDetailsActivity;
import com.dralefen.jxgj.activity.treatment.TreatmentPhotosActivity;
import com.dralefen.jxgj.fragment.TreatmentPhotoFragment;
import com.dralefen.jxgj.utils.UIHelper;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A tall screen lets the lists attach all their rows; the helpers read only attached children.
 */
@Config(qualifiers = "w400dp-h2000dp")
public class TreatmentTest extends AppTestBase {

    @Test
    public void todayListSearchesAndFiltersByDoctor() throws Exception {
        signIn("13800000001", "101");
        TodayTreatmentActivity list = launch(TodayTreatmentActivity.class);
        waitRows(list, 2);
        assertEquals("[林小红, 陈晓明]", names(list).toString());
        List<String> shown = texts(list.findViewById(R.id.recyclerview));
        // Row text includes the doctor label and, for a visit without an end, a time range ending
        // in the unfinished marker.
        assertTrue(shown.toString(), shown.contains("医生：王医生") && shown.stream().anyMatch(t -> t.endsWith("— 未结束")));

        // Searching by a patient name cuts the list to one row; clearing the field restores both
        // rows.
        type(list, R.id.et_search, "林小红");
        waitRows(list, 1);
        type(list, R.id.et_search, "");
        waitRows(list, 2);

        tapRightButton(list);
        View panel = topWindow();
        // The filter panel hides the consultant filter for this sign-in. Choosing one doctor
        // leaves only that doctor's row.
        assertEquals(View.GONE, panel.findViewById(R.id.ll_all_consultant).getVisibility());
        click(panel.findViewById(R.id.ll_doctor));
        pickInDialog("李医生");
        click(panel.findViewById(R.id.btn_commit));
        waitRows(list, 1);
        assertEquals("陈晓明", names(list).get(0));
    }

    @Test
    public void rowOpensCaseRecordAndFeedback() throws Exception {
        signIn("13800000001", "101");
        TodayTreatmentActivity list = launch(TodayTreatmentActivity.class);
        waitRows(list, 2);
        click(row(list, "林小红"));
        TreatmentDetailsActivity details = next(TreatmentDetailsActivity.class);
        waitFor(() -> texts(details.findViewById(R.id.viewpager)).contains("处置："));
        List<String> record = texts(details.findViewById(R.id.viewpager));
        // Each record line joins the tooth positions and the remark with a newline. With no
        // positions, the position part reads as the none marker.
        assertTrue(record.toString(), record.contains("牙位：无\n备注：慢性牙龈炎") && record.contains("每半年洁牙一次") && record.contains("牙龈出血"));

        ((SlidingTabLayout) details.findViewById(R.id.st_layout)).setCurrentTab(1);
        // The tab switch is applied once the looper idles, before the feedback tab is read.
        idle();
        List<String> feedback = texts(details.findViewById(R.id.viewpager));
        assertTrue(feedback.toString(), feedback.contains("良好") && feedback.contains("牙齿美白") && feedback.contains("备注：有美白意向"));
    }

    @Test
    public void toothPositionsAreGroupedByQuadrant() throws Exception {
        signIn("13800000001", "101");
        android.os.Bundle b = new android.os.Bundle();
        b.putString("id", "441");
        // The activity is built from the intent UIHelper started, rather than launched, so the
        // test holds an ActivityController and can recreate it.
        UIHelper.showCommonBundleActivity(RuntimeEnvironment.getApplication(), b, TreatmentDetailsActivity.class);
        ActivityController<TreatmentDetailsActivity> screen = Robolectric.buildActivity(TreatmentDetailsActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        TreatmentDetailsActivity details = screen.get();
        waitFor(() -> texts(details.findViewById(R.id.viewpager)).contains("处置："));
        List<String> record = texts(details.findViewById(R.id.viewpager));
        // Positions are grouped by quadrant label, with numbers joined by the list separator and
        // each quadrant closed by a semicolon; this record has two teeth in one quadrant and one
        // in another.
        assertTrue(record.toString(), record.contains("牙位：左上：1、2;右上：1;\n备注：上颌前牙拥挤"));
        assertTrue(record.toString(), record.contains("牙位：左上：1、2;右上：1、2;\n备注：隐形矫正18个月"));
        assertTrue(record.toString(), record.contains("牙位：无\n备注：安氏II类错颌"));
        ((SlidingTabLayout) details.findViewById(R.id.st_layout)).setCurrentTab(1);
        idle();
        assertTrue(texts(details.findViewById(R.id.viewpager)).contains("牙位：左下：6;"));

        // Turning the screen recreates the tabs with their record.
        screen.recreate();
        // recreate makes a new activity, so the wait reads screen.get() again instead of using
        // details.
        waitFor(() -> texts(screen.get().findViewById(R.id.viewpager)).contains("牙位：左下：6;"));
    }

    @Test
    public void photoIsUploadedSavedUnderItsStageAndDeleted() throws Exception {
        signIn("13800000001", "101");
        TodayTreatmentActivity list = launch(TodayTreatmentActivity.class);
        waitRows(list, 2);
        click(row(list, "林小红").findViewById(R.id.btn_treatement_photo));
        TreatmentPhotosActivity photos = next(TreatmentPhotosActivity.class);
        // Both stages must have views before any count, and stage 1 starts empty.
        waitFor(() -> stage(photos, 1) != null && stage(photos, 2) != null);
        assertEquals(0, pictures(photos, 1));

        pick(photos, 1, image());
        waitFor(() -> pictures(photos, 1) == 1);
        ((TextView) stage(photos, 1).getView().findViewById(R.id.et_remark)).setText("术前拍照");
        tapRightButton(photos);
        waitToast("保存成功");
        // The newest treatmentFiles row links the upload to record 443 as stage 1, and the remark
        // is stored on treatment 443 as preoperativeRemark.
        JsonObject saved = last("treatmentFiles");
        assertEquals("443", saved.get("treatmentRecordId").getAsString());
        assertEquals(1, saved.get("treatmentRecordType").getAsInt());
        assertEquals("术前拍照", treatment443().get("preoperativeRemark").getAsString());

        TreatmentPhotosActivity again = reopen();
        assertEquals(1, pictures(again, 1));
        assertEquals(0, pictures(again, 2));
        // The grid's first cell is the saved picture; the add cell follows it.
        View cell = ((RecyclerView) stage(again, 1).getView().findViewById(R.id.photo_recyclerview)).getChildAt(0);
        click(cell.findViewById(R.id.ll_del));
        waitToast("删除成功");
        assertEquals(0, pictures(again, 1));
        // saved is the same JsonObject held in the store, since Gson returns array elements
        // without copying. This check therefore sees the status the delete wrote into that row,
        // provided the row is updated in place.
        assertEquals(0, saved.get("statusId").getAsInt());
        // A fresh screen also shows nothing, so the delete persisted on the server.
        assertEquals(0, pictures(reopen(), 1));
    }

    @Test
    public void eachStageKeepsItsOwnPhotos() throws Exception {
        signIn("13800000001", "101");
        // The three remarks passed here fill the three stages. Stage 1 shows its remark and
        // already holds one picture.
        UIHelper.showTreatmentPhotosActivity(RuntimeEnvironment.getApplication(), "412", "20001", "441", "术前口腔清洁", "", "术后注意保护");
        TreatmentPhotosActivity photos = next(TreatmentPhotosActivity.class);
        waitFor(() -> pictures(photos, 1) == 1);
        assertEquals("术前口腔清洁", ((TextView) stage(photos, 1).getView().findViewById(R.id.et_remark)).getText().toString());
        // A swipe reports the page through onPageScrolled, which needs drawing; select the tab as the tab strip does.
        ((SlidingTabLayout) photos.findViewById(R.id.st_layout)).setCurrentTab(2);
        // Tab index 2 is stage 3, because tabs count from 0 and treatment types from 1. That stage
        // already has one picture, while stage 2 has none.
        waitFor(() -> stage(photos, 3) != null && pictures(photos, 3) == 1);
        assertEquals(0, pictures(photos, 2));

        pick(photos, 3, image());
        // Adding to stage 3 leaves stage 1's count unchanged, and saving records type 3.
        waitFor(() -> pictures(photos, 3) == 2);
        assertEquals(1, pictures(photos, 1));
        tapRightButton(photos);
        waitToast("保存成功");
        assertEquals(3, last("treatmentFiles").get("treatmentRecordType").getAsInt());
    }

    @Test
    public void failedUploadAddsAndSavesNothing() throws Exception {
        signIn("13800000001", "101");
        UIHelper.showTreatmentPhotosActivity(RuntimeEnvironment.getApplication(), "416", "20002", "443", "", "", "");
        TreatmentPhotosActivity photos = next(TreatmentPhotosActivity.class);
        waitFor(() -> stage(photos, 1) != null);
        int before = server.store().getAsJsonArray("treatmentFiles").size();
        // A path that does not exist makes the upload fail. The sleep gives background work time
        // to finish, and idle then runs its callbacks on the main thread.
        pick(photos, 1, new File("/nonexistent/photo.jpg"));
        Thread.sleep(500);
        idle();
        assertEquals(0, pictures(photos, 1));
        tapRightButton(photos);
        waitToast("保存成功");
        // Saving still reports success but adds no treatmentFiles row.
        assertEquals(before, server.store().getAsJsonArray("treatmentFiles").size());
    }

    // ---------------------------------------------------------------- helpers

    /** Opens 林小红's photos again and waits until the lists have answered (their progress dialogs are gone). */
    private TreatmentPhotosActivity reopen() {
        // Uses the same arguments as the row for record 443 in the upload test, so the screen
        // shows what that test saved.
        UIHelper.showTreatmentPhotosActivity(RuntimeEnvironment.getApplication(), "416", "20002", "443", "", "", "");
        TreatmentPhotosActivity photos = next(TreatmentPhotosActivity.class);
        // Waits until stage 2 has a view and no shown dialog is still showing, so counts are read
        // only after the lists have loaded.
        waitFor(() -> stage(photos, 2) != null && ShadowDialog.getShownDialogs().stream().noneMatch(android.app.Dialog::isShowing));
        return photos;
    }

    /**
     * Writes the fixed Base64 bytes below to a new temporary .png file used as the picked picture;
     * the file is not deleted.
     */
    private File image() throws Exception {
        File f = File.createTempFile("tooth", ".png");
        Files.write(f.toPath(), java.util.Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg=="));
        return f;
    }

    /** Taps the add cell of this stage's grid, chooses the album and answers the picker with the file. */
    private void pick(TreatmentPhotosActivity photos, int type, File file) {
        RecyclerView grid = stage(photos, type).getView().findViewById(R.id.photo_recyclerview);
        // The grid's last attached cell is taken as the add cell.
        click(grid.getChildAt(grid.getChildCount() - 1));
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册选择");
        Intent started = shadowOf(photos).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, started.getAction());
        // Answers the GET_CONTENT request with the file's Uri, as if the album had returned it.
        shadowOf(photos).receiveResult(started, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        idle();
    }

    /**
     * Matches on treatment_type and on having a view, so a fragment that is not yet created or
     * already destroyed yields null.
     */
    private TreatmentPhotoFragment stage(TreatmentPhotosActivity photos, int type) {
        for (Fragment f : photos.getSupportFragmentManager().getFragments())
            if (f instanceof TreatmentPhotoFragment && f.getView() != null && f.getArguments().getInt("treatment_type") == type)
                return (TreatmentPhotoFragment) f;
        return null;
    }

    /** Picture cells (not the add cell) this stage shows. */
    private int pictures(TreatmentPhotosActivity photos, int type) {
        TreatmentPhotoFragment f = stage(photos, type);
        // Returning -1 when the stage is missing keeps a wait for 0 from passing before the stage
        // exists.
        if (f == null) return -1;
        RecyclerView grid = f.getView().findViewById(R.id.photo_recyclerview);
        int n = 0;
        for (int i = 0; i < grid.getChildCount(); i++)
            if (grid.getChildAt(i).findViewById(R.id.ll_add).getVisibility() != View.VISIBLE) n++;
        return n;
    }

    private JsonObject treatment443() {
        // Linear search by id string; returns null when no treatment has id 443.
        for (JsonElement e : server.store().getAsJsonArray("treatments"))
            if ("443".equals(e.getAsJsonObject().get("id").getAsString())) return e.getAsJsonObject();
        return null;
    }

    private JsonObject last(String coll) {
        // Copies the array into a list to take its last element; an empty array throws.
        List<JsonElement> rows = new ArrayList<>();
        server.store().getAsJsonArray(coll).forEach(rows::add);
        return rows.get(rows.size() - 1).getAsJsonObject();
    }

}
