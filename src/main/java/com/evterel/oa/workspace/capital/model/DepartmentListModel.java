/*
 * Contract for fetching the department list with no arguments; CapitalDepartmentListener receives
 * a list of CapitalDepartmentBean.
 */
package com.evterel.oa.workspace.capital.model;

import com.evterel.oa.base.mvp.biz.IBaseBiz;
import com.evterel.oa.workspace.capital.model.impl.CapitalDepartmentModelImpl;

/**
 * 功能：
 * 1.固定资产部门相关接口
 */

public interface DepartmentListModel extends IBaseBiz {

    void getDepartment(CapitalDepartmentModelImpl.CapitalDepartmentListener listener);

}
