/*
 * Declares the sign request for a user and papCode; it needs no Context and reports the outcome to
 * the listener.
 */
package com.evterel.oa.workspace.document.model;

import com.evterel.oa.base.mvp.biz.IBaseBiz;
import com.evterel.oa.workspace.document.model.impl.DocumentSignModelImpl;

/**
 * desc：公文签批
 */

public interface DocumentSignModel extends IBaseBiz {
    void signDocument(String userId, String papCode, DocumentSignModelImpl.DocumentSignListener listener);
}
