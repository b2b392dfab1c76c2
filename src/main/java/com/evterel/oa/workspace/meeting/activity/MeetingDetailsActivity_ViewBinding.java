/*
 * Wires MeetingDetailsActivity's view fields to the views in a layout and attaches click handling,
 * then undoes both in unbind. The constructor looks up each view under a root, either the
 * activity's decor view or a given view, and stores it in the matching field of the target. For
 * ten of those views it also installs a debounced listener that forwards to target.onClick. Each
 * of those ten views is kept in its own private field so unbind can remove its listener. unbind
 * works once: it clears the target reference, nulls every bound field and then detaches every
 * listener.
 */
package com.evterel.oa.workspace.meeting.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evterel.oa.R;
import com.evterel.oa.base.wight.Flow2LeftLayout;

import ssr.me.com.songfont.MyTextView;

public class MeetingDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. It is set by the constructor and set to null by unbind,
   * which uses null as the sign that the bindings are already cleared.
   */
  private MeetingDetailsActivity target;

  /**
   * Each of the ten view fields like this one holds a view that got a click listener. It is kept
   * only so unbind can call setOnClickListener(null) on it after the target's fields are nulled.
   */
  private View view2131755962;

  private View view2131755979;

  private View view2131755827;

  private View view2131755982;

  private View view2131755983;

  private View view2131755993;

  private View view2131755972;

  private View view2131755985;

  private View view2131755988;

  private View view2131755990;

  /**
   * Uses the decor view as the search root, so the activity's content must already be set. Each
   * required lookup fails if its id is absent from the window.
   */
  @UiThread
  public MeetingDetailsActivity_ViewBinding(MeetingDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Runs the lookups in order, and the first missing or wrongly typed view throws, leaving the
   * remaining fields unset. The string passed with each lookup names the field, and the method too
   * for clickable views, for use in that error message.
   */
  @UiThread
  public MeetingDetailsActivity_ViewBinding(final MeetingDetailsActivity target, View source) {
    this.target = target;

    // Reused for each clickable view. The view is found as a plain View first, so the same
    // instance can be both cast into the field and kept for unbind.
    View view;
    // findRequiredViewAsType throws when the id is not under source or the view is not a
    // MyTextView, rather than leaving the field null.
    target.mTvApplyName = Utils.findRequiredViewAsType(source, R.id.tv_meeting_details_apply_name, "field 'mTvApplyName'", MyTextView.class);
    target.mTvDepartment = Utils.findRequiredViewAsType(source, R.id.tv_meeting_details_meeting_department, "field 'mTvDepartment'", MyTextView.class);
    target.mTvMeetingName = Utils.findRequiredViewAsType(source, R.id.tv_meeting_details_meeting_name, "field 'mTvMeetingName'", MyTextView.class);
    // The attendee area is bound as Flow2LeftLayout, so the layout must declare that type, or a
    // subclass, under this id.
    target.mFlAttend = Utils.findRequiredViewAsType(source, R.id.tv_meeting_details_meeting_attend, "field 'mFlAttend'", Flow2LeftLayout.class);
    target.mTvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_meeting_details_meeting_start_date, "field 'mTvStartDate'", MyTextView.class);
    target.mTvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_meeting_details_end_date, "field 'mTvEndDate'", MyTextView.class);
    target.mTvLocation = Utils.findRequiredViewAsType(source, R.id.tv_meeting_details_meeting_location, "field 'mTvLocation'", MyTextView.class);
    target.mTvLocationName = Utils.findRequiredViewAsType(source, R.id.tv_meeting_details_meeting_location_name, "field 'mTvLocationName'", MyTextView.class);
    // Clickable views are looked up as plain views first and cast afterwards. A failure here
    // breaks both the field and its click handler, which is why the description names both.
    view = Utils.findRequiredView(source, R.id.tv_meeting_details_meeting_location_gps, "field 'mTvLocationGps' and method 'onClick'");
    target.mTvLocationGps = Utils.castView(view, R.id.tv_meeting_details_meeting_location_gps, "field 'mTvLocationGps'", MyTextView.class);
    view2131755962 = view;
    // The anonymous listener captures target, so the view keeps the activity reachable until
    // unbind removes it. DebouncingOnClickListener ignores a click that arrives while an earlier
    // debounced click is still pending, then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All ten clickable views call the same target.onClick and pass the clicked view. That
        // view is the only way for the activity to tell which one was tapped.
        target.onClick(p0);
      }
    });
    target.mTvRange = Utils.findRequiredViewAsType(source, R.id.tv_meeting_details_meeting_range, "field 'mTvRange'", MyTextView.class);
    target.mTvTable = Utils.findRequiredViewAsType(source, R.id.tv_meeting_details_meeting_table, "field 'mTvTable'", MyTextView.class);
    target.mTvOther = Utils.findRequiredViewAsType(source, R.id.tv_meeting_details_meeting_other, "field 'mTvOther'", MyTextView.class);
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_meeting_details_meeting_content, "field 'mTvContent'", MyTextView.class);
    target.mLlBottom = Utils.findRequiredViewAsType(source, R.id.ll_meeting_details_bottom, "field 'mLlBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_meeting_details_cancel, "field 'mTvCancel' and method 'onClick'");
    target.mTvCancel = Utils.castView(view, R.id.tv_meeting_details_cancel, "field 'mTvCancel'", MyTextView.class);
    view2131755979 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_meeting_details_edit, "field 'mTvEdit' and method 'onClick'");
    target.mTvEdit = Utils.castView(view, R.id.tv_meeting_details_edit, "field 'mTvEdit'", MyTextView.class);
    view2131755827 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_meeting_details_flow, "field 'mTvFlow' and method 'onClick'");
    target.mTvFlow = Utils.castView(view, R.id.tv_meeting_details_flow, "field 'mTvFlow'", MyTextView.class);
    view2131755982 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_meeting_details_finish, "field 'mTvFinish' and method 'onClick'");
    target.mTvFinish = Utils.castView(view, R.id.tv_meeting_details_finish, "field 'mTvFinish'", MyTextView.class);
    view2131755983 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_meeting_details_press_do, "field 'mTvPressDo' and method 'onClick'");
    target.mTvPressDo = Utils.castView(view, R.id.tv_meeting_details_press_do, "field 'mTvPressDo'", MyTextView.class);
    view2131755993 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLlHandlerLayout = Utils.findRequiredViewAsType(source, R.id.ll_meeting_details_handler, "field 'mLlHandlerLayout'", LinearLayout.class);
    // A LinearLayout row is made clickable here, so taps anywhere in the row reach onClick with
    // this layout as the view.
    view = Utils.findRequiredView(source, R.id.ll_meeting_details_meeting_flow, "field 'mLlFlowLayout' and method 'onClick'");
    target.mLlFlowLayout = Utils.castView(view, R.id.ll_meeting_details_meeting_flow, "field 'mLlFlowLayout'", LinearLayout.class);
    view2131755972 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvPersonFlow = Utils.findRequiredViewAsType(source, R.id.tv_meeting_details_meeting_flow, "field 'mTvPersonFlow'", MyTextView.class);
    target.mIvFlow = Utils.findRequiredViewAsType(source, R.id.iv_meeting_details_meeting_flow, "field 'mIvFlow'", ImageView.class);
    // Bound as ToggleButton with no listener attached here, so any reaction to its checked state
    // must be set up by the activity itself.
    target.mTbMessage = Utils.findRequiredViewAsType(source, R.id.tb_meeting_details_message, "field 'mTbMessage'", ToggleButton.class);
    target.mLlNeed = Utils.findRequiredViewAsType(source, R.id.ll_meeting_details_meeting_need, "field 'mLlNeed'", LinearLayout.class);
    target.mLlLocationInfo = Utils.findRequiredViewAsType(source, R.id.ll_meeting_details_meeting_location_info, "field 'mLlLocationInfo'", LinearLayout.class);
    target.mLlCancel = Utils.findRequiredViewAsType(source, R.id.ll_meeting_details_cancel, "field 'mLlCancel'", LinearLayout.class);
    target.mLlEdit = Utils.findRequiredViewAsType(source, R.id.ll_meeting_details_edit, "field 'mLlEdit'", LinearLayout.class);
    target.mLlFlow = Utils.findRequiredViewAsType(source, R.id.ll_meeting_details_flow, "field 'mLlFlow'", LinearLayout.class);
    target.mLlMessage = Utils.findRequiredViewAsType(source, R.id.ll_meeting_details_message, "field 'mLlMessage'", LinearLayout.class);
    target.mLlFlowTop = Utils.findRequiredViewAsType(source, R.id.ll_meeting_details_meeting_flow_top, "field 'mLlFlowTop'", LinearLayout.class);
    target.mTvFlowTop = Utils.findRequiredViewAsType(source, R.id.tv_meeting_details_meeting_flow_top, "field 'mTvFlowTop'", TextView.class);
    target.mLlNeedOther = Utils.findRequiredViewAsType(source, R.id.ll_meeting_details_meeting_other, "field 'mLlNeedOther'", LinearLayout.class);
    target.mLlAttendBottom = Utils.findRequiredViewAsType(source, R.id.ll_meeting_details_attend_bottom, "field 'mLlAttendBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_meeting_details_no_attend, "field 'mLlNoAttend' and method 'onClick'");
    target.mLlNoAttend = Utils.castView(view, R.id.ll_meeting_details_no_attend, "field 'mLlNoAttend'", LinearLayout.class);
    view2131755985 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_meeting_details_attend, "field 'mLlAttend' and method 'onClick'");
    target.mLlAttend = Utils.castView(view, R.id.ll_meeting_details_attend, "field 'mLlAttend'", LinearLayout.class);
    view2131755988 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_meeting_details_sign, "field 'mLlSign' and method 'onClick'");
    target.mLlSign = Utils.castView(view, R.id.ll_meeting_details_sign, "field 'mLlSign'", LinearLayout.class);
    view2131755990 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two divider lines are found with findRequiredView and no cast, so they only need to
    // exist, whatever their type.
    target.mVLineOne = Utils.findRequiredView(source, R.id.v_meeting_details_attend_line_one, "field 'mVLineOne'");
    target.mVLineTwo = Utils.findRequiredView(source, R.id.v_meeting_details_attend_line_two, "field 'mVLineTwo'");
  }

  /**
   * Callable once per binding, since a second call finds target already null and throws
   * IllegalStateException. CallSuper requires any override to call this method.
   */
  @Override
  @CallSuper
  public void unbind() {
    MeetingDetailsActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields are touched, so the null check above catches any repeated call.
    this.target = null;

    // Nulls all 39 bound fields so the activity no longer holds these views. Any activity code
    // that reads them after unbind will see null.
    target.mTvApplyName = null;
    target.mTvDepartment = null;
    target.mTvMeetingName = null;
    target.mFlAttend = null;
    target.mTvStartDate = null;
    target.mTvEndDate = null;
    target.mTvLocation = null;
    target.mTvLocationName = null;
    target.mTvLocationGps = null;
    target.mTvRange = null;
    target.mTvTable = null;
    target.mTvOther = null;
    target.mTvContent = null;
    target.mLlBottom = null;
    target.mTvCancel = null;
    target.mTvEdit = null;
    target.mTvFlow = null;
    target.mTvFinish = null;
    target.mTvPressDo = null;
    target.mLlHandlerLayout = null;
    target.mLlFlowLayout = null;
    target.mTvPersonFlow = null;
    target.mIvFlow = null;
    target.mTbMessage = null;
    target.mLlNeed = null;
    target.mLlLocationInfo = null;
    target.mLlCancel = null;
    target.mLlEdit = null;
    target.mLlFlow = null;
    target.mLlMessage = null;
    target.mLlFlowTop = null;
    target.mTvFlowTop = null;
    target.mLlNeedOther = null;
    target.mLlAttendBottom = null;
    target.mLlNoAttend = null;
    target.mLlAttend = null;
    target.mLlSign = null;
    target.mVLineOne = null;
    target.mVLineTwo = null;

    // Removing each listener drops the anonymous instance that captured target, and only then is
    // the view reference itself released.
    view2131755962.setOnClickListener(null);
    view2131755962 = null;
    view2131755979.setOnClickListener(null);
    view2131755979 = null;
    view2131755827.setOnClickListener(null);
    view2131755827 = null;
    view2131755982.setOnClickListener(null);
    view2131755982 = null;
    view2131755983.setOnClickListener(null);
    view2131755983 = null;
    view2131755993.setOnClickListener(null);
    view2131755993 = null;
    view2131755972.setOnClickListener(null);
    view2131755972 = null;
    view2131755985.setOnClickListener(null);
    view2131755985 = null;
    view2131755988.setOnClickListener(null);
    view2131755988 = null;
    view2131755990.setOnClickListener(null);
    view2131755990 = null;
  }
}
