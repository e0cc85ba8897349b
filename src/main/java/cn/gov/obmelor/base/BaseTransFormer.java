/*
 * Turns a stream of BaseResponse into a stream of its payload. The request runs on an io thread,
 * each response becomes data or an error depending on its code, and results arrive on the main
 * thread. toData makes the payload fit clazz, so subscribers get a non-null T.
 */
package cn.gov.obmelor.base;

import cn.gov.obmelor.uitl.GsonUtil;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.reactivestreams.Publisher;

/**
 * 解包 BaseResponse：io 线程请求，主线程回调；成功时给出 data，失败时以服务端 msg 作为错误
 */
public class BaseTransFormer<T> implements FlowableTransformer<BaseResponse<?>, T> {

    /**
     * Target type, used both for the empty instance and for re-parsing; it needs a public
     * no-argument constructor when data is null.
     */
    private final Class<T> clazz;

    public BaseTransFormer(Class<T> clazz) {
        this.clazz = clazz;
    }

    @Override
    public Publisher<T> apply(Flowable<BaseResponse<?>> upstream) {
        // Example: code 0 with data gives one T; code 5 with msg "error" gives an Exception whose
        // message is "error", which DisposableWrapper then shows.
        return upstream.subscribeOn(Schedulers.io())
                .flatMap(response -> response.code == 0
                        ? Flowable.just(toData(response.data))
                        : Flowable.<T>error(new Exception(response.msg)))
                .observeOn(AndroidSchedulers.mainThread());
    }

    // RxJava 不能传递 null，空数据换成一个新实例；类型不符时（如 Object 接收）按 clazz 重新解析
    private T toData(Object data) throws Exception {
        if (data == null) {
            return clazz.newInstance();
        }
        return clazz.isInstance(data) ? clazz.cast(data) : GsonUtil.fromJson(GsonUtil.toJson(data), clazz);
    }
}
