/*
 * View callback interface extending IBaseView with two list callbacks: onContact gets ContactBean
 * items, and onAllContact gets AllContactBean items.
 */
package com.evterel.oa.home.view;

import com.evterel.oa.base.mvp.view.IBaseView;
import com.evterel.oa.home.bean.AllContactBean;
import com.evterel.oa.home.bean.ContactBean;

import java.util.List;

public interface ContactView extends IBaseView {
    void onContact(List<ContactBean> contactBeans);
    void onAllContact(List<AllContactBean> contactBeans);
}
