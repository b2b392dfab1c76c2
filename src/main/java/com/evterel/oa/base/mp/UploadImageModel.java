package com.evterel.oa.base.mp;

import com.evterel.oa.base.mvp.biz.IBaseBiz;

import java.util.ArrayList;

/**
 * 自定义请求根路径的请求逻辑
 */
public interface UploadImageModel extends IBaseBiz{

    /**
     * 从后台刷新最新的数据
     */
    void getNewData(String rootPath,String requestPath,ArrayList<String>imageUrls,StringListener listener,String str);

}
