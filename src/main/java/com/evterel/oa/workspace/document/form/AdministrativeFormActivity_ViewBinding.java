/*
 * Wires AdministrativeFormActivity's three annotated fields to their views and forwards clicks on
 * the date row to the activity's onClick; unbind reverses both. ButterKnife.bind constructs it,
 * and unbind may run only once.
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

public class AdministrativeFormActivity_ViewBinding implements Unbinder {
  private AdministrativeFormActivity target;

  private View dateView;

  @UiThread
  public AdministrativeFormActivity_ViewBinding(AdministrativeFormActivity target) {
    // Uses the window's decor view as the root, so each id is searched for in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdministrativeFormActivity_ViewBinding(final AdministrativeFormActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class,
    // and the quoted text names the field in that error.
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_document_form_administrative_date, "field 'mTvDate'", MyTextView.class);
    target.mEtNo = Utils.findRequiredViewAsType(source, R.id.tv_document_form_administrative_no, "field 'mEtNo'", MyEditText.class);
    target.mEtInfo = Utils.findRequiredViewAsType(source, R.id.tv_document_form_administrative_info, "field 'mEtInfo'", MyEditText.class);
    view = Utils.findRequiredView(source, R.id.ll_document_form_administrative_date, "method 'onClick'");
    dateView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still
    // pending, so a quick double tap opens one date dialog.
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
    AdministrativeFormActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDate = null;
    target.mEtNo = null;
    target.mEtInfo = null;

    dateView.setOnClickListener(null);
    dateView = null;
  }
}
