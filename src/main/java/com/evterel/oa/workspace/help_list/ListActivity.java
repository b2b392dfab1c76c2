/*
 * Drives a paged list screen. onCreate builds the header helper, toolbar and list, then asks for
 * permissions and unread counts, and that answer starts page one through loadRule. The shared page
 * counter rises on load-more, falls back when a later page comes back empty or fails, and resets
 * to 1 on refresh or when new rules arrive. Results collect in newList, which the subclass's
 * adapter shows, and a no-data footer is added or removed to match.
 */
package com.evterel.oa.workspace.help_list;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.evterel.oa.R;
import com.evterel.oa.home.bean.ModelEventBean;
import com.evterel.oa.home.model.impl.UnReadModelImpl;

import java.util.ArrayList;
import java.util.List;

/**
 @Explain: 列表页面的基类
 子类在 initRecyclerView() 里先调 super，再用 newList 建 mAdapter 并设给 mRecyclerView；
 在 defaultRequest() 里按 page 请求，回调里交给 onNewListData / onNewListDataNomore。
 打开页面时先取权限与待办数（getreadnum），到达后 loadRule 再加载列表。
 */
public abstract class ListActivity extends HelpBaseActivity implements SuperRecyclerView.LoadingListener {

	/**
	 * 每页条数，与各列表请求里的 page_size "10" 一致
	 */
	public static final int PAGE_SIZE = 10;

	/**
	 * Set in initRecyclerView. The data callbacks below assume it is non-null.
	 */
	public SuperRecyclerView mRecyclerView;
	public SuperBaseAdapter mAdapter;
	/**
	 * 列表数据源，子类把它交给 mAdapter
	 */
	public List newList = new ArrayList();
	/**
	 * 列表头部的功能入口
	 */
	public Help_Head_List head;
	/**
	 * 最近一次取到的权限与待办数
	 */
	public ModelEventBean data;
	/**
	 * Kept in a field so onDestroy can cancel the request it started.
	 */
	public UnReadModelImpl unReadModel;

