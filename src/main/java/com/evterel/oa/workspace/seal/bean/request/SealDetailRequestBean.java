/*
 * Holds id, emp_no and type as public Strings, filled by the constructor for a detail request.
 */
package com.evterel.oa.workspace.seal.bean.request;

import com.evterel.oa.base.bean.CommonModel;

/**
 * @ProjectName: TyjOA
 * @Package: com.evterel.oa.workspace.seal.bean.request
 * @ClassName: SealDetailRequestBean
 */
public class SealDetailRequestBean extends CommonModel {
    /**
     * Declared above the fields, but it still assigns all three, and in the same order as its
     * parameters.
     */
    public SealDetailRequestBean(String id, String emp_no, String type) {
        this.id = id;
        this.emp_no = emp_no;
        this.type = type;
    }

    public String id;
    public String emp_no;
    public String type;
}
