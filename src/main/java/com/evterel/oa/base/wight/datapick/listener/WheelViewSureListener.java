/*
 * Argument-free callback for the confirm button.
 */
package com.evterel.oa.base.wight.datapick.listener;

/**
 * 点击确认按钮的接口
 */
public interface WheelViewSureListener {

    void onSure();

}
