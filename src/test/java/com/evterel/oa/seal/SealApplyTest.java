package com.evterel.oa.seal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;
import com.evterel.oa.Driver;
import com.evterel.oa.workspace.seal.activity.SealCreateActivity;
import com.evterel.oa.workspace.seal.activity.SealManagerActivity;
import com.evterel.oa.workspace.seal.activity.SealUseDoneDeatailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** S2: apply for a seal (its kind, the seals, the count of copies, who it goes to) or edit an application. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class SealApplyTest {

    /** Fills the fields every application needs, then chooses who it goes to. */
    private static void fill(Driver driver, String name) throws Exception {
        driver.tap("使用时间").click("tv_date_pick_sure");
        driver.typeIn("文件名称", name).typeIn("报送单位", "市政府办公厅").typeIn("用章事由", "报送盖章");
        driver.tap("盖章份数").tap("3");
        driver.tap("流转至").tap("财务处").tap("李娜");
    }

    @Test
    public void anApplicationGoesToTheChosenPersonAndShowsInTracking() throws Exception {
        String name = "年度总结" + System.nanoTime() % 100000;
        Driver driver = new Driver().login("zhangwei", "123456");
        java.io.File photo = driver.photo("用印文件", 0xFF3F8CF0);
        driver.tap("用章管理").tap("新建申请");
        assertTrue(driver.top() instanceof SealCreateActivity);
        driver.tap("印章名称").tap("展开").tapBeside("局机关公章").tap("确定");
        // Picking the same kind again keeps the chosen seal.
        driver.tap("印章类型").tap("局章");
        assertTrue(driver.shows("局机关公章"));
        fill(driver, name);
        driver.typeIn("分管领导", "王副局长");
        // an attachment from the device's pictures (the first time asks for the permission): uploaded, then sent
        driver.tapBeside("上传附件").tap("从本地选择").allow();
        driver.tapBeside("上传附件").tap("从本地选择").click("checkbox", 0).tap("确定");
        driver.tap("流转");
        assertEquals("流转成功", driver.toast());
        assertTrue(driver.top() instanceof SealManagerActivity);

        driver.tap("已办追踪").tap("张伟");
        assertTrue(driver.top() instanceof SealUseDoneDeatailActivity);
        assertTrue(driver.shows(name) && driver.shows("局机关公章") && driver.shows("局章") && driver.shows("3") && driver.shows("李娜"));
        assertTrue(driver.shows(photo.getName()) && driver.shows("撤回"));
    }

    @Test
    public void theFormChecksItsFieldsAndTheSealKindDecidesTheSealsAndTheLeader() throws Exception {
        String name = "采购合同" + System.nanoTime() % 100000;
        Driver driver = new Driver().login("zhangwei", "123456");
        driver.tap("用章管理").tap("新建申请");
        driver.tap("流转");
        assertEquals("请选择印章", driver.toast());
        driver.tap("印章名称").tap("展开").tapBeside("局机关公章").tap("确定");
        fill(driver, name);
        // A 局章 needs the leader in charge.
        driver.tap("流转");
        assertEquals("请输入分管领导", driver.toast());
        // Another kind clears the chosen seal and offers that kind's seals; a 部门章 needs no leader.
        driver.tap("印章类型").tap("部门章");
        assertFalse(driver.shows("局机关公章"));
        driver.tap("流转");
        assertEquals("请选择印章", driver.toast());
        driver.tap("印章名称");
        assertTrue(driver.shows("财务处"));
        driver.tap("展开").tapBeside("办公室印章").tap("确定");
        driver.tap("流转");
        assertEquals("流转成功", driver.toast());
        driver.tap("已办追踪").tap("张伟");
        assertTrue(driver.shows(name) && driver.shows("部门章") && driver.shows("办公室印章"));
    }

    @Test
    public void aWithdrawnApplicationIsEditedAndPassedOnAgain() throws Exception {
        String name = "会议纪要" + System.nanoTime() % 100000;
        String id = SealServer.apply("1", "2", "1", "2", name);
        SealServer.call("goBack", "id", id, "emp_no", "1");
        Driver driver = new Driver().login("zhangwei", "123456");
        driver.tap("用章管理").tap("张伟");
        driver.tap("编辑");
        assertTrue(driver.top() instanceof SealCreateActivity);
        // The form shows the application as it was.
        assertTrue(driver.shows(name) && driver.shows("局长签名章") && driver.shows("王副局长"));
        driver.typeIn("文件编号", "办〔2025〕7号");
        driver.tap("流转");
        assertEquals("请选择流转至", driver.toast());
        driver.tap("流转至").tap("财务处").tap("李娜");
        driver.tap("流转");
        assertEquals("流转成功", driver.toast());
        JSONObject data = SealServer.detail(id, "1").getJSONObject("data");
        assertEquals("办〔2025〕7号", data.getString("number"));
        assertEquals("2", data.getString("act_emp_no"));
        assertTrue(SealServer.listed("notHandle", "2", id));
    }
}
