/*
 * Holds mailbox counters and a list of OutEmailBean entries as one model. The counts are kept as
 * strings exactly as set, so any arithmetic or comparison needs parsing by the caller. Getters
 * return the stored references, and toString prints every field for logging.
 */
package com.evterel.oa.workspace.email.bean;

import com.evterel.oa.base.bean.BaseModel;

import java.util.List;

public class EmailBean extends BaseModel {
    /**
     * 通讯录个人联系人个数
     */
    private String contact_num;
    /**
     * 收件箱邮件个数
     */
    private String inbox_num;
    /**
     * 草稿邮件个数
     */
    private String draft_num;
    /**
     * 发件箱邮件个数
     */
    private String out_num;
    /**
     * 已删除邮件个数
     */
    private String del_num;
    /**
     * Stays null until set; the getter hands back this same list object.
     */
    private List<OutEmailBean> wmail;

    public String getContact_num() {
        return contact_num;
    }

    public void setContact_num(String contact_num) {
        this.contact_num = contact_num;
    }

    public String getInbox_num() {
        return inbox_num;
    }

    public void setInbox_num(String inbox_num) {
        this.inbox_num = inbox_num;
    }

    public String getDraft_num() {
        return draft_num;
    }

    public void setDraft_num(String draft_num) {
        this.draft_num = draft_num;
    }

    public String getOut_num() {
        return out_num;
    }

    public void setOut_num(String out_num) {
        this.out_num = out_num;
    }

    public String getDel_num() {
        return del_num;
    }

    public void setDel_num(String del_num) {
        this.del_num = del_num;
    }

    public List<OutEmailBean> getWmail() {
        return wmail;
    }

    public void setWmail(List<OutEmailBean> wmail) {
        this.wmail = wmail;
    }

    @Override
    public String toString() {
        return "EmailBean{" +
                "contact_num='" + contact_num + '\'' +
                ", inbox_num='" + inbox_num + '\'' +
                ", draft_num='" + draft_num + '\'' +
                ", out_num='" + out_num + '\'' +
                ", del_num='" + del_num + '\'' +
                ", wmail=" + wmail +
                '}';
    }
}
