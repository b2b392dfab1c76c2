package com.evterel.oa.home.session.reminder;

public class ReminderSettings {
        /**
         * 未读消息数字显示范围 最大到99
         */
        public static final int MAX_UNREAD_SHOW_NUMBER = 99;

        public static int unreadMessageShowRule(int unreadNum) {
            return Math.min(MAX_UNREAD_SHOW_NUMBER, unreadNum);
        }
}
