/*
 * Wires CapitalAddActivity to its layout. The constructor looks up five views by id and stores
 * them in the activity's fields. It then attaches debounced click listeners to three more views,
 * and all three forward to the activity's single onClick, which must tell them apart by the view
 * it receives. Those three views are also kept here so that unbind can detach their listeners.
 * Bind only after the layout is in place, and unbind only once; afterwards every bound field is
 * null.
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

/**
 * Binds the five views of CapitalAddActivity and its date, department and submit clicks. unbind
 * reverses this.
 */
public class CapitalAddActivity_ViewBinding implements Unbinder {
  private CapitalAddActivity target;

  /**
   * Kept only here, since the activity has no field for this row; unbind needs it to remove the
   * listener.
   */
  private View llCapitalAddDateView;

  private View llCapitalAddDepartmentView;

  private View tvCapitalAddUpdateView;

  @UiThread
  public CapitalAddActivity_ViewBinding(CapitalAddActivity target) {
    // Searches the window's decor view, so the activity's layout must be set before this runs or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CapitalAddActivity_ViewBinding(final CapitalAddActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent or the view is not a MyTextView; the quoted text names the field
    // in that error.
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_capital_add_date, "field 'mTvDate'", MyTextView.class);
    target.mTvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_capital_add_department, "field 'mTvDepartment'", MyTextView.class);
    target.mTvPerson = Utils.findRequiredViewAsType(source, R.id.tv_capital_add_person, "field 'mTvPerson'", MyTextView.class);
    target.mTvCapital = Utils.findRequiredViewAsType(source, R.id.tv_capital_add_list, "field 'mTvCapital'", MyTextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_capital_add_list, "field 'mRecyclerView'", SuperRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_capital_add_date, "method 'onClick'");
    llCapitalAddDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_capital_add_department, "method 'onClick'");
    llCapitalAddDepartmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_capital_add_update, "method 'onClick'");
    tvCapitalAddUpdateView = view;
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
    CapitalAddActivity target = this.target;
    // A second unbind throws, because the first call nulls target just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDate = null;
    target.mTvDepartment = null;
    target.mTvPerson = null;
    target.mTvCapital = null;
    target.mRecyclerView = null;

    llCapitalAddDateView.setOnClickListener(null);
    llCapitalAddDateView = null;
    llCapitalAddDepartmentView.setOnClickListener(null);
    llCapitalAddDepartmentView = null;
    tvCapitalAddUpdateView.setOnClickListener(null);
    tvCapitalAddUpdateView = null;
  }
}
