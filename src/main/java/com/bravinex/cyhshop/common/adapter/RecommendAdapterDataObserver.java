/*
 * Rescans a RecommendProductAdapter's whole list after any data change and reports the result to
 * one IRecommendObserver. It reports whether submit can be enabled and whether any SKU is checked.
 * It then reports either that the list holds nothing, or whether the cart part is empty. Every
 * range callback collapses to the same full rescan, so positions and counts are ignored. Nothing
 * is reported while no observer is set.
 */
package com.bravinex.cyhshop.common.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.bravinex.cyhshop.bean.response.BaseRecommend;
import com.bravinex.cyhshop.bean.response.GroupShopBean;
import com.bravinex.cyhshop.bean.response.ReCommendedProductList;
import com.bravinex.cyhshop.bean.response.SkuBean;
import com.bravinex.cyhshop.entry.GroupInvalidShopEntry;
import com.bravinex.mobile.caicommonkit.core.util.CaiEmptyUtils;

import java.util.List;

public class RecommendAdapterDataObserver extends RecyclerView.AdapterDataObserver {

    private RecommendProductAdapter adapter;
    private IRecommendObserver observer;

    /**
     * The constructor does not register this observer with the adapter, so the caller must
     * register it before any callback arrives.
     */
    public RecommendAdapterDataObserver(RecommendProductAdapter adapter) {
        this.adapter = adapter;

    }

    @Override
    public void onChanged() {
        updateState();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        onChanged();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        onChanged();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        onChanged();
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        onChanged();
    }

    /**
     * For each update, updateState fires either onNoRecommendData or onCartEmptyChanged, never
     * both.
     */
    public interface IRecommendObserver {
        void onCanSubmitChanged(boolean canSubmit);

        void onNoRecommendData();

        void onCartEmptyChanged(boolean cartEmpty);

        void onAnyCheckedChanged(boolean anyChecked);
    }

    public void setObserver(IRecommendObserver observer) {
        this.observer = observer;
    }

    private void updateState() {

        // 流程：① 提交按钮可用状态——判断是否存在商品且已全部勾选。
        // ② 已选中态——判断是否存在任一商品处于勾选状态。
        // ③ 数据展示状态——判断是否仍有推荐商品、有效商品或失效商品。
        List<BaseRecommend> dataList = adapter.getData();
        // 标识：商品列表存在性。
        boolean hasSkuList = false;
        // 标识：是否包含失效店铺。
        boolean hasInvSkuList = false;
        // 标识：是否包含推荐商品。
        boolean hasReSkuList = false;
        // 标识：提交按钮是否可用。
        boolean canSubmit = true;
        // This scan stops completely at the first unchecked SKU, so flags for later entries keep
        // their current values. By then hasSkuList is already true, so the no-data branch cannot
        // be taken.
        out:
        for (BaseRecommend baseRecommend : dataList) {
            if (baseRecommend instanceof GroupShopBean) {
                List<SkuBean> skuList = ((GroupShopBean) baseRecommend).getSkuList();
                if (CaiEmptyUtils.isNotEmpty(skuList)) {
                    hasSkuList = true;
                    for (SkuBean sku : skuList) {
                        if (!sku.isChecked()) {
                            // 发现未勾选商品即停止遍历
                            canSubmit = false;
                            break out;
                        }
                    }
                }
            }
            // Once any of the three flags is true, later entries no longer update the invalid-shop
            // or recommendation flags.
            if (!hasSkuList && !hasInvSkuList && !hasReSkuList) {
                if (baseRecommend instanceof GroupInvalidShopEntry
                        && CaiEmptyUtils.isNotEmpty(((GroupInvalidShopEntry) baseRecommend).getSkuList())) {
                    hasInvSkuList = true;
                }
                if (baseRecommend instanceof ReCommendedProductList) {
                    hasReSkuList = true;
                }
            }
        }
        // 已选中：任一商品被选中，则为 true。
        boolean canCheck = false;
        // A second pass is needed because the first may stop at an unchecked SKU before reaching a
        // checked one. For a shop with [checked, unchecked], canSubmit ends false and canCheck
        // true.
        out:
        for (BaseRecommend baseRecommend : adapter.getData()) {
            if (baseRecommend instanceof GroupShopBean) {
                List<SkuBean> skuList = ((GroupShopBean) baseRecommend).getSkuList();
                if (skuList == null) {
                    continue;
                }
                for (SkuBean sku : skuList) {
                    if (sku.isChecked()) {
                        canCheck = true;
                        break out;
                    }
                }
            }
        }
        // 回调：提交按钮是否可用变化。
        if (this.observer != null) {
            // canSubmit starts true, so the hasSkuList term keeps a list without shop SKUs from
            // reporting submittable. A list with only recommendations reports false.
            this.observer.onCanSubmitChanged(canSubmit && hasSkuList);
        }
        // 回调：已选中状态变化。
        if (this.observer != null) {
            this.observer.onAnyCheckedChanged(canCheck);
        }
        // 回调：无任何数据。
        if (this.observer != null && !hasReSkuList && !hasSkuList && !hasInvSkuList) {
            // This fires for an empty list, or for one holding only shops and invalid shops whose
            // SKU lists are empty or null.
            this.observer.onNoRecommendData();
            // Returning here skips onCartEmptyChanged when nothing is left.
            return;
        }
        // 回调：有效状态变化，无有效及失效商品时为 true。
        if (this.observer != null) {
            // Example: a list holding only recommendations reports cartEmpty = true.
            this.observer.onCartEmptyChanged(!hasSkuList && !hasInvSkuList);
        }
    }
}
