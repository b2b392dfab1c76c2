/*
 * Shows the logged-in user's profile as a read-only list of label and value rows. onCreate starts
 * a request for the user's details by user ID through the inherited presenter. The reply arrives
 * in onNewStringData, where it is parsed into an InfoBeanObj and turned into thirteen titled rows.
 * Those rows go to the list base class, and pull-to-refresh is then switched off.
 */
package com.evterel.oa.person_center.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.evterel.oa.R;
import com.evterel.oa.base.utils.UserManager;
import com.evterel.oa.person_center.bean.InfoBean;
import com.evterel.oa.person_center.bean.InfoBeanObj;
import com.evterel.oa.workspace.help_list.ListActivity;
import com.evterel.oa.workspace.help_list.bean.RequestBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Describle:个人资料
 */

public class PersonInfoActivity extends ListActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The profile request is started here, and its reply comes back through onNewStringData.
        defaultRequest();
    }

    @Override
    public void defaultRequest() {
        // The request is tagged with an empty type, and onNewStringData ignores the type, so any
        // string reply is treated as profile data.
        presenter.getNewJavaStringData("api/mainUser/getTopMainUserInfoByUserID/", new RequestBean[]{
                new RequestBean("userID", UserManager.Id())
        }, "");
    }

    @Override
    public void initToolBar() {
        super.initToolBar();
        setTitle("个人资料");
    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
        // The adapter works on the inherited newList. Each InfoBean fills the title and content
        // text views of its row.
        mAdapter = new SuperBaseAdapter<InfoBean>(activity, newList) {
            @Override
            protected void convert(BaseViewHolder holder, InfoBean item, int position) {
                holder.setText(R.id.title, item.getTitle());
                holder.setText(R.id.content, item.getContent());
            }

            @Override
            protected int getItemViewLayoutId(int position, InfoBean item) {
                // Every row uses the same layout, whatever its position or item.
                return R.layout.activity_person_info_layout;
            }
        };
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onNewStringData(String result, String type) {
        // The whole reply is parsed as a single object. The order of the add calls below sets the
        // order in which fields are shown.
        InfoBeanObj obj = JSON.parseObject(result, InfoBeanObj.class);
        List<InfoBean> infoBean = new ArrayList<>();
        infoBean.add(new InfoBean("员工编号", obj.getUserNumber()));
        infoBean.add(new InfoBean("姓名", obj.getUserName()));
        infoBean.add(new InfoBean("身份证号", obj.getUserIDCard()));
        infoBean.add(new InfoBean("性别", obj.getUserSex()));
        infoBean.add(new InfoBean("出生日期", obj.getUserBirth()));
        infoBean.add(new InfoBean("籍贯", obj.getUserBirthplace()));
        infoBean.add(new InfoBean("政治面貌", obj.getUserPolitical()));
        infoBean.add(new InfoBean("民族", obj.getUserNation()));
        infoBean.add(new InfoBean("学历", obj.getUserEducation()));
        infoBean.add(new InfoBean("手机号", obj.getUserTell()));
        infoBean.add(new InfoBean("所属部门", obj.getDepartName()));
        infoBean.add(new InfoBean("办公电话", obj.getUserPhone()));
        infoBean.add(new InfoBean("电子邮箱", obj.getUserEmail()));
        onNewListDataNomoreNoText(infoBean);
        // Turned off after the first load, so the user cannot pull to request the profile again.
        mRecyclerView.setRefreshEnabled(false);
    }
}
