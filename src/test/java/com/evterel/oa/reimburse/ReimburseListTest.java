/*
 * Creates three forms in different states and checks which of the four list screens shows each
 * one. The first is sent to user 1 to handle. The second is sent by user 1 and is still in flow.
 * The third is sent by user 1 and finished by user 2. Each form is found by a sum unique to the
 * run, and the colour of its status label is read by walking the view tree.
 */
package com.evterel.oa.reimburse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evterel.oa.Driver;
import com.evterel.oa.R;
import com.evterel.oa.workspace.reimburse.activity.ReimburseListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class ReimburseListTest {

    @Test
    public void theFourListsShowTheFormsOfTheirState() throws Exception {
        // The leading digits 2, 3 and 4 and the different decimals keep the three sums apart. For
        // example, a clock value of 1234 gives "21234.10", "31234.20" and "41234.30".
        String in = "2" + System.nanoTime() % 10000 + ".10";
        String mine = "3" + System.nanoTime() % 10000 + ".20";
        String done = "4" + System.nanoTime() % 10000 + ".30";
        Forms.send("2", "1", "2", in, Forms.unique("打印纸"));
        Forms.send("1", "2", "1", mine, Forms.unique("会议借款"));
        String finished = Forms.send("1", "2", "4", done, Forms.unique("快递费"));
        // This call acts as user 2, the handler, and finishes the form straight away. That moves
        // it out of the in-flow lists into 办结报销 and marks it 已支付.
        Forms.call("get_through_reimbursement", "user_id", "2", "id", finished, "bxd_id", "0");

        Driver driver = new Driver().login("zhangwei", "123456");
        driver.tap("报销管理");
        driver.save("reimb_pending");
        assertTrue(driver.top() instanceof ReimburseListActivity);
        assertTrue(driver.shows("待办报销"));
        assertTrue(driver.shows(in));
        // The pending list holds only forms waiting on user 1, not the ones he sent.
        assertFalse(driver.shows(mine));
        driver.tap("我的报销");
        driver.save("reimb_my");
        assertTrue(driver.shows("我的报销"));
        assertTrue(driver.shows(mine));
        assertTrue(driver.shows(done));
        assertTrue(driver.shows("已支付"));
        // A form in flow is drawn orange, a finished (paid) one green.
        assertEquals(0xFFFF7631, statusColour(driver.top().getWindow().getDecorView(), mine));
        assertEquals(0xFF00AE86, statusColour(driver.top().getWindow().getDecorView(), done));
        driver.back().tap("已办追踪");
        driver.save("reimb_doing");
        assertTrue(driver.shows(mine));
        // 已办追踪 keeps only forms still in flow, so the finished one is no longer listed.
        assertFalse(driver.shows(done));
        driver.back().tap("办结报销");
        driver.save("reimb_done");
        assertTrue(driver.shows(done));
        assertFalse(driver.shows(mine));
    }

    /** The text colour of the status in the row that shows this sum (0 when no row shows it). */
    private static int statusColour(View v, String sum) {
        // A TextView whose text equals the sum marks the row. From there the walk climbs parents
        // until one contains an R.id.status view, which is that row's status label.
        if (v instanceof TextView && sum.equals(((TextView) v).getText().toString())) {
            View row = v;
            while (row.findViewById(R.id.status) == null) {
                row = (View) row.getParent();
            }
            return ((TextView) row.findViewById(R.id.status)).getCurrentTextColor();
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                int colour = statusColour(((ViewGroup) v).getChildAt(i), sum);
                // Zero serves as the not-found mark, since the colours checked are opaque and
                // never 0.
                if (colour != 0) {
                    return colour;
                }
            }
        }
        return 0;
    }
}
