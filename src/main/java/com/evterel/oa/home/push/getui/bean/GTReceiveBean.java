/*
 * Plain data holder for a pass-through push message: a title plus an ExtraBean that carries the
 * module, id, flag and detail strings. No field is checked or given a default, so any getter,
 * including getExtra, returns null when that value was never set.
 */
package com.evterel.oa.home.push.getui.bean;

import com.evterel.oa.base.bean.BaseModel;

/**
 * 个推透传消息的内容：{"title":..,"extra":{"module":..,"id":..,"flag":..,"detail":..}}
 * module 为模块名，flag 为该模块下的列表类型，detail 为 "1" 时打开详情页
 */
public class GTReceiveBean extends BaseModel {
    private String title;
    /**
     * Nested object; callers must check getExtra for null before reading module or id from it.
     */
    private ExtraBean extra;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ExtraBean getExtra() {
        return extra;
    }

    public void setExtra(ExtraBean extra) {
        this.extra = extra;
    }

    @Override
    public String toString() {
        // Prints extra through its own toString, so the whole message appears on one line.
        return "GTReceiveBean{" +
                "title='" + title + '\'' +
                ", extra=" + extra +
                '}';
    }

    public static class ExtraBean extends BaseModel {
        private String module;
        /**
         * Kept as a String even when it holds a number.
         */
        private String id;
        private String flag;
        private String detail;

        public String getModule() {
            return module;
        }

        public void setModule(String module) {
            this.module = module;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getFlag() {
            return flag;
        }

        public void setFlag(String flag) {
            this.flag = flag;
        }

        public String getDetail() {
            return detail;
        }

        public void setDetail(String detail) {
            this.detail = detail;
        }

        @Override
        public String toString() {
            // String fields are wrapped in single quotes, so a null value prints as 'null' and an
            // empty one as ''.
            return "ExtraBean{" +
                    "module='" + module + '\'' +
                    ", id='" + id + '\'' +
                    ", flag='" + flag + '\'' +
                    ", detail='" + detail + '\'' +
                    '}';
        }
    }
}
