/*
 * Holds type and user_id as public Strings. The constructor takes type first, and since both are
 * Strings, swapped arguments would not be caught at compile time.
 */
package com.evterel.oa.workspace.seal.bean.request;

import com.evterel.oa.base.bean.CommonModel;

/**
 * @ProjectName: TyjOA
 * @Package: com.evterel.oa.workspace.seal.bean.request
 * @ClassName: SealRequestBean
 */
public class SealRequestBean extends CommonModel {

    public String type;

    public String user_id;

    public SealRequestBean(String type, String user_id) {
        this.type = type;
        this.user_id = user_id;
    }
}
