package com.bravinex.mobile.caicommonkit.net;

/**
 * 统一的响应回调
 */
interface RespCallback<T> {
	/**
	 * 请求成功的回调
	 *
	 */
	void onSuccess(T t);

	/**
	 * 请求发生异常的回调
	 */
	void onError(Throwable throwable);

}
