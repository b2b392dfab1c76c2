/*
 * Binds MeetingBeDoneActivity's views: the constructor looks up the list by id in the given root,
 * which defaults to the window's decor view, and stores it in mRecyclerView; unbind clears that
 * field.
 */
package com.evterel.oa.workspace.meeting.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.evterel.oa.R;

public class MeetingBeDoneActivity_ViewBinding implements Unbinder {
  private MeetingBeDoneActivity target;

  @UiThread
  public MeetingBeDoneActivity_ViewBinding(MeetingBeDoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeetingBeDoneActivity_ViewBinding(MeetingBeDoneActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a SuperRecyclerView; the text names the field
    // in that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_meeting_be_done_list, "field 'mRecyclerView'", SuperRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeetingBeDoneActivity target = this.target;
    // A second unbind fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
