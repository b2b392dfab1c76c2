/*
 * Binds CapitalActivity's mRecyclerView from a root view, which is the window's decor view by
 * default, and sets it back to null on unbind.
 */
package com.evterel.oa.workspace.capital.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.evterel.oa.R;

public class CapitalActivity_ViewBinding implements Unbinder {
  private CapitalActivity target;

  @UiThread
  public CapitalActivity_ViewBinding(CapitalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CapitalActivity_ViewBinding(CapitalActivity target, View source) {
    this.target = target;

    // Looks the list up by R.id.rv_capital_list and casts it to SuperRecyclerView; the field name
    // is passed in for use in the error that is thrown when the view is missing.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_capital_list, "field 'mRecyclerView'", SuperRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CapitalActivity target = this.target;
    // A second unbind throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
