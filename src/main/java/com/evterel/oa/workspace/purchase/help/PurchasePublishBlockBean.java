/*
 * Carries one goods id and quantity pair, both kept as strings, on top of BaseModel. The fields
 * are public and also reachable through getters and setters. The object is built either filled,
 * through the two-argument constructor, or empty, through the no-argument one.
 */
package com.evterel.oa.workspace.purchase.help;

import com.evterel.oa.base.bean.BaseModel;

public class PurchasePublishBlockBean extends BaseModel {
    /**
     produce_id	string	货物编号
     produce_number	string	派出数量
     */
    public String produce_id;
    public String produce_number;

    public PurchasePublishBlockBean(String produce_id, String produce_number) {
        this.produce_id = produce_id;
        this.produce_number = produce_number;
    }

    public String getProduce_id() {
        return produce_id;
    }

    public void setProduce_id(String produce_id) {
        this.produce_id = produce_id;
    }

    public String getProduce_number() {
        return produce_number;
    }

    public void setProduce_number(String produce_number) {
        this.produce_number = produce_number;
    }

    /**
     * Leaves both fields null until the setters or direct field writes fill them.
     */
    public PurchasePublishBlockBean() {
    }
}
