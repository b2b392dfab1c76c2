/*
 * Holds one document record as a flat set of mutable fields. Each field is reached through a
 * getter and setter pair that reads or writes it directly, with no check, conversion or side
 * effect. Nearly every value is a String, including ids, timestamps, counts and yes/no flags, so
 * callers must parse and compare them themselves. Only type, is_keyboard and is_form are ints. No
 * field depends on another and no call order is required: a new instance has every String null and
 * every int 0 until it is set.
 */
package com.evterel.oa.workspace.document.bean;

import com.evterel.oa.base.bean.BaseModel;

/**
 * Nothing in this class synchronizes access. Two threads that set fields on a shared instance need
 * outside coordination, or a reader may see a mix of old and new values.
 */
public class DocumentInfoBean extends BaseModel {

    /**
     * Null until setNigaoren is called. No setter here trims or rejects empty input, so an empty
     * string and null stay distinct.
     */
    private String nigaoren;//拟稿人
    /**
     * Kept apart from spd_name at the end of the field list and from spd. Setting one never
     * updates the others, so a caller that changes the form must set each one it relies on.
     */
    private String spd_name_type;
    private String dqbm;//当前部门
    private String next_user_name;


    /**
     * Returns the stored reference as is. That is null when the field was never set.
     */
    public String getSpd_name_type() {
        return spd_name_type;
    }

    public void setSpd_name_type(String spd_name_type) {
        this.spd_name_type = spd_name_type;
    }

    public String getNigaoren() {
        return nigaoren;
    }

    public void setNigaoren(String nigaoren) {
        this.nigaoren = nigaoren;
    }

    /**
     * The record key is a String, so two ids must be compared with equals, not ==. The class never
     * checks that it is unique or non-empty.
     */
    private String id;
    private String create_uid;//创建用户id
    private String paper_register_id;
    private String fwjg; //发文机关

    private String wjjz;//文件简旨
    private String self_num;
    /**
     * Any text is accepted here. The set of meaningful values is not fixed by this class, so code
     * that tests it must agree on the exact spelling.
     */
    private String reg_del;

    /**
     * The getter appears before its field is declared further down. Java allows this because a
     * field is in scope across the whole class body.
     */
    public String getFl_num() {
        return fl_num;
    }

    public void setFl_num(String fl_num) {
        this.fl_num = fl_num;
    }

    /**
     * The count is held as text. For example, "3" must go through Integer.parseInt before any
     * arithmetic, and a value like "" or "three" would throw NumberFormatException there, not when
     * it is stored.
     */
    private String fl_num;//分类件数
    private String paper_num_id;

    private String paper_num;
    private String qfr;
    private String qf;

    /**
     * No date format is enforced. Comparing two such strings with compareTo is lexical, so "9:00"
     * sorts after "10:00" unless every writer pads the values the same way.
     */
    private String qf_time;

    private String lwjg;
    private String lwwh;
    private String gwzl; //公文种类

    /**
     * number, year and page_num are strings, so leading zeros survive: "007" stays "007", whereas
     * parsing it to an int would give 7. Totals or ranges need explicit parsing.
     */
    private String number;
    private String year;
    private String page_num;

    private String gdjg;
    private String bcnx;
    /**
     * Stored as free text with no allowed-value list. Two spellings of the same level would count
     * as different values in an equals test.
     */
    private String mj;

    private String jjcd;
    private String sw_time;
    private String cbbm;

    private String cbr;
    private String end_time;
    private String xbbm;//协办部门

    /**
     * spd, spd_file_id and word_id are independent ids. Nothing ties the attachment id to the form
     * id, so replacing one leaves the others pointing at whatever they held before.
     */
    private String spd;//审批单 id
    private String spd_file_id;//审批单附件id
    private String word_id;//word 的id
    private String title;//标题
    private String zsdw;//主送单位
    private String csdw;//抄送单位
    private String note;//备注
    private String xxgk; //信息公开
    private String zw;//正文
    /**
     * old_file_id, zw_ps_id, zw_cg_id and zw_file_id are four separate slots. Storing a new upload
     * in zw_file_id does not move the previous value into old_file_id, so a caller that needs the
     * old one must copy it before overwriting.
     */
    private String old_file_id;//旧正文附件id
    private String zw_ps_id;//正文批示id
    private String zw_cg_id;//文正草稿id
    private String zw_file_id;//最新的上传的正文草稿id
    private String add_file;//附件
    /**
     * status, cancel and is_del are flags kept as Strings. A test must use equals, such as
     * "1".equals(getStatus()), which also copes with a null field, because == compares references
     * and can be false for equal text.
     */
    private String status;//状态
    private String cancel;//取消状态
    private String is_del;//是否已经删除

