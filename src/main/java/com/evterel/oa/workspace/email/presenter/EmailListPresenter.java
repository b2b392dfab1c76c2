/*
 * Declares the list screen's presenter actions: home data, staff, four paged folder queries, and
 * batch delete, mark, move and shift-delete on selected EmailItemBean items.
 */
package com.evterel.oa.workspace.email.presenter;

import com.evterel.oa.base.mvp.presenter.impl.BasePresenter;
import com.evterel.oa.base.mvp.view.IBaseView;
import com.evterel.oa.workspace.email.bean.EmailItemBean;

import java.util.List;

public abstract class EmailListPresenter<V extends IBaseView> extends BasePresenter<V> {
    public abstract void getEmailHome();

    public abstract void deleteEmail(List<EmailItemBean> list, int type);

    public abstract void remarkEmail(List<EmailItemBean> list, int type);

    public abstract void moveEmail(List<EmailItemBean> list, int type);

    public abstract void shiftDeleteEmail(List<EmailItemBean> list, int type);

    public abstract void getStaff();

    /**
     * Only the inbox query takes a fourth argument, nextUser. The sent, draft and deleted queries
     * take just the page, page size and search text.
     */
    public abstract void getInboxList(int firstPage, int pageSize, String searchContent, String nextUser);

    public abstract void getSendList(int firstPage, int pageSize, String searchContent);

    public abstract void getDraftList(int firstPage, int pageSize, String searchContent);

    public abstract void getDustbinList(int firstPage, int pageSize, String searchContent);
}
