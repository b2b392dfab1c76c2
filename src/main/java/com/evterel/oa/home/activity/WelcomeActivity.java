/*
 * Shows four full-screen onboarding images in a swipeable pager; only the last page shows a go
 * button, and that button calls SettingActivity.loginOut. On creation it stores the first-login
 * flag as false, so SplashActivity skips this screen on later launches. It also caches "isFirst"
 * as "1".
 */
package com.evterel.oa.home.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evterel.oa.R;
import com.evterel.oa.base.activity.RootActivity;
import com.evterel.oa.base.utils.ACache;
import com.evterel.oa.person_center.activity.SettingActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 欢迎页
 *
 */
public class WelcomeActivity extends RootActivity {

    @BindView(R.id.weclome_viewpager)
    ViewPager weclomeViewpager;

    private List<View> viewList = new ArrayList<>();
    ACache aCache;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before initView, which sets the adapter on the bound pager.
        ButterKnife.bind(activity);
        initView();
        // Stored at creation, so the pages count as seen even if the user leaves before reaching
        // the go button.
        put(SplashActivity.FIRSTLOGIN, false);//false登录过 true没有登录过
    }

    @Override
    protected int getContentId() {
        return R.layout.welcome_layout;
    }

    /**
     * 加载欢迎页
     */
    public void initView() {
        aCache = ACache.get(activity);
        // The value SplashActivity.isFirstEnter reads back.
        aCache.put("isFirst", "1");
        View view;
        // Exactly four pages are built up front; only index 3 reveals the go button.
        for (int i = 0; i < 4; i++) {
            view = LayoutInflater.from(activity).inflate(R.layout.welcome_item_layout, null);
            ImageView ivWelcome = (ImageView) view.findViewById(R.id.ivWelcome);
            switch (i) {
                case 0:
                    ivWelcome.setBackgroundResource(R.mipmap.welcome1);
                    break;
                case 1:
                    ivWelcome.setBackgroundResource(R.mipmap.welcome2);
                    break;
                case 2:
                    ivWelcome.setBackgroundResource(R.mipmap.welcome3);
                    break;
                case 3:
                    ivWelcome.setBackgroundResource(R.mipmap.welcome4);
                    // Pages 0 to 2 keep the button's visibility from the layout.
                    view.findViewById(R.id.btn_go).setVisibility(View.VISIBLE);
                    break;
            }
            viewList.add(view);
        }
        ViewPagerAdapter adapter = new ViewPagerAdapter();
        weclomeViewpager.setAdapter(adapter);
    }

    /**
     * viewPager 数据适配器
     */
    private class ViewPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return viewList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Every page comes from the same layout, so the button always exists; this listener is
            // reattached whenever a page is instantiated, replacing the previous one.
            View goVbtnGo =  viewList.get(position).findViewById(R.id.btn_go);
            goVbtnGo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SettingActivity.loginOut(WelcomeActivity.this);
                }
            });
            // The same view objects are reused across instantiate and destroy, so destroyItem must
            // remove each one before it can be added to the container again.
            container.addView(viewList.get(position));
            return viewList.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

}
