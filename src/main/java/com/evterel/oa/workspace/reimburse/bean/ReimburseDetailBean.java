/*
 * Holds a nested tree of detail values. The outer object holds one DataEntity and one IconEntity.
 * DataEntity holds lists of SpdataEntity, SpddataEntity, FileBean and String entries plus one
 * InfoEntity. Every class only stores fields behind setters and getters, and nothing is computed
 * or checked. An unset object or list field reads as null, and an unset int field reads as 0.
 */
package com.evterel.oa.workspace.reimburse.bean;

import com.evterel.oa.base.bean.BaseModel;
import com.evterel.oa.workspace.help_create.FileBean;

import java.util.List;

/**
 * getData and getIcon return null until their setters run, so reading through them on a fresh
 * instance throws NullPointerException.
 */
public class ReimburseDetailBean  extends BaseModel {

    private DataEntity data;
    private IconEntity icon;

    public void setData(DataEntity data) {
        this.data = data;
    }

    public void setIcon(IconEntity icon) {
        this.icon = icon;
    }

    /**
     * Returns the stored object itself, so changes made through it change this bean.
     */
    public DataEntity getData() {
        return data;
    }

    public IconEntity getIcon() {
        return icon;
    }

    /**
     * This is a non-static inner class, so each DataEntity belongs to an enclosing
     * ReimburseDetailBean. Code that builds one directly needs outer.new DataEntity(). Its own
     * nested classes need an enclosing DataEntity in the same way.
     */
    public class DataEntity {

        private String ext;
        private String path;
        /**
         * Each list stays null until its setter runs, so a list that was never set must be checked
         * before iterating.
         */
        private List<SpdataEntity> spdata;
        private List<FileBean> file;
        private List<SpddataEntity> spddata;
        /**
         * The entries here are plain Strings, so unlike spdata and spddata they carry no nested
         * fields.
         */
        private List<String> getqianming;
        /**
         * The int fields nextuser, isupdate, getbb and withdraw default to 0 when never set, so
         * reading one cannot tell 0 from a value that was never set.
         */
        private int nextuser;
        /**
         * id is kept as a String while the fields around it are ints, so it must be compared with
         * equals, not ==.
         */
        private String id;
        private int isupdate;
        private int getbb;
        private InfoEntity info;
        private int withdraw;

        public void setExt(String ext) {
            this.ext = ext;
        }

        public void setPath(String path) {
            this.path = path;
        }

        /**
         * Keeps the caller's list reference rather than a copy, so later edits to that list show
         * through getSpdata. setFile, setSpddata and setGetqianming work the same way.
         */
        public void setSpdata(List<SpdataEntity> spdata) {
            this.spdata = spdata;
        }

        public void setFile(List<FileBean> file) {
            this.file = file;
        }

        public void setSpddata(List<SpddataEntity> spddata) {
            this.spddata = spddata;
        }

        public void setGetqianming(List<String> getqianming) {
            this.getqianming = getqianming;
        }

