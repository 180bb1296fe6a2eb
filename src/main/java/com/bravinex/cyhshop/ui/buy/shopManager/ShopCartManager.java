/*
 * Keeps one process-wide cart manager that wraps the shop cart network calls and holds shared
 * state: a skuId-to-LiveData count map and a LiveData cart summary. Quantity changes write the
 * target count into the map before the request. They then replace it with the server's afterNum on
 * success, or restore the starting count on failure. Callbacks are skipped once the
 * AbsShoppingCart reports isDestroyed, but shared state is updated before that check.
 * refreshSummary pulls the full cart list and reconciles the map through setCheckedStates.
 */
package com.bravinex.cyhshop.ui.buy.shopManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bravinex.baselib.bean.event.EventBean;
import com.bravinex.baselib.bean.event.EventConstant;
import com.bravinex.cyhshop.bean.response.CartSummaryBean;
import com.bravinex.cyhshop.bean.response.ChangeCartNumBean;
import com.bravinex.cyhshop.bean.response.GroupShopBean;
import com.bravinex.cyhshop.bean.response.PrePayCheckBean;
import com.bravinex.cyhshop.bean.response.ShopCartBean;
import com.bravinex.cyhshop.bean.response.SkuBean;
import com.bravinex.cyhshop.common.config.ConfigHelper;
import com.bravinex.cyhshop.scanecode.RxVibrateTool;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiNetCallback;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiRespV2;
import com.bravinex.mobile.caicommonkit.core.CaiApp;
import com.bravinex.mobile.caicommonkit.core.CaiLog;
import com.bravinex.mobile.caicommonkit.core.compat.CaiToast;
import com.bravinex.mobile.caicommonkit.core.util.CaiEmptyUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 统一购物车网络调用封装
 */

public class ShopCartManager implements IShopCartManager {
    public static final String TAG = "ShopCartManager";
    /**
     * Double-checked locking: volatile makes a fully constructed instance visible to threads that
     * read it outside the synchronized block.
     */
    private static volatile ShopCartManager instance;
    // SKU -> 购物车数量
    private final Map<String, MutableLiveData<Integer>> skuNums = new HashMap<>();
    // 持有 CartSummaryBean 观察数据
    private final MutableLiveData<CartSummaryBean> cartSummary = new MutableLiveData<>();

    /**
     * Private so instances only come from getInstance.
     */
    private ShopCartManager() {
    }

    public static ShopCartManager getInstance() {
        if (instance == null) {
            synchronized (ShopCartManager.class) {
                // The second null check inside the lock stops two threads that both passed the
                // first check from creating two instances.
                if (instance == null) {
                    instance = new ShopCartManager();
                }
            }
        }
        return instance;
    }

    /**
     * Called after every successful count change or removal. It reloads the summary first and then
     * makes the EventBus call with EventConstant.EVENT_8009.
     */
    private void refreshCartIndicators() {
        refreshCart();
        EventBus.getDefault().post(new EventBean(EventConstant.EVENT_8009, Boolean.FALSE));
    }

    /**
     * 基于 SKU 的数量订阅
     */
    @Override
    @NonNull
    public LiveData<Integer> observeCartNum(String skuId, int fallbackNum) {
        // The fallback only seeds a newly created entry; if the SKU already has a LiveData, its
        // current value is kept and fallbackNum is ignored, e.g. a cached 3 with fallbackNum 1
        // still returns 3.
        MutableLiveData<Integer> live = skuNums.get(skuId);
        if (live == null) {
            live = new MutableLiveData<>(fallbackNum);
            skuNums.put(skuId, live);
        }
        return live;
    }

