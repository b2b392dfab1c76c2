/*
 * Holds five public Strings, flag, user_id, type, page and page_size, set in that order by the
 * constructor; page and page_size are kept as text, so the caller must format any numbers before
 * passing them.
 */
package com.evterel.oa.workspace.repair.bean.reques;

import com.evterel.oa.base.bean.CommonModel;

public class RepairListRequestBean extends CommonModel {
    public String flag;
    public String user_id;
    public String type;
    public String page;
    public String page_size;

    public RepairListRequestBean(String flag, String user_id, String type, String page, String page_size) {
        this.flag = flag;
        this.user_id = user_id;
        this.type = type;
        this.page = page;
        this.page_size = page_size;
    }
}
