/*
 * Holds lists of id-and-name entries, a start address and an icon object as plain mutable fields
 * with unchecked getters and setters. It carries the same top-level fields and nested types as
 * CarEditBean except the DataEntity record and the types nested in it. Its nested classes are
 * still separate types, so a CarInfoBean.CartypeEntity cannot be used where a
 * CarEditBean.CartypeEntity is expected. Every nested class is non-static, so instances are
 * created through an enclosing bean, for example info.new IconEntity().
 */
package com.evterel.oa.workspace.car.bean;

import com.evterel.oa.base.bean.BaseModel;

import java.util.List;

//用车申请信息
public class CarInfoBean extends BaseModel {
    /**
     * Entries with int ids, while the dept and role entries below use String ids; null until set.
     */
    private List<CartypeEntity> cartype;
    private List<User_dept_arrEntity> user_dept_arr;
    /**
     * The only plain String at the top level; it is stored and returned without trimming, unlike
     * the getters of CarUseDeatailBean.
     */
    private String start_address;//起车地点
    private List<User_role_arrEntity> user_role_arr;
    private IconEntity icon;
    private List<Cartype_two_arrEntity> cartype_two_arr;
    private List<Cartype_one_arrEntity> cartype_one_arr;

    /**
     * Stores the given reference, so the caller's list and this bean's field are then the same
     * object.
     */
    public void setCartype(List<CartypeEntity> cartype) {
        this.cartype = cartype;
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
     * Returns the stored list, not a copy, and null if setCartype was never called.
     */
    public List<CartypeEntity> getCartype() {
        return cartype;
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
     * Same shape as User_role_arrEntity but a separate type, so the two lists cannot share
     * entries.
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
     * A single int named HQFW_YCGL_XJSQ_LZ; it reads 0 when unset because it is a primitive.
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
     * Declares no members; it has the fields of Cartype_Natrue_arrEntity and differs from
     * Cartype_one_arrEntity only in type.
     */
    public class Cartype_two_arrEntity extends Cartype_Natrue_arrEntity {
    }

    public class Cartype_one_arrEntity extends Cartype_Natrue_arrEntity {
    }

    /**
     * Base of both cartype list entry types and a BaseModel subclass, unlike the other nested
     * classes here; its ints read 0 until set.
     */
    public class Cartype_Natrue_arrEntity extends BaseModel{
        private int create_time;
        private String name;
        private int is_del;
        private String del_user;
        private int id;
        /**
         * Stored only; nothing in this class orders a list by it.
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
