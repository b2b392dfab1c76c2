/*
 * Holds the parsed detail of one repair record: a main data block, a block of seven int values,
 * and three lists inside the data block for detail rows, flow entries and attached files. Every
 * class here only stores values through setters and hands them back through getters, with no
 * checks or conversion. Each nested class is a non-static inner class, so by Java rules an
 * instance keeps a reference to its enclosing object. Code outside this file must create one
 * through an existing outer object, for example bean.new DataEntity(), or, for the innermost
 * classes, dataEntity.new FileEntity().
 */
package com.evterel.oa.workspace.repair.bean;

import com.evterel.oa.base.bean.BaseModel;

import java.util.List;

/**
 * Adds the data and icon blocks to whatever BaseModel already carries.
 */
public class RepairDetailBean extends BaseModel {

    /**
     * Stays null until setData is called, so readers of getData must handle a missing block.
     */
    private DataEntity data;
    /**
     * Stays null until setIcon is called. Its int values default to 0 once an IconEntity exists.
     */
    private IconEntity icon;

    /**
     * Stores the given reference as is. Passing null clears the block.
     */
    public void setData(DataEntity data) {
        this.data = data;
    }

    public void setIcon(IconEntity icon) {
        this.icon = icon;
    }

    /**
     * Returns the stored object itself, so changes made through it are seen by every other holder
     * of this bean.
     */
    public DataEntity getData() {
        return data;
    }

    public IconEntity getIcon() {
        return icon;
    }


    /**
     * Seven int values with no logic attached. Any value never set reads as 0, so a getter cannot
     * tell an unset value from an explicit 0.
     */
    public class IconEntity {

        /**
         * Field names are in capitals and match their getters and setters exactly. Renaming one
         * pair changes the property name that bean-style mapping would look for.
         */
        private int HQFW_WXGL_DBWX_JBGSYJ;
        private int HQFW_WXGL_XJSQ_LZ;
        private int HQFW_WXGL_DBWX_BJ;
        private int HQFW_WXGL_DBWX_BJIE;
        private int HQFW_WXGL_DBWX_WXWC;
        private int HQFW_WXGL_DBWX_ZF;
        private int HQFW_WXGL_DBWX_BMYJ;

        /**
         * Each setter stores its argument unchanged. Any int is accepted, including negatives.
         */
        public void setHQFW_WXGL_DBWX_JBGSYJ(int HQFW_WXGL_DBWX_JBGSYJ) {
            this.HQFW_WXGL_DBWX_JBGSYJ = HQFW_WXGL_DBWX_JBGSYJ;
        }

        public void setHQFW_WXGL_XJSQ_LZ(int HQFW_WXGL_XJSQ_LZ) {
            this.HQFW_WXGL_XJSQ_LZ = HQFW_WXGL_XJSQ_LZ;
        }

        public void setHQFW_WXGL_DBWX_BJ(int HQFW_WXGL_DBWX_BJ) {
            this.HQFW_WXGL_DBWX_BJ = HQFW_WXGL_DBWX_BJ;
        }

        public void setHQFW_WXGL_DBWX_BJIE(int HQFW_WXGL_DBWX_BJIE) {
            this.HQFW_WXGL_DBWX_BJIE = HQFW_WXGL_DBWX_BJIE;
        }

        public void setHQFW_WXGL_DBWX_WXWC(int HQFW_WXGL_DBWX_WXWC) {
            this.HQFW_WXGL_DBWX_WXWC = HQFW_WXGL_DBWX_WXWC;
        }

        public void setHQFW_WXGL_DBWX_ZF(int HQFW_WXGL_DBWX_ZF) {
            this.HQFW_WXGL_DBWX_ZF = HQFW_WXGL_DBWX_ZF;
        }

        public void setHQFW_WXGL_DBWX_BMYJ(int HQFW_WXGL_DBWX_BMYJ) {
            this.HQFW_WXGL_DBWX_BMYJ = HQFW_WXGL_DBWX_BMYJ;
        }

        /**
         * Each getter returns the last value set, or 0 if none was set.
         */
        public int getHQFW_WXGL_DBWX_JBGSYJ() {
            return HQFW_WXGL_DBWX_JBGSYJ;
        }

        public int getHQFW_WXGL_XJSQ_LZ() {
            return HQFW_WXGL_XJSQ_LZ;
        }

