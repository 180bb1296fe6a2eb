/*
 * Base RxJava observer for cart requests that reports back to an optional AbsShoppingCart.
 * Subclasses handle each item in handleNext. After each item or error, handleFinish calls
 * onRequestFinished, and an error first reaches onNetError; both calls happen only while the cart
 * is non-null and not destroyed. Completion only logs, so a stream that completes without an item
 * produces no finish callback.
 */
package com.bravinex.cyhshop.ui.buy.shopManager;

import com.bravinex.baselib.utils.LogUtil;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

public abstract class NetShopObserver<T> implements Observer<T> {


    private final AbsShoppingCart cart;
    public NetShopObserver(){
        this(null);
    }
    public NetShopObserver(AbsShoppingCart cart){
        this.cart = cart;
    }
    @Override
    public void onSubscribe(@NonNull Disposable d) {


    }

    @Override
    public void onNext(@NonNull T value) {
            handleNext(value);
         handleFinish();
    }
    @Override
    public void onError(@NonNull Throwable e) {
        if (e instanceof CaiException) {
            handleError((CaiException) e);
        } else {
            e.printStackTrace();
            // Other throwables are wrapped, so handleError always receives a CaiException, with
            // the original throwable as its cause.
            handleError(new CaiException(e.getMessage(),e));
        }

         handleFinish();
    }

    @Override
    public void onComplete() {
        LogUtil.debug("NetShopObserver","onComplete");
    }
    protected abstract void handleNext(T t);
    protected void handleError(CaiException exception){
            if (cart!=null&&!cart.isDestroyed()){
                cart.onNetError(exception);
            }
    }
    protected void handleFinish(){
            if (cart!=null&&!cart.isDestroyed()){
                cart.onRequestFinished();
            }
    }

}