    private String dj_time;//登记时间
    /**
     * next_user and now_user are set independently. Moving the record one step along requires the
     * caller to update both, and the_last is not derived from either of them.
     */
    private String next_user;//下一级审批人
    private String now_user;//当前级审批人
    private String the_last;//是否是最后一级审批
    private String auditor;//审核人
    private String create_time;// 创建时间
    /**
     * An int cannot be null, so a record whose type was never set reads as 0. Callers cannot tell
     * "unset" apart from an explicit 0.
     */
    private int type;
    private String fwyj;//发文意见
    private String fwyj_file_id;//发文意见附件id
    private String to_name;// 文件应去往那个部门
    private String from_name;// 文件是那个部门的
    private String record; // 记录
    /**
     * Like the other is_ fields, this yes/no value is plain text with no boolean conversion. Null,
     * "" and any other string all read back exactly as they were stored.
     */
    private String is_sign;// 是否是签发文件

    private String wzsxr;//文种审核人id
    private String fgshr;//风格审核人id
    private String hbr;//核稿人id
    private String fzr;//负责人id
    private String zwdw;//正文打文
    private String is_release;//是否可发布
    private String is_urgent;//是否紧急

    /**
     * Separate from note even though both carry the same remark label. Writing one leaves the
     * other untouched, so callers must agree on which field they read.
     */
    private String spd_remarks;//备注
    private String spd_fhr;//复核人
    private String spd_jdr;//监督人
    private String spd_wzss;//文字考试
    private String spd_clgc;//处理过程
    private String spd_nbyj;//内部意见
    private String spd_ldps; //领导评审
    private String spd_sfjzsc;//是否做为具体实例
    private String spd_ff_time; //发放时间
    private String spd_add_file;//附件
    private String spd_ggbm;//公共部门
    private String spd_spsx;//审批事项
    private String spd_sxbh;//督查件编号
    private String spd_sprjbqk;//上次任件办理情况
    private String spd_jldps; //集体会议评定
    private String spd_jldyj; //集体会议意见
    private String spd_xzspyj; //行政审批意见
    private String spd_jbgsyj; //集体会议归属意见
    private String spd_ywcsyj; //业务厅室意见
    private String spd_csfzryj; //厅分管领导意见
    private String spd_bgszryj; //办公室主任意见
    private String spd_qjxm; //请假姓名
    private String spd_qjdwzw; //请假单位职务
    /**
     * The start and end fields are unrelated strings. Nothing checks that spd_qjetime comes after
     * spd_qjstime or that either one parses as a time.
     */
    private String spd_qjstime; //请假开始时间
    private String spd_qjetime; //请假结束时间
    private String spd_qjfzrdh; //请假负责人联系电话
    private String spd_qjsy; //请假事由
    private String spd_blsx; //请假婚丧生育类事项
    private String spd_lxdh; //请假人联系电话
    private String spd_sqgknrzy; //请假申请公开内容摘要
    private String spd_fzrqm; //请假负责人审批情况
    private String spd_hjkstime; //会议开始时间
    private String spd_hjbmtime; //会议报名时间
    private String spd_hydd; //会议地点
    private String spd_hyzjr; //会议主讲人
    private String spd_hyqtyq; //会议其他要求
    private String spd_hychyq; //会议出席要求
    private String spd_dhthsj; // 电话通话时间
    private String spd_dhlhr; //电话联话人
    private String spd_dhhm; // 电话号码
    private String spd_dhzy; //电话摘要
    private String spd_jdrq; //接读日期
    private String spd_jddh;  //接读单号
    private String spd_ygcs;  //阅管处理
    private String spd_cbnr; //承办内容
    private String spd_jycj;  //经验措施
    /**
     * An id stored as text, like the other person fields above. It is not resolved to a name here.
     */
    private String csr;  //承属人id

