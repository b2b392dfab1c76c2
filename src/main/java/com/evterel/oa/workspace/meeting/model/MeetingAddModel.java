/*
 * Declares the model call that sends a whole meeting form and reports the outcome through a
 * MeetingAddModelImpl.MeetingAddListener. Every form value is a separate string, in the same order
 * as MeetingCreatePresenter.addMeeting's parameters, followed by the listener. Swapping two
 * adjacent strings still compiles, so the order must be kept by hand.
 */
package com.evterel.oa.workspace.meeting.model;

import com.evterel.oa.base.mvp.biz.IBaseBiz;
import com.evterel.oa.workspace.meeting.model.impl.MeetingAddModelImpl;

public interface MeetingAddModel extends IBaseBiz {

    /**
     * Creates or, with a meeting id, edits a meeting; the listener gets the server message.
     */
    void addMeeting(String meetingId, String id, String name, String attend, String startTime, String endTime, String roomId, String meetingName,
                    String locationMeeting, String locationName, String deviation, String isNeed, String tableSign, String tableSignId, String back, String backId,
                    String voice, String drop, String tea, String chair, String needOther, String flow, String content, String isMessage, String files, String personEmail, String deptId, MeetingAddModelImpl.MeetingAddListener listener);
}
