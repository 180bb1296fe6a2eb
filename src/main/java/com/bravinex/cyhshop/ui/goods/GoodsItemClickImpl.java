/*
 * Turns taps on a goods list row into cart actions and navigation: adding, opening the detail
 * screen, typing a quantity and decreasing. Each cart action first checks the login state and
 * opens the login screen instead when logged out. Cart changes go through the ShopCartManager
 * singleton with an AbsShoppingCart callback tied to lifecycleOwner, which shows any error as a
 * toast. The add and decrease paths share static click timestamps, so the 300 ms guard spans every
 * instance of this class. afterAdd, afterMinus and afterImport are empty hooks that subclasses can
 * override to react with the expected new count.
 */
package com.bravinex.cyhshop.ui.goods;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.bravinex.baselib.bean.event.ShoppingCartAnim;
import com.bravinex.baselib.dialog.YCLoadingDialog;
import com.bravinex.cyhshop.Event;
import com.bravinex.cyhshop.dialog.ImportNumDialog;
import com.bravinex.cyhshop.ui.buy.shopManager.AbsShoppingCart;
import com.bravinex.cyhshop.ui.buy.shopManager.ShopCartManager;
import com.bravinex.cyhshop.ui.goods.adapter.GoodsListAdapter;
import com.bravinex.cyhshop.ui.goods.bean.GoodsBean2;
import com.bravinex.cyhshop.ui.goods.detail.GoodsDetailActivity;
import com.bravinex.cyhshop.ui.login.index.LoginActivity;
import com.bravinex.cyhshop.utils.UserUtils;
import com.bravinex.cyhshop.view.NumStepperView;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;
import com.bravinex.mobile.caicommonkit.core.asm.MethodThrottle;
import com.bravinex.mobile.caicommonkit.core.compat.CaiToast;
import com.bravinex.mobile.caicommonkit.core.util.CaiEmptyUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiNumUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商品点击事件的实现
 */
public class GoodsItemClickImpl implements GoodsListAdapter.OnGoodsClickListener {
    /**
     * 点击跳转(点到item时)
     */
    private final Context context;
    /**
     * 订阅通知
     */
    private final LifecycleOwner lifecycleOwner;

    /**
     * context is used for the login screen, the dialogs and detail navigation; lifecycleOwner is
     * handed to every AbsShoppingCart callback this class creates.
     */
    public GoodsItemClickImpl(Context context, LifecycleOwner lifecycleOwner) {
        this.context = context;
        this.lifecycleOwner = lifecycleOwner;
    }

    /**
     * 减少
     */
    private static long lastMinusClickTime=300l;
    /**
     * 增加
     */
    private static long lastAddClickTime=300l;

    /**
     * Adds to the cart, plays the fly-to-cart animation and then calls afterAdd with num + 1; for
     * example, a stepper showing 2 reports 3 to the hook.
     */
    @Override
    @MethodThrottle(300)
    public void onAddCart(NumStepperView stepperView, int num, boolean isDisable,
                          GoodsBean2 goodsBean, GoodsBean2.SkuListBean skuBean, View startView, ImageView
                                  endView,
                          String trackAction, String trackLabel, @Nullable String trackExtra, int
                                  position) {
        // Ignores a tap that comes within 300 ms of the last accepted one; for example, a tap
        // accepted at t=1000 blocks one at t=1250 but lets one at t=1300 through.
        if (System.currentTimeMillis()-lastAddClickTime<300){
            return;
        }
        // The timestamp is stored before the login check, so a tap that only opens the login
        // screen still starts the 300 ms window.
        lastAddClickTime = System.currentTimeMillis();;
        if (!UserUtils.isLoggedIn()) {
            LoginActivity.startDebounced(context);
            return;
        }

        /**
         * 加入购物车
         */
        ShopCartManager.getInstance().increaseCartNum(skuBean.getSkuId(), num ,trackAction, trackLabel,
                goodsBean.getSpm(), trackExtra, new AbsShoppingCart(lifecycleOwner) {
                    @Override
                    public void showError(CaiException e) {
                        CaiToast.showShortMessage(e.getMessage());
                    }
                });
        /**
         * 播放动画
         */
        playCartAnim(startView, endView);
        // afterAdd runs as soon as increaseCartNum returns, not from the callback, so the hook
        // gets the expected count rather than a confirmed one.
        afterAdd(skuBean, position, num + 1);

    }

    /**
     * skuBean may be null, and then an empty SKU id is passed. goodsBean must not be null.
     */
    @Override
    public void onItemClick(GoodsBean2 goodsBean, GoodsBean2.SkuListBean skuBean, String
            sourceScreen, String trackCategory, String trackSubCategory, String trackPosition, String trackAction, String trackLabel) {
        String defaultSkuId = skuBean == null ? "" : skuBean.getSkuId();
        // The item id is turned into text with String.valueOf, and the goods' spm value is passed
        // as the last argument.
        GoodsDetailActivity.navigateTo(context, String.valueOf(goodsBean.getItemId()),
                defaultSkuId, "", sourceScreen, trackCategory , trackSubCategory , trackPosition , trackAction ,trackLabel,"",
                "",goodsBean.getSpm());
    }


