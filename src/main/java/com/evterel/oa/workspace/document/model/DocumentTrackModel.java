/*
 * Declares the tracking request for one papCode at a given page, with the result delivered through
 * the listener instead of returned.
 */
package com.evterel.oa.workspace.document.model;

import android.content.Context;

import com.evterel.oa.base.mvp.biz.IBaseBiz;
import com.evterel.oa.workspace.document.model.impl.DocumentTrackModelImpl;

/**
 * desc：公文追踪
 */

public interface DocumentTrackModel extends IBaseBiz {
    void getDocumentTrack(Context context, String papCode, int page, DocumentTrackModelImpl
            .DocumentTrackListener listener);
}
