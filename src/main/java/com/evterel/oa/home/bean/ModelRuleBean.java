/*
 * Holds a flat set of independent int values, one private field per underscore-separated
 * upper-case name, each reached only through its own setter and getter. No value is derived from
 * another, no range is checked and no call order is required. A setter stores its argument as
 * given, and the matching getter returns whatever was last stored, or 0 on a fresh instance. Many
 * names share leading segments, such as XZBG, XZBG_BGYJ and XZBG_BGYJ_XYJ, but the class keeps no
 * link between them. The CWGL_BXGL_BJBX accessor pair works on a field whose name carries an extra
 * _BJ suffix.
 */
package com.evterel.oa.home.bean;

import com.evterel.oa.base.bean.BaseModel;

/**
 * Declares no constructor, so Java supplies a no-argument one and every field below starts at the
 * int default of 0 until its setter runs. The class itself declares no equals, hashCode or
 * toString and no synchronization. Any sharing of an instance across threads therefore needs
 * ordering from the caller to make writes visible.
 */
public class ModelRuleBean extends BaseModel {

    /**
     * Every field is a non-final primitive int, so none can hold null, and a reader can't tell a
     * value that was never set from one explicitly set to 0. The declarations are not sorted or
     * grouped by prefix: XZBG sits near the end of the list while XZBG_BGYJ and XZBG_GZRZ_WDRZ sit
     * at the top. Search by name rather than by position.
     */
    private int XZBG_GZRZ_WDRZ;
    private int XZBG_BGYJ;
    private int GDZC_ZCTJ_ZCTZ;
    private int XZBG_BGYJ_XYJ;
    private int GDZC_PZGL_ZTPZ;
    private int GWGL_GWJS;
    private int QJGL_QJGS;
    private int GXKJ_YZYK_GRWJ;
    private int TXJL_BGDH;
    private int XZBG_DCDB_WDRW;
    private int QJGL_WDJT;
    private int XZBG_DCDB_DBFP;
    private int HQFW_ZCHC_HCTJ;
    private int GWGL_DBJ;
    private int HQFW_KQGL;
    private int HQFW_ZBGL_ZBB;
    private int GWGL_BWZZ;
    private int TXJL_JSLT;
    private int CWGL_BXGL_DBBX;
    private int HQFW_ZBGL_ZBFA;
    private int XZBG_YZGL_DBYZ;
    private int HQFW_ZCHC;
    private int GWGL_DJB;
    private int KQGL_KQJL;
    private int HQFW_WXGL_BJWX;
    private int QJGL_JTGD;
    private int KQGL_KQBB;
    private int FZQX_CSFZR;
    /**
     * A one-segment name like this is an ordinary field with no aggregate role. Writing GXKJ_YZYK
     * or GXKJ_YZYK_GRWJ never changes it, and writing it never changes them.
     */
    private int GXKJ;
    private int HQFW_YCGL_XJSQ;
    private int XZBG_DCDB;
    private int HQFW_WXGL_SJTJ;
    private int XZBG_DCDB_DBGW;
    private int HQFW_ZCHC_XJSQ;
    private int HQFW_WXGL;
    private int GXKJ_YZYK;
    private int HQFW_ZBGL_ZBLD;
    private int HQFW_STGL_PJTJ;
    private int XZBG_HYGL_YBZZ;
    private int CWGL_BXGL_YBBX;
    private int CWGL;
    private int XZBG_HYGL_WCJD;
    private int HQFW_ZCHC_PZGL;
    private int HQFW_STGL_CYGL;
    private int XZBG_GZDT_XJDT;
    private int XZBG_BGYJ_LJX;
    private int XZBG_GZDT_BMDT;
    private int GDZC_ZCTJ_YBF;
    private int XZBG_GZDT_SJTJ;
    private int XZBG_YZGL_XJYZ;
    private int HQFW_WXGL_DBWX;
    private int GWGL_GWSZ_HTGL;
    /**
     * DAZX and DAZX_DAGL further down are two separate storage slots. A value set through one pair
     * of accessors is not visible through the other.
     */
    private int DAZX;
    private int KQGL_KQTJ;
    private int SY;
    private int XZBG_GZDT_GLLD;
    private int XZBG_YZGL_BJYZ;
    private int GDZC_ZCTJ_YSC;
    private int HQFW_YCGL_SJTJ;
    private int HQFW_YCGL_DBYC;
    private int CWGL_BXGL_WDBX;
    private int HQFW_ZCHC_BJSL;
    private int HQFW_YCGL_CLGL;
    private int XZBG_GZRZ;
    private int XZBG_BGYJ_CGX;
    private int XZBG_HYGL_XJSQ;
    private int HQFW_WXGL_XJSQ;
    private int HQFW_STGL_CYPJ;
    private int HQFW_YCGL_YBZZ;
    private int GWGL_GRWJG;
    private int FZQX_ZDYFZ;
    private int XZBG_YZGL_YZGL;
    private int XZBG_BGYJ_SJX;
    private int XZBG_GZDT_GZDT;
    private int GWGL_YW;
    private int GWGL_GGWJG;
    private int CWGL_XZGL_WDXZ;
    private int QJGL;
    private int XZBG_DCDB_WDFB;
    private int XZBG_RCGL_WDRC;
    private int CWGL_BXGL_XJBX;
    private int XZBG_HYGL_HYSX;
    private int GWGL_BW;
    private int HQFW_WXGL_YBWX;
    private int GWGL_BQ;
    private int HQFW_BAGL;
    private int DAZX_DAGL;
    private int XZBG_YZGL;
    private int GXKJ_YZYK_GXWJ;
    private int QJGL_JTSP;
    private int HQFW_WXGL_WXXM;
    private int XZBG_GZDT;
    private int FZQX_JSQX;
    private int CWGL_BXGL;
    private int XZBG_HYGL_DBHY;
    private int HQFW_YCGL;
    private int GWGL_FZL;
    private int XZBG_HYGL_HYSGL;
    private int HQFW;
    private int GWGL_ZW;
    private int HQFW_ZCHC_DBSL;
    private int HQFW_YCGL_BJYC;
    private int XZBG_HYGL;
    private int HQFW_STGL;
    private int GDZC_ZCPD;
    private int GDZC_ZCTJ_ZCZZ;
    private int HQFW_ZCHC_YBZZ;
    private int XZBG_YZGL_SJTJ;
    private int HQFW_YCGL_DFHCL;
    private int XZBG_HYGL_HYSTJ;
    /**
     * Unlike the fields around it, this name does not match its accessors. setCWGL_BXGL_BJBX and
     * getCWGL_BXGL_BJBX read and write it, so code that binds by accessor name sees
     * CWGL_BXGL_BJBX, while code that reads declared fields through reflection sees
     * CWGL_BXGL_BJBX_BJ. Renaming either side changes only one of those views.
     */
    private int CWGL_BXGL_BJBX_BJ;
    private int CWGL_XZGL;
    private int HQFW_STGL_CSGL;
    private int HQFW_STGL_RYPJ;
    private int HQFW_WXGL_PZGL;
    private int FZQX;
    private int XZBG_RCGL;
    private int XZBG_BGYJ_FJX;
    private int HQFW_YCGL_PZGL;
    private int HQFW_ZBGL;
    private int XZBG_BGYJ_YJSZ;
    private int TXJL;
    private int GWGL_XJGW;
    private int HQFW_ZCHC_HCGL;
    private int TXJL_TXL;
    private int XZBG_GZDT_LMSZ;
    private int CWGL_XZGL_XZLR;
    private int GWGL_GWSZ_WHGL;
    private int GDZC_PZGL_JLDWPZ;
    private int SYGL_GGWJGL;
    private int GDZC;
    private int XZBG_YZGL_YBYZ;
    private int KQGL;
    private int GWGL_GWSZ;
    /**
     * SY and SYGL are unrelated slots despite the shared letters. setSY leaves SYGL untouched, and
     * setSYGL leaves SY untouched.
     */
    private int SYGL;
    private int XZBG;
    private int HQFW_YCGL_SJGL;
    private int GWGL;
    private int GDZC_PZGL_LZPZ;
    private int GWGL_GWSZ_SPDGL;
    private int HQFW_ZBGL_ZBGB;
    /**
     * Last field declared. The setter list and then the getter list follow this declaration order
     * one for one, so a new field is easiest to track if it gets a setter and a getter at the
     * matching spot in each list.
     */
    private int XZBG_HYGL_BJHY;

