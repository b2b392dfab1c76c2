/*
 * Looks up the email list fragment's views in an inflated layout, assigns them to the fragment's
 * fields, and sends clicks on six of them to the fragment's one onClick method. The constructor
 * finds every view by id under the given root, and ButterKnife's Utils throws if an id is missing
 * or the view has the wrong type. Each clickable view is also kept in a field here, so that unbind
 * can remove its listener after it nulls the fragment's fields. A binding can be unbound once:
 * unbind clears target, and a second call throws.
 */
package com.evterel.oa.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.evterel.oa.R;

import ssr.me.com.songfont.MyTextView;

public class EmailListFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; it is null after unbind, which is how a repeated unbind is detected.
   */
  private EmailListFragment target;

  /**
   * This and the five View fields below hold the clickable views, and they exist only so unbind
   * can detach the listeners set in the constructor.
   */
  private View emailSelectView;

  private View leftTextView;

  private View remarkView;

  private View removeView;

  private View deleteView;

  private View thoroughDeleteView;

  /**
   * Runs on the UI thread. A view with a click handler is found as a plain View, cast into the
   * fragment field, remembered here, and then given a DebouncingOnClickListener, which drops rapid
   * repeated clicks.
   */
  @UiThread
  public EmailListFragment_ViewBinding(final EmailListFragment target, View source) {
    this.target = target;

    // Bound as a field only; the list gets no listener here.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_email_list, "field 'mRecyclerView'", SuperRecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_common_title_email, "field 'mTvEmailSelect' and method 'onClick'");
    target.mTvEmailSelect = Utils.castView(view, R.id.tv_common_title_email, "field 'mTvEmailSelect'", MyTextView.class);
    emailSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners call the same target.onClick, so the fragment has to branch on the
        // clicked view's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_common_title_left_text, "field 'mTvText' and method 'onClick'");
    target.mTvText = Utils.castView(view, R.id.tv_common_title_left_text, "field 'mTvText'", MyTextView.class);
    leftTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mTvRight, mLlBottom and mRvTitle are bound as fields only, so no View is kept for them.
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_common_title_tight, "field 'mTvRight'", MyTextView.class);
    target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_email_list_bottom, "field 'mLlBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_email_list_remark, "field 'mTvRemark' and method 'onClick'");
    target.mTvRemark = Utils.castView(view, R.id.tv_email_list_remark, "field 'mTvRemark'", MyTextView.class);
    remarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_email_list_remove, "field 'mTvRemove' and method 'onClick'");
    target.mTvRemove = Utils.castView(view, R.id.tv_email_list_remove, "field 'mTvRemove'", MyTextView.class);
    removeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_email_list_delete, "field 'mTvDelete' and method 'onClick'");
    target.mTvDelete = Utils.castView(view, R.id.tv_email_list_delete, "field 'mTvDelete'", MyTextView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_email_list_thorough_delete, "field 'mTvThoroughDelete' and method 'onClick'");
    target.mTvThoroughDelete = Utils.castView(view, R.id.tv_email_list_thorough_delete, "field 'mTvThoroughDelete'", MyTextView.class);
    thoroughDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRvTitle = Utils.findRequiredViewAsType(source, R.id.rl_common_title, "field 'mRvTitle'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmailListFragment target = this.target;
    // Reading and nulling target first makes a second unbind fail fast instead of touching fields
    // that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mTvEmailSelect = null;
    target.mTvText = null;
    target.mTvRight = null;
    target.mLlBottom = null;
    target.mTvRemark = null;
    target.mTvRemove = null;
    target.mTvDelete = null;
    target.mTvThoroughDelete = null;
    target.mRvTitle = null;

    // Listeners are removed from the kept View fields, which the fragment-side clearing above does
    // not cover.
    emailSelectView.setOnClickListener(null);
    emailSelectView = null;
    leftTextView.setOnClickListener(null);
    leftTextView = null;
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
