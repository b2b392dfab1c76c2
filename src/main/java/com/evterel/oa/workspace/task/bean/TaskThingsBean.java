/*
 * Holds one entry with user name, content time, header, content and user header strings, plus a
 * type that defaults to "1". The type can only be chosen through the constructor, since there is
 * no setter for it. The other fields pass through their getters and setters unchanged.
 */
package com.evterel.oa.workspace.task.bean;

import com.evterel.oa.base.bean.BaseModel;

/***************************************
 *    @function：    任务多件事
 ***************************************/

public class TaskThingsBean extends BaseModel {

    private String user_name;
    private String content_time;
    private String header;
    private String content;
    /**
     * Capitalised name; setUserHeader assigns it without "this." because its parameter name
     * differs only in case.
     */
    private String UserHeader;

    private String type = "1";

    public TaskThingsBean() {
    }

    public TaskThingsBean(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }


    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setContent_time(String content_time) {
        this.content_time = content_time;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setUserHeader(String userHeader) {
        UserHeader = userHeader;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getContent_time() {
        return content_time;
    }

    public String getHeader() {
        return header;
    }

    public String getContent() {
        return content;
    }

    public String getUserHeader() {
        return UserHeader;
    }
}