        public int getHQFW_WXGL_DBWX_BJ() {
            return HQFW_WXGL_DBWX_BJ;
        }

        public int getHQFW_WXGL_DBWX_BJIE() {
            return HQFW_WXGL_DBWX_BJIE;
        }

        public int getHQFW_WXGL_DBWX_WXWC() {
            return HQFW_WXGL_DBWX_WXWC;
        }

        public int getHQFW_WXGL_DBWX_ZF() {
            return HQFW_WXGL_DBWX_ZF;
        }

        public int getHQFW_WXGL_DBWX_BMYJ() {
            return HQFW_WXGL_DBWX_BMYJ;
        }
    }

    /**
     * The main record. It holds scalar fields plus three lists whose element types are inner
     * classes of this class, so each element needs a DataEntity instance to exist.
     */
    public class DataEntity {

        /**
         * Numeric id of the record. It is an int, so it reads 0 when unset, unlike the String ids
         * that follow, which read null.
         */
        private int id;
        private String create_id;
        private String create_name;
        private String now_id;
        private String add_file;
        private String del_user;
        /**
         * Like is_mes, this is a plain int with no meaning enforced here. Any value is stored as
         * given.
         */
        private int is_del;
        private String dept_create_uid;
        private String dept_create_id;
        private String office_create_uid;
        private String office_create_id;
        private String create_uid;
        /**
         * Stored next to status_name, a separate String. Nothing here keeps the two consistent.
         */
        private int status;
        /**
         * start_date is text while start_time and createtime are ints. No conversion happens
         * between them, so each must be set on its own.
         */
        private String start_date;
        private int start_time;
        private int createtime;
        private String remark;
        private int is_mes;
        private String create_dept;
        private String next_id;
        private String next_name;
        private String status_name;
        private String dept_name;
        /**
         * This record-level opinion is separate from the per-entry dept_opinion in SpdataEntity.
         * Setting one does not change the other.
         */
        private String dept_opinion;
        private String office_opinion;
        /**
         * May be null when never set, which is different from an empty list. Callers should check
         * for null before looping.
         */
        private List<Repair_detailEntity> repair_detail;
        /**
         * Flow entries. SpdataEntity has fields with the same names that the suggestion list
         * screen reads from RepairSuggestionBean, such as create_id_name, create_uid_name,
         * dept_opinion, office_opinion and re_name.
         */
        private List<SpdataEntity> spdata;
        /**
         * Attached file entries. add_file is a separate String field and is not derived from this
         * list.
         */
        private List<FileEntity> file;

        /**
         * As in the outer class, every setter here assigns its argument with no validation. Nulls
         * are kept.
         */
        public void setDept_create_uid(String dept_create_uid) {
            this.dept_create_uid = dept_create_uid;
        }

