/*
 * Shows a full-screen popup with the bottomSnack animator, offering three fixed choices from its
 * layout. Tapping a choice passes that view's text to the listener from setGetStringListener, then
 * hides the popup. Tapping the root view elsewhere only hides it. The class acts as the click
 * listener for the three choices, which initViewListener attaches.
 */
package com.evterel.oa.workspace.schedule.showy;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.calrafen.showy.IToast;
import com.calrafen.showy.ShowyToas;
import com.calrafen.showy.TaostAnimatorType;
import com.evterel.oa.R;

import java.util.ArrayList;

public class SelectTarget extends ShowyToas implements View.OnClickListener {
    private ShowyToas.GetString getString;


    public SelectTarget(Context context, ArrayList<IToast> toasty) {
        super(context, toasty);
    }

    @Override
    public int getView() {
        return R.layout.activity_schedule_anim_layout;
    }

    @Override
    public TaostAnimatorType getAnimator() {
        return TaostAnimatorType.bottomSnack;
    }

    @Override
    public FrameLayout.LayoutParams getParams() {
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
        return mView.findViewById(R.id.anim_item_targetview);
    }

    @Override
    public void initViewListener() {
        mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hide();
            }
        });
        // Each of these three views must be a TextView, because onClick casts the clicked view to
        // read its label.
        mView.findViewById(R.id.anim_item_metting).setOnClickListener(this);
        mView.findViewById(R.id.anim_item_see).setOnClickListener(this);
        mView.findViewById(R.id.anim_item_activity).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Reports before hiding and calls getString with no null check, so setGetStringListener
        // must be called before any choice is tapped.
        getString.getString(((TextView) view).getText().toString());
        hide();
    }
}
