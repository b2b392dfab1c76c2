/*
 * One list-popup row: the title is fixed at construction, and selected starts false and is the
 * only mutable field.
 */
package com.evterel.oa.base.bean;

/**
 * 列表弹窗的一项：显示的文字与是否选中
 */
public class CommListPopBean extends BaseModel {
    private String title;
    private boolean selected;

    public CommListPopBean(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
