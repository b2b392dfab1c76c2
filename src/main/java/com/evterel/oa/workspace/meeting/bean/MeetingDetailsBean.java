/*
 * Wraps one MeetingDetailsModel with one MeetingIconBean, holding both exactly as set; toString
 * prints the model after the icon, under the label culture=.
 */
package com.evterel.oa.workspace.meeting.bean;

import com.evterel.oa.base.bean.BaseModel;

public class MeetingDetailsBean extends BaseModel {

    private MeetingIconBean  icon;
    /**
     * Null until setData is called, so callers reading detail fields through getData must check it
     * first.
     */
    private MeetingDetailsModel  data;

    public MeetingIconBean getIcon() {
        return icon;
    }

    public void setIcon(MeetingIconBean icon) {
        this.icon = icon;
    }

    public MeetingDetailsModel getData() {
        return data;
    }

    public void setData(MeetingDetailsModel data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "MeetingDetailsBean{" +
                "icon=" + icon +
                ", culture=" + data +
                '}';
    }
}
