/*
 * Holds one meeting record as plain strings on top of ReadBean. Each field is reached only through
 * its own getter and setter, which store and return the value with no parsing, trimming or
 * checking. Dates, times, flags and ids therefore all stay text, and any conversion happens in the
 * callers. toString joins the declared fields into one line for logging.
 */
package com.evterel.oa.workspace.meeting.bean;

import com.evterel.oa.workspace.help_list.bean.ReadBean;

/**
 * <p>
 * 功能描述：会务列表实体bean
 */
public class MeetingModel extends ReadBean {

    /**
     * Every field starts as null until a setter runs, and nothing here supplies a default, so
     * readers must handle null for any field that was never filled.
     */
    private String id;
    private String name;
    /**
     * create_id, now_id, next_id and del_user are raw id strings. create_name and next_name
     * further down are separate fields set on their own, so updating an id never updates a name.
     */
    private String create_id;
    /**
     * start_time, end_time, start_date and end_date are four unrelated strings as far as this
     * class goes. No setter derives one from another, and no order between start and end is
     * enforced.
     */
    private String start_time;
    private String end_time;
    private String content;
    /**
     * meetingroom_id and meetingroomname are independent, so changing the id leaves the stored
     * name as it was.
     */
    private String meetingroom_id;
    private String add_file;
    private String create_time;
    /**
     * status and status_name are two separate strings, and setStatus does not refresh status_name.
     */
    private String status;
    /**
     * is_del, is_need and is_sign are flags held as String, not boolean. A check must compare text
     * and treat null as its own case rather than as false.
     */
    private String is_del;
    private String del_user;
    private String now_id;
    private String next_id;
    private String is_need;
    /**
     * The sign values come in pairs, table_sign with table_sign_id and back_sign with
     * back_sign_id. Each half is set on its own and neither is checked against the other.
     */
    private String table_sign;
    private String table_sign_id;
    private String back_sign;
    private String back_sign_id;
    /**
     * audio through qita are free strings, and no fixed set of values is enforced here, so any
     * text a setter receives is kept as is.
     */
    private String audio;
    private String projection;
    private String teawater;
    private String tables;
    private String qita;
    private String start_date;
    private String end_date;
    private String create_date;
    private String meetingroomname;
    private String status_name;
    private String create_name;
    private String next_name;
    private String ling_name;
    /**
     * meeting_id is a field distinct from id. The class keeps both and never copies one into the
     * other, so code must pick the one it means.
     */
    private String meeting_id;
    private String is_sign;


    /**
     * Field names are snake_case and every accessor mirrors its field name exactly. Any code that
     * fills or reads this bean by property or field name depends on these spellings, so renaming a
     * field without its accessors, or the reverse, breaks that link.
     */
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

    public String getMeeting_id() {
        return meeting_id;
    }

    public void setMeeting_id(String meeting_id) {
        this.meeting_id = meeting_id;
    }

    public String getIs_sign() {
        return is_sign;
    }

    public void setIs_sign(String is_sign) {
        this.is_sign = is_sign;
    }

    /**
     * Builds the text by plain concatenation, so an unset field prints as null; for example, a
     * bean with only id set to "7" starts MeetingModel{meeting_id='null', id='7', title='null'.
     * meeting_id comes first and name appears under the label title. super.toString() is not
     * called, so nothing from ReadBean is included.
     */
    @Override
    public String toString() {
        return "MeetingModel{" +
                "meeting_id='" + meeting_id + '\'' +
                ", id='" + id + '\'' +
                ", title='" + name + '\'' +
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
                ", start_date='" + start_date + '\'' +
                ", end_date='" + end_date + '\'' +
                ", create_date='" + create_date + '\'' +
                ", meetingroomname='" + meetingroomname + '\'' +
                ", status_name='" + status_name + '\'' +
                ", create_name='" + create_name + '\'' +
                ", next_name='" + next_name + '\'' +
                ", ling_name='" + ling_name + '\'' +
                ", is_sign='" + is_sign + '\'' +
                '}';
    }
}
