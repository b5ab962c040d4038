/*
 * Finds the booking-add screen's views inside a root view, stores them in the activity's fields,
 * and sends clicks on seven row layouts to the activity's single onClick(View) through debouncing
 * listeners. The constructor needs the activity's layout to be in place already, because every
 * lookup is required. unbind undoes the work in order: it clears the activity's fields, removes
 * the click listeners, and then lets the base class clear its own bindings. A second unbind call
 * throws IllegalStateException.
 */
package com.dralefen.jxgj.activity.book;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralefen.jxgj.R;
import com.dralefen.jxgj.base.BaseActivity_ViewBinding;

public class BookAddActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held only until unbind; null here marks the bindings as already cleared.
   */
  private BookAddActivity target;

  /**
   * This field and the six like it below keep the clickable rows so unbind can remove their
   * listeners later.
   */
  private View customNameView;

  private View continueTimeView;

  private View bookTimeView;

  private View consultantView;

  private View doctorView;

  private View mainAskView;

  private View latentView;

  public BookAddActivity_ViewBinding(BookAddActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run on
    // the activity.
    this(target, target.getWindow().getDecorView());
  }

  public BookAddActivity_ViewBinding(final BookAddActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // A required lookup throws if the id is missing or the view is not a TextView; the quoted text
    // names the field in that error.
    target.tv_sub_custom_name = Utils.findRequiredViewAsType(source, R.id.tv_sub_custom_name, "field 'tv_sub_custom_name'", TextView.class);
    target.tv_sub_book_time = Utils.findRequiredViewAsType(source, R.id.tv_sub_book_time, "field 'tv_sub_book_time'", TextView.class);
    target.tv_sub_continue_time = Utils.findRequiredViewAsType(source, R.id.tv_sub_continue_time, "field 'tv_sub_continue_time'", TextView.class);
    target.tv_sub_consultant = Utils.findRequiredViewAsType(source, R.id.tv_sub_consultant, "field 'tv_sub_consultant'", TextView.class);
    target.tv_sub_doctor = Utils.findRequiredViewAsType(source, R.id.tv_sub_doctor, "field 'tv_sub_doctor'", TextView.class);
    target.tv_sub_main_ask = Utils.findRequiredViewAsType(source, R.id.tv_sub_main_ask, "field 'tv_sub_main_ask'", TextView.class);
    target.tv_sub_latent = Utils.findRequiredViewAsType(source, R.id.tv_sub_latent, "field 'tv_sub_latent'", TextView.class);
    target.et_remark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", EditText.class);
    // ll_custom_name is both a stored field and a click target, so it is found once and then cast,
    // and the description names both uses.
    view = Utils.findRequiredView(source, R.id.ll_custom_name, "field 'll_custom_name' and method 'onClick'");
    target.ll_custom_name = Utils.castView(view, R.id.ll_custom_name, "field 'll_custom_name'", LinearLayout.class);
    customNameView = view;
    // The debouncing listener swallows a click that comes in quick succession after another, so a
    // double tap does not open two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_more_custom_name = Utils.findRequiredViewAsType(source, R.id.iv_more_custom_name, "field 'iv_more_custom_name'", ImageView.class);
    target.ll_patient_status = Utils.findRequiredViewAsType(source, R.id.ll_patient_status, "field 'll_patient_status'", LinearLayout.class);
    target.tv_patient_status = Utils.findRequiredViewAsType(source, R.id.tv_patient_status, "field 'tv_patient_status'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_main_ask, "field 'll_main_ask' and method 'onClick'");
    target.ll_main_ask = Utils.castView(view, R.id.ll_main_ask, "field 'll_main_ask'", LinearLayout.class);
    mainAskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_book_time and the later rows are click targets only, so no activity field is set and
    // nothing is cast.
    view = Utils.findRequiredView(source, R.id.ll_book_time, "method 'onClick'");
    bookTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_continue_time, "method 'onClick'");
    continueTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_consultant, "method 'onClick'");
    consultantView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_doctor, "method 'onClick'");
    doctorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_latent, "method 'onClick'");
    latentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BookAddActivity target = this.target;
    // Fails fast on a second unbind instead of dereferencing the cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so even a failure further down leaves this binding
    // marked as used.
    this.target = null;

    target.tv_sub_custom_name = null;
    target.tv_sub_book_time = null;
    target.tv_sub_continue_time = null;
    target.tv_sub_consultant = null;
    target.tv_sub_doctor = null;
    target.tv_sub_main_ask = null;
    target.tv_sub_latent = null;
    target.et_remark = null;
    target.ll_custom_name = null;
    target.iv_more_custom_name = null;
    target.ll_patient_status = null;
    target.tv_patient_status = null;
    target.ll_main_ask = null;

    // Removing the listeners drops the views' references to the activity through the anonymous
    // listeners.
    customNameView.setOnClickListener(null);
    customNameView = null;
    mainAskView.setOnClickListener(null);
    mainAskView = null;
    bookTimeView.setOnClickListener(null);
    bookTimeView = null;
    continueTimeView.setOnClickListener(null);
    continueTimeView = null;
    consultantView.setOnClickListener(null);
    consultantView = null;
    doctorView.setOnClickListener(null);
    doctorView = null;
    latentView.setOnClickListener(null);
    latentView = null;

    // Runs last so the base class clears its bindings only after this level is done.
    super.unbind();
  }
}
