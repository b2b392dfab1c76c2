package com.evterel.oa.workspace.cloud.bean;

/**
 * One uploaded file of the upload reply; only its id is used.
 */
public class CloudFileUpload {
    private String id;

    public String getId() {
        return id;
    }
}
