/*
 * Adapts a Flowable subscriber into two callbacks: onSuccess for each item, and onFail with a
 * message for the user. I/O errors become the bad-network string, other errors keep their own
 * message, and subclasses can override onFail to replace the default toast.
 */
package cn.gov.obmelor.base;

import cn.gov.obmelor.R;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.subscribers.DisposableSubscriber;

import java.io.IOException;

/**
 * 统一的订阅者：onNext 转 onSuccess，错误转 onFail 并提示
 */
public abstract class DisposableWrapper<T> extends DisposableSubscriber<T> {

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    public abstract void onSuccess(T data);

    @Override
    public void onError(Throwable t) {
        t.printStackTrace();
        onFail(t instanceof IOException ? StringUtils.getString(R.string.bad_network) : t.getMessage());
    }

    public void onFail(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void onComplete() {
    }
}
