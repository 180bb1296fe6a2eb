/*
 * Keeps the cart counts shown in a BaseQuickAdapter list in step with ShopCartManager's per-SKU
 * LiveData. bindHolder reuses or creates one GoodsCartNumObserver per SKU id, points it at the
 * current holder, subscribes it with the lifecycle owner and applies the current value at once.
 * Each change writes the count into the item through BeanFormat and then tells
 * OnCartNumUpdateListener. unbindHolder detaches that observer again. The static sync helpers read
 * the current count for several bean types and write it back into the bean, so a bean can start
 * out with the cart's value.
 */
package com.bravinex.cyhshop.ui.goods;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.bean.response.GoodsDetailBean2;
import com.bravinex.cyhshop.bean.response.ReCommendedProductList;
import com.bravinex.cyhshop.bean.response.V3.GoodDetail3Bean;
import com.bravinex.cyhshop.ui.buy.shopManager.ShopCartManager;
import com.bravinex.cyhshop.ui.main.bean.HomeAdvertProductList;
import com.bravinex.mobile.caicommonkit.core.util.CaiArrayUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiNumUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Data is the adapter's item type; BeanFormat supplies how to read the SKU id and count from a
 * Data item and how to write the count back.
 */
public class GoodsNumStepperHelper<Data> {

    private final LifecycleOwner lifecycleOwner;
    private final BeanFormat<Data> format;
    private final OnCartNumUpdateListener<Data> listener;
    /**
     * Maps a SKU id to one observer shared by every row showing that SKU; nothing in this class
     * removes entries, and unbindHolder only detaches them from LiveData.
     */
    private final Map<String, GoodsCartNumObserver<Data>> observers = new HashMap<>(16);

    private GoodsNumStepperHelper(LifecycleOwner lifecycleOwner, BeanFormat<Data> format,
                                  OnCartNumUpdateListener<Data> listener) {
        this.lifecycleOwner = lifecycleOwner;
        this.format = format;
        this.listener = listener;
    }

    public static <T> GoodsNumStepperHelper<T>
    create(@NonNull LifecycleOwner lifecycleOwner, @NonNull BeanFormat<T> format,
           @NonNull OnCartNumUpdateListener<T> listener) {
        return new GoodsNumStepperHelper<>(lifecycleOwner, format, listener);
    }

    /**
     * Subscribes with the bean's own count as the initial value and reads the current value,
     * treating null as 0, then stores that result in the bean and returns it.
     */
    public static int getCartNum(GoodsDetailBean2.SkuListBean bean) {
        LiveData<Integer> liveData = ShopCartManager.getInstance()
            .observeCartNum(bean.getSkuId(), bean.getCartGoodsNum());
        int cartNum = CaiNumUtils.toIntOrDefault(liveData.getValue(), 0);
        bean.setCartGoodsNum(cartNum);
        return cartNum;
    }

    /**
     * Same as getCartNum, but keyed by getNewSkuId for recommended products.
     */
    public static int syncRecommendCartNum(ReCommendedProductList bean) {
        LiveData<Integer> liveData = ShopCartManager.getInstance()
            .observeCartNum(bean.getNewSkuId(), bean.getCartGoodsNum());
        int cartNum = CaiNumUtils.toIntOrDefault(liveData.getValue(), 0);
        bean.setCartGoodsNum(cartNum);
        return cartNum;
    }

    /**
     * Same as getCartNum for the SKU list bean type, keyed by getSkuId.
     */
    public static int syncSkuListCartNum(GoodDetail3Bean.SkuList bean) {
        LiveData<Integer> liveData = ShopCartManager.getInstance()
            .observeCartNum(bean.getSkuId(), bean.getCartGoodsNum());
        int cartNum = CaiNumUtils.toIntOrDefault(liveData.getValue(), 0);
        bean.setCartGoodsNum(cartNum);
        return cartNum;
    }

    /**
     * Same as getCartNum for advert records, keyed by getNewSkuId.
     */
    public static int syncAdvertCartNum(HomeAdvertProductList.Records bean) {
        LiveData<Integer> liveData = ShopCartManager.getInstance()
                .observeCartNum(bean.getNewSkuId(), bean.getCartGoodsNum());
        int cartNum = CaiNumUtils.toIntOrDefault(liveData.getValue(), 0);
        bean.setCartGoodsNum(cartNum);
        return cartNum;
    }

    /**
     * Reads the count through observeSkuCount without writing to any bean; null becomes 0.
     */
    public static int getCartNumBySkuId(String skuId) {
        LiveData<Integer> liveData = ShopCartManager.getInstance()
            .observeSkuCount(skuId);
        return CaiNumUtils.toIntOrDefault(liveData.getValue(), 0);
    }

