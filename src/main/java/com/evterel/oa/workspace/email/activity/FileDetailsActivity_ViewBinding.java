/*
 * Sets FileDetailsActivity's view fields to views found by id under a root view and routes the
 * download button's clicks to the activity's onClick; unbind undoes all of this. Every lookup is
 * required, so binding must happen after the activity's layout is in place.
 */
package com.evterel.oa.workspace.email.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evterel.oa.R;

public class FileDetailsActivity_ViewBinding implements Unbinder {
  /**
   * unbind clears this field, and the null value also marks the bindings as already cleared.
   */
  private FileDetailsActivity target;

  /**
   * Holds the download button so unbind can remove its click listener.
   */
  private View view2131755758;

  @UiThread
  public FileDetailsActivity_ViewBinding(FileDetailsActivity target) {
    // When an activity is bound, its window's decor view serves as the root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FileDetailsActivity_ViewBinding(final FileDetailsActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing or the view has another type; the quoted text
    // names the field in that error.
    target.mIvFileIcon = Utils.findRequiredViewAsType(source, R.id.iv_cloud_file_icon, "field 'mIvFileIcon'", ImageView.class);
    target.mTvFileName = Utils.findRequiredViewAsType(source, R.id.iv_cloud_file_name, "field 'mTvFileName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_cloud_file_download, "field 'mBtnFileDownload' and method 'onClick'");
    target.mBtnFileDownload = Utils.castView(view, R.id.iv_cloud_file_download, "field 'mBtnFileDownload'", Button.class);
    view2131755758 = view;
    // DebouncingOnClickListener filters rapid repeat taps, so a quick double press reaches onClick
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mPbDownload = Utils.findRequiredViewAsType(source, R.id.pb_cloud_folder_item_download, "field 'mPbDownload'", ProgressBar.class);
    target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_cloud_detail_bottom, "field 'mLlBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FileDetailsActivity target = this.target;
    // A second call to unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvFileIcon = null;
    target.mTvFileName = null;
    target.mBtnFileDownload = null;
    target.mPbDownload = null;
    target.mLlBottom = null;

    // Removing the listener releases the button's reference to the activity.
    view2131755758.setOnClickListener(null);
    view2131755758 = null;
  }
}
