/*
 * Holds one news section as parsed data: the section's id and name as text, and the list of its
 * items, each a nested ListBean. Every value, including flags, times and weights, is a String, so
 * readers compare flags as text and parse times and weights themselves. No field has a default
 * other than null.
 */
package com.evterel.oa.workspace.dynamic.bean;

import com.evterel.oa.base.bean.BaseModel;

import java.util.List;

/**
 * One section of the news list (newsList): its menu id and name and the news items in it.
 */
public class DynamicListBean extends BaseModel {
    private String menu_id;//菜单id
    private String menu_name;//菜单名字
    /**
     * Stays null until setList is called, so callers should check before iterating.
     */
    private List<ListBean> list;

    public String getMenu_id() {
        return menu_id;
    }

    public void setMenu_id(String menu_id) {
        this.menu_id = menu_id;
    }

    public String getMenu_name() {
        return menu_name;
    }

    public void setMenu_name(String menu_name) {
        this.menu_name = menu_name;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One news item of a section. All values are kept as text.
     */
    public static class ListBean extends BaseModel {
        /**
         * Ids are text too, so compare them with equals, not ==.
         */
        private String id;
        private String title;//标题
        private String menu_id;//菜单id
        private String menu_name;//菜单名字
        private String source;//来源
        private String tag;//标签
        /**
         * Weights are text, and sorting them as strings would put "10" before "9", so parse them
         * to numbers before ordering.
         */
        private String weight;//权重
        /**
         * Seconds as text. Multiply by 1000 after parsing for millisecond date APIs: "1500000000"
         * becomes 1500000000000 ms.
         */
        private String create_time;//创建时间（秒）
        private String content;//内容
        private String add_file;//附件
        /**
         * Flags such as is_del, is_push and is_top hold "0" or "1" as text. Testing with
         * "1".equals(flag) counts a null flag as unset instead of throwing.
         */
        private String is_del;//是否删除 0未删除1 删除
        private String update_time;//修改时间
        private String is_push;//是否推荐0不推荐1推荐
        private String is_top;//是否置顶0不置顶1置顶
        /**
         * m_weight sits beside weight and is also text, so it needs the same numeric parsing
         * before any comparison.
         */
        private String m_weight;//对应的权重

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

        public String getMenu_id() {
            return menu_id;
        }

        public void setMenu_id(String menu_id) {
            this.menu_id = menu_id;
        }

        public String getMenu_name() {
            return menu_name;
        }

        public void setMenu_name(String menu_name) {
            this.menu_name = menu_name;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public String getWeight() {
            return weight;
        }

        public void setWeight(String weight) {
            this.weight = weight;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getAdd_file() {
            return add_file;
        }

        public void setAdd_file(String add_file) {
            this.add_file = add_file;
        }

        public String getIs_del() {
            return is_del;
        }

        public void setIs_del(String is_del) {
            this.is_del = is_del;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public String getIs_push() {
            return is_push;
        }

        public void setIs_push(String is_push) {
            this.is_push = is_push;
        }

        public String getIs_top() {
            return is_top;
        }

        public void setIs_top(String is_top) {
            this.is_top = is_top;
        }

        public String getM_weight() {
            return m_weight;
        }

        public void setM_weight(String m_weight) {
            this.m_weight = m_weight;
        }
    }
}
