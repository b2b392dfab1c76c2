/*
 * Holds one parsed daily-list response in three parts: a list of DataEntity records, one
 * IconEntity of seven int values, and a list of Select_deptEntity choices. Each part is reached
 * through plain getters and setters that store and return the same object references, with no
 * copying or checks. The nested types are non-static inner classes, so building one in code needs
 * an enclosing instance, as in bean.new DataEntity(). Every class here extends BaseModel, so
 * whatever BaseModel adds applies to the outer bean and to each nested record alike.
 */
package com.evterel.oa.workspace.daily.bean;

import com.evterel.oa.base.bean.BaseModel;
import com.evterel.oa.workspace.help_create.FileBean;

import java.util.List;

public class DailyListBean extends BaseModel {

    /**
     * data : [{"id":"1287","type":"0","content":"Nice","show_time":"1482123638","create_time":"1482115330","emp_name":"","head_pic":"","dept_name":"技术部","add_file":"","pic":"","update_time":"1482115330","file":[],"is_del":"0","create_id":"1","show_date":"2016-12-19","create_date":"2016-12-19 10:55:30"}]
     * icon : {"XZBG_GZRZ_WDRZ_BJ":1,"XZBG_GZRZ_WDRZ":1,"XZBG_GZRZ_WDRZ_XJ":1,"XZBG_GZRZ_WDRZ_SC":1,"XZBG_GZRZ_WDRZ_WSDD":1,"XZBG_GZRZ_WDRZ_BQ":1,"XZBG_GZRZ_WDRZ_CKTR":1}
     * select_dept : [{"id":"1","name":"1","select":false},{"id":"2","name":"12","select":false}]
     */

    private IconEntity icon;
    /**
     * Stays null until setData is called or the field is filled some other way, so callers of
     * getData must handle null as well as an empty list.
     */
    private List<DataEntity> data;
    /**
     * Same null rule as data; each entry keeps its own select flag, so selection state lives in
     * the entries rather than in this bean.
     */
    private List<Select_deptEntity> select_dept;

    /**
     * Stores the given list reference itself, so later changes to that list show through getData.
     */
    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public void setIcon(IconEntity icon) {
        this.icon = icon;
    }

    public void setSelect_dept(List<Select_deptEntity> select_dept) {
        this.select_dept = select_dept;
    }

    /**
     * Returns the stored list, not a copy, so removing entries from it also removes them from this
     * bean.
     */
    public List<DataEntity> getData() {
        return data;
    }

    public IconEntity getIcon() {
        return icon;
    }

    public List<Select_deptEntity> getSelect_dept() {
        return select_dept;
    }

    /**
     * One daily entry; as an inner class it holds a hidden reference to the DailyListBean instance
     * that created it.
     */
    public class DataEntity extends BaseModel {
        /**
         * id : 1287
         * type : 0
         * content : Nice
         * show_time : 1482123638
         * create_time : 1482115330
         * emp_name :
         * head_pic :
         * dept_name : 技术部
         * add_file :
         * pic :
         * update_time : 1482115330
         * file : []
         * is_del : 0
         * create_id : 1
         * show_date : 2016-12-19
         * create_date : 2016-12-19 10:55:30
         */

        private int id;
        private int type;
        private String content;
        /**
         * show_time and create_time are int, so they hold values only up to 2147483647, while
         * update_time below is a long.
         */
        private int show_time;
        private int create_time;
        private String emp_name;
        private String head_pic;
        private String dept_name;
        private String add_file;
        private String pic;
        private long update_time;
        private int is_del;
        private String create_id;
        private String show_date;
        private String create_date;
        /**
         * Attached files as FileBean items; the sample response gives this as an empty array, so
         * an empty list is an expected value, not an error.
         */
        private List<FileBean> file;


        public void setShow_time(int show_time) {
            this.show_time = show_time;
        }

