/*
 * Describes one attachment as six text fields. It implements Serializable so it can travel whole
 * in an Intent or Bundle, which requires every field to stay serializable.
 */
package com.evterel.oa.workspace.help_create;

import java.io.Serializable;

/**
 * 附件：上传接口（Public/upload）返回的一项，也是各详情里 file 列表的元素。
 * savename 是服务器上的相对路径（或完整 http 地址），size 为字节数的文本。
 */
public class FileBean implements Serializable {

    private String id;
    private String name;
    private String ext;
    private String savename;
    /**
     * A byte count as text: "2048" means 2 KB once parsed. Parse it before formatting any display
     * size.
     */
    private String size;
    private String path;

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

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
