/*
 * Holds one repair record in detail form. An outer bean extending BaseModel carries a single
 * DataEntity and an IconEntity, and the DataEntity owns three lists of nested records:
 * SpdataEntity entries, FileBean attachments and Repair_detailEntity items. Every nested type is a
 * non-static inner class, so each instance keeps a hidden reference to its enclosing object, and
 * code that builds one with new must supply that outer instance, as in bean.new DataEntity(). No
 * method computes or checks anything: each setter stores its argument and each getter returns the
 * stored value. Until they are set, int fields read 0 and object fields read null.
 */
package com.evterel.oa.workspace.repair.bean;

import com.evterel.oa.base.bean.BaseModel;
import com.evterel.oa.workspace.help_create.FileBean;

import java.util.List;

public class RepairDoingDetailBean extends BaseModel {

    /**
     * Both fields start null, so getData() and getIcon() return null until their setters run, and
     * callers check before dereferencing either one.
     */
    private DataEntity data;
    private IconEntity icon;

    /**
     * Stores the reference as given, without copying, so later changes made to that DataEntity
     * object show through getData().
     */
    public void setData(DataEntity data) {
        this.data = data;
    }

    public void setIcon(IconEntity icon) {
        this.icon = icon;
    }

    public DataEntity getData() {
        return data;
    }

    public IconEntity getIcon() {
        return icon;
    }

    /**
     * Wraps one int under the name HQFW_WXGL_YBWX_CH. As a primitive it reads 0 when never set,
     * and callers cannot tell that apart from an explicit 0.
     */
    public class IconEntity {

        private int HQFW_WXGL_YBWX_CH;

        public void setHQFW_WXGL_YBWX_CH(int HQFW_WXGL_YBWX_CH) {
            this.HQFW_WXGL_YBWX_CH = HQFW_WXGL_YBWX_CH;
        }

        public int getHQFW_WXGL_YBWX_CH() {
            return HQFW_WXGL_YBWX_CH;
        }
    }

    /**
     * Body of one repair record. Its scalar fields mix ints (id, start_time, status, is_del,
     * createtime, is_mes) with Strings, so the int ones compare with == while the String ones need
     * equals and may be null. Being an inner class, each instance is tied to the outer bean that
     * created it.
     */
    public class DataEntity {

        /**
         * Stays 0 until setId runs; a record whose id was never supplied therefore looks the same
         * as one with id 0.
         */
        private int id;
        /**
         * start_date is kept as text while start_time below is an int; nothing in this class
         * converts between them or checks that they agree.
         */
        private String start_date;
        private int start_time;
        private String now_id;
        private String next_id;
        private String next_name;
        private String remark;
        /**
         * status and status_name are stored independently; neither setter updates the other, so
         * after writing only one of them the pair can disagree.
         */
        private int status;
        private String status_name;
        private int is_del;
        private String del_user;
        private int createtime;
        private String create_uid;
        private String create_id;
        private String create_name;
        /**
         * add_file is a single String held apart from the file list below; setting one leaves the
         * other unchanged.
         */
        private String add_file;
        /**
         * Each opinion text and its two creator ids are separate fields; storing the opinion does
         * not fill in who created it, and the reverse also holds.
         */
        private String office_opinion;
        private String office_create_uid;
        private String office_create_id;
        private String dept_opinion;
        private String dept_create_uid;
        private String dept_create_id;
        private String dept_name;
        private int is_mes;
        private String create_dept;
        /**
         * All three list fields stay null until set, so getSpdata, getFile and getRepair_detail
         * can return null and callers guard before iterating. An empty list and a null list are
         * distinct states here.
         */
        private List<SpdataEntity> spdata;
        private List<FileBean> file;
        private List<Repair_detailEntity> repair_detail;

        public void setId(int id) {
            this.id = id;
        }

        public void setStart_date(String start_date) {
            this.start_date = start_date;
        }

        public void setStart_time(int start_time) {
            this.start_time = start_time;
        }

        public void setNow_id(String now_id) {
            this.now_id = now_id;
        }

        public void setNext_id(String next_id) {
            this.next_id = next_id;
        }

