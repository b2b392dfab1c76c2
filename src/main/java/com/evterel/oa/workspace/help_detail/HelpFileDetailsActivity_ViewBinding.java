/*
 * Binds the help file details screen's icon, name, download button and progress bar views onto the
 * activity's fields, and routes download button clicks to the activity's onClick. unbind reverses
 * this. Either constructor must run on the UI thread before the fields are used, and unbind may be
 * called only once.
 */
package com.evterel.oa.workspace.help_detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evterel.oa.R;

public class HelpFileDetailsActivity_ViewBinding implements Unbinder {
    private HelpFileDetailsActivity target;

    /**
     * Kept so that unbind can detach the click listener from the download button.
     */
    private View view2131755758;

    @UiThread
    public HelpFileDetailsActivity_ViewBinding(HelpFileDetailsActivity target) {
        // Looks the views up in the window's decor view, so the activity's content must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HelpFileDetailsActivity_ViewBinding(final HelpFileDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.mIvFileIcon = Utils.findRequiredViewAsType(source, R.id.iv_cloud_file_icon, "field 'mIvFileIcon'", ImageView.class);
        target.mTvFileName = Utils.findRequiredViewAsType(source, R.id.iv_cloud_file_name, "field 'mTvFileName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_cloud_file_download, "field 'mBtnFileDownload' and method 'onClick'");
        target.mBtnFileDownload = Utils.castView(view, R.id.iv_cloud_file_download, "field 'mBtnFileDownload'", Button.class);
        view2131755758 = view;
        // The debouncing listener drops further clicks that arrive before the first one has been
        // handled on the main thread.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mPbDownload = Utils.findRequiredViewAsType(source, R.id.pb_cloud_folder_item_download, "field 'mPbDownload'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HelpFileDetailsActivity target = this.target;
        // A second unbind call fails here instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvFileIcon = null;
        target.mTvFileName = null;
        target.mBtnFileDownload = null;
        target.mPbDownload = null;

        view2131755758.setOnClickListener(null);
        view2131755758 = null;
    }
}
