/*
 * Holds a purchase list reply: a list of DataEntity records plus an icon list, each reached
 * through plain setters and getters. DataEntity carries one record's ids, names, opinions, status
 * and time values, mixing int and String fields as declared. No method converts, validates or
 * links values, so whatever fills the bean decides what the fields hold. Before any setter runs,
 * object fields read as null and int fields as 0.
 */
package com.evterel.oa.workspace.purchase.bean;

import com.evterel.oa.base.bean.BaseModel;
import com.evterel.oa.workspace.help_list.bean.ReadBean;

import java.util.List;

public class PurchaseListBean extends BaseModel {

    /**
     * Null until setData is called; the setter keeps the list reference it is given rather than
     * copying it.
     */
    private List<DataEntity> data;
    /**
     * The wildcard element type means code reading getIcon can only treat elements as Object and
     * must cast them to use them.
     */
    private List<?> icon;

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public void setIcon(List<?> icon) {
        this.icon = icon;
    }

    /**
     * Returns the stored reference itself, so a caller changing the list changes this bean's
     * contents; expect null when setData was never called.
     */
    public List<DataEntity> getData() {
        return data;
    }

    public List<?> getIcon() {
        return icon;
    }

    /**
     * Non-static inner class, so each DataEntity needs an enclosing PurchaseListBean instance and
     * direct construction must be written as outer.new DataEntity(); it also inherits whatever
     * ReadBean declares.
     */
    public class DataEntity extends ReadBean {

        /**
         * id and app_id are int, so an absent value cannot be told apart from a real 0.
         */
        private int id;
        private int app_id;
        /**
         * The String fields stay null until their setters run; unlike
         * PurchasePurchaseCreateLastBean, none gets an empty-string default, so readers of these
         * getters must handle null.
         */
        private String create_id;
        private String create_name;
        private String create_dept;
        private String dept_create_id;
        /**
         * dept_opinion and office_opinion share their names with fields PurchaseNextRequestBean
         * sends, and cai_opinion below matches a field of PurchaseCreateRequestBean.
         */
        private String dept_opinion;
        private String office_opinion;
        private String next_id;
        private String now_id;
        /**
         * status is an int code kept beside status_name as text; the two are set separately and
         * nothing here keeps them consistent.
         */
        private int status;
        /**
         * createtime, start_time and qian_time are 32-bit int values, so anything above 2147483647
         * cannot be stored in them.
         */
        private int createtime;
        private int start_time;
        private int qian_time;
        /**
         * is_del and, further down, is_mes are int here, while the request beans in this package
         * send is_mes as a String, so moving the value across needs a conversion.
         */
        private int is_del;
        private String del_user;
        private String status_name;
        private String create_uid;
        private String dept_name;
        private String dept_create_uid;
        private String office_create_id;
        private String office_create_uid;
        private String add_file;
        private String remark;
        private int is_mes;
        private String app_name;
        /**
         * start_date is a String kept beside the int start_time; each has its own setter and
         * neither is derived from the other.
         */
        private String start_date;
        private String next_name;
        private String cai_opinion;

        /**
         * Each setter stores its argument as given, with no range or null check, and each getter
         * returns the stored value unchanged.
         */
        public void setId(int id) {
            this.id = id;
        }

        public void setApp_id(int app_id) {
            this.app_id = app_id;
        }

        public void setCreate_id(String create_id) {
            this.create_id = create_id;
        }

        public void setCreate_name(String create_name) {
            this.create_name = create_name;
        }

        public void setCreate_dept(String create_dept) {
            this.create_dept = create_dept;
        }

        public void setDept_create_id(String dept_create_id) {
            this.dept_create_id = dept_create_id;
        }

        public void setDept_opinion(String dept_opinion) {
            this.dept_opinion = dept_opinion;
        }

        public void setOffice_opinion(String office_opinion) {
            this.office_opinion = office_opinion;
        }

        public void setNext_id(String next_id) {
            this.next_id = next_id;
        }

        public void setNow_id(String now_id) {
            this.now_id = now_id;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setCreatetime(int createtime) {
            this.createtime = createtime;
        }

        public void setStart_time(int start_time) {
            this.start_time = start_time;
        }

        public void setQian_time(int qian_time) {
            this.qian_time = qian_time;
        }

        public void setIs_del(int is_del) {
            this.is_del = is_del;
        }

        public void setDel_user(String del_user) {
            this.del_user = del_user;
        }

        public void setStatus_name(String status_name) {
            this.status_name = status_name;
        }

        public void setCreate_uid(String create_uid) {
            this.create_uid = create_uid;
        }

        public void setDept_name(String dept_name) {
            this.dept_name = dept_name;
        }

        public void setDept_create_uid(String dept_create_uid) {
            this.dept_create_uid = dept_create_uid;
        }

        public void setOffice_create_id(String office_create_id) {
            this.office_create_id = office_create_id;
        }

        public void setOffice_create_uid(String office_create_uid) {
            this.office_create_uid = office_create_uid;
        }

        public void setAdd_file(String add_file) {
            this.add_file = add_file;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setIs_mes(int is_mes) {
            this.is_mes = is_mes;
        }

        public void setApp_name(String app_name) {
            this.app_name = app_name;
        }

        public void setStart_date(String start_date) {
            this.start_date = start_date;
        }

        public void setNext_name(String next_name) {
            this.next_name = next_name;
        }

        public void setCai_opinion(String cai_opinion) {
            this.cai_opinion = cai_opinion;
        }

        public int getId() {
            return id;
        }

        public int getApp_id() {
            return app_id;
        }

        public String getCreate_id() {
            return create_id;
        }

        public String getCreate_name() {
            return create_name;
        }

        public String getCreate_dept() {
            return create_dept;
        }

        public String getDept_create_id() {
            return dept_create_id;
        }

        public String getDept_opinion() {
            return dept_opinion;
        }

        public String getOffice_opinion() {
            return office_opinion;
        }

        public String getNext_id() {
            return next_id;
        }

        public String getNow_id() {
            return now_id;
        }

        public int getStatus() {
            return status;
        }

        public int getCreatetime() {
            return createtime;
        }

        public int getStart_time() {
            return start_time;
        }

        public int getQian_time() {
            return qian_time;
        }

        public int getIs_del() {
            return is_del;
        }

        public String getDel_user() {
            return del_user;
        }

        public String getStatus_name() {
            return status_name;
        }

        public String getCreate_uid() {
            return create_uid;
        }

        public String getDept_name() {
            return dept_name;
        }

        public String getDept_create_uid() {
            return dept_create_uid;
        }

        public String getOffice_create_id() {
            return office_create_id;
        }

        public String getOffice_create_uid() {
            return office_create_uid;
        }

        public String getAdd_file() {
            return add_file;
        }

        public String getRemark() {
            return remark;
        }

        public int getIs_mes() {
            return is_mes;
        }

        public String getApp_name() {
            return app_name;
        }

        public String getStart_date() {
            return start_date;
        }

        public String getNext_name() {
            return next_name;
        }

        public String getCai_opinion() {
            return cai_opinion;
        }
    }
}
