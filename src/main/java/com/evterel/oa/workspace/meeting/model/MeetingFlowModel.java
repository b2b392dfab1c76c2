/*
 * Contract for a flow action on a meeting, taking type, attend and uploadPath, with the result
 * reported through MeetingFlowListener.
 */
package com.evterel.oa.workspace.meeting.model;

import android.content.Context;

import com.evterel.oa.base.mvp.biz.IBaseBiz;
import com.evterel.oa.workspace.meeting.model.impl.MeetingFlowModelImpl;

public interface MeetingFlowModel extends IBaseBiz {

    void flowMeeting(Context context,String meetingId,String type,String attend,String uploadPath,MeetingFlowModelImpl.MeetingFlowListener listener);
}
