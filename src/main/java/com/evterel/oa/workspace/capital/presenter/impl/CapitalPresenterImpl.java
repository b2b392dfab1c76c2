/*
 * Drives the screen for one existing check record: loading its details, editing its number string,
 * and loading the goods for a number string, each through its own model. Every request method
 * stores its arguments and sets type (1 load, 2 edit, 3 goods) before calling its model. The
 * shared onNetErr and onSysErr callbacks use type to choose how to retry: error layouts for the
 * two loads, and a dialog for the edit. Business failures only toast the server message.
 * detachView calls cancelRequest on all three models.
 */
package com.evterel.oa.workspace.capital.presenter.impl;

import android.content.DialogInterface;
import android.view.View;

import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.workspace.capital.bean.CapitalBean;
import com.evterel.oa.workspace.capital.bean.CapitalDetailsBean;
import com.evterel.oa.workspace.capital.model.CapitalEditModel;
import com.evterel.oa.workspace.capital.model.CapitalModel;
import com.evterel.oa.workspace.capital.model.GoodsListModel;
import com.evterel.oa.workspace.capital.model.impl.CapitalEditModelImpl;
import com.evterel.oa.workspace.capital.model.impl.CapitalModelImpl;
import com.evterel.oa.workspace.capital.model.impl.GoodsListModelImpl;
import com.evterel.oa.workspace.capital.presenter.CapitalPresenter;
import com.evterel.oa.workspace.capital.view.CapitalView;

import java.util.List;

public class CapitalPresenterImpl extends CapitalPresenter<CapitalView>
        implements CapitalModelImpl.CapitalListener, CapitalEditModelImpl.CapitalEditListener, GoodsListModelImpl.GoodsListener {

    private CapitalModel model = new CapitalModelImpl();
    private CapitalEditModel editModel = new CapitalEditModelImpl();
    private GoodsListModel goodsModel = new GoodsListModelImpl();

    @Override
    public void getCapital(String id) {
        v.showProgress();
        this.id = id;
        type = 1;
        model.getCapitalList(id, this);
    }

    @Override
    public void getCapitalSuc(CapitalDetailsBean data) {
        // Clears an error layout from an earlier failed load before the details are shown; the
        // view gets the data only after the progress is hidden.
        hideErrorPage();
        v.hideProgress();
        v.onCapitalData(data);
    }

    @Override
    public void getCapitalFail(RootResponseModel rootResponseModel) {
        v.hideProgress();
        v.toast(rootResponseModel.msg);
    }

    @Override
    public void edit(String user_id, String number_str) {
        // The id and number_str fields are shared with getCapital and getGoods, so each request
        // method overwrites what the previous one stored; the type 2 retry passes these values
        // back to edit.
        id = user_id;
        this.number_str = number_str;
        v.showProgress();
        type = 2;
        editModel.editCapital(context, user_id, number_str, this);
    }

    @Override
    public void onEditSuc(String msg) {
        v.hideProgress();
        v.toast(msg);
        v.onEditSuc();
    }

    @Override
    public void onEditFail(RootResponseModel rootResponseModel) {
        v.hideProgress();
        v.toast(rootResponseModel.msg);
    }

    @Override
    public void getGoods(String number_str) {
        this.number_str = number_str;
        type = 3;
        v.showProgress();
        goodsModel.getGoods(number_str,this);
    }

    @Override
    public void goodsSuc(List<CapitalBean> list) {
        v.hideProgress();
        hideErrorPage();
        v.onGoods(list);
    }

    @Override
    public void goodsFail(RootResponseModel rootResponseModel) {
        v.hideProgress();
        v.toast(rootResponseModel.msg);
    }


    private String id;
    private String number_str;
    /**
     * Example: getGoods("1,2,3") sets type 3 and stores "1,2,3"; if that request then hits a
     * system error, a click on the error layout calls getGoods("1,2,3") again.
     */
    private int type;

    @Override
    public void onNetErr() {
        v.hideProgress();
        // A failed load shows a full error layout, and a click on it reruns getCapital with the
        // stored id.
        if (1 == type) {
            v.showNetErrorLayout(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getCapital(id);
                }
            });
        } else if (2 == type) {
            // A failed edit is retried from a dialog, which is dismissed before edit reruns with
            // the stored id and number string.
            v.dialogShowNetError(null, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    edit(id, number_str);
                }
            });
        } else if (3 == type) {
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
        // System errors follow the same routing by type, with the system-error layout and dialog
        // instead of the network ones.
        v.hideProgress();
        if (1 == type) {
            v.showSysErrLayout(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getCapital(id);
                }
            });
        } else if (2 == type) {
            v.dialogShowSystemError(null, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    edit(id, number_str);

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
        editModel.cancelRequest();
        goodsModel.cancelRequest();
    }
}
