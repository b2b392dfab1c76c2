/*
 * Wraps one DailyDetailsBean together with a DailyIconBean, both held by reference through
 * unchecked accessors on a BaseModel subclass.
 */
package com.evterel.oa.workspace.daily.bean;

import com.evterel.oa.base.bean.BaseModel;

public class DailyDetailsAllBean extends BaseModel {

    private DailyDetailsBean data;
    private DailyIconBean icon;

    public DailyDetailsBean getData() {
        return data;
    }

    public void setData(DailyDetailsBean data) {
        this.data = data;
    }

    public DailyIconBean getIcon() {
        return icon;
    }

    public void setIcon(DailyIconBean icon) {
        this.icon = icon;
    }

    @Override
    public String toString() {
        // The printed text is labeled DailyDetailsModel and shows data under the key culture, so
        // log searches must use those labels rather than the field or class names.
        return "DailyDetailsModel{" +
                "culture=" + data +
                ", icon=" + icon +
                '}';
    }

}
