package com.evterel.oa.home.session;

import com.netease.nim.uikit.api.model.location.LocationProvider;

/**
 * 交给 NimUIKit 的地址选择服务。云信聊天界面（发送位置、查看位置）不在本工程中，没有需要它提供的功能。
 */
public class NimDemoLocationProvider implements LocationProvider {
}
