/*
 * Binds ForgetPswActivity's four input fields, its send-code label and its commit button from the
 * given root view. Both clickable views forward taps through debouncing listeners to the one
 * onClick. unbind clears the fields, detaches both listeners and nulls the stored views, and it
 * throws if called twice.
 */
package com.dralefen.jxgj.activity.account;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralefen.jxgj.R;
import com.dralefen.jxgj.base.BaseActivity_ViewBinding;

public class ForgetPswActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ForgetPswActivity target;

  private View view2131297151;

  private View view2131296389;

  public ForgetPswActivity_ViewBinding(ForgetPswActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  public ForgetPswActivity_ViewBinding(final ForgetPswActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_verify_code = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'et_verify_code'", EditText.class);
    target.et_psw = Utils.findRequiredViewAsType(source, R.id.et_psw, "field 'et_psw'", EditText.class);
    target.et_again_psw = Utils.findRequiredViewAsType(source, R.id.et_again_psw, "field 'et_again_psw'", EditText.class);
    // tv_send_code is both a field and a click target. It is found once as a plain View, cast to
    // TextView for the field, and the same view gets the listener. The cast fails if the layout
    // gives that id a different view type.
    view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tv_send_code' and method 'onClick'");
    target.tv_send_code = Utils.castView(view, R.id.tv_send_code, "field 'tv_send_code'", TextView.class);
    view2131297151 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onClick'");
    view2131296389 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetPswActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_phone = null;
    target.et_verify_code = null;
    target.et_psw = null;
    target.et_again_psw = null;
    target.tv_send_code = null;

    // Listeners are removed from the stored views rather than looked up again, because the
    // activity's fields are already nulled at this point.
    view2131297151.setOnClickListener(null);
    view2131297151 = null;
    view2131296389.setOnClickListener(null);
    view2131296389 = null;

    super.unbind();
  }
}
