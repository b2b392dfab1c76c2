/*
 * Holds one nested record plus several lists of id-and-name entries, all as plain mutable fields
 * reached only through unchecked getters and setters. The top level carries the lists, a start
 * address, an icon object and a DataEntity, and DataEntity in turn carries its own lists of
 * Ling_arrEntity and Cardetail_arrEntity. Every nested type is a non-static inner class, so an
 * instance can only be made through an enclosing instance, for example bean.new DataEntity().
 * Nothing is validated, copied or derived: values read back exactly as they were set, and unset
 * fields read as null or 0.
 */
package com.evterel.oa.workspace.car.bean;

import com.evterel.oa.base.bean.BaseModel;
import com.evterel.oa.workspace.help_create.FileBean;

import java.util.List;

//可修改的原取车申请单
public class CarEditBean extends BaseModel {
    /**
     * Entries with an int id, unlike the String ids of the dept and role lists; null until
     * setCartype is called.
     */
    private List<CartypeEntity> cartype;
    /**
     * The single editable record; it stays null until setData is called, so a chained call like
     * getData().getId() throws NullPointerException on a bean that was never filled.
     */
    private DataEntity data;
    private List<User_dept_arrEntity> user_dept_arr;
    /**
     * Kept apart from DataEntity's own start_address; setting one leaves the other unchanged, so
     * the two can differ.
     */
    private String start_address;//起车地点
    private List<User_role_arrEntity> user_role_arr;
    /**
     * One object rather than a list; its only content is a single int.
     */
    private IconEntity icon;
    /**
     * Same element fields as cartype_one_arr, inherited from Cartype_Natrue_arrEntity, but a
     * distinct element type, so a List<Cartype_one_arrEntity> cannot be passed to
     * setCartype_two_arr.
     */
    private List<Cartype_two_arrEntity> cartype_two_arr;
    private List<Cartype_one_arrEntity> cartype_one_arr;

    /**
     * Setters store the caller's reference as is, so a list the caller changes after this call is
     * changed inside the bean too.
     */
    public void setCartype(List<CartypeEntity> cartype) {
        this.cartype = cartype;
    }

    /**
     * Replaces the whole record at once; the previous DataEntity is dropped from this bean, not
     * merged with the new one.
     */
    public void setData(DataEntity data) {
        this.data = data;
    }

    public void setUser_dept_arr(List<User_dept_arrEntity> user_dept_arr) {
        this.user_dept_arr = user_dept_arr;
    }

    public void setStart_address(String start_address) {
        this.start_address = start_address;
    }

    public void setUser_role_arr(List<User_role_arrEntity> user_role_arr) {
        this.user_role_arr = user_role_arr;
    }

    public void setIcon(IconEntity icon) {
        this.icon = icon;
    }

    public void setCartype_two_arr(List<Cartype_two_arrEntity> cartype_two_arr) {
        this.cartype_two_arr = cartype_two_arr;
    }

    public void setCartype_one_arr(List<Cartype_one_arrEntity> cartype_one_arr) {
        this.cartype_one_arr = cartype_one_arr;
    }

    /**
     * Getters hand back the stored reference, not a copy, so adding to or clearing the returned
     * list alters this bean.
     */
    public List<CartypeEntity> getCartype() {
        return cartype;
    }

    public DataEntity getData() {
        return data;
    }

    public List<User_dept_arrEntity> getUser_dept_arr() {
        return user_dept_arr;
    }

    public String getStart_address() {
        return start_address;
    }

    public List<User_role_arrEntity> getUser_role_arr() {
        return user_role_arr;
    }

    public IconEntity getIcon() {
        return icon;
    }

    public List<Cartype_two_arrEntity> getCartype_two_arr() {
        return cartype_two_arr;
    }

    public List<Cartype_one_arrEntity> getCartype_one_arr() {
        return cartype_one_arr;
    }

    /**
     * Holds an int id and a name; with no constructor declared, both start at 0 and null.
     */
    public class CartypeEntity {
        private int id;
        private String name;

        public void setName(String name) {
            this.name = name;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public int getId() {
            return id;
        }
    }

