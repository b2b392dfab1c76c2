/*
 * Paged list request with emp_no, page and page_size as Strings, shaped like
 * SealDoneFinishListRequestBean; callers pass numbers as text, such as "1" and "10", and no range
 * check is done.
 */
package com.evterel.oa.workspace.seal.bean.request;

import com.evterel.oa.base.bean.CommonModel;

/**
 * @ProjectName: TyjOA
 * @Package: com.evterel.oa.workspace.seal.bean.request
 * @ClassName: SealDoneListRequestBean
 */
public class SealDoneListRequestBean extends CommonModel {
    public String emp_no;
    public String page;
    public String page_size;

    public SealDoneListRequestBean(String emp_no, String page, String page_size) {
        this.emp_no = emp_no;
        this.page = page;
        this.page_size = page_size;
    }
}
