/*
 * Single callback that hands the screen a list of receipt beans.
 */
package com.evterel.oa.workspace.email.view;

import com.evterel.oa.base.mvp.view.IBaseView;
import com.evterel.oa.workspace.email.bean.ReceiptBean;

import java.util.List;

public interface ReceiptView extends IBaseView {
    void onReceipt(List<ReceiptBean> data);
}
