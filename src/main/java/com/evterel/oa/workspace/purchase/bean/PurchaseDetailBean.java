/*
 * Models a nested detail record as a tree of plain data holders with no logic of its own: the root
 * bean owns a DataEntity and an IconEntity, and DataEntity owns scalar fields plus three lists of
 * SpdataEntity entries, FileBean items and Produceapp_detailEntity lines. Every member is reached
 * only through a getter and setter pair that stores or returns exactly the value or reference
 * passed, with no validation, copying or derived state, so setters can be called in any order. The
 * nested types are non-static inner classes, so creating one with new needs an enclosing instance,
 * for example bean.new DataEntity() and then data.new SpdataEntity().
 */
package com.evterel.oa.workspace.purchase.bean;

import com.evterel.oa.base.bean.BaseModel;
import com.evterel.oa.workspace.help_create.FileBean;

import java.util.List;

/**
 * Root of the tree; beyond what BaseModel supplies it adds only the data and icon references, and
 * both stay null until their setters run.
 */
public class PurchaseDetailBean extends BaseModel {

    /**
     * Null on a fresh instance, so a chain such as getData().getStatus() throws
     * NullPointerException unless data was set first.
     */
    private DataEntity data;
    /**
     * Set independently of data; a bean may carry one, both or neither, and nothing here checks
     * that they agree.
     */
    private IconEntity icon;

    /**
     * Stores the caller's instance itself, so later changes made to that DataEntity through
     * another reference show up through getData.
     */
    public void setData(DataEntity data) {
        this.data = data;
    }

    public void setIcon(IconEntity icon) {
        this.icon = icon;
    }

    /**
     * Returns the stored instance, not a copy, so mutating the result changes this bean.
     */
    public DataEntity getData() {
        return data;
    }

    public IconEntity getIcon() {
        return icon;
    }

    /**
     * Holds eight int values keyed by their field names, each independent of the others; any value
     * never set reads as 0, so 0 cannot be told apart from a value that was absent.
     */
    public class IconEntity {
        private int HQFW_ZCHC_DBSL_BJ;
        private int HQFW_ZCHC_DBSL_BJIE;
        private int HQFW_ZCHC_DBSL_ZF;
        private int HQFW_ZCHC_XJSQ_LZ;
        private int HQFW_ZCHC_DBSL_BMYJ;
        private int HQFW_ZCHC_DBSL_JBGSYJ;
        private int HQFW_ZCHC_DBSL_QS;
        private int HQFW_ZCHC_DBSL_PS;

        /**
         * Accessors here are in no particular order and none depends on another; each pair reads
         * or writes only its own field.
         */
        public int getHQFW_ZCHC_DBSL_PS() {
            return HQFW_ZCHC_DBSL_PS;
        }

        /**
         * Accepts any int, including 0 and negative values, and simply overwrites the previous
         * one.
         */
        public void setHQFW_ZCHC_DBSL_PS(int HQFW_ZCHC_DBSL_PS) {
            this.HQFW_ZCHC_DBSL_PS = HQFW_ZCHC_DBSL_PS;
        }

        public void setHQFW_ZCHC_DBSL_BJ(int HQFW_ZCHC_DBSL_BJ) {
            this.HQFW_ZCHC_DBSL_BJ = HQFW_ZCHC_DBSL_BJ;
        }

        public void setHQFW_ZCHC_DBSL_BJIE(int HQFW_ZCHC_DBSL_BJIE) {
            this.HQFW_ZCHC_DBSL_BJIE = HQFW_ZCHC_DBSL_BJIE;
        }

        public void setHQFW_ZCHC_DBSL_ZF(int HQFW_ZCHC_DBSL_ZF) {
            this.HQFW_ZCHC_DBSL_ZF = HQFW_ZCHC_DBSL_ZF;
        }

        public void setHQFW_ZCHC_XJSQ_LZ(int HQFW_ZCHC_XJSQ_LZ) {
            this.HQFW_ZCHC_XJSQ_LZ = HQFW_ZCHC_XJSQ_LZ;
        }

        public void setHQFW_ZCHC_DBSL_BMYJ(int HQFW_ZCHC_DBSL_BMYJ) {
            this.HQFW_ZCHC_DBSL_BMYJ = HQFW_ZCHC_DBSL_BMYJ;
        }

