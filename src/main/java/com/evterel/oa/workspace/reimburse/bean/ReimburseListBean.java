/*
 * Holds one record as a flat set of private String fields. Each field is written by its setter and
 * read back unchanged by its getter, alongside whatever ReadBean adds. No method touches any field
 * but its own, so the bean keeps no rule between fields. Several look alike yet stay separate,
 * such as id, UserID and bxd_id; create_time and CreateTime; is_del and IsDelete; and depart_id,
 * dept_id and DepartID. Every value, numbers and times included, stays exactly the String that was
 * set, and a field never set reads back as null.
 */
package com.evterel.oa.workspace.reimburse.bean;

import com.evterel.oa.workspace.help_list.bean.ReadBean;

/**
 * Declares no constructor, so a new instance starts with every field listed here null until the
 * matching setter runs.
 */
public class ReimburseListBean extends ReadBean {

    /**
     * Fields mix snake_case and CamelCase spellings, and each accessor name follows its field's
     * spelling, so getUserID and getId reach different fields.
     */
    private String cancel;
    /**
     * type_name sits beside type but is never derived from it; setting one leaves the other as it
     * was.
     */
    private String type_name;
    /**
     * The User-prefixed CamelCase fields form their own group; none of them is copied from or into
     * snake_case fields such as name or emp_name.
     */
    private String UserJobTitle;
    private String hostel;
    private String UserBirth;
    private String csfzr;
    private String depart_id;
    private String UserSex;
    private String add_file;
    private String type;
    private String OrderID;
    private String RoleID;
    private String UserStatus;
    private String UserLeaderPosition;
    private String bgszr;
    private String UserPhone;
    private String next_user;
    /**
     * id is independent of UserID, bxd_id, now_id and OrderID; code that needs one of them must
     * read that exact field.
     */
    private String id;
    private String UserIDCard;
    private String train;
    /**
     * create_time and CreateTime differ only in spelling but are two separate fields with two
     * separate setters.
     */
    private String create_time;
    private String UserEducation;
    private String bxd_id;
    private String apply_time;
    private String now_id;
    private String UserPosition;
    private String UserNumber;
    private String UserBirthplace;
    private String role_name;
    private String UserNoLeader;
    private String UserNation;
    private String name;
    private String UserNamePY;
    private String examine_time;
    /**
     * status and status_name are stored independently, so nothing here keeps the name in step with
     * the status.
     */
    private String status;
    private String sum_zh;
    private String UserTell;
    private String emp_name;
    private String cause;
    private String rule;
    /**
     * sum is held as text, not a number, and sum_zh is a separate string that nothing in the bean
     * derives from it.
     */
    private String sum;
    private String fgjld;
    private String UserEmail;
    private String UserJobName;
    private String UserHeader;
    private String update_time;
    private String car;
    private String cwfhr;
    private String UserID;
    /**
     * is_del and IsDelete are separate fields; setting one does not change what the other's getter
     * returns.
     */
    private String is_del;
    private String cwshr;
    private String UserName;
    private String initial;
    private String status_name;
    private String CreateTime;
    private String message;
    private String next_user_name;
    private String applicant_name;
    private String applicant;
    private String UserPolitical;
    private String airplane;
    private String IsDelete;
    private String describe;
    private String dept_id;
    /**
     * DepartID, dept_id and depart_id are three distinct fields; a value set through one setter
     * does not appear through the other two getters.
     */
    private String DepartID;


