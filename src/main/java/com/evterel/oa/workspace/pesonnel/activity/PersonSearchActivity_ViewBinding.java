/*
 * Binds PersonSearchActivity's fields to their views: each one is looked up by id under a root
 * view and cast to its declared type. The confirm text and the search icon get click listeners
 * that forward to the activity's onClick. unbind reverses this by clearing the fields and
 * listeners, and may run only once.
 */
package com.evterel.oa.workspace.pesonnel.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evterel.oa.R;

public class PersonSearchActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private PersonSearchActivity target;

  /**
   * Kept so unbind can detach the listeners set here.
   */
  private View confirmView;
  private View searchView;

  @UiThread
  public PersonSearchActivity_ViewBinding(PersonSearchActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonSearchActivity_ViewBinding(final PersonSearchActivity target, View source) {
    this.target = target;

    View view;
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_personnel_search, "field 'mEtSearch'", EditText.class);
    target.mRvPersonList = Utils.findRequiredViewAsType(source, R.id.rv_personnel_search_list, "field 'mRvPersonList'", RecyclerView.class);
    target.mTvPersonSelectList = Utils.findRequiredViewAsType(source, R.id.rv_personnel_selection_search_list, "field 'mTvPersonSelectList'", RecyclerView.class);
    // The confirm view is both a field and a click target, so it is found once and then cast; if
    // the id is absent, the error message names both uses.
    view = Utils.findRequiredView(source, R.id.tv_personnel_search_confirm, "field 'mTvConfirm' and method 'onClick'");
    target.mTvConfirm = Utils.castView(view, R.id.tv_personnel_search_confirm, "field 'mTvConfirm'", TextView.class);
    confirmView = view;
    // The debouncing listener ignores a repeat click that comes before the previous one is
    // handled, so a quick double tap on confirm calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_person_item_search_bottom, "field 'mLlBottom'", LinearLayout.class);
    target.vNullView = Utils.findRequiredViewAsType(source, R.id.stub_ept_content_person, "field 'vNullView'", ViewStub.class);
    // The search icon has no field, only a click handler, so just the View is kept here.
    view = Utils.findRequiredView(source, R.id.iv_personnel_search, "method 'onClick'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonSearchActivity target = this.target;
    // A second unbind fails here instead of running on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtSearch = null;
    target.mRvPersonList = null;
    target.mTvPersonSelectList = null;
    target.mTvConfirm = null;
    target.mLlBottom = null;
    target.vNullView = null;

    confirmView.setOnClickListener(null);
    confirmView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
