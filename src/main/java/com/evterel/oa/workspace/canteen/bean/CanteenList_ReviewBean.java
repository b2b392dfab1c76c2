/*
 * One review record: score, creation time, reviewer name, picture and text, all held as strings
 * with plain accessors.
 */
package com.evterel.oa.workspace.canteen.bean;

import com.evterel.oa.base.bean.BaseModel;

public class CanteenList_ReviewBean extends BaseModel {
    /**
     * The score is a String with no format check, so it must be parsed before any numeric use.
     */
    private String score;
    private String create_time;
    private String emp_name;
    private String pic;
    private String content;

    public void setScore(String score) {
        this.score = score;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setEmp_name(String emp_name) {
        this.emp_name = emp_name;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getScore() {
        return score;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getEmp_name() {
        return emp_name;
    }

    public String getPic() {
        return pic;
    }

    public String getContent() {
        return content;
    }
}
