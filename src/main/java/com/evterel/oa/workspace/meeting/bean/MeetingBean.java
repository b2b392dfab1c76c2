/*
 * Bundles a list of MeetingModel entries, one MeetingIconBean and a num string, each stored and
 * returned exactly as given with no checks, so callers must handle a null list or null flags bean
 * themselves.
 */
package com.evterel.oa.workspace.meeting.bean;

import com.evterel.oa.base.bean.BaseModel;

import java.util.List;

public class MeetingBean extends BaseModel {

    private MeetingIconBean       icon;
    /**
     * getData hands back this same list reference, so adding or removing entries through it
     * changes the bean's contents.
     */
    private List<MeetingModel>    data;
    /**
     * Kept as text; nothing here parses it or ties it to the size of data.
     */
    private String num;

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public MeetingIconBean getIcon() {
        return icon;
    }

    public void setIcon(MeetingIconBean icon) {
        this.icon = icon;
    }

    public List<MeetingModel> getData() {
        return data;
    }

    public void setData(List<MeetingModel> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "MeetingBean{" +
                "icon=" + icon +
                ", culture=" + data +
                ", num='" + num + '\'' +
                '}';
    }

}
