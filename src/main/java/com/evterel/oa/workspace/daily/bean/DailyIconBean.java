/*
 * Holds five values under the XZBG_GZRZ_WDRZ_ names, typed as String. The nested IconEntity
 * classes in the list beans keep the same names as int, so moving a value between them needs a
 * conversion, and an unset field here is null rather than 0.
 */
package com.evterel.oa.workspace.daily.bean;

import com.evterel.oa.base.bean.BaseModel;

public class DailyIconBean extends BaseModel {

    private String XZBG_GZRZ_WDRZ_BJ;
    private String XZBG_GZRZ_WDRZ_XJ;
    private String XZBG_GZRZ_WDRZ_SC;
    private String XZBG_GZRZ_WDRZ_WSDD;
    private String XZBG_GZRZ_WDRZ_CKTR;

    /**
     * The accessors appear in a different order from the fields, but each get and set pair touches
     * only its own field and nothing else.
     */
    public String getXZBG_GZRZ_WDRZ_WSDD() {
        return XZBG_GZRZ_WDRZ_WSDD;
    }

    public void setXZBG_GZRZ_WDRZ_WSDD(String XZBG_GZRZ_WDRZ_WSDD) {
        this.XZBG_GZRZ_WDRZ_WSDD = XZBG_GZRZ_WDRZ_WSDD;
    }

    public String getXZBG_GZRZ_WDRZ_CKTR() {
        return XZBG_GZRZ_WDRZ_CKTR;
    }

    public void setXZBG_GZRZ_WDRZ_CKTR(String XZBG_GZRZ_WDRZ_CKTR) {
        this.XZBG_GZRZ_WDRZ_CKTR = XZBG_GZRZ_WDRZ_CKTR;
    }

    public String getXZBG_GZRZ_WDRZ_XJ() {
        return XZBG_GZRZ_WDRZ_XJ;
    }

    public void setXZBG_GZRZ_WDRZ_XJ(String XZBG_GZRZ_WDRZ_XJ) {
        this.XZBG_GZRZ_WDRZ_XJ = XZBG_GZRZ_WDRZ_XJ;
    }

    public String getXZBG_GZRZ_WDRZ_BJ() {
        return XZBG_GZRZ_WDRZ_BJ;
    }

    public void setXZBG_GZRZ_WDRZ_BJ(String XZBG_GZRZ_WDRZ_BJ) {
        this.XZBG_GZRZ_WDRZ_BJ = XZBG_GZRZ_WDRZ_BJ;
    }

    public String getXZBG_GZRZ_WDRZ_SC() {
        return XZBG_GZRZ_WDRZ_SC;
    }

    public void setXZBG_GZRZ_WDRZ_SC(String XZBG_GZRZ_WDRZ_SC) {
        this.XZBG_GZRZ_WDRZ_SC = XZBG_GZRZ_WDRZ_SC;
    }

}
