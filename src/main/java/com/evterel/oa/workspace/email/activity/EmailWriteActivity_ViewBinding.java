/*
 * Wires the compose-mail screen by looking up its views and storing each into the activity's
 * fields. These are the sender, recipient, copy and blind-copy areas, the subject and body fields,
 * the option toggles, the scheduled-send controls and the quoted original message. Six views get
 * debounced click listeners that all call the activity's one onClick, which must branch on the
 * view it receives. Two of those, the sender row and the annex view, are bound only for clicks and
 * get no field. Every lookup is required, and unbind clears the fields, detaches the six listeners
 * and throws when repeated.
 */
package com.evterel.oa.workspace.email.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evterel.oa.R;
import com.evterel.oa.base.wight.FlowLayout;

import ssr.me.com.songfont.MyTextView;

public class EmailWriteActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind. A null value marks the bindings as
   * released.
   */
  private EmailWriteActivity target;

  /**
   * Views that carry a click listener are kept here so that unbind can detach it. The other views
   * are reachable only through the activity's fields.
   */
  private View receiverView;

  private View copySendView;

  private View blindCopyView;

  private View sendTimeView;

  private View senderView;

  private View annexView;

  @UiThread
  public EmailWriteActivity_ViewBinding(EmailWriteActivity target) {
    // Resolves ids against the whole window, so call this after the activity's layout has been
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmailWriteActivity_ViewBinding(final EmailWriteActivity target, View source) {
    this.target = target;

    View view;
    target.mTvSender = Utils.findRequiredViewAsType(source, R.id.tv_email_write_src_sender, "field 'mTvSender'", MyTextView.class);
    target.mFlReceiver = Utils.findRequiredViewAsType(source, R.id.fl_email_write_receiver, "field 'mFlReceiver'", FlowLayout.class);
    // Fetched once as a plain View so that the same instance is cast into the field and given the
    // listener. The quoted text is what the lookup error reports.
    view = Utils.findRequiredView(source, R.id.iv_email_write_receiver, "field 'mIvReceiver' and method 'onClick'");
    target.mIvReceiver = Utils.castView(view, R.id.iv_email_write_receiver, "field 'mIvReceiver'", ImageView.class);
    receiverView = view;
    // All six listeners forward to the same onClick, and debouncing filters repeated taps that
    // arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mFlCopySend = Utils.findRequiredViewAsType(source, R.id.fl_email_write_copy_send, "field 'mFlCopySend'", FlowLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_email_write_copy_send, "field 'mIvCopySend' and method 'onClick'");
    target.mIvCopySend = Utils.castView(view, R.id.iv_email_write_copy_send, "field 'mIvCopySend'", ImageView.class);
    copySendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mFlBlindCopy = Utils.findRequiredViewAsType(source, R.id.fl_email_write_blind_copy, "field 'mFlBlindCopy'", FlowLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_email_write_blind_copy, "field 'mIvBlindCopy' and method 'onClick'");
    target.mIvBlindCopy = Utils.castView(view, R.id.iv_email_write_blind_copy, "field 'mIvBlindCopy'", ImageView.class);
    blindCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtTitle = Utils.findRequiredViewAsType(source, R.id.et_email_write_title, "field 'mEtTitle'", EditText.class);
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_email_write_content, "field 'mEtContent'", EditText.class);
    target.mLlOriginal = Utils.findRequiredViewAsType(source, R.id.ll_email_write_original, "field 'mLlOriginal'", LinearLayout.class);
    target.mWvOriginal = Utils.findRequiredViewAsType(source, R.id.wv_email_write_original_content, "field 'mWvOriginal'", WebView.class);
    target.mTbReceipt = Utils.findRequiredViewAsType(source, R.id.tb_email_write_receipt, "field 'mTbReceipt'", ToggleButton.class);
    target.mTbMessage = Utils.findRequiredViewAsType(source, R.id.tb_email_write_message, "field 'mTbMessage'", ToggleButton.class);
    target.mTbFire = Utils.findRequiredViewAsType(source, R.id.tb_email_write_fire, "field 'mTbFire'", ToggleButton.class);
    // Unlike the other three toggles, the scheduled-send toggle also sends its clicks to onClick,
    // so a tap both flips its checked state and reaches the activity's handler.
    view = Utils.findRequiredView(source, R.id.tb_email_write_send_time, "field 'mTbSendTime' and method 'onClick'");
    target.mTbSendTime = Utils.castView(view, R.id.tb_email_write_send_time, "field 'mTbSendTime'", ToggleButton.class);
    sendTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvSendTime = Utils.findRequiredViewAsType(source, R.id.tv_email_write_send_time, "field 'mTvSendTime'", TextView.class);
    // Ids and fields are paired exactly as written here. For example, mTvSrcSender takes
    // tv_email_write_sender, while mTvSender above takes tv_email_write_src_sender.
    target.mTvSrcSender = Utils.findRequiredViewAsType(source, R.id.tv_email_write_sender, "field 'mTvSrcSender'", TextView.class);
    target.mTvSrcDate = Utils.findRequiredViewAsType(source, R.id.tv_email_write_date, "field 'mTvSrcDate'", TextView.class);
    target.mTvSrcReceiver = Utils.findRequiredViewAsType(source, R.id.tv_email_write_receiver, "field 'mTvSrcReceiver'", TextView.class);
    target.mTvSrcCopy = Utils.findRequiredViewAsType(source, R.id.tv_email_write_copy, "field 'mTvSrcCopy'", TextView.class);
    target.mTvSrcTitle = Utils.findRequiredViewAsType(source, R.id.tv_email_write_title, "field 'mTvSrcTitle'", TextView.class);
    // No field receives this view. The lookup exists only to attach the click listener, so the
    // quoted text names just the method.
    view = Utils.findRequiredView(source, R.id.ll_email_write_sender, "method 'onClick'");
    senderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Also click-only, with no field. A click on it reaches onClick like the buttons above.
    view = Utils.findRequiredView(source, R.id.et_email_write_annex, "method 'onClick'");
    annexView = view;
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
    EmailWriteActivity target = this.target;
    // Capturing and nulling the target first means a second unbind throws before any view is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvSender = null;
    target.mFlReceiver = null;
    target.mIvReceiver = null;
    target.mFlCopySend = null;
    target.mIvCopySend = null;
    target.mFlBlindCopy = null;
    target.mIvBlindCopy = null;
    target.mEtTitle = null;
    target.mEtContent = null;
    target.mLlOriginal = null;
    target.mWvOriginal = null;
    target.mTbReceipt = null;
    target.mTbMessage = null;
    target.mTbFire = null;
    target.mTbSendTime = null;
    target.mTvSendTime = null;
    target.mTvSrcSender = null;
    target.mTvSrcDate = null;
    target.mTvSrcReceiver = null;
    target.mTvSrcCopy = null;
    target.mTvSrcTitle = null;

    // Detaching each listener releases the views' references to the listeners, which hold the
    // activity.
    receiverView.setOnClickListener(null);
    receiverView = null;
    copySendView.setOnClickListener(null);
    copySendView = null;
    blindCopyView.setOnClickListener(null);
    blindCopyView = null;
    sendTimeView.setOnClickListener(null);
    sendTimeView = null;
    senderView.setOnClickListener(null);
    senderView = null;
    annexView.setOnClickListener(null);
    annexView = null;
  }
}
