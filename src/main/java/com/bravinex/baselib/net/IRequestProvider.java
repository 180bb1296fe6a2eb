package com.bravinex.baselib.net;

/**
 * 请求提供方，由使用者交给ChsInterceptorV1X
 */
public interface IRequestProvider {
}
