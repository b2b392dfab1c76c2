/*
 * Holds one meeting's detail record as a flat set of text fields, a single int field, three lists
 * of CommonIconBean and a list of MeetingFlowBean entries. Each field has its own getter and
 * setter pair, which store and return values unchanged, with no parsing, defaults or cross-field
 * checks. Times, dates, status values and ids all stay as strings, so any comparison, ordering or
 * arithmetic on them is left to the caller. toString writes every field in declaration order.
 */
package com.evterel.oa.workspace.meeting.bean;

import com.evterel.oa.base.bean.BaseModel;
import com.evterel.oa.base.bean.CommonIconBean;

import java.util.List;

public class MeetingDetailsModel extends BaseModel {
    /**
     * Stored as text rather than a number, so matching ids uses string equality, where "7" and
     * "07" differ.
     */
    private String id;
    private String name;
    /**
     * Nothing in this class keeps create_id and create_name consistent; each is set on its own.
     */
    private String create_id;
    /**
     * start_time and end_time are raw strings and no ordering between them is enforced, so an end
     * before the start is stored without complaint.
     */
    private String start_time;
    private String end_time;
    private String content;
    /**
     * Neither meetingroom_id nor the room name fields below are derived from one another; each is
     * set separately.
     */
    private String meetingroom_id;
    /**
     * add_file is a single string while the file list further down holds CommonIconBean entries;
     * the two are set separately and never reconciled here.
     */
    private String add_file;
    private String create_time;
    /**
     * status and status_name are independent fields, so changing one does not update the other.
     */
    private String status;
    /**
     * is_del is a String while mmr_is_del below is an int, so checks on the two need different
     * comparisons, equals on one and == on the other.
     */
    private String is_del;
    private String del_user;
    /**
     * now_id and next_id are independent strings, and next_name is stored on its own rather than
     * looked up from next_id.
     */
    private String now_id;
    private String next_id;
    private String is_need;
    /**
     * table_sign and back_sign each come with an id string and, further down, a file list; the
     * three parts of each are set independently.
     */
    private String table_sign;
    private String table_sign_id;
    private String back_sign;
    private String back_sign_id;
    /**
     * audio, projection, teawater and tables are plain strings with no set of accepted values
     * defined in this class.
     */
    private String audio;
    private String projection;
    private String teawater;
    private String tables;
    /**
     * qita and qita_content are stored separately; nothing clears qita_content when qita changes.
     */
    private String qita;
    private String qita_content;
    /**
     * The date fields sit alongside the time fields and are not computed from them, so a caller
     * that sets only start_time leaves start_date null.
     */
    private String start_date;
    private String end_date;
    private String create_date;
    //会议室名称
    private String meetingroomname;
    private String meetingroomname_true;
    /**
     * The only scalar int here, so it reads 0 when never set instead of null, and an unset value
     * cannot be told apart from an explicit 0.
     */
    private int mmr_is_del;
    /**
     * place and place_name are set independently; neither is filled from the other.
     */
    private String place;
    private String place_name;
    /**
     * Kept as a string, so any numeric use needs parsing by the caller, which must handle null and
     * non-numeric text.
     */
    private String deviation;
    private String status_name;
    private String create_name;
    private String next_name;
    private String ling_name;
    private String dept_name;
    /**
     * The three CommonIconBean lists are held by reference; each getter returns the stored list
     * object, so adding to a returned list changes this model.
     */
    private List<CommonIconBean> table_sign_file;
    private List<CommonIconBean> back_sign_file;
    private List<CommonIconBean> file;
    /**
     * Each MeetingFlowBean entry carries its own meeting_id; nothing here checks that it matches
     * this model's id.
     */
    private List<MeetingFlowBean> spdata;

    public String getDept_name() {
        return dept_name;
    }

    public void setDept_name(String dept_name) {
        this.dept_name = dept_name;
    }

    public String getQita_content() {
        return qita_content;
    }