    private String update_time;//更新时间
 /**
  * Completion time is only stored. Setting status does not fill it in, and setting it does not
  * change status.
  */
 private String banjie_time;//办结时间

    /**
     * is_keyboard and is_form default to 0 when a record is created. Code that treats nonzero as
     * "on" therefore starts with both off.
     */
    private int is_keyboard;
    private int is_form;
    /**
     * The extra space in the declaration has no effect. This is an ordinary private String like
     * the others.
     */
    private  String spd_name;

    public String getDqbm() {
        return dqbm;
    }

    public void setDqbm(String dqbm) {
        this.dqbm = dqbm;
    }

    public String getNext_user_name() {
        return next_user_name;
    }

    public void setNext_user_name(String next_user_name) {
        this.next_user_name = next_user_name;
    }

    public String getSpd_name() {
        return spd_name;
    }

    public void setSpd_name(String spd_name) {
        this.spd_name = spd_name;
    }

    /**
     * Returns 0 for a record where setIs_keyboard was never called.
     */
    public int getIs_keyboard() {
        return is_keyboard;
    }

    /**
     * Takes any int, including negative values. No range is enforced.
     */
    public void setIs_keyboard(int is_keyboard) {
        this.is_keyboard = is_keyboard;
    }

    public int getIs_form() {
        return is_form;
    }

    public void setIs_form(int is_form) {
        this.is_form = is_form;
    }

    /**
     * Null until set. Because no format is checked, callers that display or sort this value must
     * handle both null and arbitrary text.
     */
    public String getBanjie_time() {
        return banjie_time;
    }

    public void setBanjie_time(String banjie_time) {
        this.banjie_time = banjie_time;
    }

    /**
     * Not refreshed automatically. The value changes only when setUpdate_time is called, not when
     * other setters run.
     */
    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getCsr() {
        return csr;
    }

    public void setCsr(String csr) {
        this.csr = csr;
    }

    public String getSpd_cbnr() {
        return spd_cbnr;
    }

    public void setSpd_cbnr(String spd_cbnr) {
        this.spd_cbnr = spd_cbnr;
    }

    public String getSpd_jycj() {
        return spd_jycj;
    }

    public void setSpd_jycj(String spd_jycj) {
        this.spd_jycj = spd_jycj;
    }

    public String getSpd_ygcs() {
        return spd_ygcs;
    }

    public void setSpd_ygcs(String spd_ygcs) {
        this.spd_ygcs = spd_ygcs;
    }

    public String getSpd_jddh() {
        return spd_jddh;
    }

    public void setSpd_jddh(String spd_jddh) {
        this.spd_jddh = spd_jddh;
    }

    public String getSpd_jdrq() {
        return spd_jdrq;
    }

    public void setSpd_jdrq(String spd_jdrq) {
        this.spd_jdrq = spd_jdrq;
    }

    public String getSpd_dhzy() {
        return spd_dhzy;
    }

    public void setSpd_dhzy(String spd_dhzy) {
        this.spd_dhzy = spd_dhzy;
    }

    public String getSpd_dhhm() {
        return spd_dhhm;
    }

    public void setSpd_dhhm(String spd_dhhm) {
        this.spd_dhhm = spd_dhhm;
    }

    public String getSpd_dhlhr() {
        return spd_dhlhr;
    }

    public void setSpd_dhlhr(String spd_dhlhr) {
        this.spd_dhlhr = spd_dhlhr;
    }

    public String getSpd_dhthsj() {
        return spd_dhthsj;
    }

    public void setSpd_dhthsj(String spd_dhthsj) {
        this.spd_dhthsj = spd_dhthsj;
    }

    public String getSpd_hychyq() {
        return spd_hychyq;
    }

    public void setSpd_hychyq(String spd_hychyq) {
        this.spd_hychyq = spd_hychyq;
    }

