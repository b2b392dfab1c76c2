/*
 * Contract for sending an attend action on a meeting with type, content and file paths; the result
 * arrives through MeetingAttendListener.
 */
package com.evterel.oa.workspace.meeting.model;

import android.content.Context;

import com.evterel.oa.base.mvp.biz.IBaseBiz;
import com.evterel.oa.workspace.meeting.model.impl.MeetingAttendModelImpl;

public interface MeetingAttendModel extends IBaseBiz {

    void attendMeeting(Context context,String type,String meetingId,String content,String filePaths,MeetingAttendModelImpl.MeetingAttendListener listener);
}
