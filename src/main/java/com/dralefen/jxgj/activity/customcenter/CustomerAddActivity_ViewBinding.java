/*
 * Connects the customer-add screen's layout to CustomerAddActivity. The constructor looks up each
 * required view under source and stores it in the activity's fields. It then attaches a debounced
 * click listener to eleven row containers, and every one of them forwards to the activity's single
 * onClick(View). Those containers are also kept in this object's own fields so that unbind can
 * later detach their listeners. unbind undoes both steps and then lets the base binding clear its
 * own part. It may run only once, because a second call finds target null and throws.
 */
package com.dralefen.jxgj.activity.customcenter;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dralefen.jxgj.R;
import com.dralefen.jxgj.base.BaseActivity_ViewBinding;

public class CustomerAddActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Non-null from construction until unbind. unbind treats null here as the sign that the
     * bindings were already cleared.
     */
    private CustomerAddActivity target;

    /**
     * These hold the clickable row containers only so that unbind can remove their listeners. Of
     * them, only ll_ask_main is also stored in a field of the activity.
     */
    private View llAskMainView;
    private View llPhoneAttributionView;
    private View llBirthdayView;
    private View llPositionView;
    private View llFirstVisitDoctorView;
    private View llCustomerServiceView;
    private View llConsultantView;
    private View llPasHistoryView;
    private View llDrugAllergyView;
    private View llAdressView;
    private View llVisitChannelView;


    /**
     * Uses the window's decor view as the search root. Every id below must therefore exist in the
     * activity's whole view tree, so the content view has to be set before this runs.
     */
    public CustomerAddActivity_ViewBinding(CustomerAddActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CustomerAddActivity_ViewBinding(CustomerAddActivity target, View source) {
        // The base binding runs first, so the views the base activity declares are bound before
        // this screen's fields are filled.
        super(target, source);

        this.target = target;

        // Each lookup throws if the id is missing from source or the view is not of the requested
        // class. The quoted description is used only in that error message.
        target.et_custom_name = Utils.findRequiredViewAsType(source, R.id.et_custom_name, "field 'et_custom_name'", EditText.class);
        target.et_custom_mobile = Utils.findRequiredViewAsType(source, R.id.et_custom_mobile, "field 'et_custom_mobile'", EditText.class);
        target.et_work_unit = Utils.findRequiredViewAsType(source, R.id.et_work_unit, "field 'et_work_unit'", EditText.class);
        target.et_remark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'et_remark'", EditText.class);
        target.et_address_details = Utils.findRequiredViewAsType(source, R.id.et_address_details, "field 'et_address_details'", EditText.class);
        target.tv_sub_phone_attribution = Utils.findRequiredViewAsType(source, R.id.tv_sub_phone_attribution, "field 'tv_sub_phone_attribution'", TextView.class);
        target.tv_sub_birthday = Utils.findRequiredViewAsType(source, R.id.tv_sub_birthday, "field 'tv_sub_birthday'", TextView.class);
        target.tv_sub_position = Utils.findRequiredViewAsType(source, R.id.tv_sub_position, "field 'tv_sub_position'", TextView.class);
        target.tv_sub_first_visit_doctor = Utils.findRequiredViewAsType(source, R.id.tv_sub_first_visit_doctor, "field 'tv_sub_first_visit_doctor'", TextView.class);
        target.tv_sub_customer_service = Utils.findRequiredViewAsType(source, R.id.tv_sub_customer_service, "field 'tv_sub_customer_service'", TextView.class);
        target.tv_sub_consultant = Utils.findRequiredViewAsType(source, R.id.tv_sub_consultant, "field 'tv_sub_consultant'", TextView.class);
        target.et_pas_history = Utils.findRequiredViewAsType(source, R.id.et_pas_history, "field 'et_pas_history'", TextView.class);
        target.et_drug_allergy = Utils.findRequiredViewAsType(source, R.id.et_drug_allergy, "field 'et_drug_allergy'", TextView.class);
        target.tv_sub_address_city = Utils.findRequiredViewAsType(source, R.id.tv_sub_address_city, "field 'tv_sub_address_city'", TextView.class);
        target.tv_sub_visit_channel = Utils.findRequiredViewAsType(source, R.id.tv_sub_visit_channel, "field 'tv_sub_visit_channel'", TextView.class);
        target.rb_sex_men = Utils.findRequiredViewAsType(source, R.id.rb_sex_men, "field 'rb_sex_men'", RadioButton.class);
        target.rb_sex_women = Utils.findRequiredViewAsType(source, R.id.rb_sex_women, "field 'rb_sex_women'", RadioButton.class);
        target.rb_calend_gregorian = Utils.findRequiredViewAsType(source, R.id.rb_calend_gregorian, "field 'rb_calend_gregorian'", RadioButton.class);
        target.rb_calend_solar = Utils.findRequiredViewAsType(source, R.id.rb_calend_solar, "field 'rb_calend_solar'", RadioButton.class);
        target.tv_sub_ask_main = Utils.findRequiredViewAsType(source, R.id.tv_sub_ask_main, "field 'tv_sub_ask_main'", TextView.class);
        View view;
        // ll_ask_main is both a field and a click source. It is found once as a plain View, cast
        // for the field, and the same view is reused for the listener.
        view = Utils.findRequiredView(source, R.id.ll_ask_main, "field 'll_ask_main' and method 'onClick'");
        target.ll_ask_main = Utils.castView(view, R.id.ll_ask_main, "field 'll_ask_main'", LinearLayout.class);
        llAskMainView = view;
        // The debouncing listener ignores rapid repeat clicks. The anonymous class captures the
        // constructor parameter target, not the field. It would still reach the activity after
        // unbind nulls the field, which is why unbind also removes every listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // Looked up in the middle of the click bindings. The order of lookups has no effect,
        // because each one only reads from source.
        target.tv_sub_zz_doctor = Utils.findRequiredViewAsType(source, R.id.tv_sub_zz_doctor, "field 'tv_sub_zz_doctor'", TextView.class);
        // From here on the rows are click targets only, with no field on the activity. All of them
        // share one onClick, which has to tell them apart by the clicked view's id.
        view = Utils.findRequiredView(source, R.id.ll_phone_attribution, "method 'onClick'");
        llPhoneAttributionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_birthday, "method 'onClick'");
        llBirthdayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_position, "method 'onClick'");
        llPositionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_first_visit_doctor, "method 'onClick'");
        llFirstVisitDoctorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_customer_service, "method 'onClick'");
        llCustomerServiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_consultant, "method 'onClick'");
        llConsultantView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_pas_history, "method 'onClick'");
        llPasHistoryView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_drug_allergy, "method 'onClick'");
        llDrugAllergyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_adress, "method 'onClick'");
        llAdressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // A new clickable row needs three things: a kept-view field, a block like this one, and a
        // matching detach in unbind.
        view = Utils.findRequiredView(source, R.id.ll_visit_channel, "method 'onClick'");
        llVisitChannelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies the field into a local so that the check and the clearing both act on the same
        // reference.
        CustomerAddActivity target = this.target;
        if (target == null) {
            // A second call to unbind ends here, because the first call already set target to
            // null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the activity's fields drops its references to the views of the torn-down layout.
        // Any later use of these fields sees null.
        target.et_custom_name = null;
        target.et_custom_mobile = null;
        target.et_work_unit = null;
        target.et_remark = null;
        target.et_address_details = null;
        target.tv_sub_phone_attribution = null;
        target.tv_sub_birthday = null;
        target.tv_sub_position = null;
        target.tv_sub_first_visit_doctor = null;
        target.tv_sub_customer_service = null;
        target.tv_sub_consultant = null;
        target.et_pas_history = null;
        target.et_drug_allergy = null;
        target.tv_sub_address_city = null;
        target.tv_sub_visit_channel = null;
        target.rb_sex_men = null;
        target.rb_sex_women = null;
        target.rb_calend_gregorian = null;
        target.rb_calend_solar = null;
        target.tv_sub_ask_main = null;
        target.ll_ask_main = null;
        target.tv_sub_zz_doctor = null;

        // Each listener holds the activity through the captured constructor parameter, so
        // detaching it cuts the link from the view back to the activity. Only after that is the
        // kept view dropped.
        llAskMainView.setOnClickListener(null);
        llAskMainView = null;
        llPhoneAttributionView.setOnClickListener(null);
        llPhoneAttributionView = null;
        llBirthdayView.setOnClickListener(null);
        llBirthdayView = null;
        llPositionView.setOnClickListener(null);
        llPositionView = null;
        llFirstVisitDoctorView.setOnClickListener(null);
        llFirstVisitDoctorView = null;
        llCustomerServiceView.setOnClickListener(null);
        llCustomerServiceView = null;
        llConsultantView.setOnClickListener(null);
        llConsultantView = null;
        llPasHistoryView.setOnClickListener(null);
        llPasHistoryView = null;
        llDrugAllergyView.setOnClickListener(null);
        llDrugAllergyView = null;
        llAdressView.setOnClickListener(null);
        llAdressView = null;
        llVisitChannelView.setOnClickListener(null);
        llVisitChannelView = null;

        // Base cleanup runs last, the reverse of the constructor, which bound the base first.
        super.unbind();
    }
}
