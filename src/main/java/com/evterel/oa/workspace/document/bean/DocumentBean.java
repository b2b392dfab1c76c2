/*
 * Holds a result as one outer object that wraps a list of item records. Each item is a flat,
 * mutable holder of named values with plain get and set pairs and no other logic. Values move only
 * through these accessors: a setter stores exactly what it receives, and the matching getter
 * returns it unchanged, with no parsing, trimming, defaulting or checks. The list and every item
 * field start unset, so they read as null until a setter runs; the one int field reads as 0
 * instead. Both the wrapper and the item type extend BaseModel, so each inherits whatever that
 * base declares.
 */
package com.evterel.oa.workspace.document.bean;

import com.evterel.oa.base.bean.BaseModel;

import java.util.List;

/**
 * Its only state of its own is the item list. The item type is declared inside it as an inner
 * class, so a wrapper instance is also the enclosing instance each item is tied to.
 */
public class DocumentBean  extends BaseModel {

    /**
     * Stays null until setData is called, because no initializer or constructor assigns it. Code
     * that walks the list must handle null as well as an empty list.
     */
    private List<DocumentItemBean> data;

    /**
     * Returns the stored list object itself, not a copy. Adding, removing or replacing elements
     * through the returned reference changes what this bean holds.
     */
    public List<DocumentItemBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's reference as given, so later changes the caller makes to that list show
     * through getData. Passing null puts the field back to its initial unset state.
     */
    public void setData(List<DocumentItemBean> data) {
        this.data = data;
    }

    /**
     * Declared without static, so each instance carries a hidden reference to an enclosing
     * DocumentBean, and its implicit constructor needs one. Code that creates an item outside the
     * wrapper must write outerBean.new DocumentItemBean(). Making it a static nested class removes
     * that need but changes how it is created wherever it is instantiated. Fields come in two
     * declared groups, each followed by its accessors. Where a field sits in the class body has no
     * effect on behaviour.
     */
    public class DocumentItemBean extends BaseModel{
        /**
         * Every field in this group is a String except is_urgent. Names keep their underscores and
         * lowercase start, and each accessor is get or set plus the name with its first letter
         * capitalised, so getCreate_name reads create_name. Renaming a field without its accessors
         * still compiles but breaks the one-to-one pairing the rest of the class follows.
         */
        private String create_name;
        /**
         * Date and time values here are Strings, so no format is enforced. Sorting them with
         * compareTo goes character by character; for example, "9" sorts after "10" because '9' is
         * greater than '1'. Such a sort matches time order only when every value uses the same
         * zero-padded layout.
         */
        private String create_date;
        private String deptname;
        private String folder_name;
        /**
         * fid and id are two independent fields, and setting one never changes the other.
         */
        private String fid;
        private String status_name;
        private String cabinet_name;
        private String next_name;
        /**
         * Held as a String, so two ids match by content only through equals; == compares object
         * identity. A numeric use needs a parse by the caller.
         */
        private String id;
        private String create_uid;
        private String paper_register_id;
        private String fwjg;
        private String wjjz;
        private String self_num;
        private String reg_del;
        private String fl_num;
        private String paper_num_id;
        private String paper_num;
        private String qfr;
        private String qf;
        private String qf_time;
        private String lwjg;
        private String lwwh;
        private String gwzl;
        private String number;
        /**
         * A String, so arithmetic or numeric comparison needs Integer.parseInt. That call throws
         * NumberFormatException on null-free but empty or non-digit text, and on null as well, so
         * callers should guard for unset values first.
         */
        private String year;
        /**
         * Same rule as year: text in, text out. A count read from here must be parsed, and unset
         * reads as null rather than 0.
         */
        private String page_num;
        private String gdjg;
        private String bcnx;
        private String mj;
        private String jjcd;
        private String sw_time;
        private String cbbm;
        private String cbr;
        /**
         * end_time is kept apart from every other time field. Nothing here checks that it comes
         * after a start value, so the caller must enforce any ordering between them.
         */
        private String end_time;
        private String xbbm;
        private String spd;
        private String spd_file_id;
        private String word_id;
        private String title;
        private String zsdw;
        private String csdw;
        private String note;
        private String xxgk;
        private String zw;
        private String old_file_id;
        private String zw_ps_id;
        private String zw_cg_id;
        private String zw_file_id;
        private String add_file;
        private String status;
        private String cancel;
        private String is_del;
        private String dj_time;
        private String next_user;
        private String now_user;
        private String the_last;
        private String auditor;
        private String create_time;
        private String type;
        private String fwyj;
        private String fwyj_file_id;
        private String to_name;
        private String from_name;
        private String record;
        /**
         * Unlike is_urgent, the is_ fields in this group are Strings. A test on them must compare
         * text with equals and handle null as a separate case, since any text at all is accepted.
         */
        private String is_sign;
        private String wzsxr;
        private String fgshr;
        private String hbr;
        private String fzr;
        private String zwdw;
        private String is_release;
        /**
         * The only primitive field of the item. Unlike the String fields it cannot hold null, so
         * an unset value and an explicit 0 look the same through getIs_urgent.
         */
        private int is_urgent;
        private String spd_remarks;
        private String spd_fhr;
        private String spd_jdr;
        private String spd_wzss;
        private String spd_clgc;
        private String spd_nbyj;
        /**
         * The fields that share the spd_ prefix are plain independent Strings like the rest. The
         * prefix groups them by name only; nothing sets, clears or checks them together.
         */
        private String spd_ldps;
        private String spd_sfjzsc;
        private String spd_ff_time;
        private String spd_add_file;
        private String spd_ggbm;
        private String spd_spsx;
        private String spd_sxbh;
        private String spd_sprjbqk;
        private String spd_jldps;
        private String spd_jldyj;
        private String spd_xzspyj;
        private String spd_jbgsyj;
        private String spd_ywcsyj;
        private String spd_csfzryj;
        private String spd_bgszryj;
        private String spd_qjxm;
        private String spd_qjdwzw;
        private String spd_qjstime;
        private String spd_qjetime;
        private String spd_qjfzrdh;
        private String spd_qjsy;
        private String spd_blsx;
        private String spd_lxdh;
        private String spd_sqgknrzy;
        private String spd_fzrqm;
        private String spd_hjkstime;
        private String spd_hjbmtime;
        private String spd_hydd;
        private String spd_hyzjr;
        private String spd_hyqtyq;
        private String spd_hychyq;
        private String spd_dhthsj;
        private String spd_dhlhr;
        private String spd_dhhm;
        private String spd_dhzy;
        private String spd_jdrq;
        private String spd_jddh;
        private String spd_jycj;
        private String spd_cbnr;
        private String spd_ygcs;
        /**
         * Last field of the first group. Its accessors are also the last of that group's pairs
         * before the second group of fields begins.
         */
        private String csr;

