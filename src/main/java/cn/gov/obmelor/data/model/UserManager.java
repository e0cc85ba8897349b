/*
 * Keeps the current User and its token in static fields, backed by a SharedPreferences file. The
 * first getUser call with an empty cache loads the user from disk. Later calls return the cached
 * object until logout sets it to null. login writes the user to memory and disk. logout clears
 * both and then opens the login screen. isLogin repeats the lookup on each call and refreshes
 * token from the user.
 */
package cn.gov.obmelor.data.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import cn.gov.obmelor.data.entity.User;
import cn.gov.obmelor.uitl.ActivityManager;
import cn.gov.obmelor.uitl.GsonUtil;

public class UserManager {

    /**
     * Set only by init, isLogin and logout. login and saveUserToNative change the user but leave
     * this field as it was until the next init or isLogin call.
     */
    private static String token;
    private static User user;
    private static String USER_SP_NAME = "user_config";


    public static void init(Context context) {
        // 找本地用户
        user = getUser(context);
        // 找到不为空，则取出token
        if (user != null) {
            token = user.token;
        }
    }

    public static boolean isLogin() {
        // The context is taken from the current activity, so isLogin relies on an activity
        // existing when the cache is empty.
        Context context = ActivityManager.getInstance().currentActivity();
        //如果为null则本地没有保存user
        user = getUser(context);
        if (user == null) {
            return false;
        }
        token = user.token;
        // Counts as logged in only when a stored user exists and its token is neither null nor
        // empty.
        return !TextUtils.isEmpty(token);
    }

    public static User getUser(Context context) {
        //如果内存里的user不为空则不用取本地的
        if (user == null) {
            user = getUserFromNative(context);
        }
        return user;
    }

    private static User getUserFromNative(Context context) {
        SharedPreferences sp = context.getSharedPreferences(USER_SP_NAME, Context.MODE_PRIVATE);
        // The same string is used as both the file name and the key. A missing key returns the
        // default, which TextUtils.isEmpty rejects, so null is returned instead of parsing.
        String rawUser = sp.getString(USER_SP_NAME, "");
        User user = null;
        if (!TextUtils.isEmpty(rawUser)) {
            user = GsonUtil.fromJson(rawUser, User.class);
        }
        return user;
    }

    public static void saveUserToNative(Context context, User user) {
        UserManager.user = user;
        SharedPreferences sp = context.getSharedPreferences(USER_SP_NAME, Context.MODE_PRIVATE);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a later read in the same process already sees the new user.
        sp.edit().putString(USER_SP_NAME, GsonUtil.toJson(user)).apply();
    }

    private static void clearNativeUser(Context context) {
        SharedPreferences sp = context.getSharedPreferences(USER_SP_NAME, Context.MODE_PRIVATE);
        sp.edit().clear().apply();
    }

    public static void login(Context context, User user) {
        UserManager.user = user;
        // saveUserToNative assigns UserManager.user again, so the assignment above is repeated but
        // harmless.
        saveUserToNative(context, user);
    }

    public static void logout(Context context) {
        UserManager.user = null;
        UserManager.token = null;
        // clear() removes every key in this preferences file, not only the user entry. It runs
        // before navigation, so isLogin, called from the login screen, finds no user.
        clearNativeUser(context);
        ActivityManager.getInstance().toLoginActivity();
    }
}