    /**
     * Each setter assigns its argument directly, with no range check, conversion or side effect.
     * It returns void, so calls can't be chained. Any int is accepted: setXZBG_GZRZ_WDRZ(-5)
     * followed by getXZBG_GZRZ_WDRZ() yields -5.
     */
    public void setXZBG_GZRZ_WDRZ(int XZBG_GZRZ_WDRZ) {
        this.XZBG_GZRZ_WDRZ = XZBG_GZRZ_WDRZ;
    }

    public void setXZBG_BGYJ(int XZBG_BGYJ) {
        this.XZBG_BGYJ = XZBG_BGYJ;
    }

    public void setGDZC_ZCTJ_ZCTZ(int GDZC_ZCTJ_ZCTZ) {
        this.GDZC_ZCTJ_ZCTZ = GDZC_ZCTJ_ZCTZ;
    }

    public void setXZBG_BGYJ_XYJ(int XZBG_BGYJ_XYJ) {
        this.XZBG_BGYJ_XYJ = XZBG_BGYJ_XYJ;
    }

    public void setGDZC_PZGL_ZTPZ(int GDZC_PZGL_ZTPZ) {
        this.GDZC_PZGL_ZTPZ = GDZC_PZGL_ZTPZ;
    }

    public void setGWGL_GWJS(int GWGL_GWJS) {
        this.GWGL_GWJS = GWGL_GWJS;
    }

    public void setQJGL_QJGS(int QJGL_QJGS) {
        this.QJGL_QJGS = QJGL_QJGS;
    }

    public void setGXKJ_YZYK_GRWJ(int GXKJ_YZYK_GRWJ) {
        this.GXKJ_YZYK_GRWJ = GXKJ_YZYK_GRWJ;
    }

    public void setTXJL_BGDH(int TXJL_BGDH) {
        this.TXJL_BGDH = TXJL_BGDH;
    }

    public void setXZBG_DCDB_WDRW(int XZBG_DCDB_WDRW) {
        this.XZBG_DCDB_WDRW = XZBG_DCDB_WDRW;
    }

    public void setQJGL_WDJT(int QJGL_WDJT) {
        this.QJGL_WDJT = QJGL_WDJT;
    }

    public void setXZBG_DCDB_DBFP(int XZBG_DCDB_DBFP) {
        this.XZBG_DCDB_DBFP = XZBG_DCDB_DBFP;
    }

    public void setHQFW_ZCHC_HCTJ(int HQFW_ZCHC_HCTJ) {
        this.HQFW_ZCHC_HCTJ = HQFW_ZCHC_HCTJ;
    }

    public void setGWGL_DBJ(int GWGL_DBJ) {
        this.GWGL_DBJ = GWGL_DBJ;
    }

    public void setHQFW_KQGL(int HQFW_KQGL) {
        this.HQFW_KQGL = HQFW_KQGL;
    }

    public void setHQFW_ZBGL_ZBB(int HQFW_ZBGL_ZBB) {
        this.HQFW_ZBGL_ZBB = HQFW_ZBGL_ZBB;
    }

    public void setGWGL_BWZZ(int GWGL_BWZZ) {
        this.GWGL_BWZZ = GWGL_BWZZ;
    }

    public void setTXJL_JSLT(int TXJL_JSLT) {
        this.TXJL_JSLT = TXJL_JSLT;
    }