    @Override
    public void refreshCart() {
        // A summary-only refresh with no screen callback; refreshCartIndicators, toggleCheck and
        // checkAll use it after a successful change.
        ShopApi$Call.getCartSummary(new CaiNetCallback<CaiRespV2.BizData<CartSummaryBean>>() {
            @Override
            public void onSuccess(@NonNull CaiRespV2.BizData<CartSummaryBean> response) {
                // MutableLiveData.setValue must run on the main thread, so these callbacks have to
                // be delivered there.
                cartSummary.setValue(response.getData());
            }

            @Override
            public void onFailure(@NonNull CaiException e) {
                // Clearing the summary on failure makes getCartCount report 0 until a later load
                // succeeds.
                cartSummary.setValue(null);
                CaiLog.error(TAG, e.getMessage());
            }
        });
    }

    @Override
    public void loadCart(AbsShoppingCart callback) {
        ShopApi$Call.getCartSummary(new CaiNetCallback<CaiRespV2.BizData<CartSummaryBean>>() {
            @Override
            public void onSuccess(@NonNull CaiRespV2.BizData<CartSummaryBean> response) {
                // The shared summary is stored before the destroyed check, so other observers
                // still get it when this screen is gone.
                cartSummary.setValue(response.getData());
                if (callback.isDestroyed()) {
                    return;
                }
                callback.onCartSummaryLoaded(response.getData());
            }

            @Override
            public void onFailure(@NonNull CaiException e) {
                // Unlike refreshCart, a failure here leaves the previous summary in place and is
                // only logged while the callback is alive.
                if (callback.isDestroyed()) {
                    return;
                }
                CaiLog.error(TAG, e.getMessage());
            }
        });
    }

    /**
     * 购物车数量减一
     */
    @Override
    public void decreaseCartNum(@Nullable String shopId, String skuId, int num, @Nullable String from, @Nullable String fromRequestId, @Nullable String spm, @Nullable String preSpm, AbsShoppingCart callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("fromNum", num);
        // Example: num 3 sends fromNum 3 and targetNum 2; num 1 targets 0. There is no lower bound
        // here, so num 0 would cache and send -1.
        int targetNum = num - 1;
        params.put("targetNum", targetNum);
        params.put("skuId", skuId);
        if (CaiEmptyUtils.isNotEmpty(from)) {
            params.put("from", from);
        }
        if (CaiEmptyUtils.isNotEmpty(fromRequestId)) {
            params.put("fromRequestId", fromRequestId);
        }
        if (CaiEmptyUtils.isNotEmpty(spm)) {
            params.put("spm", spm);
        }
        if (CaiEmptyUtils.isNotEmpty(preSpm)) {
            params.put("preSpm", preSpm);
        }
        // Optimistic update: observers of this SKU see the new count before the server answers.
        cacheNum(skuId, targetNum);
        ShopApi$Call.changeCartNum(params, new CaiNetCallback<CaiRespV2.BizData<ChangeCartNumBean>>() {
            @Override
            public void onSuccess(@NonNull CaiRespV2.BizData<ChangeCartNumBean> response) {
                // Runs before the cache update below and before the destroyed check, so the
                // summary refresh and the event happen even when this screen has closed.
                refreshCartIndicators();
                // The server's afterNum wins over targetNum and is floored at 0, e.g. afterNum -1
                // caches 0.
                ShopCartManager.this.cacheNum(skuId, Math.max(response.getData().getAfterNum(), 0));
                if (callback.isDestroyed()) {
                    return;
                }
                callback.onCartNumUpdated(response.getData(), shopId, skuId);
                callback.onRequestFinished();
            }

            @Override
            public void onFailure(@NonNull CaiException e) {
                // 发生错误时回退到原值
                ShopCartManager.this.cacheNum(skuId, num);
                // The toast is shown before the destroyed check, so it appears even after the
                // screen closes.
                CaiToast.showShortMessage(e.getMessage());
                if (callback.isDestroyed()) {
                    return;
                }
                // showError and onRequestFinished fire only for a live callback, so a closed
                // screen gets neither.
                callback.showError(e);
                callback.onRequestFinished();
            }
        });
    }

