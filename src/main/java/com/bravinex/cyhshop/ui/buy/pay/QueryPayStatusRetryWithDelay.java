/*
 * Retry handler in RxJava's retryWhen shape for pay-status polling. Each PayException, up to ten
 * per instance, becomes a timer that fires after that exception's intervalTime in milliseconds,
 * which makes the source resubscribe. Any other error, or a PayException after the tenth retry, is
 * passed on as an error and stops the retries. retryCount lives on the instance and is never reset
 * here, so a new instance starts a new budget of ten.
 */
package com.bravinex.cyhshop.ui.buy.pay;

import androidx.annotation.Nullable;

import com.bravinex.baselib.utils.LogUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Describe:请求重试
 */
public class QueryPayStatusRetryWithDelay implements Function<Observable<Throwable>,
                ObservableSource<?>> {

    private static final String TAG = "QueryPayStatusRetryWithDelay";
    //最大重试次数
    private final int maxRetry;
    /**
     * Retries granted so far; it is compared with maxRetry before it is incremented.
     */
    private int retryCount = 0;

    public QueryPayStatusRetryWithDelay() {
        this.maxRetry = 10;
    }

    @Override
    public ObservableSource<?> apply(@NonNull Observable<Throwable> observable) throws Exception {
        return observable.flatMap(new Function<Throwable, ObservableSource<?>>() {
            @Override
            public ObservableSource<?> apply(@NonNull Throwable throwable) throws Exception {
                // With maxRetry 10, retryCount values 0 through 9 allow a retry, so the eleventh
                // failure is the first one sent on as an error.
                if (throwable instanceof PayException && retryCount < maxRetry) {
                    PayException payException = (PayException) throwable;
                    retryCount++;
                    // Logged after the increment, so the first retry reports call 0 as failed and
                    // request 1 as next.
                    LogUtil.log(TAG, String.format(Locale.CHINA, "第%1$d次调用失败，%2$d毫秒后将发起第%3$d次请求", retryCount - 1, payException.getIntervalTime(), retryCount));
                    LogUtil.log(TAG, String.format("失败原因%1$s", throwable.getMessage()));
                    LogUtil.log(TAG, "当前线程" + Thread.currentThread().getName());

                    throwable.printStackTrace();
                    //延迟 intervalTime 毫秒后重试
                    return Observable.timer(payException.getIntervalTime(), TimeUnit.MILLISECONDS);
                }

                //返回 Error 表示不会重试
                return Observable.error(throwable);
            }
        });
    }

    /**
     * 自定义 Throwable，传入错误码和延迟时间
     */
    public static class PayException extends Exception {
        private final int errorCode;
        /**
         * Read in milliseconds by the retry timer; a value of 0 retries on the next timer tick.
         */
        private final int intervalTime;

        public PayException(@Nullable String message, int errorCode, int intervalTime) {
            super(message);
            this.errorCode = errorCode;
            this.intervalTime = intervalTime;
        }

        public int getErrorCode() {
            return errorCode;
        }

        public int getIntervalTime() {
            return intervalTime;
        }
    }
}
