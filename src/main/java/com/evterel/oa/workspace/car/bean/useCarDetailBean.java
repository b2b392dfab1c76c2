/*
 * Holds a record as plain mutable state: the outer bean keeps one DataEntity and one IconEntity,
 * and each field is written only through its setter and read back unchanged through its getter,
 * with no validation, conversion or cross-field logic. DataEntity carries scalar fields plus lists
 * of three inner entry types (SpdataEntity, Cardetail_arrEntity, Ling_arrEntity), a list of
 * FileBean and three lists whose element type is left open. Every nested class is a non-static
 * inner class, so an instance can only be created through an instance of its enclosing class, for
 * example outer.new DataEntity() and then data.new SpdataEntity(). No method calls another, so
 * setters and getters may be called in any order and any number of times.
 */
package com.evterel.oa.workspace.car.bean;

import com.evterel.oa.base.bean.BaseModel;
import com.evterel.oa.workspace.help_create.FileBean;

import java.util.List;

/**
 * Adds two nested parts on top of whatever BaseModel carries; both references start as null, so
 * getData() and getIcon() return null until the matching setter has run.
 */
public class useCarDetailBean extends BaseModel {

    /**
     * One DataEntity per bean; setData replaces the whole reference rather than merging fields
     * into an existing DataEntity.
     */
    private DataEntity data;
    /**
     * Starts as null like data; the two parts are independent and nothing checks that both are
     * present.
     */
    private IconEntity icon;

    public void setData(DataEntity data) {
        this.data = data;
    }

    public void setIcon(IconEntity icon) {
        this.icon = icon;
    }

    /**
     * Returns the stored reference itself, so changes made through the returned DataEntity are
     * changes to this bean's data.
     */
    public DataEntity getData() {
        return data;
    }

    public IconEntity getIcon() {
        return icon;
    }

    /**
     * Each instance keeps a hidden reference to the useCarDetailBean it was created through, and
     * that outer bean stays reachable for as long as the DataEntity is.
     */
    public class DataEntity {

        private String next_name;
        private String type_name;
        private String end_date;
        private String remark;
        /**
         * add_file is a single String kept apart from the file list below; setting one never
         * updates the other.
         */
        private String add_file;
        /**
         * A primitive int, so an unset value reads as 0 and cannot be told apart from an explicit
         * 0.
         */
        private int is_del;
        private int id;
        private String create_date;
        private int app_id;
        private String now_id;
        private String mid_address;
        private String start_date;
        /**
         * createtime is an int, so it cannot hold any value above 2,147,483,647, unlike start_time
         * and end_time, which are long here.
         */
        private int createtime;
        private int create_dept;
        private String status_name;
        /**
         * Declared long here but int in useCarDetailDoneBean, so copying it across needs a
         * narrowing cast that keeps only the low 32 bits, for example (int) 4294967296L becomes 0.
         */
        private long end_time;
        private int is_mes;
        private String dept_name;
        private String create_uid;
        private String qita;
        private long start_time;
        private String app_name;
        private int carapp_type;
        private String start_address;
        /**
         * days is stored as given; no code ties it to start_date/end_date or start_time/end_time,
         * and changing those does not recompute it.
         */
        private int days;
        private String del_user;
        private String end_address;
        private String next_id;
        /**
         * status and status_name are held separately; setStatus(2) leaves status_name as it was,
         * so a caller changing one must set the other itself.
         */
        private int status;
        private String create_id;
        private String create_name;
        /**
         * Holds whatever list reference setSpdata received, including null; the bean never creates
         * an empty list on its own.
         */
        private List<SpdataEntity> spdata;
        private List<FileBean> file;
        /**
         * ling_ids and ling_name are plain Strings kept alongside ling_arr; no code keeps them in
         * step with the entries of that list.
         */
        private String ling_ids;
        private String ling_name;
        private List<Cardetail_arrEntity> cardetail_arr;
        private List<Ling_arrEntity> ling_arr;
        /**
         * With the wildcard type, elements can only be read as Object and cast by the caller, and
         * nothing but null can be added through this reference.
         */
        private List<?> carfen_arr;
        private List<?> carlist;
        private List<?> driver_arr;

