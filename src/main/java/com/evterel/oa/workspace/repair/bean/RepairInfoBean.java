/*
 * Holds one result made of an icon object, role and department name/id lists, a list of repair
 * types, and a data list with no declared element type. Each part has a plain getter and setter
 * with no logic, so unset lists read as null and unset ints as 0. The four nested types are
 * non-static inner classes, so each needs an enclosing RepairInfoBean instance to be created.
 */
package com.evterel.oa.workspace.repair.bean;

import com.evterel.oa.base.bean.BaseModel;

import java.util.List;

public class RepairInfoBean extends BaseModel {
    private IconEntity icon;
    private List<User_role_arrEntity> user_role_arr;
    private List<Repair_typeEntity> repair_type;
    private List<User_dept_arrEntity> user_dept_arr;
    /**
     * Declared as List<?>, so elements come back as Object and must be cast by the caller. Nothing
     * but null can be added through this reference.
     */
    private List<?> data;

    /**
     * Accepts a list of any element type and stores it unchanged, which is why getData can promise
     * nothing about its elements.
     */
    public void setData(List<?> data) {
        this.data = data;
    }

    public void setUser_dept_arr(List<User_dept_arrEntity> user_dept_arr) {
        this.user_dept_arr = user_dept_arr;
    }

    public void setRepair_type(List<Repair_typeEntity> repair_type) {
        this.repair_type = repair_type;
    }

    public void setUser_role_arr(List<User_role_arrEntity> user_role_arr) {
        this.user_role_arr = user_role_arr;
    }

    public void setIcon(IconEntity icon) {
        this.icon = icon;
    }

    public List<?> getData() {
        return data;
    }

    public List<User_dept_arrEntity> getUser_dept_arr() {
        return user_dept_arr;
    }

    public List<Repair_typeEntity> getRepair_type() {
        return repair_type;
    }

    public List<User_role_arrEntity> getUser_role_arr() {
        return user_role_arr;
    }

    public IconEntity getIcon() {
        return icon;
    }

    public class IconEntity {
        private int HQFW_WXGL_XJSQ_LZ;

        public void setHQFW_WXGL_XJSQ_LZ(int HQFW_WXGL_XJSQ_LZ) {
            this.HQFW_WXGL_XJSQ_LZ = HQFW_WXGL_XJSQ_LZ;
        }

        public int getHQFW_WXGL_XJSQ_LZ() {
            return HQFW_WXGL_XJSQ_LZ;
        }
    }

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
     * Unlike the string ids elsewhere in these beans, id, sort, is_del and create_time are ints
     * here. Unset values read as 0 rather than null, so a real 0 and a missing value look the
     * same.
     */
    public class Repair_typeEntity {
        private int create_time;
        private String name;
        private int is_del;
        /**
         * del_user stays a String while is_del is an int, so the two are not checked against each
         * other.
         */
        private String del_user;
        private int id;
        /**
         * sort is only stored. Nothing here orders the repair_type list by it, so a caller wanting
         * that order must sort the list itself.
         */
        private int sort;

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
    }

    /**
     * The same name/id shape as RepairEditBena.User_dept_arrEntity, but a separate type, so lists
     * from the two beans cannot be exchanged without copying.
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
}
