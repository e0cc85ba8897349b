/*
 * Dialog that shows the dialog_loading layout. show() builds one, displays it and returns it, so
 * the caller keeps it and dismisses it later.
 */
package cn.gov.obmelor.ui.view;

import android.app.Dialog;
import android.content.Context;

import cn.gov.obmelor.R;

/**
 * 加载框
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_loading);
    }

    public static LoadingDialog show(Context context) {
        LoadingDialog dialog = new LoadingDialog(context);
        dialog.show();
        return dialog;
    }
}
