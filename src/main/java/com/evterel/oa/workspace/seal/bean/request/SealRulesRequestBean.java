/*
 * Holds a single public emp_no, set by the constructor, for a rules request; it is stored
 * unchecked.
 */
package com.evterel.oa.workspace.seal.bean.request;

import com.evterel.oa.base.bean.CommonModel;

/**
 * @ProjectName: TyjOA
 * @Package: com.evterel.oa.workspace.seal.bean.request
 * @ClassName: SealRulesRequestBean
 */
public class SealRulesRequestBean  extends CommonModel {
    public String emp_no;

    public SealRulesRequestBean(String emp_no) {
        this.emp_no = emp_no;
    }
}
