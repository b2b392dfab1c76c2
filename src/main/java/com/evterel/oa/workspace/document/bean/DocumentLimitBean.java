/*
 * Carries four int values, each with a plain getter and setter, and toString prints all four under
 * their field names. A value that is never set stays 0, the Java default for int, so an absent
 * entry reads the same as an explicit 0.
 */
package com.evterel.oa.workspace.document.bean;

import com.evterel.oa.base.bean.BaseModel;

public class DocumentLimitBean extends BaseModel {
    /**
     *  办结权限
     */
    private int GWGL_DBGW_BJ;
    /**
     *  待收文完成权限
     */
    private int DZBG_DCDB_DBGW_WC;
    /**
     *  待发文发起权限
     */
    private int DZBG_DCDB_DBGW_FP;
    /**
     *  我已办待发文已发起权限
     */
    private int DZBG_DCDB_DBFP_FP;

    /**
     * Accessor names keep each field name exactly, capitals and underscores included, so by
     * JavaBeans naming the property is called GWGL_DBGW_BJ and not a camel-cased form.
     */
    public int getGWGL_DBGW_BJ() {
        return GWGL_DBGW_BJ;
    }

    public void setGWGL_DBGW_BJ(int GWGL_DBGW_BJ) {
        this.GWGL_DBGW_BJ = GWGL_DBGW_BJ;
    }

    public int getDZBG_DCDB_DBGW_WC() {
        return DZBG_DCDB_DBGW_WC;
    }

    public void setDZBG_DCDB_DBGW_WC(int DZBG_DCDB_DBGW_WC) {
        this.DZBG_DCDB_DBGW_WC = DZBG_DCDB_DBGW_WC;
    }

    public int getDZBG_DCDB_DBGW_FP() {
        return DZBG_DCDB_DBGW_FP;
    }

    public void setDZBG_DCDB_DBGW_FP(int DZBG_DCDB_DBGW_FP) {
        this.DZBG_DCDB_DBGW_FP = DZBG_DCDB_DBGW_FP;
    }

    public int getDZBG_DCDB_DBFP_FP() {
        return DZBG_DCDB_DBFP_FP;
    }

    public void setDZBG_DCDB_DBFP_FP(int DZBG_DCDB_DBFP_FP) {
        this.DZBG_DCDB_DBFP_FP = DZBG_DCDB_DBFP_FP;
    }

    @Override
    public String toString() {
        return "DocumentLimitBean{" +
                "GWGL_DBGW_BJ=" + GWGL_DBGW_BJ +
                ", DZBG_DCDB_DBGW_WC=" + DZBG_DCDB_DBGW_WC +
                ", DZBG_DCDB_DBGW_FP=" + DZBG_DCDB_DBGW_FP +
                ", DZBG_DCDB_DBFP_FP=" + DZBG_DCDB_DBFP_FP +
                '}';
    }
}
