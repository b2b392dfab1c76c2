package com.evterel.oa.reimburse;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evterel.oa.Driver;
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
        String in = "2" + System.nanoTime() % 10000 + ".10";
        String mine = "3" + System.nanoTime() % 10000 + ".20";
        String done = "4" + System.nanoTime() % 10000 + ".30";
        Forms.send("2", "1", "2", in, Forms.unique("打印纸"));
        Forms.send("1", "2", "1", mine, Forms.unique("会议借款"));
        String finished = Forms.send("1", "2", "4", done, Forms.unique("快递费"));
        Forms.call("get_through_reimbursement", "user_id", "2", "id", finished, "bxd_id", "0");

        Driver driver = new Driver().login("zhangwei", "123456");
        driver.tap("报销管理");
        driver.save("reimb_pending");
        assertTrue(driver.top() instanceof ReimburseListActivity);
        assertTrue(driver.shows("待办报销"));
        assertTrue(driver.shows(in));
        assertFalse(driver.shows(mine));
        driver.tap("我的报销");
        driver.save("reimb_my");
        assertTrue(driver.shows("我的报销"));
        assertTrue(driver.shows(mine));
        assertTrue(driver.shows(done));
        assertTrue(driver.shows("已办结"));
        driver.back().tap("已办追踪");
        driver.save("reimb_doing");
        assertTrue(driver.shows(mine));
        assertFalse(driver.shows(done));
        driver.back().tap("办结报销");
        driver.save("reimb_done");
        assertTrue(driver.shows(done));
        assertFalse(driver.shows(mine));
    }
}
