/*
 * Drives a meeting create-or-update screen by calling five models: meeting location, room list,
 * departments, staff, and meeting submission. Results come back through the listener callbacks
 * this class implements, and each one forwards data or a message to the view. Most request methods
 * first record a numeric type code, and the shared onNetErr and onSysErr handlers read it to
 * choose which request to retry and whether to show a full-screen error layout or a dialog.
 * Request arguments are cached in fields so a retry can resend them unchanged. detachView asks
 * every model to cancel its request.
 */
package com.evterel.oa.workspace.meeting.presenter.impl;

import android.content.DialogInterface;
import android.view.View;

import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.workspace.document.bean.DocumentDeptItemBean;
import com.evterel.oa.workspace.document.model.DocumentDeptModel;
import com.evterel.oa.workspace.document.model.DocumentStaffModel;
import com.evterel.oa.workspace.document.model.impl.DocumentDeptModelImpl;
import com.evterel.oa.workspace.document.model.impl.DocumentStaffModelImpl;
import com.evterel.oa.workspace.meeting.bean.LocationBean;
import com.evterel.oa.workspace.meeting.bean.MeetingRoomBean;
import com.evterel.oa.workspace.meeting.model.MeetingAddModel;
import com.evterel.oa.workspace.meeting.model.MeetingLocationModel;
import com.evterel.oa.workspace.meeting.model.MeettingRoomModel;
import com.evterel.oa.workspace.meeting.model.impl.MeetingAddModelImpl;
import com.evterel.oa.workspace.meeting.model.impl.MeetingLocationModelImpl;
import com.evterel.oa.workspace.meeting.model.impl.MeetingRoomModelImpl;
import com.evterel.oa.workspace.meeting.presenter.MeetingCreatePresenter;
import com.evterel.oa.workspace.meeting.view.MeetingAddView;

import java.util.List;