    /**
     * 清空本地数量缓存
     */
    @Override
    public void clearCart() {
        // Only the per-SKU counts are dropped; the summary stays. LiveData objects already handed
        // out leave the map, so later cacheNum calls create new entries and those old observers
        // stop receiving updates.
        skuNums.clear();
    }

    /**
     * 切换勾选
     */
    @Override
    public void toggleCheck(String shopId, String skuId, boolean checked, AbsShoppingCart callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("skuId", skuId);
        params.put("checked", checked);
        // Checking a SKU changes no local count, so nothing is cached before the request and
        // nothing is rolled back on failure.
        ShopApi$Call.toggleCheck(params, new CaiNetCallback<CaiRespV2.BizData<Object>>() {
            @Override
            public void onSuccess(@NonNull CaiRespV2.BizData<Object> response) {
                refreshCart();
                if (callback.isDestroyed()) {
                    return;
                }
                callback.onCheckStateChanged(shopId, skuId, checked);
                callback.onRequestFinished();
            }

            @Override
            public void onFailure(@NonNull CaiException e) {
                if (callback.isDestroyed()) {
                    return;
                }
                callback.showError(e);
                callback.onRequestFinished();
            }
        });
    }

    /**
     * 变更购物车数量
     */
    @Override
    public void changeQuantity(String shopId, String skuId, int fromNum, int targetNum, @Nullable String from, @Nullable String fromRequestId, @Nullable String spm, @Nullable String preSpm, AbsShoppingCart callback) {
        // Same flow as increaseCartNum but with an explicit target; e.g. fromNum 2, targetNum 5
        // caches 5 now, then afterNum on success or 2 on failure.
        Map<String, Object> params = new HashMap<>();
        params.put("fromNum", fromNum);
        params.put("targetNum", targetNum);
        params.put("skuId", skuId);
        if (CaiEmptyUtils.isNotEmpty(from)) {
            params.put("from", from);
        }
        if (CaiEmptyUtils.isNotEmpty(fromRequestId)) {
            params.put("fromRequestId", fromRequestId);
        }
        if (CaiEmptyUtils.isNotEmpty(spm)) {
            params.put("spm", spm);
        }
        if (CaiEmptyUtils.isNotEmpty(preSpm)) {
            params.put("preSpm", preSpm);
        }
        // Cached before the request so observers see the target count at once.
        cacheNum(skuId, targetNum);
        ShopApi$Call.changeCartNum(params, new CaiNetCallback<CaiRespV2.BizData<ChangeCartNumBean>>() {
            @Override
            public void onSuccess(@NonNull CaiRespV2.BizData<ChangeCartNumBean> response) {
                refreshCartIndicators();
                ShopCartManager.this.cacheNum(skuId, Math.max(response.getData().getAfterNum(), 0));
                if (callback.isDestroyed()) {
                    return;
                }
                // Reported through onCartNumChanged, while the increase and decrease paths use
                // onCartNumIncreased and onCartNumUpdated.
                callback.onCartNumChanged(response.getData(), shopId, skuId);
                callback.onRequestFinished();
            }

            @Override
            public void onFailure(@NonNull CaiException e) {
                // 发生错误时回退到原值
                ShopCartManager.this.cacheNum(skuId, fromNum);
                CaiToast.showShortMessage(e.getMessage());
                if (callback.isDestroyed()) {
                    return;
                }
                callback.showError(e);
                callback.onRequestFinished();
            }
        });
    }

    /**
     * 加入购物车 (按SKU)
     */
    @Override
    public void increaseCartNum(String shopId, String skuId, int qty, AbsShoppingCart callback) {
        // Delegates to increaseCartNum, which treats qty as the current count and requests qty + 1. For
        // example, 2 asks for 3.
        increaseCartNum(shopId, skuId, qty, null, null, "", "", callback);
    }

