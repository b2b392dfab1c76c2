package com.evterel.oa.home.session.reminder;

/**
 * ****************************************************************************
 * 消息提醒ID定义, 统一配置
 * <p/>
 * ****************************************************************************
 */
public class ReminderId {

    public static final int INVALID = -1;

    /** 会话列表 */
    public static final int SESSION = 0;

    /** 联系人 */
    public static final int CONTACT = 1;

}
