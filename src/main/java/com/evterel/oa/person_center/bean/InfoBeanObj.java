/*
 * Carries one employee's profile as seventeen String fields, each with a plain setter and getter
 * and nothing else. No field is validated, trimmed or converted, so whatever a caller or
 * deserialiser puts in is read back unchanged. The class declares no constructor, so an instance
 * starts with every field null. Setters may then be called in any order and any number of times;
 * the last value wins.
 */
package com.evterel.oa.person_center.bean;

import com.evterel.oa.base.bean.BaseModel;

public class InfoBeanObj extends BaseModel{
    private String userHeader;
    /**
     * Held as free text; nothing here parses the date, so any format supplied is kept as is.
     */
    private String userBirth;//出生年月
    private String userName;  //员工姓名
    private String userID;    //员工登录号
    private String userTell;
    private String departName;
    private String userPosition;
    /**
     * Kept apart from userID; this class never derives one from the other or checks that they
     * agree.
     */
    private String userNumber;//员工编号
    private String userPhone;
    private String userEmail;
    private String userLeaderPosition;
    private String userPolitical;//政治面貌
    private String userSex;//性别
    /**
     * A plain String; this class does no length or format check.
     */
    private String userIDCard;
    private String userNation;//民族
    private String userEducation;
    private String userBirthplace;

    /**
     * Each setter stores the given reference directly, accepting null or empty strings.
     */
    public void setUserNation(String userNation) {
        this.userNation = userNation;
    }

    public void setUserSex(String userSex) {
        this.userSex = userSex;
    }

    public void setUserTell(String userTell) {
        this.userTell = userTell;
    }

    public void setUserBirthplace(String userBirthplace) {
        this.userBirthplace = userBirthplace;
    }

    public void setUserEducation(String userEducation) {
        this.userEducation = userEducation;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public void setUserBirth(String userBirth) {
        this.userBirth = userBirth;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public void setUserIDCard(String userIDCard) {
        this.userIDCard = userIDCard;
    }

    public void setUserLeaderPosition(String userLeaderPosition) {
        this.userLeaderPosition = userLeaderPosition;
    }

    public void setUserPolitical(String userPolitical) {
        this.userPolitical = userPolitical;
    }

    public void setUserPosition(String userPosition) {
        this.userPosition = userPosition;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public void setUserHeader(String userHeader) {
        this.userHeader = userHeader;
    }

    public void setUserNumber(String userNumber) {
        this.userNumber = userNumber;
    }

    public void setDepartName(String departName) {
        this.departName = departName;
    }

    /**
     * Each getter returns the stored reference with no default, so a field that was never set
     * yields null.
     */
    public String getUserNation() {
        return userNation;
    }

    public String getUserSex() {
        return userSex;
    }

    public String getUserTell() {
        return userTell;
    }

    public String getUserBirthplace() {
        return userBirthplace;
    }

    public String getUserEducation() {
        return userEducation;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public String getUserBirth() {
        return userBirth;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserID() {
        return userID;
    }

    public String getUserIDCard() {
        return userIDCard;
    }

    public String getUserLeaderPosition() {
        return userLeaderPosition;
    }

    public String getUserPolitical() {
        return userPolitical;
    }

    public String getUserPosition() {
        return userPosition;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public String getUserHeader() {
        return userHeader;
    }

    public String getUserNumber() {
        return userNumber;
    }

    public String getDepartName() {
        return departName;
    }
}