    /**
     * Each setter stores the given reference as is, with no null, empty or format check, and a
     * later call replaces the earlier value.
     */
    public void setCancel(String cancel) {
        this.cancel = cancel;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public void setUserJobTitle(String UserJobTitle) {
        this.UserJobTitle = UserJobTitle;
    }

    public void setHostel(String hostel) {
        this.hostel = hostel;
    }

    public void setUserBirth(String UserBirth) {
        this.UserBirth = UserBirth;
    }

    public void setCsfzr(String csfzr) {
        this.csfzr = csfzr;
    }

    public void setDepart_id(String depart_id) {
        this.depart_id = depart_id;
    }

    public void setUserSex(String UserSex) {
        this.UserSex = UserSex;
    }

    public void setAdd_file(String add_file) {
        this.add_file = add_file;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setOrderID(String OrderID) {
        this.OrderID = OrderID;
    }

    public void setRoleID(String RoleID) {
        this.RoleID = RoleID;
    }

    public void setUserStatus(String UserStatus) {
        this.UserStatus = UserStatus;
    }

    public void setUserLeaderPosition(String UserLeaderPosition) {
        this.UserLeaderPosition = UserLeaderPosition;
    }

    public void setBgszr(String bgszr) {
        this.bgszr = bgszr;
    }

    public void setUserPhone(String UserPhone) {
        this.UserPhone = UserPhone;
    }

    public void setNext_user(String next_user) {
        this.next_user = next_user;
    }

    /**
     * Writes only id; UserID, bxd_id and now_id keep whatever they held before.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setUserIDCard(String UserIDCard) {
        this.UserIDCard = UserIDCard;
    }

    public void setTrain(String train) {
        this.train = train;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setUserEducation(String UserEducation) {
        this.UserEducation = UserEducation;
    }

    public void setBxd_id(String bxd_id) {
        this.bxd_id = bxd_id;
    }

    public void setApply_time(String apply_time) {
        this.apply_time = apply_time;
    }

    public void setNow_id(String now_id) {
        this.now_id = now_id;
    }

    public void setUserPosition(String UserPosition) {
        this.UserPosition = UserPosition;
    }

    public void setUserNumber(String UserNumber) {
        this.UserNumber = UserNumber;
    }

    public void setUserBirthplace(String UserBirthplace) {
        this.UserBirthplace = UserBirthplace;
    }

    public void setRole_name(String role_name) {
        this.role_name = role_name;
    }

    public void setUserNoLeader(String UserNoLeader) {
        this.UserNoLeader = UserNoLeader;
    }

    public void setUserNation(String UserNation) {
        this.UserNation = UserNation;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUserNamePY(String UserNamePY) {
        this.UserNamePY = UserNamePY;
    }

    public void setExamine_time(String examine_time) {
        this.examine_time = examine_time;
    }

    /**
     * Updates status alone; status_name is not recomputed, so the two can disagree after this
     * call.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public void setSum_zh(String sum_zh) {
        this.sum_zh = sum_zh;
    }

    public void setUserTell(String UserTell) {
        this.UserTell = UserTell;
    }

    public void setEmp_name(String emp_name) {
        this.emp_name = emp_name;
    }

    public void setCause(String cause) {
        this.cause = cause;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    /**
     * Updates sum alone; sum_zh keeps its earlier value, so the two can disagree after this call.
     */
    public void setSum(String sum) {
        this.sum = sum;
    }

    public void setFgjld(String fgjld) {
        this.fgjld = fgjld;
    }

    public void setUserEmail(String UserEmail) {
        this.UserEmail = UserEmail;
    }

    public void setUserJobName(String UserJobName) {
        this.UserJobName = UserJobName;
    }

    public void setUserHeader(String UserHeader) {
        this.UserHeader = UserHeader;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public void setCar(String car) {
        this.car = car;
    }

    public void setCwfhr(String cwfhr) {
        this.cwfhr = cwfhr;
    }

    public void setUserID(String UserID) {
        this.UserID = UserID;
    }

    public void setIs_del(String is_del) {
        this.is_del = is_del;
    }

    public void setCwshr(String cwshr) {
        this.cwshr = cwshr;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public void setInitial(String initial) {
        this.initial = initial;
    }

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
    }

    /**
     * Writes the CamelCase CreateTime field, not create_time, which only setCreate_time changes.
     */
    public void setCreateTime(String CreateTime) {
        this.CreateTime = CreateTime;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setNext_user_name(String next_user_name) {
        this.next_user_name = next_user_name;
    }

    public void setApplicant_name(String applicant_name) {
        this.applicant_name = applicant_name;
    }

    public void setApplicant(String applicant) {
        this.applicant = applicant;
    }

    public void setUserPolitical(String UserPolitical) {
        this.UserPolitical = UserPolitical;
    }

    public void setAirplane(String airplane) {
        this.airplane = airplane;
    }

    public void setIsDelete(String IsDelete) {
        this.IsDelete = IsDelete;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setDept_id(String dept_id) {
        this.dept_id = dept_id;
    }

    /**
     * Writes DepartID only; depart_id and dept_id are left untouched.
     */
    public void setDepartID(String DepartID) {
        this.DepartID = DepartID;
    }

    /**
     * Each getter returns the stored value unchanged, or null if its setter was never called, so
     * callers must handle null before using the text.
     */
    public String getCancel() {
        return cancel;
    }

    public String getType_name() {
        return type_name;
    }

    public String getUserJobTitle() {
        return UserJobTitle;
    }

    public String getHostel() {
        return hostel;
    }

    public String getUserBirth() {
        return UserBirth;
    }

    public String getCsfzr() {
        return csfzr;
    }

    public String getDepart_id() {
        return depart_id;
    }

    public String getUserSex() {
        return UserSex;
    }

    public String getAdd_file() {
        return add_file;
    }

    public String getType() {
        return type;
    }

    public String getOrderID() {
        return OrderID;
    }

    public String getRoleID() {
        return RoleID;
    }

    public String getUserStatus() {
        return UserStatus;
    }

    public String getUserLeaderPosition() {
        return UserLeaderPosition;
    }

    public String getBgszr() {
        return bgszr;
    }

    public String getUserPhone() {
        return UserPhone;
    }

    public String getNext_user() {
        return next_user;
    }

    /**
     * Returns the snake_case id field, which is unrelated to the value getUserID returns.
     */
    public String getId() {
        return id;
    }

    public String getUserIDCard() {
        return UserIDCard;
    }

    public String getTrain() {
        return train;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getUserEducation() {
        return UserEducation;
    }

    public String getBxd_id() {
        return bxd_id;
    }

    public String getApply_time() {
        return apply_time;
    }

    public String getNow_id() {
        return now_id;
    }

    public String getUserPosition() {
        return UserPosition;
    }

    public String getUserNumber() {
        return UserNumber;
    }

    public String getUserBirthplace() {
        return UserBirthplace;
    }

    public String getRole_name() {
        return role_name;
    }

    public String getUserNoLeader() {
        return UserNoLeader;
    }

    public String getUserNation() {
        return UserNation;
    }

    public String getName() {
        return name;
    }

    public String getUserNamePY() {
        return UserNamePY;
    }

    public String getExamine_time() {
        return examine_time;
    }

    /**
     * Returns the raw status text; compare it with equals rather than ==, since two equal strings
     * need not be the same object.
     */
    public String getStatus() {
        return status;
    }

    public String getSum_zh() {
        return sum_zh;
    }

    public String getUserTell() {
        return UserTell;
    }

    public String getEmp_name() {
        return emp_name;
    }

    public String getCause() {
        return cause;
    }

    public String getRule() {
        return rule;
    }

    /**
     * Returns text, so callers must parse it before doing arithmetic: adding "10" and "5" as
     * Strings gives "105", not 15.
     */
    public String getSum() {
        return sum;
    }

    public String getFgjld() {
        return fgjld;
    }

    public String getUserEmail() {
        return UserEmail;
    }

    public String getUserJobName() {
        return UserJobName;
    }

    public String getUserHeader() {
        return UserHeader;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public String getCar() {
        return car;
    }

    public String getCwfhr() {
        return cwfhr;
    }

    public String getUserID() {
        return UserID;
    }

    /**
     * Reads is_del; getIsDelete reads a different field and may return a different value.
     */
    public String getIs_del() {
        return is_del;
    }

    public String getCwshr() {
        return cwshr;
    }

    public String getUserName() {
        return UserName;
    }

    public String getInitial() {
        return initial;
    }

    public String getStatus_name() {
        return status_name;
    }

    /**
     * Returns CreateTime, which is independent of the value getCreate_time returns.
     */
    public String getCreateTime() {
        return CreateTime;
    }

    public String getMessage() {
        return message;
    }

    public String getNext_user_name() {
        return next_user_name;
    }

    public String getApplicant_name() {
        return applicant_name;
    }

    public String getApplicant() {
        return applicant;
    }

    public String getUserPolitical() {
        return UserPolitical;
    }

    public String getAirplane() {
        return airplane;
    }

    /**
     * Reads IsDelete, not is_del.
     */
    public String getIsDelete() {
        return IsDelete;
    }

    public String getDescribe() {
        return describe;
    }

    public String getDept_id() {
        return dept_id;
    }

    /**
     * Returns DepartID only; callers wanting depart_id or dept_id must use their own getters.
     */
    public String getDepartID() {
        return DepartID;
    }
}
