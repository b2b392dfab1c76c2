package com.evterel.oa.workspace.guard.view;

import com.evterel.oa.base.mvp.view.IBaseView;
import com.evterel.oa.workspace.guard.bean.GuardInfoForScheduleBean;

/**
 * 守护计划 打卡签到 计划详情 打卡统计接口
 */
public interface GuardShceduleView extends IBaseView {
    //打卡签到
    void onCheckIn(String bean);
    //计划详情
    void onDetails(GuardInfoForScheduleBean bean);
    //打卡统计接口
    void onInfo(String str);
    //打卡记录
    void onChecklog(String str);
}
