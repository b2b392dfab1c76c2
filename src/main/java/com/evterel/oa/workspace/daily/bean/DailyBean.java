/*
 * Groups a list of DailyContentBean entries with a picture string, an employee name and an is_edit
 * flag, as plain fields on a BaseModel subclass. Accessors neither check nor copy their arguments.
 */
package com.evterel.oa.workspace.daily.bean;

import com.evterel.oa.base.bean.BaseModel;

import java.util.List;

public class DailyBean extends BaseModel {

    private List<DailyContentBean> content;
    private String pic;
    private String emp_name;
    private boolean is_edit;

    public List<DailyContentBean> getContent() {
        return content;
    }

    public void setContent(List<DailyContentBean> content) {
        this.content = content;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getEmp_name() {
        return emp_name;
    }

    public void setEmp_name(String emp_name) {
        this.emp_name = emp_name;
    }

    /**
     * The getter is named isIs_edit because the field already starts with is. It returns false
     * until setIs_edit(true) is called.
     */
    public boolean isIs_edit() {
        return is_edit;
    }

    public void setIs_edit(boolean is_edit) {
        this.is_edit = is_edit;
    }

    @Override
    public String toString() {
        // pic and emp_name are wrapped in single quotes, while content prints through the list's
        // own toString. An unset field shows as null, quoted for the two strings.
        return "DailyBean{" +
                "content=" + content +
                ", pic='" + pic + '\'' +
                ", emp_name='" + emp_name + '\'' +
                ", is_edit=" + is_edit +
                '}';
    }
}
