/*
 * Groups seal names under a category name; names holds plain strings, so a seal here has no id,
 * and both fields stay null until set.
 */
package com.evterel.oa.workspace.seal.bean;

import com.evterel.oa.base.bean.BaseModel;

import java.util.List;

/**
 * 一个印章分类：分类名称和该分类下的印章名称。
 */
public class SealCategroyBean extends BaseModel {

    private String name;
    private List<String> names;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<String> getNames() {
        return names;
    }

    public void setNames(List<String> names) {
        this.names = names;
    }
}
