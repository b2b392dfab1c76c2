/*
 * Plain data holder of twelve int values, each read and written through a matching getter and
 * setter with no checks or side effects. The fields form two groups of six that share one set of
 * suffixes (ZEWJ, XJWJJ, YD, SC, CMM and no suffix): one group carries GXWJ in its name and the
 * other ZWJJ. CloudBean holds one instance next to its file list, and nothing else in this class
 * reads or combines the values.
 */
package com.evterel.oa.workspace.cloud.bean;

import com.evterel.oa.base.bean.BaseModel;

public class CloudIconBean extends BaseModel {

    /**
     * These are primitive ints, so each reads as 0 until its setter runs, and an unset value
     * cannot be told apart from a real 0.
     */
    private int QYYP_GXWJ_ZEWJ;
    private int YPGL_GXWJ_XJWJJ;
    private int QYYP_GXWJ_YD;
    private int QYYP_GXWJ_SC;
    private int QYYP_GXWJ_CMM;
    /**
     * YPGL_GXWJ and its twin YPGL_ZWJJ have no suffix, while the other ten fields each add one to
     * their group stem.
     */
    private int YPGL_GXWJ;
    private int QYYP_ZWJJ_ZEWJ;
    private int YPGL_ZWJJ_XJWJJ;
    private int QYYP_ZWJJ_YD;
    private int QYYP_ZWJJ_SC;
    private int QYYP_ZWJJ_CMM;
    private int YPGL_ZWJJ;

    /**
     * Each getter returns its field as stored and each setter overwrites it. No range or sign
     * check is made, so negative values pass through unchanged.
     */
    public int getQYYP_GXWJ_ZEWJ() {
        return QYYP_GXWJ_ZEWJ;
    }

    public void setQYYP_GXWJ_ZEWJ(int QYYP_GXWJ_ZEWJ) {
        this.QYYP_GXWJ_ZEWJ = QYYP_GXWJ_ZEWJ;
    }

    public int getYPGL_GXWJ_XJWJJ() {
        return YPGL_GXWJ_XJWJJ;
    }

    public void setYPGL_GXWJ_XJWJJ(int YPGL_GXWJ_XJWJJ) {
        this.YPGL_GXWJ_XJWJJ = YPGL_GXWJ_XJWJJ;
    }

    public int getQYYP_GXWJ_YD() {
        return QYYP_GXWJ_YD;
    }

    public void setQYYP_GXWJ_YD(int QYYP_GXWJ_YD) {
        this.QYYP_GXWJ_YD = QYYP_GXWJ_YD;
    }

    public int getQYYP_GXWJ_SC() {
        return QYYP_GXWJ_SC;
    }

    public void setQYYP_GXWJ_SC(int QYYP_GXWJ_SC) {
        this.QYYP_GXWJ_SC = QYYP_GXWJ_SC;
    }

    public int getQYYP_GXWJ_CMM() {
        return QYYP_GXWJ_CMM;
    }

    public void setQYYP_GXWJ_CMM(int QYYP_GXWJ_CMM) {
        this.QYYP_GXWJ_CMM = QYYP_GXWJ_CMM;
    }

    public int getYPGL_GXWJ() {
        return YPGL_GXWJ;
    }

    public void setYPGL_GXWJ(int YPGL_GXWJ) {
        this.YPGL_GXWJ = YPGL_GXWJ;
    }

    public int getQYYP_ZWJJ_ZEWJ() {
        return QYYP_ZWJJ_ZEWJ;
    }

    public void setQYYP_ZWJJ_ZEWJ(int QYYP_ZWJJ_ZEWJ) {
        this.QYYP_ZWJJ_ZEWJ = QYYP_ZWJJ_ZEWJ;
    }

    public int getYPGL_ZWJJ_XJWJJ() {
        return YPGL_ZWJJ_XJWJJ;
    }

    public void setYPGL_ZWJJ_XJWJJ(int YPGL_ZWJJ_XJWJJ) {
        this.YPGL_ZWJJ_XJWJJ = YPGL_ZWJJ_XJWJJ;
    }

    public int getQYYP_ZWJJ_YD() {
        return QYYP_ZWJJ_YD;
    }

    public void setQYYP_ZWJJ_YD(int QYYP_ZWJJ_YD) {
        this.QYYP_ZWJJ_YD = QYYP_ZWJJ_YD;
    }

    public int getQYYP_ZWJJ_SC() {
        return QYYP_ZWJJ_SC;
    }

    public void setQYYP_ZWJJ_SC(int QYYP_ZWJJ_SC) {
        this.QYYP_ZWJJ_SC = QYYP_ZWJJ_SC;
    }

    public int getQYYP_ZWJJ_CMM() {
        return QYYP_ZWJJ_CMM;
    }

    public void setQYYP_ZWJJ_CMM(int QYYP_ZWJJ_CMM) {
        this.QYYP_ZWJJ_CMM = QYYP_ZWJJ_CMM;
    }

    public int getYPGL_ZWJJ() {
        return YPGL_ZWJJ;
    }

    public void setYPGL_ZWJJ(int YPGL_ZWJJ) {
        this.YPGL_ZWJJ = YPGL_ZWJJ;
    }
}
