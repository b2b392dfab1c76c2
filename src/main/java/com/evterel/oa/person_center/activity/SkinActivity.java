/*
 * Lets the user choose one of four icon templates. The current template number comes from the
 * logged-in user's setting, with 1 as the default, and marks the matching SkinBean as checked. A
 * tap checks only that item, stores its position plus one in skin, and sends a save request tagged
 * "SKIN". On success the number is written into the saved user. On failure skin and the checks are
 * restored from the saved user.
 */
package com.evterel.oa.person_center.activity;

import android.app.Activity;
import android.content.Intent;
import android.util.Pair;
import android.view.View;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.evterel.oa.R;
import com.evterel.oa.base.bean.UserBean;
import com.evterel.oa.base.bean.request.SkinRequestBean;
import com.evterel.oa.base.mp.PresenterImpl;
import com.evterel.oa.base.utils.UserManager;
import com.evterel.oa.person_center.bean.SkinBean;
import com.evterel.oa.workspace.help_list.ListActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Describle:选择皮肤
 */

public class SkinActivity extends ListActivity {
    /**
     * A 1-based template number: list position 0 is template 1, so the values run from 1 to 4.
     */
    private int skin = 1;
    private List<Pair<Integer, Integer>> skins = new ArrayList<>();

    /**
     * Starts the screen from the given activity and also returns the intent it used.
     */
    public static Intent start(Activity activity) {
        Intent intent = new Intent(activity, SkinActivity.class);
        activity.startActivity(intent);
        return intent;
    }

    @Override
    public void defaultRequest() {
        // Only the title is set here. This screen sends no initial request.
        setTitle("更换图标");
    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView(2);
        // Without a saved setting, skin stays at the default of 1.
        if (UserManager.sharedInstance().getCurrentLoginUser(activity).getSetting() != null)
            skin = UserManager.sharedInstance().getCurrentLoginUser(activity).getSetting().getTemplate();
        // The order of the pairs fixes the template numbers: index i is template i+1.
        skins.add(new Pair<>(R.mipmap.activity_select_press_skin1, R.mipmap.activity_select_skin1));
        skins.add(new Pair<>(R.mipmap.activity_select_press_skin2, R.mipmap.activity_select_skin2));
        skins.add(new Pair<>(R.mipmap.activity_select_press_skin3, R.mipmap.activity_select_skin3));
        skins.add(new Pair<>(R.mipmap.activity_select_press_skin4, R.mipmap.activity_select_skin4));
        for (int i = 0; i < skins.size(); i++) {
            // For example, skin 3 checks only index 2. A value outside 1 to 4 leaves no item
            // checked.
            if (skin == i + 1)
                newList.add(new SkinBean(skins.get(i).first, skins.get(i).second, true));
            else
                newList.add(new SkinBean(skins.get(i).first, skins.get(i).second, false));
        }
        mAdapter = new SuperBaseAdapter<SkinBean>(activity, newList) {
            @Override
            protected void convert(BaseViewHolder holder, final SkinBean item, final int position) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // All checks are cleared before the tapped one is set, so exactly one item
                        // ends up checked.
                        for (int i = 0; i < mData.size(); i++) {
                            mData.get(i).setCheck(false);
                        }
                        mData.get(position).setCheck(true);
                        // skin is updated before the server replies. onNewStringFali rolls it back
                        // if the save fails.
                        skin = position + 1;
                        ((PresenterImpl) presenter).getNewStringData("_R=Modules&_M=JDI&_C=Public&_A=savetemplate",
                                new SkinRequestBean(UserManager.Id(), skin + "").toString(), "SKIN");
                        // The redraw is posted to run 400 ms later on the recycler view instead of
                        // inside the click.
                        mRecyclerView.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                notifyDataSetChanged();
                            }
                        }, 400);
                    }
                });
                holder.setImageResource(R.id.content, item.getDrawable());
            }

            @Override
            protected int getItemViewLayoutId(int position, SkinBean item) {
                return R.layout.activity_select_skin_item;
            }
        };
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLoadMoreEnabled(false);
        mRecyclerView.setRefreshEnabled(false);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onNewStringData(String result, String type) {
        // The base handler runs first. The "SKIN" case then persists the choice.
        super.onNewStringData(result, type);
        switch (type) {
            case "SKIN":
                toast("设置成功");
                UserBean currentLoginUser = UserManager.sharedInstance().getCurrentLoginUser(activity);
                // An empty setting entity is created when none exists, so setTemplate has an
                // object to write into.
                if (currentLoginUser.getSetting() == null) {
                    UserBean.SettingEntity item = new UserBean.SettingEntity();
                    currentLoginUser.setSetting(item);
                }
                currentLoginUser.getSetting().setTemplate(skin);
                // The updated user is saved, so the next initRecyclerView reads the new template.
                UserManager.sharedInstance().updateLoginUser(activity, currentLoginUser);
                break;
        }
    }

    @Override
    public void onNewStringFali(String result, String type) {
        onNewStringFaliON();
        switch (type) {
            case "SKIN":
                toast("设置失败");
                UserBean savedUser = UserManager.sharedInstance().getCurrentLoginUser(activity);
                // Restores the last saved template, falling back to 1, and re-marks only that item
                // as checked.
                skin = savedUser.getSetting() != null ? savedUser.getSetting().getTemplate() : 1;
                for (int i = 0; i < newList.size(); i++) {
                    ((SkinBean) newList.get(i)).setCheck(skin == i + 1);
                }
                mAdapter.notifyDataSetChanged();
                break;
        }
    }
}
