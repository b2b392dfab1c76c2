/*
 * Wires an EmailFragment to its layout. Seven views are looked up by id from the source view and
 * stored in the fragment's fields. Four container views get debounced click listeners that all
 * forward to the fragment's single onClick, which must tell them apart by the view it receives.
 * The containers are kept in fields here so unbind can remove their listeners. unbind may run only
 * once, and it nulls both the fragment's fields and this binder's references.
 */
package com.evterel.oa.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evterel.oa.R;
import com.evterel.oa.base.wight.CircularImageView;

/**
 * Binds the mail home header and counts; the four boxes call onClick.
 */
public class EmailFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private EmailFragment target;

  private View llEmailReceiveView;

  private View llEmailSendView;

  private View llEmailDraftView;

  private View llEmailGarbageView;

  @UiThread
  public EmailFragment_ViewBinding(final EmailFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, and the quoted text
    // names the field in the error. A layout change therefore fails at bind time rather than
    // later.
    target.mCiAvatar = Utils.findRequiredViewAsType(source, R.id.civ_email_avatar, "field 'mCiAvatar'", CircularImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_email_name, "field 'mTvName'", TextView.class);
    target.mTvPosition = Utils.findRequiredViewAsType(source, R.id.tv_email_position, "field 'mTvPosition'", TextView.class);
    target.mTvReceiveNum = Utils.findRequiredViewAsType(source, R.id.tv_email_receive_num, "field 'mTvReceiveNum'", TextView.class);
    target.mTvSendNum = Utils.findRequiredViewAsType(source, R.id.tv_email_send_num, "field 'mTvSendNum'", TextView.class);
    target.mTvDraftNum = Utils.findRequiredViewAsType(source, R.id.tv_email_draft_num, "field 'mTvDraftNum'", TextView.class);
    target.mTvGarbageNum = Utils.findRequiredViewAsType(source, R.id.tv_email_garbage_num, "field 'mTvGarbageNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_email_receive, "method 'onClick'");
    llEmailReceiveView = view;
    // Butter Knife's debouncing listener ignores a click that arrives too soon after one it has
    // just handled, so a quick double tap opens the box only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the container that was tapped, the only thing onClick gets to tell the four boxes
        // apart.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_email_send, "method 'onClick'");
    llEmailSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_email_draft, "method 'onClick'");
    llEmailDraftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_email_garbage, "method 'onClick'");
    llEmailGarbageView = view;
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
    EmailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCiAvatar = null;
    target.mTvName = null;
    target.mTvPosition = null;
    target.mTvReceiveNum = null;
    target.mTvSendNum = null;
    target.mTvDraftNum = null;
    target.mTvGarbageNum = null;

    // Removing the listener lets the container drop the anonymous listener that captures target,
    // so a view held elsewhere does not keep the fragment alive.
    llEmailReceiveView.setOnClickListener(null);
    llEmailReceiveView = null;
    llEmailSendView.setOnClickListener(null);
    llEmailSendView = null;
    llEmailDraftView.setOnClickListener(null);
    llEmailDraftView = null;
    llEmailGarbageView.setOnClickListener(null);
    llEmailGarbageView = null;
  }
}