    public String getSpd_hyqtyq() {
        return spd_hyqtyq;
    }

    public void setSpd_hyqtyq(String spd_hyqtyq) {
        this.spd_hyqtyq = spd_hyqtyq;
    }

    public String getSpd_hyzjr() {
        return spd_hyzjr;
    }

    public void setSpd_hyzjr(String spd_hyzjr) {
        this.spd_hyzjr = spd_hyzjr;
    }

    public String getSpd_hydd() {
        return spd_hydd;
    }

    public void setSpd_hydd(String spd_hydd) {
        this.spd_hydd = spd_hydd;
    }

    public String getSpd_hjbmtime() {
        return spd_hjbmtime;
    }

    public void setSpd_hjbmtime(String spd_hjbmtime) {
        this.spd_hjbmtime = spd_hjbmtime;
    }

    public String getSpd_hjkstime() {
        return spd_hjkstime;
    }

    public void setSpd_hjkstime(String spd_hjkstime) {
        this.spd_hjkstime = spd_hjkstime;
    }

    public String getSpd_fzrqm() {
        return spd_fzrqm;
    }

    public void setSpd_fzrqm(String spd_fzrqm) {
        this.spd_fzrqm = spd_fzrqm;
    }

    public String getSpd_sqgknrzy() {
        return spd_sqgknrzy;
    }

    public void setSpd_sqgknrzy(String spd_sqgknrzy) {
        this.spd_sqgknrzy = spd_sqgknrzy;
    }

    public String getSpd_lxdh() {
        return spd_lxdh;
    }

    public void setSpd_lxdh(String spd_lxdh) {
        this.spd_lxdh = spd_lxdh;
    }

    public String getSpd_blsx() {
        return spd_blsx;
    }

    public void setSpd_blsx(String spd_blsx) {
        this.spd_blsx = spd_blsx;
    }

    public String getSpd_qjsy() {
        return spd_qjsy;
    }

    public void setSpd_qjsy(String spd_qjsy) {
        this.spd_qjsy = spd_qjsy;
    }

    public String getSpd_qjfzrdh() {
        return spd_qjfzrdh;
    }

    public void setSpd_qjfzrdh(String spd_qjfzrdh) {
        this.spd_qjfzrdh = spd_qjfzrdh;
    }

    /**
     * Returned exactly as stored. It may be earlier than spd_qjstime, since the two are never
     * compared.
     */
    public String getSpd_qjetime() {
        return spd_qjetime;
    }

    public void setSpd_qjetime(String spd_qjetime) {
        this.spd_qjetime = spd_qjetime;
    }

    public String getSpd_qjstime() {
        return spd_qjstime;
    }

    public void setSpd_qjstime(String spd_qjstime) {
        this.spd_qjstime = spd_qjstime;
    }

    public String getSpd_qjdwzw() {
        return spd_qjdwzw;
    }

    public void setSpd_qjdwzw(String spd_qjdwzw) {
        this.spd_qjdwzw = spd_qjdwzw;
    }

    public String getSpd_qjxm() {
        return spd_qjxm;
    }

    public void setSpd_qjxm(String spd_qjxm) {
        this.spd_qjxm = spd_qjxm;
    }

    public String getSpd_bgszryj() {
        return spd_bgszryj;
    }

    public void setSpd_bgszryj(String spd_bgszryj) {
        this.spd_bgszryj = spd_bgszryj;
    }

    public String getSpd_csfzryj() {
        return spd_csfzryj;
    }

    public void setSpd_csfzryj(String spd_csfzryj) {
        this.spd_csfzryj = spd_csfzryj;
    }

    public String getSpd_ywcsyj() {
        return spd_ywcsyj;
    }

    public void setSpd_ywcsyj(String spd_ywcsyj) {
        this.spd_ywcsyj = spd_ywcsyj;
    }

    public String getSpd_jbgsyj() {
        return spd_jbgsyj;
    }

    public void setSpd_jbgsyj(String spd_jbgsyj) {
        this.spd_jbgsyj = spd_jbgsyj;
    }

    public String getSpd_xzspyj() {
        return spd_xzspyj;
    }

