/*
 * An immutable name and path pair, both set once in the constructor and never checked.
 */
package com.evterel.oa.base.bean;

/**
 * 本地文件夹中的一个文件：文件名与完整路径
 */
public class FolderItem extends BaseModel {
    private String name;
    private String path;

    public FolderItem(String name, String path) {
        this.name = name;
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }
}
