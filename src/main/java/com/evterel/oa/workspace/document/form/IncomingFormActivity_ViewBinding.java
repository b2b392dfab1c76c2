/*
 * Connects IncomingFormActivity's four annotated fields to views found by id under a root view,
 * and routes clicks on the date row to the activity's onClick. unbind clears the fields and the
 * click listener and drops the target, after which a second call throws IllegalStateException.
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

public class IncomingFormActivity_ViewBinding implements Unbinder {
  private IncomingFormActivity target;

  private View dateView;

  @UiThread
  public IncomingFormActivity_ViewBinding(IncomingFormActivity target) {
    // Defaults the search root to the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IncomingFormActivity_ViewBinding(final IncomingFormActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or a view of the wrong type throws here, and the message names the field.
    target.mEtPerson = Utils.findRequiredViewAsType(source, R.id.tv_document_form_incoming_person, "field 'mEtPerson'", MyEditText.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_document_form_incoming_date, "field 'mTvDate'", MyTextView.class);
    target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.tv_document_form_incoming_phone, "field 'mEtPhone'", MyEditText.class);
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.tv_document_form_incoming_content, "field 'mEtContent'", MyEditText.class);
    // The row view is kept in dateView so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.ll_document_form_incoming_date, "method 'onClick'");
    dateView = view;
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
    IncomingFormActivity target = this.target;
    // Nulling target right after the check is what makes a second unbind fail instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtPerson = null;
    target.mTvDate = null;
    target.mEtPhone = null;
    target.mEtContent = null;

    dateView.setOnClickListener(null);
    dateView = null;
  }
}
