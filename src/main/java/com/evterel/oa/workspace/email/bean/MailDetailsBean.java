/*
 * Pairs one EmailIconModel with one EmailDetailsBean; both stay null until set.
 */
package com.evterel.oa.workspace.email.bean;

import com.evterel.oa.base.bean.BaseModel;

public class MailDetailsBean extends BaseModel {

    private EmailIconModel icon;
    private EmailDetailsBean data;

    public EmailIconModel getIcon() {
        return icon;
    }

    public void setIcon(EmailIconModel icon) {
        this.icon = icon;
    }

    public EmailDetailsBean getData() {
        return data;
    }

    public void setData(EmailDetailsBean data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // The data member is printed under the label culture, so log output shows it by that name.
        return "MailDetailsBean{" +
                "icon=" + icon +
                ", culture=" + data +
                '}';
    }
}
