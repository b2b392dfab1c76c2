/*
 * Connects ContactInfoActivity's annotated fields and click handler to views in its layout. The
 * constructor looks up each view by id, checks its type and assigns it to the activity. It then
 * attaches debouncing click listeners to the star checkbox, phone icon, email button and chat
 * button, all forwarding to the single onClick method. unbind reverses this by nulling the fields
 * and listeners, and it may be called only once.
 */
package com.evterel.oa.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evterel.oa.R;
import com.evterel.oa.base.wight.CircularImageView;

import ssr.me.com.songfont.MyTextView;

public class ContactInfoActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  private ContactInfoActivity target;

  /**
   * Views that carry listeners are kept so unbind can detach those listeners later.
   */
  private View mCbStartView;
  private View ivPersonPhoneView;
  private View btnPersonSendEmailView;
  private View btnPersonSendChatView;

  @UiThread
  public ContactInfoActivity_ViewBinding(ContactInfoActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContactInfoActivity_ViewBinding(final ContactInfoActivity target, View source) {
    this.target = target;

    // Throws if the id is missing from the layout or the view is not of the expected class; the
    // quoted text names the field in the error message.
    target.mIVAvatar = Utils.findRequiredViewAsType(source, R.id.civ_person_info_avatar, "field 'mIVAvatar'", CircularImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_person_info_username, "field 'mTvName'", MyTextView.class);
    target.mTvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_person_department, "field 'mTvDepartment'", MyTextView.class);
    target.mLlDuty = Utils.findRequiredViewAsType(source, R.id.ll_person_position, "field 'mLlDuty'", LinearLayout.class);
    target.mTvDuty = Utils.findRequiredViewAsType(source, R.id.tv_person_position, "field 'mTvDuty'", MyTextView.class);
    target.mLlGrade = Utils.findRequiredViewAsType(source, R.id.ll_person_grade, "field 'mLlGrade'", LinearLayout.class);
    target.mTvGrade = Utils.findRequiredViewAsType(source, R.id.tv_person_grade, "field 'mTvGrade'", MyTextView.class);
    target.mLPhone = Utils.findRequiredViewAsType(source, R.id.ll_person_phone, "field 'mLPhone'", LinearLayout.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_person_phone, "field 'mTvPhone'", MyTextView.class);
    target.mLlTel = Utils.findRequiredViewAsType(source, R.id.ll_person_tel, "field 'mLlTel'", LinearLayout.class);
    target.mTvTel = Utils.findRequiredViewAsType(source, R.id.tv_person_tel, "field 'mTvTel'", MyTextView.class);
    // The star checkbox is both a bound field and a click source, so it is fetched once as a plain
    // View, cast for the field, and then given a listener.
    View view = Utils.findRequiredView(source, R.id.cb_person_start, "field 'mCbStart' and method 'onClick'");
    target.mCbStart = Utils.castView(view, R.id.cb_person_start, "field 'mCbStart'", CheckBox.class);
    mCbStartView = view;
    // ButterKnife's debouncing listener ignores quick repeated taps, so a single burst of taps
    // does not run onClick several times in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_person_phone, "method 'onClick'");
    ivPersonPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_person_send_email, "method 'onClick'");
    btnPersonSendEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_person_send_chat, "method 'onClick'");
    btnPersonSendChatView = view;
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
    ContactInfoActivity target = this.target;
    // A second unbind call fails here instead of running on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIVAvatar = null;
    target.mTvName = null;
    target.mTvDepartment = null;
    target.mLlDuty = null;
    target.mTvDuty = null;
    target.mLlGrade = null;
    target.mTvGrade = null;
    target.mLPhone = null;
    target.mTvPhone = null;
    target.mLlTel = null;
    target.mTvTel = null;
    target.mCbStart = null;

    // Removing the listeners drops their references to the activity, so the views no longer keep
    // it reachable.
    mCbStartView.setOnClickListener(null);
    mCbStartView = null;
    ivPersonPhoneView.setOnClickListener(null);
    ivPersonPhoneView = null;
    btnPersonSendEmailView.setOnClickListener(null);
    btnPersonSendEmailView = null;
    btnPersonSendChatView.setOnClickListener(null);
    btnPersonSendChatView = null;
  }
}
