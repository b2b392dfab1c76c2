/*
 * Holds id, emp_no and is_sms as public Strings, set by the constructor. The is_sms flag is text,
 * and its allowed values are not checked here.
 */
package com.evterel.oa.workspace.seal.bean.request;

import com.evterel.oa.base.bean.CommonModel;

/**
 * @ProjectName: TyjOA
 * @Package: com.evterel.oa.workspace.seal.bean.request
 * @ClassName: SealDoneRequestBean
 */
public class SealDoneRequestBean extends CommonModel {

    public String id;

    public String emp_no;

    public String is_sms;

    public SealDoneRequestBean(String id, String emp_no, String is_sms) {
        this.id = id;
        this.emp_no = emp_no;
        this.is_sms = is_sms;
    }
}