    /**
     * 数量加一 (按SKU)
     * qty:当前数量
     */
    @Override
    public void increaseCartNum(String skuId, int qty, AbsShoppingCart callback) {
        // The null shopId is passed through to the callback's shopId argument.
        increaseCartNum(null, skuId, qty, callback);
    }

    @Override
    public void changeQuantity(String shopId, String skuId, int fromNum, int targetNum, AbsShoppingCart callback) {
        // Passes null for from and fromRequestId and empty strings for spm and preSpm.
        changeQuantity(shopId, skuId, fromNum, targetNum, null, null, "", "", callback);
    }

    /**
     * 用购物车返回的数量同步本地缓存中的数量
     */
    @Override
    public void setCheckedStates(@Nullable Map<String, Integer> skuNumMap) {
        // First pass: only SKUs that already have an entry are touched, so SKUs returned by the
        // server but never observed are not added. The setValue call is skipped when getValue()
        // already equals the server count.
        List<String> checkedSkuIds = new ArrayList<>();
        if (CaiEmptyUtils.isNotEmpty(skuNumMap)) {
            for (Map.Entry<String, Integer> entry : skuNumMap.entrySet()) {
                checkedSkuIds.add(entry.getKey());
                // Example: cache {A:2, B:1, C:5} and map {A:3, D:1}: A becomes 3, D is ignored,
                // and B and C are left for the second pass.
                MutableLiveData<Integer> skuLiveData = skuNums.get(entry.getKey());
                if (skuLiveData != null) {
                    if (!(skuLiveData.getValue() != null && skuLiveData.getValue().equals(entry.getValue()))) {
                        skuLiveData.setValue(entry.getValue());
                    }
                }
            }
        }

        // Second pass: every cached SKU missing from skuNumMap gets 0, and a null or empty map
        // zeroes every entry. A missing SKU is also dropped when hasObservers() is false. Dropping
        // must go through the iterator, because removing from skuNums inside this loop would throw
        // ConcurrentModificationException.
        Iterator<Map.Entry<String, MutableLiveData<Integer>>> entries = skuNums.entrySet().iterator();
        // Example continued: B and C are not in checkedSkuIds, so both are set to 0; whichever has
        // no observers is then removed, while A stays at 3.
        boolean isEmpty = checkedSkuIds.isEmpty();
        while (entries.hasNext()) {
            Map.Entry<String, MutableLiveData<Integer>> entry = entries.next();
            MutableLiveData<Integer> skuLiveData = entry.getValue();
            String skuId = entry.getKey();


            if (isEmpty || !checkedSkuIds.contains(skuId)) {
                skuLiveData.setValue(0);
            }

            // A removed SKU is recreated by the next observeCartNum, cacheNum or observeSkuCount
            // call, starting from its fallback, the cached value or no value respectively.
            if (!checkedSkuIds.contains(skuId) && !skuLiveData.hasObservers()) {
                entries.remove();
            }
        }
    }


    /**
     * 计算前检查
     */
    @Override
    public void prePayCheck(List<String> checkedSkuIds, boolean submit, AbsShoppingCart callback) {
        // Nothing is cached; submit is only passed back to the callback.
        Map<String, Object> params = new HashMap<>();
        // The same list reference is both sent in the request and handed back to onPrePayChecked.
        params.put("skuIds", checkedSkuIds);
        ShopApi$Call.prePayCheck(params, new CaiNetCallback<CaiRespV2.BizData<PrePayCheckBean>>() {
            @Override
            public void onSuccess(@NonNull CaiRespV2.BizData<PrePayCheckBean> response) {
                if (callback.isDestroyed()) {
                    return;
                }
                callback.onPrePayChecked(response.getData(), checkedSkuIds, submit);
                callback.onRequestFinished();
            }

            @Override
            public void onFailure(@NonNull CaiException e) {
                if (callback.isDestroyed()) {
                    return;
                }
                // Failures here are not toasted, unlike the quantity and removal paths.
                callback.showError(e);
                callback.onRequestFinished();
            }
        });
    }

