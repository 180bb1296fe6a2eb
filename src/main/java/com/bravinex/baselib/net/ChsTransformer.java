/*
 * Unwraps YCBaseBean responses on top of the base pipeline. Any code other than 0 becomes a
 * CaiException error, and a response with code 0 is mapped to its data payload.
 */
package com.bravinex.baselib.net;

import com.bravinex.baselib.bean.YCBaseBean;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * @ Describe 结果转换器
 */
public class ChsTransformer<T> extends ChsSourceRespTransformer<YCBaseBean<T>, T> {

    public static CaiException toException(YCBaseBean<?> apiResp) {
        // Codes -1 and -2 get a fixed message asking the user to log in again, in place of the
        // server's msg. Any other code, for example 5, keeps its own msg.
        if (apiResp.getCode() != -1&&apiResp.getCode() != -2){
            return CaiException.fromNetBiz(String.valueOf(apiResp.getCode()),apiResp.getMsg());
        }
        return CaiException.fromNetBiz(String.valueOf(apiResp.getCode()),"您的账号信息已失效，请重新登录");
    }

    public static <T> ChsTransformer<T> create() {
        return new ChsTransformer<T>();
    }

    @Override
    protected Observable<T> transform(Observable<YCBaseBean<T>> upstream) {
        return upstream.doOnNext(new Consumer<YCBaseBean<T>>() {
            @Override
            public void accept(YCBaseBean<T> resp) throws Exception {
                // The check runs before map, so a failed response ends the stream with an error
                // and its getData is never read.
                if (resp.getCode() != 0) {

                    throw toException(resp);
                }
            }
        }).map(new Function<YCBaseBean<T>, T>() {
            @Override
            public T apply(@NonNull YCBaseBean<T> resp) throws Exception {
                return resp.getData();
            }
        });
    }

}
