package com.evterel.oa.workspace.daily.bean;

import com.evterel.oa.base.bean.BaseModel;

/**
 * Filter for the received/filtered log list: start and end dates as shown (yyyy-MM-dd, "" for
 * none), department id and person id ("" for none). Passed on as the ITEM extra.
 */
public class FilterBean extends BaseModel {

    private String start;
    private String end;
    private String deptId;
    private String personId;

    public FilterBean(String start, String end, String deptId, String personId) {
        this.start = start;
        this.end = end;
        this.deptId = deptId;
        this.personId = personId;
    }

    public String getStart() {
        return start;
    }

    public String getEnd() {
        return end;
    }

    public String getDeptId() {
        return deptId;
    }

    public String getPersonId() {
        return personId;
    }
}
