/*
 * Models a nested detail record as plain data holders: the root bean owns a DataEntity and a
 * one-field IconEntity, and DataEntity owns scalar fields plus lists of SpdataEntity entries,
 * FileBean items and Produceapp_detailEntity lines. All access goes through getter and setter
 * pairs that store or return the value or reference as given, with no validation, copying or
 * derived fields, so no call order is required. The nested classes are non-static inner classes
 * and are distinct types from the like-named ones in PurchaseDetailBean, so objects of one cannot
 * be assigned to the other even where the fields match.
 */
package com.evterel.oa.workspace.purchase.bean;

import com.evterel.oa.base.bean.BaseModel;
import com.evterel.oa.workspace.help_create.FileBean;

import java.util.List;

/**
 * Adds to BaseModel only the data and icon references, both null until set.
 */
public class PurchaseDoingDetailBean extends BaseModel {

    /**
     * A fresh bean has no data, so getData() returns null until setData runs; guard before
     * chaining calls on it.
     */
    private DataEntity data;
    /**
     * Independent of data; either may be set without the other.
     */
    private IconEntity icon;

    /**
     * Stores the caller's DataEntity itself, so later changes to it made through another reference
     * show through getData.
     */
    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * Stores the given IconEntity itself; passing null clears it.
     */
    public void setIcon(IconEntity icon) {
        this.icon = icon;
    }

    public DataEntity getData() {
        return data;
    }

    /**
     * Returns the stored instance or null.
     */
    public IconEntity getIcon() {
        return icon;
    }

    /**
     * Carries a single int value; if never set it reads as 0, indistinguishable from an explicit
     * 0.
     */
    public class IconEntity {
        private int HQFW_ZCHC_YBZZ_CH;

        /**
         * Accepts any int and overwrites the earlier value.
         */
        public void setHQFW_ZCHC_YBZZ_CH(int HQFW_ZCHC_YBZZ_CH) {
            this.HQFW_ZCHC_YBZZ_CH = HQFW_ZCHC_YBZZ_CH;
        }

        public int getHQFW_ZCHC_YBZZ_CH() {
            return HQFW_ZCHC_YBZZ_CH;
        }
    }

    /**
     * Non-static inner class, so each instance holds an implicit reference to the enclosing
     * PurchaseDoingDetailBean, and direct creation needs one, as in bean.new DataEntity().
     */
    public class DataEntity {
        private int qian_time;
        private String now_id;
        private String next_id;
        private int is_mes;
        private int app_id;
        private String next_name;
        private String status_name;
        private String del_user;
        private String remark;
        private String office_create_uid;
        private String office_create_id;
        private String dept_create_uid;
        private String dept_create_id;
        /**
         * int status and String status_name are separate; updating one leaves the other as it was,
         * so they may disagree.
         */
        private int status;
        private String start_date;
        private int id;
        private String create_uid;
        private String cai_opinion;
        private String dept_opinion;
        private String office_opinion;
        /**
         * createtime, start_time and qian_time are ints defaulting to 0, while start_date is a
         * String; nothing converts between them.
         */
        private int createtime;
        private String create_dept;
        private String dept_name;
        private int is_del;
        private String create_id;
        /**
         * add_file and the file list are independent fields; neither setter touches the other.
         */
        private String add_file;
        private String create_name;
        private int start_time;
        /**
         * May be null or empty; lists here are kept by reference and never copied.
         */
        private List<SpdataEntity> spdata;
        private List<FileBean> file;
        private List<Produceapp_detailEntity> produceapp_detail;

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

        /**
         * Stores the caller's list itself, so edits the caller makes to it afterwards change this
         * record.
         */
        public void setSpdata(List<SpdataEntity> spdata) {
            this.spdata = spdata;
        }

        /**
         * Keeps the passed FileBean list by reference; null is accepted and later returned by
         * getFile.
         */
        public void setFile(List<FileBean> file) {
            this.file = file;
        }

        public void setCreate_id(String create_id) {
            this.create_id = create_id;
        }

        public void setIs_del(int is_del) {
            this.is_del = is_del;
        }

