package com.evterel.oa.workspace.car.bean;

import com.evterel.oa.base.bean.BaseModel;

/**
 * Named after Car&_A=usecaradd, whose reply CarCreateActivity reads as CarInfoBean (new) or
 * CarEditBean (edit). Only declared as the type of CarCreateActivity.usecaraddbean, which nothing
 * reads or writes, so it holds no fields.
 */
public class usecaraddBean extends BaseModel {
}
