package com.evterel.oa.workspace.canteen.bean;

import com.evterel.oa.base.bean.BaseModel;

/**
 * One dish or one staff member of the canteen overview. Passed on as the ITEM extra, so it stays
 * Serializable through BaseModel.
 */
public class CanteenList_ListBean extends BaseModel {
    private String id;
    private String name;
    private String pic;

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

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }
}
