/*
 * Looks up three views of GuardActivity by id inside a root view and stores them in the activity's
 * fields, then clears those fields in unbind. The one-argument constructor searches the whole
 * window decor view. Each lookup throws if the id is absent or the view has another type, and
 * unbind works only once per binding.
 */
package com.evterel.oa.workspace.guard.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.evterel.oa.R;
import com.evterel.oa.base.wight.calendar.view.MonthPager;

public class GuardActivity_ViewBinding implements Unbinder {
  private GuardActivity target;

  @UiThread
  public GuardActivity_ViewBinding(GuardActivity target) {
    // Uses the decor view as the search root, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuardActivity_ViewBinding(GuardActivity target, View source) {
    this.target = target;

    target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.cl_guard_content, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
    target.mMonthView = Utils.findRequiredViewAsType(source, R.id.mp_guard_calendar_view, "field 'mMonthView'", MonthPager.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_guard_list, "field 'mRecyclerView'", SuperRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuardActivity target = this.target;
    // The first unbind nulls target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCoordinatorLayout = null;
    target.mMonthView = null;
    target.mRecyclerView = null;
  }
}
