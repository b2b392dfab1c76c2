/*
 * Holds the values of one expense form and turns them into display text. The String getters
 * prepend an empty string. The number getters show zero as an empty string, so a form shows blanks
 * instead of zeros. The constructor resets the editable fields, and replace copies another
 * record's values in.
 */
package com.evterel.oa.workspace.reimburse.bean;

import com.evterel.oa.base.bean.BaseModel;

import java.text.DecimalFormat;

/**
 * 差旅费
 *
 */

public class BusinessResultBean extends BaseModel {


    /**
     * Leaves title, startStr and endStr as declared, so the two date fields stay null. remark has
     * no initializer, so setting it to an empty string here stops getRemark from returning the
     * text null.
     */
    public BusinessResultBean() {
        this.number = "";
        this.money = 0.00;
        this.target = "";
        this.daies = 0;
        this.addStandard = "";
        this.addMoney = 0.00;
        this.totalMoney = 0.00;
        this.remark = "";
    }

    /**
     * Overwrites every field except title with bean's values. bean must not be null, because its
     * fields are read directly.
     */
    public void replace(BusinessResultBean bean) {
        this.number = bean.number;
        this.money = bean.money;
        this.target = bean.target;
        this.startStr = bean.startStr;
        this.endStr = bean.endStr;
        this.daies = bean.daies;
        this.addStandard = bean.addStandard;
        this.addMoney = bean.addMoney;
        this.totalMoney = bean.totalMoney;
        this.remark = bean.remark;

    }

    /**
     * 标题
     */
    public String title="";
    /**
     * Concatenating with an empty string turns a null title into the four-letter text null; any
     * other value comes back unchanged.
     */
    public String getTitle(){
        return ""+title;
    }
    public void setTitle(String title){
        this.title=title;
    }
    /**
     * 单据编号
     */
    public String number="";
    public String getNumber(){
        return ""+number;
    }
    public void setNumber(String number){
        this.number=number;
    }
    /**
     *预支金额
     */
    public double  money=0.00;
    /**
     * Zero gives an empty string. Other values use Double's default text with no fixed decimals,
     * so 150.5 gives 150.5 and 200 gives 200.0, unlike getTotalMoney.
     */
    public String getMoney(){
        return  money==0.00?"":""+money;
    }
    public void setMoney(double money){
        this.money=money;
    }
    /**
     * 出差目标
     */
    public String target="";
    public String getTarget(){
        return ""+target;
    }
    public void setTarget(String target){
        this.target=target;
    }

    /**
     * 起始日期
     */
    public String startStr;
    /**
     * Returns the raw field, which is null until setStartStr or replace sets it; the concatenating
     * getters never return null.
     */
    public String getStartStr(){
        return  startStr;
    }
    public void setStartStr(String startStr){
        this.startStr=startStr;
    }
    /**
     * 结束日期
     */
    public String endStr;
    public String getEndStr(){
        return  endStr;
    }
    public void setEndStr(String endStr){
        this.endStr=endStr;
    }
    /**
     * 用餐补助天数
     */
    public int  daies=0;
    /**
     * Zero days gives an empty string, and any other count gives its plain digits, so 3 gives 3.
     */
    public String getDaies(){
        return  daies==0?"":""+daies;
    }
    public void setDaies(int daies){
        this.daies=daies;
    }
    /**
     * 用餐补助标准
     */
    public String addStandard="";
    public String getAddStandard(){
        return ""+addStandard;
    }
    public void setAddStandard(String addStandard){
        this.addStandard=addStandard;
    }
    /**
     * 用餐补助金额
     */
    public double  addMoney=0.00;
    /**
     * Follows the same blank-for-zero rule and default Double text as getMoney.
     */
    public String getAddMoney(){
        return addMoney==0.00?"":""+addMoney;
    }
    public void setAddMoney(double addMoney){
        this.addMoney=addMoney;
    }
    /**
     * 合计金额
     */
    public double  totalMoney=0.00;
    public String getTotalMoney(){
        // Zero shows as an empty string. Any other value gets exactly two decimals with half-even
        // rounding, so 1234.5 gives "1234.50" and 0.5 gives "0.50".
        return totalMoney==0.00?"":""+new DecimalFormat("0.00").format(totalMoney);
    }
    public void setTotalMoney(double totalMoney){
        this.totalMoney=totalMoney;
    }
    /**
     * 备注
     */
    public String remark;
    public String getRemark(){
        return ""+remark;
    }
    public void setRemark(String remark){
        this.remark=remark;
    }
}
