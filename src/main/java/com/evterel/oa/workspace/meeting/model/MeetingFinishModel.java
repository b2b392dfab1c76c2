/*
 * Contract for finishing a meeting by id with an isMessage value, reporting the outcome through
 * MeetingFinishListener.
 */
package com.evterel.oa.workspace.meeting.model;

import android.content.Context;

import com.evterel.oa.base.mvp.biz.IBaseBiz;
import com.evterel.oa.workspace.meeting.model.impl.MeetingFinishModelImpl;

public interface MeetingFinishModel extends IBaseBiz {

    void finishMeeting(Context context,String meetingId,String isMessage,MeetingFinishModelImpl.MeetingFinishListener listener);
}
