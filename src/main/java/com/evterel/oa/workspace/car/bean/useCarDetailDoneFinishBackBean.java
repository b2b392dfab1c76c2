/*
 * Holds one vehicle-use detail record as plain data: the top-level object keeps a DataEntity and a
 * Duty_infoEntity, and DataEntity in turn holds lists of Ling_arrEntity, SpdataEntity,
 * Carfen_arrEntity and FileBean items. Every member is a private field with a matching getter and
 * setter, and no method validates, converts or derives anything, so whatever a setter receives is
 * exactly what its getter later returns. Calls can come in any order; a field never set reads as
 * null for references and 0 for ints. All nested types are inner classes, so each instance is tied
 * to an enclosing instance of the outer type.
 */
package com.evterel.oa.workspace.car.bean;

import com.evterel.oa.base.bean.BaseModel;
import com.evterel.oa.workspace.help_create.FileBean;

import java.util.List;

/**
 * 用车详情
 */

public class useCarDetailDoneFinishBackBean extends BaseModel {

    /**
     * Stays null until setData is called, so any reader of getData must handle a missing payload.
     */
    private DataEntity data;
    /**
     * Independent of data: either one may be set while the other stays null, and nothing here
     * links the two.
     */
    private Duty_infoEntity duty_info;

    /**
     * Replaces any earlier value without a check, so passing null clears the payload.
     */
    public void setData(DataEntity data) {
        this.data = data;
    }

    public void setDuty_info(Duty_infoEntity duty_info) {
        this.duty_info = duty_info;
    }

    /**
     * Returns the stored object itself, so changes made through the result are seen by every later
     * caller of this getter.
     */
    public DataEntity getData() {
        return data;
    }

    public Duty_infoEntity getDuty_info() {
        return duty_info;
    }

    /**
     * Being a non-static inner class, a Duty_infoEntity can only be created with `new` through an
     * existing outer instance, for example outer.new Duty_infoEntity().
     */
    public class Duty_infoEntity {
        private String place_name;
        private String uid;
        /**
         * An int that defaults to 0 when never set, so 0 cannot be told apart from a missing
         * value.
         */
        private int createtime;
        private String name;
        /**
         * Kept as a raw int; no method here reads or interprets it.
         */
        private int is_del;
        /**
         * Stored exactly as received, with no range limit beyond that of int.
         */
        private int deviation;
        private int id;
        /**
         * Stored separately from place_name; setting one leaves the other unchanged.
         */
        private String place;

