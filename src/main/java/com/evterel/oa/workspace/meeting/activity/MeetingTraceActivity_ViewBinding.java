/*
 * Finds the recycler view in the activity's view tree on bind and clears it on unbind. The
 * one-argument constructor searches from the window's decor view.
 */
package com.evterel.oa.workspace.meeting.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.evterel.oa.R;

public class MeetingTraceActivity_ViewBinding implements Unbinder {
	private MeetingTraceActivity target;

	@UiThread
	public MeetingTraceActivity_ViewBinding(MeetingTraceActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public MeetingTraceActivity_ViewBinding(MeetingTraceActivity target, View source) {
		this.target = target;

		// Fails if rv_meeting_done_list is absent or is not a SuperRecyclerView.
		target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_meeting_done_list, "field 'mRecyclerView'", SuperRecyclerView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		MeetingTraceActivity target = this.target;
		// A second unbind throws, because the first one sets target to null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mRecyclerView = null;
	}
}