    public void setCWGL_BXGL_DBBX(int CWGL_BXGL_DBBX) {
        this.CWGL_BXGL_DBBX = CWGL_BXGL_DBBX;
    }

    public void setHQFW_ZBGL_ZBFA(int HQFW_ZBGL_ZBFA) {
        this.HQFW_ZBGL_ZBFA = HQFW_ZBGL_ZBFA;
    }

    public void setXZBG_YZGL_DBYZ(int XZBG_YZGL_DBYZ) {
        this.XZBG_YZGL_DBYZ = XZBG_YZGL_DBYZ;
    }

    public void setHQFW_ZCHC(int HQFW_ZCHC) {
        this.HQFW_ZCHC = HQFW_ZCHC;
    }

    public void setGWGL_DJB(int GWGL_DJB) {
        this.GWGL_DJB = GWGL_DJB;
    }

    public void setKQGL_KQJL(int KQGL_KQJL) {
        this.KQGL_KQJL = KQGL_KQJL;
    }

    public void setHQFW_WXGL_BJWX(int HQFW_WXGL_BJWX) {
        this.HQFW_WXGL_BJWX = HQFW_WXGL_BJWX;
    }

    public void setQJGL_JTGD(int QJGL_JTGD) {
        this.QJGL_JTGD = QJGL_JTGD;
    }

    public void setKQGL_KQBB(int KQGL_KQBB) {
        this.KQGL_KQBB = KQGL_KQBB;
    }

    public void setFZQX_CSFZR(int FZQX_CSFZR) {
        this.FZQX_CSFZR = FZQX_CSFZR;
    }

    /**
     * Writes only GXKJ. After setGXKJ(2) on a fresh instance, getGXKJ() returns 2 while
     * getGXKJ_YZYK() and getGXKJ_YZYK_GRWJ() still return 0.
     */
    public void setGXKJ(int GXKJ) {
        this.GXKJ = GXKJ;
    }

    public void setHQFW_YCGL_XJSQ(int HQFW_YCGL_XJSQ) {
        this.HQFW_YCGL_XJSQ = HQFW_YCGL_XJSQ;
    }

    public void setXZBG_DCDB(int XZBG_DCDB) {
        this.XZBG_DCDB = XZBG_DCDB;
    }

    public void setHQFW_WXGL_SJTJ(int HQFW_WXGL_SJTJ) {
        this.HQFW_WXGL_SJTJ = HQFW_WXGL_SJTJ;
    }

    public void setXZBG_DCDB_DBGW(int XZBG_DCDB_DBGW) {
        this.XZBG_DCDB_DBGW = XZBG_DCDB_DBGW;
    }

    public void setHQFW_ZCHC_XJSQ(int HQFW_ZCHC_XJSQ) {
        this.HQFW_ZCHC_XJSQ = HQFW_ZCHC_XJSQ;
    }

    public void setHQFW_WXGL(int HQFW_WXGL) {
        this.HQFW_WXGL = HQFW_WXGL;
    }

    public void setGXKJ_YZYK(int GXKJ_YZYK) {
        this.GXKJ_YZYK = GXKJ_YZYK;
    }

    public void setHQFW_ZBGL_ZBLD(int HQFW_ZBGL_ZBLD) {
        this.HQFW_ZBGL_ZBLD = HQFW_ZBGL_ZBLD;
    }

    public void setHQFW_STGL_PJTJ(int HQFW_STGL_PJTJ) {
        this.HQFW_STGL_PJTJ = HQFW_STGL_PJTJ;
    }

    public void setXZBG_HYGL_YBZZ(int XZBG_HYGL_YBZZ) {
        this.XZBG_HYGL_YBZZ = XZBG_HYGL_YBZZ;
    }

    public void setCWGL_BXGL_YBBX(int CWGL_BXGL_YBBX) {
        this.CWGL_BXGL_YBBX = CWGL_BXGL_YBBX;
    }

    /**
     * A later call overwrites an earlier one with nothing kept from before. setCWGL(1) then
     * setCWGL(4) leaves getCWGL() at 4, not 5.
     */
    public void setCWGL(int CWGL) {
        this.CWGL = CWGL;
    }

    public void setXZBG_HYGL_WCJD(int XZBG_HYGL_WCJD) {
        this.XZBG_HYGL_WCJD = XZBG_HYGL_WCJD;
    }

    public void setHQFW_ZCHC_PZGL(int HQFW_ZCHC_PZGL) {
        this.HQFW_ZCHC_PZGL = HQFW_ZCHC_PZGL;
    }

    public void setHQFW_STGL_CYGL(int HQFW_STGL_CYGL) {
        this.HQFW_STGL_CYGL = HQFW_STGL_CYGL;
    }

    public void setXZBG_GZDT_XJDT(int XZBG_GZDT_XJDT) {
        this.XZBG_GZDT_XJDT = XZBG_GZDT_XJDT;
    }

    public void setXZBG_BGYJ_LJX(int XZBG_BGYJ_LJX) {
        this.XZBG_BGYJ_LJX = XZBG_BGYJ_LJX;
    }

    public void setXZBG_GZDT_BMDT(int XZBG_GZDT_BMDT) {
        this.XZBG_GZDT_BMDT = XZBG_GZDT_BMDT;
    }

    public void setGDZC_ZCTJ_YBF(int GDZC_ZCTJ_YBF) {
        this.GDZC_ZCTJ_YBF = GDZC_ZCTJ_YBF;
    }

    public void setXZBG_GZDT_SJTJ(int XZBG_GZDT_SJTJ) {
        this.XZBG_GZDT_SJTJ = XZBG_GZDT_SJTJ;
    }

    public void setXZBG_YZGL_XJYZ(int XZBG_YZGL_XJYZ) {
        this.XZBG_YZGL_XJYZ = XZBG_YZGL_XJYZ;
    }

    public void setHQFW_WXGL_DBWX(int HQFW_WXGL_DBWX) {
        this.HQFW_WXGL_DBWX = HQFW_WXGL_DBWX;
    }

