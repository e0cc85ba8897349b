/*
 * Holds the server base address and turns image paths from the server into absolute URLs against
 * it.
 */
package cn.gov.obmelor.uitl;

import android.text.TextUtils;

public class ApiConstants {

    /**
     * Read once when the class loads, and the system property overrides the default.
     */
    public final static String BASE_URL = System.getProperty("obmelor.base.url", "https://www.obmelor.gov.cn/");
    public final static String H5_URL = "https://www.obmelor.gov.cn/";

    /**
     * Null or empty input gives "". Anything starting with "http" (including https) is returned as
     * is. Any other value is appended to BASE_URL, so "img/a.jpg" becomes BASE_URL + "img/a.jpg".
     */
    public static String getImgUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        if (url.startsWith("http")) {
            return url;
        }
        return BASE_URL + url;
    }

}
