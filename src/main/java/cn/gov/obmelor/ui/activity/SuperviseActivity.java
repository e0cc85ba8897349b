/*
 * Lets a user file a consultation: it loads the department list into a spinner when opened, sends
 * SMS codes, and submits the form after checking each field in turn. Responses here carry their
 * own retCode, where "0" means success and any other value shows the exception text from the
 * response. The receipt dialog's only button closes the screen.
 */
package cn.gov.obmelor.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import cn.gov.obmelor.R;
import cn.gov.obmelor.base.BaseActivity;
import cn.gov.obmelor.base.DisposableWrapper;
import cn.gov.obmelor.data.entity.DepartmentListBean;
import cn.gov.obmelor.data.entity.SuperviseDetailBean;
import cn.gov.obmelor.data.model.HomeModel;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;

/**
 * 我要咨询：填写咨询并提交，成功后显示回执编号
 */
public class SuperviseActivity extends BaseActivity {

    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.et_code)
    EditText mEtCode;
    @BindView(R.id.sp_department)
    Spinner mSpDepartment;
    @BindView(R.id.rb_open)
    RadioButton mRbOpen;
    @BindView(R.id.sp_type)
    Spinner mSpType;
    @BindView(R.id.et_title)
    EditText mEtTitle;
    @BindView(R.id.et_content)
    EditText mEtContent;

    /**
     * Created in init before initData uses it, following the call order in BaseActivity.
     */
    private HomeModel homeModel;

    @Override
    protected void init(Bundle savedInstanceState) {
        homeModel = new HomeModel(this);
    }

    @Override
    protected void initData() {
        // If this fails the spinner stays empty, and submit then stops at the department check.
        homeModel.getDepartment()
                .compose(bindToLifecycle())
                .subscribe(new DisposableWrapper<DepartmentListBean>() {
                    @Override
                    public void onSuccess(DepartmentListBean data) {
                        if ("0".equals(data.getRetCode()) && data.getDeptlist() != null) {
                            // The adapter shows each item's toString text; the selected item is
                            // read back in submit.
                            mSpDepartment.setAdapter(new ArrayAdapter<>(SuperviseActivity.this,
                                    android.R.layout.simple_spinner_dropdown_item, data.getDeptlist()));
                        } else {
                            // Also reached when retCode is "0" but the list is null.
                            ToastUtils.showShort(data.getException());
                        }
                    }
                });
    }

    @OnClick({R.id.btn_code, R.id.btn_submit})
    public void onViewClicked(View view) {
        // The phone is checked first, for both buttons.
        String phone = mEtPhone.getText().toString().trim();
        if (!RegexUtils.isMobileSimple(phone)) {
            ToastUtils.showShort(R.string.text_phone_number_error);
            return;
        }
        if (view.getId() == R.id.btn_code) {
            // Unlike the registration code request, this one takes only the phone.
            homeModel.getCode(phone)
                    .compose(bindToLifecycle())
                    .subscribe(new DisposableWrapper<SuperviseDetailBean>() {
                        @Override
                        public void onSuccess(SuperviseDetailBean data) {
                            // A request that succeeds can still carry a failing retCode, so the
                            // message is chosen from it.
                            ToastUtils.showShort("0".equals(data.getRetCode()) ? "验证码已发送" : data.getException());
                        }
                    });
        } else {
            submit(phone);
        }
    }

    private void submit(String phone) {
        String code = mEtCode.getText().toString().trim();
        String title = mEtTitle.getText().toString().trim();
        String content = mEtContent.getText().toString().trim();
        // Null when the spinner has no items, for example if the department list did not load.
        DepartmentListBean.DepartmentBean department = (DepartmentListBean.DepartmentBean) mSpDepartment.getSelectedItem();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort("请输入验证码");
            return;
        }
        // Reached with an empty spinner, so the form cannot be sent without a department id.
        if (department == null) {
            ToastUtils.showShort("请选择受理部门");
            return;
        }
        if (TextUtils.isEmpty(title)) {
            ToastUtils.showShort("请输入标题");
            return;
        }
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort("请输入内容");
            return;
        }
        // The open flag is 1 when the radio button is checked and 0 otherwise; the type is the
        // selected spinner text; deptid comes from the chosen department.
        homeModel.supervise(phone, mRbOpen.isChecked() ? 1 : 0, mSpType.getSelectedItem().toString(), title, content,
                code, department.deptid)
                .compose(bindToLifecycle())
                .subscribe(new DisposableWrapper<SuperviseDetailBean>() {
                    @Override
                    public void onSuccess(SuperviseDetailBean data) {
                        if (!"0".equals(data.getRetCode())) {
                            ToastUtils.showShort(data.getException());
                            return;
                        }
                        // Not cancelable, so the user has to press the button, which finishes the
                        // activity, after seeing the receipt number.
                        new AlertDialog.Builder(SuperviseActivity.this)
                                .setTitle("提交成功")
                                .setMessage("您的回执编号为：" + data.getHzd() + "，请妥善保存，可凭此编号查询办理结果。")
                                .setCancelable(false)
                                .setPositiveButton("确定", (dialog, which) -> finish())
                                .show();
                    }
                });
    }

    @Override
    protected String getPagerTitle() {
        return "我要咨询";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_supervise;
    }
}
