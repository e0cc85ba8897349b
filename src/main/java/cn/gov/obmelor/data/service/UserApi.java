/*
 * Declares the account endpoints as a Retrofit interface. Every method is a POST whose body is a
 * prebuilt OkHttp RequestBody sent as is, so the caller chooses its content type and encoding.
 * Replies are wrapped in BaseResponse: a User for the three calls that log in or bind a phone, a
 * String for checkBind, and an untyped Object for the rest.
 */
package cn.gov.obmelor.data.service;

import cn.gov.obmelor.base.BaseResponse;
import cn.gov.obmelor.data.entity.User;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface UserApi {
    @POST("/base/sms/smsCode")
    Flowable<BaseResponse<Object>> getCode(@Body RequestBody body);

    @POST("/user/login/codeLogin")
    Flowable<BaseResponse<User>> smsLogin(@Body RequestBody body);

    @POST("/user/login/passwordLogin")
    Flowable<BaseResponse<User>> login(@Body RequestBody body);

    @POST("/user/login/register")
    Flowable<BaseResponse<Object>> register(@Body RequestBody body);

    @POST("/base/sms/checkPhone")
    Flowable<BaseResponse<String>> checkBind(@Body RequestBody body);

    @POST("/user/login/wechatBindPhone")
    Flowable<BaseResponse<User>> wechatBindPhone(@Body RequestBody body);

    @POST("/user/login/resetPassword")
    Flowable<BaseResponse<Object>> forgetPwd(@Body RequestBody body);

}
