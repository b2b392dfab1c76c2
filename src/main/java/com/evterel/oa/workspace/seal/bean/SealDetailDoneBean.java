/*
 * Holds one seal record in the same three-layer shape as SealDetailBean. An outer bean owns a
 * DataEntity and an IconEntity, and DataEntity owns lists of FileBean items and Time_lineEntity
 * entries. All members are plain fields with setters and getters, so nothing is validated or
 * derived. Values read back exactly as set, or as null or 0 when never set. The field types that
 * differ from SealDetailBean are use_time, held as int, and the return type of getFile, declared
 * as List<?>.
 */
package com.evterel.oa.workspace.seal.bean;

import com.evterel.oa.base.bean.BaseModel;
import com.evterel.oa.workspace.help_create.FileBean;

import java.util.List;

/**
 * getData and getIcon return null on a new instance. Code that chains getData().getTime_line()
 * must check each step before using the result.
 */
public class SealDetailDoneBean extends BaseModel {

    /**
     * Null until setData runs; the nested DataEntity type here is SealDetailDoneBean.DataEntity, a
     * different class from SealDetailBean.DataEntity.
     */
    private DataEntity data;
    private IconEntity icon;

    /**
     * Assigns the reference without copying, so the caller and this bean share one DataEntity
     * afterwards.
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
     * Non-static inner class: instances come from an existing SealDetailDoneBean, for example
     * done.new DataEntity(), and hold a hidden link to it. Because each bean declares its own
     * nested DataEntity, an instance of one cannot be assigned to the other bean's data field.
     */
    public class DataEntity {

        private String name;
        private int create_time;
        /**
         * use_time is int here, so it holds values only from -2147483648 to 2147483647. A value
         * that needs the long range cannot be stored without narrowing.
         */
        private int use_time;
        private String emp_no;
        private String number;
        private String content;
        private String add_file;
        private String bsdw;
        private String approve;
        private int status;
        private int is_del;
        private int id;
        private int gzfs;
        private String status_name;
        private String act_emp_no;
        private String emp_name;
        private String leader;
        private String dept_name;
        private int dept_id;
        private String cid;
        private String approve_name;
        private String type_name;
        private String yz_name;
        /**
         * is_sms and update_time, like every int field in this class, read back as 0 when their
         * setters were never called.
         */
        private int is_sms;
        private int update_time;
        /**
         * file and time_line are null until set. setFile takes List<FileBean>, but getFile below
         * declares List<?> as its return type.
         */
        private List<FileBean> file;
        private List<Time_lineEntity> time_line;

