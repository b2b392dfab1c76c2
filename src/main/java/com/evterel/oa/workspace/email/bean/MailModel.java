/*
 * Pairs an EmailIconModel with the list of EmailItemBean that EmailListAdapter binds row by row.
 */
package com.evterel.oa.workspace.email.bean;

import com.evterel.oa.base.bean.BaseModel;

import java.util.List;

public class MailModel extends BaseModel {

    private EmailIconModel icon;
    private List<EmailItemBean> data;

    public List<EmailItemBean> getData() {
        return data;
    }

    public void setData(List<EmailItemBean> data) {
        this.data = data;
    }

    public EmailIconModel getIcon() {
        return icon;
    }

    public void setIcon(EmailIconModel icon) {
        this.icon = icon;
    }

    @Override
    public String toString() {
        // Prints under the name EmailModel and labels data as culture, not by the class or field
        // names.
        return "EmailModel{" +
                "culture=" + data +
                ", icon=" + icon +
                '}';
    }
}
