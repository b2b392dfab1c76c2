package com.evterel.oa.base.bean;

import com.evterel.oa.base.utils.StringUtils;

/**
 * 附件/图片信息：上传接口返回的一项，也是详情里附件列表的元素。
 * savename is the path on the server, size the byte count as text. A file picked on the phone
 * carries its local diskPath; a bean without one is a server (net) file.
 */
public class CommonIconBean extends BaseModel {
    private String id;
    private String name;
    private String path;
    private String ext;
    private String savename;
    private String size;
    private String diskPath;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public String getSavename() {
        return savename;
    }

    public void setSavename(String savename) {
        this.savename = savename;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public String getDiskPath() {
        return diskPath;
    }

    public void setDiskPath(String diskPath) {
        this.diskPath = diskPath;
    }

    /**
     * 是否为服务器上的文件（没有本地路径）
     */
    public boolean isNet() {
        return StringUtils.isEmpty(diskPath);
    }
}