        /**
         * Overwrites id with any int; two DataEntity objects may carry the same id.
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

        /**
         * Same by-reference rule as setSpdata; passing null makes getProduceapp_detail return
         * null.
         */
        public void setProduceapp_detail(List<Produceapp_detailEntity> produceapp_detail) {
            this.produceapp_detail = produceapp_detail;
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

        /**
         * Returns the live list, so adding or removing elements through the result changes this
         * record.
         */
        public List<SpdataEntity> getSpdata() {
            return spdata;
        }

        public List<FileBean> getFile() {
            return file;
        }

        public String getCreate_id() {
            return create_id;
        }

        /**
         * Reads 0 for both an explicit 0 and a value never set.
         */
        public int getIs_del() {
            return is_del;
        }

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

        /**
         * Returns the stored list or null; its elements are this class's own inner
         * Produceapp_detailEntity type.
         */
        public List<Produceapp_detailEntity> getProduceapp_detail() {
            return produceapp_detail;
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

        /**
         * Inner class of the inner DataEntity, so direct creation needs a DataEntity instance, as
         * in data.new SpdataEntity().
         */
        public class SpdataEntity {

            private int status;
            private String re_name;
            private String re_uid;
            private String header_pic;
            private String create_uid;
            private String create_id;
            private String create_date;
            private int is_del;
            /**
             * Unset ints here, including this one, id, status and sp_time, read as 0; unset
             * Strings read as null.
             */
            private int produceapp_id;
            private String dept_name;
            private String dept_opinion;
            private String pic;
            private String office_opinion;
            private int id;
            private String create_uid_name;
            /**
             * An int kept alongside the String create_date; the class never converts one into the
             * other.
             */
            private int sp_time;
            private String status_name;
            private String create_id_name;

            public void setRe_uid(String re_uid) {
                this.re_uid = re_uid;
            }

            public void setProduceapp_id(int produceapp_id) {
                this.produceapp_id = produceapp_id;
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

            public void setDept_name(String dept_name) {
                this.dept_name = dept_name;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public void setCreate_uid(String create_uid) {
                this.create_uid = create_uid;
            }

            public void setSp_time(int sp_time) {
                this.sp_time = sp_time;
            }

            public void setCreate_id(String create_id) {
                this.create_id = create_id;
            }

            public void setCreate_uid_name(String create_uid_name) {
                this.create_uid_name = create_uid_name;
            }

            public void setIs_del(int is_del) {
                this.is_del = is_del;
            }

            public void setRe_name(String re_name) {
                this.re_name = re_name;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setHeader_pic(String header_pic) {
                this.header_pic = header_pic;
            }

            public void setCreate_date(String create_date) {
                this.create_date = create_date;
            }

            /**
             * Overwrites status without touching status_name.
             */
            public void setStatus(int status) {
                this.status = status;
            }

            public void setCreate_id_name(String create_id_name) {
                this.create_id_name = create_id_name;
            }

            public String getRe_uid() {
                return re_uid;
            }

            public int getProduceapp_id() {
                return produceapp_id;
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

            public String getDept_name() {
                return dept_name;
            }

            public String getPic() {
                return pic;
            }

            public String getCreate_uid() {
                return create_uid;
            }

            public int getSp_time() {
                return sp_time;
            }

            public String getCreate_id() {
                return create_id;
            }

            public String getCreate_uid_name() {
                return create_uid_name;
            }

            public int getIs_del() {
                return is_del;
            }

            public String getRe_name() {
                return re_name;
            }

            public int getId() {
                return id;
            }

            public String getHeader_pic() {
                return header_pic;
            }

            public String getCreate_date() {
                return create_date;
            }

            public int getStatus() {
                return status;
            }

            public String getCreate_id_name() {
                return create_id_name;
            }
        }

        /**
         * Holds one line of the record as five fields; number and produce_number are separate ints
         * with no relation enforced between them.
         */
        public class Produceapp_detailEntity {
            private int produceapp_id;
            private String produce_name;
            private int id;
            private int number;
            private int produce_number;

            /**
             * Accepts any int, including 0 and negative values.
             */
            public void setNumber(int number) {
                this.number = number;
            }

            public void setProduceapp_id(int produceapp_id) {
                this.produceapp_id = produceapp_id;
            }

            public void setProduce_name(String produce_name) {
                this.produce_name = produce_name;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setProduce_number(int produce_number) {
                this.produce_number = produce_number;
            }

            public int getNumber() {
                return number;
            }

            /**
             * An int defaulting to 0; nothing here compares it with the enclosing DataEntity's id.
             */
            public int getProduceapp_id() {
                return produceapp_id;
            }

            public String getProduce_name() {
                return produce_name;
            }

            public int getId() {
                return id;
            }

            /**
             * Returns 0 when never set, the same as an explicit 0.
             */
            public int getProduce_number() {
                return produce_number;
            }
        }
    }
}
