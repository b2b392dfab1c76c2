/*
 * Carries only a nested image holder; each IconBean keeps one image path string with an unchecked
 * getter and setter.
 */
package com.evterel.oa.home.bean;

import com.evterel.oa.base.bean.BaseModel;

/**
 * 动态列表项；图片九宫格只用到其中的图片（IconBean）
 */
public class ForumListBean extends BaseModel {

    public static class IconBean extends BaseModel {
        private String path;

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }
    }
}