public class MeetingCreatePresenterImpl  extends MeetingCreatePresenter<MeetingAddView> implements MeetingLocationModelImpl.MeetingLocationListener,
        MeetingAddModelImpl.MeetingAddListener, DocumentDeptModelImpl.DocumentDeptListener, DocumentStaffModelImpl.DocumentStaffListener, MeetingRoomModelImpl.MeetingRoomListener{
    private DocumentStaffModel staffModel = new DocumentStaffModelImpl();
    private DocumentDeptModel deptModel = new DocumentDeptModelImpl();
    private MeetingLocationModel locationModel = new MeetingLocationModelImpl();
    private MeetingAddModel addModel = new MeetingAddModelImpl();
    private MeettingRoomModel roomModel = new MeetingRoomModelImpl();
    /**
     * Codes used here: 1 location, 2 submission, 3 departments, 5 room list; getStaff sets none,
     * and nothing sets 4.
     */
    private int type; //最近一次请求的类型，出错时据此重试
    /**
     * Written by both getLocation and addMeeting; requestLocation and addMeetingRequest each read
     * whichever value was stored last.
     */
    private String meetingId;
    private String id;
    private String name;
    private String flow;
    private String attend;
    /**
     * startTime and endTime are also written by getMeetingRoom, so a later submission retry sends
     * the most recently stored times.
     */
    private String startTime;
    private String endTime;
    private String roomId;
    private String meetingName;
    private String locationName;
    private String locationMeeting;
    private String deviation;
    private String isNeed;
    private String tableSign;
    private String tableSignId;
    private String back;
    private String backId;
    private String voice;
    private String drop;
    private String tea;
    private String chair;
    private String needOther;
    private String content;
    private String isMessage;
    private String files;
    private String emailPerson;
    private String deptId;
    @Override
    public void addMeeting(String meetingId, String id, String name, String attend, String startTime, String endTime, String roomId, String meetingName, String locationMeeting, String locationName, String deviation, String isNeed, String tableSign, String tableSignId, String back, String backId, String voice, String drop, String tea, String chair, String needOther, String flow, String content, String isMessage, String files, String emailPerson, String deptId) {
        // Type 2 makes an error show a dialog whose retry resubmits the cached form through
        // addMeetingRequest, with no need to call this method again.
        type = 2;
        this.id = id;
        this.meetingId = meetingId;
        this.name = name;
        this.attend = attend;
        this.startTime = startTime;
        this.endTime = endTime;
        this.roomId = roomId;
        this.meetingName = meetingName;
        this.locationMeeting = locationMeeting;
        this.locationName = locationName;
        this.deviation = deviation;
        this.isNeed = isNeed;
        this.tableSign = tableSign;
        this.tableSignId = tableSignId;
        this.back = back;
        this.backId = backId;
        this.voice = voice;
        this.drop = drop;
        this.tea = tea;
        this.chair = chair;
        this.needOther = needOther;
        this.flow = flow;
        this.content = content;
        this.isMessage = isMessage;
        this.files = files;
        this.emailPerson = emailPerson;
        this.deptId = deptId;
        addMeetingRequest();
    }

    /**
     * Used for the first attempt and for retries, it sends the cached fields in the same order
     * addMeeting received them, with this presenter as the callback.
     */
    private void addMeetingRequest() {
        v.showProgress();
        addModel.addMeeting(meetingId, id, name, attend, startTime, endTime, roomId, meetingName, locationMeeting, locationName, deviation, isNeed, tableSign, tableSignId, back, backId, voice, drop, tea, chair, needOther, flow, content, isMessage, files, emailPerson, deptId, this);
    }

    /**
     * Clears progress and any earlier error page, shows the server's message, then calls onCommon
     * on the view.
     */
    @Override
    public void meetingAddSuc(String message) {
        v.hideProgress();
        hideErrorPage();
        v.toast(message);
        v.onCommon();
    }

    @Override
    public void meetingAddFail(RootResponseModel rootResponseModel) {
        v.hideProgress();
        v.toast(rootResponseModel.msg);
    }

    @Override
    public void getLocation(String meetingId) {
        // The id is cached so the type 1 retry can call requestLocation again without arguments.
        this.meetingId = meetingId;
        type = 1;
        requestLocation();
    }
    private void requestLocation(){
        v.showProgress();
        locationModel.getMeetingLocation(context, meetingId, this);
    }

    @Override
    public void getLocationSuc(LocationBean locationBean) {
        v.hideProgress();
        hideErrorPage();
        v.getLocation(locationBean);
    }

    @Override
    public void getLocationFail(RootResponseModel rootResponseModel) {
        v.hideProgress();
        v.toast(rootResponseModel.msg);
    }

    /**
     * Sets no type code and shows no progress; besides direct calls, it runs again only from the
     * type 3 retry, together with getDept.
     */
    @Override
    public void getStaff() {
        staffModel.getDept(context, this);
    }

    @Override
    public void onStaffSuc(List<DocumentDeptItemBean> data) {
        v.onStaff(data);
    }

    /**
     * A staff failure the server reports is ignored here, so the view gets no message.
     */
    @Override
    public void onStaffFail(RootResponseModel rootResponseModel) {

    }

    /**
     * Caches the time range so the type 5 retry dialog can repeat the query with the same bounds;
     * no progress is shown here, though both result callbacks hide it.
     */
    @Override
    public void getMeetingRoom(String st_time, String et_time) {
        this.startTime = st_time;
        this.endTime = et_time;
        type = 5;
        roomModel.getRoomList(st_time, et_time, this);
    }

    @Override
    public void meetingRoomSuc(List<MeetingRoomBean> data) {
        v.onRoom(data);
        v.hideProgress();
    }

    @Override
    public void meetingRoomFail(RootResponseModel rootResponseModel) {
        v.hideProgress();
        v.toast(rootResponseModel.msg);
    }

    @Override
    public void getDept() {
        // Type 3 picks the full-screen error layout; hideErrorPage runs first so a retry from that
        // layout clears it before the new request.
        type = 3;
        hideErrorPage();
        deptModel.getDept(context, this);
    }

    @Override
    public void onDeptSuc(List<DocumentDeptItemBean> data) {
        v.onDept(data);
    }

    @Override
    public void onDeptFail(RootResponseModel rootResponseModel) {

    }

    /**
     * Hides progress, then picks the retry interface from the last type code: 1 and 3 show a
     * full-screen network error layout, 2 and 5 show a dialog that dismisses itself before
     * retrying, and any other code gets none. For example, if getMeetingRoom(a, b) fails, type is
     * 5 and the dialog calls getMeetingRoom(a, b) again from the cached fields.
     */
    @Override
    public void onNetErr() {
        v.hideProgress();
        if(1 == type){
            v.showNetErrorLayout(new View.OnClickListener() {
                // In this listener the parameter v shadows the presenter's view field, so the view
                // cannot be reached by that name inside onClick.
                @Override
                public void onClick(View v) {
                    requestLocation();
                }
            });
        }else if (2 == type){
            v.dialogShowNetError(null, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    addMeetingRequest();
                }
            });
        }else if (3 == type){
            v.showNetErrorLayout(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getDept resets type to 3 and clears the error page, then the staff request
                    // is sent again alongside it.
                    getDept();
                    getStaff();
                }
            });
        }else if (5 == type){
            v.dialogShowNetError(null, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    getMeetingRoom(startTime, endTime);
                }
            });
        }
    }

    /**
     * Same choice as onNetErr, but with system-error layouts and dialogs; each type code retries
     * the same request.
     */
    @Override
    public void onSysErr() {
        v.hideProgress();
        if(1 == type){
            v.showSysErrLayout(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    requestLocation();
                }
            });
        }else if (2 == type){
            v.dialogShowSystemError(null, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    addMeetingRequest();
                }
            });
        }else if (3 == type){
            v.showSysErrLayout(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getDept();
                    getStaff();
                }
            });
        }else if (5 == type){
            v.dialogShowSystemError(null, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    getMeetingRoom(startTime, endTime);
                }
            });
        }
    }
    /**
     * After the base detach, asks each of the five models to cancel its request.
     */
    @Override
    public void detachView() {
        super.detachView();
        locationModel.cancelRequest();
        addModel.cancelRequest();
        deptModel.cancelRequest();
        staffModel.cancelRequest();
        roomModel.cancelRequest();
    }
}
