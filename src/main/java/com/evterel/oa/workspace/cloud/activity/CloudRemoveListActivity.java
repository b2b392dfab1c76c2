/*
 * Shows a folder browser over cloud storage so the user can pick a destination folder for one
 * file, then asks the presenter to remove that file into the folder currently shown. Folder
 * contents always come from presenter.getCloudData and arrive back through cloudData, which
 * refills the list the adapter already holds. Opening a folder (a 10001 message from the adapter)
 * and going back (toolbar arrow or back key) both move through two parallel stacks, parentList of
 * folder ids and titleList of titles. A successful removal opens CloudActivity and closes this
 * screen.
 */
package com.evterel.oa.workspace.cloud.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.evterel.oa.R;
import com.evterel.oa.base.mvp.activity.BaseActivity;
import com.evterel.oa.workspace.cloud.adapter.CloudRemoveAdapter;
import com.evterel.oa.workspace.cloud.bean.CloudBean;
import com.evterel.oa.workspace.cloud.bean.FileBean;
import com.evterel.oa.workspace.cloud.presenter.impl.CloudRemovePresenterImpl;
import com.evterel.oa.workspace.cloud.view.CloudRemoveView;

import java.util.ArrayList;
import java.util.List;

public class CloudRemoveListActivity extends BaseActivity<CloudRemoveView, CloudRemovePresenterImpl> implements CloudRemoveView {

    @BindView(R.id.rv_cloud_remove_list)
    SuperRecyclerView mRecyclerView;
    @BindView(R.id.tv_cloud_remove)
    TextView mTvRemove;
    private String title;
    private CloudRemoveAdapter adapter;
    private List<FileBean> srcList;
    /**
     * Read from the "email_item" extra as a string and parsed with Integer.parseInt on every
     * presenter call, so it must hold a decimal integer or the call throws NumberFormatException.
     */
    private String isShare;
    /**
     * Stack of folder ids from the root (pid 0) to the folder on screen; the last entry is the
     * destination used by the remove button, and titleList always holds the matching title at the
     * same index.
     */
    private List<Integer> parentList;
    private List<String> titleList;
    /**
     * The file being placed, taken from the "bean" extra; its id goes both to the adapter and to
     * removeFile.
     */
    private FileBean data;
    private int pid = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to happen before initView and initData, because initData touches
        // mRecyclerView straight away.
        ButterKnife.bind(activity);
        initView();
        initData();
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_workspace_cloud_list_layout;
    }

    @Override
    protected void createPresenter() {
        setPresenter(new CloudRemovePresenterImpl());
    }

    private void initView() {
        title = getIntent().getStringExtra("title");
        setTitle(title);
        initGoBack(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A stack size of 1 means the root is shown, so back closes the screen; otherwise
                // the parent (index size-2) is fetched before the top is popped. Example: after
                // opening folder 7 "Docs", parentList is [0, 7], so back loads folder 0 and the
                // title returns to the original one.
                if (parentList.size() == 1) {
                    baseFinish();
                } else {
                    presenter.getCloudData(Integer.parseInt(isShare),parentList.get(parentList.size() - 2));
                    parentList.remove(parentList.size() - 1);
                    setTitle(titleList.get(titleList.size() - 2));
                    titleList.remove(titleList.size() - 1);
                }
            }
        });
    }

    private void initData() {
        srcList = new ArrayList<>();
        parentList = new ArrayList<>();
        titleList = new ArrayList<>();
        // Seeded with the start title so that, once pid is pushed below, both stacks have the same
        // size.
        titleList.add(title);
        data = (FileBean) getIntent().getSerializableExtra("bean");
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        // The adapter holds srcList itself and this handler, so later updates must change the list
        // in place, and clicks on a folder come back as handler messages.
        adapter = new CloudRemoveAdapter(activity, srcList, handler, data.getId());
        mRecyclerView.setAdapter(adapter);
        // isShare must be set before the first fetch just below, which parses it.
        isShare = getIntent().getStringExtra("email_item");
        parentList.add(pid);
        presenter.getCloudData(Integer.parseInt(isShare), pid);
    }

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // A folder was opened: its contents are requested and its id and title pushed,
                // keeping both stacks the same size.
                case 10001:
                    FileBean item = (FileBean) msg.obj;
                    presenter.getCloudData(Integer.parseInt(isShare), Integer.parseInt(item.getId()));
                    parentList.add(Integer.parseInt(item.getId()));
                    titleList.add(item.getTitle());
                    setTitle(item.getTitle());
                    break;
                default:
                    break;
            }
        }
    };

    @OnClick(R.id.tv_cloud_remove)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cloud_remove:
                // The destination is the folder on top of the stack, sent as a string id together
                // with the moved file's id.
                presenter.removeFile(data.getId(), String.valueOf(parentList.get(parentList.size() - 1)), Integer.parseInt(isShare));
                break;
        }
    }


    @Override
    public void cloudData(CloudBean item) {
        // The list is cleared and refilled in place rather than replaced, because the adapter
        // keeps this same list object; a null or empty result leaves an empty list.
        srcList.clear();
        if (item != null && item.getData() != null && item.getData().size() != 0) {
            List<FileBean> date = item.getData();
            srcList.addAll(date);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void removeSuc() {
        // CloudActivity is started before this screen finishes, so the user lands on it after a
        // successful removal.
        startActivity(new Intent(activity, CloudActivity.class));
        baseFinish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == event.KEYCODE_BACK) {
            // Same stack handling as the toolbar arrow; returning true keeps the default back
            // action from closing the screen while a subfolder is shown.
            if (parentList.size() == 1) {
                baseFinish();
            } else {
                presenter.getCloudData(Integer.parseInt(isShare),parentList.get(parentList.size() - 2));
                parentList.remove(parentList.size() - 1);
                setTitle(titleList.get(titleList.size() - 2));
                titleList.remove(titleList.size() - 1);
            }
            return true;
        }
        // Keys other than back are passed on to the default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is detached after the superclass teardown, so no later result reaches this
        // view.
        presenter.detachView();
    }
}