    /**
     * Opens a number dialog prefilled with num. Only the exact text "0" takes the removeItems
     * branch; "00" goes to changeQuantity.
     */
    @Override
    public void onStepperTap(NumStepperView stepperView, int num, GoodsBean2 goodsBean,
                             GoodsBean2.SkuListBean skuBean, String trackAction, String trackLabel,
                             @Nullable String trackExtra, int position) {
        // Unlike add and decrease, this path has no 300 ms guard; only the login check stands
        // before the dialog.
        if (!UserUtils.isLoggedIn()) {
            LoginActivity.startDebounced(this.context);
            return;
        }

        // The dialog opens prefilled with the current count num.
        ImportNumDialog dialog = new ImportNumDialog(context, "请输入所需数量", "请输入", num);
        dialog.setOnNumConfirmListener(new ImportNumDialog.OnNumConfirmListener() {
            @Override
            public void onConfirm(String inputNum) {
                // The loading dialog is shown before either request and is closed only from the
                // callback's onRequestFinished.
                YCLoadingDialog loading = new YCLoadingDialog(context);
                loading.show();
                // A single callback serves both the removeItems and the changeQuantity branch, so
                // both dismiss the same loading dialog.
                AbsShoppingCart callback = new AbsShoppingCart(lifecycleOwner) {
                    @Override
                    public void onRequestFinished() {
                        loading.dismissLoading();
                    }

                    @Override
                    public void showError(CaiException e) {
                        CaiToast.showShortMessage(e.getMessage());
                    }
                };
                if (inputNum.equals("0")) {
                    /**
                     * 输入数量为0
                     */
                    List<String> skuIdList = new ArrayList<>();
                    skuIdList.add(skuBean.getSkuId());
                    // The props map gets spm and preSpm (taken from trackExtra) only when they are
                    // non-empty, so blank values never become keys.
                    Map<String, Object> propsBean = new HashMap<>();
                    if (CaiEmptyUtils.isNotEmpty(goodsBean.getSpm())) {
                        propsBean.put("spm",goodsBean.getSpm());
                    }
                    if (CaiEmptyUtils.isNotEmpty(trackExtra)) {
                        propsBean.put("preSpm",trackExtra);
                    }
                    ShopCartManager.getInstance().removeItems(null, skuIdList, true, propsBean, callback);
                } else {
                    /**
                     * 修改为输入的数量
                     */
                    int goodsNum = CaiNumUtils.toIntOrDefault(inputNum, Integer.MAX_VALUE);
                    // The parsed count, or the Integer.MAX_VALUE fallback given to toIntOrDefault,
                    // goes to afterImport before changeQuantity is sent; changeQuantity receives
                    // both the old num and this new count.
                    afterImport(skuBean, position, goodsNum);
                    ShopCartManager.getInstance().changeQuantity(null, skuBean.getSkuId(), num,
                            goodsNum, trackAction, trackLabel, goodsBean.getSpm(), trackExtra, callback);
                }
            }
        });
        // The confirm listener is attached before show, so the first confirm already reaches it.
        dialog.show();
    }


    /**
     * Decreases the count by one step: it shows a loading dialog until the request finishes and
     * then calls afterMinus with num - 1, so 1 becomes 0.
     */
    @Override
    @MethodThrottle(300)
    public void onStepperChanged(NumStepperView stepperView, int num, boolean isDisable,
                                 GoodsBean2 goodsBean, GoodsBean2.SkuListBean skuBean,
                                 String trackAction, String trackLabel, @Nullable String trackExtra, int position) {
        // Uses a timestamp separate from the add path, so an add and a decrease within 300 ms of
        // each other do not block one another.
        if (System.currentTimeMillis()-lastMinusClickTime<300){
            return;
        }
        lastMinusClickTime = System.currentTimeMillis();;
        if (!UserUtils.isLoggedIn()) {
            LoginActivity.startDebounced(context);
            return;
        }
        YCLoadingDialog loading = new YCLoadingDialog(context);
        loading.show();
        ShopCartManager.getInstance().decreaseCartNum(null, skuBean.getSkuId(), num, trackAction,
                trackLabel, goodsBean.getSpm(), trackExtra, new AbsShoppingCart(lifecycleOwner) {
            @Override
            public void onRequestFinished() {
                loading.dismissLoading();
            }

            @Override
            public void showError(CaiException e) {
                CaiToast.showShortMessage(e.getMessage());
            }

        });
        afterMinus(skuBean, position, num - 1);

    }


    /**
     * 播放购物车动画
     */
    protected void playCartAnim(View carView, ImageView targetView) {
        // Only the target view feeds the animation object, which is posted as the
        // START_SHOPPING_CART_ANIM event for whatever subscriber plays it.
        ShoppingCartAnim anim = ShoppingCartAnim.create(targetView);
        Event.of("START_SHOPPING_CART_ANIM", anim).post();
    }

    /**
     * 减少数量后回调
     */
    public void afterMinus(GoodsBean2.SkuListBean item, int position, int num) {

    }

    /**
     * 增加数量后回调
     */
    public void afterAdd(GoodsBean2.SkuListBean item, int position, int num) {
    }

    /**
     * 导入数量后回调
     */
    public void afterImport(GoodsBean2.SkuListBean item, int position, int num) {
    }


}
