/*
 * Request bean that carries every field of a reimbursement edit as a public String, on top of
 * whatever CommonModel supplies. After the identifying and routing fields and the free-text cause
 * come four expense groups (train, car, airplane, hostel), each with the same nine fields, then
 * overall totals, a message and an attachment field. Everything is set by one positional
 * constructor, and the fields stay public and mutable afterwards. No amount, date or count is
 * parsed or checked here, so the strings go through exactly as given.
 */
package com.evterel.oa.workspace.reimburse.bean.request;

import com.evterel.oa.base.bean.CommonModel;

/**
 * 修改报销信息
 */

public class Reimburse_9editreimbursement  extends CommonModel  {
    /**
     * Fields that identify the record and its applicant and routing: the record, the user, a type,
     * a target user, the apply time and department. All are plain strings with no format enforced.
     */
    public String id;
    public String user_id;
    public String type;
    public String to_uid;
    public String apply_time;
    public String depart_id;
    public String applicant;

    public String cause;

    /**
     * The train group. Car, airplane and hostel below repeat the same nine suffixes in the same
     * order: voucher count, amount, address, start/end time, day count, subsidy standard, subsidy
     * amount and remarks.
     */
    public String train_voucher_num;
    public String train_sum;
    public String train_address;
    public String train_start_time;
    public String train_end_time;
    public String train_day_num;
    public String train_subsidy_standard;
    public String train_subsidy_sum;
    public String train_remarks;

    public String car_voucher_num;
    public String car_sum;
    public String car_address;
    public String car_start_time;
    public String car_end_time;
    public String car_day_num;
    public String car_subsidy_standard;
    public String car_subsidy_sum;
    public String car_remarks;

    public String airplane_voucher_num;
    public String airplane_sum;
    public String airplane_address;
    public String airplane_start_time;
    public String airplane_end_time;
    public String airplane_day_num;
    public String airplane_subsidy_standard;
    public String airplane_subsidy_sum;
    public String airplane_remarks;

    public String hostel_voucher_num;
    public String hostel_sum;
    public String hostel_address;
    public String hostel_start_time;
    public String hostel_end_time;
    public String hostel_day_num;
    public String hostel_subsidy_standard;
    public String hostel_subsidy_sum;
    public String hostel_remarks;
    /**
     * sum and sum_zh are independent strings, and nothing in this class derives one from the other
     * or keeps them consistent.
     */
    public String sum;
    public String sum_zh;


    public String message;

    /**
     * The attachment value is stored as a single string, whatever encoding the caller chooses.
     */
    public String add_file;

    /**
     * Takes 48 String parameters, one per field, in field-declaration order. Because every
     * parameter has the same type, swapping two arguments (say train_sum and train_address) still
     * compiles and silently stores the wrong values, so call sites must follow this order exactly.
     */
    public Reimburse_9editreimbursement(String id, String user_id, String type, String to_uid, String apply_time, String depart_id, String applicant, String cause, String train_voucher_num, String train_sum, String train_address, String train_start_time, String train_end_time, String train_day_num, String train_subsidy_standard, String train_subsidy_sum, String train_remarks, String car_voucher_num, String car_sum, String car_address, String car_start_time, String car_end_time, String car_day_num, String car_subsidy_standard, String car_subsidy_sum, String car_remarks, String airplane_voucher_num, String airplane_sum, String airplane_address, String airplane_start_time, String airplane_end_time, String airplane_day_num, String airplane_subsidy_standard, String airplane_subsidy_sum, String airplane_remarks, String hostel_voucher_num, String hostel_sum, String hostel_address, String hostel_start_time, String hostel_end_time, String hostel_day_num, String hostel_subsidy_standard, String hostel_subsidy_sum, String hostel_remarks, String sum, String sum_zh, String message, String add_file) {
        this.id = id;
        this.user_id = user_id;
        this.type = type;
        this.to_uid = to_uid;
        this.apply_time = apply_time;
        this.depart_id = depart_id;
        this.applicant = applicant;
        this.cause = cause;
        this.train_voucher_num = train_voucher_num;
        this.train_sum = train_sum;
        this.train_address = train_address;
        this.train_start_time = train_start_time;
        this.train_end_time = train_end_time;
        this.train_day_num = train_day_num;
        this.train_subsidy_standard = train_subsidy_standard;
        this.train_subsidy_sum = train_subsidy_sum;
        this.train_remarks = train_remarks;
        this.car_voucher_num = car_voucher_num;
        this.car_sum = car_sum;
        this.car_address = car_address;
        this.car_start_time = car_start_time;
        this.car_end_time = car_end_time;
        this.car_day_num = car_day_num;
        this.car_subsidy_standard = car_subsidy_standard;
        this.car_subsidy_sum = car_subsidy_sum;
        this.car_remarks = car_remarks;
        this.airplane_voucher_num = airplane_voucher_num;
        this.airplane_sum = airplane_sum;
        this.airplane_address = airplane_address;
        this.airplane_start_time = airplane_start_time;
        this.airplane_end_time = airplane_end_time;
        this.airplane_day_num = airplane_day_num;
        this.airplane_subsidy_standard = airplane_subsidy_standard;
        this.airplane_subsidy_sum = airplane_subsidy_sum;
        this.airplane_remarks = airplane_remarks;
        this.hostel_voucher_num = hostel_voucher_num;
        this.hostel_sum = hostel_sum;
        this.hostel_address = hostel_address;
        this.hostel_start_time = hostel_start_time;
        this.hostel_end_time = hostel_end_time;
        this.hostel_day_num = hostel_day_num;
        this.hostel_subsidy_standard = hostel_subsidy_standard;
        this.hostel_subsidy_sum = hostel_subsidy_sum;
        this.hostel_remarks = hostel_remarks;
        this.sum = sum;
        this.sum_zh = sum_zh;
        this.message = message;
        this.add_file = add_file;
    }
}
