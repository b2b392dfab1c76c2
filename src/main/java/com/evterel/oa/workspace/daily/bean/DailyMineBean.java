/*
 * Subclass of BaseModel that declares no fields or methods of its own.
 */
package com.evterel.oa.workspace.daily.bean;

import com.evterel.oa.base.bean.BaseModel;

public class DailyMineBean extends BaseModel {

}
