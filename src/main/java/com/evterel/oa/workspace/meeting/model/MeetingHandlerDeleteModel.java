/*
 * Contract for deleting a handler by id; its listener type, MeetingHandlerDeleteListener, is
 * nested in MeetingHandlerModelImpl.
 */
package com.evterel.oa.workspace.meeting.model;

import android.content.Context;

import com.evterel.oa.base.mvp.biz.IBaseBiz;
import com.evterel.oa.workspace.meeting.model.impl.MeetingHandlerModelImpl;

public interface MeetingHandlerDeleteModel extends IBaseBiz {

    void deleteHandler(Context context,String handlerId,MeetingHandlerModelImpl.MeetingHandlerDeleteListener listener);
}
