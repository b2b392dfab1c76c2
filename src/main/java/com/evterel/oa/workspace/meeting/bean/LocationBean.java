/*
 * Pairs one MeetingRoomListBean payload with one MeetingIconBean of integer flags behind plain
 * getters and setters; nothing is derived or checked, so either field stays null until its setter
 * runs.
 */
package com.evterel.oa.workspace.meeting.bean;

import com.evterel.oa.base.bean.BaseModel;

public class LocationBean extends BaseModel {

    /**
     * getData returns this same object reference, so changes made through it show up in this bean.
     */
    private MeetingRoomListBean data;
    private MeetingIconBean     icon;


    public MeetingRoomListBean getData() {
        return data;
    }

    public void setData(MeetingRoomListBean data) {
        this.data = data;
    }

    public MeetingIconBean getIcon() {
        return icon;
    }

    public void setIcon(MeetingIconBean icon) {
        this.icon = icon;
    }

    /**
     * The data field is printed under the label culture=, so a log search for the room list must
     * look for that label.
     */
    @Override
    public String toString() {
        return "LocationBean{" +
                "culture=" + data +
                ", icon=" + icon +
                '}';
    }
}
