/*
 * Two public string fields, icon and title, read and written directly with no accessors.
 */
package com.evterel.oa.workspace.canteen.bean;

import com.evterel.oa.base.bean.BaseModel;

public class CommonBean extends BaseModel {
    public String icon;
    public String title;
}
