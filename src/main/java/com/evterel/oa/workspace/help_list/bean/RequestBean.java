package com.evterel.oa.workspace.help_list.bean;

/**
 * 请求参数键值对：first 为参数名，second 为参数值。
 * PresenterImpl 把一组 RequestBean 拼成 first=second&... 或 {"first":"second",...}
 */
public class RequestBean {

    public String first;
    public String second;

    public RequestBean(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
