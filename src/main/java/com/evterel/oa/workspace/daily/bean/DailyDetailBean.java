/*
 * Holds a single detail record and its icon values: one DataEntity rather than a list, plus an
 * IconEntity with three int keys. DataEntity mixes string, int and long fields and carries a list
 * of FileBean attachments from the help_create package. Both nested types are non-static inner
 * classes, so each belongs to an enclosing DailyDetailBean. Every accessor is a single assignment
 * or return with no checks.
 */
package com.evterel.oa.workspace.daily.bean;

import com.evterel.oa.base.bean.BaseModel;

import com.evterel.oa.workspace.help_create.FileBean;

import java.util.List;

public class DailyDetailBean extends BaseModel {

    /**
     * Unlike the list beans, data is one object, and getData returns null until setData runs.
     */
    private DataEntity data;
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
     * Within DataEntity, all setters come first and all getters follow, each mapped one-to-one to
     * a field. Reference fields default to null, ints to 0 and longs to 0L.
     */
    public class DataEntity {
        private String date;
        /**
         * show_time, create_time and update_time are long, so they hold values beyond the int
         * range. The date and create_date fields beside them are separate Strings that nothing
         * keeps in step with these numbers.
         */
        private long show_time;
        private long create_time;
        private String emp_name;
        private String head_pic;
        private String dept_name;
        /**
         * add_file, pic and the file list are three independent fields, and setting one has no
         * effect on the others.
         */
        private String add_file;
        private String pic;
        /**
         * type, is_del and id are ints, so an absent value reads as 0. is_del is numeric rather
         * than a boolean, and callers compare it to a number.
         */
        private int type;
        private String ling_name;
        private String content;
        private long update_time;
        private List<FileBean> file;
        private String create_id;
        /**
         * ling_ids is kept as a single String rather than a list, alongside ling_name.
         */
        private String ling_ids;
        private int is_del;
        private int id;
        private String create_date;

        public void setDate(String date) {
            this.date = date;
        }

        public void setShow_time(long show_time) {
            this.show_time = show_time;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }

        public void setEmp_name(String emp_name) {
            this.emp_name = emp_name;
        }

        public void setHead_pic(String head_pic) {
            this.head_pic = head_pic;
        }

        public void setDept_name(String dept_name) {
            this.dept_name = dept_name;
        }

        public void setAdd_file(String add_file) {
            this.add_file = add_file;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setLing_name(String ling_name) {
            this.ling_name = ling_name;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setUpdate_time(long update_time) {
            this.update_time = update_time;
        }

        /**
         * The list passed in is stored as is, so the caller and getFile share the same list
         * object.
         */
        public void setFile(List<FileBean> file) {
            this.file = file;
        }

        public void setCreate_id(String create_id) {
            this.create_id = create_id;
        }

        public void setLing_ids(String ling_ids) {
            this.ling_ids = ling_ids;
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

        public String getDate() {
            return date;
        }

        public long getShow_time() {
            return show_time;
        }

        public long getCreate_time() {
            return create_time;
        }

        public String getEmp_name() {
            return emp_name;
        }

        public String getHead_pic() {
            return head_pic;
        }

        public String getDept_name() {
            return dept_name;
        }

        public String getAdd_file() {
            return add_file;
        }

        public String getPic() {
            return pic;
        }

        public int getType() {
            return type;
        }

        public String getLing_name() {
            return ling_name;
        }

        public String getContent() {
            return content;
        }

        public long getUpdate_time() {
            return update_time;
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

        public int getIs_del() {
            return is_del;
        }

        public int getId() {
            return id;
        }

        public String getCreate_date() {
            return create_date;
        }
    }


    /**
     * Has only three int keys. It keeps BJ and SC from the list beans' icon set, adds BQ, and has
     * no XJ, WSDD or CKTR. Each value reads 0 until set.
     */
    public class IconEntity {
        private int XZBG_GZRZ_WDRZ_BJ;
        private int XZBG_GZRZ_WDRZ_SC;
        private int XZBG_GZRZ_WDRZ_BQ;

        public void setXZBG_GZRZ_WDRZ_BJ(int XZBG_GZRZ_WDRZ_BJ) {
            this.XZBG_GZRZ_WDRZ_BJ = XZBG_GZRZ_WDRZ_BJ;
        }

        public void setXZBG_GZRZ_WDRZ_SC(int XZBG_GZRZ_WDRZ_SC) {
            this.XZBG_GZRZ_WDRZ_SC = XZBG_GZRZ_WDRZ_SC;
        }

        public void setXZBG_GZRZ_WDRZ_BQ(int XZBG_GZRZ_WDRZ_BQ) {
            this.XZBG_GZRZ_WDRZ_BQ = XZBG_GZRZ_WDRZ_BQ;
        }

        public int getXZBG_GZRZ_WDRZ_BJ() {
            return XZBG_GZRZ_WDRZ_BJ;
        }

        public int getXZBG_GZRZ_WDRZ_SC() {
            return XZBG_GZRZ_WDRZ_SC;
        }

        public int getXZBG_GZRZ_WDRZ_BQ() {
            return XZBG_GZRZ_WDRZ_BQ;
        }

    }
}
