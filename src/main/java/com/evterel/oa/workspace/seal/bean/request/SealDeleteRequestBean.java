/*
 * Holds only a public id, set by the constructor, for a delete request; no check is made on it.
 */
package com.evterel.oa.workspace.seal.bean.request;

import com.evterel.oa.base.bean.CommonModel;

/**
 * @ProjectName: TyjOA
 * @Package: com.evterel.oa.workspace.seal.bean.request
 * @ClassName: SealDeleteRequestBean
 */
public class SealDeleteRequestBean extends CommonModel {
    public String id;

    public SealDeleteRequestBean(String id) {
        this.id = id;
    }
}
