/*
 * Checks, through the UI, that a seal application filed by another user appears first in the
 * logged-in user's pending list. The applicant's name shows in bold while the application is
 * unread. Opening it shows the file name and department, and the bold is gone once the list shows
 * again.
 */
package com.evterel.oa.seal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Typeface;
import android.widget.TextView;

import com.evterel.oa.Driver;
import com.evterel.oa.R;
import com.evterel.oa.workspace.seal.activity.SealManagerActivity;
import com.evterel.oa.workspace.seal.activity.SealUseDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** S1: the seal tile opens the pending applications under the menu of the user's permissions. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class SealListTest {

    @Test
    public void pendingApplicationsShowUnderTheMenuAndOpenTheirDetail() throws Exception {
        // The nanoTime suffix (0 to 99999) gives the file name a value that differs between runs,
        // so the detail check finds this run's application rather than an older one.
        String name = "季度财务报表" + System.nanoTime() % 100000;
        // User 2 applies for seal 4 as a department seal (type "2") and passes it to user 1, the
        // account logged in next; the returned id is not needed here.
        SealServer.apply("2", "1", "2", "4", name);
        Driver driver = new Driver().login("zhangwei", "123456");
        driver.tap("用章管理");
        assertTrue(driver.top() instanceof SealManagerActivity);
        assertTrue(driver.shows("新建申请") && driver.shows("已办追踪") && driver.shows("办结用章") && driver.shows("待办用章"));
        // The newest application comes first, in bold until it is read.
        TextView applicant = (TextView) driver.view("type");
        assertEquals("李娜", applicant.getText().toString());
        assertTrue(driver.shows("使用印章：财务专用章"));
        // Bold marks the row as unread; after the detail opens and the list returns, the same view
        // must show a normal face.
        assertEquals(Typeface.BOLD, applicant.getTypeface().getStyle());
        driver.save("seal_pending");

        driver.tap("李娜");
        assertTrue(driver.top() instanceof SealUseDetailActivity);
        assertTrue(driver.shows(name) && driver.shows("财务处") && driver.shows("部门章"));
        driver.back();
        assertEquals(Typeface.NORMAL, ((TextView) driver.view("type")).getTypeface().getStyle());
    }
}