        public void setHQFW_ZCHC_DBSL_JBGSYJ(int HQFW_ZCHC_DBSL_JBGSYJ) {
            this.HQFW_ZCHC_DBSL_JBGSYJ = HQFW_ZCHC_DBSL_JBGSYJ;
        }

        public void setHQFW_ZCHC_DBSL_QS(int HQFW_ZCHC_DBSL_QS) {
            this.HQFW_ZCHC_DBSL_QS = HQFW_ZCHC_DBSL_QS;
        }

        public int getHQFW_ZCHC_DBSL_BJ() {
            return HQFW_ZCHC_DBSL_BJ;
        }

        public int getHQFW_ZCHC_DBSL_BJIE() {
            return HQFW_ZCHC_DBSL_BJIE;
        }

        public int getHQFW_ZCHC_DBSL_ZF() {
            return HQFW_ZCHC_DBSL_ZF;
        }

        public int getHQFW_ZCHC_XJSQ_LZ() {
            return HQFW_ZCHC_XJSQ_LZ;
        }

        public int getHQFW_ZCHC_DBSL_BMYJ() {
            return HQFW_ZCHC_DBSL_BMYJ;
        }

        public int getHQFW_ZCHC_DBSL_JBGSYJ() {
            return HQFW_ZCHC_DBSL_JBGSYJ;
        }

        public int getHQFW_ZCHC_DBSL_QS() {
            return HQFW_ZCHC_DBSL_QS;
        }
    }

    /**
     * Inner class holding the record body; because it is non-static, each instance keeps an
     * implicit reference to the PurchaseDetailBean it was created from.
     */
    public class DataEntity {
        /**
         * Unset int fields in this class, such as this one, id, status and createtime, read as 0;
         * unset String and List fields read as null.
         */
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
         * Stored separately from status_name; setting either one never updates the other, so the
         * two can disagree, for example status 2 with status_name still null.
         */
        private int status;
        /**
         * start_date is a String and start_time an int; they are separate fields and nothing here
         * converts or syncs one from the other.
         */
        private String start_date;
        private int id;
        private String create_uid;
        private String cai_opinion;
        private String dept_opinion;
        private String office_opinion;
        private int createtime;
        private String create_dept;
        private String dept_name;
        private int is_del;
        private String create_id;
        /**
         * Kept apart from the file list below; setting add_file leaves file untouched and vice
         * versa.
         */
        private String add_file;
        private String create_name;
        private int start_time;
        /**
         * Null until setSpdata runs, and may also be empty; callers iterating it need a null check
         * first.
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
         * Keeps the given list by reference, so adding to or clearing the caller's list afterwards
         * changes what getSpdata returns.
         */
        public void setSpdata(List<SpdataEntity> spdata) {
            this.spdata = spdata;
        }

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
         * Overwrites id with any int; nothing stops two DataEntity objects from carrying the same
         * id.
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
         * Same by-reference rule as setSpdata: passing null clears the lines, and later edits to
         * the passed list are visible here.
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
         * Returns the live list, so removing an element from the result removes it from this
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
         * Returns 0 both when the value was set to 0 and when it was never set.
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
         * Inner class of the inner DataEntity, so direct construction needs a DataEntity instance,
         * as in data.new SpdataEntity(), which in turn needs a PurchaseDetailBean.
         */
        public class SpdataEntity {

            /**
             * status and status_name, like dept_opinion and office_opinion below, are plain
             * independent fields with no cross-checks between them.
             */
            private int status;
            private String re_name;
            private String re_uid;
            private String header_pic;
            private String create_uid;
            private String create_id;
            private String create_date;
            private int is_del;
            /**
             * An int, so an unset value reads as 0; nothing here compares it with the enclosing
             * DataEntity's id.
             */
            private int produceapp_id;
            private String dept_name;
            private String dept_opinion;
            private String pic;
            private String office_opinion;
            private int id;
            private String create_uid_name;
            /**
             * sp_time is an int while create_date is a String; the class keeps both exactly as
             * given without converting between them.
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
         * One line of the record; each field is stored as given, and nothing relates number to
         * produce_number, so any pair of ints is accepted.
         */
        public class Produceapp_detailEntity {
            private int produceapp_id;
            private String produce_name;
            private int id;
            private int number;
            private int produce_number;

            /**
             * Accepts any int, including 0 and negatives, and overwrites the previous value.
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
