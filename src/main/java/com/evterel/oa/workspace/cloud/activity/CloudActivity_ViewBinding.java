/*
 * Binds a CloudActivity to its layout. The constructor finds twelve views by id, stores them in
 * the target's fields and attaches debounced click listeners to six of them, all calling
 * target.onClick. unbind clears the fields and removes those listeners, and it throws if called
 * again. Lookups start from the given root, so the layout must be inflated before construction on
 * the UI thread.
 */
package com.evterel.oa.workspace.cloud.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.evterel.oa.R;

public class CloudActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind sets it to null, and that null is what rejects a
   * repeated unbind.
   */
  private CloudActivity target;

  /**
   * References to the six clickable views, kept only so unbind can detach their listeners.
   */
  private View view2131755785;

  private View view2131755787;

  private View view2131755790;

  private View view2131755791;

  private View view2131755792;

  private View view2131755793;

  @UiThread
  public CloudActivity_ViewBinding(CloudActivity target) {
    // Falls back to the window's decor view as the search root, which requires setContentView to
    // have run already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CloudActivity_ViewBinding(final CloudActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type makes this throw IllegalStateException naming the
    // quoted field.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_cloud_main, "field 'mRecyclerView'", SuperRecyclerView.class);
    target.mIvAdd = Utils.findRequiredViewAsType(source, R.id.iv_common_image_right, "field 'mIvAdd'", ImageView.class);
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_common_title, "field 'mRlTitle'", RelativeLayout.class);
    target.mLlHandler = Utils.findRequiredViewAsType(source, R.id.ll_cloud_list_handler, "field 'mLlHandler'", LinearLayout.class);
    // The untyped lookup lets one reference serve both the typed field and the stored listener
    // view.
    view = Utils.findRequiredView(source, R.id.tv_cloud_list_cancel, "field 'mTvCancel' and method 'onClick'");
    target.mTvCancel = Utils.castView(view, R.id.tv_cloud_list_cancel, "field 'mTvCancel'", TextView.class);
    view2131755785 = view;
    // The debounced listener swallows repeat clicks until the main thread re-enables it. Every
    // bound button shares target.onClick, which has to branch on the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_cloud_list_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cloud_list_choice, "field 'mTvChoice' and method 'onClick'");
    target.mTvChoice = Utils.castView(view, R.id.tv_cloud_list_choice, "field 'mTvChoice'", TextView.class);
    view2131755787 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_cloud_list_bottom, "field 'mLlBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_cloud_list_rename, "field 'mTvRename' and method 'onClick'");
    target.mTvRename = Utils.castView(view, R.id.tv_cloud_list_rename, "field 'mTvRename'", TextView.class);
    view2131755790 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The tv_cloud_list_transmit view is bound to the field mTvMove; the id and the field name
    // differ.
    view = Utils.findRequiredView(source, R.id.tv_cloud_list_transmit, "field 'mTvMove' and method 'onClick'");
    target.mTvMove = Utils.castView(view, R.id.tv_cloud_list_transmit, "field 'mTvMove'", TextView.class);
    view2131755791 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cloud_list_send, "field 'mTvSend' and method 'onClick'");
    target.mTvSend = Utils.castView(view, R.id.tv_cloud_list_send, "field 'mTvSend'", TextView.class);
    view2131755792 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cloud_list_delete, "field 'mTvDelete' and method 'onClick'");
    target.mTvDelete = Utils.castView(view, R.id.tv_cloud_list_delete, "field 'mTvDelete'", TextView.class);
    view2131755793 = view;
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
    CloudActivity target = this.target;
    // Calling unbind twice throws here, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field, so the activity must not use these views after unbinding.
    target.mRecyclerView = null;
    target.mIvAdd = null;
    target.mRlTitle = null;
    target.mLlHandler = null;
    target.mTvCancel = null;
    target.mTvTitle = null;
    target.mTvChoice = null;
    target.mLlBottom = null;
    target.mTvRename = null;
    target.mTvMove = null;
    target.mTvSend = null;
    target.mTvDelete = null;

    // Detaching comes before dropping each reference, since the listeners capture target and would
    // otherwise keep the activity alive through the views.
    view2131755785.setOnClickListener(null);
    view2131755785 = null;
    view2131755787.setOnClickListener(null);
    view2131755787 = null;
    view2131755790.setOnClickListener(null);
    view2131755790 = null;
    view2131755791.setOnClickListener(null);
    view2131755791 = null;
    view2131755792.setOnClickListener(null);
    view2131755792 = null;
    view2131755793.setOnClickListener(null);
    view2131755793 = null;
  }
}
