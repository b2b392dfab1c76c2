/*
 * Carries a set of meeting requirement choices on top of BaseModel: seven as strings and one as a
 * boolean flag. The getters and setters only store and return values.
 */
package com.evterel.oa.workspace.meeting.bean;

import com.evterel.oa.base.bean.BaseModel;

public class MeetingNeedBean extends BaseModel {
    private String table;
    private String back;
    /**
     * isVoice is a String despite its name, with getter getIsVoice, so callers must compare text
     * and handle null.
     */
    private String isVoice;
    private String drop;
    private String tea;
    private String chair;
    private String other;
    /**
     * isClear is a primitive boolean, so it starts false and can never be null, unlike the String
     * fields, which start null.
     */
    private boolean isClear;

    public String getTable() {
        return table;
    }

    public void setTable(String table) {
        this.table = table;
    }

    public String getBack() {
        return back;
    }

    public void setBack(String back) {
        this.back = back;
    }

    public String getIsVoice() {
        return isVoice;
    }

    public void setIsVoice(String isVoice) {
        this.isVoice = isVoice;
    }

    public String getDrop() {
        return drop;
    }

    public void setDrop(String drop) {
        this.drop = drop;
    }

    public String getTea() {
        return tea;
    }

    public void setTea(String tea) {
        this.tea = tea;
    }

    public String getChair() {
        return chair;
    }

    public void setChair(String chair) {
        this.chair = chair;
    }

    public String getOther() {
        return other;
    }

    public void setOther(String other) {
        this.other = other;
    }

    /**
     * isClear() and setClear follow the JavaBeans boolean pattern, so bean introspection sees a
     * property named clear, not isClear.
     */
    public boolean isClear() {
        return isClear;
    }

    public void setClear(boolean clear) {
        isClear = clear;
    }

    /**
     * Concatenates all eight fields. Unset strings print as null, and isClear prints as true or
     * false without quotes.
     */
    @Override
    public String toString() {
        return "MeetingNeedBean{" +
                "table='" + table + '\'' +
                ", back='" + back + '\'' +
                ", isVoice='" + isVoice + '\'' +
                ", drop='" + drop + '\'' +
                ", tea='" + tea + '\'' +
                ", chair='" + chair + '\'' +
                ", other='" + other + '\'' +
                ", isClear=" + isClear +
                '}';
    }
}
