/*
 * Holds one repair entry of four private strings plus a public type name, all passed to the full
 * constructor or read and written through accessors. replace merges another instance into this
 * one, field by field.
 */
package com.evterel.oa.workspace.repair.help.bean;

import com.netease.nim.uikit.common.util.string.StringUtil;
import com.evterel.oa.base.bean.BaseModel;

public class RepairBlockBean extends BaseModel {

    private String item;
    private String cause;
    private String remark;
    private String repairtype_id;

    /**
     * Public and without accessors, unlike the other fields, so callers read and write it
     * directly.
     */
    public String repairtype_name;

    public RepairBlockBean() {
    }

    public RepairBlockBean(String item, String cause, String remark, String repairtype_id, String repairtype_name) {
        this.item = item;
        this.cause = cause;
        this.remark = remark;
        this.repairtype_id = repairtype_id;
        this.repairtype_name = repairtype_name;
    }

    public String getItem() {
        return item;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public String getCause() {
        return cause;
    }

    public void setCause(String cause) {
        this.cause = cause;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRepairtype_id() {
        return repairtype_id;
    }

    public void setRepairtype_id(String repairtype_id) {
        this.repairtype_id = repairtype_id;
    }

    /**
     * Copies only the non-empty fields of the argument, so a partial update keeps existing values.
     * For example, if the argument has only a cause, only cause changes. The argument itself must
     * not be null.
     */
    public void replace(RepairBlockBean repairBlockBean) {
        if (!StringUtil.isEmpty(repairBlockBean.item)) this.item = repairBlockBean.item;
        if (!StringUtil.isEmpty(repairBlockBean.cause)) this.cause = repairBlockBean.cause;
        if (!StringUtil.isEmpty(repairBlockBean.remark)) this.remark = repairBlockBean.remark;
        if (!StringUtil.isEmpty(repairBlockBean.repairtype_id)) this.repairtype_id = repairBlockBean.repairtype_id;
        if (!StringUtil.isEmpty(repairBlockBean.repairtype_name)) this.repairtype_name = repairBlockBean.repairtype_name;
    }
}
