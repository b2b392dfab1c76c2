/*
 * Binds MeetingNeedActivity's six check boxes and its other-needs text field, and routes clicks on
 * six row layouts and on the confirm button to the activity's single onClick. Each row id matches
 * one check box id (table, back, voice, drop, tea, chair), but this binding does not link a row to
 * its box; that is left to onClick. Every clicked view is kept in its own field so that unbind can
 * detach its listener. unbind also nulls the bound fields and the target, so a second call throws.
 */
package com.evterel.oa.workspace.meeting.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evterel.oa.R;

import ssr.me.com.songfont.MyEditText;

/**
 * The binding ButterKnife's annotation processor makes for MeetingNeedActivity's @BindView fields
 * and its @OnClick method.
 */
public class MeetingNeedActivity_ViewBinding implements Unbinder {
  private MeetingNeedActivity target;

  /**
   * Each clicked view has its own field, and unbind reads every one of them. A new click target
   * therefore needs a field here plus matching lines in unbind.
   */
  private View tableClickView;
  private View backClickView;
  private View voiceClickView;
  private View dropClickView;
  private View teaClickView;
  private View chairClickView;
  private View confirmClickView;

  @UiThread
  public MeetingNeedActivity_ViewBinding(MeetingNeedActivity target) {
    // Uses the decor view, so the content view must be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeetingNeedActivity_ViewBinding(final MeetingNeedActivity target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if the id is missing or the view is not a CheckBox, so a layout change
    // shows up at once.
    target.mCbNeedTable = Utils.findRequiredViewAsType(source, R.id.cb_meeting_need_table, "field 'mCbNeedTable'", CheckBox.class);
    target.mCbNeedBack = Utils.findRequiredViewAsType(source, R.id.cb_meeting_need_back, "field 'mCbNeedBack'", CheckBox.class);
    // The field is named mCbSound but receives the cb_meeting_need_voice box.
    target.mCbSound = Utils.findRequiredViewAsType(source, R.id.cb_meeting_need_voice, "field 'mCbSound'", CheckBox.class);
    target.mCbDrop = Utils.findRequiredViewAsType(source, R.id.cb_meeting_need_drop, "field 'mCbDrop'", CheckBox.class);
    target.mCbTea = Utils.findRequiredViewAsType(source, R.id.cb_meeting_need_tea, "field 'mCbTea'", CheckBox.class);
    target.mCbChair = Utils.findRequiredViewAsType(source, R.id.cb_meeting_need_chair, "field 'mCbChair'", CheckBox.class);
    target.mEtOther = Utils.findRequiredViewAsType(source, R.id.et_meeting_need_other, "field 'mEtOther'", MyEditText.class);
    // The row layout is bound, not its check box, so onClick receives the row view. Mapping a row
    // to its box is up to onClick.
    view = Utils.findRequiredView(source, R.id.ll_meeting_need_table, "method 'onClick'");
    tableClickView = view;
    // Every listener wraps the same onClick; debouncing drops a second click until the main thread
    // runs the posted reset.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_meeting_need_back, "method 'onClick'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_meeting_need_voice, "method 'onClick'");
    voiceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_meeting_need_drop, "method 'onClick'");
    dropClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_meeting_need_tea, "method 'onClick'");
    teaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_meeting_need_chair, "method 'onClick'");
    chairClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The confirm button also goes to the same onClick and arrives as the view argument, just like
    // the rows.
    view = Utils.findRequiredView(source, R.id.btn_meeting_need_confirm, "method 'onClick'");
    confirmClickView = view;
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
    MeetingNeedActivity target = this.target;
    // A binding that is already cleared throws here instead of setting fields that were already
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCbNeedTable = null;
    target.mCbNeedBack = null;
    target.mCbSound = null;
    target.mCbDrop = null;
    target.mCbTea = null;
    target.mCbChair = null;
    target.mEtOther = null;

    // Each listener holds the target, so removing them stops clicks made after unbind from
    // reaching the activity.
    tableClickView.setOnClickListener(null);
    tableClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
    voiceClickView.setOnClickListener(null);
    voiceClickView = null;
    dropClickView.setOnClickListener(null);
    dropClickView = null;
    teaClickView.setOnClickListener(null);
    teaClickView = null;
    chairClickView.setOnClickListener(null);
    chairClickView = null;
    confirmClickView.setOnClickListener(null);
    confirmClickView = null;
  }
}
