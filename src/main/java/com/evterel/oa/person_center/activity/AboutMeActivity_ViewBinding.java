/*
 * Assigns the about page's WebView to AboutMeActivity.mWvAboutMe and clears it on unbind; no click
 * handlers are set.
 */
package com.evterel.oa.person_center.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evterel.oa.R;

/**
 * Binds the about-us web view.
 */
public class AboutMeActivity_ViewBinding implements Unbinder {
  private AboutMeActivity target;

  @UiThread
  public AboutMeActivity_ViewBinding(AboutMeActivity target) {
    // Searches the whole window, so the activity's content view must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutMeActivity_ViewBinding(final AboutMeActivity target, View source) {
    this.target = target;

    target.mWvAboutMe = Utils.findRequiredViewAsType(source, R.id.wv_person_about_me, "field 'mWvAboutMe'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutMeActivity target = this.target;
    // Unbinding twice throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWvAboutMe = null;
  }
}
