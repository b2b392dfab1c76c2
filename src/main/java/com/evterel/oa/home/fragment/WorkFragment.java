/*
 * Builds the workspace sections from HomeConfig's parallel arrays of section names, module names,
 * module classes and four icon sets. Each module becomes a WorkBean and each section a
 * WorkSpaceBean, and WorkAdapter shows them. Badge counts come from the last CornerMarkBean the
 * presenter delivered. initWorkSpace runs on every resume with the stored marks and again when
 * cornerMark brings new ones. The adapter is created with the view and initWorkSpace refills the
 * same list, so it must run only after onCreateView.
 */
package com.evterel.oa.home.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.evterel.oa.R;
import com.evterel.oa.base.bean.CornerMarkBean;
import com.evterel.oa.base.bean.ModulMarkBean;
import com.evterel.oa.base.bean.UserBean;
import com.evterel.oa.base.fragment.BaseFragment;
import com.evterel.oa.base.utils.UserManager;
import com.evterel.oa.home.HomeConfig;
import com.evterel.oa.home.activity.MainHomeActivity;
import com.evterel.oa.home.adapter.WorkAdapter;
import com.evterel.oa.home.bean.WorkBean;
import com.evterel.oa.home.presenter.impl.WorkPresenterImpl;
import com.evterel.oa.home.view.WorkView;

import java.util.ArrayList;
import java.util.List;

/**
 * 工作空间：按 HomeConfig 的分区显示各模块的图标，点击打开对应模块。
 * 图标按用户选择的图标风格（setting.template 1~4）取 HomeConfig 的四套图标之一；
 * 每次回到本页时重新获取角标（message_num），各模块显示自己的待办数，工作标签显示总数。
 */
public class WorkFragment extends BaseFragment<WorkView, WorkPresenterImpl> implements WorkView, HomeConfig {

    /**
     * Overwritten by every getInstance call, so it holds only the newest instance.
     */
    private static WorkFragment mInstance;

    /**
     * 各模块在角标数据（module_num 的 module）中的名称，与 HomeConfig 的分区和模块一一对应；
     * 空串表示该模块没有角标，一个模块对应多个名称时以逗号分隔，角标为它们的和
     */
    private static final String[][] moudleMark = {
            {"paper", "", ""},
            {"task", "meeting", "schedule", "chapter"},
            {"car", "", "", "produce", "repair", ""},
            {"reimbursement,agencyreimbursement", ""},
            {"", "daily", "", "folder", "", ""}};

    /**
     * The list handed to WorkAdapter. It is cleared and refilled, never replaced, so the adapter
     * keeps seeing current data.
     */
    private List<WorkSpaceBean> workSpaceBeans = new ArrayList<>();
    private WorkAdapter adapter;
    /**
     * Last badge data received. It is null before the first cornerMark and after a null one, and
     * then every module shows 0.
     */
    private CornerMarkBean cornerMark;

    public static WorkFragment getInstance() {
        mInstance = new WorkFragment();
        setContentId(R.id.ll_home_main_fragment_workspace);
        return mInstance;
    }

