/*
 * One UI test of the messages tab and the chat button on contact cards. Chatting with another
 * contact only toasts that chat is unavailable. Chatting with oneself toasts a refusal and stays
 * on the card.
 */
package com.evterel.oa.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.evterel.oa.Driver;
import com.evterel.oa.home.activity.ContactInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class MessagesTest {

    @Test
    public void messagesTabOpensAndChatGoesToTheImStandIn() throws Exception {
        Driver driver = new Driver().login("zhaomin", "zm2024");
        driver.click("rl_container_home_message");
        assertTrue(driver.view("ll_home_main_fragment_message").isShown());
        // The tab's icon must be selected as well as its fragment shown.
        assertTrue(driver.view("ib_home_message").isSelected());
        driver.click("rl_container_home_contact").tap("王强");
        driver.click("btn_person_send_chat");
        assertEquals("聊天功能暂不可用", ShadowToast.getTextOfLatestToast());
        // Going back returns to the contacts list, and the logged-in user's own row is opened.
        driver.back().tap("赵敏");
        driver.click("btn_person_send_chat");
        assertEquals("不能与自己聊天", ShadowToast.getTextOfLatestToast());
        assertTrue(driver.top() instanceof ContactInfoActivity);
    }
}
