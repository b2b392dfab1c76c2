/*
 * Keyword search for map points of interest inside MeetingLocationActivity. Each non-empty edit of
 * the search box starts an asynchronous AMap PoiSearch, the result titles are listed, and tapping
 * a row moves the host's camera to that point. doSearchQueryWithKeyWord builds the query and
 * stores it in the query field. onPoiSearched accepts only results for that same query and refills
 * the poiItems list the adapter reads from. onAttach must run before onCreateView, because the
 * keyboard and adapter use the cast host, and setCityCode must be called before typing for the
 * city limit to reach the query.
 */
package com.evterel.oa.workspace.meeting.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.evterel.oa.R;
import com.evterel.oa.base.fragment.RootFragment;
import com.evterel.oa.workspace.meeting.activity.MeetingLocationActivity;
import com.zhy.adapter.abslistview.CommonAdapter;
import com.zhy.adapter.abslistview.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class SignLocationSearchFragment extends RootFragment implements PoiSearch.OnPoiSearchListener {

    public static SignLocationSearchFragment newInstance(){
        return new SignLocationSearchFragment();
    }

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.listview)
    ListView listview;

    /**
     * Host activity cast in onAttach; it serves as the keyboard service source, the adapter's
     * context and the PoiSearch context.
     */
    MeetingLocationActivity context;

    /**
     * The same list instance is handed to the adapter in initView and refilled in place, so
     * reassigning it would leave the adapter showing a stale list.
     */
    List<PoiItem> poiItems;

    ThisAdapter adapter;

    /**
     * The most recent query sent; onPoiSearched compares incoming results against it to drop
     * replies to earlier keywords.
     */
    PoiSearch.Query query;
    PoiSearch poiSearch;
    /**
     * Only ever set to 0, so only the first page is requested and at most 100 results are shown.
     */
    int currentPage;

    /**
     * Search area passed as the third Query argument; it is read only when a query is built, so a
     * change affects only later searches.
     */
    String cityCode;

    @Override
    public void onAttach(Context context) {
        // Throws ClassCastException if the fragment is hosted by any other activity.
        this.context = (MeetingLocationActivity) context;
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view =inflater.inflate(R.layout.frag_sign_search, container, false);
        ButterKnife.bind(this, view);
        etSearch.requestFocus();
        // toggleSoftInput flips the keyboard state, so if the keyboard is already showing this
        // call hides it.
        showSoftInput();
        // Runs after ButterKnife.bind because it uses listview and etSearch.
        initView();
        return view;
    }

    private void initView() {
        poiItems = new ArrayList<>();
        adapter = new ThisAdapter(context, R.layout.item_sign_date_select, poiItems);
        listview.setAdapter(adapter);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text, for example after clearing the box, starts no search, so the list
                // keeps the previous results.
                if (!s.toString().equals("")) {
                    doSearchQueryWithKeyWord(s.toString());
                }
            }
        });
    }

    private class ThisAdapter extends CommonAdapter<PoiItem> {

        MeetingLocationActivity context;
        List<PoiItem> list;

        public ThisAdapter(Context context, int layoutId, List<PoiItem> datas) {
            super(context, layoutId, datas);
            this.context = (MeetingLocationActivity) context;
            list = datas;
        }

        @Override
        protected void convert(ViewHolder viewHolder, final PoiItem item, final int position) {
            // Each row shows only the POI title, placed in the tv_date view of the reused row
            // layout.
            viewHolder.setText(R.id.tv_date, item.getTitle());
            viewHolder.getConvertView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the point's coordinates to the host; the list itself stays unchanged.
                    context.changeCamera(item.getLatLonPoint());
                }
            });
        }
    }

    /**
     * 按关键字搜索地点
     */
    protected void doSearchQueryWithKeyWord(String key) {
        currentPage = 0;
        query = new PoiSearch.Query(key, "", cityCode);// 第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域（空字符串代表全国）
        // With page size 100 and page 0, one request returns at most 100 items.
        query.setPageSize(100);// 设置每页最多返回多少条poiitem
        query.setPageNum(currentPage);// 设置查第一页

        // A new PoiSearch is created for every keyword, with this fragment as listener, so the
        // reply arrives in onPoiSearched.
        poiSearch = new PoiSearch(context, query);
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }

    /**
     * 搜索结果
     */
    @Override
    public void onPoiSearched(PoiResult poiResult, int rcode) {
        // Only rcode 1000 is handled; any other code leaves the list unchanged and reports
        // nothing.
        if(rcode == 1000) {
            if(poiResult != null && poiResult.getQuery() != null) {
                // A reply for an older query fails this check and is ignored, so only the latest
                // keyword fills the list. For example, a reply for "ca" that arrives after "caf"
                // was sent is dropped.
                if(poiResult != null && poiResult.getQuery() != null && poiResult.getQuery().equals(query)) {// 是否是同一条
                    // The whole list is replaced rather than appended to, and then the adapter is
                    // redrawn.
                    poiItems.clear();
                    poiItems.addAll(poiResult.getPois());
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Must be called before a search for the value to apply, since doSearchQueryWithKeyWord reads
     * it when building the query.
     */
    public void setCityCode(String cityCode){
        this.cityCode = cityCode;
    }
    /**
     * 打开软件盘
     */
    public void showSoftInput() {
        InputMethodManager isd = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        isd.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * 隐藏软件盘
     */
    public void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses the search box's window token, so it needs the views bound in onCreateView.
        imm.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
    }
}
