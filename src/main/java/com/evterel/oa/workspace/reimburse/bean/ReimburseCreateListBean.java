/*
 * Pairs an int icon value with a title string for one list entry.
 */
package com.evterel.oa.workspace.reimburse.bean;

import com.evterel.oa.base.bean.BaseModel;

public class ReimburseCreateListBean  extends BaseModel {
    public int icon;
    public String title;
    public ReimburseCreateListBean(int icon,String title){
        this.icon=icon;
        this.title=title;
    }
}
