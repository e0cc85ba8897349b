/*
 * Walks a consultation letter from the interactive-supervise tab through SuperviseActivity to the
 * receipt lookup dialog. The form is submitted three times: without a code, with a wrong code and
 * with the code the server recorded. Only the last submission produces an AlertDialog whose
 * message holds a ZX-numbered receipt. That number is checked against the last entry the server
 * stored under consults. It is then looked up in the btn_ts dialog, which also refuses an empty
 * number and reports an unknown one.
 */
package cn.gov.obmelor.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import cn.gov.obmelor.AppTestBase;
import cn.gov.obmelor.R;
import cn.gov.obmelor.ui.fragment.InteractiveSuperviseFragment;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class SuperviseActivityTest extends AppTestBase {

    private static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    @Test
    public void consultationGivesReceiptThatLookUpFinds() {
        MainActivity main = start(MainActivity.class);
        ((TabLayout) main.findViewById(R.id.bottom_tab)).getTabAt(2).select();
        waitFor(() -> InteractiveSuperviseFragment.getInstance().getView() != null);
        View page = InteractiveSuperviseFragment.getInstance().getView();
        page.findViewById(R.id.btn_zx).performClick();
        SuperviseActivity form = startNext(SuperviseActivity.class);
        View v = form.getWindow().getDecorView();
        // The department spinner is filled from a server answer, so the form is not touched until
        // it has a selected item.
        waitFor(() -> ((Spinner) v.findViewById(R.id.sp_department)).getSelectedItem() != null);

        String phone = "13900006006";
        type(v, R.id.et_phone, phone);
        v.findViewById(R.id.btn_code).performClick();
        waitFor(() -> "验证码已发送".equals(latestToast()));
        type(v, R.id.et_title, "路灯不亮");
        v.findViewById(R.id.btn_submit).performClick();
        // This submit has a title but no code, and it is refused for the missing code.
        waitFor(() -> "请输入验证码".equals(latestToast()));
        // Appending a digit gives a code one character longer than the one sent, so it cannot
        // match.
        type(v, R.id.et_code, server.sentCode(phone) + "1");
        type(v, R.id.et_content, "小区东门路灯坏了一周。");
        v.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> "验证码错误".equals(latestToast()));

        type(v, R.id.et_code, server.sentCode(phone));
        // rb_private is chosen, which the stored entry is expected to record as open 0.
        v.findViewById(R.id.rb_private).performClick();
        v.findViewById(R.id.btn_submit).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog receipt = (AlertDialog) ShadowDialog.getLatestDialog();
        // Takes the first ZX followed by digits in the dialog's message text.
        Matcher hzd = Pattern.compile("ZX\\d+").matcher(((TextView) receipt.findViewById(android.R.id.message)).getText());
        assertTrue(hzd.find());
        JsonArray consults = server.data().getAsJsonArray("consults");
        JsonObject sent = consults.get(consults.size() - 1).getAsJsonObject();
        // Expects the receipt number, the department (the spinner's default, since none was
        // picked), the type and the open flag, joined by spaces, for example "ZX123 市交通运输局 咨询 0".
        assertEquals(hzd.group() + " 市交通运输局 咨询 0", sent.get("hzd").getAsString() + " " + sent.get("dept").getAsString()
                + " " + sent.get("type").getAsString() + " " + sent.get("open").getAsInt());
        receipt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming the receipt finishes the form.
        waitFor(form::isFinishing);

        page.findViewById(R.id.btn_ts).performClick();
        // The lookup dialog is open as soon as btn_ts is clicked, so it is taken as the latest
        // dialog without waiting.
        Dialog search = ShadowDialog.getLatestDialog();
        TextView result = search.findViewById(R.id.tv_result);
        search.findViewById(R.id.btn_search).performClick();
        // An empty receipt number is refused at once, with no wait.
        assertEquals("请输入回执编号", latestToast());
        type(search.getWindow().getDecorView(), R.id.et_number, hzd.group());
        search.findViewById(R.id.btn_search).performClick();
        // Only the start of the result, the title line and then the content line, is matched.
        waitFor(() -> result.getText().toString().startsWith("标题：路灯不亮\n咨询内容：小区东门路灯坏了一周。"));
        type(search.getWindow().getDecorView(), R.id.et_number, "ZX0");
        search.findViewById(R.id.btn_search).performClick();
        // Looking up ZX0 must end in the not-found message.
        waitFor(() -> "未找到该信件".equals(result.getText().toString()));
    }
}