        public void setNext_name(String next_name) {
            this.next_name = next_name;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setStatus_name(String status_name) {
            this.status_name = status_name;
        }

        public void setIs_del(int is_del) {
            this.is_del = is_del;
        }

        public void setDel_user(String del_user) {
            this.del_user = del_user;
        }

        public void setCreatetime(int createtime) {
            this.createtime = createtime;
        }

        public void setCreate_uid(String create_uid) {
            this.create_uid = create_uid;
        }

        public void setCreate_id(String create_id) {
            this.create_id = create_id;
        }

        public void setCreate_name(String create_name) {
            this.create_name = create_name;
        }

        public void setAdd_file(String add_file) {
            this.add_file = add_file;
        }

        public void setOffice_opinion(String office_opinion) {
            this.office_opinion = office_opinion;
        }

        public void setOffice_create_uid(String office_create_uid) {
            this.office_create_uid = office_create_uid;
        }

        public void setOffice_create_id(String office_create_id) {
            this.office_create_id = office_create_id;
        }

        public void setDept_opinion(String dept_opinion) {
            this.dept_opinion = dept_opinion;
        }

        public void setDept_create_uid(String dept_create_uid) {
            this.dept_create_uid = dept_create_uid;
        }

        public void setDept_create_id(String dept_create_id) {
            this.dept_create_id = dept_create_id;
        }

        public void setDept_name(String dept_name) {
            this.dept_name = dept_name;
        }

        public void setIs_mes(int is_mes) {
            this.is_mes = is_mes;
        }

        public void setCreate_dept(String create_dept) {
            this.create_dept = create_dept;
        }

        /**
         * Keeps the caller's list itself, not a copy, so adding to or clearing that list
         * afterwards changes what getSpdata returns.
         */
        public void setSpdata(List<SpdataEntity> spdata) {
            this.spdata = spdata;
        }

        /**
         * The list reference is shared with the caller in the same way as setSpdata; passing null
         * clears the attachments back to the unset state.
         */
        public void setFile(List<FileBean> file) {
            this.file = file;
        }

        public void setRepair_detail(List<Repair_detailEntity> repair_detail) {
            this.repair_detail = repair_detail;
        }

        public int getId() {
            return id;
        }

        public String getStart_date() {
            return start_date;
        }

        public int getStart_time() {
            return start_time;
        }

        public String getNow_id() {
            return now_id;
        }

        public String getNext_id() {
            return next_id;
        }

        public String getNext_name() {
            return next_name;
        }

        public String getRemark() {
            return remark;
        }

        public int getStatus() {
            return status;
        }

        public String getStatus_name() {
            return status_name;
        }

        public int getIs_del() {
            return is_del;
        }

        public String getDel_user() {
            return del_user;
        }

        public int getCreatetime() {
            return createtime;
        }

        public String getCreate_uid() {
            return create_uid;
        }

        public String getCreate_id() {
            return create_id;
        }

        public String getCreate_name() {
            return create_name;
        }

        public String getAdd_file() {
            return add_file;
        }

        public String getOffice_opinion() {
            return office_opinion;
        }

        public String getOffice_create_uid() {
            return office_create_uid;
        }

        public String getOffice_create_id() {
            return office_create_id;
        }

        public String getDept_opinion() {
            return dept_opinion;
        }

        public String getDept_create_uid() {
            return dept_create_uid;
        }

        public String getDept_create_id() {
            return dept_create_id;
        }

        public String getDept_name() {
            return dept_name;
        }

        public int getIs_mes() {
            return is_mes;
        }

        public String getCreate_dept() {
            return create_dept;
        }

        public List<SpdataEntity> getSpdata() {
            return spdata;
        }

        /**
         * Returns the list stored by setFile, typed as a raw List, so its elements come back as
         * Object and each one is cast to FileBean by the caller before use.
         */
        public List getFile() {
            return file;
        }

        /**
         * Returns the live list rather than a copy, so edits made through the result change this
         * record's own state.
         */
        public List<Repair_detailEntity> getRepair_detail() {
            return repair_detail;
        }

        /**
         * Entry type for the spdata list. As an inner class of DataEntity, each instance holds a
         * reference to the DataEntity it was created from. Its status, status_name,
         * office_opinion, dept_opinion and dept_name fields are its own and are separate from the
         * same-named fields on the enclosing record.
         */
        public class SpdataEntity {

            private int id;
            private String re_uid;
            private String re_name;
            private String create_uid;
            private String create_id;
            /**
             * sp_time is an int while create_date is text; the two are stored independently and
             * never cross-checked.
             */
            private int sp_time;
            private int status;
            private int is_del;
            private String create_date;
            private String status_name;
            private String office_opinion;
            private String dept_opinion;
            private String create_uid_name;
            private String create_id_name;
            /**
             * pic and header_pic are plain Strings with no format check; either may be null.
             */
            private String pic;
            private String header_pic;
            private String dept_name;
            /**
             * repair_id is an int here, while the enclosing DataEntity keys itself with its int
             * id; nothing in this class checks that the two match.
             */
            private int repair_id;

            public void setId(int id) {
                this.id = id;
            }

            public void setRe_uid(String re_uid) {
                this.re_uid = re_uid;
            }

            public void setRe_name(String re_name) {
                this.re_name = re_name;
            }

            public void setCreate_uid(String create_uid) {
                this.create_uid = create_uid;
            }

            public void setCreate_id(String create_id) {
                this.create_id = create_id;
            }

            public void setSp_time(int sp_time) {
                this.sp_time = sp_time;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setIs_del(int is_del) {
                this.is_del = is_del;
            }

            public void setCreate_date(String create_date) {
                this.create_date = create_date;
            }

            public void setStatus_name(String status_name) {
                this.status_name = status_name;
            }

            public void setOffice_opinion(String office_opinion) {
                this.office_opinion = office_opinion;
            }

            public void setDept_opinion(String dept_opinion) {
                this.dept_opinion = dept_opinion;
            }

            public void setCreate_uid_name(String create_uid_name) {
                this.create_uid_name = create_uid_name;
            }

            public void setCreate_id_name(String create_id_name) {
                this.create_id_name = create_id_name;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public void setHeader_pic(String header_pic) {
                this.header_pic = header_pic;
            }

            public void setDept_name(String dept_name) {
                this.dept_name = dept_name;
            }

            public int getId() {
                return id;
            }

            public String getRe_uid() {
                return re_uid;
            }

            public String getRe_name() {
                return re_name;
            }

            public String getCreate_uid() {
                return create_uid;
            }

            public String getCreate_id() {
                return create_id;
            }

            public int getSp_time() {
                return sp_time;
            }

            public int getStatus() {
                return status;
            }

            public int getIs_del() {
                return is_del;
            }

            public String getCreate_date() {
                return create_date;
            }

            public String getStatus_name() {
                return status_name;
            }

            public String getOffice_opinion() {
                return office_opinion;
            }

            public String getDept_opinion() {
                return dept_opinion;
            }

            public String getCreate_uid_name() {
                return create_uid_name;
            }

            public String getCreate_id_name() {
                return create_id_name;
            }

            public String getPic() {
                return pic;
            }

            public String getHeader_pic() {
                return header_pic;
            }

            public String getDept_name() {
                return dept_name;
            }

            public int getRepair_id() {
                return repair_id;
            }

            public void setRepair_id(int repair_id) {
                this.repair_id = repair_id;
            }
        }

        /**
         * Entry type for the repair_detail list. Each entry holds its own id plus repair_id and
         * repairtype_id ints, all of which default to 0 when unset.
         */
        public class Repair_detailEntity {

            private int id;
            private int repair_id;
            private int repairtype_id;
            /**
             * cause, remark, type_name and item are free text with no validation, and any of them
             * may be null when read back.
             */
            private String cause;
            private String remark;
            private String type_name;
            private String item;

            public void setId(int id) {
                this.id = id;
            }

            public void setRepair_id(int repair_id) {
                this.repair_id = repair_id;
            }

            public void setRepairtype_id(int repairtype_id) {
                this.repairtype_id = repairtype_id;
            }

            public void setCause(String cause) {
                this.cause = cause;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setType_name(String type_name) {
                this.type_name = type_name;
            }

            public void setItem(String item) {
                this.item = item;
            }

            public int getId() {
                return id;
            }

            public int getRepair_id() {
                return repair_id;
            }

            public int getRepairtype_id() {
                return repairtype_id;
            }

            public String getCause() {
                return cause;
            }

            public String getRemark() {
                return remark;
            }

            public String getType_name() {
                return type_name;
            }

            public String getItem() {
                return item;
            }
        }
    }
}
