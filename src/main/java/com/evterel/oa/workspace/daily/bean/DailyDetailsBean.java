/*
 * Holds one log's full detail, all strings except the attachment list, with accessors that store
 * and return values unchanged.
 */
package com.evterel.oa.workspace.daily.bean;

import com.evterel.oa.base.bean.BaseModel;
import com.evterel.oa.workspace.help_create.FileBean;

import java.util.List;

/**
 * One work log in full (dailydetail): type "0" day, "1" week, "2" month; date and show_date as
 * shown; ling_name/ling_ids the comma-joined names and ids of the people it goes to; file the
 * attachments.
 */
public class DailyDetailsBean extends BaseModel {

    private String id;
    /**
     * Codes are strings, so compare with equals("0") and the like; a value outside the three codes
     * matches none of them.
     */
    private String type;
    private String date;
    private String show_date;
    /**
     * ling_name and ling_ids are parallel comma-joined lists: split both on "," and pair them by
     * index, so "A,B" with "7,9" gives A with 7 and B with 9; note that "".split(",") yields one
     * empty element, not none.
     */
    private String ling_name;
    private String ling_ids;
    private String content;
    /**
     * This is the help_create FileBean, not the cloud bean of the same name; getFile returns this
     * list itself, so edits through it change the bean.
     */
    private List<FileBean> file;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getShow_date() {
        return show_date;
    }

    public void setShow_date(String show_date) {
        this.show_date = show_date;
    }

    public String getLing_name() {
        return ling_name;
    }

    public void setLing_name(String ling_name) {
        this.ling_name = ling_name;
    }

    public String getLing_ids() {
        return ling_ids;
    }

    public void setLing_ids(String ling_ids) {
        this.ling_ids = ling_ids;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<FileBean> getFile() {
        return file;
    }

    public void setFile(List<FileBean> file) {
        this.file = file;
    }
}
