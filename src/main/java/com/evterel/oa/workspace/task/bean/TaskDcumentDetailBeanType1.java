/*
 * Holds a nested detail record as a tree of mutable objects with no logic of their own. The outer
 * object carries a DataEntity and an IconEntity. DataEntity in turn carries one InfoEntity plus
 * lists of SplistEntity, SpdarrayEntity, GetqianmingEntity, PaperarrayEntity and JianpanEntity
 * items, along with its own String and int fields. Fields are private and reached through plain
 * setters and getters that store and return references unchanged and uncopied. Every nested type
 * is a non-static inner class, so a tree built by hand must go top-down: an outer instance first,
 * then outer.new DataEntity(), then data.new InfoEntity() and the list items; unset fields read as
 * null for objects and 0 for ints.
 */
package com.evterel.oa.workspace.task.bean;

import com.evterel.oa.base.bean.BaseModel;

import java.util.List;

/**
 * Root of the tree and the only top-level type here, so it is the one built with plain new.
 * setData and setIcon can then run in either order, since neither setter reads the other field.
 */
public class TaskDcumentDetailBeanType1 extends BaseModel {

    /**
     * Stays null until setData runs. A DataEntity can only exist with an enclosing instance of
     * this class, though not necessarily this one.
     */
    private DataEntity data;

    /**
     * Also null until setIcon runs; the five int values live inside IconEntity, so they cannot be
     * read while this is null.
     */
    private IconEntity icon;

    /**
     * Keeps the caller's reference, so later changes made through that same DataEntity show up in
     * getData. A DataEntity created from another outer instance is accepted; it keeps its own
     * hidden link to that other instance, not to this one.
     */
    public void setData(DataEntity data) {
        // The this. prefix is what separates the field from the same-named parameter. Without it
        // the parameter would be assigned to itself and the field would stay null; every setter in
        // this file relies on the same pattern.
        this.data = data;
    }

    /**
     * Same rules as setData: the reference is kept, null is accepted, and there is no check on
     * which outer instance created the IconEntity.
     */
    public void setIcon(IconEntity icon) {
        this.icon = icon;
    }

    /**
     * Returns null on a fresh object, so a chain such as getData().getInfo().getTitle() throws
     * NullPointerException at the first step unless setData ran before. Guard each level when any
     * part of the tree may be missing.
     */
    public DataEntity getData() {
        return data;
    }

    /**
     * Null until setIcon runs, so getIcon().getGWGL_DBGW_BJ() fails on a fresh object. After
     * setIcon with an untouched IconEntity, the same call yields 0.
     */
    public IconEntity getIcon() {
        return icon;
    }

    /**
     * Middle level of the tree. With the outer class, it is the only type here that extends
     * BaseModel, so whatever that base adds applies to these two and not to InfoEntity, the list
     * item types or IconEntity. As a non-static inner class it is built with outer.new
     * DataEntity() and keeps a hidden reference to that outer object for its whole life.
     */
    public class DataEntity  extends BaseModel{

        /**
         * Single nested record, null until setInfo runs; nothing here keeps its values in step
         * with the lists or flat fields beside it.
         */
        private InfoEntity info;

        /**
         * Holds SplistEntity items in whatever order the list was given; no sorting, filtering or
         * copying is applied. Null and empty lists are both accepted, so code that iterates it
         * should handle both.
         */
        private List<SplistEntity> splist;
        /**
         * Primitive int, so an unset value and an explicit 0 look the same to readers; the same
         * holds for is_jld. Compare the String flags in InfoEntity such as is_del, which can be
         * null.
         */
        private int is_cz_zw;
        /**
         * Its element type differs from paperarray even though both item classes have the fields
         * bj, name and bq, so a List<PaperarrayEntity> cannot be stored here.
         */
        private List<SpdarrayEntity> spdarray;
        private String ext;
        private int is_jld;
        /**
         * Has a namesake in SplistEntity; each SplistEntity keeps its own liuyan, and none of them
         * is copied into or out of this one.
         */
        private String liuyan;
        private String spdstatus;
        /**
         * ext, zwext, path and zwpath are plain strings; nothing here checks their format or joins
         * them together.
         */
        private String zwext;
        /**
         * Holds GetqianmingEntity items, whose type field is an int rather than a String.
         */
        private List<GetqianmingEntity> getqianming;
        /**
         * Independent of InfoEntity's next_user and next_user_name. Setting one leaves the others
         * untouched, so code that needs them to agree must set each one.
         */
        private String nextuser;
        private List<PaperarrayEntity> paperarray;
        private String path;
        private String zwpath;
        /**
         * Wildcard element type: the list may hold any kind of object. Readers get elements only
         * as Object and must cast them, and through this type nothing but null can be added.
         */
        private List<?> file;
        /**
         * Holds JianpanEntity items, each built as data.new JianpanEntity() against some
         * DataEntity.
         */
        private List<JianpanEntity> jianpan;
        /**
         * Separate from InfoEntity.id; the two can hold different values, and getId on this class
         * never consults info.
         */
        private String id;
        private String withdraw;

