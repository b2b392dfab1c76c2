/*
 * Picks one of two int values by a check flag: getDrawable returns press when checked, else image.
 * The constructor takes press first, so new SkinBean(a, b, false) yields b.
 */
package com.evterel.oa.person_center.bean;

import com.evterel.oa.base.bean.BaseModel;

public class SkinBean extends BaseModel{
    private int image;
    private int press;
    private boolean check;

    public SkinBean(int press, int image, boolean check) {
        this.image = image;
        this.press = press;
        this.check = check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public int getDrawable(){
        return check?press:image;
    }
}
