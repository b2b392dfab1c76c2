/*
 * Fills MeetingFlowActivity's single list field from the layout and clears it on unbind. The
 * one-argument constructor searches the activity's decor view, and the lookup throws if
 * rv_meeting_flow_list is missing or is not a SuperRecyclerView. unbind works once and throws
 * IllegalStateException if called again.
 */
package com.evterel.oa.workspace.meeting.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.evterel.oa.R;

public class MeetingFlowActivity_ViewBinding implements Unbinder {
  private MeetingFlowActivity target;

  @UiThread
  public MeetingFlowActivity_ViewBinding(MeetingFlowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeetingFlowActivity_ViewBinding(MeetingFlowActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_meeting_flow_list, "field 'mRecyclerView'", SuperRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeetingFlowActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.mRecyclerView = null;
  }
}
