/*
 * Connects CloudDetailsActivity's annotated fields and its onClick(View) to views in the
 * activity's layout. The constructor looks up each required view by id, casts it into the matching
 * field, and gives the five action views a debouncing listener that forwards to target.onClick.
 * unbind reverses this: it clears the fields and detaches the listeners, and it may run only once.
 */
package com.evterel.oa.workspace.cloud.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evterel.oa.R;

public class CloudDetailsActivity_ViewBinding implements Unbinder {
  private CloudDetailsActivity target;

  /**
   * Kept so unbind can remove the click listeners it attached.
   */
  private View downloadView;
  private View renameView;
  private View transmitView;
  private View sendView;
  private View deleteView;

  @UiThread
  public CloudDetailsActivity_ViewBinding(CloudDetailsActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CloudDetailsActivity_ViewBinding(final CloudDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type; the quoted text names the field in
    // that error.
    target.mIvFileIcon = Utils.findRequiredViewAsType(source, R.id.iv_cloud_file_icon, "field 'mIvFileIcon'", ImageView.class);
    target.mTvFileName = Utils.findRequiredViewAsType(source, R.id.iv_cloud_file_name, "field 'mTvFileName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_cloud_file_download, "field 'mBtnFileDownload' and method 'onClick'");
    target.mBtnFileDownload = Utils.castView(view, R.id.iv_cloud_file_download, "field 'mBtnFileDownload'", Button.class);
    downloadView = view;
    // Forwards clicks to the activity's single onClick(View), which tells the views apart by id.
    // The debounce drops a second click that follows another before the re-enable is posted, so a
    // double tap is not handled twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mPbDownload = Utils.findRequiredViewAsType(source, R.id.pb_cloud_folder_item_download, "field 'mPbDownload'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.tv_cloud_detail_rename, "field 'mTvRename' and method 'onClick'");
    target.mTvRename = Utils.castView(view, R.id.tv_cloud_detail_rename, "field 'mTvRename'", TextView.class);
    renameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cloud_detail_transmit, "field 'mTvTransmit' and method 'onClick'");
    target.mTvTransmit = Utils.castView(view, R.id.tv_cloud_detail_transmit, "field 'mTvTransmit'", TextView.class);
    transmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cloud_detail_send, "field 'mTvFileSend' and method 'onClick'");
    target.mTvFileSend = Utils.castView(view, R.id.tv_cloud_detail_send, "field 'mTvFileSend'", TextView.class);
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cloud_detail_delete, "field 'mTvDelete' and method 'onClick'");
    target.mTvDelete = Utils.castView(view, R.id.tv_cloud_detail_delete, "field 'mTvDelete'", TextView.class);
    deleteView = view;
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
    CloudDetailsActivity target = this.target;
    // A second unbind finds target already null and throws, which is why target is cleared before
    // anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvFileIcon = null;
    target.mTvFileName = null;
    target.mBtnFileDownload = null;
    target.mPbDownload = null;
    target.mTvRename = null;
    target.mTvTransmit = null;
    target.mTvFileSend = null;
    target.mTvDelete = null;

    // Removing the listener drops its reference to the activity, so the view no longer holds the
    // activity after unbind.
    downloadView.setOnClickListener(null);
    downloadView = null;
    renameView.setOnClickListener(null);
    renameView = null;
    transmitView.setOnClickListener(null);
    transmitView = null;
    sendView.setOnClickListener(null);
    sendView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
