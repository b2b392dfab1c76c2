/*
 * Outer envelope of each response: status and msg default to empty strings, result to 0.
 */
package com.evterel.oa.base.net.bean;

import com.evterel.oa.base.bean.BaseModel;

/**
 * 用于规定返回数据最外层格式
 */

public class RootResponseModel extends BaseModel {
    public String status = "";
    public String msg = "";
    public int result;

    /**
     * Prints status and msg only; result is not included.
     */
    @Override
    public String toString() {
        return "RootResponseModel{" +
                "status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                '}';
    }
}
