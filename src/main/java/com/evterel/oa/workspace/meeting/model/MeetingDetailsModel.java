/*
 * Contract for fetching one meeting's details by flag and id, with the result delivered through
 * MeetingDetailsListener.
 */
package com.evterel.oa.workspace.meeting.model;

import android.content.Context;

import com.evterel.oa.base.mvp.biz.IBaseBiz;
import com.evterel.oa.workspace.meeting.model.impl.MeetingDetailsModelImpl;

public interface MeetingDetailsModel extends IBaseBiz {

    void getMeetingDetails(Context context,String flag,String meetingId,MeetingDetailsModelImpl.MeetingDetailsListener listener);
}
