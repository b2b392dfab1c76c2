/*
 * Describes one meeting room as strings on top of BaseModel, with plain getters and setters that
 * keep values exactly as given. MeetingRoomListBean holds a list of these under meetingroom, and
 * when that bean prints its list, each entry appears through this class's toString.
 */
package com.evterel.oa.workspace.meeting.bean;

import com.evterel.oa.base.bean.BaseModel;

/**
 * <p>
 * 功能描述：会议室列表实体bean
 */
public class MeetingRoomBean extends BaseModel {

    /**
     * All eleven fields start null, and none is derived from another.
     */
    private String id;
    private String name;
    /**
     * place and place_name are separate fields, as are projector and projector_name. Setting one
     * half of a pair leaves the other half as it was.
     */
    private String place;
    private String place_name;
    private String deviation;
    /**
     * people, mic and deviation are kept as strings. Any number they carry has to be parsed by the
     * caller, which must also handle null and text that does not parse.
     */
    private String people;
    private String mic;
    private String projector;
    private String create_time;
    private String is_del;
    private String projector_name;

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

    public String getProjector() {
        return projector;
    }

    public void setProjector(String projector) {
        this.projector = projector;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getIs_del() {
        return is_del;
    }

    public void setIs_del(String is_del) {
        this.is_del = is_del;
    }

    public String getProjector_name() {
        return projector_name;
    }

    public void setProjector_name(String projector_name) {
        this.projector_name = projector_name;
    }

    /**
     * Lists every declared field by concatenation. name is shown under the label title, and unset
     * fields print as null.
     */
    @Override
    public String toString() {
        return "LocationBean{" +
                "id='" + id + '\'' +
                ", title='" + name + '\'' +
                ", place='" + place + '\'' +
                ", place_name='" + place_name + '\'' +
                ", deviation='" + deviation + '\'' +
                ", people='" + people + '\'' +
                ", mic='" + mic + '\'' +
                ", projector='" + projector + '\'' +
                ", create_time='" + create_time + '\'' +
                ", is_del='" + is_del + '\'' +
                ", projector_name='" + projector_name + '\'' +
                '}';
    }
}