    /**
     * Flat record of one application: identity and creator fields, dates both as strings and as
     * int times, address texts, linked lists and status. No method relates one field to another,
     * so consistency between pairs such as start_date and start_time has to be kept by whoever
     * sets them.
     */
    public class DataEntity {
        private String add_file;
        private int app_id;
        private String app_name;//申请模式
        private int carapp_type;//用车类型
        /**
         * Stays null until set, which differs from an empty list, so code that iterates it needs a
         * null check.
         */
        private List<Cardetail_arrEntity> cardetail_arr;
        private String create_date;
        /**
         * create_dept is an int while the creator ids below are Strings, so comparing an id from
         * one with the other needs a conversion first.
         */
        private int create_dept;
        private String create_id;//申请人ID
        private String create_name;
        private String create_uid;
        /**
         * An int, so it reads 0 when never set, and 0 cannot be told apart from a real value of 0.
         */
        private int createtime;
        /**
         * Stored as given; nothing here computes it from the start and end fields.
         */
        private int days;
        private String del_user;
        private String dept_name;//部门名称
        private String end_address;//去往地点
        private String end_date;//用车结束日期
        /**
         * Kept independently of end_date; updating one does not update the other.
         */
        private int end_time;//结束时间时间戳
        /**
         * List of FileBean entries stored beside the add_file string; the two are set separately
         * and nothing links them.
         */
        private List<FileBean> file;
        private int id;//单据ID
        private int is_del;
        private int is_mes;
        /**
         * This list and the flat ling_ids and ling_name strings are separate fields; no code in
         * this class builds one from the other.
         */
        private List<Ling_arrEntity> ling_arr;
        private String ling_ids;
        private String ling_name;//领导姓名
        private String mid_address;//途径地点
        private String next_id;
        private String next_name;//下一处理人姓名
        private String now_id;//下一处理人ID
        private String qita;//其他乘车人员
        private String remark;
        private String start_address;//起车地点
        private String start_date;//用车开始日期
        /**
         * An int like end_time, so both read 0 when unset: a record with neither set reads as
         * start 0 and end 0.
         */
        private int start_time;//用车开始时间时间戳
        /**
         * An int code stored beside status_name; this class holds no mapping between them, so both
         * must be set for them to agree.
         */
        private int status;
        private String status_name;
        private String type_name;//出行类型


