/*
 * Plain data holder, extending BaseModel, for one purchase line: an id, a produce name, two
 * integer counts and a produceapp_id. Each field has a getter and a setter that copy it straight
 * through, with no checks and no derived values.
 */
package com.evterel.oa.workspace.purchase.help;

import com.evterel.oa.base.bean.BaseModel;

public class PurchaseBlockBean extends BaseModel {

    /**
     * The four int fields read 0 until set, while produce_name reads null.
     */
    private int number;
    private int produceapp_id;
    private String produce_name;
    private int id;
    private int produce_number;

    public void setNumber(int number) {
        this.number = number;
    }

    public void setProduceapp_id(int produceapp_id) {
        this.produceapp_id = produceapp_id;
    }

    public void setProduce_name(String produce_name) {
        this.produce_name = produce_name;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setProduce_number(int produce_number) {
        this.produce_number = produce_number;
    }

    public int getNumber() {
        return number;
    }

    public int getProduceapp_id() {
        return produceapp_id;
    }

    public String getProduce_name() {
        return produce_name;
    }

    public int getId() {
        return id;
    }

    public int getProduce_number() {
        return produce_number;
    }
}
