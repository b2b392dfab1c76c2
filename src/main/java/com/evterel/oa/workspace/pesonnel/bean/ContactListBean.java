/*
 * One object carries both a person's fields and a department's fields, and staff tells which half
 * applies; the unused half stays null. position and staffSum place the row within its group,
 * select holds whether it is picked, and every field is a plain value with a getter and setter and
 * no checks.
 */
package com.evterel.oa.workspace.pesonnel.bean;

import com.evterel.oa.base.bean.BaseModel;

/**
 * One row of the person picker: a staff member (staff == true) or a department (staff == false).
 * It is also the item handed back to callers under "personItem" and kept in SelectStaffBean.
 */
public class ContactListBean extends BaseModel {
    /**
     * 人员信息
     */
    private String emp_name;
    private String email;
    private String emp_no;
    /**
     * PersonAdapter sends staff_id as the deselect key, or emp_no when staff_id is null or empty,
     * so code that looks up rows must match either value.
     */
    private String staff_id;
    private String position_name;
    private String pic;
    private String type;
    /**
     * 部门信息
     */
    private String id;
    private String name;
    private String group_id;
    /**
     * The member count is text, so it must be parsed before any arithmetic.
     */
    private String num;
    /**
     * true: 人员；false: 部门
     */
    private boolean staff;
    /**
     * false by default, so a newly built row starts unpicked.
     */
    private boolean select;
    /**
     * 在所属分组(人员/部门)中的下标, 0 显示分组标题
     */
    private int position;
    /**
     * 所属分组的总数
     */
    private int staffSum;
    /**
     * Both ints default to 0 when never set, so an unset row sorts as 0 and reads isrole 0.
     */
    private int sort;
    private int isrole;

    public String getEmp_name() {
        return emp_name;
    }

    public void setEmp_name(String emp_name) {
        this.emp_name = emp_name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmp_no() {
        return emp_no;
    }

    public void setEmp_no(String emp_no) {
        this.emp_no = emp_no;
    }

    public String getStaff_id() {
        return staff_id;
    }

    public void setStaff_id(String staff_id) {
        this.staff_id = staff_id;
    }

    public String getPosition_name() {
        return position_name;
    }

    public void setPosition_name(String position_name) {
        this.position_name = position_name;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public boolean isStaff() {
        return staff;
    }

    public void setStaff(boolean staff) {
        this.staff = staff;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getStaffSum() {
        return staffSum;
    }

    public void setStaffSum(int staffSum) {
        this.staffSum = staffSum;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public int getIsrole() {
        return isrole;
    }

    public void setIsrole(int isrole) {
        this.isrole = isrole;
    }

    @Override
    public String toString() {
        // Prints only emp_name, emp_no, staff_id, id, name, group_id, staff and select; email,
        // pic, position and the counts are left out, and a null field prints as "null".
        return "ContactListBean{" +
                "emp_name='" + emp_name + '\'' +
                ", emp_no='" + emp_no + '\'' +
                ", staff_id='" + staff_id + '\'' +
                ", id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", group_id='" + group_id + '\'' +
                ", staff=" + staff +
                ", select=" + select +
                '}';
    }
}
