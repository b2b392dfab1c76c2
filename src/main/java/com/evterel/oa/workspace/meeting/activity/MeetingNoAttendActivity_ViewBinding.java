/*
 * Finds the reason field in the activity's view tree on bind and clears it on unbind. The
 * one-argument constructor searches from the window's decor view.
 */
package com.evterel.oa.workspace.meeting.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evterel.oa.R;

import ssr.me.com.songfont.MyEditText;

public class MeetingNoAttendActivity_ViewBinding implements Unbinder {
	private MeetingNoAttendActivity target;

	@UiThread
	public MeetingNoAttendActivity_ViewBinding(MeetingNoAttendActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public MeetingNoAttendActivity_ViewBinding(MeetingNoAttendActivity target, View source) {
		this.target = target;

		// findRequiredViewAsType fails if the id is absent or the view is not a MyEditText.
		target.mEtReason = Utils.findRequiredViewAsType(source, R.id.et_meeting_no_attend_reason, "field 'mEtReason'", MyEditText.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		MeetingNoAttendActivity target = this.target;
		// A second unbind throws, because the first one sets target to null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mEtReason = null;
	}
}
