/*
 * Wraps one item id as a public String set by the constructor.
 */
package com.evterel.oa.workspace.dynamic.bean.request;

import com.evterel.oa.base.bean.CommonModel;

public class DynamicDetailRequestBean extends CommonModel {

    public String id;

    public DynamicDetailRequestBean(String id) {
        this.id = id;
    }
}
