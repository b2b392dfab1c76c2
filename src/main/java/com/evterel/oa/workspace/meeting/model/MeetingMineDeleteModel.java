/*
 * Contract for deleteMineMeeting by id, which needs no Context and reports through
 * MeetingDeleteMineListener.
 */
package com.evterel.oa.workspace.meeting.model;

import com.evterel.oa.base.mvp.biz.IBaseBiz;
import com.evterel.oa.workspace.meeting.model.impl.MeetingDeleteModelImpl;

public interface MeetingMineDeleteModel extends IBaseBiz {

    void deleteMineMeeting(String id,MeetingDeleteModelImpl.MeetingDeleteMineListener listener);
}
