/*
 * Defines the cart operations a manager offers. These cover reading and observing counts and the
 * summary, loading and refreshing the cart, changing quantities, checking items, removing items
 * and the pre-pay check. Mutating calls take an AbsShoppingCart as the callback target. The
 * LiveData and Observable methods let views follow state without a callback. Quantity methods come
 * in overloads with and without the from, fromRequestId, spm and preSpm arguments, which are
 * declared nullable wherever they appear.
 */
package com.bravinex.cyhshop.ui.buy.shopManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.bravinex.cyhshop.bean.response.CartSummaryBean;
import com.bravinex.cyhshop.bean.response.ShopCartBean;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiRespV2;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface IShopCartManager {

    int getCartCount();

    /**
     * Its arguments mirror IShoppingCart.onPrePayChecked, which also takes checkedSkuIds and
     * submit.
     */
    void prePayCheck(List<String> checkedSkuIds, boolean submit, AbsShoppingCart callback);

    /**
     * shopId, from, fromRequestId, spm and preSpm may be null; skuId and callback carry no such
     * allowance.
     */
    void decreaseCartNum( @Nullable String shopId, String skuId, int num,@Nullable String from, @Nullable String fromRequestId, @Nullable String spm, @Nullable String preSpm, AbsShoppingCart callback);

    void changeQuantity(String shopId, String skuId, int fromNum, int targetNum,@Nullable String from, @Nullable String fromRequestId, @Nullable String spm, @Nullable String preSpm, AbsShoppingCart callback);

    /**
     * Here skuId is declared non-null while shopId may be null; the overload above also takes the
     * tracking arguments.
     */
    void decreaseCartNum(@Nullable String shopId, @NonNull String skuId, int num, AbsShoppingCart callback);

    void increaseCartNum(String skuId, int num,@Nullable String from, @Nullable String fromRequestId, @Nullable String spm, @Nullable String preSpm, AbsShoppingCart callback);

    void toggleCheck(String shopId, String skuId, boolean checked, AbsShoppingCart callback);

    /**
     * shopSkuMap and callback must be non-null; extra may be null.
     */
    void removeItemsByShop(@NonNull Map<String, List<String>> shopSkuMap, @Nullable Map<String, Object> extra, @NonNull AbsShoppingCart callback);

    void clearCart();

    /**
     * Unlike the overload that starts with skuId, this one also takes a nullable shopId before it.
     */
    void increaseCartNum(@Nullable String shopId, @NonNull String skuId, int num, @Nullable String from, @Nullable String fromRequestId, @Nullable String spm, @Nullable String preSpm, AbsShoppingCart callback);

    void removeItems(@Nullable String shopId, @NonNull List<String> skuIds, boolean validItems, @Nullable Map<String, Object> extra, @NonNull AbsShoppingCart callback);


    /**
     * The only LiveData accessor that may return null; observeCartNum, observeSkuCount and
     * observeSummary are declared non-null.
     */
    @Nullable
    LiveData<Integer> observeCount(String sku);

    @NonNull
    LiveData<Integer> observeCartNum(String skuId, int fallbackNum);

    @NonNull
    LiveData<Integer> observeSkuCount(String skuId);

    void refreshCart();

    void cacheNum(String skuId, int num);
    void changeQuantity(String shopId, String skuId, int fromNum, int targetNum, AbsShoppingCart callback);

    void changeSkuNumber(String skuId, int fromNum, int targetNum, AbsShoppingCart callback);

    void increaseCartNum(String shopId, String skuId, int qty, AbsShoppingCart callback);

    void checkAll(boolean checked, AbsShoppingCart callback);

    void decreaseCartNum(String skuId, int num, AbsShoppingCart callback);

    void increaseCartNum(String skuId, int num, AbsShoppingCart callback);

    /**
     * Returns the same type as ShopApi$Call.getCartListObservable, which sends the cart list
     * request on subscription.
     */
    Observable<CaiRespV2.BizData<ShopCartBean>> observeCartList();

    void loadCart(AbsShoppingCart callback);

    void setCheckedStates(@Nullable Map<String, Integer> skuNumMap);

    @NonNull
    LiveData<CartSummaryBean> observeSummary();


    void refreshSummary(AbsShoppingCart callback);
}
