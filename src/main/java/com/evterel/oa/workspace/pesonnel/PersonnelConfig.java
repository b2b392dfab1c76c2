/*
 * Constants for the personnel module: an intent extra key, handler message codes and request
 * paths, plus everything inherited from BaseConfig.
 */
package com.evterel.oa.workspace.pesonnel;

import com.evterel.oa.base.bean.BaseConfig;

/**
 * 功能描述：人事管理的常量
 */
public interface PersonnelConfig extends BaseConfig {
    String INTENT_STAFF_INFO = "staffInfo";
    /**
     * Distinct integer codes that tell messages apart; each value must stay unique within this
     * set.
     */
    public final static int HANDLER_DEPARTMENT_CODE = 10001;
    public final static int HANDLER_STAFF_CANCEL_CODE = 10003;

    public final static int HANDLER_STAFF_SELECT = 10004;
    public final static int HANDLER_STAFF_CANCEL = 10005;
    public final static int HANDLER_ALL_STAFF_SELECT = 10006;
    public final static int HANDLER_ALL_STAFF_CANCEL = 10007;
    /**
     * 内部通讯录请求的地址
     */
    String EMAIL_INNER_CONTACT = "api.php?_R=Modules&_M=JDI&_C=Public&_A=staff_list";
    /**
     * 搜索同事
     */
    String EMAIL_SEARCH_USER = "api.php?_R=Modules&_M=JDI&_C=Public&_A=search_user";
    /**
     * 搜索同事按字母排序
     */
    String SORT_STAFF = "api.php?_R=Modules&_M=JDI&_C=Public&_A=search_user_sort";
}
