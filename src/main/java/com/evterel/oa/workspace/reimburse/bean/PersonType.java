/*
 * Holds a checked flag and a name for one selectable entry. Both are exposed through the
 * CheckBoxHolder interface declared in PersonTypeActivity, whose getNmae and setNmae read and
 * write the same name field.
 */
package com.evterel.oa.workspace.reimburse.bean;

import com.evterel.oa.base.bean.BaseModel;
import com.evterel.oa.workspace.help_list.PersonTypeActivity;

/**
 * 人员类别
 */

public class PersonType  extends BaseModel implements PersonTypeActivity.CheckBoxHolder {

    /**
     * 是否被选中
     */
    public  boolean isCheck=false;
    /**
     * 名字
     */
    public  String name="";

    public PersonType(boolean isCheck, String name) {
        this.isCheck = isCheck;
        this.name = name;
    }

    /**
     * Copies both fields from bean; bean must not be null.
     */
    public void replace(PersonType bean){
        this.isCheck=bean.isCheck;
        this.name=bean.name;
    }
    @Override
    public void setCheck(boolean check) {
        isCheck=check;
    }

    @Override
    public boolean getCheck() {
        return isCheck;
    }

    @Override
    public String getNmae() {
        return name;
    }

    @Override
    public void setNmae(String string) {
        this.name=string;

    }
}
