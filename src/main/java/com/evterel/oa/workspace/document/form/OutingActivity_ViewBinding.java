/*
 * Connects an OutingActivity to its layout. Seven views are looked up by id and assigned to the
 * activity's fields: two text views for the dates and five edit fields. Clicks on the start-date
 * and end-date rows go to the activity's single onClick. unbind clears the seven fields and
 * removes both listeners. It throws if called after the target has already been released.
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

public class OutingActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; that null is the marker that makes a second unbind throw.
   */
  private OutingActivity target;

  /**
   * The start-date row is held here, and the end-date row in the next field, so unbind can reach
   * them to detach their listeners.
   */
  private View view2131755514;

  private View view2131755516;

  @UiThread
  public OutingActivity_ViewBinding(OutingActivity target) {
    // Searches from the decor view, which covers the whole window, so the layout must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OutingActivity_ViewBinding(final OutingActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another class makes the lookup throw. The quoted label names the
    // field in the message.
    target.mTvStart = Utils.findRequiredViewAsType(source, R.id.tv_document_form_outing_start_date, "field 'mTvStart'", MyTextView.class);
    target.mTvEnd = Utils.findRequiredViewAsType(source, R.id.tv_document_form_outing_end_date, "field 'mTvEnd'", MyTextView.class);
    target.mTvPerson = Utils.findRequiredViewAsType(source, R.id.tv_document_form_outing_person, "field 'mTvPerson'", MyEditText.class);
    target.mTvAim = Utils.findRequiredViewAsType(source, R.id.tv_document_form_outing_aim, "field 'mTvAim'", MyEditText.class);
    target.mTvWay = Utils.findRequiredViewAsType(source, R.id.tv_document_form_outing_way, "field 'mTvWay'", MyEditText.class);
    target.mTvStay = Utils.findRequiredViewAsType(source, R.id.tv_document_form_outing_stay, "field 'mTvStay'", MyEditText.class);
    target.mTvReason = Utils.findRequiredViewAsType(source, R.id.tv_document_form_outing_reason, "field 'mTvReason'", MyEditText.class);
    view = Utils.findRequiredView(source, R.id.ll_document_form_outing_start_date, "method 'onClick'");
    view2131755514 = view;
    // Taps are debounced so quick repeats are dropped. The target's onClick switches on the view
    // id to pick which date to change.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_document_form_outing_end_date, "method 'onClick'");
    view2131755516 = view;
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
    OutingActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvStart = null;
    target.mTvEnd = null;
    target.mTvPerson = null;
    target.mTvAim = null;
    target.mTvWay = null;
    target.mTvStay = null;
    target.mTvReason = null;

    // Detaching the listeners drops the anonymous classes that keep a reference to the activity.
    view2131755514.setOnClickListener(null);
    view2131755514 = null;
    view2131755516.setOnClickListener(null);
    view2131755516 = null;
  }
}
