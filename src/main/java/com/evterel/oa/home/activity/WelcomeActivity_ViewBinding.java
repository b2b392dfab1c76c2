/*
 * Looks up the welcome pager in the activity's view tree and stores it in the activity's field,
 * and clears that field again on unbind. The one-argument constructor searches from the window's
 * decor view, so it must run after the content view has been set.
 */
package com.evterel.oa.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evterel.oa.R;

/**
 * Binds the welcome pager.
 */
public class WelcomeActivity_ViewBinding implements Unbinder {
  private WelcomeActivity target;

  @UiThread
  public WelcomeActivity_ViewBinding(WelcomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WelcomeActivity_ViewBinding(final WelcomeActivity target, View source) {
    this.target = target;

    target.weclomeViewpager = Utils.findRequiredViewAsType(source, R.id.weclome_viewpager, "field 'weclomeViewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WelcomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weclomeViewpager = null;
  }
}
