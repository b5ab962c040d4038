/*
 * Starts screens with their arguments packed into one Bundle stored under the extra "bundle", so
 * each target reads everything from that single Bundle. Every helper builds its Bundle and goes
 * through bundleIntent, which also adds FLAG_ACTIVITY_NEW_TASK when the context is not an
 * Activity. Most helpers start the screen directly; only showCustomCenterActivity waits for a
 * result. The keys written here are the contract with each target screen.
 */
package com.dralefen.jxgj.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.luck.picture.lib.entity.LocalMedia;
import com.dralefen.jxgj.activity.SelectGroupActivity;
import com.dralefen.jxgj.activity.WebActivity;
import com.dralefen.jxgj.activity.book.BookAddActivity;
import com.dralefen.jxgj.activity.customcenter.CustomCenterActivity;
import com.dralefen.jxgj.activity.customcenter.CustomerDetailsActivity;
import com.dralefen.jxgj.activity.receivepatient.CheckPhotosActivity;
import com.dralefen.jxgj.activity.returnvisit.ReturnVisitAddActivity;
import com.dralefen.jxgj.activity.treatment.TreatmentPhotosActivity;
import com.dralefen.jxgj.bean.BookDetailsBean;
import com.dralefen.jxgj.bean.VisitDetailsBean;
import com.dralefen.jxgj.config.ActivityCode;
import com.dralefen.jxgj.config.Contans;
import com.dralefen.jxgj.weight.pictureselector.PictureLookActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 页面跳转，参数统一放在 Intent 的 "bundle" 中
 */

public class UIHelper {

    private static Intent bundleIntent(Context context, Bundle bundle, Class<?> cls) {
        Intent intent = new Intent(context, cls);
        // With a null bundle no "bundle" extra exists, so a target reading it gets null rather
        // than an empty Bundle.
        if (bundle != null) {
            intent.putExtra("bundle", bundle);
        }
        // Android refuses to start an Activity from a non-Activity context unless the new task
        // flag is set.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    /**
     * For screens that take no arguments; the Intent then carries no extras.
     */
    public static void showCommonBundleActivity(Context context, Class<?> cls) {
        showCommonBundleActivity(context, null, cls);
    }

    public static void showCommonBundleActivity(Context context, Bundle bundle, Class<?> cls) {
        context.startActivity(bundleIntent(context, bundle, cls));
    }

    public static void showWebActivity(Context context, String title, String url) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("url", url);
        showCommonBundleActivity(context, bundle, WebActivity.class);
    }

    public static void showSelectGroupActivity(Context context, boolean isFromWellcome) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("is_from_wellcome", isFromWellcome);
        showCommonBundleActivity(context, bundle, SelectGroupActivity.class);
    }

    public static void showCustomerDetailsActivity(Context context, String customerNo) {
        Bundle bundle = new Bundle();
        // customer_no is the key several helpers below use for the customer identifier.
        bundle.putString("customer_no", customerNo);
        showCommonBundleActivity(context, bundle, CustomerDetailsActivity.class);
    }

    /**
     * 选择客户，结果在 onActivityResult(ActivityCode.CUSTOM_CONTER) 的 "data" 中返回
     */
    public static void showCustomCenterActivity(Activity activity) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(Contans.DELIVER_EXTRATACTIVITY_SELECT, true);
        // Takes an Activity, not a Context, because startActivityForResult exists only there, so
        // bundleIntent never adds the new task flag here.
        activity.startActivityForResult(bundleIntent(activity, bundle, CustomCenterActivity.class), ActivityCode.CUSTOM_CONTER);
    }

    public static void showCustomerBookActivity(Context context, String customerNo) {
        Bundle bundle = new Bundle();
        bundle.putString("customer_no", customerNo);
        // Opens BookAddActivity with only customer_no and no isEdit, unlike showBookEditActivity,
        // which opens the same screen.
        showCommonBundleActivity(context, bundle, BookAddActivity.class);
    }

    public static void showBookEditActivity(Context context, BookDetailsBean bean) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isEdit", true);
        bundle.putSerializable("details_data", bean);
        // customer_no is read from the bean, so bean must not be null, and details_data needs it
        // to be Serializable.
        bundle.putString("customer_no", bean.getCustomerNo());
        showCommonBundleActivity(context, bundle, BookAddActivity.class);
    }

    public static void showReturnVisitEditActivity(Context context, VisitDetailsBean bean) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isEdit", true);
        bundle.putSerializable("details_data", bean);
        // The return-visit editor gets isEdit and details_data but no separate customer_no.
        showCommonBundleActivity(context, bundle, ReturnVisitAddActivity.class);
    }

    public static void showTreatmentPhotosActivity(Context context, String treatmentId, String customerNo, String treatmentRecordId,
                                                   String preoperativeRemark, String intraoperativeRemark, String postoperationRemark) {
        Bundle bundle = new Bundle();
        bundle.putString("treatment_id", treatmentId);
        bundle.putString("customer_no", customerNo);
        bundle.putString("treatment_record_id", treatmentRecordId);
        bundle.putString("preoperativeRemark", preoperativeRemark);
        bundle.putString("intraoperativeRemark", intraoperativeRemark);
        bundle.putString("postoperationRemark", postoperationRemark);
        // The six strings go in under their own keys, and null values stay as null entries.
        showCommonBundleActivity(context, bundle, TreatmentPhotosActivity.class);
    }

    public static void showCheckPhotosActivity(Context context, String name, String customerNo, String driveNo, int recordType) {
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        bundle.putString("customer_no", customerNo);
        bundle.putString("drive_no", driveNo);
        // record_type is stored as an int, so the target must read it with getInt.
        bundle.putInt("record_type", recordType);
        showCommonBundleActivity(context, bundle, CheckPhotosActivity.class);
    }

    public static void showPictureLookActivity(Context context, List<LocalMedia> list, int position) {
        Bundle bundle = new Bundle();
        // The copy gives a Serializable ArrayList whatever List was passed, and its LocalMedia
        // items must serialize too.
        bundle.putSerializable("data_list", new ArrayList<>(list));
        bundle.putInt("position", position);
        showCommonBundleActivity(context, bundle, PictureLookActivity.class);
    }
}
