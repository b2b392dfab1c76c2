/*
 * Constants shared by the work log screens: relative endpoint paths whose query names the module,
 * controller and action, keys for Intent extras, and integer request and handler codes.
 */
package com.evterel.oa.workspace.daily;

import com.evterel.oa.base.bean.BaseConfig;

public interface DailyConfig extends BaseConfig {
    String DAILY_QUEART = "api.php?_R=Modules&_M=JDI&_C=Daily&_A=getday";
    String DAILY_LIST = "api.php?_R=Modules&_M=JDI&_C=Daily&_A=getdaily";
    String DAILY_ADD = "api.php?_R=Modules&_M=JDI&_C=Daily&_A=adddaily";
    String DAILY_CALENDAR = "api.php?_R=Modules&_M=JDI&_C=Daily&_A=dailyList";
    String DAILY_DETAILS = "api.php?_R=Modules&_M=JDI&_C=Daily&_A=dailydetail";
    String DAILY_DELETE = "api.php?_R=Modules&_M=JDI&_C=Daily&_A=deldaily";
    /**
     * DailyAddActivity reads DAILY_ITEM as a serialized DailyDetailsBean and DAILY_TYPE as an int
     * that defaults to 0.
     */
    String DAILY_ITEM = "dailyItem";
    String DAILY_TYPE = "itemType";
    String DAILY_ITEM_ID = "dailyItemId";
    String DAILY_TIME_DATE = "dailyDate";
    String DAILY_TIME_POSITION = "datePosition";
    int PERSON_REQUEST_CODE = 10003;

    int HANDLE_DAILY_WEEK = 10001;
    int HANDLE_DAILY_MONTH = 10002;
}
