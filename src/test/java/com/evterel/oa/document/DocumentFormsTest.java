/*
 * Opens each form type from a pending document by calling intoClass with the form's type code. It
 * types a value into one field, confirms, and reopens the form to see the value prefilled. Two
 * more tests check that the meeting form keeps its two requirement fields apart, and that the
 * joint form refuses to confirm without an attachment. That test also checks that a device picture
 * and an undownloaded cloud file show different buttons. All three reach the detail screen through
 * HandleDocumentTest.open.
 */
package com.evterel.oa.document;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.evterel.oa.Driver;
import com.evterel.oa.workspace.document.activity.DocumentDetailsActivity;
import com.evterel.oa.workspace.document.form.AdministrativeFormActivity;
import com.evterel.oa.workspace.document.form.IncomingFormActivity;
import com.evterel.oa.workspace.document.form.InfoApproveActivity;
import com.evterel.oa.workspace.document.form.InfoFormActivity;
import com.evterel.oa.workspace.document.form.LeaveFormActivity;
import com.evterel.oa.workspace.document.form.MeetingFormActivity;
import com.evterel.oa.workspace.document.form.OutingActivity;
import com.evterel.oa.workspace.document.form.PostFormActivity;
import com.evterel.oa.workspace.document.form.ReportFormActivity;
import com.evterel.oa.workspace.document.form.UndertakingFormActivity;
import com.evterel.oa.workspace.document.form.UniteFormActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * D9: each form type, opened from a document as its 填写表单 opens it, hands its values back to the
 * document, which opens the form with them again.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class DocumentFormsTest {

    @Test
    public void everyFormReturnsItsValuesToTheDocument() throws Exception {
        // Each row holds the type code for intoClass, the activity class it must open, and the id
        // of a field whose value must survive the round trip. Code 4 is absent here; the
        // joint-form test below covers it.
        Object[][] forms = {
                {"1", UndertakingFormActivity.class, "tv_document_form_undertaking"},
                {"3", PostFormActivity.class, "tv_document_form_post_review"},
                {"7", InfoApproveActivity.class, "tv_document_form_info_approve_department"},
                {"10", MeetingFormActivity.class, "tv_document_form_meeting_location"},
                {"11", ReportFormActivity.class, "tv_document_form_report_phone"},
                {"13", AdministrativeFormActivity.class, "tv_document_form_administrative_no"},
                {"14", LeaveFormActivity.class, "tv_document_form_leave_name"},
                {"15", InfoFormActivity.class, "tv_document_form_info_content"},
                {"17", IncomingFormActivity.class, "tv_document_form_incoming_person"},
                {"18", OutingActivity.class, "tv_document_form_outing_aim"},
        };
        Driver driver = new Driver().login("zhangwei", "123456").tap("待办件");
        // Tapping the confirm label dismisses the document's message, leaving the detail screen on
        // top for the cast below.
        HandleDocumentTest.open(driver, "关于做好2024年汛期安全工作的通知").tap("确定");
        DocumentDetailsActivity document = (DocumentDetailsActivity) driver.top();
        for (Object[] form : forms) {
            // The value embeds the type code, so code 10 gives 值10, and a form showing another
            // form's value fails the check.
            String value = "值" + form[0];
            // intoClass is called directly on the activity. settle then lets the started form come
            // to the top before its class is checked.
            document.intoClass((String) form[0]);
            driver.settle();
            assertEquals(form[1], driver.top().getClass());
            driver.type((String) form[2], value).tap("确定");
            // The check is for identity, not type: the same document instance must be back on top,
            // so the form returned to it rather than opening a new document screen.
            assertTrue(driver.top() == document);
            document.intoClass((String) form[0]);
            driver.settle();
            assertEquals(value, ((TextView) driver.view((String) form[2])).getText().toString());
            // back closes the reopened form without confirming and returns to the document for the
            // next row.
            driver.back();
        }
    }

    @Test
    public void theMeetingFormKeepsBothRequirementsApart() throws Exception {
        Driver driver = new Driver().login("zhangwei", "123456").tap("待办件");
        HandleDocumentTest.open(driver, "关于做好2024年汛期安全工作的通知").tap("确定");
        DocumentDetailsActivity document = (DocumentDetailsActivity) driver.top();
        document.intoClass("10");
        driver.settle();
        // Each requirement gets its own text, so a swap or merge of the two fields shows up in the
        // two assertions below.
        driver.type("tv_document_form_meeting_other_require", "自带笔记本")
                .type("tv_document_form_meeting_require", "提前十分钟到场").tap("确定");
        document.intoClass("10");
        driver.settle();
        assertEquals("自带笔记本", ((TextView) driver.view("tv_document_form_meeting_other_require")).getText().toString());
        assertEquals("提前十分钟到场", ((TextView) driver.view("tv_document_form_meeting_require")).getText().toString());
    }

    @Test
    public void theJointFormNeedsAnAttachment() throws Exception {
        Driver driver = new Driver().login("zhangwei", "123456");
        // Puts a text file with the given content on the device. It is then uploaded to the cloud
        // share so the joint form can choose it from the cloud.
        driver.document("会签单.txt", "会签单");
        driver.tap("共享空间");
        // The first upload attempt only raises the storage permission prompt. After allow, the
        // menu is opened again and the file is picked from the Download folder.
        driver.click("iv_common_image_right").tap("上传文件").allow();
        driver.click("iv_common_image_right").tap("上传文件").tap("Download/").tap("会签单.txt");
        // Storage is allowed now, so the document opens at the first tap.
        driver.back().tap("待办件").tap("关于做好2024年汛期安全工作的通知").tap("确定");
        ((DocumentDetailsActivity) driver.top()).intoClass("4");
        driver.settle();
        assertEquals(UniteFormActivity.class, driver.top().getClass());
        driver.tap("确定");
        // Confirming the joint form with no attachment must give this toast and go no further.
        assertEquals("请选择附件", driver.toast());

        // A picture from the device offers 查看 at once; the cloud file that replaces it in the
        // same row is not downloaded yet.
        driver.photo("会签照片", 0xFF3F8CF0);
        driver.click("ll_document_form_unite_accessory").tap("从相册选择");
        // The first photo's checkbox is ticked, and the title's right control confirms the choice.
        driver.click("cb_gv_item_photo", 0).click("tv_common_title_tight");
        assertTrue(driver.shows("查看") && !driver.shows("下载"));
        driver.tap("删除").click("ll_document_form_unite_accessory").tap("从云盘选择");
        // tapBeside selects the uploaded cloud file, and tv_cloud_list_send hands it to the form
        // in the row the deleted photo left.
        driver.tapBeside("会签单").click("tv_cloud_list_send");
        assertTrue(driver.shows("会签单.txt") && driver.shows("下载") && !driver.shows("查看"));
    }
}
