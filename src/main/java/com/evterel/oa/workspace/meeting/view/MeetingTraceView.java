/*
 * Screen contract with one callback delivering a MeetingBean, matching the other meeting list
 * views.
 */
package com.evterel.oa.workspace.meeting.view;

import com.evterel.oa.base.mvp.view.IBaseView;
import com.evterel.oa.workspace.meeting.bean.MeetingBean;

public interface MeetingTraceView extends IBaseView {
    void onCommonData(MeetingBean data);
}
