/*
 * Binds EditPswActivity's two password fields and its edit button from the given root view. The
 * button's taps go through a debouncing listener to onClick. unbind reverses this and may run only
 * once.
 */
package com.dralefen.jxgj.activity.account;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralefen.jxgj.R;
import com.dralefen.jxgj.base.BaseActivity_ViewBinding;

public class EditPswActivity_ViewBinding extends BaseActivity_ViewBinding {
  private EditPswActivity target;

  private View view2131296391;

  public EditPswActivity_ViewBinding(EditPswActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  public EditPswActivity_ViewBinding(final EditPswActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.et_psw = Utils.findRequiredViewAsType(source, R.id.et_psw, "field 'et_psw'", EditText.class);
    target.et_again_psw = Utils.findRequiredViewAsType(source, R.id.et_again_psw, "field 'et_again_psw'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_edit, "method 'onClick'");
    // The button is kept so unbind can remove the listener that is set below.
    view2131296391 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditPswActivity target = this.target;
    // target is nulled before the fields, so a repeat call fails here instead of touching a
    // released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_psw = null;
    target.et_again_psw = null;

    view2131296391.setOnClickListener(null);
    view2131296391 = null;

    super.unbind();
  }
}