    public void setGWGL_GWSZ_HTGL(int GWGL_GWSZ_HTGL) {
        this.GWGL_GWSZ_HTGL = GWGL_GWSZ_HTGL;
    }

    public void setDAZX(int DAZX) {
        this.DAZX = DAZX;
    }

    public void setKQGL_KQTJ(int KQGL_KQTJ) {
        this.KQGL_KQTJ = KQGL_KQTJ;
    }

    /**
     * Every name here begins with two capitals, so under the JavaBeans naming rules the property
     * name derived from this accessor stays SY rather than being lower-cased. The same holds for
     * the other accessors, whose property names equal their field names.
     */
    public void setSY(int SY) {
        this.SY = SY;
    }

    public void setXZBG_GZDT_GLLD(int XZBG_GZDT_GLLD) {
        this.XZBG_GZDT_GLLD = XZBG_GZDT_GLLD;
    }

    public void setXZBG_YZGL_BJYZ(int XZBG_YZGL_BJYZ) {
        this.XZBG_YZGL_BJYZ = XZBG_YZGL_BJYZ;
    }

    public void setGDZC_ZCTJ_YSC(int GDZC_ZCTJ_YSC) {
        this.GDZC_ZCTJ_YSC = GDZC_ZCTJ_YSC;
    }

    public void setHQFW_YCGL_SJTJ(int HQFW_YCGL_SJTJ) {
        this.HQFW_YCGL_SJTJ = HQFW_YCGL_SJTJ;
    }

    public void setHQFW_YCGL_DBYC(int HQFW_YCGL_DBYC) {
        this.HQFW_YCGL_DBYC = HQFW_YCGL_DBYC;
    }

    public void setCWGL_BXGL_WDBX(int CWGL_BXGL_WDBX) {
        this.CWGL_BXGL_WDBX = CWGL_BXGL_WDBX;
    }

    public void setHQFW_ZCHC_BJSL(int HQFW_ZCHC_BJSL) {
        this.HQFW_ZCHC_BJSL = HQFW_ZCHC_BJSL;
    }

    public void setHQFW_YCGL_CLGL(int HQFW_YCGL_CLGL) {
        this.HQFW_YCGL_CLGL = HQFW_YCGL_CLGL;
    }

    public void setXZBG_GZRZ(int XZBG_GZRZ) {
        this.XZBG_GZRZ = XZBG_GZRZ;
    }

    public void setXZBG_BGYJ_CGX(int XZBG_BGYJ_CGX) {
        this.XZBG_BGYJ_CGX = XZBG_BGYJ_CGX;
    }

    public void setXZBG_HYGL_XJSQ(int XZBG_HYGL_XJSQ) {
        this.XZBG_HYGL_XJSQ = XZBG_HYGL_XJSQ;
    }

    public void setHQFW_WXGL_XJSQ(int HQFW_WXGL_XJSQ) {
        this.HQFW_WXGL_XJSQ = HQFW_WXGL_XJSQ;
    }

    public void setHQFW_STGL_CYPJ(int HQFW_STGL_CYPJ) {
        this.HQFW_STGL_CYPJ = HQFW_STGL_CYPJ;
    }

    public void setHQFW_YCGL_YBZZ(int HQFW_YCGL_YBZZ) {
        this.HQFW_YCGL_YBZZ = HQFW_YCGL_YBZZ;
    }

    public void setGWGL_GRWJG(int GWGL_GRWJG) {
        this.GWGL_GRWJG = GWGL_GRWJG;
    }

    public void setFZQX_ZDYFZ(int FZQX_ZDYFZ) {
        this.FZQX_ZDYFZ = FZQX_ZDYFZ;
    }

    public void setXZBG_YZGL_YZGL(int XZBG_YZGL_YZGL) {
        this.XZBG_YZGL_YZGL = XZBG_YZGL_YZGL;
    }

    public void setXZBG_BGYJ_SJX(int XZBG_BGYJ_SJX) {
        this.XZBG_BGYJ_SJX = XZBG_BGYJ_SJX;
    }

    public void setXZBG_GZDT_GZDT(int XZBG_GZDT_GZDT) {
        this.XZBG_GZDT_GZDT = XZBG_GZDT_GZDT;
    }

    public void setGWGL_YW(int GWGL_YW) {
        this.GWGL_YW = GWGL_YW;
    }

    public void setGWGL_GGWJG(int GWGL_GGWJG) {
        this.GWGL_GGWJG = GWGL_GGWJG;
    }

    public void setCWGL_XZGL_WDXZ(int CWGL_XZGL_WDXZ) {
        this.CWGL_XZGL_WDXZ = CWGL_XZGL_WDXZ;
    }

    public void setQJGL(int QJGL) {
        this.QJGL = QJGL;
    }

    public void setXZBG_DCDB_WDFB(int XZBG_DCDB_WDFB) {
        this.XZBG_DCDB_WDFB = XZBG_DCDB_WDFB;
    }

    public void setXZBG_RCGL_WDRC(int XZBG_RCGL_WDRC) {
        this.XZBG_RCGL_WDRC = XZBG_RCGL_WDRC;
    }

    public void setCWGL_BXGL_XJBX(int CWGL_BXGL_XJBX) {
        this.CWGL_BXGL_XJBX = CWGL_BXGL_XJBX;
    }

    public void setXZBG_HYGL_HYSX(int XZBG_HYGL_HYSX) {
        this.XZBG_HYGL_HYSX = XZBG_HYGL_HYSX;
    }

    public void setGWGL_BW(int GWGL_BW) {
        this.GWGL_BW = GWGL_BW;
    }

    public void setHQFW_WXGL_YBWX(int HQFW_WXGL_YBWX) {
        this.HQFW_WXGL_YBWX = HQFW_WXGL_YBWX;
    }

    public void setGWGL_BQ(int GWGL_BQ) {
        this.GWGL_BQ = GWGL_BQ;
    }

    public void setHQFW_BAGL(int HQFW_BAGL) {
        this.HQFW_BAGL = HQFW_BAGL;
    }

