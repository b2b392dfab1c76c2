/*
 * Holds five String values that are set once in the constructor and then only read, because there
 * are no setters.
 */
package com.evterel.oa.workspace.phone_book.bean;

import com.evterel.oa.base.bean.BaseModel;

/**
 * 传给 PhoneDetailsActivity 的通讯录条目（Serializable extra "ITEM"）。tel 为 TelBean 数组的 JSON 文本。
 */
public class SendBean extends BaseModel {

    private String address;
    private String code;
    private String name;
    private String tel;
    private String title;

    /**
     * All five arguments are Strings, so the order address, code, name, tel, title is easy to mix
     * up without any compiler error.
     */
    public SendBean(String address, String code, String name, String tel, String title) {
        this.address = address;
        this.code = code;
        this.name = name;
        this.tel = tel;
        this.title = title;
    }

    public String getAddress() {
        return address;
    }

    public String getCode() {
        return code;
    }

    public String getTel() {
        // The text must be parsed into TelBean items before any number can be read.
        return tel;
    }

    public String getTitle() {
        return title;
    }
}
