/*
 * A ToggleButton that adds nothing of its own; its two constructors allow creating it in code and
 * inflating it from XML.
 */
package com.evterel.oa.login.activity;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ToggleButton;

/**
 * 登录页上显示 VPN 连接状态的开关：选中为已连接。状态由页面设置，点击切换由外层的 changeStatus 处理。
 */
public class MyToggleButton extends ToggleButton {

    public MyToggleButton(Context context) {
        super(context);
    }

    public MyToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
