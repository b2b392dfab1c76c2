/*
 * Fills the seven view fields of GuardInfoActivityForSchedule from a root view, matching each by
 * id and type, and nulls them all on unbind. The one-argument form searches the window decor view.
 * A missing id or a view of another type makes the lookup throw with the field named in the
 * message. Calling unbind a second time throws.
 */
package com.evterel.oa.workspace.guard.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evterel.oa.R;

import ssr.me.com.songfont.MyTextView;

public class GuardInfoActivityForSchedule_ViewBinding implements Unbinder {
  private GuardInfoActivityForSchedule target;

  @UiThread
  public GuardInfoActivityForSchedule_ViewBinding(GuardInfoActivityForSchedule target) {
    // Searches the decor view, so the activity's layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuardInfoActivityForSchedule_ViewBinding(GuardInfoActivityForSchedule target, View source) {
    this.target = target;

    target.mTvInfo = Utils.findRequiredViewAsType(source, R.id.tv_guard_details_info, "field 'mTvInfo'", MyTextView.class);
    target.container_reson = Utils.findRequiredViewAsType(source, R.id.container_reson, "field 'container_reson'", LinearLayout.class);
    target.mReson = Utils.findRequiredViewAsType(source, R.id.content_reson, "field 'mReson'", MyTextView.class);
    target.container_checkin = Utils.findRequiredViewAsType(source, R.id.container_checkin, "field 'container_checkin'", LinearLayout.class);
    target.mCheckin = Utils.findRequiredViewAsType(source, R.id.tv_checkin, "field 'mCheckin'", MyTextView.class);
    target.container_sysn = Utils.findRequiredViewAsType(source, R.id.container_sysn, "field 'container_sysn'", LinearLayout.class);
    // This must be a ToggleButton because the activity reads isChecked from it when saving a
    // record.
    target.mSysn = Utils.findRequiredViewAsType(source, R.id.tg_sysn, "field 'mSysn'", ToggleButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuardInfoActivityForSchedule target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated call fail at the check above instead of writing into
    // an activity that was already released.
    this.target = null;

    target.mTvInfo = null;
    target.container_reson = null;
    target.mReson = null;
    target.container_checkin = null;
    target.mCheckin = null;
    target.container_sysn = null;
    target.mSysn = null;
  }
}
