/*
 * Shows a phone-and-password login form and turns a successful login into a stored user session. A
 * tap on the login button checks the phone format and that the password is not empty, then calls
 * UserModel.login. A successful response goes to loginSuccess, which is also an RxBus subscriber
 * for the "login_success" tag, so a login completed elsewhere ends this screen the same way.
 * loginSuccess saves the user through UserManager and opens MainActivity only when this is the
 * last activity in ActivityManager's stack, then finishes.
 */
package cn.gov.obmelor.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.gov.obmelor.R;
import cn.gov.obmelor.base.BaseActivity;
import cn.gov.obmelor.base.DisposableWrapper;
import cn.gov.obmelor.data.entity.User;
import cn.gov.obmelor.data.model.UserManager;
import cn.gov.obmelor.data.model.UserModel;
import cn.gov.obmelor.ui.view.LoadingDialog;
import cn.gov.obmelor.uitl.ActivityManager;
import cn.gov.obmelor.uitl.StatusBarUtil;

import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

public class LoginActivity extends BaseActivity {
    /**
     * Request code that toLoginActivity passes to startActivityForResult, so the calling activity
     * can match it in its own onActivityResult.
     */
    public static final int LOGIN_REQUEST_CODE = 1002;
    @BindView(R.id.et_phone)
    EditText         mEtPhone;
    @BindView(R.id.et_password)
    EditText         mEtPassword;
    @BindView(R.id.tv_wechat)
    TextView         mTvWechat;
    private LoadingDialog loadingDialog;
    UserModel userModel;

    @Override
    protected void init(Bundle savedInstanceState) {
        StatusBarUtil.transparencyBar(this);
        StatusBarUtil.StatusBarLightMode(this);
        // login() uses this model, so it must exist before any button tap reaches the login case.
        userModel = new UserModel(this);
        // Html.fromHtml turns the <u> tag into an underline span, so the label shows as underlined
        // text.
        mTvWechat.setText(Html.fromHtml("<u>微信快捷登录</u>"));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected String getPagerTitle() {
        // Removing the navigation icon hides the back arrow in the base toolbar on this page.
        toolbar.setNavigationIcon(null);
        return "登录";
    }

    @SuppressLint("CheckResult")
    private void otherLogin(String ac, String token, String refert, String qUserId) {
        Log.e(TAG, "otherLogin: " + ac + "::::" + token);
        // The null check covers the case where the tv_wechat label was never tapped, because the
        // dialog is only created there.
        if (loadingDialog != null) loadingDialog.dismiss();

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_login;
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Runs when an RxBus event with this tag is posted, and login() also calls it directly on
     * success.
     */
    @Subscribe(tags = @Tag("login_success"))
    public void loginSuccess(User user) {
        UserManager.login(this, user);
        // A size of 1 means only this screen is open. Finishing it without starting MainActivity
        // would leave no activity.
        if (ActivityManager.getInstance().currentActivitySize() == 1) {
            MainActivity.toMainActivity(this);
        }
        finish();
    }

    private void login() {
        // bindToLifecycle ties the subscription to this activity's lifecycle, so onSuccess is not
        // delivered after the screen is gone.
        userModel.login(mEtPhone.getText().toString(),mEtPassword.getText().toString())
                 .compose(bindToLifecycle())
                 .subscribe(new DisposableWrapper<User>() {
                     @Override
                     public void onSuccess(User data) {
                         loginSuccess(data);
                     }
                 });
    }

    public static void toLoginActivity(Activity activity) {
        activity.startActivityForResult(new Intent(activity, LoginActivity.class), LOGIN_REQUEST_CODE);
    }

    public void goAgreement(View view) {

    }

    @OnClick({R.id.tv_forget_password, R.id.tv_wechat, R.id.tv_verify_login, R.id.btn_register, R.id.login_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_forget_password://忘记密码

                // Opens the same screen as the register button, but with false as the flag instead
                // of true.
                RegisterActivity.toRegisterActivity(this,false);
                break;
            case R.id.tv_wechat:
                // The dialog is created on the first tap and shown again on later taps, so only
                // one instance exists.
                if (loadingDialog == null) {
                    loadingDialog = LoadingDialog.show(LoginActivity.this);
                } else {
                    loadingDialog.show();
                }
                break;
            case R.id.btn_register://注册
                RegisterActivity.toRegisterActivity(this,true);
                break;
            case R.id.login_btn:
                // Each check returns as soon as it fails, so only one toast shows per tap. The
                // password is checked only after the phone number passes.
                if (!RegexUtils.isMobileSimple(mEtPhone.getText().toString())) {
                    ToastUtils.showShort(R.string.text_phone_number_error);
                    return;
                }
                if (TextUtils.isEmpty(mEtPassword.getText().toString())) {
                    ToastUtils.showShort("请输入密码");
                    return;
                }
                login();
                break;
        }
    }
}
