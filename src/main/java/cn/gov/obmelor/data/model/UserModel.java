/*
 * Wraps the account endpoints (register, verification code, bind check, password and SMS login,
 * password reset) as Flowables. Each method empties the inherited map, fills it with that
 * request's fields, and has getBody() build the request body. The call then passes through
 * BaseTransFormer and progressTransFormer(false). The map is shared by every method on an
 * instance, so each request depends on the clear-then-fill order.
 */
package cn.gov.obmelor.data.model;

import android.content.Context;

import cn.gov.obmelor.base.BaseModel;
import cn.gov.obmelor.base.BaseTransFormer;
import cn.gov.obmelor.data.entity.User;
import cn.gov.obmelor.data.service.UserApi;
import cn.gov.obmelor.uitl.RetrofitUtil;

import io.reactivex.Flowable;

public class UserModel extends BaseModel {
    public UserModel(Context context) {
        super(context);
    }

    public Flowable<Object> register(String userName, String phone, String verifyCode,
                                     String pwd, String inviteCode) {
        // Clearing first keeps keys from an earlier request on this instance, such as a login's
        // password, out of this body.
        map.clear();
        map.put("userName", userName);
        map.put("phone", phone);
        map.put("password", pwd);
        map.put("code", verifyCode);
        map.put("parentCode",inviteCode);
        // Unlike the other methods, this one gets the service through getService(UserApi.class)
        // rather than getUserApi().
        return RetrofitUtil.getService(UserApi.class)
                .register(getBody())
                .compose(new BaseTransFormer<>(Object.class))
                .compose(progressTransFormer(false));
    }

    public Flowable<Object> getCode(String mobile, int type) {
        map.clear();
        map.put("phone", mobile);
        map.put("type", type);
        // type is stored as an int and areaCode as the fixed number 86, so both keep their numeric
        // form in the map rather than becoming strings.
        map.put("areaCode", 86);

        return RetrofitUtil.getUserApi()
                .getCode(getBody())
                .compose(new BaseTransFormer<>(Object.class))
                .compose(progressTransFormer(false));
    }


    /**
     * The BaseTransFormer here is typed String, so the subscriber receives the bind status as a
     * String.
     */
    public Flowable<String> checkBind(String mobile) {
        map.clear();
        map.put("phone", mobile);
        return RetrofitUtil.getUserApi()
                .checkBind(getBody())
                .compose(new BaseTransFormer<>(String.class))
                .compose(progressTransFormer(false));
    }

    public Flowable<User> login(String account, String password) {
        map.clear();
        map.put("phone", account);
        map.put("password", password);
        return RetrofitUtil.getUserApi()
                .login(getBody())
                .compose(new BaseTransFormer<>(User.class))
                .compose(progressTransFormer(false));
    }

    public Flowable<Object> forgetPassword(String phone,String code,String pwd) {
        map.clear();
        map.put("phone", phone);
        map.put("code", code);
        map.put("password", pwd);
        // The transformer is built with User.class, while the method's declared result type is
        // Flowable<Object>.
        return RetrofitUtil.getUserApi()
                .forgetPwd(getBody())
                .compose(new BaseTransFormer<>(User.class))
                .compose(progressTransFormer(false));
    }

    public Flowable<User> smsLogin(String account, String code) {
        map.clear();
        map.put("phone", account);
        map.put("code", code);
        return RetrofitUtil.getUserApi()
                .smsLogin(getBody())
                .compose(new BaseTransFormer<>(User.class))
                .compose(progressTransFormer(false));
    }
}
