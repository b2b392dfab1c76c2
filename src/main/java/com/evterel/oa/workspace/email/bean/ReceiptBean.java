/*
 * Holds one receipt row: a user name, two status strings and a read time in a primitive long,
 * which ReceiptAdapter turns into the shown name and date.
 */
package com.evterel.oa.workspace.email.bean;

import com.evterel.oa.base.bean.BaseModel;

/**
 * 回执详情
 */
public class ReceiptBean extends BaseModel {
    private String username; //收件人
    /**
     * b_status and r_status are only stored and printed; ReceiptAdapter does not read them.
     */
    private String b_status;
    private String r_status;
    /**
     * Defaults to 0 when never set. ReceiptAdapter shows an empty date for 0 and otherwise formats
     * the value as a string.
     */
    private long read_time; //读取时间


    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getB_status() {
        return b_status;
    }

    public void setB_status(String b_status) {
        this.b_status = b_status;
    }

    public String getR_status() {
        return r_status;
    }

    public void setR_status(String r_status) {
        this.r_status = r_status;
    }

    public long getRead_time() {
        return read_time;
    }

    public void setRead_time(long read_time) {
        this.read_time = read_time;
    }

    @Override
    public String toString() {
        return "ReceiptBean{" +
                "username='" + username + '\'' +
                ", b_status='" + b_status + '\'' +
                ", r_status='" + r_status + '\'' +
                ", read_time=" + read_time +
                '}';
    }
}
