package com.evterel.oa.workspace.daily.bean;

import com.evterel.oa.base.bean.BaseModel;

/**
 * One person of a department (fromdepttouser). select marks the row checked in the pickers. Two
 * entries with the same id count as the same person, so merging lists through a set keeps one.
 */
public class DailyPersonListBean extends BaseModel {

    private String id;
    private String name;
    private boolean select;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DailyPersonListBean)) return false;
        DailyPersonListBean that = (DailyPersonListBean) o;
        return id != null ? id.equals(that.id) : that.id == null;
    }

    @Override
    public int hashCode() {
        return id != null ? id.hashCode() : 0;
    }
}
