package com.evterel.oa.workspace.seal.bean.request;

import com.evterel.oa.base.bean.CommonModel;

/**
 * @ProjectName: TyjOA
 * @Package: com.evterel.oa.workspace.seal.bean.request
 * @ClassName: SealNextRequestBean
 */
public class SealNextRequestBean extends CommonModel {
//    id			是	int	id
//    approve		是	int	0:同意 1：不同意
//    is_sms		是	int	0:否  1：是 默认是
//    content		是	String	意见
//    emp_no

    public SealNextRequestBean(String id, String approve, String is_sms, String content,String emp_no) {
        // The codes listed above are integers but are held as text, so callers pass "0" or "1".
        // This constructor does not apply the is_sms default.
        this.id = id;
        this.approve = approve;
        this.is_sms = is_sms;
        this.content = content;
        this.emp_no = emp_no;
    }

    public String id;
    public String approve;
    public String is_sms;
    public String content;
    public String emp_no;
}
