/*
 * Contract for withdrawing a meeting by id, reporting the outcome through MeetingWithdrawListener.
 */
package com.evterel.oa.workspace.meeting.model;

import android.content.Context;

import com.evterel.oa.base.mvp.biz.IBaseBiz;
import com.evterel.oa.workspace.meeting.model.impl.MeetingWithdrawModelImpl;

public interface MeetingWithDrawModel extends IBaseBiz {

    void withdrawMeeting(Context context,String meetingId,MeetingWithdrawModelImpl.MeetingWithdrawListener listener);
}
