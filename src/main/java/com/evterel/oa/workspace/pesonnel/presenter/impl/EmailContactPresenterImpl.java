/*
 * Loads mail contacts for a department and a staff list for an id through two models, and hands
 * the results to an EmailContactView. Each public request saves its arguments and a type marker
 * before calling its model. The shared onSysErr and onNetErr callbacks use that marker to offer a
 * retry that repeats the last request of that kind. Both models report back through the listener
 * interfaces this class implements, and detachView cancels both.
 */
package com.evterel.oa.workspace.pesonnel.presenter.impl;

import android.view.View;

import com.evterel.oa.base.net.bean.RootResponseModel;
import com.evterel.oa.workspace.pesonnel.bean.ContactBean;
import com.evterel.oa.workspace.pesonnel.bean.StaffBean;
import com.evterel.oa.workspace.pesonnel.model.EmailContactModel;
import com.evterel.oa.workspace.pesonnel.model.StaffModel;
import com.evterel.oa.workspace.pesonnel.model.iml.EmailContactModelImpl;
import com.evterel.oa.workspace.pesonnel.model.iml.StaffModelImpl;
import com.evterel.oa.workspace.pesonnel.presenter.EmailContactPresenter;
import com.evterel.oa.workspace.pesonnel.view.EmailContactView;

import java.util.List;

public class EmailContactPresenterImpl extends EmailContactPresenter<EmailContactView> implements
        EmailContactModelImpl.EmailContactListener, StaffModelImpl.StaffListener {

    private EmailContactModel model = new EmailContactModelImpl();
    private StaffModel staffModel = new StaffModelImpl();
    /**
     * Which request ran last: 1 for contacts, 2 for staff; while it is still 0 the error callbacks
     * show no error layout.
     */
    private int type;
    private String departmentId, ids;
    private int isRole;

    @Override
    public void getEmailContact(String departmentId, int isRole) {
        this.departmentId = departmentId;
        this.isRole = isRole;
        type = 1;
        request();
    }

    /**
     * Also the retry target for contact errors, so it reads the saved departmentId and isRole
     * instead of taking arguments.
     */
    private void request(){
        v.showProgress();
        model.getEmailContact(context, departmentId, isRole, EmailContactPresenterImpl.this);
    }

    @Override
    public void getEmailContactSuc(ContactBean data) {
        v.hideProgress();
        v.hideNetErrorLayout();
        v.hideSysErrorLayout();
        v.hideNullMessgeLayout();
        // If data or either of its lists is null, the view only has its progress and error layouts
        // hidden and receives no data.
        if (data != null && data.getStaff() != null && data.getDept() != null) {
            // Two empty lists raise a notice toast and are still passed on to the view.
            if (data.getStaff().size() == 0 && data.getDept().size() == 0) v.toast("暂无联系人");
            v.emailContact(data);
        }
    }

    @Override
    public void getEmailContactFails(RootResponseModel rootResponseModel) {
        v.hideProgress();
        v.toast(rootResponseModel.msg);
    }

    @Override
    public void getStaff(String id) {
        // Unlike request, this shows no progress indicator; ids is saved so a retry can call it
        // again.
        this.ids = id;
        type = 2;
        staffModel.getStaff(ids,this);
    }

    @Override
    public void onStaffSuc(List<StaffBean> data) {
        v.onStaff(data);
        hideErrorPage();
    }

    @Override
    public void onStaffFail(RootResponseModel rootResponseModel) {

    }

    @Override
    public void onSysErr() {
        v.hideProgress();
        // The retry repeats whichever request set type last, with the arguments that request
        // saved.
        if (1 == type) {
            v.showSysErrLayout(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    request();
                }
            });
        } else if (2 == type) {
            v.showSysErrLayout(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getStaff(ids);
                }
            });
        }
    }

    @Override
    public void onNetErr() {
        v.hideProgress();
        if (1 == type) {
            v.showNetErrorLayout(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    request();
                }
            });
        } else if (2 == type) {
            v.showNetErrorLayout(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getStaff(ids);
                }
            });
        }
    }

    @Override
    public void detachView() {
        super.detachView();
        model.cancelRequest();
        staffModel.cancelRequest();
    }
}