        public void setEnd_date(String end_date) {
            this.end_date = end_date;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public void setAdd_file(String add_file) {
            this.add_file = add_file;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setFile(List<FileBean> file) {
            this.file = file;
        }

        public void setCreate_id(String create_id) {
            this.create_id = create_id;
        }

        public void setLing_ids(String ling_ids) {
            this.ling_ids = ling_ids;
        }

        public void setCardetail_arr(List<Cardetail_arrEntity> cardetail_arr) {
            this.cardetail_arr = cardetail_arr;
        }

        public void setIs_del(int is_del) {
            this.is_del = is_del;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setCreate_date(String create_date) {
            this.create_date = create_date;
        }

        public void setApp_id(int app_id) {
            this.app_id = app_id;
        }

        public void setNext_name(String next_name) {
            this.next_name = next_name;
        }

        public void setMid_address(String mid_address) {
            this.mid_address = mid_address;
        }

        public void setStart_date(String start_date) {
            this.start_date = start_date;
        }

        public void setCreatetime(int createtime) {
            this.createtime = createtime;
        }

        public void setLing_arr(List<Ling_arrEntity> ling_arr) {
            this.ling_arr = ling_arr;
        }

        public void setCreate_dept(int create_dept) {
            this.create_dept = create_dept;
        }

        public void setStatus_name(String status_name) {
            this.status_name = status_name;
        }

        public void setEnd_time(int end_time) {
            this.end_time = end_time;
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

        public void setLing_name(String ling_name) {
            this.ling_name = ling_name;
        }

        public void setStart_time(int start_time) {
            this.start_time = start_time;
        }

        public void setQita(String qita) {
            this.qita = qita;
        }

        public void setApp_name(String app_name) {
            this.app_name = app_name;
        }

        public void setCarapp_type(int carapp_type) {
            this.carapp_type = carapp_type;
        }

        public void setStart_address(String start_address) {
            this.start_address = start_address;
        }

        public void setDel_user(String del_user) {
            this.del_user = del_user;
        }

        public void setDays(int days) {
            this.days = days;
        }

        public void setEnd_address(String end_address) {
            this.end_address = end_address;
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

        public String getEnd_date() {
            return end_date;
        }

        public String getType_name() {
            return type_name;
        }

        public String getAdd_file() {
            return add_file;
        }

        public String getRemark() {
            return remark;
        }

        public List<FileBean> getFile() {
            return file;
        }

        public String getCreate_id() {
            return create_id;
        }

        public String getLing_ids() {
            return ling_ids;
        }

        public List<Cardetail_arrEntity> getCardetail_arr() {
            return cardetail_arr;
        }

        public int getIs_del() {
            return is_del;
        }

        public int getId() {
            return id;
        }

        public String getCreate_date() {
            return create_date;
        }

        public int getApp_id() {
            return app_id;
        }

        public String getNext_name() {
            return next_name;
        }

        public String getMid_address() {
            return mid_address;
        }

        public String getStart_date() {
            return start_date;
        }

        public int getCreatetime() {
            return createtime;
        }

        public List<Ling_arrEntity> getLing_arr() {
            return ling_arr;
        }

        public int getCreate_dept() {
            return create_dept;
        }

        public String getStatus_name() {
            return status_name;
        }

        public int getEnd_time() {
            return end_time;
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

        public String getLing_name() {
            return ling_name;
        }

        public int getStart_time() {
            return start_time;
        }

        public String getQita() {
            return qita;
        }

        public String getApp_name() {
            return app_name;
        }

        public int getCarapp_type() {
            return carapp_type;
        }

        public String getStart_address() {
            return start_address;
        }

        public String getDel_user() {
            return del_user;
        }

        public int getDays() {
            return days;
        }

        public String getEnd_address() {
            return end_address;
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
         * Nested two levels deep: an instance needs a DataEntity, which itself needs a
         * CarEditBean, for example data.new Ling_arrEntity(). Its id is a String, unlike the int
         * id of CartypeEntity.
         */
        public class Ling_arrEntity {
            private String id;
            private String name;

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
         * carapp_id is an int like DataEntity.id, but nothing here checks that it matches the
         * record holding the list.
         */
        public class Cardetail_arrEntity {
            private int car_type_id;//用车类型ID
            private String car_type_name;//用车类型名称
            private int carapp_id;
            private int id;
            /**
             * A plain int with no range check; it reads 0 when unset, and negative values are
             * stored as given.
             */
            private int number;//数量
            private String remark;//汽车用途

            public void setCar_type_name(String car_type_name) {
                this.car_type_name = car_type_name;
            }

            public void setCar_type_id(int car_type_id) {
                this.car_type_id = car_type_id;
            }

            public void setNumber(int number) {
                this.number = number;
            }

            public void setCarapp_id(int carapp_id) {
                this.carapp_id = carapp_id;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getCar_type_name() {
                return car_type_name;
            }

            public int getCar_type_id() {
                return car_type_id;
            }

            public int getNumber() {
                return number;
            }

            public int getCarapp_id() {
                return carapp_id;
            }

            public String getRemark() {
                return remark;
            }

            public int getId() {
                return id;
            }
        }
    }

    /**
     * Same shape as User_role_arrEntity, a String id and a name, but a separate type, so entries
     * of one list cannot be placed in the other.
     */
    public class User_dept_arrEntity {
        private String id;
        private String name;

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

    public class User_role_arrEntity {
        private String id;
        private String name;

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
     * Holds a single int field named HQFW_YCGL_XJSQ_LZ, which reads 0 until set.
     */
    public class IconEntity {
        private int HQFW_YCGL_XJSQ_LZ;

        public void setHQFW_YCGL_XJSQ_LZ(int HQFW_YCGL_XJSQ_LZ) {
            this.HQFW_YCGL_XJSQ_LZ = HQFW_YCGL_XJSQ_LZ;
        }

        public int getHQFW_YCGL_XJSQ_LZ() {
            return HQFW_YCGL_XJSQ_LZ;
        }
    }

    /**
     * Declares no members of its own, so it has exactly the fields of Cartype_Natrue_arrEntity;
     * only its type sets cartype_two_arr apart.
     */
    public class Cartype_two_arrEntity extends Cartype_Natrue_arrEntity {
    }

    /**
     * Also adds no members; it has the same fields as Cartype_two_arrEntity and differs only by
     * type.
     */
    public class Cartype_one_arrEntity extends Cartype_Natrue_arrEntity {
    }

    /**
     * Shared base of the two cartype list entry types and, unlike the other nested types, a
     * subclass of BaseModel. Fields are stored raw, and is_del and sort are plain ints with no
     * meaning enforced here.
     */
    public class Cartype_Natrue_arrEntity extends BaseModel {
        private int create_time;
        private String name;
        /**
         * An int here but a String in SuggestionBean.is_del, so the two are not interchangeable
         * without conversion.
         */
        private int is_del;
        private String del_user;
        private int id;
        /**
         * Stored only; no list in this class is sorted by it, so lists keep the order in which
         * they were set.
         */
        private int sort;
        private int app_id;

        public void setCreate_time(int create_time) {
            this.create_time = create_time;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setIs_del(int is_del) {
            this.is_del = is_del;
        }

        public void setDel_user(String del_user) {
            this.del_user = del_user;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setApp_id(int app_id) {
            this.app_id = app_id;
        }

        public int getCreate_time() {
            return create_time;
        }

        public String getName() {
            return name;
        }

        public int getIs_del() {
            return is_del;
        }

        public String getDel_user() {
            return del_user;
        }

        public int getId() {
            return id;
        }

        public int getSort() {
            return sort;
        }

        public int getApp_id() {
            return app_id;
        }
    }
}