        public void setLeader(String leader) {
            this.leader = leader;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public void setYz_name(String yz_name) {
            this.yz_name = yz_name;
        }

        public void setEmp_name(String emp_name) {
            this.emp_name = emp_name;
        }

        public void setBsdw(String bsdw) {
            this.bsdw = bsdw;
        }

        public void setAdd_file(String add_file) {
            this.add_file = add_file;
        }

        /**
         * Stores the caller's list object, so entries added to it later also appear through
         * getTime_line.
         */
        public void setTime_line(List<Time_lineEntity> time_line) {
            this.time_line = time_line;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public void setUpdate_time(int update_time) {
            this.update_time = update_time;
        }

        public void setFile(List<FileBean> file) {
            this.file = file;
        }

        public void setEmp_no(String emp_no) {
            this.emp_no = emp_no;
        }

        public void setIs_del(int is_del) {
            this.is_del = is_del;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setCreate_time(int create_time) {
            this.create_time = create_time;
        }

        /**
         * Accepts only an int, so a long argument needs an explicit cast. The cast keeps only the
         * low 32 bits: (int) 4294967296L gives 0, and (int) 2147483648L gives -2147483648.
         */
        public void setUse_time(int use_time) {
            this.use_time = use_time;
        }

        public void setStatus_name(String status_name) {
            this.status_name = status_name;
        }

        public void setDept_name(String dept_name) {
            this.dept_name = dept_name;
        }

        public void setIs_sms(int is_sms) {
            this.is_sms = is_sms;
        }

        public void setGzfs(int gzfs) {
            this.gzfs = gzfs;
        }

        public void setAct_emp_no(String act_emp_no) {
            this.act_emp_no = act_emp_no;
        }

        public void setApprove(String approve) {
            this.approve = approve;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setDept_id(int dept_id) {
            this.dept_id = dept_id;
        }

        public void setCid(String cid) {
            this.cid = cid;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setApprove_name(String approve_name) {
            this.approve_name = approve_name;
        }

        public String getLeader() {
            return leader;
        }

        public String getType_name() {
            return type_name;
        }

        public String getYz_name() {
            return yz_name;
        }

        public String getEmp_name() {
            return emp_name;
        }

        public String getBsdw() {
            return bsdw;
        }

        public String getAdd_file() {
            return add_file;
        }

        /**
         * Returns the live list, not a copy; edits made by a caller change this bean's state.
         */
        public List<Time_lineEntity> getTime_line() {
            return time_line;
        }

        public String getContent() {
            return content;
        }

        public String getNumber() {
            return number;
        }

        public int getUpdate_time() {
            return update_time;
        }

        /**
         * Returns the same list stored by setFile, but typed as List<?>, so each element reads as
         * Object. A caller needs a cast such as (FileBean) data.getFile().get(0) to use FileBean
         * members. Adding elements through the List<?> view is rejected by the compiler except for
         * null.
         */
        public List<?> getFile() {
            return file;
        }

        public String getEmp_no() {
            return emp_no;
        }

        public int getIs_del() {
            return is_del;
        }

        public int getId() {
            return id;
        }

        public int getCreate_time() {
            return create_time;
        }

        /**
         * Returns the int value as stored; widening it to long at the call site, e.g. long t =
         * getUse_time(), keeps the value exactly.
         */
        public int getUse_time() {
            return use_time;
        }

        public String getStatus_name() {
            return status_name;
        }

        public String getDept_name() {
            return dept_name;
        }

        public int getIs_sms() {
            return is_sms;
        }

        public int getGzfs() {
            return gzfs;
        }

        public String getAct_emp_no() {
            return act_emp_no;
        }

        public String getApprove() {
            return approve;
        }

        public String getName() {
            return name;
        }

        public int getDept_id() {
            return dept_id;
        }

        public String getCid() {
            return cid;
        }

        public int getStatus() {
            return status;
        }

        public String getApprove_name() {
            return approve_name;
        }

        /**
         * Non-static inner class of DataEntity, built with data.new Time_lineEntity(). It keeps a
         * reference to its DataEntity and, through it, to the outer SealDetailDoneBean.
         */
        public class Time_lineEntity {

            private String action;
            private String role_emp_no;
            private String next_user;
            private String emp_no;
            private String content;
            private String next_user_name;
            private String emp_name;
            /**
             * create_time, chapter_id and id default to 0; every String field, including dept_name
             * below, defaults to null until set.
             */
            private int create_time;
            private String header_pic;
            private int chapter_id;
            private int id;
            private String dept_name;

            public void setRole_emp_no(String role_emp_no) {
                this.role_emp_no = role_emp_no;
            }

            public void setCreate_time(int create_time) {
                this.create_time = create_time;
            }

            public void setEmp_no(String emp_no) {
                this.emp_no = emp_no;
            }

            public void setEmp_name(String emp_name) {
                this.emp_name = emp_name;
            }

            public void setAction(String action) {
                this.action = action;
            }

            public void setDept_name(String dept_name) {
                this.dept_name = dept_name;
            }

            public void setNext_user(String next_user) {
                this.next_user = next_user;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setChapter_id(int chapter_id) {
                this.chapter_id = chapter_id;
            }

            public void setHeader_pic(String header_pic) {
                this.header_pic = header_pic;
            }

            public void setNext_user_name(String next_user_name) {
                this.next_user_name = next_user_name;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getRole_emp_no() {
                return role_emp_no;
            }

            public int getCreate_time() {
                return create_time;
            }

            public String getEmp_no() {
                return emp_no;
            }

            public String getEmp_name() {
                return emp_name;
            }

            public String getAction() {
                return action;
            }

            public String getDept_name() {
                return dept_name;
            }

            public String getNext_user() {
                return next_user;
            }

            public int getId() {
                return id;
            }

            public int getChapter_id() {
                return chapter_id;
            }

            public String getHeader_pic() {
                return header_pic;
            }

            public String getNext_user_name() {
                return next_user_name;
            }

            public String getContent() {
                return content;
            }
        }
    }

    /**
     * Seven int fields with plain accessors and no other logic; every getter returns 0 until its
     * setter is called. Being non-static, the class is created through an outer instance, as in
     * done.new IconEntity().
     */
    public class IconEntity {
        private int HQFW_YZGL_DBYZ_SC;
        private int HQFW_YZGL_DBYZ_ZF;
        private int HQFW_YZGL_DBYZ_Bianj;
        private int HQFW_YZGL_XJYZ_XJ;
        private int HQFW_YZGL_DBYZ_Banj;
        private int HQFW_YZGL_XJYZ_LZ;
        private int HQFW_YZGL_DBYZ_CH;

        public void setHQFW_YZGL_DBYZ_SC(int HQFW_YZGL_DBYZ_SC) {
            this.HQFW_YZGL_DBYZ_SC = HQFW_YZGL_DBYZ_SC;
        }

        public void setHQFW_YZGL_DBYZ_ZF(int HQFW_YZGL_DBYZ_ZF) {
            this.HQFW_YZGL_DBYZ_ZF = HQFW_YZGL_DBYZ_ZF;
        }

        public void setHQFW_YZGL_DBYZ_Bianj(int HQFW_YZGL_DBYZ_Bianj) {
            this.HQFW_YZGL_DBYZ_Bianj = HQFW_YZGL_DBYZ_Bianj;
        }

        public void setHQFW_YZGL_XJYZ_XJ(int HQFW_YZGL_XJYZ_XJ) {
            this.HQFW_YZGL_XJYZ_XJ = HQFW_YZGL_XJYZ_XJ;
        }

        public void setHQFW_YZGL_DBYZ_Banj(int HQFW_YZGL_DBYZ_Banj) {
            this.HQFW_YZGL_DBYZ_Banj = HQFW_YZGL_DBYZ_Banj;
        }

        public void setHQFW_YZGL_XJYZ_LZ(int HQFW_YZGL_XJYZ_LZ) {
            this.HQFW_YZGL_XJYZ_LZ = HQFW_YZGL_XJYZ_LZ;
        }

        public void setHQFW_YZGL_DBYZ_CH(int HQFW_YZGL_DBYZ_CH) {
            this.HQFW_YZGL_DBYZ_CH = HQFW_YZGL_DBYZ_CH;
        }

        public int getHQFW_YZGL_DBYZ_SC() {
            return HQFW_YZGL_DBYZ_SC;
        }

        public int getHQFW_YZGL_DBYZ_ZF() {
            return HQFW_YZGL_DBYZ_ZF;
        }

        public int getHQFW_YZGL_DBYZ_Bianj() {
            return HQFW_YZGL_DBYZ_Bianj;
        }

        public int getHQFW_YZGL_XJYZ_XJ() {
            return HQFW_YZGL_XJYZ_XJ;
        }

        public int getHQFW_YZGL_DBYZ_Banj() {
            return HQFW_YZGL_DBYZ_Banj;
        }

        public int getHQFW_YZGL_XJYZ_LZ() {
            return HQFW_YZGL_XJYZ_LZ;
        }

        public int getHQFW_YZGL_DBYZ_CH() {
            return HQFW_YZGL_DBYZ_CH;
        }
    }


}
