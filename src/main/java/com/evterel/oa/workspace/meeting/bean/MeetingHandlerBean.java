package com.evterel.oa.workspace.meeting.bean;

import com.evterel.oa.base.bean.BaseModel;

/**
 * Declares no fields or methods of its own. Everything it has comes from BaseModel.
 */
public class MeetingHandlerBean extends BaseModel {
}
