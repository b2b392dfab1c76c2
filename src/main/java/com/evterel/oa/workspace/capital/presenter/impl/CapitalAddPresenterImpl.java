/*
 * Drives the screen that submits a new capital check with three models: one submits the check, one
 * loads departments, and one loads goods for a number string. Each request method records its
 * arguments and an operation code in type before calling its model. The shared onNetErr and
 * onSysErr callbacks read type to choose the retry UI: a dialog that resubmits for type 1, or an
 * error layout that reloads goods for type 3. Because type is a single field, an error is routed
 * by whichever request was started last. detachView calls cancelRequest on all three models.
 */
package com.evterel.oa.workspace.capital.presenter.impl;

import android.content.DialogInterface;
import android.view.View;

import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.workspace.capital.bean.CapitalBean;
import com.evterel.oa.workspace.capital.model.CapitalAddModel;
import com.evterel.oa.workspace.capital.model.GoodsListModel;
import com.evterel.oa.workspace.capital.model.impl.CapitalAddModelImpl;
import com.evterel.oa.workspace.capital.model.impl.GoodsListModelImpl;
import com.evterel.oa.workspace.capital.presenter.CapitalAddPresenter;
import com.evterel.oa.workspace.capital.view.CapitalAddView;
import com.evterel.oa.workspace.document.bean.DocumentDeptItemBean;
import com.evterel.oa.workspace.document.model.DocumentDeptModel;
import com.evterel.oa.workspace.document.model.impl.DocumentDeptModelImpl;

import java.util.List;

public class CapitalAddPresenterImpl extends CapitalAddPresenter<CapitalAddView>
        implements CapitalAddModelImpl.CapitalAddListener, DocumentDeptModelImpl.DocumentDeptListener, GoodsListModelImpl.GoodsListener {

    private CapitalAddModel model = new CapitalAddModelImpl();
    private DocumentDeptModel deptModel = new DocumentDeptModelImpl();
    private GoodsListModel goodsModel = new GoodsListModelImpl();


    @Override
    public void addCapital(String user_id, String dept_id, String number_str) {
        // The arguments are kept so the retry listeners in onNetErr and onSysErr can call
        // addCapital again with the same values; date holds user_id.
        date = user_id;
        dept = dept_id;
        this.number_str = number_str;
        type = 1;
        v.showProgress();
        model.addCapital(context, user_id, dept_id, number_str, this);
    }


    @Override
    public void capitalAddSuc(String msg) {
        v.hideProgress();
        v.toast(msg);
        v.onDataSuc();
    }

    @Override
    public void capitalAddFail(RootResponseModel rootEntity) {
        v.hideProgress();
        v.toast(rootEntity.msg);
    }

    @Override
    public void getGoods(String number_str) {
        this.number_str = number_str;
        type = 3;
        v.showProgress();
        goodsModel.getGoods(number_str, this);
    }

    @Override
    public void goodsSuc(List<CapitalBean> list) {
        v.hideProgress();
        // Removes any error layout left by an earlier failed goods load before the list is shown.
        hideErrorPage();
        v.onGoods(list);
    }

    @Override
    public void goodsFail(RootResponseModel rootEntity) {
        v.hideProgress();
        v.toast(rootEntity.msg);
    }

    private String number_str;
    private String date;
    private String dept;
    private int type;   //1代表添加  3代表加载资产

    @Override
    public void onNetErr() {
        v.hideProgress();
        if (1 == type) {
            // A submit is retried from a dialog, which is dismissed before addCapital reruns with
            // the saved arguments.
            v.dialogShowNetError(null, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    addCapital(date, dept, number_str);
                }
            });
        } else if (3 == type) {
            // A goods load is retried from a full error layout, and a click on it reloads goods
            // for the saved number string.
            v.showNetErrorLayout(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getGoods(number_str);
                }
            });
        }
    }

    @Override
    public void onSysErr() {
        // System errors follow the same routing by type as network errors, with the system-error
        // dialog and layout instead.
        v.hideProgress();
        if (1 == type) {
            v.dialogShowSystemError(null, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    addCapital(date, dept, number_str);
                }
            });
        } else if (3 == type) {
            v.showSysErrLayout(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getGoods(number_str);
                }
            });
        }
    }

    @Override
    public void detachView() {
        model.cancelRequest();
        deptModel.cancelRequest();
        goodsModel.cancelRequest();
    }

    @Override
    public void getDept() {
        // Type 0 matches neither branch of onNetErr or onSysErr, so a network or system error
        // during the department load only hides the progress and never retries an earlier add or
        // goods request.
        type = 0;
        deptModel.getDept(context, this);
    }

    @Override
    public void onDeptSuc(List<DocumentDeptItemBean> data) {
        // 加载部门
        v.onDept(data);
    }

    @Override
    public void onDeptFail(RootResponseModel rootResponseModel) {
    }
}
