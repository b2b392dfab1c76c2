/*
 * Declares the allocation request: a user id and papCode go in, and the outcome is reported
 * through the listener, not a return value.
 */
package com.evterel.oa.workspace.document.model;

import com.evterel.oa.base.mvp.biz.IBaseBiz;
import com.evterel.oa.workspace.document.model.impl.DocumentAllocationModelImpl;

/**
 * desc：公文交办
 */

public interface DocumentAllocationModel extends IBaseBiz {
    void allocation(String userId, String papCode, DocumentAllocationModelImpl.DocumentAllocationListener
            listener);
}