    public void setSpd_xzspyj(String spd_xzspyj) {
        this.spd_xzspyj = spd_xzspyj;
    }

    public String getSpd_jldyj() {
        return spd_jldyj;
    }

    public void setSpd_jldyj(String spd_jldyj) {
        this.spd_jldyj = spd_jldyj;
    }

    public String getSpd_jldps() {
        return spd_jldps;
    }

    public void setSpd_jldps(String spd_jldps) {
        this.spd_jldps = spd_jldps;
    }

    public String getSpd_sprjbqk() {
        return spd_sprjbqk;
    }

    public void setSpd_sprjbqk(String spd_sprjbqk) {
        this.spd_sprjbqk = spd_sprjbqk;
    }

    public String getSpd_sxbh() {
        return spd_sxbh;
    }

    public void setSpd_sxbh(String spd_sxbh) {
        this.spd_sxbh = spd_sxbh;
    }

    public String getSpd_spsx() {
        return spd_spsx;
    }

    public void setSpd_spsx(String spd_spsx) {
        this.spd_spsx = spd_spsx;
    }

    public String getSpd_ggbm() {
        return spd_ggbm;
    }

    public void setSpd_ggbm(String spd_ggbm) {
        this.spd_ggbm = spd_ggbm;
    }

    public String getSpd_add_file() {
        return spd_add_file;
    }

    public void setSpd_add_file(String spd_add_file) {
        this.spd_add_file = spd_add_file;
    }

    public String getSpd_ff_time() {
        return spd_ff_time;
    }

    public void setSpd_ff_time(String spd_ff_time) {
        this.spd_ff_time = spd_ff_time;
    }

    public String getSpd_sfjzsc() {
        return spd_sfjzsc;
    }

    public void setSpd_sfjzsc(String spd_sfjzsc) {
        this.spd_sfjzsc = spd_sfjzsc;
    }

    public String getSpd_ldps() {
        return spd_ldps;
    }

    public void setSpd_ldps(String spd_ldps) {
        this.spd_ldps = spd_ldps;
    }

    public String getSpd_nbyj() {
        return spd_nbyj;
    }

    public void setSpd_nbyj(String spd_nbyj) {
        this.spd_nbyj = spd_nbyj;
    }

    public String getSpd_clgc() {
        return spd_clgc;
    }

    public void setSpd_clgc(String spd_clgc) {
        this.spd_clgc = spd_clgc;
    }

    public String getSpd_wzss() {
        return spd_wzss;
    }

    public void setSpd_wzss(String spd_wzss) {
        this.spd_wzss = spd_wzss;
    }

    /**
     * Returns the stored text as is, or null if nothing was ever assigned.
     */
    public String getSpd_jdr() {
        return spd_jdr;
    }

    public void setSpd_jdr(String spd_jdr) {
        this.spd_jdr = spd_jdr;
    }

    public String getSpd_fhr() {
        return spd_fhr;
    }

    public void setSpd_fhr(String spd_fhr) {
        this.spd_fhr = spd_fhr;
    }

    public String getSpd_remarks() {
        return spd_remarks;
    }

    public void setSpd_remarks(String spd_remarks) {
        this.spd_remarks = spd_remarks;
    }

    public String getIs_urgent() {
        return is_urgent;
    }

    public void setIs_urgent(String is_urgent) {
        this.is_urgent = is_urgent;
    }

    /**
     * Returns the raw string. For example, "0", "", "false" and null are all different values
     * here, so the caller decides which of them means "not releasable".
     */
    public String getIs_release() {
        return is_release;
    }

    public void setIs_release(String is_release) {
        this.is_release = is_release;
    }

    public String getZwdw() {
        return zwdw;
    }

    public void setZwdw(String zwdw) {
        this.zwdw = zwdw;
    }

    public String getFzr() {
        return fzr;
    }

    public void setFzr(String fzr) {
        this.fzr = fzr;
    }

    public String getHbr() {
        return hbr;
    }

    public void setHbr(String hbr) {
        this.hbr = hbr;
    }

    public String getFgshr() {
        return fgshr;
    }

