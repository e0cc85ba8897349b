/*
 * Holds one shared Gson with default settings and wraps its fromJson and toJson, so all parsing
 * goes through that instance.
 */
package cn.gov.obmelor.uitl;

import com.google.gson.Gson;

/**
 * Gson 工具类
 */
public class GsonUtil {

    private static final Gson gson = new Gson();

    public static Gson getGson() {
        return gson;
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }

    public static String toJson(Object object) {
        return gson.toJson(object);
    }
}
