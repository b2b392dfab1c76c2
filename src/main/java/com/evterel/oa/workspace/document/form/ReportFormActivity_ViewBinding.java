/*
 * Binds ReportFormActivity's date text view and phone edit field from a view tree, and sends
 * clicks on the date row to the activity's onClick through a debouncing listener. unbind undoes
 * each of these steps, and calling it a second time throws.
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

public class ReportFormActivity_ViewBinding implements Unbinder {
  private ReportFormActivity target;

  /**
   * Kept only so that unbind can detach the click listener from the date row.
   */
  private View llDocumentFormReportDateView;

  @UiThread
  public ReportFormActivity_ViewBinding(ReportFormActivity target) {
    // Searches the window's decor view, so any view in the activity's whole layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReportFormActivity_ViewBinding(final ReportFormActivity target, View source) {
    this.target = target;

    View view;
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_document_form_report_date, "field 'mTvDate'", MyTextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_document_form_report_phone, "field 'mTvPhone'", MyEditText.class);
    view = Utils.findRequiredView(source, R.id.ll_document_form_report_date, "method 'onClick'");
    llDocumentFormReportDateView = view;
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
    ReportFormActivity target = this.target;
    // A null target means unbind already ran, so a second call fails instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDate = null;
    target.mTvPhone = null;

    llDocumentFormReportDateView.setOnClickListener(null);
    llDocumentFormReportDateView = null;
  }
}
