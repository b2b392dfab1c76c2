/*
 * Paged request with emp_no, page and page_size, all Strings set by the constructor. It has the
 * same three fields as the two other list request beans, and, like them, it does not check that
 * the page values are numeric.
 */
package com.evterel.oa.workspace.seal.bean.request;

import com.evterel.oa.base.bean.CommonModel;

/**
 * @ProjectName: TyjOA
 * @Package: com.evterel.oa.workspace.seal.bean.request
 * @ClassName: SealManagerListRequestBean
 */
public class SealManagerListRequestBean extends CommonModel {
    public String emp_no;
    public String page;
    public String page_size;

    public SealManagerListRequestBean(String emp_no, String page, String page_size) {
        this.emp_no = emp_no;
        this.page = page;
        this.page_size = page_size;
    }
}
