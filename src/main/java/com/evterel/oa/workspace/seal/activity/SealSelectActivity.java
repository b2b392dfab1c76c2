/*
 * Lets the user pick seals from a list grouped by department and returns the picks to the caller.
 * The intent carries TYPE, where only SEAL enables the confirm button and the list building, TITLE
 * for the toolbar, SEALTYPE choosing which seal list to fetch, and optionally SELECTED with seals
 * to pre-check. onCreate binds views, sets up the confirm button, then requests the list. The
 * reply is stored in data and rendered as collapsible groups whose switches write each seal's
 * check flag, which the confirm button later collects.
 */
package com.evterel.oa.workspace.seal.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.evterel.oa.R;
import com.evterel.oa.base.mp.StringPresenterImpl;
import com.evterel.oa.base.mp.StringView;
import com.evterel.oa.base.mvp.activity.BaseActivity;
import com.evterel.oa.base.utils.UserManager;
import com.evterel.oa.workspace.seal.bean.SealNameListBean;
import com.evterel.oa.workspace.seal.bean.request.SealRequestBean;

import java.util.ArrayList;
import java.util.List;

public class SealSelectActivity extends BaseActivity<StringView, StringPresenterImpl> implements StringView {

    /**
     * Intent keys: SEAL is the TYPE value for seal picking, TITLE holds the toolbar text, and
     * SELECTED carries the earlier picks in and the chosen seals back out.
     */
    public static final String SEAL = "SEAL";
    public static final String TITLE = "TITLE";
    public static final String SELECTED = "SELECTED";
    /**
     * Last parsed list of SealNameListBean groups; the child switches change its beans' check
     * flags and the confirm button reads them, so it stays null until a reply arrives.
     */
    private ArrayList data;

