package com.evterel.oa.base.mvp.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.evterel.oa.base.activity.RootActivity;
import com.evterel.oa.base.mvp.presenter.impl.BasePresenter;
import com.evterel.oa.base.mvp.view.IBaseView;
import com.evterel.oa.base.utils.ACache;
import com.evterel.oa.workspace.car.activity.SaveBean;
import com.evterel.oa.workspace.help_create.HelpCreate;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * MVP 页面基类：RootActivity.onCreate（加载页面、beforCreatePresenter）之后调用 createPresenter，
 * 子类在其中 setPresenter，presenter 随即绑定本页面。
 * It also keeps the draft of a form: values collected with addSaveContent are written by
 * saveContent to the ACache under this screen's class name and read back with getSerialize.
 */
public abstract class BaseActivity<V extends IBaseView, P extends BasePresenter<V>> extends RootActivity {

    /**
     * 草稿的缓存键（与页面类名拼接）
     */
    public static final String SAVECONTENT = "SAVECONTENT";

    public P presenter;

    /**
     * 待保存的草稿内容
     */
    public ArrayList<SaveBean> beanList;

    /**
     * 创建 presenter，在其中调用 setPresenter
     */
    protected abstract void createPresenter();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createPresenter();
    }

    /**
     * 保存 presenter 并把本页面绑定为它的 view
     */
    @SuppressWarnings("unchecked")
    public void setPresenter(P presenter) {
        this.presenter = presenter;
        presenter.attachView((V) this, this);
    }

    /**
     * 把表单的一项加入草稿，子类按需要转换为 SaveBean
     */
    public void addSaveContent(HelpCreate helpCreate) {
    }

    public void addSaveContent(SaveBean bean) {
        if (beanList == null) {
            beanList = new ArrayList<>();
        }
        beanList.add(bean);
    }

    /**
     * 保存草稿：content 为 null 时保存 beanList
     */
    public void saveContent(ArrayList<SaveBean> content) {
        ACache.get(this).put(getClass().getName() + SAVECONTENT, content == null ? beanList : content);
    }

    /**
     * 恢复草稿，由子类实现
     */
    public void restoreContent() {
    }

    /**
     * 读取缓存的对象，没有时为 null
     */
    public Serializable getSerialize(String key) {
        return (Serializable) ACache.get(this).getAsObject(getClass().getName() + key);
    }
}
