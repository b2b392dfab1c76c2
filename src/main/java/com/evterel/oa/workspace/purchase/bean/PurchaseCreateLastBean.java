/*
 * Carries a structured record: a main DataEntity with its own list of Produceapp_detailEntity
 * rows, lists of product, product-type, department and role entries, and an IconEntity with one
 * int flag. Every member is a plain getter or setter with no validation, defaults or copying.
 * Lists are therefore stored and returned by reference, and each field is null until set. The
 * nested entity types are non-static inner classes, so creating one in Java needs an existing
 * enclosing instance, as in bean.new DataEntity(). Getters and setters keep the underscore
 * spelling of their fields, e.g. getUser_dept_arr.
 */
package com.evterel.oa.workspace.purchase.bean;

import com.evterel.oa.base.bean.BaseModel;
import com.evterel.oa.workspace.help_create.FileBean;

import java.util.List;

public class PurchaseCreateLastBean extends BaseModel {
    /**
     * Product entries. Each carries both a type_id and a type_name.
     */
    private List<ProducelistEntity> producelist;
    /**
     * The single main record; unlike most other members it is one object, not a list.
     */
    private DataEntity data;
    /**
     * Product-type entries, kept in the order they were set; nothing here sorts them by their sort
     * value.
     */
    private List<ProducetypelistEntity> producetypelist;
    /**
     * Department entries, whose id and name are both Strings, unlike the int ids of the product
     * entries.
     */
    private List<User_dept_arrEntity> user_dept_arr;
    /**
     * One object rather than a list, holding a single int flag.
     */
    private IconEntity icon;
    /**
     * Role entries, with the same String id and name shape as the department entries but declared
     * as a separate type.
     */
    private List<User_role_arrEntity> user_role_arr;

