/*
 * Wires a MeetingFormActivity to its layout. The constructor finds two text views and four edit
 * fields by id and stores them into the activity's fields. It then sends clicks on the two date
 * rows to the activity's onClick. unbind undoes this: it clears those six fields and detaches both
 * listeners. It can run only once per binding, because the first call nulls the target.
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

public class MeetingFormActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; that null is what marks the binding as already cleared.
   */
  private MeetingFormActivity target;

  /**
   * Kept so that unbind can detach the listener from the meeting-date row. The field below does
   * the same for the apply-date row.
   */
  private View view2131755491;

  private View view2131755493;

  @UiThread
  public MeetingFormActivity_ViewBinding(MeetingFormActivity target) {
    // Uses the window's decor view as the search root, so ids are found anywhere in the activity's
    // window. The layout must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeetingFormActivity_ViewBinding(final MeetingFormActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view is not of the given class.
    // The quoted text names the field in that error.
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_document_form_meeting_date, "field 'mTvDate'", MyTextView.class);
    target.mTvApplyDate = Utils.findRequiredViewAsType(source, R.id.tv_document_form_meeting_apply_date, "field 'mTvApplyDate'", MyTextView.class);
    target.mEtLocation = Utils.findRequiredViewAsType(source, R.id.tv_document_form_meeting_location, "field 'mEtLocation'", MyEditText.class);
    target.mEtPerson = Utils.findRequiredViewAsType(source, R.id.tv_document_form_meeting_person, "field 'mEtPerson'", MyEditText.class);
    target.mEtOtherRequire = Utils.findRequiredViewAsType(source, R.id.tv_document_form_meeting_other_require, "field 'mEtOtherRequire'", MyEditText.class);
    target.mEtRequire = Utils.findRequiredViewAsType(source, R.id.tv_document_form_meeting_require, "field 'mEtRequire'", MyEditText.class);
    view = Utils.findRequiredView(source, R.id.ll_document_form_meeting_date, "method 'onClick'");
    view2131755491 = view;
    // The debouncing wrapper drops rapid repeat taps. Both rows share the one onClick, which tells
    // them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_document_form_meeting_apply_date, "method 'onClick'");
    view2131755493 = view;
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
    MeetingFormActivity target = this.target;
    // A second unbind fails here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvDate = null;
    target.mTvApplyDate = null;
    target.mEtLocation = null;
    target.mEtPerson = null;
    target.mEtOtherRequire = null;
    target.mEtRequire = null;

    // Clearing the listeners lets go of the anonymous listeners, which hold a reference to the
    // activity.
    view2131755491.setOnClickListener(null);
    view2131755491 = null;
    view2131755493.setOnClickListener(null);
    view2131755493 = null;
  }
}
