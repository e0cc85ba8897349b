/*
 * Stores and reads string values in the private "app_data" preferences file; saveData writes with
 * apply, and getData returns an empty string for a key that was never saved.
 */
package cn.gov.obmelor.uitl;

import android.content.Context;

/**
 * 本地缓存工具类
 */
public class SharedPreUtil {

    private static final String SP_NAME = "app_data";

    public static void saveData(Context context, String key, String value) {
        context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static String getData(Context context, String key) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE).getString(key, "");
    }
}
