/*
 * Looks up the mail list screen's views from a root view, stores them into the activity's fields,
 * and sends clicks on five of them to the activity's single onClick handler. Every lookup is
 * required, so the constructor must run after the activity's layout is set, and it fails when an
 * id is absent. The clickable views are also kept here so that unbind can detach their listeners.
 * unbind clears the activity's fields and may be called only once.
 */
package com.evterel.oa.workspace.email.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.evterel.oa.R;

public class EmailListActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which nulls it first so that a second unbind call is caught.
   */
  private EmailListActivity target;

  /**
   * Each click-bound view is kept only so that unbind can remove the listener installed on it.
   */
  private View titleLeftTextView;

  private View remarkView;

  private View removeView;

  private View deleteView;

  private View thoroughDeleteView;

  @UiThread
  public EmailListActivity_ViewBinding(EmailListActivity target) {
    // Searches the whole window from the decor view, so ids anywhere in the activity's layout
    // resolve.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmailListActivity_ViewBinding(final EmailListActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_email_list, "field 'mRecyclerView'", SuperRecyclerView.class);
    target.mTvLeft = Utils.findRequiredViewAsType(source, R.id.tv_common_title_left, "field 'mTvLeft'", TextView.class);
    // Looked up once as a plain View so that the same object both fills the typed field and
    // receives the listener. The quoted text names the field and the method in the lookup error.
    view = Utils.findRequiredView(source, R.id.tv_common_title_left_text, "field 'mTvText' and method 'onClick'");
    target.mTvText = Utils.castView(view, R.id.tv_common_title_left_text, "field 'mTvText'", TextView.class);
    titleLeftTextView = view;
    // Every clickable view shares the one onClick, which must tell the buttons apart by the view
    // it receives. Debouncing drops rapid repeat taps before they reach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_common_title_tight, "field 'mTvRight'", TextView.class);
    target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_email_list_bottom, "field 'mLlBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_email_list_remark, "field 'mTvRemark' and method 'onClick'");
    target.mTvRemark = Utils.castView(view, R.id.tv_email_list_remark, "field 'mTvRemark'", TextView.class);
    remarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_email_list_remove, "field 'mTvRemove' and method 'onClick'");
    target.mTvRemove = Utils.castView(view, R.id.tv_email_list_remove, "field 'mTvRemove'", TextView.class);
    removeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_email_list_delete, "field 'mTvDelete' and method 'onClick'");
    target.mTvDelete = Utils.castView(view, R.id.tv_email_list_delete, "field 'mTvDelete'", TextView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_email_list_thorough_delete, "field 'mTvThoroughDelete' and method 'onClick'");
    target.mTvThoroughDelete = Utils.castView(view, R.id.tv_email_list_thorough_delete, "field 'mTvThoroughDelete'", TextView.class);
    thoroughDeleteView = view;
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
    EmailListActivity target = this.target;
    // Reading and nulling the target before any other work makes a repeated unbind throw instead
    // of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mTvLeft = null;
    target.mTvText = null;
    target.mTvRight = null;
    target.mLlBottom = null;
    target.mTvRemark = null;
    target.mTvRemove = null;
    target.mTvDelete = null;
    target.mTvThoroughDelete = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which capture
    // the activity.
    titleLeftTextView.setOnClickListener(null);
    titleLeftTextView = null;
    remarkView.setOnClickListener(null);
    remarkView = null;
    removeView.setOnClickListener(null);
    removeView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    thoroughDeleteView.setOnClickListener(null);
    thoroughDeleteView = null;
  }
}
