/*
 * Contract for cancelling a meeting by id for the user behind the Context, reporting through
 * MeetingCancellationListener.
 */
package com.evterel.oa.workspace.meeting.model;

import android.content.Context;

import com.evterel.oa.base.mvp.biz.IBaseBiz;
import com.evterel.oa.workspace.meeting.model.impl.MeetingCancellationModelImpl;

public interface MeetingCancellationModel extends IBaseBiz {

    void cancellationMeeting(Context context,String meetingId,MeetingCancellationModelImpl.MeetingCancellationListener listener);
}
