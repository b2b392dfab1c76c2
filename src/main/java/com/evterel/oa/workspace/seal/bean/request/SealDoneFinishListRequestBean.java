/*
 * Paged list request holding emp_no, page and page_size as public Strings set by the constructor.
 * Page numbers travel as text, for example page 2 as "2", and nothing here checks that they are
 * numeric or positive.
 */
package com.evterel.oa.workspace.seal.bean.request;

import com.evterel.oa.base.bean.CommonModel;

/**
 * @ProjectName: TyjOA
 * @Package: com.evterel.oa.workspace.seal.bean.request
 * @ClassName: SealDoneFinishListRequestBean
 */
public class SealDoneFinishListRequestBean extends CommonModel {
    public String emp_no;
    public String page;
    public String page_size;

    public SealDoneFinishListRequestBean(String emp_no, String page, String page_size) {
        this.emp_no = emp_no;
        this.page = page;
        this.page_size = page_size;
    }
}
