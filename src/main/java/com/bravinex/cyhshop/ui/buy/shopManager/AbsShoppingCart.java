/*
 * Gives IShoppingCart listeners a base that follows its owner's lifecycle. The constructor
 * registers an observer on the owner. Each lifecycle event is pushed into a subject that
 * bindUntilEvent turns into a LifecycleTransformer. ON_DESTROY also sets the destroyed flag that
 * NetShopObserver checks before calling back. Most callbacks are empty, so subclasses override
 * only what they need. The two number-change callbacks toast a server message when the code is
 * nonzero, and showError hands off to CartErrorHelper.
 */
package com.bravinex.cyhshop.ui.buy.shopManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bravinex.cyhshop.bean.response.CartSummaryBean;
import com.bravinex.cyhshop.bean.response.ChangeCartNumBean;
import com.bravinex.cyhshop.bean.response.PrePayCheckBean;
import com.bravinex.cyhshop.bean.response.ShopCartBean;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;
import com.bravinex.mobile.caicommonkit.core.compat.CaiToast;
import com.bravinex.mobile.caicommonkit.core.util.CaiEmptyUtils;

import io.reactivex.subjects.BehaviorSubject;

import java.util.List;
import java.util.Map;

public abstract class AbsShoppingCart implements IShoppingCart {

    /**
     * A BehaviorSubject replays the latest event to each new subscriber, so binding to an event
     * that has already happened ends the stream at once: after ON_DESTROY, a stream bound with
     * bindUntilEvent(ON_DESTROY) stops as soon as it is subscribed.
     */
    private final BehaviorSubject<Lifecycle.Event> lifecycleSubject = BehaviorSubject.create();
    private boolean destroyed = false;

    public AbsShoppingCart(@NonNull LifecycleOwner owner) {
        // Marks the cart destroyed on ON_DESTROY and forwards every lifecycle event
        owner.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                // The flag is set before the event is emitted, so code reacting to ON_DESTROY
                // already sees isDestroyed() as true.
                if (event.equals(Lifecycle.Event.ON_DESTROY)) {
                    markDestroyed();
                }
                lifecycleSubject.onNext(event);
            }
        });
    }

    @Override
    public void onItemsRemoved(@Nullable String shopId, @NonNull List<String> ids, boolean validItems) {

    }

    @Override
    public void onPrePayChecked(PrePayCheckBean data, List<String> checkedSkuIds, boolean submit) {

    }

    @Override
    public void onCartSummaryLoaded(CartSummaryBean data) {

    }

    @Override
    public void onCheckStateChanged(String shopId, String skuId, boolean checked) {

    }

    @Override
    public void onCheckAllChanged(boolean checked) {

    }
    @Override
    public void onCartNumIncreased(ChangeCartNumBean data, @Nullable String shopId, String skuId) {
        // Example: code 0 shows nothing; code 1 with an empty message shows nothing; code 1 with a
        // message toasts that message.
        if (data.getCode() != 0 && CaiEmptyUtils.isNotEmpty(data.getMsg())){
            CaiToast.showLongMessage(data.getMsg());
        }
    }

    @Override
    public void onCartLoaded(ShopCartBean result) {

    }

    @Override
    public void onCartError(CaiException exception) {

    }

    @Override
    public void showError(CaiException exception) {
           CartErrorHelper.handleCartError(this, exception);
    }

    @Override
    public void onCartNumChanged(ChangeCartNumBean data, @Nullable String shopId, String skuId) {
        // Same check as onCartNumIncreased: the success callback can still carry a nonzero code
        // and a message.
        if (data.getCode() != 0 && CaiEmptyUtils.isNotEmpty(data.getMsg())){
            CaiToast.showLongMessage(data.getMsg());
        }
    }

    @Override
    public void onCartNumUpdated(ChangeCartNumBean data, @Nullable String shopId, String skuId) {

    }

    @Override
    public void onItemsRemovedByShop(@NonNull Map<String, List<String>> shopSkuMap) {

    }

    @Override
    public void onRequestFinished() {

    }

    @Override
    public void onNetError(CaiException exception) {

    }

    /**
     * Bound streams stop at the first emission of the given event from this owner's lifecycle;
     * other events are dropped by the filter and leave the stream running.
     */
    public final <T> LifecycleTransformer<T> bindUntilEvent(@NonNull Lifecycle.Event event) {
        return RxShopLifeCycle.bindUntilEvent(lifecycleSubject, event);
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    public void markDestroyed() {
        this.destroyed = true;
    }
}
