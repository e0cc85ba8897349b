/*
 * Builds Retrofit service instances for the API interfaces on one shared OkHttpClient and one
 * shared Retrofit.Builder, both created on the first getService call. initOkHttpClient sets
 * timeouts, a connection pool, the parameter interceptor, logging, persisted cookies and the
 * IPv4-first resolver. initBuilder adds the RxJava2 call adapter and the Gson-based converter.
 * Each getService call sets the base URL on the shared builder and builds a fresh Retrofit, so
 * both getService methods are synchronized.
 */
package cn.gov.obmelor.uitl;

import cn.gov.obmelor.data.service.Api;
import cn.gov.obmelor.data.service.UserApi;

import com.blankj.utilcode.util.LogUtils;
import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;

import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * http工具类，暴露对外接口
 */
public class RetrofitUtil {

    /**
     * Created once and reused by every service, so all services share one cookie store and
     * connection pool.
     */
    private static OkHttpClient mOkHttpClient;
    /**
     * Each getService call changes its baseUrl, so it is only touched while holding the class
     * lock.
     */
    private static Retrofit.Builder mBuilder;

    private RetrofitUtil() {

    }

    //使用该函数获取接口实例
    public static synchronized <T> T getService(Class<T> serviceClass) {
        // The first call builds the client and the builder. This needs ActivityManager to have a
        // current activity, because the cookie store is created from its application context.
        if (mBuilder == null) {
            initBuilder(null);
        }
        // Each call builds a new Retrofit and a new service proxy, so callers that keep the result
        // avoid repeating that work.
        return mBuilder.baseUrl(ApiConstants.BASE_URL)
                .client(mOkHttpClient)
                .build()
                .create(serviceClass);
    }

    //获取接口类Api的实例对象，用于公共使用
    public static Api getApi() {
        return getService(Api.class);
    }

    //获取接口类UserApi的实例对象，用于用户相关接口使用
    public static UserApi getUserApi() {
        return getService(UserApi.class);
    }

    //使用该函数获取接口实例，用于更换不同服务器地址的情况
    public static synchronized <T> T getService(Class<T> serviceClass, String baseUrl) {
        if (mBuilder == null) {
            initBuilder(null);
        }
        // Since this changes the shared builder, the next getService(Class) sets it back to
        // BASE_URL. Retrofit rejects a base URL whose path does not end with '/'.
        return mBuilder.baseUrl(baseUrl)
                .client(mOkHttpClient)
                .build()
                .create(serviceClass);
    }

    //使用该函数，自定义Retrofit.Builder
    private static void initBuilder(Retrofit.Builder builder) {
        // Both getService methods pass null, so the default branch is the one that runs.
        // getService supplies the client on every build either way.
        if (null == builder) {
            if (mOkHttpClient == null) {
                initOkHttpClient();
            }
            mBuilder = new Retrofit.Builder();
            mBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(MyGsonConverterFactory.create());
        } else {
            mBuilder = builder;
        }
    }

    //使用该函数，初始化全局的OkHttp客户端对象
    private static void initOkHttpClient() {
        // Cookies are saved to SharedPreferences through the application context, so they survive
        // a process restart.
        PersistentCookieJar cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(ActivityManager.getInstance().currentActivity().getApplicationContext()));

        // SimpleInterceptor is added before the logger, so the logger sees the rewritten request.
        // BASIC level prints only the request and response lines, not headers or bodies.
        mOkHttpClient = new OkHttpClient.Builder()
                .connectTimeout(Constants.HTTP_TIME_OUT, TimeUnit.MILLISECONDS) // 连接超时
                .readTimeout(Constants.HTTP_TIME_OUT, TimeUnit.MILLISECONDS)  // 读取超时
                .connectionPool(new ConnectionPool(Constants.HTTP_MAX_CONNECT_COUNT, Constants.HTTP_KEEP_ALIVE_DURATION, TimeUnit.MINUTES))   // 连接池，自定义最大空闲连接数和keep—alive持续时间
                // 公共参数拦截器
                .addInterceptor(new SimpleInterceptor())
                // 日志拦截器，用于日志打印
                .addInterceptor(new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
                    @Override
                    public void log(String message) {
                        // Every log line is written at error level under the tag "OkHttp----".
                        LogUtils.eTag("OkHttp----", message);
                    }
                }).setLevel(HttpLoggingInterceptor.Level.BASIC))
                .cookieJar(cookieJar)
                .dns(new ApiDns())
                .build();
    }

}
