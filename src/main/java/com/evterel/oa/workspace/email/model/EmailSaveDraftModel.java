package com.evterel.oa.workspace.email.model;

import android.content.Context;

import com.evterel.oa.base.mvp.biz.IBaseBiz;
import com.evterel.oa.workspace.email.model.impl.EmailSaveDraftModelImpl;

/**
 * Description: 邮件写-保存草稿
 */

public interface EmailSaveDraftModel extends IBaseBiz {
    /**
     * Saves the mail being written as a draft; receiver, blind and copyTo are "id||1;" lists.
     */
    void saveDraft(Context context, String content, String files, String title, String receiver, String mailId, String draftId,
                   String blind, String copyTo, String type, EmailSaveDraftModelImpl.SaveDraftListener listener);
}
