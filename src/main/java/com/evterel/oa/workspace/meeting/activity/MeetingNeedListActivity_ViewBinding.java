/*
 * Binds the SuperRecyclerView with id rv_meeting_need_list into
 * MeetingNeedListActivity.mRecyclerView and clears it on unbind. The one-argument constructor
 * looks views up under the window's decor view.
 */
package com.evterel.oa.workspace.meeting.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.evterel.oa.R;

public class MeetingNeedListActivity_ViewBinding implements Unbinder {
  private MeetingNeedListActivity target;

  @UiThread
  public MeetingNeedListActivity_ViewBinding(MeetingNeedListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MeetingNeedListActivity_ViewBinding(MeetingNeedListActivity target, View source) {
    this.target = target;

    // Fails at bind time if the view is absent or not a SuperRecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_meeting_need_list, "field 'mRecyclerView'", SuperRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MeetingNeedListActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the field is nulled, so this binding keeps no hold on
    // the activity.
    this.target = null;

    target.mRecyclerView = null;
  }
}