    @BindView(R.id.ll_activity_seal_select_container)
    LinearLayout mLlActivitySealSelectContainer;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        ininView();
        request();
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_seal_select;
    }

    private void ininView() {
        initGoBack();
        // Only the SEAL type gets a confirm button; other TYPE values leave the toolbar without
        // one.
        switch (getIntent().getStringExtra("TYPE")) {
            case SEAL:
                enableRight1Button("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        ArrayList<SealNameListBean> data = SealSelectActivity.this.data;
                        ArrayList<SealNameListBean.ListBean> temp = new ArrayList<>();
                        // With no list loaded or an empty list, the screen closes without calling
                        // setResult, so the caller receives RESULT_CANCELED.
                        if (data == null || data.size() == 0) {
                            baseFinish();
                            return;
                        }
                        // Flattens every group's checked children into one list, e.g. groups [A
                        // checked, B] and [C checked] give [A, C], returned under SELECTED with
                        // RESULT_OK.
                        for (int i = 0; i < data.size(); i++) {
                            for (int j = 0; j < data.get(i).getList().size(); j++) {
                                if (data.get(i).getList().get(j).isCheck()) {
                                    temp.add(data.get(i).getList().get(j));
                                }
                            }
                        }
                        intent.putExtra(SELECTED, temp);
                        setResult(RESULT_OK, intent);
                        baseFinish();
                    }
                });

                break;
        }

    }

    @Override
    public void beforCreatePresenter() {
        super.beforCreatePresenter();
        setTitle(getIntent().getStringExtra(TITLE));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A missing or empty SEALTYPE shows a toast and closes the screen 500 ms later; this is
        // checked again on every resume.
        if (StringUtil.isEmpty(getIntent().getStringExtra(SealCreateActivity.SEALTYPE))) {
            toast("请选择印章类型");
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    baseFinish();
                }
            }, 500);
        }
    }

    @Override
    protected void createPresenter() {
        setPresenter(new StringPresenterImpl());
    }

    /**
     * Fills the container: a centred empty-state view when the list is null or empty, otherwise
     * one group view per department holding one switch row per seal; any type other than SEAL
     * leaves the screen unchanged.
     */
    public void onNewListData(List data, String type) {
        switch (type) {
            case SEAL:
                LinearLayout parent;
                final List<SealNameListBean> sealNameListBeans = data;
                if (data == null || data.size() == 0) {
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                    params.gravity = Gravity.CENTER;
                    mLlActivitySealSelectContainer.addView(getViewById(R.layout.common_nodata_layout), params);

                } else {
                    // Earlier picks, matched against the seals below by id; null when the caller
                    // passed none.
                    final List<SealNameListBean.ListBean> selected = (List<SealNameListBean.ListBean>) getIntent().getSerializableExtra(SELECTED);

                    for (int i = 0; i < sealNameListBeans.size(); i++) {
                        final int finali = i;
                        parent = (LinearLayout) getViewById(R.layout.activity_seal_select_parent_item);
                        ((TextView) parent.findViewById(R.id.tv_activity_seal_select_parent_name)).setText(sealNameListBeans.get(i).getDept_name());

                        // The group toggle shows this container when checked and hides it
                        // otherwise. The listener is attached before the toggle is reset to
                        // unchecked, and CompoundButton calls listeners only when the state really
                        // changes, so that reset hides the rows only if the layout started the
                        // toggle checked.
                        final LinearLayout container = (LinearLayout) parent.findViewById(R.id.ll_activity_seal_select_parent_container);
                        ((ToggleButton) parent.findViewById(R.id.iv_activity_seal_select_parent_expand)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                if (isChecked) {
                                    container.setVisibility(View.VISIBLE);
                                } else {
                                    container.setVisibility(View.GONE);
                                }
                            }
                        });
                        ((ToggleButton) parent.findViewById(R.id.iv_activity_seal_select_parent_expand)).setChecked(false);
                        for (int j = 0; j < sealNameListBeans.get(i).getList().size(); j++) {
                            final int finalj = j;
                            LinearLayout child = (LinearLayout) getViewById(R.layout.activity_seal_select_child_item);
                            ((TextView) child.findViewById(R.id.tv_activity_seal_select_title)).setText(sealNameListBeans.get(i).getList().get(j).getName());
                            final ToggleButton toggleButton = (ToggleButton) child.findViewById(R.id.tb_activity_seal_select_switch);
                            // Attached before the pre-check below, so checking an earlier pick
                            // also sets that bean's check flag; otherwise confirming would leave
                            // out seals chosen before.
                            toggleButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                @Override
                                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                    sealNameListBeans.get(finali).getList().get(finalj).setCheck(isChecked);
                                }
                            });
                            // 回显已选中的印章，并展开所在分组
                            if (selected != null) {
                                // Compares this seal's id with each earlier pick; a match checks
                                // its switch and expands its group, and a repeated match changes
                                // nothing further.
                                for (int i1 = 0; i1 < selected.size(); i1++) {
                                    if (sealNameListBeans.get(i).getList().get(j).getId().equals(selected.get(i1).getId())) {
                                        ((ToggleButton) child.findViewById(R.id.tb_activity_seal_select_switch)).setChecked(true);
                                        ((ToggleButton) parent.findViewById(R.id.iv_activity_seal_select_parent_expand)).setChecked(true);
                                    }
                                }
                            }
                            container.addView(child);
                        }
                        // Groups are appended to the container in the order of the reply.
                        mLlActivitySealSelectContainer.addView(parent);
                    }
                }
                break;
        }
    }

    @Override
    public void onNewStringData(String result, String type) {
        // The parsed reply is kept in data for the confirm button and rendered with the TYPE extra
        // as its type, since the request was sent with an empty tag.
        data = (ArrayList) JSON.parseArray(result, SealNameListBean.class);
        onNewListData(data, getIntent().getStringExtra("TYPE"));
    }

    private void request() {
        // SEALTYPE picks the list code, "局章" sending "1" and "部门章" sending "2" together with the
        // user id; any other or empty value shows a toast and closes without a request.
        if (!StringUtil.isEmpty(getIntent().getStringExtra(SealCreateActivity.SEALTYPE)) && getIntent().getStringExtra(SealCreateActivity.SEALTYPE).equals("局章")) {
            presenter.getNewData("_R=Modules&_M=JDI&_C=Chapter&_A=getSealList", new SealRequestBean("1", UserManager.Id()).toString(), "");
        } else if (!StringUtil.isEmpty(getIntent().getStringExtra(SealCreateActivity.SEALTYPE)) && getIntent().getStringExtra(SealCreateActivity.SEALTYPE).equals("部门章")) {
            presenter.getNewData("_R=Modules&_M=JDI&_C=Chapter&_A=getSealList", new SealRequestBean("2", UserManager.Id()).toString(), "");
        } else {
            toast("参数错误");
            baseFinish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches this activity from the presenter set in createPresenter once the base teardown
        // has run.
        presenter.detachView();
    }
}