        /**
         * Kept apart from cbr and next_user. Nothing in this class fills either one from the
         * other, so each pair is written and read on its own.
         */
        private String cbr_name;
        private String next_user_name;

        /**
         * The pattern shared by every accessor below. The getter returns the field as stored. The
         * setter overwrites it with its argument, including null or an empty string, and touches
         * no other field.
         */
        public String getCreate_name() {
            return create_name;
        }

        public void setCreate_name(String create_name) {
            this.create_name = create_name;
        }

        public String getFid() {
            return fid;
        }

        /**
         * Assigns through this. because the parameter has exactly the field's name. Without the
         * qualifier the parameter would be assigned to itself and fid would stay null.
         */
        public void setFid(String fid) {
            this.fid = fid;
        }

        public String getCreate_date() {
            return create_date;
        }

        public void setCreate_date(String create_date) {
            this.create_date = create_date;
        }

        public String getDeptname() {
            return deptname;
        }

        public void setDeptname(String deptname) {
            this.deptname = deptname;
        }

        public String getStatus_name() {
            return status_name;
        }

        public void setStatus_name(String status_name) {
            this.status_name = status_name;
        }

        public String getFolder_name() {
            return folder_name;
        }

        public void setFolder_name(String folder_name) {
            this.folder_name = folder_name;
        }

        public String getCabinet_name() {
            return cabinet_name;
        }

        public void setCabinet_name(String cabinet_name) {
            this.cabinet_name = cabinet_name;
        }

        public String getNext_name() {
            return next_name;
        }

