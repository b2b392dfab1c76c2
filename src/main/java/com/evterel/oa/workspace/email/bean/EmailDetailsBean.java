/*
 * Carries one mail's details: text fields kept as strings, sender fields, the sjr, csr and msr
 * lists of StaffBean, and an icon list of CommonIconBean. Every getter returns its field as
 * stored, so a list handed out is the live object, and editing it changes this bean. The three
 * staff lists and icon are stored as ArrayList, and their setters accept only ArrayList even where
 * the getter widens the type to List. toString covers every field, lists included.
 */
package com.evterel.oa.workspace.email.bean;

import com.evterel.oa.base.bean.BaseModel;
import com.evterel.oa.base.bean.CommonIconBean;
import com.evterel.oa.workspace.pesonnel.bean.StaffBean;

import java.util.ArrayList;
import java.util.List;

public class EmailDetailsBean extends BaseModel {
    private String type;
    private String to;
    private String user_id;
    private String id;
    private String name;
    private String fb_time;
    private String content;
    /**
     * Kept whole as one string; nothing in this bean splits or checks it.
     */
    private String add_file;
    private String mail_id;
    private String user_email;
    private String user_name;
    private String read_user;
    private String to_user_no;
    private String pid;
    private String address;
    private String url;
    /**
     * sjr, csr and msr stay null until set, so callers must check before iterating.
     */
    private ArrayList<StaffBean> sjr;
    private ArrayList<StaffBean> csr;
    private ArrayList<StaffBean> msr;
    /**
     * This is a list of CommonIconBean, separate from the EmailIconModel that MailDetailsBean
     * pairs with this bean.
     */
    private ArrayList<CommonIconBean> icon;
    private String fjr_uid;//发件人的id
    private String fjr_email;//发件人邮箱
    private String folder;
    /**
     * is_bcc and is_cc are plain strings, so a caller testing them compares text, not booleans.
     */
    private String is_bcc;
    private String is_cc;

    private String fjr_icon;// 发件人头像


    public String getFjr_icon() {
        return fjr_icon;
    }

    public void setFjr_icon(String fjr_icon) {
        this.fjr_icon = fjr_icon;
    }

    /**
     * Returns the ArrayList field typed as List, while setMsr still requires an ArrayList.
     */
    public List<StaffBean> getMsr() {
        return msr;
    }

    public void setMsr(ArrayList<StaffBean> msr) {
        this.msr = msr;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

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

    public String getFb_time() {
        return fb_time;
    }

    public void setFb_time(String fb_time) {
        this.fb_time = fb_time;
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

    public String getMail_id() {
        return mail_id;
    }

    public void setMail_id(String mail_id) {
        this.mail_id = mail_id;
    }

    public String getUser_email() {
        return user_email;
    }

    public void setUser_email(String user_email) {
        this.user_email = user_email;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getRead_user() {
        return read_user;
    }

    public void setRead_user(String read_user) {
        this.read_user = read_user;
    }

    public String getTo_user_no() {
        return to_user_no;
    }

    public void setTo_user_no(String to_user_no) {
        this.to_user_no = to_user_no;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Unlike getCsr and getMsr, this exposes the ArrayList type directly.
     */
    public ArrayList<StaffBean> getSjr() {
        return sjr;
    }

    public void setSjr(ArrayList<StaffBean> sjr) {
        this.sjr = sjr;
    }

    public List<StaffBean> getCsr() {
        return csr;
    }

    public void setCsr(ArrayList<StaffBean> csr) {
        this.csr = csr;
    }

    public ArrayList<CommonIconBean> getIcon() {
        return icon;
    }

    public void setIcon(ArrayList<CommonIconBean> icon) {
        this.icon = icon;
    }

    public String getFjr_uid() {
        return fjr_uid;
    }

    public void setFjr_uid(String fjr_uid) {
        this.fjr_uid = fjr_uid;
    }

    public String getFjr_email() {
        return fjr_email;
    }

    public void setFjr_email(String fjr_email) {
        this.fjr_email = fjr_email;
    }

    public String getFolder() {
        return folder;
    }

    public void setFolder(String folder) {
        this.folder = folder;
    }

    public String getIs_bcc() {
        return is_bcc;
    }

    public void setIs_bcc(String is_bcc) {
        this.is_bcc = is_bcc;
    }

    public String getIs_cc() {
        return is_cc;
    }

    public void setIs_cc(String is_cc) {
        this.is_cc = is_cc;
    }

    @Override
    public String toString() {
        // Nested lists print through their elements' toString, so the output grows with the number
        // of entries in sjr, csr, msr and icon.
        return "EmailDetailsBean{" +
                "type='" + type + '\'' +
                ", to='" + to + '\'' +
                ", user_id='" + user_id + '\'' +
                ", id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", fb_time='" + fb_time + '\'' +
                ", content='" + content + '\'' +
                ", add_file='" + add_file + '\'' +
                ", mail_id='" + mail_id + '\'' +
                ", user_email='" + user_email + '\'' +
                ", user_name='" + user_name + '\'' +
                ", read_user='" + read_user + '\'' +
                ", to_user_no='" + to_user_no + '\'' +
                ", pid='" + pid + '\'' +
                ", address='" + address + '\'' +
                ", url='" + url + '\'' +
                ", sjr=" + sjr +
                ", csr=" + csr +
                ", msr=" + msr +
                ", icon=" + icon +
                ", fjr_uid='" + fjr_uid + '\'' +
                ", fjr_email='" + fjr_email + '\'' +
                ", folder='" + folder + '\'' +
                ", is_bcc='" + is_bcc + '\'' +
                ", is_cc='" + is_cc + '\'' +
                ", fjr_icon='" + fjr_icon + '\'' +
                '}';
    }
}
