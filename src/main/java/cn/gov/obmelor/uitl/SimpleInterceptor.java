/*
 * Rewrites each outgoing request before it is sent. A form body is rebuilt without empty values
 * and, when a user is logged in, with a token field. A multipart body is copied part by part and
 * gets the token as an extra form field. Every request, whatever its body, gets a Connection:
 * close header, and the token is read through UserManager using ActivityManager's current
 * activity.
 */
package cn.gov.obmelor.uitl;

import android.text.TextUtils;

import cn.gov.obmelor.data.model.UserManager;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class SimpleInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request request = chain.request();
        RequestBody oldRequestBody = request.body();

        Request.Builder newRequestBuilder = request.newBuilder();

        // Filled from a form body's values; a multipart body gets only the token through it.
        Map<String, String> oldFormValueMap = new HashMap<>();
        // Parameters pass through a HashMap, so a name repeated in the form keeps only its last
        // value. The rebuilt body's field order follows the map, not the original request.
        if (oldRequestBody instanceof FormBody) {
            FormBody formBody = (FormBody) oldRequestBody;
            //复制原参数，跳过空值
            for (int i = 0; i < formBody.size(); i++) {
                // Empty values are dropped, so a=1&b= becomes a=1.
                if (!TextUtils.isEmpty(formBody.value(i)))
                    oldFormValueMap.put(formBody.name(i), formBody.value(i));
            }

            //登录后追加token参数
            if (UserManager.isLogin()) {
                // Any token field already in the form is overwritten with the logged-in user's
                // token.
                oldFormValueMap.put("token", UserManager.getUser(ActivityManager.getInstance().currentActivity()).token);
            }

            FormBody.Builder builder = new FormBody.Builder();
            for (Map.Entry<String, String> entry : oldFormValueMap.entrySet()) {
                if (entry.getKey().equals("empty") && entry.getValue() == null) {
                    //跳过值为空的empty参数
                } else {
                    builder.add(entry.getKey(), entry.getValue());
                }
            }
            FormBody newFormBody = builder.build();
            // The original HTTP method is kept and only the body changes. The content type comes
            // from the new FormBody.
            newRequestBuilder.method(request.method(), newFormBody);
        } else if (oldRequestBody instanceof MultipartBody) {
            MultipartBody multipartBody = (MultipartBody) oldRequestBody;
            MultipartBody.Builder builder = new MultipartBody.Builder();

            List<MultipartBody.Part> parts = multipartBody.parts();
            // Parts, including file parts, are reused unchanged and in their original order.
            for (int i = 0; i < parts.size(); ++i) {
                builder.addPart(parts.get(i));
            }

            //登录后追加token参数
            if (UserManager.isLogin()) {
                oldFormValueMap.put("token", UserManager.getUser(ActivityManager.getInstance().currentActivity()).token);
            }

            for (Map.Entry<String, String> entry : oldFormValueMap.entrySet()) {
                // The token field is appended after all the original parts.
                builder.addFormDataPart(entry.getKey(), entry.getValue());
            }

            // A new builder defaults to multipart/mixed, so the type is set to multipart/form-data
            // whatever subtype the original body had.
            builder.setType(MultipartBody.FORM);

            MultipartBody newMultipartBody = builder.build();
            newRequestBuilder.method(request.method(), newMultipartBody);
        }

        // Added to every request, including bodiless ones that are otherwise passed through
        // unchanged. The close value asks that the connection not be kept for reuse.
        newRequestBuilder.addHeader("Connection", "close");
        Request newRequest = newRequestBuilder.build();
        return chain.proceed(newRequest);
    }

}
