/*
 * Popup listing four search types. A click reports the item's label and a type code to the
 * listener, and the code is the item's one-based place in ids.
 */
package cn.gov.obmelor.ui.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.gov.obmelor.R;

/**
 * 文件检索类型选择：标题 1、文号 2、内容 3、日期 4
 */
public class SearchTypePopupwindow extends PopupWindow {

    public interface OnItemSelectListener {
        void onItemSelect(String label, String type);
    }

    public SearchTypePopupwindow(Context context, int width, OnItemSelectListener listener) {
        super(View.inflate(context, R.layout.popup_search_type, null), width, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        int[] ids = {R.id.tv_type_title, R.id.tv_type_wh, R.id.tv_type_content, R.id.tv_type_date};
        for (int i = 0; i < ids.length; i++) {
            TextView item = getContentView().findViewById(ids[i]);
            // The order of ids fixes the codes: the third entry, tv_type_content, reports "3".
            String type = String.valueOf(i + 1);
            // The popup is not dismissed here, so the listener has to close it.
            item.setOnClickListener(v -> listener.onItemSelect(item.getText().toString(), type));
        }
    }
}