        public void setCreate_time(int create_time) {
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

        public void setContent(String content) {
            this.content = content;
        }

        public void setUpdate_time(long update_time) {
            this.update_time = update_time;
        }

        public void setFile(List<FileBean> file) {
            this.file = file;
        }

        public void setCreate_id(String create_id) {
            this.create_id = create_id;
        }

        public void setShow_date(String show_date) {
            this.show_date = show_date;
        }

        public void setIs_del(int is_del) {
            this.is_del = is_del;
        }

        /**
         * id is an int here while create_id is a String, so the two id fields are set and compared
         * in different types.
         */
        public void setId(int id) {
            this.id = id;
        }

        public void setCreate_date(String create_date) {
            this.create_date = create_date;
        }

        public int getShow_time() {
            return show_time;
        }

        public int getCreate_time() {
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

        public String getContent() {
            return content;
        }

        public long getUpdate_time() {
            return update_time;
        }

        /**
         * Returns the stored FileBean list itself, or null if setFile was never called.
         */
        public List<FileBean> getFile() {
            return file;
        }

        public String getCreate_id() {
            return create_id;
        }

        public String getShow_date() {
            return show_date;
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
     * Seven int values read from the response's icon object under the same upper-case names; the
     * sample gives each one as 1, and any field never set reads as 0.
     */
    public class IconEntity extends BaseModel {
        /**
         * XZBG_GZRZ_WDRZ_BJ : 1
         * XZBG_GZRZ_WDRZ : 1
         * XZBG_GZRZ_WDRZ_XJ : 1
         * XZBG_GZRZ_WDRZ_SC : 1
         * XZBG_GZRZ_WDRZ_WSDD : 1
         * XZBG_GZRZ_WDRZ_BQ : 1
         * XZBG_GZRZ_WDRZ_CKTR : 1
         */

        private int XZBG_GZRZ_WDRZ_BJ;
        private int XZBG_GZRZ_WDRZ;
        private int XZBG_GZRZ_WDRZ_XJ;
        private int XZBG_GZRZ_WDRZ_SC;
        private int XZBG_GZRZ_WDRZ_WSDD;
        private int XZBG_GZRZ_WDRZ_BQ;
        private int XZBG_GZRZ_WDRZ_CKTR;

        public void setXZBG_GZRZ_WDRZ_BJ(int XZBG_GZRZ_WDRZ_BJ) {
            this.XZBG_GZRZ_WDRZ_BJ = XZBG_GZRZ_WDRZ_BJ;
        }

        public void setXZBG_GZRZ_WDRZ(int XZBG_GZRZ_WDRZ) {
            this.XZBG_GZRZ_WDRZ = XZBG_GZRZ_WDRZ;
        }

        public void setXZBG_GZRZ_WDRZ_XJ(int XZBG_GZRZ_WDRZ_XJ) {
            this.XZBG_GZRZ_WDRZ_XJ = XZBG_GZRZ_WDRZ_XJ;
        }

        public void setXZBG_GZRZ_WDRZ_SC(int XZBG_GZRZ_WDRZ_SC) {
            this.XZBG_GZRZ_WDRZ_SC = XZBG_GZRZ_WDRZ_SC;
        }

        public void setXZBG_GZRZ_WDRZ_WSDD(int XZBG_GZRZ_WDRZ_WSDD) {
            this.XZBG_GZRZ_WDRZ_WSDD = XZBG_GZRZ_WDRZ_WSDD;
        }

        public void setXZBG_GZRZ_WDRZ_BQ(int XZBG_GZRZ_WDRZ_BQ) {
            this.XZBG_GZRZ_WDRZ_BQ = XZBG_GZRZ_WDRZ_BQ;
        }

        public void setXZBG_GZRZ_WDRZ_CKTR(int XZBG_GZRZ_WDRZ_CKTR) {
            this.XZBG_GZRZ_WDRZ_CKTR = XZBG_GZRZ_WDRZ_CKTR;
        }

        public int getXZBG_GZRZ_WDRZ_BJ() {
            return XZBG_GZRZ_WDRZ_BJ;
        }

        public int getXZBG_GZRZ_WDRZ() {
            return XZBG_GZRZ_WDRZ;
        }

        public int getXZBG_GZRZ_WDRZ_XJ() {
            return XZBG_GZRZ_WDRZ_XJ;
        }

        public int getXZBG_GZRZ_WDRZ_SC() {
            return XZBG_GZRZ_WDRZ_SC;
        }

        public int getXZBG_GZRZ_WDRZ_WSDD() {
            return XZBG_GZRZ_WDRZ_WSDD;
        }

        public int getXZBG_GZRZ_WDRZ_BQ() {
            return XZBG_GZRZ_WDRZ_BQ;
        }

        public int getXZBG_GZRZ_WDRZ_CKTR() {
            return XZBG_GZRZ_WDRZ_CKTR;
        }
    }

    /**
     * One selectable department choice: a String id and name plus a boolean select flag that
     * starts false.
     */
    public class Select_deptEntity extends BaseModel {
        /**
         * id : 1
         * name : 1
         * select : false
         */
        private String id;
        private String name;
        private boolean select;

        /**
         * Named isSelect rather than getSelect, following the JavaBeans form for boolean getters.
         */
        public boolean isSelect() {
            return select;
        }

        /**
         * Changes only this entry's flag; other entries in select_dept are not touched, so keeping
         * a single choice is up to the caller.
         */
        public void setSelect(boolean select) {
            this.select = select;
        }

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
