package com.evterel.oa.workspace.canteen.bean;

import com.evterel.oa.base.bean.BaseModel;

/**
 * One market price row: goods name and price, both as strings.
 */
public class ShopBean extends BaseModel {
    private String name;
    private String price;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
