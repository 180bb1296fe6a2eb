/*
 * Base Rx transformer for network calls. apply wraps the upstream in a fixed pipeline: a network
 * check, the subclass's transform, error mapping, an optional global response transformer, and
 * thread switching. Skip tags given at construction let a caller turn off named steps, such as the
 * network check. The response transformer is a static shared by every instance, so
 * setRespTransformer affects all pipelines composed after it.
 */
package com.bravinex.baselib.net;

import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;
import com.bravinex.mobile.caicommonkit.core.util.CaiNetworkUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * @ Describe 网络请求的统一处理,会检查网络请求,错误统一处理,最后给出处理后的Downstream 只抽象了一个方法
 */
public abstract class ChsSourceRespTransformer<Upstream, Downstream> implements ObservableTransformer<Upstream, Downstream> {
    public static final String  NETWORK_CHECK_TAG = "filerNetworkCheck";
    private final       List<String>           skipTags;
    private static      IRespTransformer       respTransformer; //对接口的响应结果再次装换

    /**
     * A null varargs array leaves skipTags null, which shouldSkip treats as skipping nothing.
     * Otherwise the tags are wrapped in a read-only list; calling with no arguments gives an empty
     * list.
     */
    protected ChsSourceRespTransformer(String... skipTags) {
        List<String> tags = null;
        if (skipTags != null) {
            tags = Collections.unmodifiableList(Arrays.asList(skipTags));
        }
        this.skipTags = tags;
    }

    /**
     * 方法功能: 直接创建一个默认的构造器
     */
    public static <T> ChsSourceRespTransformer<T, T> of(String... skipTags) {
        // Identity transform: output type equals input, so only the shared pipeline steps apply.
        return new ChsSourceRespTransformer<T, T>(skipTags) {
            @Override
            protected Observable<T> transform(Observable<T> upstream) {
                return upstream;
            }
        };
    }

    /**
     * 方法功能: 响应对象再次装换
     */
    public static void setRespTransformer(IRespTransformer transformer) {
        respTransformer = transformer;
    }

    @Override
    @NonNull
    public ObservableSource<Downstream> apply(@NonNull Observable<Upstream> upstream) {
        // The calls read inside out. checkNetwork wraps the raw upstream first, then transform,
        // then handleError maps failures from both, then applyRespTransformer, and schedulers are
        // applied last. Subscription therefore happens on io and results arrive on the main
        // thread.
        return applySchedulers(applyRespTransformer(handleError(transform(checkNetwork(upstream)))));
    }

    //是否跳过指定检查项
    protected boolean shouldSkip(String skipTag) {
        if (skipTags != null) {
            return skipTags.contains(skipTag);
        }
        return false;
    }

    protected <D> Observable<D> checkNetwork(final Observable<D> upstream) {
        return upstream.doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                // A check is skipped only when its tag, for example NETWORK_CHECK_TAG, was passed
                // to the constructor.
                if (shouldSkip(NETWORK_CHECK_TAG)) {
                    return;
                }
                if (!CaiNetworkUtils.isNetworkAvailable()) {
                    // Throwing in doOnSubscribe fails the stream before the request runs; the
                    // error then flows into handleError downstream.
                    throw CaiException.fromNetHttp("-1009");
                }
            }
        });
    }


    /**
     * 方法功能: 给外部二次装换的 接口
     */
    protected <D> Observable<D> applyRespTransformer(Observable<D> upstream) {
        // respTransformer is read when the pipeline is composed, so one set later does not affect
        // streams already built.
        if (respTransformer == null) {
            return upstream;
        }
        return upstream.compose(new ObservableTransformer<D, D>() {
            @Override
            @NonNull public ObservableSource<D> apply(@NonNull Observable<D> upstreamResp) {
                // The skip tags are passed along with the stream, so the external transformer
                // receives the same list.
                return respTransformer.transform(upstreamResp, skipTags);
            }
        });
    }

    protected <D> Observable<D> applySchedulers(Observable<D> upstream) {
        return upstream.subscribeOn(Schedulers.io()) //事件产生,及转换的线程
                       .unsubscribeOn(Schedulers.io()) //事件订阅的线程
                       .observeOn(AndroidSchedulers.mainThread()); // 事件消费的线程
    }


    protected <D> Observable<D> handleError(Observable<D> upstream) {   // 拦截错误,做统一的错误处理
        return upstream.onErrorResumeNext(new Function<Throwable, ObservableSource<? extends D>>() {
            @Override
            public ObservableSource<? extends D> apply(@NonNull Throwable throwable) throws Exception {
                // Any error is replaced by whatever source RxBaseObserver.handleException returns
                // for it.
                return RxBaseObserver.handleException(throwable);
            }
        });
    }

    protected abstract Observable<Downstream> transform(Observable<Upstream> upstream);
}
