/*
 * Looks up DailyFragment's calendar month pager, coordinator content layout and log list in the
 * given root view and stores them straight into the fragment's fields. Each lookup is required, so
 * a layout missing one of the three ids, or holding a view of another type there, throws while
 * binding instead of leaving a null field.
 */
package com.evterel.oa.workspace.daily.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.evterel.oa.R;
import com.evterel.oa.base.wight.calendar.view.MonthPager;

/**
 * Binds DailyFragment's month pager, content layout and log list. There are no click bindings, so
 * unbind only clears fields.
 */
public class DailyFragment_ViewBinding implements Unbinder {
  private DailyFragment target;

  @UiThread
  public DailyFragment_ViewBinding(DailyFragment target, View source) {
    this.target = target;

    target.mMonthView = Utils.findRequiredViewAsType(source, R.id.mp_daily_calendar_view, "field 'mMonthView'", MonthPager.class);
    target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.cl_daily_content, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_daily_list, "field 'mRecyclerView'", SuperRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DailyFragment target = this.target;
    // A second unbind throws rather than doing nothing, because the first call already nulled
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMonthView = null;
    target.mCoordinatorLayout = null;
    target.mRecyclerView = null;
  }
}
