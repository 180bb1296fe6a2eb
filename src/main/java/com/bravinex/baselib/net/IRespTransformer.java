package com.bravinex.baselib.net;

import java.util.List;

import io.reactivex.Observable;

/**
 * 对接口响应结果的再次转换，由ChsSourceRespTransformer.setRespTransformer注册；skipTags为该次调用跳过的检查项(可为null)
 */
public interface IRespTransformer {
    <D> Observable<D> transform(Observable<D> upstream, List<String> skipTags);
}
