/*
 * A full-screen overlay that slides in as a bottom snack and lets the user pick one of two text
 * options. Tapping an option sends that option's label text to the listener registered with
 * setGetStringListener and then hides the overlay. Tapping elsewhere on the root view just hides
 * it. The listener must be set before any option can be tapped, because onClick calls it directly.
 */
package com.evterel.oa.workspace.task.shoy;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.calrafen.showy.IToast;
import com.calrafen.showy.ShowyToas;
import com.calrafen.showy.TaostAnimatorType;
import com.evterel.oa.R;

import java.util.ArrayList;

public class PrioritySelect extends ShowyToas implements View.OnClickListener {

    public PrioritySelect(Context context, ArrayList<IToast> bottomTypeArrayList) {
        super(context, bottomTypeArrayList);
    }

    @Override
    public int getView() {
        return R.layout.activity_task_create_anim_layout;
    }

    @Override
    public TaostAnimatorType getAnimator() {
        return TaostAnimatorType.bottomSnack;
    }

    @Override
    public FrameLayout.LayoutParams getParams() {
        return new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
    }

    @Override
    public long getSpeed() {
        return 300;
    }

    @Override
    public void getViewListener() {

    }

    private GetString getString;
    public void setGetStringListener(GetString getString) {
        this.getString = getString;

    }

    @Override
    public void initViewListener() {

		mView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				hide();
			}
		});
		mView.findViewById(R.id.anim_item_metting).setOnClickListener(this);
		mView.findViewById(R.id.anim_item_see).setOnClickListener(this);


    }

	@Override
	public void onClick(View v) {
		// The clicked view is cast to TextView, so only text views may be given this listener; the
		// label it displays is the value passed on.
		getString.getString(((TextView)v).getText().toString());
		hide();
	}

	@Override
    public View getTargetView() {
        return mView.findViewById(R.id.anim_item_targetview);
    }
}