    // 统一维护 skuNums 集合
    @Override
    public void cacheNum(String skuId, int num) {
        // Creates the entry on first use, so any SKU written here joins the map that
        // setCheckedStates later reconciles.
        MutableLiveData<Integer> live = skuNums.get(skuId);
        if (live == null) {
            live = new MutableLiveData<>();
            skuNums.put(skuId, live);
        }
        // Notifies observers on every call even when the value is unchanged, unlike
        // setCheckedStates, which skips equal values.
        live.setValue(num);
    }

    @Override
    public void changeSkuNumber(String skuId, int fromNum, int targetNum, AbsShoppingCart callback) {
        // Same as the five-argument changeQuantity with a null shopId.
        changeQuantity(null, skuId, fromNum, targetNum, null, null, "", "", callback);
    }

    @Override
    @Nullable
    public LiveData<Integer> observeCount(String skuId) {
        // Lookup only: returns null for a SKU never cached and creates no entry, unlike
        // observeSkuCount and observeCartNum.
        return skuNums.get(skuId);
    }

    @Override
    @NonNull
    public LiveData<Integer> observeSkuCount(String skuId) {
        // Creates an entry with no value, so getValue() is null until cacheNum or setCheckedStates
        // writes one.
        MutableLiveData<Integer> liveData = skuNums.get(skuId);
        if (liveData == null) {
            liveData = new MutableLiveData<>();
            skuNums.put(skuId, liveData);
        }
        return liveData;
    }

    @Override
    public void increaseCartNum(@Nullable String shopId, @NonNull String skuId, int num, @Nullable String from, @Nullable String fromRequestId, @Nullable String spm, @Nullable String preSpm, AbsShoppingCart callback) {
        // 开启震动时震动反馈
        if (ConfigHelper.isVibrationEnabled()) {
            // Vibration happens only on the increase path, before the request is built.
            RxVibrateTool.vibrate(
                    CaiApp.getInstance(),
                    50
            );
        }
        Map<String, Object> params = new HashMap<>();
        params.put("fromNum", num);
        // Example: num 2 sends fromNum 2 and targetNum 3, caches 3 now, then afterNum on success
        // or 2 on failure.
        int targetNum = num + 1;/*目标数量*/
        params.put("targetNum", targetNum);
        params.put("skuId", skuId);
        if (CaiEmptyUtils.isNotEmpty(from)) {
            params.put("from", from);
        }
        if (CaiEmptyUtils.isNotEmpty(fromRequestId)) {
            params.put("fromRequestId", fromRequestId);
        }
        if (CaiEmptyUtils.isNotEmpty(spm)) {
            params.put("spm", spm);
        }
        if (CaiEmptyUtils.isNotEmpty(preSpm)) {
            params.put("preSpm", preSpm);
        }
        cacheNum(skuId, targetNum);
        ShopApi$Call.changeCartNum(params, new CaiNetCallback<CaiRespV2.BizData<ChangeCartNumBean>>() {
            @Override
            public void onSuccess(@NonNull CaiRespV2.BizData<ChangeCartNumBean> response) {
                refreshCartIndicators();
                ShopCartManager.this.cacheNum(skuId, Math.max(response.getData().getAfterNum(), 0));
                if (callback.isDestroyed()) {
                    return;
                }
                callback.onCartNumIncreased(response.getData(), shopId, skuId);
                callback.onRequestFinished();
            }

            @Override
            public void onFailure(@NonNull CaiException e) {
                // 发生错误时回退到原值
                ShopCartManager.this.cacheNum(skuId, num);
                CaiToast.showShortMessage(e.getMessage());
                if (callback.isDestroyed()) {
                    return;
                }
                callback.showError(e);
                callback.onRequestFinished();
            }
        });
    }

