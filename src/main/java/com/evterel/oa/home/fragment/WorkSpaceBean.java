/*
 * Pairs a section title with its module list. The list reference is stored as given, so
 * WorkFragment builds a fresh list for each section.
 */
package com.evterel.oa.home.fragment;

import com.evterel.oa.base.bean.BaseModel;
import com.evterel.oa.home.bean.WorkBean;

import java.util.List;

/**
 * 工作空间的一个分区：分区名与其下的模块
 */
public class WorkSpaceBean extends BaseModel {
    private String name;
    private List<WorkBean> workBeans;

    public WorkSpaceBean(String name, List<WorkBean> workBeans) {
        this.name = name;
        this.workBeans = workBeans;
    }

    public String getName() {
        return name;
    }

    public List<WorkBean> getWorkBeans() {
        return workBeans;
    }
}