    public void setFgshr(String fgshr) {
        this.fgshr = fgshr;
    }

    public String getWzsxr() {
        return wzsxr;
    }

    public void setWzsxr(String wzsxr) {
        this.wzsxr = wzsxr;
    }

    public String getIs_sign() {
        return is_sign;
    }

    public void setIs_sign(String is_sign) {
        this.is_sign = is_sign;
    }

    public String getRecord() {
        return record;
    }

    public void setRecord(String record) {
        this.record = record;
    }

    public String getFrom_name() {
        return from_name;
    }

    public void setFrom_name(String from_name) {
        this.from_name = from_name;
    }

    public String getTo_name() {
        return to_name;
    }

    public void setTo_name(String to_name) {
        this.to_name = to_name;
    }

    public String getFwyj_file_id() {
        return fwyj_file_id;
    }

    public void setFwyj_file_id(String fwyj_file_id) {
        this.fwyj_file_id = fwyj_file_id;
    }

    public String getFwyj() {
        return fwyj;
    }

    public void setFwyj(String fwyj) {
        this.fwyj = fwyj;
    }

    /**
     * Returns 0 both for an explicit 0 and for a never-set type.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getAuditor() {
        return auditor;
    }

    public void setAuditor(String auditor) {
        this.auditor = auditor;
    }

    public String getThe_last() {
        return the_last;
    }

    public void setThe_last(String the_last) {
        this.the_last = the_last;
    }

    public String getNow_user() {
        return now_user;
    }

    /**
     * Only replaces now_user. next_user and the_last keep their previous values.
     */
    public void setNow_user(String now_user) {
        this.now_user = now_user;
    }

    public String getNext_user() {
        return next_user;
    }

    /**
     * Accepts null, which clears the field, as well as any other string.
     */
    public void setNext_user(String next_user) {
        this.next_user = next_user;
    }

    public String getDj_time() {
        return dj_time;
    }

    public void setDj_time(String dj_time) {
        this.dj_time = dj_time;
    }

    public String getIs_del() {
        return is_del;
    }

    /**
     * Sets the flag and does nothing else. The object stays intact and the other fields still hold
     * their values.
     */
    public void setIs_del(String is_del) {
        this.is_del = is_del;
    }

    public String getCancel() {
        return cancel;
    }

    public void setCancel(String cancel) {
        this.cancel = cancel;
    }

    /**
     * Overwrites status with whatever is passed, without checking the current value. Any
     * transition, including back to an earlier state or to null, is accepted.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAdd_file() {
        return add_file;
    }

    public void setAdd_file(String add_file) {
        this.add_file = add_file;
    }

    public String getZw_file_id() {
        return zw_file_id;
    }

    /**
     * Overwrites the latest-upload id without touching old_file_id. Copy the previous value first
     * if it is still needed.
     */
    public void setZw_file_id(String zw_file_id) {
        this.zw_file_id = zw_file_id;
    }

    public String getZw_cg_id() {
        return zw_cg_id;
    }

    public void setZw_cg_id(String zw_cg_id) {
        this.zw_cg_id = zw_cg_id;
    }

    public String getZw_ps_id() {
        return zw_ps_id;
    }

    public void setZw_ps_id(String zw_ps_id) {
        this.zw_ps_id = zw_ps_id;
    }

    public String getOld_file_id() {
        return old_file_id;
    }

    /**
     * Stores the given id as is. It is not checked against zw_file_id, so both may end up holding
     * the same value.
     */
    public void setOld_file_id(String old_file_id) {
        this.old_file_id = old_file_id;
    }

    public String getZw() {
        return zw;
    }

    public void setZw(String zw) {
        this.zw = zw;
    }

    public String getXxgk() {
        return xxgk;
    }