    /**
     * Setters store the given reference as is, so later changes to the caller's list show through
     * the matching getter.
     */
    public void setProducelist(List<ProducelistEntity> producelist) {
        this.producelist = producelist;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public void setProducetypelist(List<ProducetypelistEntity> producetypelist) {
        this.producetypelist = producetypelist;
    }

    public void setUser_dept_arr(List<User_dept_arrEntity> user_dept_arr) {
        this.user_dept_arr = user_dept_arr;
    }

    public void setIcon(IconEntity icon) {
        this.icon = icon;
    }

    public void setUser_role_arr(List<User_role_arrEntity> user_role_arr) {
        this.user_role_arr = user_role_arr;
    }

    /**
     * Getters return the stored reference, or null if the matching setter was never called.
     */
    public List<ProducelistEntity> getProducelist() {
        return producelist;
    }

    public DataEntity getData() {
        return data;
    }

    public List<ProducetypelistEntity> getProducetypelist() {
        return producetypelist;
    }

    public List<User_dept_arrEntity> getUser_dept_arr() {
        return user_dept_arr;
    }

    public IconEntity getIcon() {
        return icon;
    }

    public List<User_role_arrEntity> getUser_role_arr() {
        return user_role_arr;
    }

    /**
     * Non-static inner class: each instance keeps a reference to its enclosing
     * PurchaseCreateLastBean.
     */
    public class ProducelistEntity{
        /**
         * number, create_time, type_id, is_del, id and status are ints, so a value that was never
         * set reads as 0 rather than null.
         */
        private int number;
        private String type_name;
        private String unit;
        private int create_time;
        private int type_id;
        private int is_del;
        private String name;
        private String remark;
        private int id;
        private int status;

        /**
         * No range or null checks: negative numbers and null strings are stored as given.
         */
        public void setNumber(int number) {
            this.number = number;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public void setCreate_time(int create_time) {
            this.create_time = create_time;
        }

        public void setType_id(int type_id) {
            this.type_id = type_id;
        }

        public void setIs_del(int is_del) {
            this.is_del = is_del;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getNumber() {
            return number;
        }

        public String getType_name() {
            return type_name;
        }

        public String getUnit() {
            return unit;
        }

        public int getCreate_time() {
            return create_time;
        }

        public int getType_id() {
            return type_id;
        }

        public int getIs_del() {
            return is_del;
        }

        public String getName() {
            return name;
        }

        public String getRemark() {
            return remark;
        }

        public int getId() {
            return id;
        }

        public int getStatus() {
            return status;
        }
    }

    /**
     * Main record. It mixes int and String identifiers: id and app_id are int, while create_id,
     * now_id and next_id are String, so comparing across them needs a conversion.
     */
    public class DataEntity{
        private String add_file;
        private String remark;
        /**
         * Attachments held as FileBean objects, kept apart from the add_file String.
         */
        private List<FileBean> file;
        private String create_id;
        /**
         * is_del is only carried as an int; nothing in this class filters records by it.
         */
        private int is_del;
        private int id;
        private String office_create_id;
        private String office_create_uid;
        private int app_id;
        private String cai_opinion;
        private String dept_create_id;
        private String next_name;
        private String start_date;
        /**
         * createtime, start_time and qian_time are int fields while start_date is a String, and
         * each getter returns its field unchanged.
         */
        private int createtime;
        private String create_dept;
        private String office_opinion;
        private int is_mes;
        private String dept_name;
        private String create_uid;
        private String now_id;
        private String app_name;
        private int start_time;
        /**
         * Detail rows belonging to this record, each of the nested Produceapp_detailEntity type.
         */
        private List<Produceapp_detailEntity> produceapp_detail;
        private int qian_time;
        private String del_user;
        private String create_name;
        private String next_id;
        private int status;
        private String dept_create_uid;
        private String dept_opinion;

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

        public void setFile(List<FileBean> file) {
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

        public void setOffice_create_id(String office_create_id) {
            this.office_create_id = office_create_id;
        }

        public void setOffice_create_uid(String office_create_uid) {
            this.office_create_uid = office_create_uid;
        }

        public void setApp_id(int app_id) {
            this.app_id = app_id;
        }

        public void setCai_opinion(String cai_opinion) {
            this.cai_opinion = cai_opinion;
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

        public void setApp_name(String app_name) {
            this.app_name = app_name;
        }

        public void setStart_time(int start_time) {
            this.start_time = start_time;
        }

        public void setProduceapp_detail(List<Produceapp_detailEntity> produceapp_detail) {
            this.produceapp_detail = produceapp_detail;
        }

        public void setQian_time(int qian_time) {
            this.qian_time = qian_time;
        }

        public void setDel_user(String del_user) {
            this.del_user = del_user;
        }

        public void setCreate_name(String create_name) {
            this.create_name = create_name;
        }

        public void setNext_id(String next_id) {
            this.next_id = next_id;
        }

        public void setStatus(int status) {
            this.status = status;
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
         * Returns the same list that setFile stores, but typed as List<?>. A caller must cast
         * elements to FileBean to use their members, even though setFile takes List<FileBean>.
         */
        public List<?> getFile() {
            return file;
        }

        public String getCreate_id() {
            return create_id;
        }

        public int getIs_del() {
            return is_del;
        }

        public int getId() {
            return id;
        }

        public String getOffice_create_id() {
            return office_create_id;
        }

        public String getOffice_create_uid() {
            return office_create_uid;
        }

        public int getApp_id() {
            return app_id;
        }

        public String getCai_opinion() {
            return cai_opinion;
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

        public String getApp_name() {
            return app_name;
        }

        public int getStart_time() {
            return start_time;
        }

        /**
         * Returns the stored detail list itself, so changes made through it alter this record.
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

        public String getCreate_name() {
            return create_name;
        }

        public String getNext_id() {
            return next_id;
        }

        public int getStatus() {
            return status;
        }

        /**
         * Inner class of DataEntity, which is itself an inner class. An instance therefore needs a
         * DataEntity, which in turn needs a PurchaseCreateLastBean.
         */
        public class Produceapp_detailEntity{
            /**
             * number and produce_number are separate ints; this class does nothing to relate them.
             */
            private int number;
            /**
             * produceapp_id is an int, the same type as DataEntity.id.
             */
            private int produceapp_id;
            private String produce_name;
            private int id;
            private int produce_number;
            /**
             * produce_id is a String while ProducelistEntity.id is an int, so matching a detail
             * row to a product entry needs a conversion such as String.valueOf.
             */
            private String produce_id;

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

            public void setProduce_id(String produce_id) {
                this.produce_id = produce_id;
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

            public int getProduce_number() {
                return produce_number;
            }

            public String getProduce_id() {
                return produce_id;
            }
        }
    }

    /**
     * Product-type entry with int id and sort fields and a String name.
     */
    public class ProducetypelistEntity{
        private int create_time;
        private int is_del;
        private String name;
        private int id;
        /**
         * sort is stored as given; nothing in this class orders a list by it.
         */
        private int sort;

        public void setCreate_time(int create_time) {
            this.create_time = create_time;
        }

        public void setIs_del(int is_del) {
            this.is_del = is_del;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public int getCreate_time() {
            return create_time;
        }

        public int getIs_del() {
            return is_del;
        }

        public String getName() {
            return name;
        }

        public int getId() {
            return id;
        }

        public int getSort() {
            return sort;
        }
    }

    /**
     * Department entry holding only a String id and a String name.
     */
    public class User_dept_arrEntity{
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
     * Holds one int flag, so an unset value reads as 0. It is the same int type that
     * PurchaseListActivity.loadRule compares with 1 for its HQFW_ZCHC_ rules.
     */
    public class IconEntity{
        private int HQFW_ZCHC_XJSQ_LZ;

        /**
         * The accessors keep the upper-case field name, giving setHQFW_ZCHC_XJSQ_LZ and
         * getHQFW_ZCHC_XJSQ_LZ rather than camel case.
         */
        public void setHQFW_ZCHC_XJSQ_LZ(int HQFW_ZCHC_XJSQ_LZ) {
            this.HQFW_ZCHC_XJSQ_LZ = HQFW_ZCHC_XJSQ_LZ;
        }

        public int getHQFW_ZCHC_XJSQ_LZ() {
            return HQFW_ZCHC_XJSQ_LZ;
        }
    }

    /**
     * Role entry with the same shape as User_dept_arrEntity but a distinct type, so a list of one
     * cannot be assigned to a field of the other.
     */
    public class User_role_arrEntity{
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
}
