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

/**
 * Cart operations. Most take an AbsShoppingCart, an IShoppingCart callback target tied to a
 * lifecycle.
 */
public interface IShopCartManager {

    int getCartCount();

    void checkItems(List<String> id, boolean checked, AbsShoppingCart bloc);

    /**
     * shopId, equityId, equityJson, bizType and buyType may be null; skuId and bloc carry no such
     * allowance.
     */
    void addToCart( @Nullable String shopId, String skuId, int skuCount,@Nullable String equityId, @Nullable String equityJson, @Nullable String bizType, @Nullable String buyType, AbsShoppingCart bloc);

    void changeQuantity(String shopId, String skuId, int count, int num,@Nullable String equityId, @Nullable String equityJson, @Nullable String bizType, @Nullable String buyType, AbsShoppingCart bloc);

    /**
     * skuId must be non-null; shopId may be null.
     */
    void changeSelection(@Nullable String shopId, @NonNull String skuId, int index, AbsShoppingCart bloc);

    void editSku(String shopId, int index,@Nullable String skuId, @Nullable String equityId, @Nullable String equityJson, @Nullable String bizType, AbsShoppingCart bloc);

    void toggleCheck(String shopId, String skuId, boolean isPre, AbsShoppingCart bloc);

    /**
     * shopSkuMap and bloc must be non-null; extra may be null.
     */
    void prePayCheck(@NonNull Map<String, List<String>> shopSkuMap, @Nullable Map<String, Object> extra, @NonNull AbsShoppingCart bloc);

    void clearCart();

    void buyNow(@Nullable String shopId, @NonNull String skuId, int quantity, @Nullable String equityId, @Nullable String equityJson, @Nullable String bizType, @Nullable String seqId, AbsShoppingCart bloc);

    void batchCheck(@Nullable String seqId, @NonNull List<String> skuIds, boolean checked, @Nullable Map<String, Object> extra, @NonNull AbsShoppingCart bloc);


    /**
     * Unlike observeCartNum and observeSkuCount, this may return null, so callers must check
     * before observing.
     */
    @Nullable
    LiveData<Integer> observeCount(String sku);

    @NonNull
    LiveData<Integer> observeCartNum(String shopId, int shopCartNum);

    @NonNull
    LiveData<Integer> observeSkuCount(String skuCartNum);

    void refreshCart();

    void cacheNum(String shopId, int count);
    void removeFromCart(String shopId, String skuId, int upTo, int orderCartNum, AbsShoppingCart bloc);

    /**
     * skuId is an int here, unlike the String skuId in the other methods.
     */
    void changeSkuNumber(String shopId, int skuId, int count, AbsShoppingCart bloc);

    void updateSku(String shopId, String oldSkuId, int count, AbsShoppingCart bloc);

    void checkAll(boolean checked, AbsShoppingCart bloc);

    void selectSku(String skuId, int tag, AbsShoppingCart bloc);

    void changeNum(String skuId, int num, AbsShoppingCart bloc);

    Observable<CaiRespV2.BizData<ShopCartBean>> observeCartList();

    void loadCart(AbsShoppingCart bloc);

    /**
     * Passing null is allowed.
     */
    void setCheckedStates(@Nullable Map<String, Integer> states);

    @NonNull
    LiveData<CartSummaryBean> observeSummary();


    void refreshSummary(AbsShoppingCart bloc);
}
