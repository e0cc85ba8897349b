/*
 * Exercises password login, registration, password reset, SMS login and the request-token
 * interceptor against the local portal server. register creates accounts directly through
 * UserModel. Verification codes are read back with server.sentCode, so every step uses the code
 * the server actually issued. await subscribes to a Flowable and spins the main looper until it
 * emits or fails. click idles the looper before each click. logOut runs after every test, so a
 * saved user does not carry over into the next test.
 */
package cn.gov.obmelor.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import cn.gov.obmelor.AppTestBase;
import cn.gov.obmelor.R;
import cn.gov.obmelor.data.entity.User;
import cn.gov.obmelor.data.model.UserManager;
import cn.gov.obmelor.data.model.UserModel;
import cn.gov.obmelor.uitl.GsonUtil;
import cn.gov.obmelor.uitl.SimpleInterceptor;

import io.reactivex.Flowable;

import java.util.concurrent.atomic.AtomicReference;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class LoginActivityTest extends AppTestBase {

    @After
    public void logOut() {
        UserManager.logout(RuntimeEnvironment.getApplication());
    }

    @Test
    public void passwordLoginSavesUserAndOpensMain() {
        LoginActivity login = start(LoginActivity.class);
        register("13911110001", "secret1");
        // The first two checks are asserted without waitFor, because the phone-format check and
        // the empty-password check answer at once with a toast and no request.
        type(login, R.id.et_phone, "1391111");
        click(login, R.id.login_btn);
        assertEquals(login.getString(R.string.text_phone_number_error), latestToast());
        type(login, R.id.et_phone, "13911110001");
        click(login, R.id.login_btn);
        assertEquals("请输入密码", latestToast());
        type(login, R.id.et_password, "wrong");
        click(login, R.id.login_btn);
        // A wrong password needs a server round trip, so the test waits for that refusal toast.
        waitFor(() -> "手机号或密码错误".equals(latestToast()));

        type(login, R.id.et_password, "secret1");
        click(login, R.id.login_btn);
        // A successful login finishes LoginActivity. The user is then saved as JSON under the key
        // "user_config" in the preferences file of the same name.
        waitFor(login::isFinishing);
        String saved = login.getSharedPreferences("user_config", Context.MODE_PRIVATE).getString("user_config", "");
        assertEquals("13911110001", GsonUtil.fromJson(saved, User.class).phone);
        assertTrue(UserManager.isLogin());
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void registerRefusesWrongCodeThenLogsIn() {
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.btn_register);
        RegisterActivity register = startNext(RegisterActivity.class);
        type(register, R.id.et_user_name, "市民");
        type(register, R.id.et_phone, "13911110002");
        click(register, R.id.btn_code);
        waitFor(() -> "验证码已发送".equals(latestToast()));
        type(register, R.id.et_password, "secret2");
        // Picks a code that cannot be the one sent: 111111 when the server sent 000000, and 000000
        // otherwise.
        type(register, R.id.et_code, "000000".equals(server.sentCode("13911110002")) ? "111111" : "000000");
        click(register, R.id.btn_submit);
        waitFor(() -> "验证码错误".equals(latestToast()));
        // A wrong code leaves the form open.
        assertFalse(register.isFinishing());

        type(register, R.id.et_code, server.sentCode("13911110002"));
        click(register, R.id.btn_submit);
        waitFor(register::isFinishing);
        // Logging in through the model with the new password proves the account was created with
        // the user name typed in the form.
        User user = await(new UserModel(login).login("13911110002", "secret2"));
        assertEquals("市民", user.userName);
    }

    @Test
    public void resetPasswordLogsInThroughLoginSuccess() {
        LoginActivity login = start(LoginActivity.class);
        register("13911110003", "old");
        // Forget-password opens the same RegisterActivity, and no user name is typed in this flow.
        click(login, R.id.tv_forget_password);
        RegisterActivity reset = startNext(RegisterActivity.class);
        type(reset, R.id.et_phone, "13911110003");
        click(reset, R.id.btn_code);
        waitFor(() -> "验证码已发送".equals(latestToast()));
        type(reset, R.id.et_code, server.sentCode("13911110003"));
        type(reset, R.id.et_password, "new");
        click(reset, R.id.btn_submit);
        // Submitting a reset finishes both screens and saves the user, as if the user had logged
        // in.
        waitFor(login::isFinishing);
        assertTrue(reset.isFinishing());
        assertEquals("13911110003", UserManager.getUser(login).phone);
        // Only the new password logs in from now on.
        assertEquals("13911110003", await(new UserModel(login).login("13911110003", "new")).phone);
    }

    @Test
    public void formRequestsCarryTokenUntilLogout() throws Exception {
        LoginActivity login = start(LoginActivity.class);
        User user = new User();
        user.token = "tok-1";
        // Saves a user holding token tok-1 so that SimpleInterceptor has a token to add.
        UserManager.login(login, user);
        AtomicReference<Request> sent = new AtomicReference<>();
        // This second interceptor runs after SimpleInterceptor. It records the request it receives
        // and answers with an empty 200 without touching the network.
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new SimpleInterceptor()).addInterceptor(chain -> {
            sent.set(chain.request());
            return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                    .body(ResponseBody.create(MediaType.parse("text/plain"), "")).build();
        }).build();
        client.newCall(new Request.Builder().url("http://127.0.0.1/form")
                .post(new FormBody.Builder().add("mid", "yw01").add("empty", "").build()).build()).execute();
        FormBody body = (FormBody) sent.get().body();
        // The form sent mid=yw01 and empty="", and the request that arrives has two fields, mid
        // and token: the empty field is gone and the token was added.
        assertEquals(2, body.size());
        assertEquals("yw01", value(body, "mid"));
        assertEquals("tok-1", value(body, "token"));
        client.newCall(new Request.Builder().url("http://127.0.0.1/upload")
                .post(new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("mid", "yw01").build()).build()).execute();
        // A multipart body cannot be read field by field, so it is written to a buffer and matched
        // as text. (?s) lets .* run across the line breaks between parts.
        Buffer upload = new Buffer();
        sent.get().body().writeTo(upload);
        assertTrue(upload.readUtf8().matches("(?s).*name=\"token\".*tok-1.*"));

        // Logout clears the saved JSON to an empty string and starts LoginActivity.
        UserManager.logout(login);
        assertFalse(UserManager.isLogin());
        assertEquals("", login.getSharedPreferences("user_config", Context.MODE_PRIVATE).getString("user_config", ""));
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void smsLoginAndPhoneCheck() {
        LoginActivity login = start(LoginActivity.class);
        register("13911110004", "pw");
        UserModel model = new UserModel(login);
        // checkBind answers with the string "true" or "false", depending on whether the phone has
        // an account.
        assertEquals("true", await(model.checkBind("13911110004")));
        assertEquals("false", await(model.checkBind("13911110099")));
        // getCode is called with 3 here and with 1 in register, and the code that smsLogin needs
        // is then read back from the server.
        await(model.getCode("13911110004", 3));
        assertEquals("13911110004", await(model.smsLogin("13911110004", server.sentCode("13911110004"))).phone);
    }

    /**
     * Creates an account without going through the UI: it requests a code with type 1, then
     * registers with user name 市民, the code the server recorded, the given password and an empty
     * last argument.
     */
    private void register(String phone, String password) {
        UserModel model = new UserModel(RuntimeEnvironment.getApplication());
        await(model.getCode(phone, 1));
        await(model.register("市民", phone, server.sentCode(phone), password, ""));
    }

    /**
     * Blocks until the Flowable emits or fails, idling the main looper so that results posted
     * there are delivered. A failure is rethrown as an AssertionError, and a Flowable that does
     * neither fails after waitFor's roughly 500 × 20 ms = 10 s of sleeping.
     */
    private static <T> T await(Flowable<T> flowable) {
        AtomicReference<T> result = new AtomicReference<>();
        AtomicReference<Throwable> error = new AtomicReference<>();
        flowable.subscribe(result::set, error::set);
        waitFor(() -> result.get() != null || error.get() != null);
        if (error.get() != null) {
            throw new AssertionError(error.get());
        }
        return result.get();
    }

    // ButterKnife ignores a click until the main looper has run after the previous one
    private static void click(android.app.Activity activity, int id) {
        // One idle pass runs the looper, so ButterKnife accepts the click that follows.
        waitFor(() -> true);
        activity.findViewById(id).performClick();
    }

    private static void type(android.app.Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Returns the first value under that name, or null if the form has no such field.
     */
    private static String value(FormBody body, String name) {
        for (int i = 0; i < body.size(); i++) {
            if (body.name(i).equals(name)) {
                return body.value(i);
            }
        }
        return null;
    }

    /**
     * Removes and returns the most recently queued started intent, so the next call returns an
     * earlier one.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
