/*
 * Connects MeetingActivity's mRecyclerView to the rv_meeting_list view and clears it again on
 * unbind. The one-argument constructor searches the activity's decor view, so the content view
 * must already be set when binding starts.
 */
package com.evterel.oa.workspace.meeting.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evterel.oa.R;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;

/**
 * The binding ButterKnife's annotation processor makes for MeetingActivity's @BindView field.
 */
public class MeetingActivity_ViewBinding implements Unbinder {
  private MeetingActivity target;

  @UiThread
  public MeetingActivity_ViewBinding(MeetingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeetingActivity_ViewBinding(MeetingActivity target, View source) {
    this.target = target;

    // Throws at bind time if the view is missing or is not a SuperRecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_meeting_list, "field 'mRecyclerView'", SuperRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeetingActivity target = this.target;
    // Because target is set to null on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
