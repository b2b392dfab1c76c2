/*
 * Relative request paths for the duty endpoints, each through api.php, with query parameters
 * choosing the module, controller and action, alongside whatever BaseConfig adds.
 */
package com.evterel.oa.workspace.guard;

import com.evterel.oa.base.bean.BaseConfig;

public interface GuardConfig extends BaseConfig{
    String GUARD_DETAILS_INFO="/api.php/?_R=Modules&_M=JDI&_C=Duty&_A=dutyinfo";
    String GUARD_SCHEDULE_DETAILS="/api.php/?_R=Modules&_M=JDI&_C=Duty&_A=dutyscheduleinfo";
    String GUARD_SCHEDULE_Info="/api.php?_R=Modules&_M=JDI&_C=Duty&_A=getdutyinfo";
    String GUARD_SCHEDULE_checkin="/api.php?_R=Modules&_M=JDI&_C=Duty&_A=dutyqian";
    String GUARD_SCHEDULE_checklog="/api.php?_R=Modules&_M=JDI&_C=Duty&_A=dutyqianlog";
}
