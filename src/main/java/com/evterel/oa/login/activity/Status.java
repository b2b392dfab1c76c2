package com.evterel.oa.login.activity;

/**
 * VPN 连接状态：已连接、未连接、重新连接中。作为 Intent 的 "STATUS" 附加数据在页面间传递。
 */
public enum Status {
    online, offline, reline
}