        public void setPlace_name(String place_name) {
            this.place_name = place_name;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public void setCreatetime(int createtime) {
            this.createtime = createtime;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setIs_del(int is_del) {
            this.is_del = is_del;
        }

        public void setDeviation(int deviation) {
            this.deviation = deviation;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPlace(String place) {
            this.place = place;
        }

        public String getPlace_name() {
            return place_name;
        }

        public String getUid() {
            return uid;
        }

        public int getCreatetime() {
            return createtime;
        }

        public String getName() {
            return name;
        }

        public int getIs_del() {
            return is_del;
        }

        public int getDeviation() {
            return deviation;
        }

        public int getId() {
            return id;
        }

        public String getPlace() {
            return place;
        }
    }

    /**
     * Inner class of the outer bean, so it too needs an outer instance to be built with `new`; it
     * carries the scalar fields plus the nested lists that the inner classes below describe.
     */
    public class DataEntity {

        private String add_file;
        private String remark;
        /**
         * Each element is a SpdataEntity, which is itself an inner class of DataEntity and
         * therefore needs a DataEntity instance to be created.
         */
        private List<SpdataEntity> spdata;
        /**
         * Attachment items use the FileBean type from another package, while add_file sits beside
         * it as a plain String; the two are stored separately and never compared.
         */
        private List<FileBean> file;
        private String create_id;
        private String ling_ids;
        /**
         * Declared with a wildcard element type, so callers get Object elements and must cast
         * them; the same holds for carlist and driver_arr.
         */
        private List<?> cardetail_arr;
        private int is_del;
        private int id;
        private String create_date;
        /**
         * Stored next to app_name as a separate value; no lookup ties the id to the name.
         */
        private int app_id;
        private String next_name;
        private String mid_address;
        private String start_date;
        /**
         * Kept as an int while create_date is a String; nothing here keeps the two in step or
         * converts between them.
         */
        private int createtime;
        private List<Ling_arrEntity> ling_arr;
        private int create_dept;
        /**
         * Text kept apart from the int status, so a caller that changes one must also change the
         * other itself.
         */
        private String status_name;
        /**
         * Int counterpart of end_date, which is stored as text; start_time and start_date are
         * split the same way.
         */
        private int end_time;
        private int is_mes;
        private String dept_name;
        private String create_uid;
        private String now_id;
        private String ling_name;
        private int start_time;
        private String qita;
        private String app_name;
        private int carapp_type;
        private String start_address;
        private List<Carfen_arrEntity> carfen_arr;
        private String del_user;
        /**
         * A stored int that is not worked out from start_date and end_date, so it may disagree
         * with them if the sender's values differ.
         */
        private int days;
        private List<?> carlist;
        private List<?> driver_arr;
        private String end_address;
        private String next_id;
        private String end_date;
        private int status;
        private String create_name;
        private String type_name;
        /**
         * Extra date string, separate from start_date; no format is checked or parsed here.
         */
        private String car_startdate;

        public String getCar_startdate() {
            return car_startdate;
        }

        /**
         * Accepts any string, including null or empty, with no parsing.
         */
        public void setCar_startdate(String car_startdate) {
            this.car_startdate = car_startdate;
        }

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

        /**
         * Stores the list reference itself, so later edits to the caller's list show through
         * getSpdata.
         */
        public void setSpdata(List<SpdataEntity> spdata) {
            this.spdata = spdata;
        }

        /**
         * The list is kept as given; a null argument leaves getFile returning null rather than an
         * empty list.
         */
        public void setFile(List<FileBean> file) {
            this.file = file;
        }

        public void setCreate_id(String create_id) {
            this.create_id = create_id;
        }

        /**
         * A single String kept apart from the ling_arr list; nothing here splits it or checks that
         * it matches that list's entries.
         */
        public void setLing_ids(String ling_ids) {
            this.ling_ids = ling_ids;
        }

        /**
         * Any list is accepted since the element type is a wildcard; no element type is enforced
         * on the way in.
         */
        public void setCardetail_arr(List<?> cardetail_arr) {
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

        /**
         * Replaces the whole list; entries are not merged with an earlier list.
         */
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

        /**
         * Stores the given list as is; an empty list and null both mean no entries, but they are
         * different values to a caller that checks for null.
         */
        public void setCarfen_arr(List<Carfen_arrEntity> carfen_arr) {
            this.carfen_arr = carfen_arr;
        }

        public void setDel_user(String del_user) {
            this.del_user = del_user;
        }

        public void setDays(int days) {
            this.days = days;
        }

        public void setCarlist(List<?> carlist) {
            this.carlist = carlist;
        }

        public void setDriver_arr(List<?> driver_arr) {
            this.driver_arr = driver_arr;
        }

        public void setEnd_address(String end_address) {
            this.end_address = end_address;
        }

        public void setNext_id(String next_id) {
            this.next_id = next_id;
        }

        /**
         * Only sets the int code; status_name keeps its old text.
         */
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

        /**
         * Returns the internal list, not a copy, so adding or removing items through it changes
         * this bean.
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

        public String getLing_ids() {
            return ling_ids;
        }

        /**
         * Elements come back as Object because of the wildcard type, so each one must be cast to
         * whatever the caller expects.
         */
        public List<?> getCardetail_arr() {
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

        /**
         * May return null when no list was set; callers should check before iterating.
         */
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

        /**
         * Returns the stored list directly; it is null until setCarfen_arr is called.
         */
        public List<Carfen_arrEntity> getCarfen_arr() {
            return carfen_arr;
        }

        public String getDel_user() {
            return del_user;
        }

        public int getDays() {
            return days;
        }

        /**
         * Wildcard list like cardetail_arr; its contents are never read anywhere in this class.
         */
        public List<?> getCarlist() {
            return carlist;
        }

        /**
         * Same wildcard handling as carlist, so each element needs a cast before use.
         */
        public List<?> getDriver_arr() {
            return driver_arr;
        }

        public String getEnd_address() {
            return end_address;
        }

        public String getNext_id() {
            return next_id;
        }

        /**
         * Returns 0 when no status was ever set, which looks the same as a stored 0.
         */
        public int getStatus() {
            return status;
        }

        public String getCreate_name() {
            return create_name;
        }

        /**
         * Holds a name and an id, both as Strings; the id here is text, while DataEntity.id is an
         * int.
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

        /**
         * One entry of the spdata list; like its siblings, it is an inner class of DataEntity, so
         * a DataEntity instance is needed to build it with `new`.
         */
        public class SpdataEntity {
            private String re_uid;
            private String reason;
            private String status_name;
            private String dept_name;
            private String pic;
            private String create_uid;
            /**
             * An int that reads as 0 when unset; create_date beside it is a separate String, and
             * nothing keeps the two consistent.
             */
            private int sp_time;
            private String create_id;
            private String create_uid_name;
            private int is_del;
            /**
             * Stored as received; nothing here compares it with any DataEntity id.
             */
            private int carapp_id;
            private String re_name;
            private int id;
            /**
             * Kept apart from pic; both are plain Strings with no format check.
             */
            private String header_pic;
            private String create_date;
            private int status;
            /**
             * Stored apart from create_id, and neither value is looked up from the other.
             */
            private String create_id_name;

            public void setRe_uid(String re_uid) {
                this.re_uid = re_uid;
            }

            public void setReason(String reason) {
                this.reason = reason;
            }

            public void setStatus_name(String status_name) {
                this.status_name = status_name;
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

            public void setCarapp_id(int carapp_id) {
                this.carapp_id = carapp_id;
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

            public String getReason() {
                return reason;
            }

            public String getStatus_name() {
                return status_name;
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

            public int getCarapp_id() {
                return carapp_id;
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
         * One entry of the carfen_arr list; an inner class of DataEntity, so a DataEntity instance
         * is needed to create it.
         */
        public class Carfen_arrEntity {
            /**
             * Int fields that read as 0 when unset, unlike true_end_date and true_end_time, which
             * are Strings and read as null.
             */
            private int start_time;
            private String driver_id;
            private String true_end_date;
            private String user_name;
            private String car_no;
            private int end_time;
            private int carapp_id;
            /**
             * Declared as a String even though end_time above it is an int, so callers must
             * convert it themselves before comparing the two.
             */
            private String true_end_time;
            private int id;
            /**
             * Int id kept separate from the car_no text; setting one never updates the other.
             */
            private int car_id;
            /**
             * Kept as a String, while carapp_id and car_id are ints.
             */
            private String fan_id;

            public void setStart_time(int start_time) {
                this.start_time = start_time;
            }

            public void setDriver_id(String driver_id) {
                this.driver_id = driver_id;
            }

            public void setTrue_end_date(String true_end_date) {
                this.true_end_date = true_end_date;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }

            public void setCar_no(String car_no) {
                this.car_no = car_no;
            }

            public void setEnd_time(int end_time) {
                this.end_time = end_time;
            }

            public void setCarapp_id(int carapp_id) {
                this.carapp_id = carapp_id;
            }

            public void setTrue_end_time(String true_end_time) {
                this.true_end_time = true_end_time;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setCar_id(int car_id) {
                this.car_id = car_id;
            }

            public void setFan_id(String fan_id) {
                this.fan_id = fan_id;
            }

            public int getStart_time() {
                return start_time;
            }

            public String getDriver_id() {
                return driver_id;
            }

            public String getTrue_end_date() {
                return true_end_date;
            }

            public String getUser_name() {
                return user_name;
            }

            public String getCar_no() {
                return car_no;
            }

            public int getEnd_time() {
                return end_time;
            }

            public int getCarapp_id() {
                return carapp_id;
            }

            public String getTrue_end_time() {
                return true_end_time;
            }

            public int getId() {
                return id;
            }

            public int getCar_id() {
                return car_id;
            }

            /**
             * Returns null when setFan_id was never called.
             */
            public String getFan_id() {
                return fan_id;
            }
        }
    }
}
