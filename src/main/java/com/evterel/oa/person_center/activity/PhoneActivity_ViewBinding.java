/*
 * Sends taps on the verify-code view to PhoneActivity.onClick and removes that listener on unbind;
 * no activity fields are assigned.
 */
package com.evterel.oa.person_center.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evterel.oa.R;

/**
 * Binds the verify-code view to onClick.
 */
public class PhoneActivity_ViewBinding implements Unbinder {
  private PhoneActivity target;

  private View tvVerifyCodeView;

  @UiThread
  public PhoneActivity_ViewBinding(PhoneActivity target) {
    // Searches the decor view, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneActivity_ViewBinding(final PhoneActivity target, View source) {
    this.target = target;

    View view;
    // The view is kept only in this binding; nothing on the activity points to it.
    view = Utils.findRequiredView(source, R.id.tv_verify_code, "method 'onClick'");
    tvVerifyCodeView = view;
    // Debounced, so rapid repeat taps on the verify-code view reach onClick once.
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
    PhoneActivity target = this.target;
    // Nulled first, so a second unbind throws at the check above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listener ends the view's link to the activity after unbind.
    tvVerifyCodeView.setOnClickListener(null);
    tvVerifyCodeView = null;
  }
}
