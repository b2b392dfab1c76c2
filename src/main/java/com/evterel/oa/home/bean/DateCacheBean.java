package com.evterel.oa.home.bean;

import com.evterel.oa.base.bean.BaseModel;

/**
 * ACache 中 "remindDate" 缓存的对象类型；退出登录时清为 null
 */
public class DateCacheBean extends BaseModel {
}
