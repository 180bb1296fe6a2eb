/*
 * Builds the recommended-goods request for the v1 protocol and hands it out as an RxJava
 * Observable. The request object is assembled once, when getRecommendList is called. The network
 * call itself runs only when someone subscribes. It runs synchronously on the subscribing thread
 * and emits one response followed by completion.
 */
package com.bravinex.cyhshop.net;

import androidx.annotation.Nullable;

import com.bravinex.baselib.bean.YCBaseBean;
import com.bravinex.cyhshop.common.bean.RecommendedBean;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiRequest;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiRespV1;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.INetComponent;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.TypeFactory;
import com.bravinex.mobile.caicommonkit.core.Cai;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;

import java.util.Map;

/**
 * Static counterpart of CommonApiV1.getRecommendList. It uses the same path and takes a Map for
 * the Map param type. It returns an Observable for the observable request type and wraps the
 * declared result in CaiRespV1.
 */
public class CommonApiV1$Call {

    /**
     * 推荐商品列表
     *
     * @param params 请求参数
     */

    static public Observable<CaiRespV1<YCBaseBean<RecommendedBean>>> getRecommendList(@Nullable Map<String,
            Object> params) {
        final INetComponent component = (INetComponent) Cai.getComponentByName("_NetComponent");
        final CaiRequest.Builder builder = CaiRequest.newBuilder()
                .setPrimaryEngineOkHttp()
                .useAppSource()
                .setRetryEnabled(true);
        builder.setBodyParams(params);
        // The empty anonymous TypeFactory subclass keeps its type argument in its class signature.
        // That lets the type be read at runtime despite generic erasure, so the response can be
        // parsed into YCBaseBean<RecommendedBean>.
        final CaiRequest<CaiRespV1<YCBaseBean<RecommendedBean>>> request = builder.withV1ApiAndVersion("_default_okhttp_baseurl_v1",
                        "public/goods/getRecommendList")
                .buildWithFactory(new TypeFactory<YCBaseBean<RecommendedBean>>() {
                });
        return Observable.create(new ObservableOnSubscribe<CaiRespV1<YCBaseBean<RecommendedBean>>>() {
            @Override
            public void subscribe(@NonNull ObservableEmitter<CaiRespV1<YCBaseBean<RecommendedBean>>> emitter) throws Exception {
                // execute() blocks the subscribing thread until the response arrives. If it
                // throws, Observable.create routes the exception to onError instead of onNext.
                emitter.onNext(component.sendRequest(request).execute());
                emitter.onComplete();
            }
        });
    }
}
