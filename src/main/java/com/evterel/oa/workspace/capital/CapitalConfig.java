/*
 * Constants for the asset-check feature: intent extra keys, a request code for barcode scanning,
 * and server paths to list, view, add, delete and edit check sheets, plus paths for departments
 * and result choices. Each path is relative, shares the api.php prefix and differs only in its _A
 * action value.
 */
package com.evterel.oa.workspace.capital;

import com.evterel.oa.base.bean.BaseConfig;

/**
 * Extends BaseConfig, so code that uses this interface also sees the base constants.
 * GET_SCAN_BARCODE_NUM is 0x1201, which is 4609 in decimal, and it must not clash with other
 * request codes handled in the same onActivityResult.
 */
public interface CapitalConfig extends BaseConfig{

    //选项ID
    String CAPITAL_ITEM_ID = "capitalId";

    //选项
    String CAPITAL_ITEM = "capitalItem";

    //是否是新增盘点单
    String CAPITAL_IS_ADD = "capitalIsAdd";

    //扫一扫
    int GET_SCAN_BARCODE_NUM = 0x1201;

    //盘点列表
    String CAPITAL_LIST = "/api.php?_R=Modules&_M=JDI&_C=Property&_A=checkList";

    //盘点详情列表
    String CAPITAL_DETAILS_LIST = "/api.php?_R=Modules&_M=JDI&_C=Property&_A=checkDetail";

    //盘点详情选项
    String CAPITAL_DETAILS_ITEM = "/api.php?_R=Modules&_M=JDI&_C=Property&_A=getInfo";

    //添加盘点单
    String CAPITAL_ADD = "/api.php?_R=Modules&_M=JDI&_C=Property&_A=addCheck";

    //删除盘点单
    String CAPITAL_DELETE = "/api.php?_R=Modules&_M=JDI&_C=Property&_A=delCheck";

    //编辑盘点单
    String CAPITAL_EDIT = "/api.php?_R=Modules&_M=JDI&_C=Property&_A=editCheck";

    //资产部门
    String CAPITAL_DEPARTMENT = "/api.php?_R=Modules&_M=JDI&_C=Property&_A=deptList";

    //盘点结果选择
    String CHECK_LIST = "/api.php?_R=Modules&_M=JDI&_C=Property&_A=getList";
}
