/*
 * Screen contract receiving a MeetingBean and a data-free onDeleteMine notification.
 */
package com.evterel.oa.workspace.meeting.view;

import com.evterel.oa.base.mvp.view.IBaseView;
import com.evterel.oa.workspace.meeting.bean.MeetingBean;

public interface MeetingView extends IBaseView {
    void onCommonData(MeetingBean data);

    void onDeleteMine();
}