        /**
         * Keeps the caller's list object. Later changes the caller makes to that list show up
         * through getRepair_detail.
         */
        public void setRepair_detail(List<Repair_detailEntity> repair_detail) {
            this.repair_detail = repair_detail;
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
         * The list is stored by reference, not copied.
         */
        public void setSpdata(List<SpdataEntity> spdata) {
            this.spdata = spdata;
        }

        /**
         * Replaces the whole list. Passing null removes all file entries from view.
         */
        public void setFile(List<FileEntity> file) {
            this.file = file;
        }

        public void setCreate_id(String create_id) {
            this.create_id = create_id;
        }

        public void setIs_del(int is_del) {
            this.is_del = is_del;
        }

        public void setId(int id) {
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

        /**
         * Getters return fields directly. String fields give null when never set.
         */
        public String getDept_create_uid() {
            return dept_create_uid;
        }

        /**
         * Returns the same list object that was stored, so adding or removing items through it
         * changes this record.
         */
        public List<Repair_detailEntity> getRepair_detail() {
            return repair_detail;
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
         * Returns the stored list itself. Its order is whatever order it had when set.
         */
        public List<SpdataEntity> getSpdata() {
            return spdata;
        }

        /**
         * Returns the stored list itself, or null if no file list was set.
         */
        public List<FileEntity> getFile() {
            return file;
        }

        public String getCreate_id() {
            return create_id;
        }

        /**
         * Returns 0 when never set.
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

        public String getDept_create_id() {
            return dept_create_id;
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

        public String getDel_user() {
            return del_user;
        }

        public String getNext_id() {
            return next_id;
        }

        /**
         * Returns the int status. Its text form is kept separately in status_name.
         */
        public int getStatus() {
            return status;
        }

        public String getCreate_name() {
            return create_name;
        }

        /**
         * One detail row. It is nested inside DataEntity, so creating one needs a DataEntity
         * instance.
         */
        public class Repair_detailEntity {

            private int id;
            /**
             * repair_id is stored on its own. Nothing checks that it equals the id of the
             * enclosing DataEntity.
             */
            private int repair_id;
            private String item;
            private String type_name;
            private String cause;
            private String remark;
            private int repairtype_id;

            /**
             * Stores the value as given.
             */
            public void setRepair_id(int repair_id) {
                this.repair_id = repair_id;
            }

            public void setItem(String item) {
                this.item = item;
            }

            public void setType_name(String type_name) {
                this.type_name = type_name;
            }

            public void setCause(String cause) {
                this.cause = cause;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setRepairtype_id(int repairtype_id) {
                this.repairtype_id = repairtype_id;
            }

            /**
             * Returns 0 when never set.
             */
            public int getRepair_id() {
                return repair_id;
            }

            public String getItem() {
                return item;
            }

            public String getType_name() {
                return type_name;
            }

            public String getCause() {
                return cause;
            }

            public String getRemark() {
                return remark;
            }

            public int getId() {
                return id;
            }

            public int getRepairtype_id() {
                return repairtype_id;
            }
        }

        /**
         * One flow entry. Its fields are the same names the suggestion list screen formats: names,
         * date, status, department, two opinions, receiver and a header image.
         */
        public class SpdataEntity {

            private int id;
            private int repair_id;
            private String re_uid;
            private String re_name;
            /**
             * An int, while create_date beside it is text. They are set separately and never
             * compared.
             */
            private int sp_time;
            private String create_id;
            /**
             * Paired with create_uid_name. The suggestion list screen shows one name alone when
             * the two are equal and "id(uid)" when they differ.
             */
            private String create_id_name;
            private String create_uid;
            private String create_uid_name;
            private int status;
            private int is_del;
            private String create_date;
            private String header_pic;
            private String dept_name;
            /**
             * Together with dept_opinion, these two texts are what the suggestion list joins into
             * one opinion block.
             */
            private String office_opinion;
            private String dept_opinion;
            private String pic;
            /**
             * Text status kept apart from the int status. Either can be set without the other.
             */
            private String status_name;

            public void setRepair_id(int repair_id) {
                this.repair_id = repair_id;
            }

            public void setRe_uid(String re_uid) {
                this.re_uid = re_uid;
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

            /**
             * Stores the name as is. An empty string and null are both kept unchanged.
             */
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

            /**
             * Stored as given. Nothing here checks that it is a usable image path.
             */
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

            /**
             * Returns 0 when never set.
             */
            public int getRepair_id() {
                return repair_id;
            }

            public String getRe_uid() {
                return re_uid;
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

            /**
             * Returns null when never set.
             */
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

            /**
             * Returns the stored name, or null when never set.
             */
            public String getCreate_id_name() {
                return create_id_name;
            }
        }

        /**
         * One attached file entry. It is nested inside DataEntity like the other list element
         * types.
         */
        public class FileEntity {

            private String ext;
            private String savepath;
            /**
             * An int size, so values above 2147483647 cannot be held.
             */
            private int size;
            private String name;
            private String savename;
            /**
             * id comes last here but behaves like every other int field: 0 until set.
             */
            private int id;

            public void setExt(String ext) {
                this.ext = ext;
            }

            public void setSavepath(String savepath) {
                this.savepath = savepath;
            }

            /**
             * Any int is accepted, including 0 and negatives.
             */
            public void setSize(int size) {
                this.size = size;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setSavename(String savename) {
                this.savename = savename;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getExt() {
                return ext;
            }

            public String getSavepath() {
                return savepath;
            }

            /**
             * Returns 0 when never set.
             */
            public int getSize() {
                return size;
            }

            public String getName() {
                return name;
            }

            public String getSavename() {
                return savename;
            }

            /**
             * Returns 0 when never set, which cannot be told apart from a real id of 0.
             */
            public int getId() {
                return id;
            }
        }
    }
}
