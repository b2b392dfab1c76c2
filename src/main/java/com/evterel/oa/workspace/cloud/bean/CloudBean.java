/*
 * Response model pairing one CloudIconBean with a list of FileBean entries. CloudListModelImpl
 * hands it to its listener on success. Both fields stay null until their setters run.
 */
package com.evterel.oa.workspace.cloud.bean;

import com.evterel.oa.base.bean.BaseModel;

import java.util.List;

public class CloudBean extends BaseModel {

    private CloudIconBean icon;

    private List<FileBean> data;

    public CloudIconBean getIcon() {
        return icon;
    }

    public void setIcon(CloudIconBean icon) {
        this.icon = icon;
    }

    public List<FileBean> getData() {
        return data;
    }

    public void setData(List<FileBean> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "CloudBean{" +
                "icon=" + icon +
                ", culture=" + data +
                '}';
    }
}
