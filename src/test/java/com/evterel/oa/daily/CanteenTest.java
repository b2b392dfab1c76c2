/*
 * Drives the canteen screens against seeded server data. The overview with recent reviews leads to
 * one dish's reviews, a person's review list takes a new anonymous review, and the market tab
 * lists prices. Each test logs in afresh and moves between screens by tapping labels. The activity
 * types asserted after taps pin down which screen each step reached.
 */
package com.evterel.oa.daily;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evterel.oa.Driver;
import com.evterel.oa.workspace.canteen.activity.CanteenListActivity;
import com.evterel.oa.workspace.canteen.activity.CommonListActivity;
import com.evterel.oa.workspace.canteen.activity.FoodCommonCreateActivity;
import com.evterel.oa.workspace.canteen.activity.ShopListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Canteen (食堂管理), seeded in stubs/server/seed-daily.json: the overview with the latest reviews, a
 * dish's and a person's reviews, writing a review (anonymous too), the market prices.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class CanteenTest {

    @Test
    public void theOverviewAndADishsReviews() throws Exception {
        Driver driver = new Driver().login("zhangwei", "123456").tap("更多").tap("食堂管理");
        assertTrue(driver.top() instanceof CanteenListActivity);
        assertTrue(driver.shows("味道不错"));
        driver.save("canteen");
        driver.tap("红烧肉");
        assertTrue(driver.top() instanceof CommonListActivity);
        assertTrue(driver.shows("菜肴评价"));
        assertTrue(driver.shows("环境"));
        assertTrue(driver.shows("李娜"));
    }

    @Test
    public void aReviewShowsUnderItsPersonAnonymousWhenAsked() throws Exception {
        // Logs.unique appends a suffix below 100000 taken from System.nanoTime, so this review can
        // be picked out of a list that other tests or runs have already filled.
        String text = Logs.unique("服务热情");
        Driver driver = new Driver().login("lina", "654321").tap("更多").tap("食堂管理").tap("人员评价").tap("刘师傅");
        assertTrue(driver.top() instanceof CommonListActivity);
        driver.tap("评价");
        assertTrue(driver.top() instanceof FoodCommonCreateActivity);
        // tapBeside toggles the control next to the anonymous label. The review must then be
        // listed with the anonymous marker instead of the writer.
        driver.tapBeside("匿名评价").typeIn("评价理由", text).tap("发布");
        assertEquals("评价成功", driver.toast());
        assertTrue(driver.top() instanceof CommonListActivity);
        assertTrue(driver.shows(text));
        assertTrue(driver.shows("匿名"));
        driver.save("canteen_person");
        // Back on the overview, brought up to date, the list has one header above its reviews.
        CanteenListActivity overview = (CanteenListActivity) driver.back().top();
        // The adapter holds one header row above the reviews in newList. For example, 5 reviews
        // give 6 items, so the equality pins that layout on the overview reached by going back.
        assertEquals(overview.newList.size() + 1, overview.mAdapter.getItemCount());
    }

    @Test
    public void theMarketPrices() throws Exception {
        Driver driver = new Driver().login("zhangwei", "123456").tap("更多").tap("食堂管理").tap("超市管理");
        assertTrue(driver.top() instanceof ShopListActivity);
        assertTrue(driver.shows("猪肉(斤)"));
        // The price is matched as the screen formats it, number followed by the currency unit, so
        // a formatting change fails here even when the data is right.
        assertTrue(driver.shows("14.50元"));
    }
}