        public void setNextuser(int nextuser) {
            this.nextuser = nextuser;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIsupdate(int isupdate) {
            this.isupdate = isupdate;
        }

        public void setGetbb(int getbb) {
            this.getbb = getbb;
        }

        /**
         * Holds a single InfoEntity, not a list; passing null clears it.
         */
        public void setInfo(InfoEntity info) {
            this.info = info;
        }

        public void setWithdraw(int withdraw) {
            this.withdraw = withdraw;
        }

        public String getExt() {
            return ext;
        }

        public String getPath() {
            return path;
        }

        public List<SpdataEntity> getSpdata() {
            return spdata;
        }

        public List<FileBean> getFile() {
            return file;
        }

        public List<SpddataEntity> getSpddata() {
            return spddata;
        }

        public List<String> getGetqianming() {
            return getqianming;
        }

        public int getNextuser() {
            return nextuser;
        }

        public String getId() {
            return id;
        }

        public int getIsupdate() {
            return isupdate;
        }

        public int getGetbb() {
            return getbb;
        }

        public InfoEntity getInfo() {
            return info;
        }

        public int getWithdraw() {
            return withdraw;
        }

        /**
         * Describes one entry of the spdata list. All seventeen fields are Strings, including id,
         * create_date and sp_time, so any number or time in them is text that the caller must
         * parse.
         */
        public class SpdataEntity {

            private String id;
            private String is_del;
            private String create_date;
            /**
             * status and status_name are separate fields; setting one leaves the other unchanged.
             */
            private String status;
            private String sp_time;
            private String reason;
            private String reimbursement_id;
            private String header_pic;
            /**
             * create_uid and create_id are distinct fields, each with its own name field. Nothing
             * here keeps an id in step with its name.
             */
            private String create_uid;
            private String create_uid_name;
            private String re_uid;
            private String re_name;
            private String status_name;
            private String create_id;
            private String create_id_name;
            private String dept_name;
            private String pic;

            /**
             * Each setter stores its argument unchanged; null and empty strings are accepted as
             * they are.
             */
            public void setId(String id) {
                this.id = id;
            }

            public void setIs_del(String is_del) {
                this.is_del = is_del;
            }

            public void setCreate_date(String create_date) {
                this.create_date = create_date;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setSp_time(String sp_time) {
                this.sp_time = sp_time;
            }

            public void setReason(String reason) {
                this.reason = reason;
            }

            public void setReimbursement_id(String reimbursement_id) {
                this.reimbursement_id = reimbursement_id;
            }

            public void setHeader_pic(String header_pic) {
                this.header_pic = header_pic;
            }

            public void setCreate_uid(String create_uid) {
                this.create_uid = create_uid;
            }

            public void setCreate_uid_name(String create_uid_name) {
                this.create_uid_name = create_uid_name;
            }

            public void setRe_uid(String re_uid) {
                this.re_uid = re_uid;
            }

            public void setRe_name(String re_name) {
                this.re_name = re_name;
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

            public void setDept_name(String dept_name) {
                this.dept_name = dept_name;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public String getId() {
                return id;
            }

            public String getIs_del() {
                return is_del;
            }

            public String getCreate_date() {
                return create_date;
            }

            public String getStatus() {
                return status;
            }

            public String getSp_time() {
                return sp_time;
            }

            public String getReason() {
                return reason;
            }

            public String getReimbursement_id() {
                return reimbursement_id;
            }

            public String getHeader_pic() {
                return header_pic;
            }

            public String getCreate_uid() {
                return create_uid;
            }

            public String getCreate_uid_name() {
                return create_uid_name;
            }

            public String getRe_uid() {
                return re_uid;
            }

            public String getRe_name() {
                return re_name;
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

            public String getDept_name() {
                return dept_name;
            }

            public String getPic() {
                return pic;
            }
        }

        /**
         * Describes one entry of the spddata list. Its three fields are Strings, so a value like
         * the sample bj : 1 below stays the text 1 rather than a number.
         */
        public class SpddataEntity {
            /**
             * bj : 1
             * bq : 无
             * name : 20200417
             */

            private String bj;
            private String bq;
            private String name;

            public void setBj(String bj) {
                this.bj = bj;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setBq(String bq) {
                this.bq = bq;
            }

            public String getBj() {
                return bj;
            }

            public String getName() {
                return name;
            }

            public String getBq() {
                return bq;
            }
        }

        /**
         * Holds the single record in DataEntity.info. All thirty-five fields are Strings, so
         * values such as sum, is_del and create_time are stored and returned as text.
         */
        public class InfoEntity {

            private String cancel;
            private String type_name;
            /**
             * sum_zh and sum are stored independently. Nothing here derives one from the other, so
             * a caller that sets one must set the other itself.
             */
            private String sum_zh;
            private String hostel;
            private String csfzr;
            private String depart_id;
            private String emp_name;
            private String cause;
            private String sum;
            private String add_file;
            private String type;
            private String fgjld;
            private String depart_name;
            private String update_time;
            private String bgszr;
            private String car;
            private String cwfhr;
            private String is_del;
            /**
             * next_user here is a String, while DataEntity keeps its own int nextuser. This code
             * never makes the two agree.
             */
            private String next_user;
            /**
             * id and bxd_id are distinct fields, matching the separate id and bxd_id carried by
             * ReimburseDiscardRequestBean.
             */
            private String id;
            private String train;
            private String cwshr;
            private String create_time;
            /**
             * status_name and status, declared last, are independent Strings; changing one does
             * not update the other.
             */
            private String status_name;
            private String bxd_id;
            private String apply_time;
            private String message;
            private String now_id;
            private String next_user_name;
            /**
             * applicant_name and applicant are independent, like the other id and name pairs in
             * this class.
             */
            private String applicant_name;
            private String applicant;
            private String role_name;
            private String airplane;
            private String examine_time;
            private String status;

            public void setCancel(String cancel) {
                this.cancel = cancel;
            }

            public void setType_name(String type_name) {
                this.type_name = type_name;
            }

            public void setSum_zh(String sum_zh) {
                this.sum_zh = sum_zh;
            }

            public void setHostel(String hostel) {
                this.hostel = hostel;
            }

            public void setCsfzr(String csfzr) {
                this.csfzr = csfzr;
            }

            public void setDepart_id(String depart_id) {
                this.depart_id = depart_id;
            }

            public void setEmp_name(String emp_name) {
                this.emp_name = emp_name;
            }

            public void setCause(String cause) {
                this.cause = cause;
            }

            public void setSum(String sum) {
                this.sum = sum;
            }

            public void setAdd_file(String add_file) {
                this.add_file = add_file;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setFgjld(String fgjld) {
                this.fgjld = fgjld;
            }

            public void setDepart_name(String depart_name) {
                this.depart_name = depart_name;
            }

            public void setUpdate_time(String update_time) {
                this.update_time = update_time;
            }

            public void setBgszr(String bgszr) {
                this.bgszr = bgszr;
            }

            public void setCar(String car) {
                this.car = car;
            }

            public void setCwfhr(String cwfhr) {
                this.cwfhr = cwfhr;
            }

            public void setIs_del(String is_del) {
                this.is_del = is_del;
            }

            public void setNext_user(String next_user) {
                this.next_user = next_user;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setTrain(String train) {
                this.train = train;
            }

            public void setCwshr(String cwshr) {
                this.cwshr = cwshr;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public void setStatus_name(String status_name) {
                this.status_name = status_name;
            }

            public void setBxd_id(String bxd_id) {
                this.bxd_id = bxd_id;
            }

            public void setApply_time(String apply_time) {
                this.apply_time = apply_time;
            }

            public void setMessage(String message) {
                this.message = message;
            }

            public void setNow_id(String now_id) {
                this.now_id = now_id;
            }

            public void setNext_user_name(String next_user_name) {
                this.next_user_name = next_user_name;
            }

            public void setApplicant_name(String applicant_name) {
                this.applicant_name = applicant_name;
            }

            public void setApplicant(String applicant) {
                this.applicant = applicant;
            }

            public void setRole_name(String role_name) {
                this.role_name = role_name;
            }

            public void setAirplane(String airplane) {
                this.airplane = airplane;
            }

            public void setExamine_time(String examine_time) {
                this.examine_time = examine_time;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getCancel() {
                return cancel;
            }

            public String getType_name() {
                return type_name;
            }

            public String getSum_zh() {
                return sum_zh;
            }

            public String getHostel() {
                return hostel;
            }

            public String getCsfzr() {
                return csfzr;
            }

            public String getDepart_id() {
                return depart_id;
            }

            public String getEmp_name() {
                return emp_name;
            }

            public String getCause() {
                return cause;
            }

            /**
             * Returns the raw text or null. Arithmetic needs parsing: Double.parseDouble on 150.50
             * gives 150.5, and it throws on null or non-numeric text.
             */
            public String getSum() {
                return sum;
            }

            public String getAdd_file() {
                return add_file;
            }

            public String getType() {
                return type;
            }

            public String getFgjld() {
                return fgjld;
            }

            public String getDepart_name() {
                return depart_name;
            }

            public String getUpdate_time() {
                return update_time;
            }

            public String getBgszr() {
                return bgszr;
            }

            public String getCar() {
                return car;
            }

            public String getCwfhr() {
                return cwfhr;
            }

            public String getIs_del() {
                return is_del;
            }

            public String getNext_user() {
                return next_user;
            }

            public String getId() {
                return id;
            }

            public String getTrain() {
                return train;
            }

            public String getCwshr() {
                return cwshr;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getStatus_name() {
                return status_name;
            }

            public String getBxd_id() {
                return bxd_id;
            }

            public String getApply_time() {
                return apply_time;
            }

            public String getMessage() {
                return message;
            }

            public String getNow_id() {
                return now_id;
            }

            public String getNext_user_name() {
                return next_user_name;
            }

            public String getApplicant_name() {
                return applicant_name;
            }

            public String getApplicant() {
                return applicant;
            }

            public String getRole_name() {
                return role_name;
            }

            public String getAirplane() {
                return airplane;
            }

            public String getExamine_time() {
                return examine_time;
            }

            public String getStatus() {
                return status;
            }
        }
    }

    /**
     * Holds one int field named CWGL_BXGL_BJBX_BJ. It reads 0 when never set, the same value as
     * the sample below, so a missing value and 0 look alike.
     */
    public class IconEntity {
        /**
         * CWGL_BXGL_BJBX_BJ : 0
         */

        private int CWGL_BXGL_BJBX_BJ;

        public int getCWGL_BXGL_BJBX_BJ() {
            return CWGL_BXGL_BJBX_BJ;
        }

        public void setCWGL_BXGL_BJBX_BJ(int CWGL_BXGL_BJBX_BJ) {
            this.CWGL_BXGL_BJBX_BJ = CWGL_BXGL_BJBX_BJ;
        }
    }
}
