package com.evterel.oa.base.wight.push.bean;

/**
 * 个推透传消息的内容（PushIntentService 用 Gson 从 payload 解析）。
 * NotificationPush.simpleNotify reads none of its fields, so none are declared; Gson skips the
 * payload's keys.
 */
public class PushBean {
}
