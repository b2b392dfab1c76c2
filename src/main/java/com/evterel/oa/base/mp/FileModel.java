/*
 * Model contract that fetches a file into filePath and reports through FileListener.
 */
package com.evterel.oa.base.mp;

import com.evterel.oa.base.mvp.biz.IBaseBiz;

public interface FileModel extends IBaseBiz {
    void getNewData(String BaseUrl, String tail, String filePath,FileListener listener, String type);
}
