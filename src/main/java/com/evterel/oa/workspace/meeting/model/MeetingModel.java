/*
 * Contract for loading the meeting list by type, taking both a page string and an int currentPage.
 */
package com.evterel.oa.workspace.meeting.model;

import android.content.Context;

import com.evterel.oa.base.mvp.biz.IBaseBiz;
import com.evterel.oa.workspace.meeting.model.impl.MeetingModelImpl;

public interface MeetingModel extends IBaseBiz {

    void getMeetingList(Context context, String type, String page, int currentPage, MeetingModelImpl.MeetingListListener listener);
}
