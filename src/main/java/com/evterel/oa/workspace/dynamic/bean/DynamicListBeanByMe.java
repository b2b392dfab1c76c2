/*
 * Represents one row of a grouped list whose data fields all arrive as Strings, plus a header
 * flag, a header id and name, and a last marker set by the caller. Setters store values as given,
 * while every String getter returns a trimmed copy, or an empty string when the field is null, so
 * readers need no null checks. Because trimming happens on each read, the stored value keeps any
 * spaces, and a set followed by a get may not round-trip exactly. isLast is the one getter that
 * doesn't return a String.
 */
package com.evterel.oa.workspace.dynamic.bean;

import com.evterel.oa.base.bean.BaseModel;

public class DynamicListBeanByMe extends BaseModel  //门户列表
{


    /**
     * id : null
     * title : 好啊
     * menu_id : 77
     * source : 作者
     * tag : 好19
     * weight : 500
     * create_time : 1431409939
     * content : <p>bdafdsgjhbhiuiuio</p>
     * add_file : 17
     * is_del : 0
     * update_time : 1432197032
     * is_push : 0
     * is_top : 0
     * menu_name : 工作圈
     * m_weight : 1
     */

    private String id;
    private String title;//标题
    private String menu_id;//菜单id
    private String source;//来源
    private String tag;//标签
    /**
     * Weight values are Strings here, so comparing them as text puts "500" before "60"; parse them
     * to numbers first when ordering by weight.
     */
    private String weight;//权重
    /**
     * Timestamps are text in this bean, unlike the int fields of the detail bean, so a caller must
     * parse them before doing arithmetic.
     */
    private String create_time;//创建时间
    private String content;//内容
    private String add_file;//附件
    private String is_del;//是否删除 0未删除1 删除
    private String update_time;//修改时间
    private String is_push;//是否推荐0不推荐1推荐
    private String is_top;//是否置顶0不置顶1置顶
    private String menu_name;//工作标题
    private String m_weight;//对应的权重
    /**
     * Read through getIsTitle, which turns null into "", so a row that never had this set reads as
     * empty, not null.
     */
    private String isTitle;//是否是分组头


    /**
     * Both header fields stay null unless set, and their getters then return "".
     */
    private String titleMenu_id;//头部标题ID
    private String titleMenu_name;//头部标题名字

    public String getTitleMenu_id() {
        return titleMenu_id != null ? titleMenu_id.trim() : "";
    }

    public String getTitleMenu_name() {
        return titleMenu_name != null ? titleMenu_name.trim() : "";
    }

    /**
     * Starts false and changes only through setLast, and unlike the String fields it has no null
     * case.
     */
    private boolean last=false;


    public boolean isLast() {
        return last;
    }

    public void setLast(boolean last) {
        this.last = last;
    }

    public String getIsTitle() {
        return isTitle != null ? isTitle.trim() : "";
    }

    /**
     * The sample shows id as null, so this getter returns "" for it, while a value like " 29 "
     * comes back as "29".
     */
    public String getId() {
        return id != null ? id.trim() : "";
    }

    public String getTitle() {
        return title != null ? title.trim() : "";
    }

    public String getMenu_id() {
        return menu_id != null ? menu_id.trim() : "";
    }

    public String getSource() {
        return source != null ? source.trim() : "";
    }

    public String getTag() {
        return tag != null ? tag.trim() : "";
    }

    public String getWeight() {
        return weight != null ? weight.trim() : "";
    }

    public String getCreate_time() {
        return create_time != null ? create_time.trim() : "";
    }

    public String getContent() {
        return content != null ? content.trim() : "";
    }

    public String getAdd_file() {
        return add_file != null ? add_file.trim() : "";
    }

    public String getIs_del() {
        return is_del != null ? is_del.trim() : "";
    }

    public String getUpdate_time() {
        return update_time != null ? update_time.trim() : "";
    }

    public String getIs_push() {
        return is_push != null ? is_push.trim() : "";
    }

    public String getIs_top() {
        return is_top != null ? is_top.trim() : "";
    }

    public String getMenu_name() {
        return menu_name != null ? menu_name.trim() : "";
    }

    public String getM_weight() {
        return m_weight != null ? m_weight.trim() : "";
    }

    public void setTitleMenu_id(String titleMenu_id) {
        this.titleMenu_id = titleMenu_id;
    }

    public void setTitleMenu_name(String titleMenu_name) {
        this.titleMenu_name = titleMenu_name;
    }

    public void setIsTitle(String isTitle) {
        this.isTitle = isTitle;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMenu_id(String menu_id) {
        this.menu_id = menu_id;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setAdd_file(String add_file) {
        this.add_file = add_file;
    }

    public void setIs_del(String is_del) {
        this.is_del = is_del;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public void setIs_push(String is_push) {
        this.is_push = is_push;
    }

    public void setIs_top(String is_top) {
        this.is_top = is_top;
    }

    public void setMenu_name(String menu_name) {
        this.menu_name = menu_name;
    }

    public void setM_weight(String m_weight) {
        this.m_weight = m_weight;
    }
}
