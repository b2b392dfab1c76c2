/*
 * Binds EmailActivity's avatar, name and position views and the four folder counters. Each of the
 * four folder rows gets its own debounced listener, and every listener forwards to the same
 * activity method. Unbind nulls the seven view fields, then detaches and drops the four row
 * listeners. It throws on a second call because target is cleared first.
 */
package com.evterel.oa.workspace.email.activity;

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
 * Binds EmailActivity's views and routes the four folder rows to onClick.
 */
public class EmailActivity_ViewBinding implements Unbinder {
  private EmailActivity target;

  /**
   * These four references exist only for unbind: the listeners hold target, and these fields are
   * the only way to detach them.
   */
  private View receiveView;
  private View sendView;
  private View draftView;
  private View garbageView;

  @UiThread
  public EmailActivity_ViewBinding(EmailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmailActivity_ViewBinding(final EmailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the layout lacks the id or the view has another type, and the
    // message names the field.
    target.mCiAvatar = Utils.findRequiredViewAsType(source, R.id.civ_email_avatar, "field 'mCiAvatar'", CircularImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_email_name, "field 'mTvName'", TextView.class);
    target.mTvPosition = Utils.findRequiredViewAsType(source, R.id.tv_email_position, "field 'mTvPosition'", TextView.class);
    target.mTvSendNum = Utils.findRequiredViewAsType(source, R.id.tv_email_send_num, "field 'mTvSendNum'", TextView.class);
    target.mTvReceiveNum = Utils.findRequiredViewAsType(source, R.id.tv_email_receive_num, "field 'mTvReceiveNum'", TextView.class);
    target.mTvGarbageNum = Utils.findRequiredViewAsType(source, R.id.tv_email_garbage_num, "field 'mTvGarbageNum'", TextView.class);
    target.mTvDraftNum = Utils.findRequiredViewAsType(source, R.id.tv_email_draft_num, "field 'mTvDraftNum'", TextView.class);
    // All four rows share one handler. Adding a fifth row needs a new View field here, its
    // listener, and a matching detach in unbind.
    view = Utils.findRequiredView(source, R.id.ll_email_receive, "method 'onClick'");
    receiveView = view;
    // Debouncing ignores further taps until its posted re-enable has run, so a double tap on a
    // folder row reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_email_send, "method 'onClick'");
    sendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_email_draft, "method 'onClick'");
    draftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_email_garbage, "method 'onClick'");
    garbageView = view;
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
    EmailActivity target = this.target;
    // The target is read into a local before it is cleared, so the fields below can still be
    // nulled on it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCiAvatar = null;
    target.mTvName = null;
    target.mTvPosition = null;
    target.mTvSendNum = null;
    target.mTvReceiveNum = null;
    target.mTvGarbageNum = null;
    target.mTvDraftNum = null;

    // Listeners are removed before the references are nulled, so the views stop holding the
    // activity through the anonymous listeners.
    receiveView.setOnClickListener(null);
    receiveView = null;
    sendView.setOnClickListener(null);
    sendView = null;
    draftView.setOnClickListener(null);
    draftView = null;
    garbageView.setOnClickListener(null);
    garbageView = null;
  }
}
