/*
 * Popup built on ShowyToas that lists the numbers 1 to 100 and reports the tapped one, as a
 * String, to an optional GetString listener. Its overrides give the base class the layout, the
 * bottomSnack animator, a speed of 300, full-size layout params and the recycler view to animate.
 * initViewListener builds the list using the inherited mView and mContext. Tapping the root view
 * or any item calls hide(), but only an item tap passes a value on.
 */
package com.evterel.oa.workspace.seal.showy;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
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

/**
 * @ProjectName: TyjOA
 * @Package: com.evterel.oa.workspace.seal.showy
 * @ClassName: SelectFileCount
 * @Description: select file count
 */
public class SelectFileCount extends ShowyToas {

    /**
     * Optional; while it is null, tapping an item only closes the popup.
     */
    private GetString getString;

    /**
     * The listener is read when an item is clicked, not when the list is built, so setting it
     * after initViewListener still takes effect.
     */
    public void setGetStringListener (GetString getString) {
        this.getString = getString;
    }

    public SelectFileCount(Context context, ArrayList<IToast> iToasts) {
        super(context, iToasts);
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
        // Matches the parent in both directions, so the root view spans the whole area given to it
        // and its click listener receives taps beside the list.
        return new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
    }

    @Override
    public long getSpeed() {
        return 300;
    }

    /**
     * Left empty; all click wiring is done in initViewListener.
     */
    @Override
    public void getViewListener() {

    }

    @Override
    public View getTargetView() {
        return mView.findViewById(R.id.superrecyclerview);
    }

    @Override
    public void initViewListener() {
        // A click on the root closes the popup without reporting any value.
        mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hide();
            }
        });
        SuperRecyclerView mRecyclerView = (SuperRecyclerView) mView.findViewById(R.id.superrecyclerview);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // choices 1..100
        List<String> newList = new ArrayList<>();
        // The loop runs from 1 to 100 inclusive and adds 100 entries, so i = 1 gives "1" and i =
        // 100 gives "100".
        for (int i = 1; i <= 100; i++) {
            newList.add(i + "");
        }
        SuperBaseAdapter<String> mAdapter = new SuperBaseAdapter<String>(mContext, newList) {
            @Override
            protected void convert(BaseViewHolder holder, final String item, int position) {
                holder.setText(R.id.activity_seal_select_anim_item, item);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The popup is hidden first, and then the chosen text, such as "5", goes
                        // to the listener if one is set.
                        hide();
                        if (getString!=null)
                            getString.getString(item);
                    }
                });
            }

            @Override
            protected int getItemViewLayoutId(int position, String item) {
                return R.layout.activity_seal_select_anim_item;
            }
        };
        // The list is a fixed set of 100 entries, so pull-to-refresh and load-more are both turned
        // off.
        mRecyclerView.setLoadMoreEnabled(false);
        mRecyclerView.setRefreshEnabled(false);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
    }
}
