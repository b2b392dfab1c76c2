/*
 * Declares the verify request, which takes papCode and papProCode plus a Context and reports the
 * outcome through the listener.
 */
package com.evterel.oa.workspace.document.model;

import android.content.Context;

import com.evterel.oa.base.mvp.biz.IBaseBiz;
import com.evterel.oa.workspace.document.model.impl.DocumentVerifyModelImpl;

public interface DocumentVerifyModel extends IBaseBiz {
    void verify(Context context, String papCode, String papProCode, DocumentVerifyModelImpl.DocumentVerifyListener
            listener);
}
