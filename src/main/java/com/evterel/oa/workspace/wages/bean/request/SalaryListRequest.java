/*
 * Carries the user and the month for the salary list in public fields that only the constructor
 * sets. The caller must convert the chosen month to seconds before passing it.
 */
package com.evterel.oa.workspace.wages.bean.request;

import com.evterel.oa.base.bean.CommonModel;

/**
 * 工资列表（Salary index）。time 为所选月份的秒级时间戳，为空时取当前工资单。
 */
public class SalaryListRequest extends CommonModel {
    public String user_id;
    public String time;

    public SalaryListRequest(String user_id, String time) {
        this.user_id = user_id;
        this.time = time;
    }
}