    public void setDAZX_DAGL(int DAZX_DAGL) {
        this.DAZX_DAGL = DAZX_DAGL;
    }

    public void setXZBG_YZGL(int XZBG_YZGL) {
        this.XZBG_YZGL = XZBG_YZGL;
    }

    public void setGXKJ_YZYK_GXWJ(int GXKJ_YZYK_GXWJ) {
        this.GXKJ_YZYK_GXWJ = GXKJ_YZYK_GXWJ;
    }

    public void setQJGL_JTSP(int QJGL_JTSP) {
        this.QJGL_JTSP = QJGL_JTSP;
    }

    public void setHQFW_WXGL_WXXM(int HQFW_WXGL_WXXM) {
        this.HQFW_WXGL_WXXM = HQFW_WXGL_WXXM;
    }

    public void setXZBG_GZDT(int XZBG_GZDT) {
        this.XZBG_GZDT = XZBG_GZDT;
    }

    public void setFZQX_JSQX(int FZQX_JSQX) {
        this.FZQX_JSQX = FZQX_JSQX;
    }

    public void setCWGL_BXGL(int CWGL_BXGL) {
        this.CWGL_BXGL = CWGL_BXGL;
    }

    public void setXZBG_HYGL_DBHY(int XZBG_HYGL_DBHY) {
        this.XZBG_HYGL_DBHY = XZBG_HYGL_DBHY;
    }

    public void setHQFW_YCGL(int HQFW_YCGL) {
        this.HQFW_YCGL = HQFW_YCGL;
    }

    public void setGWGL_FZL(int GWGL_FZL) {
        this.GWGL_FZL = GWGL_FZL;
    }

    public void setXZBG_HYGL_HYSGL(int XZBG_HYGL_HYSGL) {
        this.XZBG_HYGL_HYSGL = XZBG_HYGL_HYSGL;
    }

    public void setHQFW(int HQFW) {
        this.HQFW = HQFW;
    }

    public void setGWGL_ZW(int GWGL_ZW) {
        this.GWGL_ZW = GWGL_ZW;
    }

    public void setHQFW_ZCHC_DBSL(int HQFW_ZCHC_DBSL) {
        this.HQFW_ZCHC_DBSL = HQFW_ZCHC_DBSL;
    }

    public void setHQFW_YCGL_BJYC(int HQFW_YCGL_BJYC) {
        this.HQFW_YCGL_BJYC = HQFW_YCGL_BJYC;
    }

    public void setXZBG_HYGL(int XZBG_HYGL) {
        this.XZBG_HYGL = XZBG_HYGL;
    }

    public void setHQFW_STGL(int HQFW_STGL) {
        this.HQFW_STGL = HQFW_STGL;
    }

    public void setGDZC_ZCPD(int GDZC_ZCPD) {
        this.GDZC_ZCPD = GDZC_ZCPD;
    }

    public void setGDZC_ZCTJ_ZCZZ(int GDZC_ZCTJ_ZCZZ) {
        this.GDZC_ZCTJ_ZCZZ = GDZC_ZCTJ_ZCZZ;
    }

    public void setHQFW_ZCHC_YBZZ(int HQFW_ZCHC_YBZZ) {
        this.HQFW_ZCHC_YBZZ = HQFW_ZCHC_YBZZ;
    }

    public void setXZBG_YZGL_SJTJ(int XZBG_YZGL_SJTJ) {
        this.XZBG_YZGL_SJTJ = XZBG_YZGL_SJTJ;
    }

    public void setHQFW_YCGL_DFHCL(int HQFW_YCGL_DFHCL) {
        this.HQFW_YCGL_DFHCL = HQFW_YCGL_DFHCL;
    }

    public void setXZBG_HYGL_HYSTJ(int XZBG_HYGL_HYSTJ) {
        this.XZBG_HYGL_HYSTJ = XZBG_HYGL_HYSTJ;
    }

    /**
     * The parameter and the assigned field both carry the _BJ suffix, but the method name does
     * not. setCWGL_BXGL_BJBX(7) stores 7 in CWGL_BXGL_BJBX_BJ, and getCWGL_BXGL_BJBX then returns
     * 7.
     */
    public void setCWGL_BXGL_BJBX(int CWGL_BXGL_BJBX_BJ) {
        this.CWGL_BXGL_BJBX_BJ = CWGL_BXGL_BJBX_BJ;
    }

    public void setCWGL_XZGL(int CWGL_XZGL) {
        this.CWGL_XZGL = CWGL_XZGL;
    }

    public void setHQFW_STGL_CSGL(int HQFW_STGL_CSGL) {
        this.HQFW_STGL_CSGL = HQFW_STGL_CSGL;
    }

    public void setHQFW_STGL_RYPJ(int HQFW_STGL_RYPJ) {
        this.HQFW_STGL_RYPJ = HQFW_STGL_RYPJ;
    }

    public void setHQFW_WXGL_PZGL(int HQFW_WXGL_PZGL) {
        this.HQFW_WXGL_PZGL = HQFW_WXGL_PZGL;
    }

    public void setFZQX(int FZQX) {
        this.FZQX = FZQX;
    }

    public void setXZBG_RCGL(int XZBG_RCGL) {
        this.XZBG_RCGL = XZBG_RCGL;
    }

    public void setXZBG_BGYJ_FJX(int XZBG_BGYJ_FJX) {
        this.XZBG_BGYJ_FJX = XZBG_BGYJ_FJX;
    }

    public void setHQFW_YCGL_PZGL(int HQFW_YCGL_PZGL) {
        this.HQFW_YCGL_PZGL = HQFW_YCGL_PZGL;
    }

    public void setHQFW_ZBGL(int HQFW_ZBGL) {
        this.HQFW_ZBGL = HQFW_ZBGL;
    }

    public void setXZBG_BGYJ_YJSZ(int XZBG_BGYJ_YJSZ) {
        this.XZBG_BGYJ_YJSZ = XZBG_BGYJ_YJSZ;
    }

