/*
 * Groups five int values that travel as the icon member of MailModel and MailDetailsBean, each
 * with a plain getter and setter. Primitive ints default to 0, so a value never set reads as 0
 * rather than null and cannot be told apart from an explicit 0.
 */
package com.evterel.oa.workspace.email.bean;

import com.evterel.oa.base.bean.BaseModel;

public class EmailIconModel extends BaseModel {
    /**
     * No range is enforced; any int set is returned unchanged.
     */
    private int XZBG_BGYJ_SC;
    private int XZBG_BGYJ_ZYD;
    private int XZBG_BGYJ_ZF;
    private int XZBG_BGYJ_HF;
    private int XZBG_BGYJ_CDSC;

    public int getXZBG_BGYJ_SC() {
        return XZBG_BGYJ_SC;
    }

    public void setXZBG_BGYJ_SC(int XZBG_BGYJ_SC) {
        this.XZBG_BGYJ_SC = XZBG_BGYJ_SC;
    }

    public int getXZBG_BGYJ_ZYD() {
        return XZBG_BGYJ_ZYD;
    }

    public void setXZBG_BGYJ_ZYD(int XZBG_BGYJ_ZYD) {
        this.XZBG_BGYJ_ZYD = XZBG_BGYJ_ZYD;
    }

    public int getXZBG_BGYJ_ZF() {
        return XZBG_BGYJ_ZF;
    }

    public void setXZBG_BGYJ_ZF(int XZBG_BGYJ_ZF) {
        this.XZBG_BGYJ_ZF = XZBG_BGYJ_ZF;
    }

    public int getXZBG_BGYJ_HF() {
        return XZBG_BGYJ_HF;
    }

    public void setXZBG_BGYJ_HF(int XZBG_BGYJ_HF) {
        this.XZBG_BGYJ_HF = XZBG_BGYJ_HF;
    }

    public int getXZBG_BGYJ_CDSC() {
        return XZBG_BGYJ_CDSC;
    }

    public void setXZBG_BGYJ_CDSC(int XZBG_BGYJ_CDSC) {
        this.XZBG_BGYJ_CDSC = XZBG_BGYJ_CDSC;
    }

    @Override
    public String toString() {
        return "EmailIconModel{" +
                "XZBG_BGYJ_SC=" + XZBG_BGYJ_SC +
                ", XZBG_BGYJ_ZYD=" + XZBG_BGYJ_ZYD +
                ", XZBG_BGYJ_ZF=" + XZBG_BGYJ_ZF +
                ", XZBG_BGYJ_HF=" + XZBG_BGYJ_HF +
                ", XZBG_BGYJ_CDSC=" + XZBG_BGYJ_CDSC +
                '}';
    }
}