	/**
	 * 无数据时的脚布局
	 */
	private View footerView;
	/**
	 * 已加到 mAdapter 的头布局，同一个 View 只加一次
	 */
	private List<View> headViews = new ArrayList<>();
	/**
	 * 正在等待加载更多的结果
	 */
	private boolean loadingMore;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// head must exist before initHead runs, because the default initHead reads head.container.
		head = new Help_Head_List(activity);
		initToolBar();
		// initRecyclerView runs before initHead, because initHead does nothing until the subclass
		// has created mAdapter there.
		initRecyclerView();
		initHead();
		// 权限到达后由 loadRule 加载列表
		unReadModel = new UnReadModelImpl();
		// The list is not requested here. It waits for onUnReadData, so nothing loads until that
		// answer arrives.
		unReadModel.getUnRead(activity, this);
	}

	@Override
	protected int getContentId() {
		return R.layout.activity_list;
	}

	public void initToolBar() {
		initGoBack();
	}

	/**
	 * 纵向列表
	 */
	public void initRecyclerView() {
		LinearLayoutManager manager = new LinearLayoutManager(activity);
		manager.setOrientation(LinearLayoutManager.VERTICAL);
		initRecyclerView(manager);
	}

	/**
	 * 网格列表，每行 spanCount 个
	 */
	public void initRecyclerView(int spanCount) {
		initRecyclerView(new GridLayoutManager(activity, spanCount));
	}

	private void initRecyclerView(RecyclerView.LayoutManager manager) {
		mRecyclerView = (SuperRecyclerView) findViewById(R.id.SuperRecyclerView);
		mRecyclerView.setLayoutManager(manager);
		mRecyclerView.setRefreshEnabled(true);
		mRecyclerView.setLoadMoreEnabled(true);
		mRecyclerView.setLoadingListener(this);
		// Inflated with the list as parent but not attached, so it gets the list's layout params.
		// showNoData adds it later as an adapter footer.
		footerView = LayoutInflater.from(activity).inflate(R.layout.common_nodata_layout, mRecyclerView, false);
	}

	/**
	 * 默认把功能入口的容器作为列表头部
	 */
	public void initHead() {
		initHead(head.container);
	}

	/**
	 * 设列表头部：新的 View 替换旧的；同一个 View 再次传入时只刷新
	 */
	public void initHead(View view) {
		// Returns quietly while the adapter is not built, so a subclass that calls this before
		// creating mAdapter gets no header.
		if (mAdapter == null || view == null) return;
		if (!headViews.contains(view)) {
			// Only one header is kept. Passing view B after view A removes A and adds B; passing A
			// again only refreshes.
			if (!headViews.isEmpty()) mAdapter.removeHeaderView(headViews.remove(0));
			headViews.add(view);
			mAdapter.addHeaderView(view);
		}
		mAdapter.notifyDataSetChanged();
	}

	/**
	 * 列表条目的默认布局（type、name、date、status）
	 */
	public int getDefaultListLayout() {
		return R.layout.activity_list_item;
	}

	@Override
	public void onUnReadData(ModelEventBean data) {
		loadRule(data);
	}

	/**
	 * 权限到达：记下权限并从第一页加载列表。
	 * 子类按权限建头部，无列表权限时改调 onNewListPermission()
	 */
	public void loadRule(ModelEventBean data) {
		this.data = data;
		// Setting page back to 1 makes onNewListData replace rows instead of appending them.
		page = 1;
		defaultRequest();
	}

	/**
	 * 无列表权限：清空列表，显示无数据，不再刷新与加载更多
	 */
	public void onNewListPermission() {
		mRecyclerView.completeRefresh();
		mRecyclerView.completeLoadMore();
		newList.clear();
		showNoData(true);
		mRecyclerView.setRefreshEnabled(false);
		mRecyclerView.setLoadMoreEnabled(false);
		notifyDataSetChanged();
	}

	/**
	 * 分页数据：第一页替换，之后追加；不足一页时关闭加载更多
	 */
	@Override
	public void onNewListData(List list) {
		loadingMore = false;
		mRecyclerView.completeRefresh();
		mRecyclerView.completeLoadMore();
		// The list is cleared even when the first page is empty, so old rows never stay under the
		// no-data footer.
		if (page == 1) {
			newList.clear();
		}
		if (list == null || list.size() == 0) {
			if (page == 1) {
				showNoData(true);
			} else {
				// An empty later page undoes the increment from onLoadMore, so page names the last
				// page that had rows, and load-more stops.
				page--;
				mRecyclerView.setLoadMoreEnabled(false);
			}
		} else {
			showNoData(false);
			newList.addAll(list);
			// A short page is the last one. With 7 rows and PAGE_SIZE 10, the rows are appended
			// and load-more is turned off. With exactly 10 rows it stays on, so one more request
			// follows and comes back empty.
			if (list.size() < PAGE_SIZE) {
				mRecyclerView.setLoadMoreEnabled(false);
			}
		}
		notifyDataSetChanged();
	}

	/**
	 * 一次给全的数据：替换列表并显示“没有更多”
	 */
	public void onNewListDataNomore(List list) {
		setAllData(list);
		// Replaces the list just as the NoText variant does, but shows the list's end-of-data text
		// instead of only turning off load-more.
		mRecyclerView.setNoMore(true);
		notifyDataSetChanged();
	}

	/**
	 * 一次给全的数据：替换列表，关闭加载更多，不显示“没有更多”
	 */
	public void onNewListDataNomoreNoText(List list) {
		setAllData(list);
		mRecyclerView.setLoadMoreEnabled(false);
		notifyDataSetChanged();
	}

	private void setAllData(List list) {
		loadingMore = false;
		mRecyclerView.completeRefresh();
		mRecyclerView.completeLoadMore();
		newList.clear();
		if (list == null || list.size() == 0) {
			showNoData(true);
		} else {
			showNoData(false);
			newList.addAll(list);
		}
	}

	/**
	 * 无数据脚布局的显示与移除
	 */
	private void showNoData(boolean show) {
		if (mAdapter == null) return;
		if (show) {
			// The footer count check stops the same footer from being added twice when empty
			// results repeat.
			if (mAdapter.getFooterViewCount() == 0) {
				mAdapter.addFooterView(footerView);
			}
		} else if (mAdapter.getFooterViewCount() != 0) {
			// This removes every footer, not only the no-data one.
			mAdapter.removeAllFooterView();
		}
	}

	public void notifyDataSetChanged() {
		if (mAdapter != null) {
			mAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * 下拉刷新：从第一页重新加载
	 */
	@Override
	public void onRefresh() {
		loadingMore = false;
		page = 1;
		// Refresh clears the no-more state and turns load-more back on, undoing what a short page
		// or either Nomore method set.
		mRecyclerView.setNoMore(false);
		mRecyclerView.setLoadMoreEnabled(true);
		defaultRequest();
	}

	/**
	 * 加载更多：请求下一页
	 */
	@Override
	public void onLoadMore() {
		loadingMore = true;
		// page is raised before the request. The empty-page path and the failure path both lower
		// it again.
		page++;
		defaultRequest();
	}

	@Override
	public void onNewStringData(String result, String type) {
		// A string result only stops the spinners. It leaves page and loadingMore as they are.
		mRecyclerView.completeRefresh();
		mRecyclerView.completeLoadMore();
	}

	/**
	 * 请求失败：收起刷新与加载更多
	 */
	@Override
	public void onNewStringFali(String data, String tag) {
		// Only a failed load-more lowers page. The page > 1 check stops it from ever dropping
		// below 1.
		if (loadingMore && page > 1) {
			page--;
		}
		loadingMore = false;
		mRecyclerView.completeRefresh();
		mRecyclerView.completeLoadMore();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancels the unread request started in onCreate, then detaches the presenter inherited
		// from HelpBaseActivity.
		unReadModel.cancelRequest();
		presenter.detachView();
	}
}