    public void setTXJL(int TXJL) {
        this.TXJL = TXJL;
    }

    public void setGWGL_XJGW(int GWGL_XJGW) {
        this.GWGL_XJGW = GWGL_XJGW;
    }

    public void setHQFW_ZCHC_HCGL(int HQFW_ZCHC_HCGL) {
        this.HQFW_ZCHC_HCGL = HQFW_ZCHC_HCGL;
    }

    public void setTXJL_TXL(int TXJL_TXL) {
        this.TXJL_TXL = TXJL_TXL;
    }

    public void setXZBG_GZDT_LMSZ(int XZBG_GZDT_LMSZ) {
        this.XZBG_GZDT_LMSZ = XZBG_GZDT_LMSZ;
    }

    public void setCWGL_XZGL_XZLR(int CWGL_XZGL_XZLR) {
        this.CWGL_XZGL_XZLR = CWGL_XZGL_XZLR;
    }

    public void setGWGL_GWSZ_WHGL(int GWGL_GWSZ_WHGL) {
        this.GWGL_GWSZ_WHGL = GWGL_GWSZ_WHGL;
    }

    public void setGDZC_PZGL_JLDWPZ(int GDZC_PZGL_JLDWPZ) {
        this.GDZC_PZGL_JLDWPZ = GDZC_PZGL_JLDWPZ;
    }

    public void setSYGL_GGWJGL(int SYGL_GGWJGL) {
        this.SYGL_GGWJGL = SYGL_GGWJGL;
    }

    public void setGDZC(int GDZC) {
        this.GDZC = GDZC;
    }

    public void setXZBG_YZGL_YBYZ(int XZBG_YZGL_YBYZ) {
        this.XZBG_YZGL_YBYZ = XZBG_YZGL_YBYZ;
    }

    public void setKQGL(int KQGL) {
        this.KQGL = KQGL;
    }

    public void setGWGL_GWSZ(int GWGL_GWSZ) {
        this.GWGL_GWSZ = GWGL_GWSZ;
    }

    public void setSYGL(int SYGL) {
        this.SYGL = SYGL;
    }

    /**
     * Stores only XZBG. Setting it does not spread to the XZBG_* fields, and setting them does not
     * roll up into it.
     */
    public void setXZBG(int XZBG) {
        this.XZBG = XZBG;
    }

    public void setHQFW_YCGL_SJGL(int HQFW_YCGL_SJGL) {
        this.HQFW_YCGL_SJGL = HQFW_YCGL_SJGL;
    }

    public void setGWGL(int GWGL) {
        this.GWGL = GWGL;
    }

    public void setGDZC_PZGL_LZPZ(int GDZC_PZGL_LZPZ) {
        this.GDZC_PZGL_LZPZ = GDZC_PZGL_LZPZ;
    }

    public void setGWGL_GWSZ_SPDGL(int GWGL_GWSZ_SPDGL) {
        this.GWGL_GWSZ_SPDGL = GWGL_GWSZ_SPDGL;
    }

    public void setHQFW_ZBGL_ZBGB(int HQFW_ZBGL_ZBGB) {
        this.HQFW_ZBGL_ZBGB = HQFW_ZBGL_ZBGB;
    }

    /**
     * Final setter, pairing with the last declared field. Like every other setter it overwrites
     * without checking.
     */
    public void setXZBG_HYGL_BJHY(int XZBG_HYGL_BJHY) {
        this.XZBG_HYGL_BJHY = XZBG_HYGL_BJHY;
    }

    /**
     * Each getter returns the stored field as it is, with no computation, default substitution or
     * exception. On an instance whose setter was never called, the result is 0.
     */
    public int getXZBG_GZRZ_WDRZ() {
        return XZBG_GZRZ_WDRZ;
    }

    public int getXZBG_BGYJ() {
        return XZBG_BGYJ;
    }

    public int getGDZC_ZCTJ_ZCTZ() {
        return GDZC_ZCTJ_ZCTZ;
    }

    public int getXZBG_BGYJ_XYJ() {
        return XZBG_BGYJ_XYJ;
    }

    public int getGDZC_PZGL_ZTPZ() {
        return GDZC_PZGL_ZTPZ;
    }

    public int getGWGL_GWJS() {
        return GWGL_GWJS;
    }

    public int getQJGL_QJGS() {
        return QJGL_QJGS;
    }

    public int getGXKJ_YZYK_GRWJ() {
        return GXKJ_YZYK_GRWJ;
    }

    public int getTXJL_BGDH() {
        return TXJL_BGDH;
    }

    public int getXZBG_DCDB_WDRW() {
        return XZBG_DCDB_WDRW;
    }

    public int getQJGL_WDJT() {
        return QJGL_WDJT;
    }

    public int getXZBG_DCDB_DBFP() {
        return XZBG_DCDB_DBFP;
    }

    public int getHQFW_ZCHC_HCTJ() {
        return HQFW_ZCHC_HCTJ;
    }

    public int getGWGL_DBJ() {
        return GWGL_DBJ;
    }

    public int getHQFW_KQGL() {
        return HQFW_KQGL;
    }

    public int getHQFW_ZBGL_ZBB() {
        return HQFW_ZBGL_ZBB;
    }

    public int getGWGL_BWZZ() {
        return GWGL_BWZZ;
    }

    public int getTXJL_JSLT() {
        return TXJL_JSLT;
    }

    public int getCWGL_BXGL_DBBX() {
        return CWGL_BXGL_DBBX;
    }

    public int getHQFW_ZBGL_ZBFA() {
        return HQFW_ZBGL_ZBFA;
    }

    public int getXZBG_YZGL_DBYZ() {
        return XZBG_YZGL_DBYZ;
    }

    public int getHQFW_ZCHC() {
        return HQFW_ZCHC;
    }

    public int getGWGL_DJB() {
        return GWGL_DJB;
    }

    public int getKQGL_KQJL() {
        return KQGL_KQJL;
    }

