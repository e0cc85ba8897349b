/*
 * Builds Retrofit's Gson converter on the shared GsonUtil instance, so network parsing matches
 * GsonUtil's.
 */
package cn.gov.obmelor.uitl;

import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 使用项目统一的 Gson 解析接口数据
 */
public class MyGsonConverterFactory {

    public static GsonConverterFactory create() {
        return GsonConverterFactory.create(GsonUtil.getGson());
    }
}
