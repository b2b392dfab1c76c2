/*
 * Callbacks a meeting-add screen implements so its presenter can deliver meeting rooms, department
 * and staff lists (both as DocumentDeptItemBean), a location, and a data-free onCommon signal.
 */
package com.evterel.oa.workspace.meeting.view;

import com.evterel.oa.base.mvp.view.IBaseView;
import com.evterel.oa.workspace.document.bean.DocumentDeptItemBean;
import com.evterel.oa.workspace.meeting.bean.LocationBean;
import com.evterel.oa.workspace.meeting.bean.MeetingRoomBean;

import java.util.List;

public interface MeetingAddView extends IBaseView {
    void onCommon();

    void onRoom(List<MeetingRoomBean> meetingRoomList);

    void onDept(List<DocumentDeptItemBean> deptList);

    void onStaff(List<DocumentDeptItemBean> list);

    void getLocation(LocationBean locationBean);
}
