/*
 * Binds the single mTvInfo field of GuardInfoActivity to the view with id tv_guard_details_info,
 * searched under the window decor view unless another root is given. unbind nulls that field and
 * may run only once.
 */
package com.evterel.oa.workspace.guard.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evterel.oa.R;

import ssr.me.com.songfont.MyTextView;

public class GuardInfoActivity_ViewBinding implements Unbinder {
  private GuardInfoActivity target;

  @UiThread
  public GuardInfoActivity_ViewBinding(GuardInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuardInfoActivity_ViewBinding(GuardInfoActivity target, View source) {
    this.target = target;

    target.mTvInfo = Utils.findRequiredViewAsType(source, R.id.tv_guard_details_info, "field 'mTvInfo'", MyTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuardInfoActivity target = this.target;
    // target is nulled just below, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvInfo = null;
  }
}
