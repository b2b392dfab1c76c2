/*
 * Assigns the three password EditTexts to a ChangePwdActivity and sends confirm-button taps to its
 * onClick; unbind nulls those fields and detaches the listener. The button itself is not stored on
 * the activity; this binding holds it only for unbind.
 */
package com.evterel.oa.person_center.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evterel.oa.R;

/**
 * Binds the password fields; the confirm button calls onClick.
 */
public class ChangePwdActivity_ViewBinding implements Unbinder {
  private ChangePwdActivity target;

  private View btnChangePwdConfirmView;

  @UiThread
  public ChangePwdActivity_ViewBinding(ChangePwdActivity target) {
    // Uses the decor view as the search root, so setContentView must have run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePwdActivity_ViewBinding(final ChangePwdActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the layout lacks the id or the view is not an EditText.
    target.mEtSrcPwd = Utils.findRequiredViewAsType(source, R.id.et_setting_src_pwd, "field 'mEtSrcPwd'", EditText.class);
    target.mEtNewPwd = Utils.findRequiredViewAsType(source, R.id.et_setting_new_pwd, "field 'mEtNewPwd'", EditText.class);
    target.mEtNewPwdConfirm = Utils.findRequiredViewAsType(source, R.id.et_setting_new_pwd_confirm, "field 'mEtNewPwdConfirm'", EditText.class);
    // Found without a cast, because no activity field receives it.
    view = Utils.findRequiredView(source, R.id.btn_change_pwd_confirm, "method 'onClick'");
    btnChangePwdConfirmView = view;
    // Debounced, so a quick double tap submits once.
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
    ChangePwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a later unbind call throws at the check above.
    this.target = null;

    target.mEtSrcPwd = null;
    target.mEtNewPwd = null;
    target.mEtNewPwdConfirm = null;

    btnChangePwdConfirmView.setOnClickListener(null);
    btnChangePwdConfirmView = null;
  }
}
