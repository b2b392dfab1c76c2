/*
 * Contract for a meeting location lookup by meetingName, with results delivered through
 * MeetingLocationListener.
 */
package com.evterel.oa.workspace.meeting.model;

import android.content.Context;

import com.evterel.oa.base.mvp.biz.IBaseBiz;
import com.evterel.oa.workspace.meeting.model.impl.MeetingLocationModelImpl;

public interface MeetingLocationModel extends IBaseBiz {

    void getMeetingLocation(Context context,String meetingName,MeetingLocationModelImpl.MeetingLocationListener listener);
}
