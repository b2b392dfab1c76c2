/*
 * Holds id and emp_no as public Strings, both set by the constructor; null values are stored
 * without any check.
 */
package com.evterel.oa.workspace.seal.bean.request;

import com.evterel.oa.base.bean.CommonModel;

/**
 * @ProjectName: TyjOA
 * @Package: com.evterel.oa.workspace.seal.bean.request
 * @ClassName: SealDiscarRequestBean
 */
public class SealDiscarRequestBean extends CommonModel {
    public String id;
    public String emp_no;

    public SealDiscarRequestBean(String id, String emp_no) {
        this.id = id;
        this.emp_no = emp_no;
    }
}
