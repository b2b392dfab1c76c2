/*
 * Lists the attachment files passed in the "ITEM" extra. When that list is null or empty, it
 * instead builds a screen from a title bar and an empty-state layout with a back control.
 */
package com.evterel.oa.workspace.reimburse.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.evterel.oa.R;
import com.evterel.oa.workspace.help_detail.DetailActivity;
import com.evterel.oa.workspace.help_detail.HelpDetailFile;

import java.util.ArrayList;

public class ShowFilesActivity extends DetailActivity {

    public static Intent start(Activity activity,
                               ArrayList fileBeans) {
        Intent intent = new Intent(activity, ShowFilesActivity.class);
        // The list is stored as a Serializable extra, so its elements must be serializable.
        intent.putExtra("ITEM", fileBeans);
        activity.startActivity(intent);
        return intent;
    }

    @Override
    protected void createItem() {
        ArrayList fileBeans = (ArrayList) getIntent().getSerializableExtra("ITEM");
        if (fileBeans != null && fileBeans.size() > 0) {
            // One file section without a title is added, then the files are set and the items
            // launched.
            helpManager.add(new HelpDetailFile(activity).setTitle(null));
            setFileBeans(fileBeans);
            launchItem();
        } else {
            LinearLayout inflate = new LinearLayout(activity);
            inflate.setOrientation(LinearLayout.VERTICAL);
            inflate.addView(getViewById(R.layout.common_title_layout));
            View nodata_layout_parent = getViewById(R.layout.common_nodata_layout_goback);
            inflate.addView(nodata_layout_parent, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT));
            setContentView(inflate);
            initGoBack();
            setTitle("附件详情");
        }
    }

    @Override
    public void initToolBar() {
        super.initToolBar();
        setTitle("附件详情");
    }

    /**
     * No request is sent because all the data comes from the intent.
     */
    @Override
    public void defaultRequest() {
    }

}