    /**
     * 返回购物车列表数据的可观察对象
     */
    @Override
    public Observable<CaiRespV2.BizData<ShopCartBean>> observeCartList() {
        // Returns the raw list stream; unlike refreshSummary it neither updates skuNums nor calls
        // any AbsShoppingCart method.
        return ShopApi$Call.getCartListObservable();
    }


    /**
     * 全选/取消全选
     */
    @Override
    public void checkAll(boolean checked, AbsShoppingCart callback) {
        Map<String, Object> params = new HashMap<>();
        // No local count or check state changes before the request; only the summary is reloaded
        // after success.
        params.put("checked", checked);
        ShopApi$Call.checkAll(params, new CaiNetCallback<CaiRespV2.BizData<Object>>() {
            @Override
            public void onSuccess(@NonNull CaiRespV2.BizData<Object> response) {
                // Runs before the destroyed check, so the summary refreshes even after the screen
                // closes.
                refreshCart();
                if (callback.isDestroyed()) {
                    return;
                }
                callback.onCheckAllChanged(checked);
                callback.onRequestFinished();
            }

            @Override
            public void onFailure(@NonNull CaiException e) {
                if (callback.isDestroyed()) {
                    return;
                }
                callback.showError(e);
                callback.onRequestFinished();
            }
        });
    }

    /**
     * 复用 decreaseCartNum 逻辑
     */
    @Override
    public void decreaseCartNum(@Nullable String shopId, @NonNull String skuId, int num, AbsShoppingCart callback) {
        // Goes through decreaseCartNum, so the request targets num - 1.
        decreaseCartNum(shopId, skuId, num, null, null, "", "", callback);
    }

    /**
     * 按店铺批量移除商品
     */
    @Override
    public void removeItemsByShop(@NonNull Map<String, List<String>> shops, @Nullable Map<String, Object> extra, @NonNull AbsShoppingCart callback) {
        // Flattens every shop's SKU list into one request; duplicates across shops are kept, and
        // each value list must be non-null for addAll.
        List<String> preSkus = new ArrayList<>();
        for (Map.Entry<String, List<String>> entry : shops.entrySet()) {
            preSkus.addAll(entry.getValue());
        }
        Map<String, Object> params = new HashMap<>();
        params.put("skuIds", preSkus);
        // 附加参数一并提交
        if (CaiEmptyUtils.isNotEmpty(extra)) {
            // putAll overwrites duplicate keys, so an extra entry named skuIds would replace the
            // joined list.
            params.putAll(extra);
        }
        ShopApi$Call.removeCartItems(params, new CaiNetCallback<CaiRespV2.BizData<Object>>() {
            @Override
            public void onSuccess(@NonNull CaiRespV2.BizData<Object> response) {
                // Removal is not optimistic: counts drop to 0 only after the server confirms, and
                // a failure leaves them untouched.
                for (String skuId : preSkus) {
                    ShopCartManager.this.cacheNum(skuId, 0);
                }
                refreshCartIndicators();
                if (callback.isDestroyed()) {
                    return;
                }
                callback.onItemsRemovedByShop(shops);
                callback.onRequestFinished();
            }

            @Override
            public void onFailure(@NonNull CaiException e) {
                CaiToast.showShortMessage(e.getMessage());
                if (callback.isDestroyed()) {
                    return;
                }
                callback.showError(e);
                callback.onRequestFinished();
            }
        });
    }

    /**
     * 内部维护的购物车总数
     */
    @Override
    public int getCartCount() {
        // The summary is null before the first successful load and after a refreshCart failure.
        if (cartSummary.getValue() == null) {
            return 0;
        }
        // The count comes from the server summary, not from summing skuNums.
        return cartSummary.getValue().getGoodsNum();
    }

    /**
     * 观察购物车汇总数据
     */
    @Override
    @NonNull
    public LiveData<CartSummaryBean> observeSummary() {
        // Exposes the same LiveData that refreshCart and loadCart write.
        return cartSummary;
    }

