/*
 * Holds one meeting record in fuller form than MeetingModel. It carries the same meeting strings,
 * plus fields such as place, people, mic and deviation that MeetingRoomBean also declares, and
 * four lists that nest MeetingRoomBean and CommonIconBean entries. It extends BaseModel rather
 * than ReadBean and has no meeting_id or is_sign field. Every accessor only stores or returns a
 * value, and the list setters keep the caller's own list reference.
 */
package com.evterel.oa.workspace.meeting.bean;

import com.evterel.oa.base.bean.BaseModel;
import com.evterel.oa.base.bean.CommonIconBean;

import java.util.List;

public class MeetingRoomListBean extends BaseModel {

    /**
     * Every String field starts null, and no setter fills or checks any other field.
     */
    private String id;
    private String name;
    private String create_id;
    /**
     * start_time, end_time, start_date and end_date are set independently, and nothing checks that
     * a start comes before its end.
     */
    private String start_time;
    private String end_time;
    private String content;
    /**
     * meetingroom_id, meetingroomname, meetingroomname_true and the meetingroom list are all set
     * on their own. Nothing here keeps the id, the two names and the list entries in step.
     */
    private String meetingroom_id;
    private String add_file;
    private String create_time;
    private String status;
    /**
     * is_del and mmr_is_del are two separate flag strings. Each must be read on its own, and null
     * is distinct from any stored text.
     */
    private String is_del;
    private String del_user;
    /**
     * now_id and next_id are plain strings, and next_name further down is not derived from
     * next_id.
     */
    private String now_id;
    private String next_id;
    /**
     * is_need is a String flag, so a check compares text rather than testing a boolean.
     */
    private String is_need;
    /**
     * The table_sign and back_sign strings and their _id partners sit beside table_sign_file and
     * back_sign_file, but all of them are set separately.
     */
    private String table_sign;
    private String table_sign_id;
    private String back_sign;
    private String back_sign_id;
    private String audio;
    private String projection;
    private String teawater;
    private String tables;
    /**
     * qita and qita_content are separate strings, and setting one does not touch the other.
     */
    private String qita;
    private String qita_content;
    private String start_date;
    private String end_date;
    private String create_date;
    private String meetingroomname;
    /**
     * meetingroomname_true is its own field next to meetingroomname, so callers decide which of
     * the two they read.
     */
    private String meetingroomname_true;
    private String mmr_is_del;
    /**
     * deviation, place, place_name, people, mic and projector_name are stored here directly. They
     * are not read from or written to the meetingroom list.
     */
    private String deviation;
    private String place;
    private String place_name;
    private String people;
    private String mic;
    private String projector_name;
    /**
     * status_name, create_name, next_name and ling_name are stored text, not computed from status
     * or any id.
     */
    private String status_name;
    private String create_name;
    private String next_name;
    private String ling_name;
    /**
     * ling_ids is one string, and nothing here splits it or checks that it lines up with
     * ling_name.
     */
    private String ling_ids;
    /**
     * meetingroom may be null, empty or hold several rooms, and this class does not pick one or
     * check its size. Callers must guard before indexing, because get(0) on an empty list throws
     * IndexOutOfBoundsException.
     */
    private List<MeetingRoomBean> meetingroom;
    /**
     * The three CommonIconBean lists start null and are kept by reference once set.
     */
    private List<CommonIconBean> table_sign_file;
    private List<CommonIconBean> back_sign_file;
    /**
     * file and add_file are unrelated as far as this class goes, so setting the list leaves the
     * add_file string unchanged.
     */
    private List<CommonIconBean> file;

    /**
     * Each getter and setter name mirrors its snake_case field exactly. Any code that fills or
     * reads this bean by name depends on those spellings.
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

    public String getQita_content() {
        return qita_content;
    }

    public void setQita_content(String qita_content) {
        this.qita_content = qita_content;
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

    public String getMmr_is_del() {
        return mmr_is_del;
    }

    public void setMmr_is_del(String mmr_is_del) {
        this.mmr_is_del = mmr_is_del;
    }

    public String getDeviation() {
        return deviation;
    }

    public void setDeviation(String deviation) {
        this.deviation = deviation;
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

    public String getPeople() {
        return people;
    }

    public void setPeople(String people) {
        this.people = people;
    }

    public String getMic() {
        return mic;
    }

    public void setMic(String mic) {
        this.mic = mic;
    }

    public String getProjector_name() {
        return projector_name;
    }

    public void setProjector_name(String projector_name) {
        this.projector_name = projector_name;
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

    public String getLing_ids() {
        return ling_ids;
    }

    public void setLing_ids(String ling_ids) {
        this.ling_ids = ling_ids;
    }

    /**
     * Returns the stored list itself, so adding to or clearing the result changes this bean's
     * contents.
     */
    public List<CommonIconBean> getTable_sign_file() {
        return table_sign_file;
    }

    /**
     * Keeps the passed reference, so a later change to the caller's list is visible here. Passing
     * null leaves the field null.
     */
    public void setTable_sign_file(List<CommonIconBean> table_sign_file) {
        this.table_sign_file = table_sign_file;
    }

    /**
     * May return null if setBack_sign_file was never called.
     */
    public List<CommonIconBean> getBack_sign_file() {
        return back_sign_file;
    }

    public void setBack_sign_file(List<CommonIconBean> back_sign_file) {
        this.back_sign_file = back_sign_file;
    }

    public List<CommonIconBean> getFile() {
        return file;
    }

    /**
     * Stores the reference as given. It does not merge with a list already held; it replaces it.
     */
    public void setFile(List<CommonIconBean> file) {
        this.file = file;
    }

    /**
     * Returns the live room list, which may be null.
     */
    public List<MeetingRoomBean> getMeetingroom() {
        return meetingroom;
    }

    /**
     * Replaces the whole room list by reference, and the flat room fields above are left
     * unchanged.
     */
    public void setMeetingroom(List<MeetingRoomBean> meetingroom) {
        this.meetingroom = meetingroom;
    }

    /**
     * Concatenates the string fields in the order they are declared, with name under the label
     * title, then the four lists. Each list prints through its own toString, so each
     * MeetingRoomBean entry shows in that class's format, and a list that was never set prints as
     * null.
     */
    @Override
    public String toString() {
        return "MeetingRoomListBean{" +
                "id='" + id + '\'' +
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
                ", meetingroomname_true='" + meetingroomname_true + '\'' +
                ", mmr_is_del='" + mmr_is_del + '\'' +
                ", deviation='" + deviation + '\'' +
                ", place='" + place + '\'' +
                ", place_name='" + place_name + '\'' +
                ", people='" + people + '\'' +
                ", mic='" + mic + '\'' +
                ", projector_name='" + projector_name + '\'' +
                ", status_name='" + status_name + '\'' +
                ", create_name='" + create_name + '\'' +
                ", next_name='" + next_name + '\'' +
                ", ling_name='" + ling_name + '\'' +
                ", ling_ids='" + ling_ids + '\'' +
                ", meetingroom=" + meetingroom +
                ", table_sign_file=" + table_sign_file +
                ", back_sign_file=" + back_sign_file +
                ", file=" + file +
                '}';
    }
}
