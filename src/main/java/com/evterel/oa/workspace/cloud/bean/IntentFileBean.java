package com.evterel.oa.workspace.cloud.bean;

import com.evterel.oa.base.bean.BaseModel;

import java.util.List;

/**
 * The cloud files chosen to be sent, passed to the mail editor (and back to forms) under
 * "email_item".
 */
public class IntentFileBean extends BaseModel {
    private List<FileBean> fileList;

    public List<FileBean> getFileList() {
        return fileList;
    }

    public void setFileList(List<FileBean> fileList) {
        this.fileList = fileList;
    }
}