    public void setQita_content(String qita_content) {
        this.qita_content = qita_content;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCreate_id() {
        return create_id;
    }

    public void setCreate_id(String create_id) {
        this.create_id = create_id;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    /**
     * Accepts any string, including null or a value earlier than start_time; no validation runs.
     */
    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getMeetingroom_id() {
        return meetingroom_id;
    }

    public void setMeetingroom_id(String meetingroom_id) {
        this.meetingroom_id = meetingroom_id;
    }

    public String getAdd_file() {
        return add_file;
    }

    public void setAdd_file(String add_file) {
        this.add_file = add_file;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getIs_del() {
        return is_del;
    }

    public void setIs_del(String is_del) {
        this.is_del = is_del;
    }

    public String getDel_user() {
        return del_user;
    }

    public void setDel_user(String del_user) {
        this.del_user = del_user;
    }

    public String getNow_id() {
        return now_id;
    }

    public void setNow_id(String now_id) {
        this.now_id = now_id;
    }

    public String getNext_id() {
        return next_id;
    }

    public void setNext_id(String next_id) {
        this.next_id = next_id;
    }

    public String getIs_need() {
        return is_need;
    }

    public void setIs_need(String is_need) {
        this.is_need = is_need;
    }

    public String getTable_sign() {
        return table_sign;
    }

    public void setTable_sign(String table_sign) {
        this.table_sign = table_sign;
    }

    public String getTable_sign_id() {
        return table_sign_id;
    }

    public void setTable_sign_id(String table_sign_id) {
        this.table_sign_id = table_sign_id;
    }

    public String getBack_sign() {
        return back_sign;
    }

    public void setBack_sign(String back_sign) {
        this.back_sign = back_sign;
    }

    public String getBack_sign_id() {
        return back_sign_id;
    }

    public void setBack_sign_id(String back_sign_id) {
        this.back_sign_id = back_sign_id;
    }

    public String getAudio() {
        return audio;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public String getProjection() {
        return projection;
    }

    public void setProjection(String projection) {
        this.projection = projection;
    }

    public String getTeawater() {
        return teawater;
    }

    public void setTeawater(String teawater) {
        this.teawater = teawater;
    }

    public String getTables() {
        return tables;
    }

    public void setTables(String tables) {
        this.tables = tables;
    }

    public String getQita() {
        return qita;
    }

    public void setQita(String qita) {
        this.qita = qita;
    }

    public String getStart_date() {
        return start_date;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public String getEnd_date() {
        return end_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public String getCreate_date() {
        return create_date;
    }

    public void setCreate_date(String create_date) {
        this.create_date = create_date;
    }

    public String getMeetingroomname() {
        return meetingroomname;
    }

    public void setMeetingroomname(String meetingroomname) {
        this.meetingroomname = meetingroomname;
    }

    public String getMeetingroomname_true() {
        return meetingroomname_true;
    }

    public void setMeetingroomname_true(String meetingroomname_true) {
        this.meetingroomname_true = meetingroomname_true;
    }

    /**
     * Returns the primitive value, 0 by default, so unlike the String getters no null check is
     * needed.
     */
    public int getMmr_is_del() {
        return mmr_is_del;
    }

    public void setMmr_is_del(int mmr_is_del) {
        this.mmr_is_del = mmr_is_del;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public String getPlace_name() {
        return place_name;
    }

    public void setPlace_name(String place_name) {
        this.place_name = place_name;
    }

    public String getDeviation() {
        return deviation;
    }

    public void setDeviation(String deviation) {
        this.deviation = deviation;
    }

    public String getStatus_name() {
        return status_name;
    }

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
    }

    public String getCreate_name() {
        return create_name;
    }

    public void setCreate_name(String create_name) {
        this.create_name = create_name;
    }

    public String getNext_name() {
        return next_name;
    }

    public void setNext_name(String next_name) {
        this.next_name = next_name;
    }

    public String getLing_name() {
        return ling_name;
    }

    public void setLing_name(String ling_name) {
        this.ling_name = ling_name;
    }

    /**
     * Returns null until setTable_sign_file is called, so callers iterating it must check first.
     */
    public List<CommonIconBean> getTable_sign_file() {
        return table_sign_file;
    }

    public void setTable_sign_file(List<CommonIconBean> table_sign_file) {
        this.table_sign_file = table_sign_file;
    }

    public List<CommonIconBean> getBack_sign_file() {
        return back_sign_file;
    }

    public void setBack_sign_file(List<CommonIconBean> back_sign_file) {
        this.back_sign_file = back_sign_file;
    }

    public List<CommonIconBean> getFile() {
        return file;
    }

    public void setFile(List<CommonIconBean> file) {
        this.file = file;
    }

    /**
     * Returns the stored list itself; sorting or filtering it in place reorders the entries every
     * other reader sees.
     */
    public List<MeetingFlowBean> getSpdata() {
        return spdata;
    }

    public void setSpdata(List<MeetingFlowBean> spdata) {
        this.spdata = spdata;
    }

    @Override
    public String toString() {
        // Each String value is wrapped in single quotes while the int and the lists are not, so a
        // null string prints as 'null' and a null list as bare null.
        return "MeetingDetailsModel{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", create_id='" + create_id + '\'' +
                ", start_time='" + start_time + '\'' +
                ", end_time='" + end_time + '\'' +
                ", content='" + content + '\'' +
                ", meetingroom_id='" + meetingroom_id + '\'' +
                ", add_file='" + add_file + '\'' +
                ", create_time='" + create_time + '\'' +
                ", status='" + status + '\'' +
                ", is_del='" + is_del + '\'' +
                ", del_user='" + del_user + '\'' +
                ", now_id='" + now_id + '\'' +
                ", next_id='" + next_id + '\'' +
                ", is_need='" + is_need + '\'' +
                ", table_sign='" + table_sign + '\'' +
                ", table_sign_id='" + table_sign_id + '\'' +
                ", back_sign='" + back_sign + '\'' +
                ", back_sign_id='" + back_sign_id + '\'' +
                ", audio='" + audio + '\'' +
                ", projection='" + projection + '\'' +
                ", teawater='" + teawater + '\'' +
                ", tables='" + tables + '\'' +
                ", qita='" + qita + '\'' +
                ", qita_content='" + qita_content + '\'' +
                ", start_date='" + start_date + '\'' +
                ", end_date='" + end_date + '\'' +
                ", create_date='" + create_date + '\'' +
                ", meetingroomname='" + meetingroomname + '\'' +
                ", meetingroomname_true='" + meetingroomname_true + '\'' +
                ", mmr_is_del=" + mmr_is_del +
                ", place='" + place + '\'' +
                ", place_name='" + place_name + '\'' +
                ", deviation='" + deviation + '\'' +
                ", status_name='" + status_name + '\'' +
                ", create_name='" + create_name + '\'' +
                ", next_name='" + next_name + '\'' +
                ", ling_name='" + ling_name + '\'' +
                ", dept_name='" + dept_name + '\'' +
                ", table_sign_file=" + table_sign_file +
                ", back_sign_file=" + back_sign_file +
                ", file=" + file +
                ", spdata=" + spdata +
                '}';
    }

}
