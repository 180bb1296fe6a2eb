/*
 * Copies the routing extras of the launching Intent into the matching fields of a
 * GoodsDetailActivity. Each of the thirteen string keys is read the same way: with no extras
 * Bundle, or with the key absent, the field keeps the value it already holds. That value is the
 * field's initializer on first launch, or the previous launch's value when the activity injects
 * again for a new Intent.
 */
package com.bravinex.cyhshop.ui.goods.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * ARouter calls this injector when the activity calls ARouter.getInstance().inject(this), which it
 * does in initListeners and in onNewIntent.
 */
public class GoodsDetailActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    /**
     * The target must be a GoodsDetailActivity, or the cast throws ClassCastException. getIntent()
     * is read on every line, so an Intent replaced beforehand by setIntent is the one that is
     * copied.
     */
    @Override public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GoodsDetailActivity substitute = (GoodsDetailActivity)target;
    // Bundle.getString(key, default) returns the default when the key has no mapping or maps to
    // null. For example, an Intent without "itemId" leaves mItemId as "" on first launch.
    substitute.mItemId = substitute.getIntent().getExtras() == null ? substitute.mItemId : substitute.getIntent().getExtras().getString("itemId", substitute.mItemId);
    substitute.mSkuId = substitute.getIntent().getExtras() == null ? substitute.mSkuId : substitute.getIntent().getExtras().getString("skuId", substitute.mSkuId);
    substitute.mSpecId = substitute.getIntent().getExtras() == null ? substitute.mSpecId : substitute.getIntent().getExtras().getString("specId", substitute.mSpecId);
    substitute.mFromRequestId = substitute.getIntent().getExtras() == null ? substitute.mFromRequestId : substitute.getIntent().getExtras().getString("fromRequestId", substitute.mFromRequestId);
    // navigateTo puts jumpSource under this key as well as under "jumpSource", so both fields get
    // the same value on that path.
    substitute.mSourceModule = substitute.getIntent().getExtras() == null ? substitute.mSourceModule : substitute.getIntent().getExtras().getString("sourceModule", substitute.mSourceModule);
    substitute.mSourceModuleID = substitute.getIntent().getExtras() == null ? substitute.mSourceModuleID : substitute.getIntent().getExtras().getString("sourceModuleID", substitute.mSourceModuleID);
    substitute.mItemOrder = substitute.getIntent().getExtras() == null ? substitute.mItemOrder : substitute.getIntent().getExtras().getString("itemOrder", substitute.mItemOrder);
    substitute.mSortingRules = substitute.getIntent().getExtras() == null ? substitute.mSortingRules : substitute.getIntent().getExtras().getString("sortingRules", substitute.mSortingRules);
    substitute.mSearchKeywords = substitute.getIntent().getExtras() == null ? substitute.mSearchKeywords : substitute.getIntent().getExtras().getString("searchKeywords", substitute.mSearchKeywords);
    substitute.mFlashSaleStatus = substitute.getIntent().getExtras() == null ? substitute.mFlashSaleStatus : substitute.getIntent().getExtras().getString("flashSaleStatus", substitute.mFlashSaleStatus);
    substitute.paymentSuccessfulOrderID = substitute.getIntent().getExtras() == null ? substitute.paymentSuccessfulOrderID : substitute.getIntent().getExtras().getString("paymentSuccessfulOrderID", substitute.paymentSuccessfulOrderID);
    substitute.mPreSpm = substitute.getIntent().getExtras() == null ? substitute.mPreSpm : substitute.getIntent().getExtras().getString("preSpm", substitute.mPreSpm);
    substitute.mJumpSource = substitute.getIntent().getExtras() == null ? substitute.mJumpSource : substitute.getIntent().getExtras().getString("jumpSource", substitute.mJumpSource);
  }
}
