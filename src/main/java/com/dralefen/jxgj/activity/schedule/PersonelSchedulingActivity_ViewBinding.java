/*
 * Connects PersonelSchedulingActivity to its layout. The constructor looks up four views into the
 * activity's fields and routes clicks on the role row and both calendar arrows to the single
 * onClick method. unbind undoes both steps and may run only once.
 */
package com.dralefen.jxgj.activity.schedule;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.haibin.calendarview.CalendarView;
import com.dralefen.jxgj.R;
import com.dralefen.jxgj.base.BaseActivity_ViewBinding;

public class PersonelSchedulingActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PersonelSchedulingActivity target;

  /**
   * Clickable views are kept so that unbind can detach their listeners.
   */
  private View llRoleView;

  private View rlCalendarRightView;

  private View rlCalendarLeftView;

  public PersonelSchedulingActivity_ViewBinding(PersonelSchedulingActivity target) {
    // With no root given, the window's decor view is searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  public PersonelSchedulingActivity_ViewBinding(final PersonelSchedulingActivity target,
      View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing or of another view
    // type.
    target.tv_year_month = Utils.findRequiredViewAsType(source, R.id.tv_year_month, "field 'tv_year_month'", TextView.class);
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", CalendarView.class);
    target.tv_position = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tv_position'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_role, "method 'onClick'");
    llRoleView = view;
    // DebouncingOnClickListener drops quick repeat clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_calendar_right, "method 'onClick'");
    rlCalendarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_calendar_left, "method 'onClick'");
    rlCalendarLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PersonelSchedulingActivity target = this.target;
    // target is nulled below, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_year_month = null;
    target.calendarView = null;
    target.tv_position = null;
    target.recyclerview = null;

    // Removing the listeners stops the views from holding the activity through the click handlers.
    llRoleView.setOnClickListener(null);
    llRoleView = null;
    rlCalendarRightView.setOnClickListener(null);
    rlCalendarRightView = null;
    rlCalendarLeftView.setOnClickListener(null);
    rlCalendarLeftView = null;

    // Bindings of the base class are cleared last.
    super.unbind();
  }
}
