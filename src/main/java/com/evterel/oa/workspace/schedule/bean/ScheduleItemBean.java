/*
 * Declares a model type extending BaseModel that adds no fields or methods.
 */
package com.evterel.oa.workspace.schedule.bean;

import com.evterel.oa.base.bean.BaseModel;

public class ScheduleItemBean extends BaseModel {
}