        public void setNext_name(String next_name) {
            this.next_name = next_name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCreate_uid() {
            return create_uid;
        }

        public void setCreate_uid(String create_uid) {
            this.create_uid = create_uid;
        }

        public String getPaper_register_id() {
            return paper_register_id;
        }

        public void setPaper_register_id(String paper_register_id) {
            this.paper_register_id = paper_register_id;
        }

        public String getFwjg() {
            return fwjg;
        }

        public void setFwjg(String fwjg) {
            this.fwjg = fwjg;
        }

        public String getWjjz() {
            return wjjz;
        }

        public void setWjjz(String wjjz) {
            this.wjjz = wjjz;
        }

        public String getSelf_num() {
            return self_num;
        }

        public void setSelf_num(String self_num) {
            this.self_num = self_num;
        }

        public String getReg_del() {
            return reg_del;
        }

        public void setReg_del(String reg_del) {
            this.reg_del = reg_del;
        }

        public String getFl_num() {
            return fl_num;
        }

        public void setFl_num(String fl_num) {
            this.fl_num = fl_num;
        }

        public String getPaper_num_id() {
            return paper_num_id;
        }

        public void setPaper_num_id(String paper_num_id) {
            this.paper_num_id = paper_num_id;
        }

        public String getPaper_num() {
            return paper_num;
        }

        public void setPaper_num(String paper_num) {
            this.paper_num = paper_num;
        }

        public String getQfr() {
            return qfr;
        }

        public void setQfr(String qfr) {
            this.qfr = qfr;
        }

        public String getQf() {
            return qf;
        }

        public void setQf(String qf) {
            this.qf = qf;
        }

        public String getQf_time() {
            return qf_time;
        }

        public void setQf_time(String qf_time) {
            this.qf_time = qf_time;
        }

        public String getLwjg() {
            return lwjg;
        }

        public void setLwjg(String lwjg) {
            this.lwjg = lwjg;
        }

        public String getLwwh() {
            return lwwh;
        }

        public void setLwwh(String lwwh) {
            this.lwwh = lwwh;
        }

        public String getGwzl() {
            return gwzl;
        }

        public void setGwzl(String gwzl) {
            this.gwzl = gwzl;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getYear() {
            return year;
        }

        public void setYear(String year) {
            this.year = year;
        }

        public String getPage_num() {
            return page_num;
        }

        public void setPage_num(String page_num) {
            this.page_num = page_num;
        }

        public String getGdjg() {
            return gdjg;
        }

        public void setGdjg(String gdjg) {
            this.gdjg = gdjg;
        }

        public String getBcnx() {
            return bcnx;
        }

        public void setBcnx(String bcnx) {
            this.bcnx = bcnx;
        }

        public String getMj() {
            return mj;
        }

        public void setMj(String mj) {
            this.mj = mj;
        }

        public String getJjcd() {
            return jjcd;
        }

        public void setJjcd(String jjcd) {
            this.jjcd = jjcd;
        }

        public String getSw_time() {
            return sw_time;
        }

        public void setSw_time(String sw_time) {
            this.sw_time = sw_time;
        }

        public String getCbbm() {
            return cbbm;
        }

        public void setCbbm(String cbbm) {
            this.cbbm = cbbm;
        }

        public String getCbr() {
            return cbr;
        }

        public void setCbr(String cbr) {
            this.cbr = cbr;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getXbbm() {
            return xbbm;
        }

        public void setXbbm(String xbbm) {
            this.xbbm = xbbm;
        }

        public String getSpd() {
            return spd;
        }

        public void setSpd(String spd) {
            this.spd = spd;
        }

        public String getSpd_file_id() {
            return spd_file_id;
        }

        public void setSpd_file_id(String spd_file_id) {
            this.spd_file_id = spd_file_id;
        }

        public String getWord_id() {
            return word_id;
        }

        public void setWord_id(String word_id) {
            this.word_id = word_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getZsdw() {
            return zsdw;
        }

        public void setZsdw(String zsdw) {
            this.zsdw = zsdw;
        }

        public String getCsdw() {
            return csdw;
        }

        public void setCsdw(String csdw) {
            this.csdw = csdw;
        }

        public String getNote() {
            return note;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public String getXxgk() {
            return xxgk;
        }

        public void setXxgk(String xxgk) {
            this.xxgk = xxgk;
        }

        public String getZw() {
            return zw;
        }

        public void setZw(String zw) {
            this.zw = zw;
        }

        public String getOld_file_id() {
            return old_file_id;
        }

        public void setOld_file_id(String old_file_id) {
            this.old_file_id = old_file_id;
        }

        public String getZw_ps_id() {
            return zw_ps_id;
        }

        public void setZw_ps_id(String zw_ps_id) {
            this.zw_ps_id = zw_ps_id;
        }

        public String getZw_cg_id() {
            return zw_cg_id;
        }

        public void setZw_cg_id(String zw_cg_id) {
            this.zw_cg_id = zw_cg_id;
        }

        public String getZw_file_id() {
            return zw_file_id;
        }

        public void setZw_file_id(String zw_file_id) {
            this.zw_file_id = zw_file_id;
        }

        public String getAdd_file() {
            return add_file;
        }

        public void setAdd_file(String add_file) {
            this.add_file = add_file;
        }

        /**
         * status and status_name are independent fields. Writing one through its setter leaves the
         * other as it was.
         */
        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getCancel() {
            return cancel;
        }

        public void setCancel(String cancel) {
            this.cancel = cancel;
        }

        /**
         * is_del here and IsDelete in the second group are separate fields with separate
         * accessors. A value written through setIs_del is not seen by getIsDelete.
         */
        public String getIs_del() {
            return is_del;
        }

        public void setIs_del(String is_del) {
            this.is_del = is_del;
        }

        public String getDj_time() {
            return dj_time;
        }

        public void setDj_time(String dj_time) {
            this.dj_time = dj_time;
        }

        /**
         * Reads next_user only. next_name and next_user_name are other fields with their own
         * pairs, and none is derived from another.
         */
        public String getNext_user() {
            return next_user;
        }

        public void setNext_user(String next_user) {
            this.next_user = next_user;
        }

        public String getNow_user() {
            return now_user;
        }

        public void setNow_user(String now_user) {
            this.now_user = now_user;
        }

        public String getThe_last() {
            return the_last;
        }

        public void setThe_last(String the_last) {
            this.the_last = the_last;
        }

        public String getAuditor() {
            return auditor;
        }

        public void setAuditor(String auditor) {
            this.auditor = auditor;
        }

        /**
         * create_time, create_date and CreateTime are three distinct fields, and each getter reads
         * only its own.
         */
        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getFwyj() {
            return fwyj;
        }

        public void setFwyj(String fwyj) {
            this.fwyj = fwyj;
        }

        public String getFwyj_file_id() {
            return fwyj_file_id;
        }

        public void setFwyj_file_id(String fwyj_file_id) {
            this.fwyj_file_id = fwyj_file_id;
        }

        public String getTo_name() {
            return to_name;
        }

        public void setTo_name(String to_name) {
            this.to_name = to_name;
        }

        public String getFrom_name() {
            return from_name;
        }

        public void setFrom_name(String from_name) {
            this.from_name = from_name;
        }

        public String getRecord() {
            return record;
        }

        public void setRecord(String record) {
            this.record = record;
        }

        public String getIs_sign() {
            return is_sign;
        }

        public void setIs_sign(String is_sign) {
            this.is_sign = is_sign;
        }

        public String getWzsxr() {
            return wzsxr;
        }

        public void setWzsxr(String wzsxr) {
            this.wzsxr = wzsxr;
        }

        public String getFgshr() {
            return fgshr;
        }

        public void setFgshr(String fgshr) {
            this.fgshr = fgshr;
        }

        public String getHbr() {
            return hbr;
        }

        public void setHbr(String hbr) {
            this.hbr = hbr;
        }

        public String getFzr() {
            return fzr;
        }

        public void setFzr(String fzr) {
            this.fzr = fzr;
        }

        public String getZwdw() {
            return zwdw;
        }

        public void setZwdw(String zwdw) {
            this.zwdw = zwdw;
        }

        public String getIs_release() {
            return is_release;
        }

        public void setIs_release(String is_release) {
            this.is_release = is_release;
        }

        /**
         * Returns 0 when setIs_urgent has never been called, because an int field defaults to
         * zero.
         */
        public int getIs_urgent() {
            return is_urgent;
        }

        /**
         * Accepts any int without a range check. A negative or unexpected value is stored and
         * returned unchanged.
         */
        public void setIs_urgent(int is_urgent) {
            this.is_urgent = is_urgent;
        }

        public String getSpd_remarks() {
            return spd_remarks;
        }

        public void setSpd_remarks(String spd_remarks) {
            this.spd_remarks = spd_remarks;
        }

        public String getSpd_fhr() {
            return spd_fhr;
        }

        public void setSpd_fhr(String spd_fhr) {
            this.spd_fhr = spd_fhr;
        }

        public String getSpd_jdr() {
            return spd_jdr;
        }

        public void setSpd_jdr(String spd_jdr) {
            this.spd_jdr = spd_jdr;
        }

        public String getSpd_wzss() {
            return spd_wzss;
        }

        public void setSpd_wzss(String spd_wzss) {
            this.spd_wzss = spd_wzss;
        }

        public String getSpd_clgc() {
            return spd_clgc;
        }

        public void setSpd_clgc(String spd_clgc) {
            this.spd_clgc = spd_clgc;
        }

        public String getSpd_nbyj() {
            return spd_nbyj;
        }

        public void setSpd_nbyj(String spd_nbyj) {
            this.spd_nbyj = spd_nbyj;
        }

        public String getSpd_ldps() {
            return spd_ldps;
        }

        public void setSpd_ldps(String spd_ldps) {
            this.spd_ldps = spd_ldps;
        }

        public String getSpd_sfjzsc() {
            return spd_sfjzsc;
        }

        public void setSpd_sfjzsc(String spd_sfjzsc) {
            this.spd_sfjzsc = spd_sfjzsc;
        }

        public String getSpd_ff_time() {
            return spd_ff_time;
        }

        public void setSpd_ff_time(String spd_ff_time) {
            this.spd_ff_time = spd_ff_time;
        }

        public String getSpd_add_file() {
            return spd_add_file;
        }

        public void setSpd_add_file(String spd_add_file) {
            this.spd_add_file = spd_add_file;
        }

        public String getSpd_ggbm() {
            return spd_ggbm;
        }

        public void setSpd_ggbm(String spd_ggbm) {
            this.spd_ggbm = spd_ggbm;
        }

        public String getSpd_spsx() {
            return spd_spsx;
        }

        public void setSpd_spsx(String spd_spsx) {
            this.spd_spsx = spd_spsx;
        }

        public String getSpd_sxbh() {
            return spd_sxbh;
        }

        public void setSpd_sxbh(String spd_sxbh) {
            this.spd_sxbh = spd_sxbh;
        }

        public String getSpd_sprjbqk() {
            return spd_sprjbqk;
        }

        public void setSpd_sprjbqk(String spd_sprjbqk) {
            this.spd_sprjbqk = spd_sprjbqk;
        }

        public String getSpd_jldps() {
            return spd_jldps;
        }

        public void setSpd_jldps(String spd_jldps) {
            this.spd_jldps = spd_jldps;
        }

        public String getSpd_jldyj() {
            return spd_jldyj;
        }

        public void setSpd_jldyj(String spd_jldyj) {
            this.spd_jldyj = spd_jldyj;
        }

        public String getSpd_xzspyj() {
            return spd_xzspyj;
        }

        public void setSpd_xzspyj(String spd_xzspyj) {
            this.spd_xzspyj = spd_xzspyj;
        }

        public String getSpd_jbgsyj() {
            return spd_jbgsyj;
        }

        public void setSpd_jbgsyj(String spd_jbgsyj) {
            this.spd_jbgsyj = spd_jbgsyj;
        }

        public String getSpd_ywcsyj() {
            return spd_ywcsyj;
        }

        public void setSpd_ywcsyj(String spd_ywcsyj) {
            this.spd_ywcsyj = spd_ywcsyj;
        }

        public String getSpd_csfzryj() {
            return spd_csfzryj;
        }

        public void setSpd_csfzryj(String spd_csfzryj) {
            this.spd_csfzryj = spd_csfzryj;
        }

        public String getSpd_bgszryj() {
            return spd_bgszryj;
        }

        public void setSpd_bgszryj(String spd_bgszryj) {
            this.spd_bgszryj = spd_bgszryj;
        }

        public String getSpd_qjxm() {
            return spd_qjxm;
        }

        public void setSpd_qjxm(String spd_qjxm) {
            this.spd_qjxm = spd_qjxm;
        }

        public String getSpd_qjdwzw() {
            return spd_qjdwzw;
        }

        public void setSpd_qjdwzw(String spd_qjdwzw) {
            this.spd_qjdwzw = spd_qjdwzw;
        }

        public String getSpd_qjstime() {
            return spd_qjstime;
        }

        public void setSpd_qjstime(String spd_qjstime) {
            this.spd_qjstime = spd_qjstime;
        }

        public String getSpd_qjetime() {
            return spd_qjetime;
        }

        public void setSpd_qjetime(String spd_qjetime) {
            this.spd_qjetime = spd_qjetime;
        }

        public String getSpd_qjfzrdh() {
            return spd_qjfzrdh;
        }

        public void setSpd_qjfzrdh(String spd_qjfzrdh) {
            this.spd_qjfzrdh = spd_qjfzrdh;
        }

        public String getSpd_qjsy() {
            return spd_qjsy;
        }

        public void setSpd_qjsy(String spd_qjsy) {
            this.spd_qjsy = spd_qjsy;
        }

        public String getSpd_blsx() {
            return spd_blsx;
        }

        public void setSpd_blsx(String spd_blsx) {
            this.spd_blsx = spd_blsx;
        }

        public String getSpd_lxdh() {
            return spd_lxdh;
        }

        public void setSpd_lxdh(String spd_lxdh) {
            this.spd_lxdh = spd_lxdh;
        }

        public String getSpd_sqgknrzy() {
            return spd_sqgknrzy;
        }

        public void setSpd_sqgknrzy(String spd_sqgknrzy) {
            this.spd_sqgknrzy = spd_sqgknrzy;
        }

        public String getSpd_fzrqm() {
            return spd_fzrqm;
        }

        public void setSpd_fzrqm(String spd_fzrqm) {
            this.spd_fzrqm = spd_fzrqm;
        }

        public String getSpd_hjkstime() {
            return spd_hjkstime;
        }

        public void setSpd_hjkstime(String spd_hjkstime) {
            this.spd_hjkstime = spd_hjkstime;
        }

        public String getSpd_hjbmtime() {
            return spd_hjbmtime;
        }

        public void setSpd_hjbmtime(String spd_hjbmtime) {
            this.spd_hjbmtime = spd_hjbmtime;
        }

        public String getSpd_hydd() {
            return spd_hydd;
        }

        public void setSpd_hydd(String spd_hydd) {
            this.spd_hydd = spd_hydd;
        }

        public String getSpd_hyzjr() {
            return spd_hyzjr;
        }

        public void setSpd_hyzjr(String spd_hyzjr) {
            this.spd_hyzjr = spd_hyzjr;
        }

        public String getSpd_hyqtyq() {
            return spd_hyqtyq;
        }

        public void setSpd_hyqtyq(String spd_hyqtyq) {
            this.spd_hyqtyq = spd_hyqtyq;
        }

        public String getSpd_hychyq() {
            return spd_hychyq;
        }

        public void setSpd_hychyq(String spd_hychyq) {
            this.spd_hychyq = spd_hychyq;
        }

        public String getSpd_dhthsj() {
            return spd_dhthsj;
        }

        public void setSpd_dhthsj(String spd_dhthsj) {
            this.spd_dhthsj = spd_dhthsj;
        }

        public String getSpd_dhlhr() {
            return spd_dhlhr;
        }

        public void setSpd_dhlhr(String spd_dhlhr) {
            this.spd_dhlhr = spd_dhlhr;
        }

        public String getSpd_dhhm() {
            return spd_dhhm;
        }

        public void setSpd_dhhm(String spd_dhhm) {
            this.spd_dhhm = spd_dhhm;
        }

        public String getSpd_dhzy() {
            return spd_dhzy;
        }

        public void setSpd_dhzy(String spd_dhzy) {
            this.spd_dhzy = spd_dhzy;
        }

        public String getSpd_jdrq() {
            return spd_jdrq;
        }

        public void setSpd_jdrq(String spd_jdrq) {
            this.spd_jdrq = spd_jdrq;
        }

        public String getSpd_jddh() {
            return spd_jddh;
        }

        public void setSpd_jddh(String spd_jddh) {
            this.spd_jddh = spd_jddh;
        }

        public String getSpd_jycj() {
            return spd_jycj;
        }

        public void setSpd_jycj(String spd_jycj) {
            this.spd_jycj = spd_jycj;
        }

        public String getSpd_cbnr() {
            return spd_cbnr;
        }

        public void setSpd_cbnr(String spd_cbnr) {
            this.spd_cbnr = spd_cbnr;
        }

        public String getSpd_ygcs() {
            return spd_ygcs;
        }

        public void setSpd_ygcs(String spd_ygcs) {
            this.spd_ygcs = spd_ygcs;
        }

        public String getCsr() {
            return csr;
        }

        public void setCsr(String csr) {
            this.csr = csr;
        }

        /**
         * Second group of fields, declared after the first group's accessors. Several names here
         * start with an uppercase letter, and their setters depend on that case difference to
         * reach the field, as setUserID shows.
         */
        private String update_time;
        private String banjie_time;
        /**
         * The field starts with uppercase while the setter parameter starts with lowercase. That
         * difference is what lets the setter assign without this.
         */
        private String UserID;
        private String UserName;
        private String UserNumber;
        private String UserHeader;
        private String UserTell;
        private String UserBirth;
        private String DepartID;
        private String UserEmail;
        private String UserPhone;
        private String UserSex;
        private String UserIDCard;
        private String UserNation;
        private String UserBirthplace;
        private String UserPosition;
        private String UserPolitical;
        private String UserLeaderPosition;
        private String UserNoLeader;
        private String UserJobTitle;
        private String UserJobName;
        private String UserEducation;
        private String OrderID;
        private String RoleID;
        /**
         * CreateTime is separate from create_time and create_date in the first group. Code that
         * fills one must not expect the others to follow.
         */
        private String CreateTime;
        private String UserStatus;
        private String IsDelete;
        private String UserNamePY;
        /**
         * name is independent of create_name, to_name, from_name, next_name and UserName. Each is
         * read and written only through its own pair.
         */
        private String name;
        private String initial;
        private String rule;
        /**
         * dept_id, deptname and DepartID are three separate fields, and none is derived from
         * another.
         */
        private String dept_id;
        private String describe;
        private String nigaoren;
        private String fsuser;
        private String fsrole;

        /**
         * Reads update_time only. Nothing here sets it when other fields change; a setter
         * elsewhere must write it explicitly.
         */
        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public String getBanjie_time() {
            return banjie_time;
        }

        public void setBanjie_time(String banjie_time) {
            this.banjie_time = banjie_time;
        }

        public String getUserID() {
            return UserID;
        }

        /**
         * The assignment reaches the field only because the parameter userID differs in case from
         * the field UserID. If the parameter were renamed to UserID, the line would assign the
         * parameter to itself and the field would stay null. The same holds for each setter in
         * this group that omits this.
         */
        public void setUserID(String userID) {
            UserID = userID;
        }

        public String getUserName() {
            return UserName;
        }

        public void setUserName(String userName) {
            UserName = userName;
        }

        public String getUserNumber() {
            return UserNumber;
        }

        public void setUserNumber(String userNumber) {
            UserNumber = userNumber;
        }

        public String getUserHeader() {
            return UserHeader;
        }

        public void setUserHeader(String userHeader) {
            UserHeader = userHeader;
        }

        public String getUserTell() {
            return UserTell;
        }

        public void setUserTell(String userTell) {
            UserTell = userTell;
        }

        public String getUserBirth() {
            return UserBirth;
        }

        public void setUserBirth(String userBirth) {
            UserBirth = userBirth;
        }

        public String getDepartID() {
            return DepartID;
        }

        public void setDepartID(String departID) {
            DepartID = departID;
        }

        public String getUserEmail() {
            return UserEmail;
        }

        public void setUserEmail(String userEmail) {
            UserEmail = userEmail;
        }

        public String getUserPhone() {
            return UserPhone;
        }

        public void setUserPhone(String userPhone) {
            UserPhone = userPhone;
        }

        public String getUserSex() {
            return UserSex;
        }

        public void setUserSex(String userSex) {
            UserSex = userSex;
        }

        public String getUserIDCard() {
            return UserIDCard;
        }

        public void setUserIDCard(String userIDCard) {
            UserIDCard = userIDCard;
        }

        public String getUserNation() {
            return UserNation;
        }

        public void setUserNation(String userNation) {
            UserNation = userNation;
        }

        public String getUserBirthplace() {
            return UserBirthplace;
        }

        public void setUserBirthplace(String userBirthplace) {
            UserBirthplace = userBirthplace;
        }

        public String getUserPosition() {
            return UserPosition;
        }

        public void setUserPosition(String userPosition) {
            UserPosition = userPosition;
        }

        public String getUserPolitical() {
            return UserPolitical;
        }

        public void setUserPolitical(String userPolitical) {
            UserPolitical = userPolitical;
        }

        public String getUserLeaderPosition() {
            return UserLeaderPosition;
        }

        public void setUserLeaderPosition(String userLeaderPosition) {
            UserLeaderPosition = userLeaderPosition;
        }

        public String getUserNoLeader() {
            return UserNoLeader;
        }

        public void setUserNoLeader(String userNoLeader) {
            UserNoLeader = userNoLeader;
        }

        public String getUserJobTitle() {
            return UserJobTitle;
        }

        public void setUserJobTitle(String userJobTitle) {
            UserJobTitle = userJobTitle;
        }

        public String getUserJobName() {
            return UserJobName;
        }

        public void setUserJobName(String userJobName) {
            UserJobName = userJobName;
        }

        public String getUserEducation() {
            return UserEducation;
        }

        public void setUserEducation(String userEducation) {
            UserEducation = userEducation;
        }

        public String getOrderID() {
            return OrderID;
        }

        public void setOrderID(String orderID) {
            OrderID = orderID;
        }

        public String getRoleID() {
            return RoleID;
        }

        public void setRoleID(String roleID) {
            RoleID = roleID;
        }

        /**
         * Reads CreateTime, not create_time. getCreate_time is a different accessor over a
         * different field.
         */
        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String createTime) {
            CreateTime = createTime;
        }

        public String getUserStatus() {
            return UserStatus;
        }

        public void setUserStatus(String userStatus) {
            UserStatus = userStatus;
        }

        /**
         * Reads IsDelete only; the earlier is_del field has its own getIs_del.
         */
        public String getIsDelete() {
            return IsDelete;
        }

        public void setIsDelete(String isDelete) {
            IsDelete = isDelete;
        }

        public String getUserNamePY() {
            return UserNamePY;
        }

        public void setUserNamePY(String userNamePY) {
            UserNamePY = userNamePY;
        }

        public String getName() {
            return name;
        }

        /**
         * Uses this. because the parameter and field share the exact name. Unlike the
         * uppercase-field setters above, removing the qualifier here would leave the field unset.
         */
        public void setName(String name) {
            this.name = name;
        }

        public String getInitial() {
            return initial;
        }

        public void setInitial(String initial) {
            this.initial = initial;
        }

        public String getRule() {
            return rule;
        }

        public void setRule(String rule) {
            this.rule = rule;
        }

        public String getDept_id() {
            return dept_id;
        }

        /**
         * Qualified with this. for the same reason as setName. Writes dept_id only, with DepartID
         * and deptname unaffected.
         */
        public void setDept_id(String dept_id) {
            this.dept_id = dept_id;
        }

        public String getDescribe() {
            return describe;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public String getNigaoren() {
            return nigaoren;
        }

        public void setNigaoren(String nigaoren) {
            this.nigaoren = nigaoren;
        }

        public String getFsuser() {
            return fsuser;
        }

        public void setFsuser(String fsuser) {
            this.fsuser = fsuser;
        }

        public String getFsrole() {
            return fsrole;
        }

        public void setFsrole(String fsrole) {
            this.fsrole = fsrole;
        }

        /**
         * Returns whatever setCbr_name stored. The value is never looked up from or synced with
         * cbr.
         */
        public String getCbr_name() {
            return cbr_name;
        }

        public void setCbr_name(String cbr_name) {
            this.cbr_name = cbr_name;
        }

        /**
         * Returns only what setNext_user_name stored. It has no link to next_user or next_name, so
         * keeping them consistent is up to the code that fills the bean.
         */
        public String getNext_user_name() {
            return next_user_name;
        }

        public void setNext_user_name(String next_user_name) {
            this.next_user_name = next_user_name;
        }
    }


}
