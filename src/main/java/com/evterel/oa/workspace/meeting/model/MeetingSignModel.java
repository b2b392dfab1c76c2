/*
 * Contract for the meeting sign action by meeting id, with the result delivered through
 * MeetingSignListener.
 */
package com.evterel.oa.workspace.meeting.model;

import android.content.Context;

import com.evterel.oa.base.mvp.biz.IBaseBiz;
import com.evterel.oa.workspace.meeting.model.impl.MeetingSignModelImpl;

public interface MeetingSignModel extends IBaseBiz {

    void onMeetingSign(Context context,String meetingId,MeetingSignModelImpl.MeetingSignListener listener);
}
