/*
 * Generated ButterKnife binding that finds rv_daily_mine_list in the activity's decor view, or in
 * a given source view, and assigns it to mRecyclerView. unbind clears the field once and keeps no
 * reference to the target afterward.
 */
package com.evterel.oa.workspace.daily.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.evterel.oa.R;

public class DailyMineActivity_ViewBinding implements Unbinder {
  private DailyMineActivity target;

  @UiThread
  public DailyMineActivity_ViewBinding(DailyMineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DailyMineActivity_ViewBinding(DailyMineActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_daily_mine_list, "field 'mRecyclerView'", SuperRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DailyMineActivity target = this.target;
    // A second unbind call throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
