/*
 * Callbacks a meeting-details screen implements: one delivers the MeetingDetailsBean, and the rest
 * signal separate events without data.
 */
package com.evterel.oa.workspace.meeting.view;

import com.evterel.oa.base.mvp.view.IBaseView;
import com.evterel.oa.workspace.meeting.bean.MeetingDetailsBean;

public interface MeetingDetailsView extends IBaseView {
    void onCommonData(MeetingDetailsBean data);

    void onFlow();

    void onCommonResponse();

    void onCancellation();

    void onWithdraw();

    void onHandlerDelete();

    void onFinish();
}
