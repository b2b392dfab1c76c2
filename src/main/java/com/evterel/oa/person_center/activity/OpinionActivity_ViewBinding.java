/*
 * Binds OpinionActivity's fields and its click handler to views from the layout, and releases them
 * on unbind. The views are looked up by id; a missing view or a wrong type throws, with the field
 * name in the message. The title-bar view gets a debouncing click listener that forwards to the
 * activity's onClick.
 */
package com.evterel.oa.person_center.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evterel.oa.R;

public class OpinionActivity_ViewBinding implements Unbinder {
  private OpinionActivity target;

  private View tvCommonTitleTightView;

  @UiThread
  public OpinionActivity_ViewBinding(OpinionActivity target) {
    // Looks views up from the window's decor view, which holds the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OpinionActivity_ViewBinding(final OpinionActivity target, View source) {
    this.target = target;

    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_person_opinion, "field 'mEtContent'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_common_title_tight, "field 'mTvComplete' and method 'onClick'");
    target.mTvComplete = Utils.castView(view, R.id.tv_common_title_tight, "field 'mTvComplete'", TextView.class);
    // Keeps the clicked view so unbind can remove its listener.
    tvCommonTitleTightView = view;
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
    OpinionActivity target = this.target;
    // Unbinding twice throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtContent = null;
    target.mTvComplete = null;

    tvCommonTitleTightView.setOnClickListener(null);
    tvCommonTitleTightView = null;
  }
}
