/*
 * Holds one seal-use record as plain fields in nested types, with no logic beyond storing and
 * returning values. The outer object carries a DataEntity and an IconEntity. The DataEntity holds
 * the record's fields, an attached file list and a list of Time_lineEntity steps. The IconEntity
 * holds seven int values. DataEntity and IconEntity are non-static inner classes, and
 * Time_lineEntity is nested inside DataEntity, so building them by hand needs an enclosing
 * instance at each level, written as outer.new DataEntity() and then data.new Time_lineEntity().
 * Every getter returns its field unchanged, so unset object fields come back null and unset int
 * fields come back 0.
 */
package com.evterel.oa.workspace.seal.bean;

import com.evterel.oa.base.bean.BaseModel;
import com.evterel.oa.workspace.help_create.FileBean;

import java.util.List;

public class SealDetailDoneFinishBean extends BaseModel {

    /**
     * Null until setData runs, so callers that chain getData().getX() must check it first.
     */
    private DataEntity data;
    /**
     * Null until setIcon runs, the same as data.
     */
    private IconEntity icon;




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
     * Seven int values with the same names as the fields of SealRulesBean. Each reads 0 until its
     * setter runs, so a stored 0 and a value that was never set look alike to readers.
     */
    public class IconEntity {
        private int HQFW_YZGL_DBYZ_SC;
        private int HQFW_YZGL_DBYZ_ZF;
        private int HQFW_YZGL_DBYZ_Bianj;
        private int HQFW_YZGL_XJYZ_XJ;
        private int HQFW_YZGL_DBYZ_Banj;
        private int HQFW_YZGL_XJYZ_LZ;
        private int HQFW_YZGL_DBYZ_CH;

        /**
         * Each setter stores the value as given, with no range or consistency check against the
         * other flags.
         */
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

        /**
         * Getters return the stored int, or 0 if the matching setter was never called.
         */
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
    /**
     * Inner class, so each instance keeps a reference to the SealDetailDoneFinishBean that created
     * it.
     */
    public class DataEntity {
        /**
         * The int fields here, such as id, status and the three time fields, read 0 when never
         * set, while the String fields read null.
         */
        private int id;
        private String emp_no;
        private String cid;
        private int use_time;
        private String name;
        private String number;
        private String bsdw;
        private int gzfs;
        private String leader;
        private String approve;
        private int is_sms;
        private String content;
        private int status;
        private String approve_name;
        /**
         * create_time and update_time are int, so they can hold values only up to 2147483647.
         */
        private int create_time;
        private int update_time;
        private int is_del;
        private String yz_name;
        private String emp_name;
        private String status_name;
        private String act_emp_no;
        private int dept_id;
        private String dept_name;

        private String type_name;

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

        /**
         * Assigns add_file, which is declared further down. Java lets a method use a field
         * declared later in the class body.
         */
        public void setAdd_file(String add_file) {
            this.add_file = add_file;
        }

        /**
         * Stores the caller's list reference, not a copy, so later changes to that list show
         * through getTime_line.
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

        /**
         * Like time_line, keeps the given list itself rather than a copy.
         */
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
         * Returns null if setTime_line was never called, so a loop over the result needs a null
         * check.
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
         * Declared as List<?> although the field is List<FileBean>. Callers therefore get elements
         * typed as Object and must cast them to FileBean to use them.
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


        // 文件添加节点
        private String add_file;

        /**
         * Attachment list of FileBean objects, null until setFile runs.
         */
        private List<FileBean> file;

        /**
         * Steps for the record, kept in the order the list was given; nothing in this class sorts
         * or filters them.
         */
        private List<Time_lineEntity> time_line;
        /**
         * Nested inside the inner DataEntity, so an instance needs a DataEntity to create it,
         * written as data.new Time_lineEntity().
         */
        public class Time_lineEntity {
            /**
             * Plain strings and ints, each null or 0 until set. No field here is checked against
             * another, so next_user and next_user_name can disagree.
             */
            private String role_emp_no;
            private int create_time;
            private String emp_no;
            private String emp_name;
            private String action;
            private String dept_name;
            private String next_user;
            private int id;
            private int chapter_id;
            private String header_pic;
            private String next_user_name;
            private String content;

            /**
             * Setters store values unchanged, and the getters below return them unchanged.
             */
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
}
