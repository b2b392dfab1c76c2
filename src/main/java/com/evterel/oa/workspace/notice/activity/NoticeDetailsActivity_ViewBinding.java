/*
 * ButterKnife binder for NoticeDetailsActivity. The constructor looks up the WebView and the
 * LinearLayout by ID and assigns them to the activity's fields, and unbind sets both fields back
 * to null.
 */
package com.evterel.oa.workspace.notice.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evterel.oa.R;

public class NoticeDetailsActivity_ViewBinding implements Unbinder {
  private NoticeDetailsActivity target;

  @UiThread
  public NoticeDetailsActivity_ViewBinding(NoticeDetailsActivity target) {
    // Without an explicit root, views are searched from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeDetailsActivity_ViewBinding(NoticeDetailsActivity target, View source) {
    this.target = target;

    target.mWvAboutMe = Utils.findRequiredViewAsType(source, R.id.wv_notice_details, "field 'mWvAboutMe'", WebView.class);
    target.mLlMain = Utils.findRequiredViewAsType(source, R.id.ll_notice_details_main, "field 'mLlMain'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeDetailsActivity target = this.target;
    // A second unbind throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWvAboutMe = null;
    target.mLlMain = null;
  }
}
