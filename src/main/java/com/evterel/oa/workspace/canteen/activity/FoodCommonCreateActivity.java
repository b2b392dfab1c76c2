/*
 * Builds a canteen review form from a queue of input items and posts it as a review. `start`
 * passes an ID and a TYPE extra. `createItem` queues a taste rating, an environment rating only
 * when TYPE is 1, an anonymous switch and a reason text box, then launches the queue and adds each
 * item's view to the container. The toolbar's publish button reads each result by item title and
 * sends one request tagged "PUBLISH". When that reply arrives, a toast is shown and the screen
 * finishes with a refresh.
 */
package com.evterel.oa.workspace.canteen.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import com.evterel.oa.R;
import com.evterel.oa.base.mp.PresenterImpl;
import com.evterel.oa.base.utils.UserManager;
import com.evterel.oa.workspace.canteen.bean.request.CanteenReviewRequestBean;
import com.evterel.oa.workspace.help_create.CreateActivity;
import com.evterel.oa.workspace.help_create.HelpCreateEditTextMult;
import com.evterel.oa.workspace.help_create.HelpCreateLevel;
import com.evterel.oa.workspace.help_create.HelpCreateSwitch;

public class FoodCommonCreateActivity extends CreateActivity {

    /**
     * @param activity 上个activity
     */
    public static void start(Activity activity, String id, int type) {
        Intent intent = new Intent(activity, FoodCommonCreateActivity.class);
        intent.putExtra("ID", id);
        intent.putExtra("TYPE", type);
        // Started for result with REQUEST_CODE_REFRESH, so the caller can reload when this screen
        // ends through baseFinishRefresh.
        activity.startActivityForResult(intent, REQUEST_CODE_REFRESH);
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_detail;
    }

    @Override
    public void createItem() {

        // Both ratings start at "5". The titles also serve as keys for helpQueue.get in the
        // publish handler, so changing a title here breaks the lookup there.
        helpQueue.add(new HelpCreateLevel(activity).setItemTitle("口味评价").setContentValue("5"));
        if (getIntent().getIntExtra("TYPE", 0) == 1)
            helpQueue.add(new HelpCreateLevel(activity).setItemTitle("环境评价").setContentValue("5"));


        helpQueue.add(new HelpCreateSwitch(activity) {
            @Override
            public Object getResult() {
                // The anonymous flag goes out as "1" when the toggle is checked and "0" otherwise.
                return ((ToggleButton) itemView.findViewById(R.id.content)).isChecked() ? "1" : "0";
            }
        }.setItemTitle("匿名评价"));
        helpQueue.add(new HelpCreateEditTextMult(activity).setItemTitle("评价理由"));

        // Views are attached in queue order, so the on-screen order follows the add calls above.
        helpQueue.launch();
        for (int i = 0; i < helpQueue.getSize(); i++) {
            ((LinearLayout) findViewById(R.id.ll_activity_car_create_container))
                    .addView(helpQueue.get(i).itemView, helpQueue.get(i).getLayoutParams());
        }
    }

    @Override
    public void initToolBar() {
        super.initToolBar();
        setTitle("评价");
        // With TYPE 1 both ratings are sent; otherwise env_score is sent as "0", because no
        // environment item exists to look up. The type field falls back to 2 when the extra is
        // missing, while the environment check falls back to 0.
        enableRight1Button("发布", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ((PresenterImpl) presenter).getNewStringData("_R=Modules&_M=JDI&_C=Canteen&_A=review",
                        new CanteenReviewRequestBean(UserManager.Id() + "", getIntent().getStringExtra("ID") + "",
                                helpQueue.get("口味评价").getResult() + "",
                                (getIntent().getIntExtra("TYPE", 0) == 1) ? helpQueue.get("环境评价").getResult() + "" : "0",
                                helpQueue.get("匿名评价").getResult() + "",
                                helpQueue.get("评价理由").getResult() + "",
                                getIntent().getIntExtra("TYPE", 2) + "").toString(), "PUBLISH");


            }
        });
    }

    @Override
    public void onNewStringData(String result, String requestId) {
        super.onNewStringData(result, requestId);
        // Only the "PUBLISH" id gets extra handling; other ids stop after the base handler.
        switch (requestId) {
            case "PUBLISH":
                toast("评价成功");
                baseFinishRefresh();
                break;
        }
    }
}
