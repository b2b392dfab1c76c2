/*
 * Binds DocumentTrackDetailsActivity's views to their fields by id under a root view, failing on
 * any missing one. It sends taps on the check-file and operation text views to the activity's
 * onClick(View) through debouncing listeners. The two clickable views are kept in fields so
 * unbind() can remove their listeners. unbind() nulls every bound field and throws if called a
 * second time.
 */
package com.evterel.oa.workspace.document.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evterel.oa.R;

import ssr.me.com.songfont.MyTextView;

public class DocumentTrackDetailsActivity_ViewBinding implements Unbinder {
  private DocumentTrackDetailsActivity target;

  /**
   * Holds the check-file view so unbind() can clear its click listener.
   */
  private View view2131755546;

  private View view2131755549;

  @UiThread
  public DocumentTrackDetailsActivity_ViewBinding(DocumentTrackDetailsActivity target) {
    // The decor view is the lookup root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DocumentTrackDetailsActivity_ViewBinding(final DocumentTrackDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    target.mLlArea = Utils.findRequiredViewAsType(source, R.id.ll_document_track_area, "field 'mLlArea'", LinearLayout.class);
    target.editLayout = Utils.findRequiredViewAsType(source, R.id.ll_document_track_editLayout, "field 'editLayout'", LinearLayout.class);
    target.editArea = Utils.findRequiredViewAsType(source, R.id.fragment_document_edit_area, "field 'editArea'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_document_track_check_file, "field 'mTvCheckFile' and method 'onClick'");
    target.mTvCheckFile = Utils.castView(view, R.id.tv_document_track_check_file, "field 'mTvCheckFile'", MyTextView.class);
    view2131755546 = view;
    // Rapid repeat taps are dropped, so a double tap starts DocumentCheckActivity or the verify
    // dialog once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_document_operation, "field 'mTvOperation' and method 'onClick'");
    target.mTvOperation = Utils.castView(view, R.id.tv_document_operation, "field 'mTvOperation'", MyTextView.class);
    view2131755549 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mVOperationLine = Utils.findRequiredView(source, R.id.tv_document_operation_line, "field 'mVOperationLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DocumentTrackDetailsActivity target = this.target;
    // Nulling target on the first call makes any later call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLlArea = null;
    target.editLayout = null;
    target.editArea = null;
    target.mTvCheckFile = null;
    target.mTvOperation = null;
    target.mVOperationLine = null;

    // Detaching the listeners releases the anonymous classes that capture target.
    view2131755546.setOnClickListener(null);
    view2131755546 = null;
    view2131755549.setOnClickListener(null);
    view2131755549 = null;
  }
}
