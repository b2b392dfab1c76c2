/*
 * Callback contract for the two failure kinds: connection failure and system error.
 */
package com.evterel.oa.base.mvp.presenter;

public interface IBaseListener {
    /**
     * 服务器连接失败
     */
    void onNetErr();

    void onSysErr();
}
