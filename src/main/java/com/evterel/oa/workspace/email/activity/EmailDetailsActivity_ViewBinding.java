/*
 * Wires an EmailDetailsActivity to its views. The constructor looks up each required view in the
 * source hierarchy, stores it in the activity's fields, and gives the clickable ones debounced
 * listeners that all forward to the activity's single onClick. Clickable views are also kept in
 * private fields so that unbind can detach their listeners. unbind nulls every field it filled, so
 * after teardown the activity holds no views; a second call throws.
 */
package com.evterel.oa.workspace.email.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evterel.oa.R;
import com.evterel.oa.base.wight.CircularImageView;
import com.evterel.oa.base.wight.FlowLayout;

/**
 * Binds exactly one activity; after unbind this instance cannot be reused.
 */
public class EmailDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private EmailDetailsActivity target;

  /**
   * This and the following View fields keep the clickable views apart from the activity's typed
   * fields, so unbind can still remove their listeners after the activity's fields have been
   * nulled.
   */
  private View mLlEditView;

  private View mLlTransmitView;

  private View mLlReplyView;

  private View mLlDeleteView;

  private View mLlWithdrawView;

  private View mIvDownView;

  private View mLlTitleView;

  @UiThread
  public EmailDetailsActivity_ViewBinding(EmailDetailsActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmailDetailsActivity_ViewBinding(final EmailDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is not in the hierarchy or the view has another
    // type; the quoted text names the field in that error.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_email_details_title, "field 'mTvTitle'", TextView.class);
    target.mTvSenderShow = Utils.findRequiredViewAsType(source, R.id.tv_email_details_sender_show, "field 'mTvSenderShow'", TextView.class);
    target.mFlReceiver = Utils.findRequiredViewAsType(source, R.id.tv_email_details_receive_list, "field 'mFlReceiver'", FlowLayout.class);
    target.mLlReceiver = Utils.findRequiredViewAsType(source, R.id.ll_email_details_receive_list, "field 'mLlReceiver'", LinearLayout.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_email_details_date, "field 'mTvDate'", TextView.class);
    target.mWVContent = Utils.findRequiredViewAsType(source, R.id.wv_email_details_content, "field 'mWVContent'", WebView.class);
    // For clickable views the lookup and the cast are separate steps so the raw view can be stored
    // and given a listener; the message names both the field and the method.
    view = Utils.findRequiredView(source, R.id.ll_email_details_edit, "field 'mLlEdit' and method 'onClick'");
    target.mLlEdit = Utils.castView(view, R.id.ll_email_details_edit, "field 'mLlEdit'", LinearLayout.class);
    mLlEditView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one is
    // re-enabled, so a double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same onClick with the clicked view, so the activity must tell
        // the buttons apart by view id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_email_details_transmit, "field 'mLlTransmit' and method 'onClick'");
    target.mLlTransmit = Utils.castView(view, R.id.ll_email_details_transmit, "field 'mLlTransmit'", LinearLayout.class);
    mLlTransmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_email_details_reply, "field 'mLlReply' and method 'onClick'");
    target.mLlReply = Utils.castView(view, R.id.ll_email_details_reply, "field 'mLlReply'", LinearLayout.class);
    mLlReplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_email_details_delete, "field 'mLlDelete' and method 'onClick'");
    target.mLlDelete = Utils.castView(view, R.id.ll_email_details_delete, "field 'mLlDelete'", LinearLayout.class);
    mLlDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_email_details_thorough_withdraw, "field 'mLlWithdraw' and method 'onClick'");
    target.mLlWithdraw = Utils.castView(view, R.id.ll_email_details_thorough_withdraw, "field 'mLlWithdraw'", LinearLayout.class);
    mLlWithdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two fields differ only in the case of one letter: this one takes the FlowLayout and
    // the next takes the LinearLayout, so swapping them fails the type check.
    target.mLlReceiveCopyList = Utils.findRequiredViewAsType(source, R.id.tv_email_details_receive_list_copy, "field 'mLlReceiveCopyList'", FlowLayout.class);
    target.mLLReceiveCopyList = Utils.findRequiredViewAsType(source, R.id.ll_email_details_receive_list_copy, "field 'mLLReceiveCopyList'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_email_details_down, "field 'mIvDown' and method 'onClick'");
    target.mIvDown = Utils.castView(view, R.id.iv_email_details_down, "field 'mIvDown'", ImageView.class);
    mIvDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mIvUp is bound without a listener, unlike mIvDown.
    target.mIvUp = Utils.findRequiredViewAsType(source, R.id.iv_email_details_up, "field 'mIvUp'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_email_details_title, "field 'mLlTitle' and method 'onClick'");
    target.mLlTitle = Utils.castView(view, R.id.ll_email_details_title, "field 'mLlTitle'", LinearLayout.class);
    mLlTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mCiAvatar = Utils.findRequiredViewAsType(source, R.id.civ_email_avatar, "field 'mCiAvatar'", CircularImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmailDetailsActivity target = this.target;
    // Guards against a second unbind, which would otherwise reach the already-nulled listener
    // fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding no longer references the activity.
    this.target = null;

    target.mTvTitle = null;
    target.mTvSenderShow = null;
    target.mFlReceiver = null;
    target.mLlReceiver = null;
    target.mTvDate = null;
    target.mWVContent = null;
    target.mLlEdit = null;
    target.mLlTransmit = null;
    target.mLlReply = null;
    target.mLlDelete = null;
    target.mLlWithdraw = null;
    target.mLlReceiveCopyList = null;
    target.mLLReceiveCopyList = null;
    target.mIvDown = null;
    target.mIvUp = null;
    target.mLlTitle = null;
    target.mCiAvatar = null;

    // The saved views are used here because the activity's own fields were nulled just above.
    mLlEditView.setOnClickListener(null);
    mLlEditView = null;
    mLlTransmitView.setOnClickListener(null);
    mLlTransmitView = null;
    mLlReplyView.setOnClickListener(null);
    mLlReplyView = null;
    mLlDeleteView.setOnClickListener(null);
    mLlDeleteView = null;
    mLlWithdrawView.setOnClickListener(null);
    mLlWithdrawView = null;
    mIvDownView.setOnClickListener(null);
    mIvDownView = null;
    mLlTitleView.setOnClickListener(null);
    mLlTitleView = null;
  }
}
