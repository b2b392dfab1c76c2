package com.evterel.oa.workspace.meeting.presenter;

import com.evterel.oa.base.mvp.presenter.impl.BasePresenter;
import com.evterel.oa.base.mvp.view.IBaseView;

/**
 * Actions of the create or edit meeting screen: the form info, the department and staff lists,
 * the free rooms for a time span, and the submit.
 */
public abstract class MeetingCreatePresenter<V extends IBaseView> extends BasePresenter<V> {
    public abstract void addMeeting(String meetingId, String id, String name, String attend, String startTime, String endTime, String roomId, String meetingName,
                                    String locationMeeting, String locationName, String deviation, String isNeed, String tableSign, String tableSignId, String back, String backId,
                                    String voice, String drop, String tea, String chair, String needOther, String flow, String content, String isMessage, String files, String emailPerson, String deptId);
    public abstract void getLocation(String meetingId);
    public abstract void getStaff();
    public abstract void getDept();
    public abstract void getMeetingRoom(String st_time, String et_time);
}