    @Override
    public void refreshSummary(AbsShoppingCart callback) {
        // Fetches the full cart list rather than the summary, so this updates per-SKU counts but
        // not cartSummary.
        ShopApi$Call.getCartList(new CaiNetCallback<CaiRespV2.BizData<ShopCartBean>>() {
            @Override
            public void onSuccess(@NonNull CaiRespV2.BizData<ShopCartBean> response) {
                if (response.getData() != null) {
                    Map<String, Integer> skuMap = new HashMap<>();
                    List<GroupShopBean> shopList = response.getData().getGroups();
                    if (CaiEmptyUtils.isNotEmpty(shopList)) {
                        for (GroupShopBean groupShopBean : shopList) {
                            if (CaiEmptyUtils.isNotEmpty(groupShopBean.getSkuList())) {
                                List<SkuBean> skuList = groupShopBean.getSkuList();
                                for (SkuBean skuBean : skuList) {
                                    // A skuId present in several groups keeps the count from the
                                    // last group iterated.
                                    skuMap.put(skuBean.getSkuId(), skuBean.getCartGoodsNum());
                                }
                            }
                        }
                    }
                    // A non-null list with no groups still reaches setCheckedStates with an empty
                    // map, which zeroes every cached SKU.
                    ShopCartManager.getInstance().setCheckedStates(skuMap);
                }
                // When getData() is null the cache is left alone, but onCartLoaded still receives
                // null.
                if (callback.isDestroyed()) {
                    return;
                }
                callback.onCartLoaded(response.getData());
                callback.onRequestFinished();
            }

            @Override
            public void onFailure(@NonNull CaiException e) {
                if (callback.isDestroyed()) {
                    return;
                }
                // Here onRequestFinished runs before the error callback, the reverse of the other
                // failure paths, and nothing is toasted.
                callback.onRequestFinished();
                callback.onCartError(e);
            }
        });
    }

    @Override
    public void decreaseCartNum(String skuId, int num, AbsShoppingCart callback) {
        // Requests num - 1 through decreaseCartNum.
        decreaseCartNum(null, skuId, num, null, null, "", "", callback);
    }

    /**
     * 批量移除商品
     */
    @Override
    public void removeItems(@Nullable String shopId, @NonNull List<String> skuIds, boolean validItems, @Nullable Map<String, Object> extra, @NonNull AbsShoppingCart callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("skuIds", skuIds);
        // extra is merged last, so an extra key named skuIds overrides skuIds.
        if (CaiEmptyUtils.isNotEmpty(extra)) {
            params.putAll(extra);
        }
        ShopApi$Call.removeCartItems(params, new CaiNetCallback<CaiRespV2.BizData<Object>>() {
            @Override
            public void onSuccess(@NonNull CaiRespV2.BizData<Object> response) {
                // validItems is not sent to the server; it is only echoed to onItemsRemoved.
                for (String skuId : skuIds) {
                    // As in removeItemsByShop, counts are zeroed only after success and before the
                    // indicator refresh.
                    ShopCartManager.this.cacheNum(skuId, 0);
                }
                refreshCartIndicators();
                if (callback.isDestroyed()) {
                    return;
                }
                callback.onItemsRemoved(shopId, skuIds, validItems);
                callback.onRequestFinished();
            }

            @Override
            public void onFailure(@NonNull CaiException e) {
                CaiToast.showShortMessage(e.getMessage());
                if (callback.isDestroyed()) {
                    return;
                }
                callback.showError(e);
                callback.onRequestFinished();
            }
        });
    }

    /**
     * 数量加一 (按SKU，带埋点参数)
     */
    @Override
    public void increaseCartNum(String skuId, int num, @Nullable String from, @Nullable String fromRequestId, @Nullable String spm, @Nullable String preSpm, AbsShoppingCart callback) {
        // Forwards to increaseCartNum, passing the tracking fields through.
        increaseCartNum(null, skuId, num, from, fromRequestId, spm, preSpm, callback);
    }
}
