/*
 * Shows starred contacts above all contacts, each in its own recycler with refresh and load-more
 * turned off and an adapter backed by a list this fragment owns. The view is inflated once and
 * kept in mRootView, so the full list is requested only when that view is first built, while the
 * starred list is requested on every resume. The presenter callbacks refill their list in place
 * and notify the matching adapter. The presenter is detached in onDestroy.
 */
package com.evterel.oa.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.evterel.oa.R;
import com.evterel.oa.base.fragment.BaseFragment;
import com.evterel.oa.home.activity.ContactSearchActivity;
import com.evterel.oa.home.adapter.ContactAdapter;
import com.evterel.oa.home.adapter.StartContactAdapter;
import com.evterel.oa.home.bean.AllContactBean;
import com.evterel.oa.home.bean.ContactBean;
import com.evterel.oa.home.presenter.impl.ContactPresenterImpl;
import com.evterel.oa.home.view.ContactView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 通讯录：上方为标记（星标）的联系人，下方为全部联系人（按姓名首字母分组），点击进入联系人详情。
 * 标记联系人在每次回到本页时重新获取，因为详情页可以标记或取消标记。标题栏右侧“搜索”打开联系人搜索。
 */
public class ContactFragment extends BaseFragment<ContactView, ContactPresenterImpl> implements ContactView {

    /**
     * Overwritten by every getInstance call, so it only refers to the most recently created
     * fragment.
     */
    private static ContactFragment mInstance;

    private View mTvStartTitle;
    private List<ContactBean> startList = new ArrayList<>();
    private List<AllContactBean> allList = new ArrayList<>();
    private StartContactAdapter startAdapter;
    private ContactAdapter allAdapter;

    /**
     * Each call builds a new fragment, replaces mInstance with it and sets the content id through
     * the base class before returning it.
     */
    public static ContactFragment getInstance() {
        mInstance = new ContactFragment();
        setContentId(R.id.ll_home_main_fragment_contact);
        return mInstance;
    }

    @Override
    protected void createPresenter() {
        setPresenter(new ContactPresenterImpl());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reuses the view from an earlier call, so initView and the full-contact request run once
        // for each fragment instance, not each time the view is asked for again.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragment_contact_layout, container, false);
            initView();
            presenter.getAllContact();
        }
        return mRootView;
    }

    private void initView() {
        settitle("通讯录");
        enableRightButton("搜索", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(activity, ContactSearchActivity.class));
            }
        });
        mTvStartTitle = mRootView.findViewById(R.id.tv_contact_start_title);
        SuperRecyclerView rvStart = (SuperRecyclerView) mRootView.findViewById(R.id.rv_contact_start);
        rvStart.setLayoutManager(new LinearLayoutManager(activity));
        rvStart.setRefreshEnabled(false);
        rvStart.setLoadMoreEnabled(false);
        startAdapter = new StartContactAdapter(activity, startList);
        rvStart.setAdapter(startAdapter);

        SuperRecyclerView rvAll = (SuperRecyclerView) mRootView.findViewById(R.id.rv_contact_all);
        rvAll.setLayoutManager(new LinearLayoutManager(activity));
        rvAll.setRefreshEnabled(false);
        rvAll.setLoadMoreEnabled(false);
        allAdapter = new ContactAdapter(activity, allList);
        rvAll.setAdapter(allAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs after onCreateView, so startAdapter and mTvStartTitle already exist when
        // onContact fills them.
        presenter.getContact();
    }

    @Override
    public void onContact(List<ContactBean> contactBeans) {
        // Clears and refills the list instead of reassigning it, because startAdapter holds this
        // exact list. A null argument leaves the list empty, which hides the title.
        startList.clear();
        if (contactBeans != null) {
            startList.addAll(contactBeans);
        }
        mTvStartTitle.setVisibility(startList.isEmpty() ? View.GONE : View.VISIBLE);
        startAdapter.notifyDataSetChanged();
    }

    /**
     * ContactAdapter 只在首字母变化时显示字母标题，所以按首字母排序后再显示
     */
    @Override
    public void onAllContact(List<AllContactBean> contactBeans) {
        // Refilled in place for the same reason as startList, because allAdapter keeps this list
        // object.
        allList.clear();
        if (contactBeans != null) {
            allList.addAll(contactBeans);
        }
        // Collections.sort is stable, so contacts with equal letters keep the order they arrived
        // in. For example, az values B, null, A become null, A, B, because null compares as the
        // empty string.
        Collections.sort(allList, new Comparator<AllContactBean>() {
            @Override
            public int compare(AllContactBean o1, AllContactBean o2) {
                String az1 = o1.getAz() == null ? "" : o1.getAz();
                String az2 = o2.getAz() == null ? "" : o2.getAz();
                return az1.compareTo(az2);
            }
        });
        allAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base class teardown and separates this view from the presenter.
        presenter.detachView();
    }
}
