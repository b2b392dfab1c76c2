/*
 * Holds id and emp_no as public Strings set by the constructor; both are stored without any
 * validation.
 */
package com.evterel.oa.workspace.seal.bean.request;

import com.evterel.oa.base.bean.CommonModel;

/**
 * @ProjectName: TyjOA
 * @Package: com.evterel.oa.workspace.seal.bean.request
 * @ClassName: SealGobackRequestBean
 */
public class SealGobackRequestBean extends CommonModel {
    public String id;
    public String emp_no;

    public SealGobackRequestBean(String id, String emp_no) {
        this.id = id;
        this.emp_no = emp_no;
    }
}
