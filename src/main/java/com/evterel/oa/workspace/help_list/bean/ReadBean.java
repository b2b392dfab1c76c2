/*
 * A bean with a single read flag field and its getter and setter.
 */
package com.evterel.oa.workspace.help_list.bean;

/**
 * 列表条目的已读标记："0" 未读（加粗），"1" 已读
 */
public class ReadBean {

    private String read_id;

    public String getRead_id() {
        return read_id;
    }

    public void setRead_id(String read_id) {
        this.read_id = read_id;
    }
}