    @Override
    protected void createPresenter() {
        setPresenter(new WorkPresenterImpl());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view and adapter are built once and reused on later calls.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragment_work_layout, container, false);
            settitle("工作空间");
            SuperRecyclerView recyclerView = (SuperRecyclerView) mRootView.findViewById(R.id.rv_work);
            recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            recyclerView.setRefreshEnabled(false);
            recyclerView.setLoadMoreEnabled(false);
            adapter = new WorkAdapter(activity, workSpaceBeans);
            recyclerView.setAdapter(adapter);
        }
        return mRootView;
    }

    /**
     * 每次回到本页：按当前的图标风格重建模块（可能刚换过图标），并重新获取角标
     */
    @Override
    public void onResume() {
        super.onResume();
        initWorkSpace();
        presenter.getCornerMark();
    }

    private void initWorkSpace() {
        // Falls back to style 1 when no user or setting is stored. Any template other than 2, 3 or
        // 4 also takes the default branch and gets the first icon set.
        int template = 1;
        UserBean user = UserManager.sharedInstance().getCurrentLoginUser(activity);
        if (user != null && user.getSetting() != null) {
            template = user.getSetting().getTemplate();
        }
        // These arrays are parallel by section and position: names[i][j], icons[i][j],
        // classes[i][j] and moudleMark[i][j] must describe the same module. Each of those rows
        // must be at least as long as names[i], and moudleName must not have more than the five
        // rows here, or the loops throw ArrayIndexOutOfBoundsException.
        String[][] names = {moudleItem_gongwen, moudleItem_xingzheng, moudleItem_houqin, moudleItem_dangan, moudleItem_qita};
        Class[][] classes = {moudleClass_gongwen, moudleClass_xingzheng, moudleClass_houqin, moudleClass_dangan, moudleClass_qita};
        int[][] icons;
        switch (template) {
            case 2:
                icons = new int[][]{moudleIcon_gongwen2, moudleIcon_xingzheng2, moudleIcon_houqin2, moudleIcon_dangan2, moudleIcon_qita2};
                break;
            case 3:
                icons = new int[][]{moudleIcon_gongwen3, moudleIcon_xingzheng3, moudleIcon_houqin3, moudleIcon_dangan3, moudleIcon_qita3};
                break;
            case 4:
                icons = new int[][]{moudleIcon_gongwen4, moudleIcon_xingzheng4, moudleIcon_houqin4, moudleIcon_dangan4, moudleIcon_qita4};
                break;
            default:
                icons = new int[][]{moudleIcon_gongwen, moudleIcon_xingzheng, moudleIcon_houqin, moudleIcon_dangan, moudleIcon_qita};
                break;
        }
        workSpaceBeans.clear();
        for (int i = 0; i < moudleName.length; i++) {
            List<WorkBean> workBeans = new ArrayList<>();
            for (int j = 0; j < names[i].length; j++) {
                WorkBean bean = new WorkBean(names[i][j], icons[i][j], classes[i][j]);
                // For example, section 3 position 0 carries reimbursement,agencyreimbursement, so
                // counts of 2 and 3 for those two modules show as a badge of 5.
                bean.setNum(String.valueOf(markNum(moudleMark[i][j])));
                workBeans.add(bean);
            }
            workSpaceBeans.add(new WorkSpaceBean(moudleName[i], workBeans));
        }
        // One notify covers the whole rebuilt list.
        adapter.notifyDataSetChanged();
    }

    /**
     * 一个模块的角标数：mark 中各名称在最近一次角标数据里的数量之和
     */
    private int markNum(String mark) {
        int num = 0;
        // An empty mark means the module has no badge and returns 0 without reading the data. A
        // missing marks list also gives 0.
        if (cornerMark == null || cornerMark.getModule_num() == null || mark.isEmpty()) {
            return num;
        }
        // Every matching entry is added, so a module listed twice in the data counts twice. Names
        // are compared exactly with no trimming, so a space after a comma in mark would never
        // match.
        for (String module : mark.split(",")) {
            for (ModulMarkBean bean : cornerMark.getModule_num()) {
                if (module.equals(bean.getModule())) {
                    num += bean.getNum();
                }
            }
        }
        return num;
    }

    @Override
    public void cornerMark(CornerMarkBean cornerMark) {
        // Stored before the null check, so a null response also clears the old badges for the next
        // resume's rebuild.
        this.cornerMark = cornerMark;
        if (cornerMark == null) {
            return;
        }
        // Rebuilds now so badges appear without waiting for another resume. The host is then cast
        // to MainHomeActivity to show the total, so this fragment must live in that activity or
        // the cast throws ClassCastException.
        initWorkSpace();
        ((MainHomeActivity) activity).setWorkNum(cornerMark.getNum());
    }

    /**
     * 模块顺序保存成功；本页不提供调整顺序的界面，没有需要刷新的内容
     */
    @Override
    public void submitSuc() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Separates this view from the presenter once the fragment is destroyed.
        presenter.detachView();
    }
}
