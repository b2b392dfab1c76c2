package com.evterel.oa.workspace.car.activity;

import java.io.Serializable;

/**
 * One stored form value of a draft: the row's content value and the kind of view it came from
 * (HelpCreate.getSaveBeanType(), e.g. "EditText", "TextView", "ToggleButton"). CreateActivity
 * keeps these in row order and restores them by index.
 */
public class SaveBean implements Serializable {
    private Object value;

    private String type;

    public SaveBean(Object value, String type) {
        this.value = value;
        this.type = type;
    }

    public Object getValue() {
        return value;
    }
}