    public int getHQFW_WXGL_BJWX() {
        return HQFW_WXGL_BJWX;
    }

    public int getQJGL_JTGD() {
        return QJGL_JTGD;
    }

    public int getKQGL_KQBB() {
        return KQGL_KQBB;
    }

    public int getFZQX_CSFZR() {
        return FZQX_CSFZR;
    }

    public int getGXKJ() {
        return GXKJ;
    }

    public int getHQFW_YCGL_XJSQ() {
        return HQFW_YCGL_XJSQ;
    }

    public int getXZBG_DCDB() {
        return XZBG_DCDB;
    }

    public int getHQFW_WXGL_SJTJ() {
        return HQFW_WXGL_SJTJ;
    }

    public int getXZBG_DCDB_DBGW() {
        return XZBG_DCDB_DBGW;
    }

    public int getHQFW_ZCHC_XJSQ() {
        return HQFW_ZCHC_XJSQ;
    }

    public int getHQFW_WXGL() {
        return HQFW_WXGL;
    }

    public int getGXKJ_YZYK() {
        return GXKJ_YZYK;
    }

    public int getHQFW_ZBGL_ZBLD() {
        return HQFW_ZBGL_ZBLD;
    }

    public int getHQFW_STGL_PJTJ() {
        return HQFW_STGL_PJTJ;
    }

    public int getXZBG_HYGL_YBZZ() {
        return XZBG_HYGL_YBZZ;
    }

    public int getCWGL_BXGL_YBBX() {
        return CWGL_BXGL_YBBX;
    }

    public int getCWGL() {
        return CWGL;
    }

    public int getXZBG_HYGL_WCJD() {
        return XZBG_HYGL_WCJD;
    }

    public int getHQFW_ZCHC_PZGL() {
        return HQFW_ZCHC_PZGL;
    }

    public int getHQFW_STGL_CYGL() {
        return HQFW_STGL_CYGL;
    }

    public int getXZBG_GZDT_XJDT() {
        return XZBG_GZDT_XJDT;
    }

    public int getXZBG_BGYJ_LJX() {
        return XZBG_BGYJ_LJX;
    }

    public int getXZBG_GZDT_BMDT() {
        return XZBG_GZDT_BMDT;
    }

    public int getGDZC_ZCTJ_YBF() {
        return GDZC_ZCTJ_YBF;
    }

    public int getXZBG_GZDT_SJTJ() {
        return XZBG_GZDT_SJTJ;
    }

    public int getXZBG_YZGL_XJYZ() {
        return XZBG_YZGL_XJYZ;
    }

    public int getHQFW_WXGL_DBWX() {
        return HQFW_WXGL_DBWX;
    }

    public int getGWGL_GWSZ_HTGL() {
        return GWGL_GWSZ_HTGL;
    }

    public int getDAZX() {
        return DAZX;
    }

    public int getKQGL_KQTJ() {
        return KQGL_KQTJ;
    }

    public int getSY() {
        return SY;
    }

    public int getXZBG_GZDT_GLLD() {
        return XZBG_GZDT_GLLD;
    }

    public int getXZBG_YZGL_BJYZ() {
        return XZBG_YZGL_BJYZ;
    }

    public int getGDZC_ZCTJ_YSC() {
        return GDZC_ZCTJ_YSC;
    }

    public int getHQFW_YCGL_SJTJ() {
        return HQFW_YCGL_SJTJ;
    }

    public int getHQFW_YCGL_DBYC() {
        return HQFW_YCGL_DBYC;
    }

    public int getCWGL_BXGL_WDBX() {
        return CWGL_BXGL_WDBX;
    }

    public int getHQFW_ZCHC_BJSL() {
        return HQFW_ZCHC_BJSL;
    }

    public int getHQFW_YCGL_CLGL() {
        return HQFW_YCGL_CLGL;
    }

    public int getXZBG_GZRZ() {
        return XZBG_GZRZ;
    }

    public int getXZBG_BGYJ_CGX() {
        return XZBG_BGYJ_CGX;
    }

    public int getXZBG_HYGL_XJSQ() {
        return XZBG_HYGL_XJSQ;
    }

    public int getHQFW_WXGL_XJSQ() {
        return HQFW_WXGL_XJSQ;
    }

    public int getHQFW_STGL_CYPJ() {
        return HQFW_STGL_CYPJ;
    }

    public int getHQFW_YCGL_YBZZ() {
        return HQFW_YCGL_YBZZ;
    }

    public int getGWGL_GRWJG() {
        return GWGL_GRWJG;
    }

    public int getFZQX_ZDYFZ() {
        return FZQX_ZDYFZ;
    }

    public int getXZBG_YZGL_YZGL() {
        return XZBG_YZGL_YZGL;
    }

    public int getXZBG_BGYJ_SJX() {
        return XZBG_BGYJ_SJX;
    }

    public int getXZBG_GZDT_GZDT() {
        return XZBG_GZDT_GZDT;
    }

    public int getGWGL_YW() {
        return GWGL_YW;
    }

    public int getGWGL_GGWJG() {
        return GWGL_GGWJG;
    }

    public int getCWGL_XZGL_WDXZ() {
        return CWGL_XZGL_WDXZ;
    }

    public int getQJGL() {
        return QJGL;
    }

    public int getXZBG_DCDB_WDFB() {
        return XZBG_DCDB_WDFB;
    }

    public int getXZBG_RCGL_WDRC() {
        return XZBG_RCGL_WDRC;
    }

    public int getCWGL_BXGL_XJBX() {
        return CWGL_BXGL_XJBX;
    }

    public int getXZBG_HYGL_HYSX() {
        return XZBG_HYGL_HYSX;
    }

    public int getGWGL_BW() {
        return GWGL_BW;
    }

    public int getHQFW_WXGL_YBWX() {
        return HQFW_WXGL_YBWX;
    }

    public int getGWGL_BQ() {
        return GWGL_BQ;
    }

