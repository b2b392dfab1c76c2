/*
 * Carries the parameters of a seal create request as public String fields, all filled in one step
 * by the constructor. Every value, including ids, flags and the time, is text; nothing here checks
 * or converts it.
 */
package com.evterel.oa.workspace.seal.bean.request;

import com.evterel.oa.base.bean.CommonModel;

/**
 * @ProjectName: TyjOA
 * @Package: com.evterel.oa.workspace.seal.bean.request
 * @ClassName: SealCreateRequestBean
 */
public class SealCreateRequestBean  extends CommonModel {
    public String user_id;
    public String id;
    public String emp_no;
    public String cid;
    public String use_time;
    public String name;
    public String number;
    public String bsdw;
    public String gzfs;
    public String leader;
    public String approve;
    public String is_sms;
    public String content;
    public String add_file;
    public String dept_id;
    public String type;

    /**
     * The sixteen parameters map one-to-one onto the fields, in declaration order. Because all of
     * them are Strings, swapping two arguments still compiles and silently sends wrong values, so
     * callers must keep this exact order.
     */
    public SealCreateRequestBean(String user_id, String id, String emp_no, String cid, String use_time,
                                 String name, String number, String bsdw, String gzfs, String leader,
                                 String approve, String is_sms, String content, String add_file,
                                 String dept_id, String type) {
        this.user_id = user_id;
        this.id = id;
        this.emp_no = emp_no;
        this.cid = cid;
        this.use_time = use_time;
        this.name = name;
        this.number = number;
        this.bsdw = bsdw;
        this.gzfs = gzfs;
        this.leader = leader;
        this.approve = approve;
        this.is_sms = is_sms;
        this.content = content;
        this.add_file = add_file;
        this.dept_id = dept_id;
        this.type = type;
    }
}
