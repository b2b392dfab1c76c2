/*
 * Holds one mail row as parsed text fields, plus two booleans that live only on the client for
 * list editing. read is "1" for read mail and an empty add_file means no attachment, so readers
 * test these as strings. is_withdraw is the only int, and it reads 0 until it is set.
 */
package com.evterel.oa.workspace.email.bean;

import com.evterel.oa.base.bean.BaseModel;

/**
 * One row of a mail folder list (inbox, sent, drafts, trash). edit and choice are local list
 * state, not sent by the server.
 */
public class EmailItemBean extends BaseModel {
    /**
     * The mail id, kept as text like the other server values.
     */
    private String id;
    /**
     * 主题
     */
    private String name;
    /**
     * 内容摘要
     */
    private String contents;
    /**
     * 发件人
     */
    private String user_name;
    /**
     * 收件人(发件箱/草稿箱显示)
     */
    private String jcb;
    /**
     * 头像
     */
    private String pic;
    /**
     * "1" 已读
     */
    private String read;
    /**
     * 附件id, 为空表示没有附件
     */
    private String add_file;
    /**
     * 发送时间(秒), 为空时显示创建时间
     */
    private String fb_time;
    private String create_time;
    /**
     * An int, unlike the text flags, so it is compared as a number and is 0 until set.
     */
    private int is_withdraw;
    /**
     * 列表是否处于编辑状态
     */
    private boolean edit;
    /**
     * 编辑状态下是否选中
     */
    private boolean choice;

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

    public String getContents() {
        return contents;
    }

    public void setContents(String contents) {
        this.contents = contents;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getJcb() {
        return jcb;
    }

    public void setJcb(String jcb) {
        this.jcb = jcb;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getRead() {
        return read;
    }

    public void setRead(String read) {
        this.read = read;
    }

    public String getAdd_file() {
        return add_file;
    }

    public void setAdd_file(String add_file) {
        this.add_file = add_file;
    }

    public String getFb_time() {
        return fb_time;
    }

    public void setFb_time(String fb_time) {
        this.fb_time = fb_time;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public int getIs_withdraw() {
        return is_withdraw;
    }

    public void setIs_withdraw(int is_withdraw) {
        this.is_withdraw = is_withdraw;
    }

    public boolean isEdit() {
        return edit;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
    }

    /**
     * choice only matters while edit is true. setEdit does not reset it, so a caller leaving edit
     * mode must clear choice itself.
     */
    public boolean isChoice() {
        return choice;
    }

    public void setChoice(boolean choice) {
        this.choice = choice;
    }
}