    public void bindHolder(@NonNull BaseQuickAdapter<Data, ? extends BaseViewHolder> adapter,
                           @NonNull BaseViewHolder holder) {
        // Converts the layout position to a data index by subtracting the header rows; with 1
        // header, layout position 3 is item 2, and anything outside the data range is skipped.
        int itemPosition = holder.getLayoutPosition() - adapter.getHeaderLayoutCount();
        if (itemPosition < 0 || itemPosition > adapter.getData().size() - 1) {
            return;
        }

        // 头部、底部、空布局、加载更多布局的类型
        if (CaiArrayUtils.contains(new int[]{BaseQuickAdapter.HEADER_VIEW, BaseQuickAdapter.FOOTER_VIEW, BaseQuickAdapter.EMPTY_VIEW, BaseQuickAdapter.LOAD_MORE_VIEW},
                holder.getItemViewType())) {
            return;
        }

        Data bean = adapter.getItem(itemPosition);
        String skuId = format.getSkuId(bean);
        int dataCartNum = format.getCartNum(bean);

        // Because getSkuId may return null and a HashMap accepts a null key, all rows without a
        // SKU id share a single observer.
        GoodsCartNumObserver<Data> cartNumObserver = observers.get(skuId);
        if (cartNumObserver == null) {
            cartNumObserver = new GoodsCartNumObserver<>(this, adapter);
            observers.put(skuId, cartNumObserver);
        }
        // The shared observer follows only the holder bound most recently, so when two visible
        // rows show the same SKU, only the last bound one gets updates.
        cartNumObserver.setHolder(holder);

        /**
         * 1. 优先使用后台返回的字段
         * 2. 如果无，请调用下方静态方法同步初始化
         *
         * @see #getCartNum(GoodsDetailBean2.SkuListBean)
         * @see #syncRecommendCartNum(ReCommendedProductList)
         * @see #syncSkuListCartNum(GoodDetail3Bean.SkuList)
         * @see #syncAdvertCartNum(HomeAdvertProductList.Records)
         */
        LiveData<Integer> liveData = ShopCartManager.getInstance()
            .observeCartNum(skuId, dataCartNum);
        // LiveData ignores a repeat observe call with the same observer and owner, so rebinding a
        // row for a known SKU does not register it twice.
        liveData.observe(lifecycleOwner, cartNumObserver);
        /**
         * 立即应用一次当前数量
         */
        cartNumObserver.onChanged(liveData.getValue());
    }

    public void unbindHolder(@NonNull BaseQuickAdapter<Data, ? extends BaseViewHolder> adapter,
                             @NonNull BaseViewHolder holder) {
        int itemPosition = holder.getLayoutPosition() - adapter.getHeaderLayoutCount();
        if (itemPosition < 0 || itemPosition > adapter.getData().size() - 1) {
            return;
        }
        // 头部、底部、空布局、加载更多布局的类型
        if (CaiArrayUtils.contains(new int[]{BaseQuickAdapter.HEADER_VIEW, BaseQuickAdapter.FOOTER_VIEW, BaseQuickAdapter.EMPTY_VIEW, BaseQuickAdapter.LOAD_MORE_VIEW},
                holder.getItemViewType())) {
            return;
        }

        // Prefers the item stored as a tag on the row view and falls back to the adapter item at
        // the computed index.
        Data bean = (Data) holder.itemView.getTag(R.id.tag_item_view_data);
        if (bean == null) {
            bean = adapter.getItem(itemPosition);
        }
        String skuId = format.getSkuId(bean);
        // Looks the data up with observeCount rather than observeCartNum; when there is none, or
        // no observer is known for the SKU, there is nothing to detach.
        LiveData<Integer> liveData = ShopCartManager.getInstance().observeCount(skuId);
        if (liveData == null) {
            return;
        }
        GoodsCartNumObserver<Data> cartNumObserver = observers.get(skuId);
        if (cartNumObserver == null) {
            return;
        }
        // Detaching the shared observer stops updates for every row showing this SKU, not just the
        // unbound row.
        liveData.removeObserver(cartNumObserver);
    }

    /**
     * Lets the helper read the SKU id and count from any item type and write an updated count
     * back.
     */
    public interface BeanFormat<T> {
        int getCartNum(T bean);

        @Nullable
        String getSkuId(T bean);

        void setCartNum(T bean, int num);
    }

    /**
     * Receives each applied count together with the holder and item, after the item already holds
     * that count.
     */
    public interface OnCartNumUpdateListener<T> {
        void onCartNumUpdate(BaseViewHolder holder, T bean, int num);
    }

    /**
     * Observes one SKU's count and pushes it into whichever holder was set most recently through
     * setHolder.
     */
    public static class GoodsCartNumObserver<T> implements Observer<Integer> {

        private final GoodsNumStepperHelper<T> helper;
        private final BaseQuickAdapter<T, ?> adapter;
        private BaseViewHolder holder;

        GoodsCartNumObserver(GoodsNumStepperHelper<T> helper, BaseQuickAdapter<T, ?> adapter) {
            this.helper = helper;
            this.adapter = adapter;
        }

        void setHolder(BaseViewHolder holder) {
            this.holder = holder;
        }

        @Override
        public void onChanged(Integer cartNum) {
            // Uses getBindingAdapterPosition, which is -1 for a holder no longer bound, so the
            // range check skips stale holders.
            int itemPosition = holder.getBindingAdapterPosition() - adapter.getHeaderLayoutCount();
            if (itemPosition < 0 || itemPosition > adapter.getData().size() - 1) {
                return;
            }

            T bean = adapter.getItem(itemPosition);
            // A null count from LiveData is treated as 0.
            int num = CaiNumUtils.toIntOrDefault(cartNum, 0);

            // The count is written into the item before the listener runs, so the listener sees
            // the updated item.
            helper.format.setCartNum(bean, num);
            helper.listener.onCartNumUpdate(holder, bean, num);
        }
    }
}
