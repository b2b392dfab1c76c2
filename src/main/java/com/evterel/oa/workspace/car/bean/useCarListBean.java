/*
 * Holds one flat list row: private scalar fields reached through setters that store the argument
 * as given and getters that return it, with no logic between them. Every field here also appears
 * by the same name and type in useCarDetailDoneFinishBean.DataEntity, which adds the nested lists
 * this class lacks, though nothing here converts between the two. It extends ReadBean, so whatever
 * that class carries travels with each row, and nothing here overrides or calls into it.
 */
package com.evterel.oa.workspace.car.bean;

import com.evterel.oa.workspace.help_list.bean.ReadBean;

/**
 * A top-level class, unlike the detail bean's inner classes, so it can be created with a plain
 * constructor call and needs no enclosing instance.
 */
public class useCarListBean extends ReadBean {

	private String end_date;
	private String type_name;
	private String add_file;
	private int carapp_type;
	private int is_mes;
	private String del_user;
	private String dept_name;
	private String ling_name;
	/**
	 * Int time values kept separately from the String start_date and end_date; nothing converts
	 * between them, so each pair must be updated together by the caller.
	 */
	private int start_time;
	private int id;
	private String start_date;
	private String app_name;
	private String create_name;
	private String now_id;
	private String start_address;
	private String end_address;
	private String mid_address;
	private String remark;
	/**
	 * Primitive int, so a row never given a value reads 0, the same as one explicitly set to 0.
	 */
	private int is_del;
	private String next_id;
	private String next_name;

	private String qita;
	private int end_time;
	private String status_name;// 状态名称
	/**
	 * Separate from status_name above; nothing keeps the int and its name in step.
	 */
	private int status;
	private String create_id;
	private int create_dept;
	private int createtime;
	private String create_date;
	private int app_id;
	private String create_uid;

	/**
	 * Setters perform no validation or trimming; a null String is stored and later returned as
	 * null.
	 */
	public void setEnd_date(String end_date) {
		this.end_date = end_date;
	}

	public void setType_name(String type_name) {
		this.type_name = type_name;
	}

	public void setAdd_file(String add_file) {
		this.add_file = add_file;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void setCreate_id(String create_id) {
		this.create_id = create_id;
	}

	public void setIs_del(int is_del) {
		this.is_del = is_del;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setCreate_date(String create_date) {
		this.create_date = create_date;
	}

	public void setApp_id(int app_id) {
		this.app_id = app_id;
	}

	public void setNext_name(String next_name) {
		this.next_name = next_name;
	}

	public void setMid_address(String mid_address) {
		this.mid_address = mid_address;
	}

	public void setStart_date(String start_date) {
		this.start_date = start_date;
	}

	public void setCreatetime(int createtime) {
		this.createtime = createtime;
	}

	public void setCreate_dept(int create_dept) {
		this.create_dept = create_dept;
	}

	public void setStatus_name(String status_name) {
		this.status_name = status_name;
	}

	public void setEnd_time(int end_time) {
		this.end_time = end_time;
	}

	public void setIs_mes(int is_mes) {
		this.is_mes = is_mes;
	}

	public void setDept_name(String dept_name) {
		this.dept_name = dept_name;
	}

	public void setCreate_uid(String create_uid) {
		this.create_uid = create_uid;
	}

	public void setNow_id(String now_id) {
		this.now_id = now_id;
	}

	public void setLing_name(String ling_name) {
		this.ling_name = ling_name;
	}

	public void setStart_time(int start_time) {
		this.start_time = start_time;
	}

	public void setQita(String qita) {
		this.qita = qita;
	}

	public void setApp_name(String app_name) {
		this.app_name = app_name;
	}

	public void setCarapp_type(int carapp_type) {
		this.carapp_type = carapp_type;
	}

	public void setStart_address(String start_address) {
		this.start_address = start_address;
	}

	public void setDel_user(String del_user) {
		this.del_user = del_user;
	}

	public void setEnd_address(String end_address) {
		this.end_address = end_address;
	}

	public void setNext_id(String next_id) {
		this.next_id = next_id;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setCreate_name(String create_name) {
		this.create_name = create_name;
	}

	public String getEnd_date() {
		return end_date;
	}

	public String getType_name() {
		return type_name;
	}

	public String getAdd_file() {
		return add_file;
	}

	public String getRemark() {
		return remark;
	}

	public String getCreate_id() {
		return create_id;
	}

	public int getIs_del() {
		return is_del;
	}

	/**
	 * Reads 0 until setId is called, so a row with an unset id and a row set to 0 look the same.
	 */
	public int getId() {
		return id;
	}

	public String getCreate_date() {
		return create_date;
	}

	public int getApp_id() {
		return app_id;
	}

	public String getNext_name() {
		return next_name;
	}

	public String getMid_address() {
		return mid_address;
	}

	public String getStart_date() {
		return start_date;
	}

	public int getCreatetime() {
		return createtime;
	}

	public int getCreate_dept() {
		return create_dept;
	}

	public String getStatus_name() {
		return status_name;
	}

	public int getEnd_time() {
		return end_time;
	}

	public int getIs_mes() {
		return is_mes;
	}

	public String getDept_name() {
		return dept_name;
	}

	public String getCreate_uid() {
		return create_uid;
	}

	public String getNow_id() {
		return now_id;
	}

	public String getLing_name() {
		return ling_name;
	}

	public int getStart_time() {
		return start_time;
	}

	public String getQita() {
		return qita;
	}

	public String getApp_name() {
		return app_name;
	}

	public int getCarapp_type() {
		return carapp_type;
	}

	public String getStart_address() {
		return start_address;
	}

	public String getDel_user() {
		return del_user;
	}

	public String getEnd_address() {
		return end_address;
	}

	public String getNext_id() {
		return next_id;
	}

	public int getStatus() {
		return status;
	}

	public String getCreate_name() {
		return create_name;
	}

}
