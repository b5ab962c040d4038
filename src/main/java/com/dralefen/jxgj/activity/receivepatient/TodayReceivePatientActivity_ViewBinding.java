/*
 * Connects TodayReceivePatientActivity's list, refresh layout and search box to views in its
 * layout and clears them again. The one-argument constructor searches the activity window's decor
 * view. The parent binding runs before these lookups.
 */
package com.dralefen.jxgj.activity.receivepatient;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dralefen.jxgj.R;
import com.dralefen.jxgj.base.BaseActivity_ViewBinding;

public class TodayReceivePatientActivity_ViewBinding extends BaseActivity_ViewBinding {
    private TodayReceivePatientActivity target;

    public TodayReceivePatientActivity_ViewBinding(TodayReceivePatientActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TodayReceivePatientActivity_ViewBinding(TodayReceivePatientActivity target, View source) {
        super(target, source);

        this.target = target;

        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    }

    @Override
    public void unbind() {
        TodayReceivePatientActivity target = this.target;
        // unbind may run only once; a second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerview = null;
        target.refreshLayout = null;
        target.et_search = null;

        // The parent's bindings are released after this class's three fields are cleared.
        super.unbind();
    }
}