    public void setXxgk(String xxgk) {
        this.xxgk = xxgk;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getCsdw() {
        return csdw;
    }

    public void setCsdw(String csdw) {
        this.csdw = csdw;
    }

    public String getZsdw() {
        return zsdw;
    }

    public void setZsdw(String zsdw) {
        this.zsdw = zsdw;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getWord_id() {
        return word_id;
    }

    public void setWord_id(String word_id) {
        this.word_id = word_id;
    }

    public String getSpd_file_id() {
        return spd_file_id;
    }

    public void setSpd_file_id(String spd_file_id) {
        this.spd_file_id = spd_file_id;
    }

    public String getSpd() {
        return spd;
    }

    public void setSpd(String spd) {
        this.spd = spd;
    }

    public String getXbbm() {
        return xbbm;
    }

    public void setXbbm(String xbbm) {
        this.xbbm = xbbm;
    }

    /**
     * Returned as stored. The value is not compared with sw_time or any other time field, and it
     * is never parsed.
     */
    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getCbr() {
        return cbr;
    }

    public void setCbr(String cbr) {
        this.cbr = cbr;
    }

    public String getCbbm() {
        return cbbm;
    }

    public void setCbbm(String cbbm) {
        this.cbbm = cbbm;
    }

    public String getSw_time() {
        return sw_time;
    }

    public void setSw_time(String sw_time) {
        this.sw_time = sw_time;
    }

    public String getJjcd() {
        return jjcd;
    }

    public void setJjcd(String jjcd) {
        this.jjcd = jjcd;
    }

    public String getMj() {
        return mj;
    }

    public void setMj(String mj) {
        this.mj = mj;
    }

    public String getBcnx() {
        return bcnx;
    }

    public void setBcnx(String bcnx) {
        this.bcnx = bcnx;
    }

    public String getGdjg() {
        return gdjg;
    }

    public void setGdjg(String gdjg) {
        this.gdjg = gdjg;
    }

    public String getPage_num() {
        return page_num;
    }

    public void setPage_num(String page_num) {
        this.page_num = page_num;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getGwzl() {
        return gwzl;
    }

    public void setGwzl(String gwzl) {
        this.gwzl = gwzl;
    }

    public String getLwwh() {
        return lwwh;
    }

    public void setLwwh(String lwwh) {
        this.lwwh = lwwh;
    }

    public String getLwjg() {
        return lwjg;
    }

    public void setLwjg(String lwjg) {
        this.lwjg = lwjg;
    }

    public String getQf_time() {
        return qf_time;
    }

    public void setQf_time(String qf_time) {
        this.qf_time = qf_time;
    }

    public String getQf() {
        return qf;
    }

    public void setQf(String qf) {
        this.qf = qf;
    }

    public String getQfr() {
        return qfr;
    }

    public void setQfr(String qfr) {
        this.qfr = qfr;
    }

    /**
     * Returned as text. Numbering with leading zeros or mixed characters survives unchanged.
     */
    public String getPaper_num() {
        return paper_num;
    }

    public void setPaper_num(String paper_num) {
        this.paper_num = paper_num;
    }

    public String getPaper_num_id() {
        return paper_num_id;
    }

    public void setPaper_num_id(String paper_num_id) {
        this.paper_num_id = paper_num_id;
    }

    public String getReg_del() {
        return reg_del;
    }

    public void setReg_del(String reg_del) {
        this.reg_del = reg_del;
    }

    public String getSelf_num() {
        return self_num;
    }

    public void setSelf_num(String self_num) {
        this.self_num = self_num;
    }

    public String getWjjz() {
        return wjjz;
    }

    public void setWjjz(String wjjz) {
        this.wjjz = wjjz;
    }

    public String getFwjg() {
        return fwjg;
    }

    public void setFwjg(String fwjg) {
        this.fwjg = fwjg;
    }

    /**
     * Returns the stored reference, or null for a record that was never linked.
     */
    public String getPaper_register_id() {
        return paper_register_id;
    }

    public void setPaper_register_id(String paper_register_id) {
        this.paper_register_id = paper_register_id;
    }

    public String getCreate_uid() {
        return create_uid;
    }

    public void setCreate_uid(String create_uid) {
        this.create_uid = create_uid;
    }

    /**
     * Null until setId is called. A fresh instance has no key.
     */
    public String getId() {
        return id;
    }

    /**
     * Assigns without checking uniqueness, format or null. Two instances can carry the same id.
     */
    public void setId(String id) {
        this.id = id;
    }
}
