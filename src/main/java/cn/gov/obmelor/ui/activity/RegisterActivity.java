/*
 * One screen serves both registration and password reset, chosen by an intent extra. init hides
 * the fields that only registration uses. A single click handler validates the phone, then either
 * requests an SMS code or checks the remaining fields and submits. A successful reset posts the
 * result on RxBus before closing; a successful registration just closes.
 */
package cn.gov.obmelor.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import cn.gov.obmelor.R;
import cn.gov.obmelor.base.BaseActivity;
import cn.gov.obmelor.base.DisposableWrapper;
import cn.gov.obmelor.data.TagConfig;
import cn.gov.obmelor.data.model.UserModel;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hwangjr.rxbus.RxBus;

/**
 * 注册（isRegister 为 true）或找回密码
 */
public class RegisterActivity extends BaseActivity {

    @BindView(R.id.et_user_name)
    EditText mEtUserName;
    @BindView(R.id.et_phone)
    EditText mEtPhone;
    @BindView(R.id.et_code)
    EditText mEtCode;
    @BindView(R.id.et_password)
    EditText mEtPassword;
    @BindView(R.id.et_invite)
    EditText mEtInvite;

    /**
     * Built in init, so it is always set by the time a click arrives.
     */
    private UserModel userModel;
    private boolean isRegister;

    @Override
    protected void init(Bundle savedInstanceState) {
        userModel = new UserModel(this);
        // Defaults to registration when the extra is missing, e.g. when the screen is started
        // without toRegisterActivity.
        isRegister = getIntent().getBooleanExtra("isRegister", true);
        // 找回密码不需要用户名和邀请码
        if (!isRegister) {
            mEtUserName.setVisibility(View.GONE);
            mEtInvite.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.btn_code, R.id.btn_submit})
    public void onViewClicked(View view) {
        String phone = mEtPhone.getText().toString().trim();
        // Both buttons need a valid phone, so this check runs before the button is told apart.
        if (!RegexUtils.isMobileSimple(phone)) {
            ToastUtils.showShort(R.string.text_phone_number_error);
            return;
        }
        if (view.getId() == R.id.btn_code) {
            // 短信类型：1 注册，2 找回密码
            userModel.getCode(phone, isRegister ? 1 : 2)
                    .compose(bindToLifecycle())
                    .subscribe(new DisposableWrapper<Object>() {
                        @Override
                        public void onSuccess(Object data) {
                            ToastUtils.showShort("验证码已发送");
                        }
                    });
            return;
        }
        String userName = mEtUserName.getText().toString().trim();
        String code = mEtCode.getText().toString().trim();
        // The password is not trimmed, so leading or trailing spaces count as part of it.
        String password = mEtPassword.getText().toString();
        // The user name is hidden during a reset, so it is only required when registering.
        if (isRegister && TextUtils.isEmpty(userName)) {
            ToastUtils.showShort("请输入用户名");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showShort("请输入验证码");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtils.showShort("请输入密码");
            return;
        }
        if (isRegister) {
            // The invite code may be empty; only the name, code and password are checked.
            userModel.register(userName, phone, code, password, mEtInvite.getText().toString().trim())
                    .compose(bindToLifecycle())
                    .subscribe(new DisposableWrapper<Object>() {
                        @Override
                        public void onSuccess(Object data) {
                            ToastUtils.showShort("注册成功");
                            // Closing returns to the previous screen; nothing is posted on the bus
                            // after a registration.
                            finish();
                        }
                    });
        } else {
            userModel.forgetPassword(phone, code, password)
                    .compose(bindToLifecycle())
                    .subscribe(new DisposableWrapper<Object>() {
                        @Override
                        public void onSuccess(Object user) {
                            // 重置成功即登录，由 LoginActivity.loginSuccess 接收
                            RxBus.get().post(TagConfig.LOGIN_SUCCESS, user);
                            finish();
                        }
                    });
        }
    }

    @Override
    protected String getPagerTitle() {
        return isRegister ? "注册" : "找回密码";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_register;
    }

    public static void toRegisterActivity(Activity activity, boolean isRegister) {
        Intent intent = new Intent(activity, RegisterActivity.class);
        // Read back in init, so the key must match there.
        intent.putExtra("isRegister", isRegister);
        activity.startActivity(intent);
    }
}