        /**
         * Accepts only a primitive, so null can never reach is_cz_zw. A boxed Integer passed here
         * is unboxed first, and that throws NullPointerException if the Integer is null.
         */
        public void setIs_cz_zw(int is_cz_zw) {
            this.is_cz_zw = is_cz_zw;
        }

        /**
         * Stores the list reference as given, so a caller who later adds to or clears that list
         * changes what getSpdarray returns.
         */
        public void setSpdarray(List<SpdarrayEntity> spdarray) {
            this.spdarray = spdarray;
        }

        public void setExt(String ext) {
            this.ext = ext;
        }

        public void setSplist(List<SplistEntity> splist) {
            this.splist = splist;
        }

        public void setIs_jld(int is_jld) {
            this.is_jld = is_jld;
        }

        public void setLiuyan(String liuyan) {
            this.liuyan = liuyan;
        }

        public void setSpdstatus(String spdstatus) {
            this.spdstatus = spdstatus;
        }

        public void setZwext(String zwext) {
            this.zwext = zwext;
        }

        public void setGetqianming(List<GetqianmingEntity> getqianming) {
            this.getqianming = getqianming;
        }

        public void setNextuser(String nextuser) {
            this.nextuser = nextuser;
        }

        public void setPaperarray(List<PaperarrayEntity> paperarray) {
            this.paperarray = paperarray;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public void setZwpath(String zwpath) {
            this.zwpath = zwpath;
        }

        /**
         * Accepts a list of any element type, for example a List<String> or a List<Object>; the
         * argument's declared element type is not kept.
         */
        public void setFile(List<?> file) {
            this.file = file;
        }

        /**
         * Replaces the whole list reference; items from a previously set list are dropped, not
         * merged.
         */
        public void setJianpan(List<JianpanEntity> jianpan) {
            this.jianpan = jianpan;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setWithdraw(String withdraw) {
            this.withdraw = withdraw;
        }

        /**
         * Replaces the whole InfoEntity; values from a previously set one are not carried over.
         */
        public void setInfo(InfoEntity info) {
            this.info = info;
        }

        /**
         * Returns 0 both when the value was never set and when 0 was set.
         */
        public int getIs_cz_zw() {
            return is_cz_zw;
        }

        /**
         * Returns the stored list itself, so add or remove calls made through the result alter
         * this object's state. Copy the list first if the caller needs a snapshot; this also
         * applies to the other list getters here.
         */
        public List<SpdarrayEntity> getSpdarray() {
            return spdarray;
        }

        public String getExt() {
            return ext;
        }

        public List<SplistEntity> getSplist() {
            return splist;
        }

        public int getIs_jld() {
            return is_jld;
        }

        public String getLiuyan() {
            return liuyan;
        }

        public String getSpdstatus() {
            return spdstatus;
        }

        public String getZwext() {
            return zwext;
        }

        public List<GetqianmingEntity> getGetqianming() {
            return getqianming;
        }

        public String getNextuser() {
            return nextuser;
        }

        public List<PaperarrayEntity> getPaperarray() {
            return paperarray;
        }

        public String getPath() {
            return path;
        }

        public String getZwpath() {
            return zwpath;
        }

        /**
         * Elements come back typed as Object. A caller that expects strings must cast each one,
         * and gets ClassCastException if some other type was stored.
         */
        public List<?> getFile() {
            return file;
        }

        public List<JianpanEntity> getJianpan() {
            return jianpan;
        }

        /**
         * Reads only this class's id field; InfoEntity.getId returns a different value.
         */
        public String getId() {
            return id;
        }

        public String getWithdraw() {
            return withdraw;
        }

        /**
         * Null until setInfo runs, so reading any InfoEntity value through this call needs a null
         * check first.
         */
        public InfoEntity getInfo() {
            return info;
        }

        /**
         * Nested record holding only String fields and their accessors; unlike DataEntity, it does
         * not extend BaseModel. As an inner class of DataEntity, it is created with data.new
         * InfoEntity() and carries a hidden link to that DataEntity.
         */
        public class InfoEntity {
            /**
             * Every field in this block is a String, including those whose names end in _time or
             * _id and the is_ flags. Nothing here parses, trims or checks them, and each one
             * starts out null.
             */
            private String add_file;
            private String auditor;
            private String banjie_time;
            private String bcnx;
            private String cancel;
            private String cbbm;
            private String cbr;
            private String create_time;
            private String create_uid;
            private String csdw;
            private String csr;
            private String dj_time;
            private String dqbm;
            private String end_time;
            private String fgshr;
            private String fl_num;
            private String from_name;
            private String fwjg;
            private String fwyj;
            private String fwyj_file_id;
            private String fzr;
            private String gdjg;
            private String gwzl;
            private String hbr;
            /**
             * Distinct from DataEntity.id and SplistEntity.id even though the names match.
             */
            private String id;
            private String is_del;
            private String is_form;
            private String is_keyboard;
            private String is_release;
            private String is_sign;
            private String is_urgent;
            private String jjcd;
            private String lwjg;
            private String lwwh;
            private String mj;
            /**
             * next_user and next_user_name are stored separately, and neither setter updates the
             * other.
             */
            private String next_user;
            private String next_user_name;
            private String nigaoren;
            private String note;
            private String now_user;
            private String number;
            private String old_file_id;
            private String page_num;
            private String paper_num;
            private String paper_num_id;
            private String paper_register_id;
            private String qf;
            private String qf_time;
            private String qfr;
            private String record;
            private String reg_del;
            private String self_num;
            /**
             * spd is also a field name in JianpanEntity and GetqianmingEntity; the copies are
             * unrelated and are set independently.
             */
            private String spd;
            private String spd_add_file;
            private String spd_bgszryj;
            private String spd_blsx;
            private String spd_cbnr;
            private String spd_clgc;
            private String spd_csfzryj;
            private String spd_dhhm;
            private String spd_dhlhr;
            private String spd_dhthsj;
            private String spd_dhzy;
            private String spd_ff_time;
            private String spd_fhr;
            private String spd_file_id;
            private String spd_fzrqm;
            private String spd_ggbm;
            private String spd_hjbmtime;
            private String spd_hjkstime;
            private String spd_hychyq;
            private String spd_hydd;
            private String spd_hyqtyq;
            private String spd_hyzjr;
            private String spd_jbgsyj;
            private String spd_jddh;
            private String spd_jdr;
            private String spd_jdrq;
            private String spd_jldps;
            private String spd_jldyj;
            private String spd_jycj;
            /**
             * spd_ldps and spd_clgc here have namesakes in SplistEntity, and values in one class
             * are not mirrored into the other.
             */
            private String spd_ldps;
            private String spd_lxdh;
            private String spd_name;
            private String spd_name_type;
            private String spd_nbyj;
            private String spd_qjdwzw;
            private String spd_qjetime;
            private String spd_qjfzrdh;
            private String spd_qjstime;
            private String spd_qjsy;
            private String spd_qjxm;
            private String spd_remarks;
            private String spd_sfjzsc;
            private String spd_sprjbqk;
            private String spd_spsx;
            private String spd_sqgknrzy;
            private String spd_sxbh;
            private String spd_wzss;
            private String spd_xzspyj;
            private String spd_ygcs;
            private String spd_ywcsyj;
            private String status;
            private String sw_time;
            private String the_last;
            private String title;
            private String to_name;
            /**
             * type is a String here but an int in GetqianmingEntity, so values cannot be assigned
             * between the two without conversion.
             */
            private String type;
            private String update_time;
            private String wjjz;
            private String word_id;
            private String wzsxr;
            private String xbbm;
            private String xxgk;
            private String year;
            private String zsdw;
            private String zw;
            private String zw_cg_id;
            private String zw_file_id;
            private String zw_ps_id;
            private String zwdw;

            /**
             * Setters in this class accept any String, including null and the empty string, and
             * store it unchanged. Since none reads another field, they can be called in any
             * sequence.
             */
            public void setCancel(String cancel) {
                this.cancel = cancel;
            }

            public void setSelf_num(String self_num) {
                this.self_num = self_num;
            }

            public void setSpd_fzrqm(String spd_fzrqm) {
                this.spd_fzrqm = spd_fzrqm;
            }

            public void setCsr(String csr) {
                this.csr = csr;
            }

            public void setYear(String year) {
                this.year = year;
            }

            public void setSpd_jbgsyj(String spd_jbgsyj) {
                this.spd_jbgsyj = spd_jbgsyj;
            }

            public void setAdd_file(String add_file) {
                this.add_file = add_file;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setSpd_jldyj(String spd_jldyj) {
                this.spd_jldyj = spd_jldyj;
            }

            public void setSpd_hyqtyq(String spd_hyqtyq) {
                this.spd_hyqtyq = spd_hyqtyq;
            }

            public void setSpd_dhthsj(String spd_dhthsj) {
                this.spd_dhthsj = spd_dhthsj;
            }

            public void setNumber(String number) {
                this.number = number;
            }

            public void setGwzl(String gwzl) {
                this.gwzl = gwzl;
            }

            public void setSpd_file_id(String spd_file_id) {
                this.spd_file_id = spd_file_id;
            }

            public void setQf(String qf) {
                this.qf = qf;
            }

            public void setSpd_cbnr(String spd_cbnr) {
                this.spd_cbnr = spd_cbnr;
            }

            public void setPaper_num_id(String paper_num_id) {
                this.paper_num_id = paper_num_id;
            }

            public void setRecord(String record) {
                this.record = record;
            }

            public void setSpd_jldps(String spd_jldps) {
                this.spd_jldps = spd_jldps;
            }

            public void setSpd_hydd(String spd_hydd) {
                this.spd_hydd = spd_hydd;
            }

            /**
             * Writes only next_user; DataEntity.nextuser and next_user_name keep their previous
             * values.
             */
            public void setNext_user(String next_user) {
                this.next_user = next_user;
            }

            /**
             * Affects only this record's id; the id on the enclosing DataEntity is left as it was.
             */
            public void setId(String id) {
                this.id = id;
            }

            public void setFzr(String fzr) {
                this.fzr = fzr;
            }

            public void setSpd_qjsy(String spd_qjsy) {
                this.spd_qjsy = spd_qjsy;
            }

            public void setSpd_jddh(String spd_jddh) {
                this.spd_jddh = spd_jddh;
            }

            public void setSpd_dhlhr(String spd_dhlhr) {
                this.spd_dhlhr = spd_dhlhr;
            }

            public void setSw_time(String sw_time) {
                this.sw_time = sw_time;
            }

            public void setSpd_blsx(String spd_blsx) {
                this.spd_blsx = spd_blsx;
            }

            public void setCreate_uid(String create_uid) {
                this.create_uid = create_uid;
            }

            public void setWzsxr(String wzsxr) {
                this.wzsxr = wzsxr;
            }

            public void setCsdw(String csdw) {
                this.csdw = csdw;
            }

            public void setIs_urgent(String is_urgent) {
                this.is_urgent = is_urgent;
            }

            public void setSpd_ggbm(String spd_ggbm) {
                this.spd_ggbm = spd_ggbm;
            }

            public void setPaper_register_id(String paper_register_id) {
                this.paper_register_id = paper_register_id;
            }

            public void setSpd_ff_time(String spd_ff_time) {
                this.spd_ff_time = spd_ff_time;
            }

            public void setLwjg(String lwjg) {
                this.lwjg = lwjg;
            }

            public void setZw(String zw) {
                this.zw = zw;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setZw_cg_id(String zw_cg_id) {
                this.zw_cg_id = zw_cg_id;
            }

            public void setBanjie_time(String banjie_time) {
                this.banjie_time = banjie_time;
            }

            public void setUpdate_time(String update_time) {
                this.update_time = update_time;
            }

            public void setWjjz(String wjjz) {
                this.wjjz = wjjz;
            }

            public void setReg_del(String reg_del) {
                this.reg_del = reg_del;
            }

            public void setSpd_lxdh(String spd_lxdh) {
                this.spd_lxdh = spd_lxdh;
            }

            public void setNigaoren(String nigaoren) {
                this.nigaoren = nigaoren;
            }

            public void setSpd_name_type(String spd_name_type) {
                this.spd_name_type = spd_name_type;
            }

            public void setSpd_fhr(String spd_fhr) {
                this.spd_fhr = spd_fhr;
            }

            public void setSpd_jdrq(String spd_jdrq) {
                this.spd_jdrq = spd_jdrq;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

            public void setAuditor(String auditor) {
                this.auditor = auditor;
            }

            public void setIs_keyboard(String is_keyboard) {
                this.is_keyboard = is_keyboard;
            }

            public void setSpd_sfjzsc(String spd_sfjzsc) {
                this.spd_sfjzsc = spd_sfjzsc;
            }

            public void setNext_user_name(String next_user_name) {
                this.next_user_name = next_user_name;
            }

            public void setSpd_remarks(String spd_remarks) {
                this.spd_remarks = spd_remarks;
            }

            public void setSpd_qjdwzw(String spd_qjdwzw) {
                this.spd_qjdwzw = spd_qjdwzw;
            }

            public void setSpd_ygcs(String spd_ygcs) {
                this.spd_ygcs = spd_ygcs;
            }

            public void setSpd_clgc(String spd_clgc) {
                this.spd_clgc = spd_clgc;
            }

            public void setSpd_jycj(String spd_jycj) {
                this.spd_jycj = spd_jycj;
            }

            public void setSpd_hjbmtime(String spd_hjbmtime) {
                this.spd_hjbmtime = spd_hjbmtime;
            }

            public void setNow_user(String now_user) {
                this.now_user = now_user;
            }

            public void setZw_ps_id(String zw_ps_id) {
                this.zw_ps_id = zw_ps_id;
            }

            public void setXbbm(String xbbm) {
                this.xbbm = xbbm;
            }

            public void setJjcd(String jjcd) {
                this.jjcd = jjcd;
            }

            public void setSpd_qjfzrdh(String spd_qjfzrdh) {
                this.spd_qjfzrdh = spd_qjfzrdh;
            }

            public void setFgshr(String fgshr) {
                this.fgshr = fgshr;
            }

            public void setFwyj(String fwyj) {
                this.fwyj = fwyj;
            }

            public void setSpd_qjxm(String spd_qjxm) {
                this.spd_qjxm = spd_qjxm;
            }

            public void setWord_id(String word_id) {
                this.word_id = word_id;
            }

            public void setPaper_num(String paper_num) {
                this.paper_num = paper_num;
            }

            public void setSpd_qjstime(String spd_qjstime) {
                this.spd_qjstime = spd_qjstime;
            }

            public void setIs_release(String is_release) {
                this.is_release = is_release;
            }

            public void setMj(String mj) {
                this.mj = mj;
            }

            public void setFwyj_file_id(String fwyj_file_id) {
                this.fwyj_file_id = fwyj_file_id;
            }

            public void setFl_num(String fl_num) {
                this.fl_num = fl_num;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public void setSpd(String spd) {
                this.spd = spd;
            }

            public void setDj_time(String dj_time) {
                this.dj_time = dj_time;
            }

            public void setQf_time(String qf_time) {
                this.qf_time = qf_time;
            }

            public void setZwdw(String zwdw) {
                this.zwdw = zwdw;
            }

            public void setLwwh(String lwwh) {
                this.lwwh = lwwh;
            }

            public void setIs_sign(String is_sign) {
                this.is_sign = is_sign;
            }

            public void setSpd_nbyj(String spd_nbyj) {
                this.spd_nbyj = spd_nbyj;
            }

            public void setSpd_hjkstime(String spd_hjkstime) {
                this.spd_hjkstime = spd_hjkstime;
            }

            public void setIs_form(String is_form) {
                this.is_form = is_form;
            }

            public void setSpd_add_file(String spd_add_file) {
                this.spd_add_file = spd_add_file;
            }

            public void setSpd_dhzy(String spd_dhzy) {
                this.spd_dhzy = spd_dhzy;
            }

            public void setZsdw(String zsdw) {
                this.zsdw = zsdw;
            }

            public void setDqbm(String dqbm) {
                this.dqbm = dqbm;
            }

            public void setHbr(String hbr) {
                this.hbr = hbr;
            }

            public void setSpd_ywcsyj(String spd_ywcsyj) {
                this.spd_ywcsyj = spd_ywcsyj;
            }

            public void setNote(String note) {
                this.note = note;
            }

            public void setSpd_sprjbqk(String spd_sprjbqk) {
                this.spd_sprjbqk = spd_sprjbqk;
            }

            public void setCbbm(String cbbm) {
                this.cbbm = cbbm;
            }

            public void setSpd_hychyq(String spd_hychyq) {
                this.spd_hychyq = spd_hychyq;
            }

            public void setSpd_hyzjr(String spd_hyzjr) {
                this.spd_hyzjr = spd_hyzjr;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setFrom_name(String from_name) {
                this.from_name = from_name;
            }

            public void setSpd_xzspyj(String spd_xzspyj) {
                this.spd_xzspyj = spd_xzspyj;
            }

            public void setSpd_dhhm(String spd_dhhm) {
                this.spd_dhhm = spd_dhhm;
            }

            public void setSpd_sqgknrzy(String spd_sqgknrzy) {
                this.spd_sqgknrzy = spd_sqgknrzy;
            }

            public void setSpd_name(String spd_name) {
                this.spd_name = spd_name;
            }

            public void setSpd_qjetime(String spd_qjetime) {
                this.spd_qjetime = spd_qjetime;
            }

            public void setZw_file_id(String zw_file_id) {
                this.zw_file_id = zw_file_id;
            }

            public void setIs_del(String is_del) {
                this.is_del = is_del;
            }

            public void setSpd_jdr(String spd_jdr) {
                this.spd_jdr = spd_jdr;
            }

            public void setXxgk(String xxgk) {
                this.xxgk = xxgk;
            }

            public void setOld_file_id(String old_file_id) {
                this.old_file_id = old_file_id;
            }

            public void setSpd_ldps(String spd_ldps) {
                this.spd_ldps = spd_ldps;
            }

            public void setSpd_csfzryj(String spd_csfzryj) {
                this.spd_csfzryj = spd_csfzryj;
            }

            public void setSpd_wzss(String spd_wzss) {
                this.spd_wzss = spd_wzss;
            }

            public void setSpd_bgszryj(String spd_bgszryj) {
                this.spd_bgszryj = spd_bgszryj;
            }

            public void setBcnx(String bcnx) {
                this.bcnx = bcnx;
            }

            public void setTo_name(String to_name) {
                this.to_name = to_name;
            }

            public void setPage_num(String page_num) {
                this.page_num = page_num;
            }

            public void setGdjg(String gdjg) {
                this.gdjg = gdjg;
            }

            public void setSpd_spsx(String spd_spsx) {
                this.spd_spsx = spd_spsx;
            }

            /**
             * Stores cbr; the matching reader in this class is isCbr, not getCbr.
             */
            public void setCbr(String cbr) {
                this.cbr = cbr;
            }

            public void setThe_last(String the_last) {
                this.the_last = the_last;
            }

            public void setSpd_sxbh(String spd_sxbh) {
                this.spd_sxbh = spd_sxbh;
            }

            public void setQfr(String qfr) {
                this.qfr = qfr;
            }

            public void setFwjg(String fwjg) {
                this.fwjg = fwjg;
            }

            /**
             * Getters here return the last stored value, or null if its setter never ran; none
             * falls back to another field.
             */
            public String getCancel() {
                return cancel;
            }

            public String getSelf_num() {
                return self_num;
            }

            public String getSpd_fzrqm() {
                return spd_fzrqm;
            }

            public String getCsr() {
                return csr;
            }

            public String getYear() {
                return year;
            }

            public String getSpd_jbgsyj() {
                return spd_jbgsyj;
            }

            public String getAdd_file() {
                return add_file;
            }

            public String getType() {
                return type;
            }

            public String getSpd_jldyj() {
                return spd_jldyj;
            }

            public String getSpd_hyqtyq() {
                return spd_hyqtyq;
            }

            public String getSpd_dhthsj() {
                return spd_dhthsj;
            }

            public String getNumber() {
                return number;
            }

            public String getGwzl() {
                return gwzl;
            }

            public String getSpd_file_id() {
                return spd_file_id;
            }

            public String getQf() {
                return qf;
            }

            public String getSpd_cbnr() {
                return spd_cbnr;
            }

            public String getPaper_num_id() {
                return paper_num_id;
            }

            public String getRecord() {
                return record;
            }

            public String getSpd_jldps() {
                return spd_jldps;
            }

            public String getSpd_hydd() {
                return spd_hydd;
            }

            public String getNext_user() {
                return next_user;
            }

            public String getId() {
                return id;
            }

            public String getFzr() {
                return fzr;
            }

            public String getSpd_qjsy() {
                return spd_qjsy;
            }

            public String getSpd_jddh() {
                return spd_jddh;
            }

            public String getSpd_dhlhr() {
                return spd_dhlhr;
            }

            public String getSw_time() {
                return sw_time;
            }

            public String getSpd_blsx() {
                return spd_blsx;
            }

            public String getCreate_uid() {
                return create_uid;
            }

            public String getWzsxr() {
                return wzsxr;
            }

            public String getCsdw() {
                return csdw;
            }

            public String getIs_urgent() {
                return is_urgent;
            }

            public String getSpd_ggbm() {
                return spd_ggbm;
            }

            public String getPaper_register_id() {
                return paper_register_id;
            }

            public String getSpd_ff_time() {
                return spd_ff_time;
            }

            public String getLwjg() {
                return lwjg;
            }

            public String getZw() {
                return zw;
            }

            public String getStatus() {
                return status;
            }

            public String getZw_cg_id() {
                return zw_cg_id;
            }

            public String getBanjie_time() {
                return banjie_time;
            }

            public String getUpdate_time() {
                return update_time;
            }

            public String getWjjz() {
                return wjjz;
            }

            public String getReg_del() {
                return reg_del;
            }

            public String getSpd_lxdh() {
                return spd_lxdh;
            }

            public String getNigaoren() {
                return nigaoren;
            }

            public String getSpd_name_type() {
                return spd_name_type;
            }

            public String getSpd_fhr() {
                return spd_fhr;
            }

            public String getSpd_jdrq() {
                return spd_jdrq;
            }

            public String getEnd_time() {
                return end_time;
            }

            public String getAuditor() {
                return auditor;
            }

            public String getIs_keyboard() {
                return is_keyboard;
            }

            public String getSpd_sfjzsc() {
                return spd_sfjzsc;
            }

            public String getNext_user_name() {
                return next_user_name;
            }

            public String getSpd_remarks() {
                return spd_remarks;
            }

            public String getSpd_qjdwzw() {
                return spd_qjdwzw;
            }

            public String getSpd_ygcs() {
                return spd_ygcs;
            }

            public String getSpd_clgc() {
                return spd_clgc;
            }

            public String getSpd_jycj() {
                return spd_jycj;
            }

            public String getSpd_hjbmtime() {
                return spd_hjbmtime;
            }

            public String getNow_user() {
                return now_user;
            }

            public String getZw_ps_id() {
                return zw_ps_id;
            }

            public String getXbbm() {
                return xbbm;
            }

            public String getJjcd() {
                return jjcd;
            }

            public String getSpd_qjfzrdh() {
                return spd_qjfzrdh;
            }

            public String getFgshr() {
                return fgshr;
            }

            public String getFwyj() {
                return fwyj;
            }

            public String getSpd_qjxm() {
                return spd_qjxm;
            }

            public String getWord_id() {
                return word_id;
            }

            public String getPaper_num() {
                return paper_num;
            }

            public String getSpd_qjstime() {
                return spd_qjstime;
            }

            public String getIs_release() {
                return is_release;
            }

            public String getMj() {
                return mj;
            }

            public String getFwyj_file_id() {
                return fwyj_file_id;
            }

            public String getFl_num() {
                return fl_num;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getSpd() {
                return spd;
            }

            public String getDj_time() {
                return dj_time;
            }

            public String getQf_time() {
                return qf_time;
            }

            public String getZwdw() {
                return zwdw;
            }

            public String getLwwh() {
                return lwwh;
            }

            public String getIs_sign() {
                return is_sign;
            }

            public String getSpd_nbyj() {
                return spd_nbyj;
            }

            public String getSpd_hjkstime() {
                return spd_hjkstime;
            }

            public String getIs_form() {
                return is_form;
            }

            public String getSpd_add_file() {
                return spd_add_file;
            }

            public String getSpd_dhzy() {
                return spd_dhzy;
            }

            public String getZsdw() {
                return zsdw;
            }

            public String getDqbm() {
                return dqbm;
            }

            public String getHbr() {
                return hbr;
            }

            public String getSpd_ywcsyj() {
                return spd_ywcsyj;
            }

            public String getNote() {
                return note;
            }

            public String getSpd_sprjbqk() {
                return spd_sprjbqk;
            }

            public String getCbbm() {
                return cbbm;
            }

            public String getSpd_hychyq() {
                return spd_hychyq;
            }

            public String getSpd_hyzjr() {
                return spd_hyzjr;
            }

            public String getTitle() {
                return title;
            }

            public String getFrom_name() {
                return from_name;
            }

            public String getSpd_xzspyj() {
                return spd_xzspyj;
            }

            public String getSpd_dhhm() {
                return spd_dhhm;
            }

            public String getSpd_sqgknrzy() {
                return spd_sqgknrzy;
            }

            public String getSpd_name() {
                return spd_name;
            }

            public String getSpd_qjetime() {
                return spd_qjetime;
            }

            public String getZw_file_id() {
                return zw_file_id;
            }

            public String getIs_del() {
                return is_del;
            }

            public String getSpd_jdr() {
                return spd_jdr;
            }

            public String getXxgk() {
                return xxgk;
            }

            public String getOld_file_id() {
                return old_file_id;
            }

            public String getSpd_ldps() {
                return spd_ldps;
            }

            public String getSpd_csfzryj() {
                return spd_csfzryj;
            }

            public String getSpd_wzss() {
                return spd_wzss;
            }

            public String getSpd_bgszryj() {
                return spd_bgszryj;
            }

            public String getBcnx() {
                return bcnx;
            }

            public String getTo_name() {
                return to_name;
            }

            public String getPage_num() {
                return page_num;
            }

            public String getGdjg() {
                return gdjg;
            }

            public String getSpd_spsx() {
                return spd_spsx;
            }

            /**
             * Reads cbr and returns it as a String. It is the only reader for cbr, so search for
             * isCbr rather than getCbr when tracing where the value is used.
             */
            public String isCbr() {
                return cbr;
            }

            public String getThe_last() {
                return the_last;
            }

            public String getSpd_sxbh() {
                return spd_sxbh;
            }

            public String getQfr() {
                return qfr;
            }

            public String getFwjg() {
                return fwjg;
            }
        }

        /**
         * Element type of DataEntity's splist. As an inner class of DataEntity, each item needs a
         * DataEntity to be created from; every field is a String that stays null until set.
         */
        public class SplistEntity {
            private String liuyan;
            private String bj;
            /**
             * Starts with a capital letter, unlike every other field here; its accessors are
             * setUserName and getUserName.
             */
            private String UserName;
            private String is_read;
            private String sp_time;
            private String is_del;
            private String id;
            /**
             * Has a namesake in InfoEntity; setting it here does not change the enclosing
             * DataEntity's info.
             */
            private String spd_ldps;
            private String re_uid;
            private String reason;
            private String gw_id;
            private String create_uid;
            private String role_name;
            private String spd_clgc;
            private String create_id;
            private String status;

            public void setSpd_ldps(String spd_ldps) {
                this.spd_ldps = spd_ldps;
            }

            public void setRe_uid(String re_uid) {
                this.re_uid = re_uid;
            }

            public void setReason(String reason) {
                this.reason = reason;
            }

            /**
             * The parameter shares the field's capitalised name, so this. is what directs the
             * assignment to the field rather than back to the parameter.
             */
            public void setUserName(String UserName) {
                this.UserName = UserName;
            }

            /**
             * Sets only this item's liuyan; DataEntity.liuyan and other items in splist are
             * unaffected.
             */
            public void setLiuyan(String liuyan) {
                this.liuyan = liuyan;
            }

            public void setGw_id(String gw_id) {
                this.gw_id = gw_id;
            }

            public void setBj(String bj) {
                this.bj = bj;
            }

            public void setCreate_uid(String create_uid) {
                this.create_uid = create_uid;
            }

            public void setIs_read(String is_read) {
                this.is_read = is_read;
            }

            public void setRole_name(String role_name) {
                this.role_name = role_name;
            }

            public void setSpd_clgc(String spd_clgc) {
                this.spd_clgc = spd_clgc;
            }

            public void setSp_time(String sp_time) {
                this.sp_time = sp_time;
            }

            public void setCreate_id(String create_id) {
                this.create_id = create_id;
            }

            public void setIs_del(String is_del) {
                this.is_del = is_del;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getSpd_ldps() {
                return spd_ldps;
            }

            public String getRe_uid() {
                return re_uid;
            }

            public String getReason() {
                return reason;
            }

            public String getUserName() {
                return UserName;
            }

            public String getLiuyan() {
                return liuyan;
            }

            public String getGw_id() {
                return gw_id;
            }

            public String getBj() {
                return bj;
            }

            public String getCreate_uid() {
                return create_uid;
            }

            public String getIs_read() {
                return is_read;
            }

            public String getRole_name() {
                return role_name;
            }

            public String getSpd_clgc() {
                return spd_clgc;
            }

            public String getSp_time() {
                return sp_time;
            }

            public String getCreate_id() {
                return create_id;
            }

            public String getIs_del() {
                return is_del;
            }

            public String getId() {
                return id;
            }

            public String getStatus() {
                return status;
            }
        }

        /**
         * Element type of jianpan. It holds four String fields with plain accessors and has no
         * link to the DataEntity's other fields beyond the hidden enclosing reference.
         */
        public class JianpanEntity {
            private String spd;
            private String bjname;
            private String emp_name;
            /**
             * Only stored and returned; nothing in this class reads, runs or checks it.
             */
            private String sql;

            public void setSpd(String spd) {
                this.spd = spd;
            }

            public void setBjname(String bjname) {
                this.bjname = bjname;
            }

            public void setEmp_name(String emp_name) {
                this.emp_name = emp_name;
            }

            public void setSql(String sql) {
                this.sql = sql;
            }

            public String getSpd() {
                return spd;
            }

            public String getBjname() {
                return bjname;
            }

            public String getEmp_name() {
                return emp_name;
            }

            public String getSql() {
                return sql;
            }
        }

        /**
         * Element type of getqianming: two String fields plus an int type, which is 0 when no
         * value has been set.
         */
        public class GetqianmingEntity {
            private String spd;
            private String name;
            /**
             * An int, so readers cannot tell a missing type from 0, and setType can never receive
             * null.
             */
            private int type;

            public void setSpd(String spd) {
                this.spd = spd;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getSpd() {
                return spd;
            }

            public String getName() {
                return name;
            }

            public int getType() {
                return type;
            }
        }

        /**
         * Element type of paperarray. It has the same three String fields as SpdarrayEntity, but
         * the two are separate classes with no shared supertype besides Object, so an item of one
         * cannot be placed in the other's list.
         */
        public class PaperarrayEntity {
            private String bj;
            private String name;
            private String bq;

            public void setBj(String bj) {
                this.bj = bj;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setBq(String bq) {
                this.bq = bq;
            }

            public String getBj() {
                return bj;
            }

            public String getName() {
                return name;
            }

            public String getBq() {
                return bq;
            }
        }

        /**
         * Element type of spdarray; it is shaped like PaperarrayEntity but is not interchangeable
         * with it, and all three fields start null.
         */
        public class SpdarrayEntity {
            private String bj;
            private String name;
            private String bq;

            public void setBj(String bj) {
                this.bj = bj;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setBq(String bq) {
                this.bq = bq;
            }

            public String getBj() {
                return bj;
            }

            public String getName() {
                return name;
            }

            public String getBq() {
                return bq;
            }
        }
    }

    /**
     * Inner class of the outer type, not of DataEntity, so it is created with outer.new
     * IconEntity(). Its five int fields default to 0, and it does not extend BaseModel.
     */
    public class IconEntity {
        /**
         * Field names are all upper case and match their accessor suffixes exactly; for example,
         * DZBG_DCDB_DBFP_FP pairs with setDZBG_DCDB_DBFP_FP and getDZBG_DCDB_DBFP_FP.
         */
        private int DZBG_DCDB_DBFP_FP;
        private int DZBG_DCDB_DBGW_ZS;
        private int DZBG_DCDB_DBGW_FP;
        private int GWGL_DBGW_BJ;
        private int DZBG_DCDB_DBGW_WC;

        /**
         * Each setter here takes a primitive int and shares its parameter name with the field,
         * hence the this. prefix.
         */
        public void setDZBG_DCDB_DBFP_FP(int DZBG_DCDB_DBFP_FP) {
            this.DZBG_DCDB_DBFP_FP = DZBG_DCDB_DBFP_FP;
        }

        public void setDZBG_DCDB_DBGW_ZS(int DZBG_DCDB_DBGW_ZS) {
            this.DZBG_DCDB_DBGW_ZS = DZBG_DCDB_DBGW_ZS;
        }

        public void setDZBG_DCDB_DBGW_FP(int DZBG_DCDB_DBGW_FP) {
            this.DZBG_DCDB_DBGW_FP = DZBG_DCDB_DBGW_FP;
        }

        public void setGWGL_DBGW_BJ(int GWGL_DBGW_BJ) {
            this.GWGL_DBGW_BJ = GWGL_DBGW_BJ;
        }

        public void setDZBG_DCDB_DBGW_WC(int DZBG_DCDB_DBGW_WC) {
            this.DZBG_DCDB_DBGW_WC = DZBG_DCDB_DBGW_WC;
        }

        /**
         * Each getter returns 0 until its setter runs, so a fresh IconEntity reads 0 for all five
         * values.
         */
        public int getDZBG_DCDB_DBFP_FP() {
            return DZBG_DCDB_DBFP_FP;
        }

        public int getDZBG_DCDB_DBGW_ZS() {
            return DZBG_DCDB_DBGW_ZS;
        }

        public int getDZBG_DCDB_DBGW_FP() {
            return DZBG_DCDB_DBGW_FP;
        }

        public int getGWGL_DBGW_BJ() {
            return GWGL_DBGW_BJ;
        }

        public int getDZBG_DCDB_DBGW_WC() {
            return DZBG_DCDB_DBGW_WC;
        }
    }
}
