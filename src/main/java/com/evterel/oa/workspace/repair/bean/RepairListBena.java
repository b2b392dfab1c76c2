/*
 * Holds a list of repair records: a list of DataEntity rows plus an icon list with no declared
 * element type. Each row extends ReadBean, overrides the read_id accessors to use its own field,
 * and otherwise stores strings through plain getters and setters. The row mirrors
 * RepairDoneListBean's row but adds next_name, and icon is a List<?> here rather than an
 * IconEntity object. Code that handles both beans therefore cannot read the icon the same way.
 * DataEntity is a non-static inner class, so it needs an enclosing RepairListBena instance.
 */
package com.evterel.oa.workspace.repair.bean;

import com.evterel.oa.base.bean.BaseModel;
import com.evterel.oa.workspace.help_list.bean.ReadBean;

import java.util.List;

public class RepairListBena extends BaseModel {
    /**
     * Stored by reference, not copied. It is null until set, so callers check it before iterating.
     */
    private List<DataEntity> data;
    /**
     * A List<?> rather than the single IconEntity used by the other beans. Elements come back as
     * Object, so reading them requires a cast.
     */
    private List<?> icon;

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public void setIcon(List<?> icon) {
        this.icon = icon;
    }

    public List<DataEntity> getData() {
        return data;
    }

    public List<?> getIcon() {
        return icon;
    }

    /**
     * Rows are ReadBean subtypes created through an outer instance, e.g. bean.new DataEntity(),
     * and they keep a hidden reference to that RepairListBena.
     */
    public class DataEntity extends ReadBean {
        private String create_uid;
        private String create_dept;
        private String dept_opinion;
        private String add_file;
        private String remark;
        private String create_id;
        private String is_del;
        /**
         * id and the other identifier fields are strings, compared as text rather than numbers.
         */
        private String id;
        private String office_create_id;
        private String office_create_uid;
        private String dept_create_id;
        private String dept_create_uid;
        /**
         * next_name appears here and in RepairEditBena's DataEntity but not in
         * RepairDoneListBean's row. Code copying between row types must handle it separately.
         */
        private String next_name;
        private String start_date;
        private String createtime;
        private String status_name;
        private String office_opinion;
        private String is_mes;
        private String dept_name;
        private String now_id;
        private String start_time;
        private String del_user;
        private String next_id;
        private String status;
        private String create_name;
        /**
         * read_id is kept in this class's own field. Through the overrides below, any ReadBean
         * reference to a row reads and writes this field.
         */
        private String read_id;

        public void setDept_create_uid(String dept_create_uid) {
            this.dept_create_uid = dept_create_uid;
        }

        /**
         * Because of the override, setRead_id called on a row typed as ReadBean still stores into
         * this class's field.
         */
        @Override
        public void setRead_id(String read_id) {
            this.read_id = read_id;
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

        public void setIs_del(String is_del) {
            this.is_del = is_del;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setOffice_create_uid(String office_create_uid) {
            this.office_create_uid = office_create_uid;
        }

        public void setOffice_create_id(String office_create_id) {
            this.office_create_id = office_create_id;
        }

        public void setDept_create_id(String dept_create_id) {
            this.dept_create_id = dept_create_id;
        }

        public void setNext_name(String next_name) {
            this.next_name = next_name;
        }

        public void setStart_date(String start_date) {
            this.start_date = start_date;
        }

        public void setCreatetime(String createtime) {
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

        public void setIs_mes(String is_mes) {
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

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public void setDel_user(String del_user) {
            this.del_user = del_user;
        }

        public void setNext_id(String next_id) {
            this.next_id = next_id;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setCreate_name(String create_name) {
            this.create_name = create_name;
        }

        public String getDept_create_uid() {
            return dept_create_uid;
        }

        /**
         * Returns this class's field, so the value read back through ReadBean is the one
         * setRead_id stored here.
         */
        @Override
        public String getRead_id() {
            return read_id;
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

        public String getIs_del() {
            return is_del;
        }

        public String getId() {
            return id;
        }

        public String getOffice_create_uid() {
            return office_create_uid;
        }

        public String getOffice_create_id() {
            return office_create_id;
        }

        public String getDept_create_id() {
            return dept_create_id;
        }

        public String getNext_name() {
            return next_name;
        }

        public String getStart_date() {
            return start_date;
        }

        public String getCreatetime() {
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

        public String getIs_mes() {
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

        public String getStart_time() {
            return start_time;
        }

        public String getDel_user() {
            return del_user;
        }

        public String getNext_id() {
            return next_id;
        }

        public String getStatus() {
            return status;
        }

        public String getCreate_name() {
            return create_name;
        }
    }
}
