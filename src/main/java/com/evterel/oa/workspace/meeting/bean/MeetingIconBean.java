/*
 * Carries eleven int flags, each behind its own getter and setter, with no logic tying flags
 * together. Java gives every int field a starting value of 0, so a flag that was never set reads
 * 0, the same as one explicitly set to 0. Callers test individual flags by value, and nothing here
 * defines which values are allowed.
 */
package com.evterel.oa.workspace.meeting.bean;

import com.evterel.oa.base.bean.BaseModel;

public class MeetingIconBean extends BaseModel {

    /**
     * Accessor names repeat the upper-case field names exactly, as in getXZBG_HYGL_XJSQ_LZ for
     * XZBG_HYGL_XJSQ_LZ, so renaming a field means renaming its getter and setter too.
     */
    private int XZBG_HYGL_XJSQ_LZ;
    private int XZBG_HYGL_BJHY_SC;

    private int XZBG_HYGL_YBZZ_CH;
    private int XZBG_HYGL_XJSQ_BGSBJ;

    private int XZBG_HYGL_DBHY_BJI;
    private int XZBG_HYGL_DBHY_ZF;

    /**
     * is_can_flag and is_nocan_flag are stored separately, so both may be nonzero at once; no
     * setter clears the other.
     */
    private int is_qiandao;
    private int is_can_flag;
    private int is_nocan_flag;

    private int XZBG_HYGL_HYSX_SC;
    private int XZBG_HYGL_WCJD_SC;

    public int getXZBG_HYGL_WCJD_SC() {
        return XZBG_HYGL_WCJD_SC;
    }

    public void setXZBG_HYGL_WCJD_SC(int XZBG_HYGL_WCJD_SC) {
        this.XZBG_HYGL_WCJD_SC = XZBG_HYGL_WCJD_SC;
    }

    public int getIs_qiandao() {
        return is_qiandao;
    }

    public void setIs_qiandao(int is_qiandao) {
        this.is_qiandao = is_qiandao;
    }

    public int getIs_can_flag() {
        return is_can_flag;
    }

    public void setIs_can_flag(int is_can_flag) {
        this.is_can_flag = is_can_flag;
    }

    public int getIs_nocan_flag() {
        return is_nocan_flag;
    }

    public void setIs_nocan_flag(int is_nocan_flag) {
        this.is_nocan_flag = is_nocan_flag;
    }

    public int getXZBG_HYGL_XJSQ_BGSBJ() {
        return XZBG_HYGL_XJSQ_BGSBJ;
    }

    public void setXZBG_HYGL_XJSQ_BGSBJ(int XZBG_HYGL_XJSQ_BGSBJ) {
        this.XZBG_HYGL_XJSQ_BGSBJ = XZBG_HYGL_XJSQ_BGSBJ;
    }

    public int getXZBG_HYGL_DBHY_BJI() {
        return XZBG_HYGL_DBHY_BJI;
    }

    public void setXZBG_HYGL_DBHY_BJI(int XZBG_HYGL_DBHY_BJI) {
        this.XZBG_HYGL_DBHY_BJI = XZBG_HYGL_DBHY_BJI;
    }

    public int getXZBG_HYGL_DBHY_ZF() {
        return XZBG_HYGL_DBHY_ZF;
    }

    public void setXZBG_HYGL_DBHY_ZF(int XZBG_HYGL_DBHY_ZF) {
        this.XZBG_HYGL_DBHY_ZF = XZBG_HYGL_DBHY_ZF;
    }

    public int getXZBG_HYGL_YBZZ_CH() {
        return XZBG_HYGL_YBZZ_CH;
    }

    public void setXZBG_HYGL_YBZZ_CH(int XZBG_HYGL_YBZZ_CH) {
        this.XZBG_HYGL_YBZZ_CH = XZBG_HYGL_YBZZ_CH;
    }

    public int getXZBG_HYGL_XJSQ_LZ() {
        return XZBG_HYGL_XJSQ_LZ;
    }

    public void setXZBG_HYGL_XJSQ_LZ(int XZBG_HYGL_XJSQ_LZ) {
        this.XZBG_HYGL_XJSQ_LZ = XZBG_HYGL_XJSQ_LZ;
    }

    public int getXZBG_HYGL_BJHY_SC() {
        return XZBG_HYGL_BJHY_SC;
    }

    /**
     * This getter sits between the getter and setter of XZBG_HYGL_BJHY_SC, yet each accessor still
     * touches only its own field.
     */
    public int getXZBG_HYGL_HYSX_SC() {
        return XZBG_HYGL_HYSX_SC;
    }

    public void setXZBG_HYGL_HYSX_SC(int XZBG_HYGL_HYSX_SC) {
        this.XZBG_HYGL_HYSX_SC = XZBG_HYGL_HYSX_SC;
    }

    public void setXZBG_HYGL_BJHY_SC(int XZBG_HYGL_BJHY_SC) {
        this.XZBG_HYGL_BJHY_SC = XZBG_HYGL_BJHY_SC;
    }

    @Override
    public String toString() {
        // Plain concatenation prints each int in decimal, so a set flag shows as, for example,
        // is_qiandao=1.
        return "MeetingIconBean{" +
                "XZBG_HYGL_XJSQ_LZ=" + XZBG_HYGL_XJSQ_LZ +
                ", XZBG_HYGL_BJHY_SC=" + XZBG_HYGL_BJHY_SC +
                ", XZBG_HYGL_YBZZ_CH=" + XZBG_HYGL_YBZZ_CH +
                ", XZBG_HYGL_XJSQ_BGSBJ=" + XZBG_HYGL_XJSQ_BGSBJ +
                ", XZBG_HYGL_DBHY_BJI=" + XZBG_HYGL_DBHY_BJI +
                ", XZBG_HYGL_DBHY_ZF=" + XZBG_HYGL_DBHY_ZF +
                ", is_qiandao=" + is_qiandao +
                ", is_can_flag=" + is_can_flag +
                ", is_nocan_flag=" + is_nocan_flag +
                '}';
    }
}
