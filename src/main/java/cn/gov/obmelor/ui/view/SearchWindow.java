/*
 * Dialog that looks up a submission by its receipt number. The button trims the input, rejects an
 * empty value, then queries through HomeModel and writes either the found details or the server's
 * exception text into tvResult.
 */
package cn.gov.obmelor.ui.view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import cn.gov.obmelor.R;
import cn.gov.obmelor.base.DisposableWrapper;
import cn.gov.obmelor.data.entity.SuperviseDetailBean;
import cn.gov.obmelor.data.model.HomeModel;

import com.blankj.utilcode.util.ToastUtils;

/**
 * 回执查询：按回执编号查询咨询，结果显示在窗口中
 */
public class SearchWindow extends Dialog {

    public SearchWindow(Context context) {
        super(context);
        setContentView(R.layout.dialog_search_window);
        EditText etNumber = findViewById(R.id.et_number);
        TextView tvResult = findViewById(R.id.tv_result);
        HomeModel homeModel = new HomeModel(context);
        findViewById(R.id.btn_search).setOnClickListener(v -> {
            // Trimming makes a number of only spaces count as empty.
            String number = etNumber.getText().toString().trim();
            if (TextUtils.isEmpty(number)) {
                ToastUtils.showShort("请输入回执编号");
                return;
            }
            // Only onSuccess is overridden, so a failed request gets the wrapper's default onError
            // and tvResult is left unchanged.
            homeModel.searchSuperviseDetail(number).subscribe(new DisposableWrapper<SuperviseDetailBean>() {
                @Override
                public void onSuccess(SuperviseDetailBean data) {
                    // A reply counts as found only when retCode is "0" and it carries a detail;
                    // any other reply shows its exception text.
                    if ("0".equals(data.getRetCode()) && data.getInfoDetail() != null) {
                        SuperviseDetailBean.InfoDetailBean detail = data.getInfoDetail();
                        tvResult.setText("标题：" + detail.getConsult_title()
                                + "\n咨询内容：" + detail.getConsult_content()
                                + "\n回复内容：" + (TextUtils.isEmpty(detail.getConsult_revert_content()) ? "暂未回复" : detail.getConsult_revert_content()));
                    } else {
                        tvResult.setText(data.getException());
                    }
                }
            });
        });
    }
}
