/*
 * Connects PostFormActivity's check text, review editor and send-time text to its fields, and
 * sends taps on the check row and the send-time row to the activity's single onClick. The two row
 * views are held here, not in the activity, so that unbind can still reach them and detach their
 * listeners.
 */
package com.evterel.oa.workspace.document.form;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evterel.oa.R;

import ssr.me.com.songfont.MyEditText;
import ssr.me.com.songfont.MyTextView;

public class PostFormActivity_ViewBinding implements Unbinder {
  private PostFormActivity target;

  private View llDocumentFormPostCheckView;

  private View llDocumentFormPostSendTimeView;

  @UiThread
  public PostFormActivity_ViewBinding(PostFormActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PostFormActivity_ViewBinding(final PostFormActivity target, View source) {
    this.target = target;

    View view;
    target.mTvCheck = Utils.findRequiredViewAsType(source, R.id.tv_document_form_post_check, "field 'mTvCheck'", MyTextView.class);
    target.mEtReview = Utils.findRequiredViewAsType(source, R.id.tv_document_form_post_review, "field 'mEtReview'", MyEditText.class);
    target.mTvSendTime = Utils.findRequiredViewAsType(source, R.id.tv_document_form_post_send_time, "field 'mTvSendTime'", MyTextView.class);
    // Both rows share one onClick, so the activity must tell them apart by the id of the clicked
    // view.
    view = Utils.findRequiredView(source, R.id.ll_document_form_post_check, "method 'onClick'");
    llDocumentFormPostCheckView = view;
    // DebouncingOnClickListener ignores further taps until its posted re-enable has run, so a fast
    // double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_document_form_post_send_time, "method 'onClick'");
    llDocumentFormPostSendTimeView = view;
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
    PostFormActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCheck = null;
    target.mEtReview = null;
    target.mTvSendTime = null;

    // Listeners are removed before the references are dropped. The anonymous listeners hold the
    // activity, and once these fields are null nothing could detach them.
    llDocumentFormPostCheckView.setOnClickListener(null);
    llDocumentFormPostCheckView = null;
    llDocumentFormPostSendTimeView.setOnClickListener(null);
    llDocumentFormPostSendTimeView = null;
  }
}
