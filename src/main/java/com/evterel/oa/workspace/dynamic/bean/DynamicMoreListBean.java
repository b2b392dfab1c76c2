package com.evterel.oa.workspace.dynamic.bean;

import com.evterel.oa.base.bean.BaseModel;

/**
 * One news item of a section page (moreList). create_time is epoch seconds as text, is_top "1"
 * means pinned.
 */
public class DynamicMoreListBean extends BaseModel {
    private String id;
    private String title;//标题
    private String is_top;//是否置顶0不置顶1置顶
    private String create_time;//创建时间（秒）

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIs_top() {
        return is_top;
    }

    public void setIs_top(String is_top) {
        this.is_top = is_top;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }
}
