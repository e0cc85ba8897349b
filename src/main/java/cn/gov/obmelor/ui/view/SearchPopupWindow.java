/*
 * Full-width popup with a keyword box. The keyboard's search action opens NewsListActivity with
 * that keyword under a "search results" title, then closes the popup. The window is focusable, so
 * the box can take input.
 */
package cn.gov.obmelor.ui.view;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;

import cn.gov.obmelor.R;
import cn.gov.obmelor.data.entity.BaseItemConfig;
import cn.gov.obmelor.ui.activity.NewsListActivity;

import com.blankj.utilcode.util.ToastUtils;

/**
 * 顶部全站搜索框：输入关键词后按搜索打开搜索结果列表
 */
public class SearchPopupWindow extends PopupWindow {

    public SearchPopupWindow(Activity activity) {
        super(View.inflate(activity, R.layout.popup_search, null), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        EditText etKeyword = getContentView().findViewById(R.id.et_keyword);
        etKeyword.setOnEditorActionListener((v, actionId, event) -> {
            // The empty check comes before the action check, so any editor action on an empty box
            // shows the toast and is consumed.
            if (TextUtils.isEmpty(etKeyword.getText().toString())) {
                ToastUtils.showShort("请输入关键词");
                return true;
            }
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The keyword is passed as typed, not trimmed, so a keyword of only spaces gets
                // past the check above.
                NewsListActivity.toNewsListActivity(activity, new BaseItemConfig("搜索结果", ""), etKeyword.getText().toString(), 5);
                dismiss();
                return true;
            }
            // Other actions are not consumed, so the default editor handling still applies to
            // them.
            return false;
        });
    }
}
