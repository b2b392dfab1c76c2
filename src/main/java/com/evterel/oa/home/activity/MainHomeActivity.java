/*
 * Hosts the five bottom tabs of the home screen. showTab hides the current fragment and shows or
 * lazily creates the selected one in a single transaction. Each fragment is stored in fragments at
 * its tab's index and tagged with that index, and onCreate uses these tags to recover fragments
 * after recreation. setWorkNum updates the work-tab label and the launcher badge; revpn reports
 * the VPN state.
 */
package com.evterel.oa.home.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sangfor.ssl.SangforAuthManager;
import com.evterel.oa.R;
import com.evterel.oa.base.activity.RootActivity;
import com.evterel.oa.base.bean.BaseConfig;
import com.evterel.oa.base.utils.ACache;
import com.evterel.oa.home.fragment.ContactFragment;
import com.evterel.oa.home.fragment.EmailFragment;
import com.evterel.oa.home.fragment.MessageFragment;
import com.evterel.oa.home.fragment.MyCenterFragment;
import com.evterel.oa.home.fragment.WorkFragment;

import me.leolin.shortcutbadger.ShortcutBadger;

/**
 * 首页：底部标签（消息、邮件、通讯录、工作空间、我的），点击切换上方的页面。
 * 页面在第一次选中时创建并加入 fragment_container，之后只在显示与隐藏之间切换。
 */
public class MainHomeActivity extends RootActivity {
    /**
     * Each constant is both the index into fragments and, as a string, the fragment's tag, so the
     * values must stay distinct and between 0 and 4.
     */
    private static final int TAB_MESSAGE = 0;
    private static final int TAB_CONTACT = 1;
    private static final int TAB_WORK = 2;
    private static final int TAB_PERSON = 3;
    private static final int TAB_MAIL = 4;

    ImageButton mIbMessage;
    RelativeLayout mRlContainerMessage;
    ImageButton mIbContact;
    RelativeLayout mRlContainerContact;
    ImageButton mIbWork;
    RelativeLayout mRlWork;
    ImageButton mIbPerson;
    RelativeLayout mRlPerson;
    LinearLayout mMainBottom;
    RelativeLayout mFragmentContainer;
    RelativeLayout mMainLayout;
    //工作空间角标
    TextView mTvWorkNum;
    //消息未读数
    TextView unreadTV;

    private Fragment[] fragments = new Fragment[5];
    /**
     * -1 means no tab is showing yet, so the first showTab has nothing to hide.
     */
    private int currentTab = -1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the fragment manager restores the fragments it held. They are found
        // again by tag and hidden, so showTab adds no duplicates and shows exactly one. The
        // activity always reopens on the work tab, not the last selected one.
        if (savedInstanceState != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            for (int i = 0; i < fragments.length; i++) {
                fragments[i] = getSupportFragmentManager().findFragmentByTag(String.valueOf(i));
                if (fragments[i] != null) {
                    transaction.hide(fragments[i]);
                }
            }
            transaction.commit();
        }
        showTab(TAB_WORK);
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_main_home_layout;
    }

    /**
     * 底部四个标签共用的点击处理
     */
    public void ClickTabContainer(View view) {
        // Maps each tab container id to its TAB constant; other ids are ignored.
        switch (view.getId()) {
            case R.id.rl_container_home_message:
                showTab(TAB_MESSAGE);
                break;
            case R.id.rl_container_home_contact:
                showTab(TAB_CONTACT);
                break;
            case R.id.rl_container_home_work:
                showTab(TAB_WORK);
                break;
            case R.id.rl_cantainer_person:
                showTab(TAB_PERSON);
                break;
            case R.id.rl_container_home_mail:
                showTab(TAB_MAIL);
                break;
        }
    }

    private void showTab(int tab) {
        // Reselecting the tab already shown does nothing, so no empty transaction is committed.
        if (tab == currentTab) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentTab >= 0) {
            transaction.hide(fragments[currentTab]);
        }
        if (fragments[tab] == null) {
            fragments[tab] = newTabFragment(tab);
            // The tag lets onCreate find this fragment again after recreation.
            transaction.add(R.id.fragment_container, fragments[tab], String.valueOf(tab));
        } else {
            transaction.show(fragments[tab]);
        }
        transaction.commit();
        currentTab = tab;
        // Each button is selected only for its own tab, so exactly one looks active.
        mIbMessage.setSelected(tab == TAB_MESSAGE);
        mIbContact.setSelected(tab == TAB_CONTACT);
        mIbWork.setSelected(tab == TAB_WORK);
        mIbPerson.setSelected(tab == TAB_PERSON);
        findViewById(R.id.ib_home_mail).setSelected(tab == TAB_MAIL);
    }

    private Fragment newTabFragment(int tab) {
        switch (tab) {
            case TAB_MESSAGE:
                return MessageFragment.getInstance();
            case TAB_CONTACT:
                return ContactFragment.getInstance();
            case TAB_WORK:
                return WorkFragment.getInstance();
            case TAB_MAIL:
                return EmailFragment.getInstance();
            default:
                // TAB_PERSON reaches this default branch.
                return MyCenterFragment.getInstance();
        }
    }

    /**
     * 工作空间的待办总数：显示在工作标签上（超过99显示99+），并记为应用图标角标，推送到达时在此基础上累加
     */
    public void setWorkNum(int num) {
        // Example: 120 shows the label as 99+, while 0 or less hides it.
        mTvWorkNum.setVisibility(num > 0 ? View.VISIBLE : View.GONE);
        mTvWorkNum.setText(num > 99 ? "99+" : String.valueOf(num));
        // The exact count, not the capped text, is cached and sent to ShortcutBadger.
        ACache.get(activity).put(BaseConfig.CORNER_MARK, num);
        ShortcutBadger.applyCount(activity, num);
    }

    /**
     * VPN 是否在线：内网接口只有在 VPN 连接时才能访问
     */
    public boolean revpn() {
        // Asks the SangforAuthManager singleton on every call; nothing is cached here.
        return SangforAuthManager.getInstance().isOnline();
    }
}
