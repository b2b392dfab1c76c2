/*
 * Holds a single repair record together with its surrounding lists. The outer bean pairs one
 * DataEntity and an IconEntity with two lists of name/id pairs. DataEntity nests a list of
 * Repair_detailEntity line items and a list of FileEntity entries, giving a tree that a reader
 * walks from getData() down to getRepair_detail() or getFile(). Every member is a plain field with
 * a getter and setter and no logic, so an unset string or list reads as null and the int reads as
 * 0. All nested types are non-static inner classes; Repair_detailEntity and FileEntity sit inside
 * DataEntity, so a DataEntity instance must exist before either can be created.
 */
package com.evterel.oa.workspace.repair.bean;

import com.evterel.oa.base.bean.BaseModel;

import java.util.List;

public class RepairEditBena extends BaseModel {

    /**
     * One record rather than the list held by the list beans. It stays null until setData is
     * called, so every walk into the tree starts with a null check here.
     */
    private DataEntity data;
    private IconEntity icon;
    /**
     * The two lists have the same name/id shape but use distinct element types. A
     * List<User_dept_arrEntity> cannot be passed where a List<User_role_arrEntity> is expected,
     * and code that treats them alike needs separate handling or a copy.
     */
    private List<User_dept_arrEntity> user_dept_arr;
    private List<User_role_arrEntity> user_role_arr;

    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * Stores the reference as given, so the bean and the caller share one list, and changes on
     * either side are visible to the other.
     */
    public void setUser_dept_arr(List<User_dept_arrEntity> user_dept_arr) {
        this.user_dept_arr = user_dept_arr;
    }

    public void setUser_role_arr(List<User_role_arrEntity> user_role_arr) {
        this.user_role_arr = user_role_arr;
    }

    public void setIcon(IconEntity icon) {
        this.icon = icon;
    }

    public DataEntity getData() {
        return data;
    }

    public List<User_dept_arrEntity> getUser_dept_arr() {
        return user_dept_arr;
    }

    public List<User_role_arrEntity> getUser_role_arr() {
        return user_role_arr;
    }

    public IconEntity getIcon() {
        return icon;
    }

    /**
     * Holds only a name and an id as strings. The layout is the same as User_dept_arrEntity, but
     * the two classes are separate and not assignable to each other.
     */
    public class User_role_arrEntity {
        private String name;
        private String id;

        public void setName(String name) {
            this.name = name;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public String getId() {
            return id;
        }
    }

    /**
     * Compared with the row types in the two list beans, this DataEntity does not extend ReadBean,
     * has no read_id, and adds the repair_detail and file lists. A list row cannot be reused as
     * this type without copying its fields across.
     */
    public class DataEntity {
        private String next_id;
        private String dept_create_uid;
        /**
         * The line items belong to this record only through containment. The list may be null or
         * empty, so iteration needs a null check first.
         */
        private List<Repair_detailEntity> repair_detail;
        private String dept_opinion;
        /**
         * add_file is a plain string kept next to the structured file list. Nothing here links the
         * two, so changing one leaves the other as it was.
         */
        private String add_file;
        private String remark;
        /**
         * List of FileEntity objects. It is stored by reference like the other lists and is null
         * until set.
         */
        private List<FileEntity> file;
        private String create_id;
        private String is_del;
        private String id;
        private String office_create_uid;
        private String office_create_id;
        private String dept_create_id;
        /**
         * next_name sits beside next_id as a separate string. The bean never derives one from the
         * other, so each must be set on its own.
         */
        private String next_name;
        private String start_date;
        private String createtime;
        private String create_dept;
        private String status_name;
        private String office_opinion;
        private String is_mes;
        private String dept_name;
        private String create_uid;
        private String now_id;
        private String start_time;
        private String del_user;
        private String status;
        private String create_name;

        public void setDept_create_uid(String dept_create_uid) {
            this.dept_create_uid = dept_create_uid;
        }

        /**
         * Stores the caller's list directly. Elements must be Repair_detailEntity instances, and
         * those can only be created through a DataEntity.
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
         * Same sharing rule as the other list setters: the list is stored, not copied, and null is
         * kept as null.
         */
        public void setFile(List<FileEntity> file) {
            this.file = file;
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

        public List<FileEntity> getFile() {
            return file;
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

        /**
         * An inner class of DataEntity, so construction is dataEntity.new Repair_detailEntity().
         * repair_id is a plain string, and nothing here checks it against the enclosing
         * DataEntity's id.
         */
        public class Repair_detailEntity {
            private String repair_id;
            private String item;
            private String cause;
            private String remark;
            private String id;
            /**
             * repairtype_id is a String here, while Repair_typeEntity in RepairInfoBean holds its
             * id as an int. Matching them needs a conversion, e.g. Integer.parseInt("3") == 3,
             * which throws NumberFormatException on non-numeric text.
             */
            private String repairtype_id;
            /**
             * type_name is stored independently of repairtype_id. Setting one does not look up or
             * change the other.
             */
            private String type_name;

            public String getRepairtype_id() {
                return repairtype_id;
            }

            public void setRepairtype_id(String repairtype_id) {
                this.repairtype_id = repairtype_id;
            }

            public String getType_name() {
                return type_name;
            }

            public void setType_name(String type_name) {
                this.type_name = type_name;
            }

            public void setRepair_id(String repair_id) {
                this.repair_id = repair_id;
            }

            public void setItem(String item) {
                this.item = item;
            }

            public void setCause(String cause) {
                this.cause = cause;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getRepair_id() {
                return repair_id;
            }

            public String getItem() {
                return item;
            }

            public String getCause() {
                return cause;
            }

            public String getRemark() {
                return remark;
            }

            public String getId() {
                return id;
            }
        }

        /**
         * Also an inner class of DataEntity. Its fields are all strings, size included, so any
         * arithmetic on size needs parsing first, and a null or non-numeric size would fail
         * Long.parseLong.
         */
        public class FileEntity {
            private String ext;
            private String savepath;
            private String size;
            private String name;
            /**
             * savename and savepath are separate strings from name. Nothing here joins them into a
             * full path, so a caller combining them decides the separator.
             */
            private String savename;
            private String id;

            public void setExt(String ext) {
                this.ext = ext;
            }

            public void setSavepath(String savepath) {
                this.savepath = savepath;
            }

            public void setSize(String size) {
                this.size = size;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setSavename(String savename) {
                this.savename = savename;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getExt() {
                return ext;
            }

            public String getSavepath() {
                return savepath;
            }

            public String getSize() {
                return size;
            }

            public String getName() {
                return name;
            }

            public String getSavename() {
                return savename;
            }

            public String getId() {
                return id;
            }
        }
    }

    /**
     * The same two-field name/id layout as User_role_arrEntity, kept as its own inner type with no
     * shared parent.
     */
    public class User_dept_arrEntity {
        private String name;
        private String id;

        public void setName(String name) {
            this.name = name;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public String getId() {
            return id;
        }
    }

    /**
     * Uses the same single int field name as RepairInfoBean.IconEntity, but the two are distinct
     * inner classes, so an instance of one cannot be passed as the other.
     */
    public class IconEntity {
        private int HQFW_WXGL_XJSQ_LZ;

        public void setHQFW_WXGL_XJSQ_LZ(int HQFW_WXGL_XJSQ_LZ) {
            this.HQFW_WXGL_XJSQ_LZ = HQFW_WXGL_XJSQ_LZ;
        }

        public int getHQFW_WXGL_XJSQ_LZ() {
            return HQFW_WXGL_XJSQ_LZ;
        }
    }
}
