/*
 * Holds a list of ProjectDateBean entries together with one DailyIconBean, both stored and
 * returned through plain accessors that do no checks and keep the references exactly as given.
 */
package com.evterel.oa.workspace.daily.bean;

import com.evterel.oa.base.bean.BaseModel;

import java.util.List;

public class CalendarBean extends BaseModel {

    private List<ProjectDateBean> data;
    private DailyIconBean icon;

    public DailyIconBean getIcon() {
        return icon;
    }

    public void setIcon(DailyIconBean icon) {
        this.icon = icon;
    }

    public List<ProjectDateBean> getData() {
        return data;
    }

    public void setData(List<ProjectDateBean> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // The icon prints first and the data list prints under the label culture, so log output
        // shows that key rather than data; a field that was never set prints as null.
        return "CalendarBean{" +
                "icon=" + icon +
                ", culture=" + data +
                '}';
    }
}