    public int getHQFW_BAGL() {
        return HQFW_BAGL;
    }

    public int getDAZX_DAGL() {
        return DAZX_DAGL;
    }

    public int getXZBG_YZGL() {
        return XZBG_YZGL;
    }

    public int getGXKJ_YZYK_GXWJ() {
        return GXKJ_YZYK_GXWJ;
    }

    public int getQJGL_JTSP() {
        return QJGL_JTSP;
    }

    public int getHQFW_WXGL_WXXM() {
        return HQFW_WXGL_WXXM;
    }

    public int getXZBG_GZDT() {
        return XZBG_GZDT;
    }

    public int getFZQX_JSQX() {
        return FZQX_JSQX;
    }

    /**
     * Returns only CWGL_BXGL. Values written through setCWGL_BXGL_YBBX, setCWGL_BXGL_WDBX or the
     * other CWGL_BXGL_* setters do not show up here.
     */
    public int getCWGL_BXGL() {
        return CWGL_BXGL;
    }

    public int getXZBG_HYGL_DBHY() {
        return XZBG_HYGL_DBHY;
    }

    public int getHQFW_YCGL() {
        return HQFW_YCGL;
    }

    public int getGWGL_FZL() {
        return GWGL_FZL;
    }

    public int getXZBG_HYGL_HYSGL() {
        return XZBG_HYGL_HYSGL;
    }

    public int getHQFW() {
        return HQFW;
    }

    public int getGWGL_ZW() {
        return GWGL_ZW;
    }

    public int getHQFW_ZCHC_DBSL() {
        return HQFW_ZCHC_DBSL;
    }

    public int getHQFW_YCGL_BJYC() {
        return HQFW_YCGL_BJYC;
    }

    public int getXZBG_HYGL() {
        return XZBG_HYGL;
    }

    public int getHQFW_STGL() {
        return HQFW_STGL;
    }

    public int getGDZC_ZCPD() {
        return GDZC_ZCPD;
    }

    public int getGDZC_ZCTJ_ZCZZ() {
        return GDZC_ZCTJ_ZCZZ;
    }

    public int getHQFW_ZCHC_YBZZ() {
        return HQFW_ZCHC_YBZZ;
    }

    public int getXZBG_YZGL_SJTJ() {
        return XZBG_YZGL_SJTJ;
    }

    public int getHQFW_YCGL_DFHCL() {
        return HQFW_YCGL_DFHCL;
    }

    public int getXZBG_HYGL_HYSTJ() {
        return XZBG_HYGL_HYSTJ;
    }

    /**
     * Reads CWGL_BXGL_BJBX_BJ, the field written by setCWGL_BXGL_BJBX. The accessor pair stays
     * consistent even though the field has a longer name.
     */
    public int getCWGL_BXGL_BJBX() {
        return CWGL_BXGL_BJBX_BJ;
    }

    public int getCWGL_XZGL() {
        return CWGL_XZGL;
    }

    public int getHQFW_STGL_CSGL() {
        return HQFW_STGL_CSGL;
    }

    public int getHQFW_STGL_RYPJ() {
        return HQFW_STGL_RYPJ;
    }

    public int getHQFW_WXGL_PZGL() {
        return HQFW_WXGL_PZGL;
    }

    public int getFZQX() {
        return FZQX;
    }

    public int getXZBG_RCGL() {
        return XZBG_RCGL;
    }

    public int getXZBG_BGYJ_FJX() {
        return XZBG_BGYJ_FJX;
    }

    public int getHQFW_YCGL_PZGL() {
        return HQFW_YCGL_PZGL;
    }

    public int getHQFW_ZBGL() {
        return HQFW_ZBGL;
    }

    public int getXZBG_BGYJ_YJSZ() {
        return XZBG_BGYJ_YJSZ;
    }

    public int getTXJL() {
        return TXJL;
    }

    public int getGWGL_XJGW() {
        return GWGL_XJGW;
    }

    public int getHQFW_ZCHC_HCGL() {
        return HQFW_ZCHC_HCGL;
    }

    public int getTXJL_TXL() {
        return TXJL_TXL;
    }

    public int getXZBG_GZDT_LMSZ() {
        return XZBG_GZDT_LMSZ;
    }

    public int getCWGL_XZGL_XZLR() {
        return CWGL_XZGL_XZLR;
    }

    public int getGWGL_GWSZ_WHGL() {
        return GWGL_GWSZ_WHGL;
    }

    public int getGDZC_PZGL_JLDWPZ() {
        return GDZC_PZGL_JLDWPZ;
    }

    public int getSYGL_GGWJGL() {
        return SYGL_GGWJGL;
    }

    public int getGDZC() {
        return GDZC;
    }

    public int getXZBG_YZGL_YBYZ() {
        return XZBG_YZGL_YBYZ;
    }

    public int getKQGL() {
        return KQGL;
    }

    public int getGWGL_GWSZ() {
        return GWGL_GWSZ;
    }

    public int getSYGL() {
        return SYGL;
    }

    /**
     * Does not sum or combine the XZBG_* fields. With setXZBG_BGYJ(2) and setXZBG_HYGL(3) called
     * and XZBG never set, this returns 0.
     */
    public int getXZBG() {
        return XZBG;
    }

    public int getHQFW_YCGL_SJGL() {
        return HQFW_YCGL_SJGL;
    }

    public int getGWGL() {
        return GWGL;
    }

    public int getGDZC_PZGL_LZPZ() {
        return GDZC_PZGL_LZPZ;
    }

    public int getGWGL_GWSZ_SPDGL() {
        return GWGL_GWSZ_SPDGL;
    }

    public int getHQFW_ZBGL_ZBGB() {
        return HQFW_ZBGL_ZBGB;
    }

    /**
     * Final getter, matching the last setter and the last declared field. Like the others it
     * returns the stored value, or 0 if the value was never set.
     */
    public int getXZBG_HYGL_BJHY() {
        return XZBG_HYGL_BJHY;
    }
}
