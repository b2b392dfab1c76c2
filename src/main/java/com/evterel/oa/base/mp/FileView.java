/*
 * View callback that receives the fetched file and its request type.
 */
package com.evterel.oa.base.mp;

import com.evterel.oa.base.mvp.view.IBaseView;

import java.io.File;

public interface FileView extends IBaseView {
    void onNewStreamData(File file, String type);
}
