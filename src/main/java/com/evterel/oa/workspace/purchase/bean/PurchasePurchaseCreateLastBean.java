/*
 * Holds one product entry's fields, all as Strings, with plain setters and getters that store and
 * return values unchanged.
 */
package com.evterel.oa.workspace.purchase.bean;

import com.evterel.oa.base.bean.BaseModel;

public class PurchasePurchaseCreateLastBean extends BaseModel {

    /**
     * number :
     * produceapp_id :
     * produce_name :
     * id :
     * produce_number :
     */
    private String number  ="";
    /**
     * Every field starts as an empty string, so a getter called before its setter returns a
     * non-null value; a setter given null still stores null.
     */
    private String produceapp_id  ="";
    private String produce_name  ="";
    private String id  ="";
    private String produce_number  ="";
    /**
     * count and produce_number are Strings, so nothing here checks that they hold digits; a caller
     * doing arithmetic must parse them and handle a failed parse.
     */
    private String count  ="";
    private String produce_id  ="";

    public String getProduce_id() {
        return produce_id;
    }

    public void setProduce_id(String produce_id) {
        this.produce_id = produce_id;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setProduceapp_id(String produceapp_id) {
        this.produceapp_id = produceapp_id;
    }

    public void setProduce_name(String produce_name) {
        this.produce_name = produce_name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setProduce_number(String produce_number) {
        this.produce_number = produce_number;
    }

    public String getNumber() {
        return number;
    }

    public String getProduceapp_id() {
        return produceapp_id;
    }

    public String getProduce_name() {
        return produce_name;
    }

    public String getId() {
        return id;
    }

    public String getProduce_number() {
        return produce_number;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getCount() {
        return count;
    }
}
