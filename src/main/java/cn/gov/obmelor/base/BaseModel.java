/*
 * Base for request classes: it holds the context and a parameter map that subclasses fill before
 * calling getBody, which serializes the map as it is at call time. progressTransFormer wraps a
 * Flowable so a loading dialog lasts exactly as long as the subscription, and it is shown only
 * when the context is an Activity.
 */
package cn.gov.obmelor.base;

import android.app.Activity;
import android.content.Context;

import cn.gov.obmelor.ui.view.LoadingDialog;
import cn.gov.obmelor.uitl.GsonUtil;

import io.reactivex.FlowableTransformer;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 数据模型基类：保存上下文和请求参数
 */
public class BaseModel {

    protected Context context;
    /**
     * Shared by all requests of this instance, so keys left from an earlier request stay in later
     * bodies unless removed.
     */
    protected Map<String, Object> map = new HashMap<>();

    public BaseModel(Context context) {
        this.context = context;
    }

    /**
     * 把 map 转成 JSON 请求体
     */
    protected RequestBody getBody() {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtil.toJson(map));
    }

    /**
     * 请求期间在 Activity 上显示加载框，结束时关闭；cancelable 为 true 时可取消，取消即放弃请求
     */
    protected <T> FlowableTransformer<T, T> progressTransFormer(boolean cancelable) {
        return upstream -> {
            if (!(context instanceof Activity)) {
                // A dialog needs an Activity window, so any other context passes the stream
                // through unchanged.
                return upstream;
            }
            // One-element array, so the subscribe and finally lambdas can share the dialog created
            // later.
            LoadingDialog[] dialog = new LoadingDialog[1];
            return upstream.doOnSubscribe(subscription -> {
                dialog[0] = LoadingDialog.show(context);
                dialog[0].setCancelable(cancelable);
                // Cancelling the subscription ends the stream, and doFinally then dismisses the
                // dialog.
                dialog[0].setOnCancelListener(d -> subscription.cancel());
            }).doFinally(() -> dialog[0].dismiss());
        };
    }
}
