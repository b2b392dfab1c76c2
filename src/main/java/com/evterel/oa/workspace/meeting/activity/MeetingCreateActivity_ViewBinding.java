/*
 * Wires the meeting-creation screen's views into the fields of a MeetingCreateActivity and routes
 * taps on twelve of its rows to the activity's single onClick method. The constructor looks up
 * each view by resource id in a source view tree, stores it in the matching activity field, and
 * keeps each clickable view so its listener can be removed later. Every click is passed through a
 * debouncing listener and arrives at target.onClick with the tapped view, so onClick must tell the
 * rows apart by view id. unbind reverses the work once: it clears the twenty activity fields and
 * detaches all twelve listeners, and the instance cannot be used again afterwards.
 */
package com.evterel.oa.workspace.meeting.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evterel.oa.R;

import ssr.me.com.songfont.MyEditText;
import ssr.me.com.songfont.MyTextView;

public class MeetingCreateActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null and uses that null as its "already cleared" marker.
   */
  private MeetingCreateActivity target;

  /**
   * These twelve fields hold the views that got a click listener, because unbind must detach those
   * listeners after the activity's own fields are cleared.
   */
  private View gpsClickView;
  private View rangeClickView;
  private View messageClickView;
  private View applyNameClickView;
  private View attendClickView;
  private View startDateClickView;
  private View endDateClickView;
  private View locationClickView;
  private View emailClickView;
  private View needClickView;
  private View flowClickView;
  private View departmentClickView;

  @UiThread
  public MeetingCreateActivity_ViewBinding(MeetingCreateActivity target) {
    // Binds against the whole window by using its decor view as the search root, so the content
    // view must already be set or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeetingCreateActivity_ViewBinding(final MeetingCreateActivity target, View source) {
    // Storing target first gives unbind a non-null value to check, even though the lookups below
    // can still throw partway through.
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException, with the quoted description in its
    // message, when the id is missing from source or the view is not of the given class. Binding
    // therefore fails fast instead of leaving a null field.
    target.mEtApplyName = Utils.findRequiredViewAsType(source, R.id.tv_meeting_create_apply_name, "field 'mEtApplyName'", MyTextView.class);
    target.mTvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_meeting_create_department, "field 'mTvDepartment'", MyTextView.class);
    target.mEtMeetingName = Utils.findRequiredViewAsType(source, R.id.et_meeting_create_meeting_name, "field 'mEtMeetingName'", MyEditText.class);
    target.mTvAttend = Utils.findRequiredViewAsType(source, R.id.tv_meeting_create_attend, "field 'mTvAttend'", MyTextView.class);
    target.mTvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_meeting_create_start_date, "field 'mTvStartDate'", MyTextView.class);
    target.mTvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_meeting_create_end_date, "field 'mTvEndDate'", MyTextView.class);
    target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.tv_meeting_create_meeting_location, "field 'mTvLocation'", MyTextView.class);
    target.mEtLocationName = Utils.findRequiredViewAsType(source, R.id.et_meeting_create_meeting_location_name, "field 'mEtLocationName'", MyEditText.class);
    target.mLlLocationName = Utils.findRequiredViewAsType(source, R.id.ll_meeting_create_meeting_location_name, "field 'mLlLocationName'", LinearLayout.class);
    target.mTvGps = Utils.findRequiredViewAsType(source, R.id.tv_meeting_create_meeting_gps, "field 'mTvGps'", MyTextView.class);
    // The GPS row is both stored in a field and made clickable. The lookup and the cast are
    // separate steps, so one View reference can serve both.
    view = Utils.findRequiredView(source, R.id.ll_meeting_create_meeting_gps, "field 'mLlGps' and method 'onClick'");
    target.mLlGps = Utils.castView(view, R.id.ll_meeting_create_meeting_gps, "field 'mLlGps'", LinearLayout.class);
    // Kept only so unbind can clear this listener. The field mLlGps on the activity is nulled
    // separately.
    gpsClickView = view;
    // The debouncing listener drops a repeat tap that arrives before its reset runs on the main
    // thread, so a fast double tap does not open the same picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every row forwards the tapped view itself, so for example a tap on the range row reaches
        // onClick with the view whose id is ll_meeting_create_meeting_range.
        target.onClick(p0);
      }
    });
    target.mTvRange = Utils.findRequiredViewAsType(source, R.id.tv_meeting_create_meeting_range, "field 'mTvRange'", MyTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_meeting_create_meeting_range, "field 'mLlRange' and method 'onClick'");
    target.mLlRange = Utils.castView(view, R.id.ll_meeting_create_meeting_range, "field 'mLlRange'", LinearLayout.class);
    rangeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvNeed = Utils.findRequiredViewAsType(source, R.id.tv_meeting_create_meeting_need, "field 'mTvNeed'", MyTextView.class);
    target.mTvFlow = Utils.findRequiredViewAsType(source, R.id.tv_meeting_create_meeting_flow, "field 'mTvFlow'", MyTextView.class);
    view = Utils.findRequiredView(source, R.id.tb_meeting_create_message, "field 'mTbMessage' and method 'onClick'");
    target.mTbMessage = Utils.castView(view, R.id.tb_meeting_create_message, "field 'mTbMessage'", ToggleButton.class);
    messageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_meeting_create_meeting_content, "field 'mEtContent'", MyEditText.class);
    target.mLlNeedOther = Utils.findRequiredViewAsType(source, R.id.ll_meeting_create_meeting_need_other, "field 'mLlNeedOther'", LinearLayout.class);
    target.mTvNeedOther = Utils.findRequiredViewAsType(source, R.id.tv_meeting_create_meeting_need_other, "field 'mTvNeedOther'", MyTextView.class);
    target.mTvEmail = Utils.findRequiredViewAsType(source, R.id.tv_meeting_create_email, "field 'mTvEmail'", MyTextView.class);
    // From here on, rows are bound for clicks only. No activity field receives them, so the local
    // click-view field is their only reference.
    view = Utils.findRequiredView(source, R.id.ll_meeting_create_apply_name, "method 'onClick'");
    applyNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_meeting_create_attend, "method 'onClick'");
    attendClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_meeting_create_start_date, "method 'onClick'");
    startDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_meeting_create_end_date, "method 'onClick'");
    endDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_meeting_create_meeting_location, "method 'onClick'");
    locationClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_meeting_create_email, "method 'onClick'");
    emailClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_meeting_create_meeting_need, "method 'onClick'");
    needClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_meeting_create_meeting_flow, "method 'onClick'");
    flowClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_meeting_create_department, "method 'onClick'");
    departmentClickView = view;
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
    // Copies the field to a local before clearing it, so the rest of the method still has the
    // activity after this.target becomes null.
    MeetingCreateActivity target = this.target;
    // A second unbind call finds the null left by the first one and throws, which makes unbinding
    // a strictly one-time operation.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the view hierarchy be released even if the activity
    // object itself is kept alive.
    target.mEtApplyName = null;
    target.mTvDepartment = null;
    target.mEtMeetingName = null;
    target.mTvAttend = null;
    target.mTvStartDate = null;
    target.mTvEndDate = null;
    target.mTvLocation = null;
    target.mEtLocationName = null;
    target.mLlLocationName = null;
    target.mTvGps = null;
    target.mLlGps = null;
    target.mTvRange = null;
    target.mLlRange = null;
    target.mTvNeed = null;
    target.mTvFlow = null;
    target.mTbMessage = null;
    target.mEtContent = null;
    target.mLlNeedOther = null;
    target.mTvNeedOther = null;
    target.mTvEmail = null;

    // Removing each listener also drops the anonymous listener's captured reference to target.
    // Otherwise these views would keep the activity reachable.
    gpsClickView.setOnClickListener(null);
    gpsClickView = null;
    rangeClickView.setOnClickListener(null);
    rangeClickView = null;
    messageClickView.setOnClickListener(null);
    messageClickView = null;
    applyNameClickView.setOnClickListener(null);
    applyNameClickView = null;
    attendClickView.setOnClickListener(null);
    attendClickView = null;
    startDateClickView.setOnClickListener(null);
    startDateClickView = null;
    endDateClickView.setOnClickListener(null);
    endDateClickView = null;
    locationClickView.setOnClickListener(null);
    locationClickView = null;
    emailClickView.setOnClickListener(null);
    emailClickView = null;
    needClickView.setOnClickListener(null);
    needClickView = null;
    flowClickView.setOnClickListener(null);
    flowClickView = null;
    // The department row is the last of the twelve click views set up in the constructor. A row
    // added there needs its own field, listener removal and nulling here, or its listener stays
    // attached.
    departmentClickView.setOnClickListener(null);
    departmentClickView = null;
  }
}
