/*
 * Ties PersonActivity's two RecyclerViews, confirm text, bottom layout and search text to their
 * views, and sends clicks on the confirm text and on the common_search view to onClick. The
 * confirm view is both a field and a click target, so it is looked up once and then cast. Both
 * clicked views are kept in fields so unbind can take their listeners off. unbind also nulls every
 * field and the target, so a second call throws.
 */
package com.evterel.oa.workspace.pesonnel.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evterel.oa.R;

/**
 * Fills the annotated fields of PersonActivity and routes both click targets to onClick.
 */
public class PersonActivity_ViewBinding implements Unbinder {
  private PersonActivity target;

  private View confirmView;
  private View searchView;

  @UiThread
  public PersonActivity_ViewBinding(PersonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonActivity_ViewBinding(final PersonActivity target, View source) {
    this.target = target;

    View view;
    target.mRvPersonList = Utils.findRequiredViewAsType(source, R.id.rv_personnel_list, "field 'mRvPersonList'", RecyclerView.class);
    // Named mTvPersonSelectList but holds a RecyclerView bound to the selection list id.
    target.mTvPersonSelectList = Utils.findRequiredViewAsType(source, R.id.rv_personnel_selection_list, "field 'mTvPersonSelectList'", RecyclerView.class);
    // Looked up untyped first so the same view can also serve as the click target; castView then
    // checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_personnel_confirm, "field 'mTvConfirm' and method 'onClick'");
    target.mTvConfirm = Utils.castView(view, R.id.tv_personnel_confirm, "field 'mTvConfirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_person_item_bottom, "field 'mLlBottom'", LinearLayout.class);
    target.mTvSearch = Utils.findRequiredViewAsType(source, R.id.tv_personnel_search, "field 'mTvSearch'", TextView.class);
    // Clicks come from the common_search view, not from the tv_personnel_search text bound to
    // mTvSearch just above.
    view = Utils.findRequiredView(source, R.id.common_search, "method 'onClick'");
    searchView = view;
    // Debouncing ignores a second tap until a reset posted to the main thread runs.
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
    PersonActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvPersonList = null;
    target.mTvPersonSelectList = null;
    target.mTvConfirm = null;
    target.mLlBottom = null;
    target.mTvSearch = null;

    // Listeners are removed before the views are dropped, so taps made after unbind no longer
    // reach the activity.
    confirmView.setOnClickListener(null);
    confirmView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
