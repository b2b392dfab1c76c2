/*
 * Shows a full-screen popup that slides in with the bottomSnack animator, lists the given strings
 * in a vertical SuperRecyclerView and reports the one tapped. The constructor copies the array
 * into newList, then recyclerview() builds the adapter over that list, so the list is filled
 * before the adapter exists. Tapping a row hides the popup and passes that row's text to the
 * listener set through setGetStringListener. Tapping the root view outside the rows only hides it.
 */
package com.evterel.oa.workspace.schedule.showy;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.calrafen.showy.IToast;
import com.calrafen.showy.ShowyToas;
import com.calrafen.showy.TaostAnimatorType;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.evterel.oa.R;

import java.util.ArrayList;
import java.util.List;

public class SelectStrings extends ShowyToas {
    /**
     * Optional callback; row clicks check it for null, so rows still dismiss the popup before one
     * is set.
     */
    private ShowyToas.GetString getString;


    SuperBaseAdapter<String> mAdapter;
    /**
     * Rows shown by mAdapter, in the array's order, with duplicates kept.
     */
    List<String> newList = new ArrayList<String>();


    public SelectStrings(Context context, ArrayList<IToast> toasty, String[] strings) {
        super(context, toasty);

        // A null array throws NullPointerException here; an empty array leaves the list empty and
        // the popup shows no rows.
        for (int i = 0; i < strings.length; i++) {
            newList.add(strings[i]);
        }
        // Runs after super(...) and the copy loop, so mView must already be set and newList
        // already filled.
        recyclerview();
    }

    @Override
    public int getView() {
        return R.layout.activity_seal_create_anim_layout;
    }

    @Override
    public TaostAnimatorType getAnimator() {
        return TaostAnimatorType.bottomSnack;
    }

    @Override
    public FrameLayout.LayoutParams getParams() {
        // Match parent both ways so the root view spans its parent and can catch taps outside the
        // list.
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public long getSpeed() {
        return 300;
    }

    @Override
    public void getViewListener() {

    }

    public void setGetStringListener(ShowyToas.GetString getString) {
        this.getString = getString;
    }

    @Override
    public View getTargetView() {
        return mView.findViewById(R.id.superrecyclerview);
    }

    @Override
    public void initViewListener() {
        // A tap on the root outside the rows dismisses without reporting any value.
        mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SelectStrings.this.hide();
            }
        });
    }

    private void recyclerview() {
        SuperRecyclerView mRecyclerView = (SuperRecyclerView) mView.findViewById(R.id.superrecyclerview);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mAdapter = new SuperBaseAdapter<String>(mContext, newList) {
            @Override
            protected void convert(BaseViewHolder holder, final String item, int position) {
                holder.setText(R.id.activity_seal_select_anim_item, item);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Hides first, then reports item only if a listener is set; with none, the
                        // tap just dismisses.
                        SelectStrings.this.hide();
                        if (SelectStrings.this.getString != null) {
                            SelectStrings.this.getString.getString(item);
                        }
                    }
                });
            }

            @Override
            protected int getItemViewLayoutId(int position, String o) {
                return R.layout.activity_seal_select_anim_item;
            }
        };
        // The list is fixed, so load-more and pull-to-refresh are both switched off.
        mRecyclerView.setLoadMoreEnabled(false);
        mRecyclerView.setRefreshEnabled(false);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
    }

}
