/*
 * Contract for listing rooms between startTime and endTime, without a Context, through
 * MeetingRoomListener.
 */
package com.evterel.oa.workspace.meeting.model;

import com.evterel.oa.base.mvp.biz.IBaseBiz;
import com.evterel.oa.workspace.meeting.model.impl.MeetingRoomModelImpl;

public interface MeettingRoomModel extends IBaseBiz {

    void getRoomList(String startTime,String endTime,MeetingRoomModelImpl.MeetingRoomListener listener);
}
