/*
 * Plain getters and setters with no logic, carrying server data and local login values together in
 * one object; the nested SettingEntity holds the user settings.
 */
package com.evterel.oa.base.bean;

/**
 * 登录用户信息：登录接口返回的 data，另存本地的登录名、密码与设置。
 * id is the user code the server calls user_id; userId/userPwd are the name and password typed at
 * login (used to prefill the form); account is the login name.
 */
public class UserBean extends BaseModel {
    private String id;
    private String login_token;
    private String emp_name;
    private String emp_no;
    private String header_pic;
    private String pic;
    private String position_name;
    /**
     * An int, so it reads 0 when never set.
     */
    private int is_ju;
    /**
     * May be null when it was never set, so getSetting().getTemplate() needs a null check first.
     */
    private SettingEntity setting;
    private String account;
    /**
     * These two are local values and are separate from the server's id field.
     */
    private String userId;
    private String userPwd;
    /**
     * 正文字号：1 大号，0 中号，-1 小号
     */
    private int textSize;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLogin_token() {
        return login_token;
    }

    public void setLogin_token(String login_token) {
        this.login_token = login_token;
    }

    public String getEmp_name() {
        return emp_name;
    }

    public void setEmp_name(String emp_name) {
        this.emp_name = emp_name;
    }

    public String getEmp_no() {
        return emp_no;
    }

    public void setEmp_no(String emp_no) {
        this.emp_no = emp_no;
    }

    public String getHeader_pic() {
        return header_pic;
    }

    public void setHeader_pic(String header_pic) {
        this.header_pic = header_pic;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getPosition_name() {
        return position_name;
    }

    public void setPosition_name(String position_name) {
        this.position_name = position_name;
    }

    public int getIs_ju() {
        return is_ju;
    }

    public void setIs_ju(int is_ju) {
        this.is_ju = is_ju;
    }

    public SettingEntity getSetting() {
        return setting;
    }

    public void setSetting(SettingEntity setting) {
        this.setting = setting;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserPwd() {
        return userPwd;
    }

    public void setUserPwd(String userPwd) {
        this.userPwd = userPwd;
    }

    public int getTextSize() {
        return textSize;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    /**
     * 用户设置：template 为首页图标皮肤 1~4
     */
    public static class SettingEntity extends BaseModel {
        /**
         * Reads 0 when never set, which is outside the 1~4 range above, so callers need their own
         * fallback.
         */
        private int template;

        public int getTemplate() {
            return template;
        }

        public void setTemplate(int template) {
            this.template = template;
        }
    }
}
