/*
 * A task-list row holding end time, id, done flag, read id and title as raw strings, with no
 * trimming or null mapping. It inherits the default type "3" and type-only equality, so none of
 * these fields affect equals or hashCode.
 */
package com.evterel.oa.workspace.task.bean;

public class TaskMyPaperBean extends TaskListCommonBean {
    private String end_time;
    private String id;
    private String is_done;
    private String read_id;
    private String title;

    @Override
    public void setRead_id(String read_id) {
        this.read_id = read_id;
    }

    public void setIs_done(String is_done) {
        this.is_done = is_done;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String getRead_id() {
        return read_id;
    }

    public String getIs_done() {
        return is_done;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
