/*
 * Holds a list-shaped response: data is a list of DataEntity records, and icon is a single
 * IconEntity holding one int. Each DataEntity extends ReadBean and adds the same flat String and
 * int fields as PurchaseDoingListBean.DataEntity, with plain setters and getters and no
 * validation. Unset references read back as null and unset ints as 0, and no call order is
 * required.
 */
package com.evterel.oa.workspace.purchase.bean;

import com.evterel.oa.base.bean.BaseModel;
import com.evterel.oa.workspace.help_list.bean.ReadBean;

import java.util.List;

/**
 * Extends BaseModel, so anything BaseModel declares accompanies the data and icon fields.
 */
public class PurchaseDoneListBean extends BaseModel {

    /**
     * Null until setData is called. getData returns this same reference rather than a copy, so
     * changes made through it affect the bean.
     */
    private List<DataEntity> data;
    /**
     * A single object here, whereas PurchaseDoingListBean holds its icon as a list, so code
     * handling both responses cannot share one accessor type.
     */
    private IconEntity icon;

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public void setIcon(IconEntity icon) {
        this.icon = icon;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public IconEntity getIcon() {
        return icon;
    }

    /**
     * Same shape as PurchaseDoneDetailBean.IconEntity, but a distinct non-static inner type,
     * created through an outer bean, for example outer.new IconEntity().
     */
    public class IconEntity {

        /**
         * A primitive int, so it reads as 0 when never set.
         */
        private int HQFW_ZCHC_BJSL_SC;

        public void setHQFW_ZCHC_BJSL_SC(int HQFW_ZCHC_BJSL_SC) {
            this.HQFW_ZCHC_BJSL_SC = HQFW_ZCHC_BJSL_SC;
        }

        public int getHQFW_ZCHC_BJSL_SC() {
            return HQFW_ZCHC_BJSL_SC;
        }
    }

    /**
     * Non-static inner class that also extends ReadBean, so each item carries whatever ReadBean
     * declares plus these fields, and needs an outer bean to be created.
     */
    public class DataEntity extends ReadBean{


        /**
         * The field set matches PurchaseDoingListBean.DataEntity one for one, but the two types
         * are unrelated, so moving a record between them means copying each field.
         */
        private String dept_create_uid;
        private String dept_opinion;
        private String add_file;
        private String remark;
        private String create_id;
        /**
         * An int with no range check: any value is stored, and an unset value reads as 0.
         */
        private int is_del;
        private int id;
        private String office_create_uid;
        private String office_create_id;
        private int app_id;
        private String dept_create_id;
        private String cai_opinion;
        private String next_name;
        private String start_date;
        /**
         * Like start_time and qian_time, this is limited to the int range and reads as 0 when
         * unset.
         */
        private int createtime;
        private String create_dept;
        private String status_name;
        private String office_opinion;
        private int is_mes;
        private String dept_name;
        private String create_uid;
        private String now_id;
        private int start_time;
        private String app_name;
        private int qian_time;
        private String del_user;
        private String next_id;
        /**
         * The int status and status_name are stored separately; setting one leaves the other
         * unchanged.
         */
        private int status;
        private String create_name;

        public void setDept_create_uid(String dept_create_uid) {
            this.dept_create_uid = dept_create_uid;
        }

        public void setDept_opinion(String dept_opinion) {
            this.dept_opinion = dept_opinion;
        }

        public void setAdd_file(String add_file) {
            this.add_file = add_file;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setCreate_id(String create_id) {
            this.create_id = create_id;
        }

        public void setIs_del(int is_del) {
            this.is_del = is_del;
        }

        /**
         * Stores the int as given, with no check against duplicates within the data list, so two
         * items can share an id.
         */
        public void setId(int id) {
            this.id = id;
        }

        public void setOffice_create_uid(String office_create_uid) {
            this.office_create_uid = office_create_uid;
        }

        public void setOffice_create_id(String office_create_id) {
            this.office_create_id = office_create_id;
        }

        public void setApp_id(int app_id) {
            this.app_id = app_id;
        }

        public void setDept_create_id(String dept_create_id) {
            this.dept_create_id = dept_create_id;
        }

        public void setCai_opinion(String cai_opinion) {
            this.cai_opinion = cai_opinion;
        }

        public void setNext_name(String next_name) {
            this.next_name = next_name;
        }

        public void setStart_date(String start_date) {
            this.start_date = start_date;
        }

        public void setCreatetime(int createtime) {
            this.createtime = createtime;
        }

        public void setCreate_dept(String create_dept) {
            this.create_dept = create_dept;
        }

        public void setStatus_name(String status_name) {
            this.status_name = status_name;
        }

        public void setOffice_opinion(String office_opinion) {
            this.office_opinion = office_opinion;
        }

        public void setIs_mes(int is_mes) {
            this.is_mes = is_mes;
        }

        public void setDept_name(String dept_name) {
            this.dept_name = dept_name;
        }

        public void setCreate_uid(String create_uid) {
            this.create_uid = create_uid;
        }

        public void setNow_id(String now_id) {
            this.now_id = now_id;
        }

        public void setStart_time(int start_time) {
            this.start_time = start_time;
        }

        public void setApp_name(String app_name) {
            this.app_name = app_name;
        }

        public void setQian_time(int qian_time) {
            this.qian_time = qian_time;
        }

        public void setDel_user(String del_user) {
            this.del_user = del_user;
        }

        public void setNext_id(String next_id) {
            this.next_id = next_id;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setCreate_name(String create_name) {
            this.create_name = create_name;
        }

        public String getDept_create_uid() {
            return dept_create_uid;
        }

        public String getDept_opinion() {
            return dept_opinion;
        }

        public String getAdd_file() {
            return add_file;
        }

        public String getRemark() {
            return remark;
        }

        public String getCreate_id() {
            return create_id;
        }

        public int getIs_del() {
            return is_del;
        }

        /**
         * Returns 0 if setId was never called, the same as an explicit id of 0.
         */
        public int getId() {
            return id;
        }

        public String getOffice_create_uid() {
            return office_create_uid;
        }

        public String getOffice_create_id() {
            return office_create_id;
        }

        public int getApp_id() {
            return app_id;
        }

        public String getDept_create_id() {
            return dept_create_id;
        }

        public String getCai_opinion() {
            return cai_opinion;
        }

        public String getNext_name() {
            return next_name;
        }

        public String getStart_date() {
            return start_date;
        }

        public int getCreatetime() {
            return createtime;
        }

        public String getCreate_dept() {
            return create_dept;
        }

        public String getStatus_name() {
            return status_name;
        }

        public String getOffice_opinion() {
            return office_opinion;
        }

        public int getIs_mes() {
            return is_mes;
        }

        public String getDept_name() {
            return dept_name;
        }

        public String getCreate_uid() {
            return create_uid;
        }

        public String getNow_id() {
            return now_id;
        }

        public int getStart_time() {
            return start_time;
        }

        public String getApp_name() {
            return app_name;
        }

        public int getQian_time() {
            return qian_time;
        }

        public String getDel_user() {
            return del_user;
        }

        public String getNext_id() {
            return next_id;
        }

        public int getStatus() {
            return status;
        }

        public String getCreate_name() {
            return create_name;
        }
    }
}