        public void setNext_name(String next_name) {
            this.next_name = next_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public void setEnd_date(String end_date) {
            this.end_date = end_date;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setAdd_file(String add_file) {
            this.add_file = add_file;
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

        public void setNow_id(String now_id) {
            this.now_id = now_id;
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

        public void setCreate_dept(int create_dept) {
            this.create_dept = create_dept;
        }

        public void setStatus_name(String status_name) {
            this.status_name = status_name;
        }

        public void setEnd_time(long end_time) {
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

        public void setQita(String qita) {
            this.qita = qita;
        }

        public void setStart_time(long start_time) {
            this.start_time = start_time;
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

        public void setDays(int days) {
            this.days = days;
        }

        public void setDel_user(String del_user) {
            this.del_user = del_user;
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

        public void setCreate_id(String create_id) {
            this.create_id = create_id;
        }

        public void setCreate_name(String create_name) {
            this.create_name = create_name;
        }

        /**
         * Stores the caller's list without copying it, so later changes to that list are visible
         * through getSpdata.
         */
        public void setSpdata(List<SpdataEntity> spdata) {
            this.spdata = spdata;
        }

        public void setFile(List<FileBean> file) {
            this.file = file;
        }

        public void setLing_ids(String ling_ids) {
            this.ling_ids = ling_ids;
        }

        public void setLing_name(String ling_name) {
            this.ling_name = ling_name;
        }

        /**
         * Same reference-keeping behaviour as setSpdata: the caller and this bean share one list
         * object after the call.
         */
        public void setCardetail_arr(List<Cardetail_arrEntity> cardetail_arr) {
            this.cardetail_arr = cardetail_arr;
        }

        public void setLing_arr(List<Ling_arrEntity> ling_arr) {
            this.ling_arr = ling_arr;
        }

        public void setCarfen_arr(List<?> carfen_arr) {
            this.carfen_arr = carfen_arr;
        }

        public void setCarlist(List<?> carlist) {
            this.carlist = carlist;
        }

        public void setDriver_arr(List<?> driver_arr) {
            this.driver_arr = driver_arr;
        }

        public String getNext_name() {
            return next_name;
        }

        public String getType_name() {
            return type_name;
        }

        public String getEnd_date() {
            return end_date;
        }

        public String getRemark() {
            return remark;
        }

        public String getAdd_file() {
            return add_file;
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

        public String getNow_id() {
            return now_id;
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

        public int getCreate_dept() {
            return create_dept;
        }

        public String getStatus_name() {
            return status_name;
        }

        public long getEnd_time() {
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

        public String getQita() {
            return qita;
        }

        public long getStart_time() {
            return start_time;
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

        public int getDays() {
            return days;
        }

        public String getDel_user() {
            return del_user;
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

        public String getCreate_id() {
            return create_id;
        }

        public String getCreate_name() {
            return create_name;
        }

        /**
         * Returns null if setSpdata was never called or was given null, so callers that iterate
         * must check first.
         */
        public List<SpdataEntity> getSpdata() {
            return spdata;
        }

        public List<FileBean> getFile() {
            return file;
        }

        public String getLing_ids() {
            return ling_ids;
        }

        public String getLing_name() {
            return ling_name;
        }

        public List<Cardetail_arrEntity> getCardetail_arr() {
            return cardetail_arr;
        }

        public List<Ling_arrEntity> getLing_arr() {
            return ling_arr;
        }

        /**
         * Callers receive a List<?> and must cast each element to the type they expect; a wrong
         * cast fails only when the element is used.
         */
        public List<?> getCarfen_arr() {
            return carfen_arr;
        }

        public List<?> getCarlist() {
            return carlist;
        }

        public List<?> getDriver_arr() {
            return driver_arr;
        }

        /**
         * Inner class of DataEntity, so an instance needs an existing DataEntity, as in data.new
         * SpdataEntity().
         */
        public class SpdataEntity {

            private String re_uid;
            private String re_name;
            /**
             * sp_time is an int while create_date is a String; neither is derived from the other,
             * so both must be set separately.
             */
            private int sp_time;
            private String reason;
            private String pic;
            /**
             * As in DataEntity, status and status_name are independent fields with no code linking
             * them.
             */
            private int status;
            private int is_del;
            private String status_name;
            private String create_id;
            private String create_id_name;
            private String create_date;
            private String header_pic;
            /**
             * carapp_id is a plain int; nothing checks that it matches the id of the DataEntity
             * whose spdata list holds this entry.
             */
            private int carapp_id;
            private int id;
            private String create_uid;
            private String dept_name;
            private String create_uid_name;

            public void setRe_uid(String re_uid) {
                this.re_uid = re_uid;
            }

            public void setRe_name(String re_name) {
                this.re_name = re_name;
            }

            public void setSp_time(int sp_time) {
                this.sp_time = sp_time;
            }

            public void setReason(String reason) {
                this.reason = reason;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setIs_del(int is_del) {
                this.is_del = is_del;
            }

            public void setStatus_name(String status_name) {
                this.status_name = status_name;
            }

            public void setCreate_id(String create_id) {
                this.create_id = create_id;
            }

            public void setCreate_id_name(String create_id_name) {
                this.create_id_name = create_id_name;
            }

            public void setCreate_date(String create_date) {
                this.create_date = create_date;
            }

            public void setHeader_pic(String header_pic) {
                this.header_pic = header_pic;
            }

            public void setCarapp_id(int carapp_id) {
                this.carapp_id = carapp_id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setCreate_uid(String create_uid) {
                this.create_uid = create_uid;
            }

            public void setDept_name(String dept_name) {
                this.dept_name = dept_name;
            }

            public void setCreate_uid_name(String create_uid_name) {
                this.create_uid_name = create_uid_name;
            }

            public String getRe_uid() {
                return re_uid;
            }

            public String getRe_name() {
                return re_name;
            }

            public int getSp_time() {
                return sp_time;
            }

            public String getReason() {
                return reason;
            }

            public String getPic() {
                return pic;
            }

            public int getStatus() {
                return status;
            }

            public int getIs_del() {
                return is_del;
            }

            public String getStatus_name() {
                return status_name;
            }

            public String getCreate_id() {
                return create_id;
            }

            public String getCreate_id_name() {
                return create_id_name;
            }

            public String getCreate_date() {
                return create_date;
            }

            public String getHeader_pic() {
                return header_pic;
            }

            public int getCarapp_id() {
                return carapp_id;
            }

            public int getId() {
                return id;
            }

            public String getCreate_uid() {
                return create_uid;
            }

            public String getDept_name() {
                return dept_name;
            }

            public String getCreate_uid_name() {
                return create_uid_name;
            }
        }

        /**
         * Each entry carries its own carapp_id and id; the bean accepts entries whose carapp_id
         * differs from the enclosing DataEntity's id.
         */
        public class Cardetail_arrEntity {

            private String car_type_name;
            private int car_type_id;
            /**
             * number accepts any int, including zero and negative values; no range is enforced.
             */
            private int number;
            private int carapp_id;
            private int id;
            private String remark;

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

            public void setId(int id) {
                this.id = id;
            }

            public void setRemark(String remark) {
                this.remark = remark;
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

            public int getId() {
                return id;
            }

            public String getRemark() {
                return remark;
            }
        }

        /**
         * Unlike the other entry types, id here is a String rather than an int, so comparisons
         * with int ids need an explicit conversion.
         */
        public class Ling_arrEntity {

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

    /**
     * Five independent int fields, each 0 until set; getters return exactly what the matching
     * setter stored.
     */
    public class IconEntity {

        /**
         * Each getter and setter name is get or set followed by the exact field name, for example
         * getHQFW_YCGL_DBYC_BJIE, so renaming a field means renaming both accessors.
         */
        private int HQFW_YCGL_DBYC_BJIE;
        private int HQFW_YCGL_DBYC_BJ;
        private int HQFW_YCGL_XJSQ_LZ;
        private int HQFW_YCGL_DBYC_PC;
        private int HQFW_YCGL_DBYC_ZF;

        public void setHQFW_YCGL_DBYC_BJIE(int HQFW_YCGL_DBYC_BJIE) {
            this.HQFW_YCGL_DBYC_BJIE = HQFW_YCGL_DBYC_BJIE;
        }

        public void setHQFW_YCGL_DBYC_BJ(int HQFW_YCGL_DBYC_BJ) {
            this.HQFW_YCGL_DBYC_BJ = HQFW_YCGL_DBYC_BJ;
        }

        public void setHQFW_YCGL_XJSQ_LZ(int HQFW_YCGL_XJSQ_LZ) {
            this.HQFW_YCGL_XJSQ_LZ = HQFW_YCGL_XJSQ_LZ;
        }

        public void setHQFW_YCGL_DBYC_PC(int HQFW_YCGL_DBYC_PC) {
            this.HQFW_YCGL_DBYC_PC = HQFW_YCGL_DBYC_PC;
        }

        public void setHQFW_YCGL_DBYC_ZF(int HQFW_YCGL_DBYC_ZF) {
            this.HQFW_YCGL_DBYC_ZF = HQFW_YCGL_DBYC_ZF;
        }

        public int getHQFW_YCGL_DBYC_BJIE() {
            return HQFW_YCGL_DBYC_BJIE;
        }

        public int getHQFW_YCGL_DBYC_BJ() {
            return HQFW_YCGL_DBYC_BJ;
        }

        public int getHQFW_YCGL_XJSQ_LZ() {
            return HQFW_YCGL_XJSQ_LZ;
        }

        public int getHQFW_YCGL_DBYC_PC() {
            return HQFW_YCGL_DBYC_PC;
        }

        public int getHQFW_YCGL_DBYC_ZF() {
            return HQFW_YCGL_DBYC_ZF;
        }
    }
}
