/*
 * Pairs a title with a number, both kept as text, so leading zeros and separators in the number
 * are kept as written.
 */
package com.evterel.oa.workspace.phone_book.bean;

import com.evterel.oa.base.bean.BaseModel;

/**
 * 一个值班电话：名称与号码（tel 字段中 JSON 数组的一项）。
 */
public class TelBean extends BaseModel {

    private String title;
    private String number;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
