/*
 * Connects CustomerMoreDetailsActivity's view fields to the views in its inflated layout using
 * ButterKnife's Utils helpers. The constructor calls the base binding first, then looks up each id
 * under the source view and assigns it to the matching field. unbind reverses this by clearing
 * every field and then calling the base unbind. A binding can be unbound only once.
 */
package com.dralefen.jxgj.activity.customcenter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.dralefen.jxgj.R;
import com.dralefen.jxgj.base.BaseActivity_ViewBinding;

public class CustomerMoreDetailsActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * This field holds the activity until unbind. Setting it to null is how a second unbind call is
   * detected.
   */
  private CustomerMoreDetailsActivity target;

  public CustomerMoreDetailsActivity_ViewBinding(CustomerMoreDetailsActivity target) {
    // With no source given, the window's decor view is the root, so ids are searched across the
    // whole window.
    this(target, target.getWindow().getDecorView());
  }

  public CustomerMoreDetailsActivity_ViewBinding(CustomerMoreDetailsActivity target, View source) {
    // The base binding runs first so that the fields declared in BaseActivity are bound before
    // this class's fields.
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or the view is not a
    // RecyclerView. The quoted field name is used in that error message.
    target.recyclerview_kinship = Utils.findRequiredViewAsType(source, R.id.recyclerview_kinship, "field 'recyclerview_kinship'", RecyclerView.class);
    target.tv_custom_name = Utils.findRequiredViewAsType(source, R.id.tv_custom_name, "field 'tv_custom_name'", TextView.class);
    target.tv_custom_position = Utils.findRequiredViewAsType(source, R.id.tv_custom_position, "field 'tv_custom_position'", TextView.class);
    target.tv_custom_filenum = Utils.findRequiredViewAsType(source, R.id.tv_custom_filenum, "field 'tv_custom_filenum'", TextView.class);
    target.tv_tenant_name = Utils.findRequiredViewAsType(source, R.id.tv_tenant_name, "field 'tv_tenant_name'", TextView.class);
    target.tv_customer_service = Utils.findRequiredViewAsType(source, R.id.tv_customer_service, "field 'tv_customer_service'", TextView.class);
    target.tv_consultant = Utils.findRequiredViewAsType(source, R.id.tv_consultant, "field 'tv_consultant'", TextView.class);
    target.tv_doctor = Utils.findRequiredViewAsType(source, R.id.tv_doctor, "field 'tv_doctor'", TextView.class);
    target.tv_zz_doctor = Utils.findRequiredViewAsType(source, R.id.tv_zz_doctor, "field 'tv_zz_doctor'", TextView.class);
    target.tv_accepts_channel = Utils.findRequiredViewAsType(source, R.id.tv_accepts_channel, "field 'tv_accepts_channel'", TextView.class);
    target.tv_previous_history = Utils.findRequiredViewAsType(source, R.id.tv_previous_history, "field 'tv_previous_history'", TextView.class);
    target.tv_inviter_user = Utils.findRequiredViewAsType(source, R.id.tv_inviter_user, "field 'tv_inviter_user'", TextView.class);
    target.tv_address_city = Utils.findRequiredViewAsType(source, R.id.tv_address_city, "field 'tv_address_city'", TextView.class);
    target.tv_address_info = Utils.findRequiredViewAsType(source, R.id.tv_address_info, "field 'tv_address_info'", TextView.class);
    target.tv_allergy_history = Utils.findRequiredViewAsType(source, R.id.tv_allergy_history, "field 'tv_allergy_history'", TextView.class);
    target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
    target.tv_work_unit = Utils.findRequiredViewAsType(source, R.id.tv_work_unit, "field 'tv_work_unit'", TextView.class);
  }

  @Override
  public void unbind() {
    CustomerMoreDetailsActivity target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field releases the activity's references to the views after unbinding.
    target.recyclerview_kinship = null;
    target.tv_custom_name = null;
    target.tv_custom_position = null;
    target.tv_custom_filenum = null;
    target.tv_tenant_name = null;
    target.tv_customer_service = null;
    target.tv_consultant = null;
    target.tv_doctor = null;
    target.tv_zz_doctor = null;
    target.tv_accepts_channel = null;
    target.tv_previous_history = null;
    target.tv_inviter_user = null;
    target.tv_address_city = null;
    target.tv_address_info = null;
    target.tv_allergy_history = null;
    target.tv_remark = null;
    target.tv_work_unit = null;

    // The base fields are cleared last, mirroring the constructor, which bound them first.
    super.unbind();
  }
}
