/*
 * Binds CapitalDetailsActivity's five view fields to views looked up by id, and routes clicks on
 * the update button through a debouncing listener to target.onClick. unbind reverses this: it
 * nulls the fields and removes the listener, and a second call throws.
 */
package com.evterel.oa.workspace.capital.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.evterel.oa.R;

import ssr.me.com.songfont.MyTextView;

public class CapitalDetailsActivity_ViewBinding implements Unbinder {
  private CapitalDetailsActivity target;

  /**
   * Holds the update button so that unbind can remove its click listener.
   */
  private View view2131755297;

  @UiThread
  public CapitalDetailsActivity_ViewBinding(CapitalDetailsActivity target) {
    // Searches the activity window's decor view, so the whole content tree is covered.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CapitalDetailsActivity_ViewBinding(final CapitalDetailsActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws with the quoted field name if the id is missing or the view is not a
    // MyTextView.
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_capital_details_date, "field 'mTvDate'", MyTextView.class);
    target.mTvPerson = Utils.findRequiredViewAsType(source, R.id.tv_capital_details_person, "field 'mTvPerson'", MyTextView.class);
    target.mTvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_capital_details_department, "field 'mTvDepartment'", MyTextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_capital_details_list, "field 'mRecyclerView'", SuperRecyclerView.class);
    target.mTvCapital = Utils.findRequiredViewAsType(source, R.id.tv_capital_details_list, "field 'mTvCapital'", MyTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_capital_details_update, "method 'onClick'");
    view2131755297 = view;
    // The debouncing listener ignores a click that arrives right after another, so repeated taps
    // do not send repeated edits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CapitalDetailsActivity target = this.target;
    // A null target means unbind already ran; calling it twice is an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDate = null;
    target.mTvPerson = null;
    target.mTvDepartment = null;
    target.mRecyclerView = null;
    target.mTvCapital = null;

    view2131755297.setOnClickListener(null);
    view2131755297 = null;
  }
}
