/*
 * Renders one row per SKU of a product with its spec, prices, deposit, labels, extra rows and a
 * cart control, and forwards taps on that control to a listener set by the owner. Cart quantity
 * handling is split off. The constructor hands GoodsNumStepperHelper a BeanFormat that reads and
 * writes each SKU's cart count and id, and registers this adapter as its update listener. convert
 * binds each holder to that helper and onViewRecycled unbinds it. onCartNumUpdate is where a row
 * switches between the add-cart icon, the stepper and the out-of-stock text.
 */
package com.bravinex.cyhshop.ui.goods.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravinex.baselib.utils.UIUtils;
import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.common.adapter.LabelAdapter2;
import com.bravinex.cyhshop.ui.goods.GoodsNumStepperHelper;
import com.bravinex.cyhshop.ui.goods.bean.GoodsBean2;
import com.bravinex.cyhshop.utils.SpanUtils;
import com.bravinex.cyhshop.view.NumStepperView;
import com.bravinex.mobile.caicommonkit.core.util.CaiEmptyUtils;
import com.bravinex.mobile.caicommonkit.ui.view.CaiLineItemDecoration;

import java.util.List;

public class GoodsSpecAdapter extends BaseQuickAdapter<GoodsBean2.SkuListBean, BaseViewHolder> implements GoodsNumStepperHelper.OnCartNumUpdateListener<GoodsBean2.SkuListBean> {
    /**
     * Shared by all rows of this adapter and created once in the constructor.
     */
    private final GoodsNumStepperHelper<GoodsBean2.SkuListBean> stepperHelper;
    private final int itemPosition;

    /**
     * itemPosition plays no part in rendering. It is only handed back, unchanged, through every
     * ctrlListener callback.
     */
    public GoodsSpecAdapter(LifecycleOwner owner, @Nullable List<GoodsBean2.SkuListBean> data, int itemPosition) {
        super(R.layout.item_classify_spec, data);
        this.itemPosition = itemPosition;

        //初始化辅助类
        stepperHelper = GoodsNumStepperHelper.create(
                owner,
                new GoodsNumStepperHelper.BeanFormat<GoodsBean2.SkuListBean>() {
                    // The format lets the helper work on SkuListBean without knowing its fields:
                    // it reads the cart count and SKU id, and setCartNum writes a new count back
                    // into the bean itself.
                    @Override
                    public int getCartNum(GoodsBean2.SkuListBean item) {
                        return item.getCartGoodsNum();
                    }

                    @Override
                    public String getSkuId(GoodsBean2.SkuListBean item) {
                        return item.getSkuId();
                    }

                    @Override
                    public void setCartNum(GoodsBean2.SkuListBean item, int num) {
                        item.setCartGoodsNum(num);
                    }
                },
                this
        );
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, GoodsBean2.SkuListBean item) {
        // Registers this holder with the helper on every bind; this is paired with unbindHolder in
        // onViewRecycled below.
        stepperHelper.bindHolder(this, helper);
        // Stores the bound SKU on the row view under tag_item_view_data, so it can be read back
        // from the view alone.
        helper.itemView.setTag(R.id.tag_item_view_data, item);

        // Labels count only when the list is non-null and has entries. These two flags hide the
        // nested lists here and decide below whether to fill them.
        boolean showSkuTags = item.getSkuLabels() != null && !item.getSkuLabels().isEmpty();
        boolean showDynamicRows = CaiEmptyUtils.isNotEmpty(item.getDynamicRows());

        // 基本信息
        helper
                .setGone(R.id.tv_base_unit, false)
                .setGone(R.id.tv_spec, false)
                .setText(R.id.tv_base_unit, item.getSpec())
                .setText(R.id.tv_spec, item.getSaleUnitPrice())
                .setTextColorRes(R.id.tv_goods_price, R.color.color_fe3031)
                .setGone(R.id.rv_tags, !showSkuTags)
                .setGone(R.id.dynamic_rcl, !showDynamicRows)
                .setGone(R.id.tv_deposit, item.getWrappage() == null);
        // Price and deposit text come from SpanUtils; the deposit view was already hidden above
        // when getWrappage() is null.
        SpanUtils.setRichTextWithLabel((TextView) helper.getView(R.id.tv_goods_price), item.getBaseUnitPrice(),
                false,
                SpanUtils.LabelAlign.LEFT,
                null
        );
        SpanUtils.setRichTextWithLabel((TextView) helper.getView(R.id.tv_deposit), item.getWrappage(),
                false,
                SpanUtils.LabelAlign.LEFT,
                null
        );
        // A reference price, when present, is shown struck through: setFlags replaces the paint's
        // flags with strike-through plus anti-alias. With no reference price the view is GONE, so
        // it takes no space in the row.
        if (!TextUtils.isEmpty(item.getBaseReferPrice())) {
            helper.setText(R.id.tv_goods_suggest_price, item.getBaseReferPrice());
            helper.setVisible(R.id.tv_goods_suggest_price, true);
            ((AppCompatTextView) helper.getView(R.id.tv_goods_suggest_price)).getPaint().setAntiAlias(true);//抗锯齿
            ((AppCompatTextView) helper.getView(R.id.tv_goods_suggest_price)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);//进行中划线处理
            ((AppCompatTextView) helper.getView(R.id.tv_goods_suggest_price)).getPaint().setFakeBoldText(false);
        } else {
            helper.setGone(R.id.tv_goods_suggest_price, true);
        }

        // SKU标签
        if (showSkuTags) {
            RecyclerView rcl = helper.getView(R.id.rv_tags);
            rcl.setNestedScrollingEnabled(false);
            // The label row is laid out horizontally, but its layout manager refuses to scroll, so
            // it stays fixed inside the item.
            rcl.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext(), LinearLayoutManager.HORIZONTAL, false) {
                @Override
                public boolean canScrollHorizontally() {
                    return false;
                }
            });
            // Rows are reused, so the spacing decoration is added only when none is there yet;
            // adding it on every bind would stack the gaps.
            if (rcl.getItemDecorationCount() <= 0)
                rcl.addItemDecoration(new CaiLineItemDecoration(UIUtils.dp2px(4)));
            // A new LabelAdapter2 is made on each bind, so the list shows this SKU's labels rather
            // than those of the row that used the view before.
            rcl.setAdapter(new LabelAdapter2(item.getSkuLabels()));
        }
        // 动态行
        if (showDynamicRows) {
            RecyclerView rcl = helper.getView(R.id.dynamic_rcl);
            rcl.setNestedScrollingEnabled(false);
            // Same setup as the labels, but vertical: dynamic rows stack and never scroll on their
            // own.
            rcl.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext(), LinearLayoutManager.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            if (rcl.getItemDecorationCount() <= 0)
                rcl.addItemDecoration(new CaiLineItemDecoration(UIUtils.dp2px(4)));
            rcl.setAdapter(new LabelAdapter2(item.getDynamicRows()));
        }


        // 步进器相关
        NumStepperView stepperView = helper.getView(R.id.view_stepper);
        // Each callback captures the item of this bind. The listener is set again on every bind,
        // so a reused stepper reports the SKU it now shows.
        stepperView.setOnStepperCtrlListener(new NumStepperView.OnStepperCtrlListener() {
            @Override
            public void onIncrease(NumStepperView view, int num, boolean isDisable, View numView) {
                if (GoodsSpecAdapter.this.ctrlListener != null) {
                    GoodsSpecAdapter.this.ctrlListener.onStepperClick(view, num, isDisable, item, numView, GoodsSpecAdapter.this.itemPosition);
                }
            }

            @Override
            public void onDecrease(NumStepperView view, int num, boolean isDisable, View numView) {
                if (GoodsSpecAdapter.this.ctrlListener != null) {
                    GoodsSpecAdapter.this.ctrlListener.onStepperChange(view, num, isDisable, item, GoodsSpecAdapter.this.itemPosition);
                }
            }

            @Override
            public void onNumClick(NumStepperView view, int num, View numView) {
                if (GoodsSpecAdapter.this.ctrlListener != null) {
                    GoodsSpecAdapter.this.ctrlListener.onStepperInput(view, num, item, GoodsSpecAdapter.this.itemPosition);
                }
            }
        });
        // The add-cart icon reports through onStepperClick with num 0, isDisable false, and the icon
        // itself as numView.
        helper.getView(R.id.iv_add_cart).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (GoodsSpecAdapter.this.ctrlListener != null)
                    GoodsSpecAdapter.this.ctrlListener.onStepperClick(stepperView, 0, false, item, v, itemPosition);
            }
        });
    }

    /**
     * Called by the helper with a cart count for this holder; status 1 counts as on sale. Exactly
     * one of the three controls stays visible. Status 1 with count 3 shows the stepper, status 1
     * with count 0 shows the add-cart icon, and any other status shows only the out-of-stock text.
     */
    @Override
    public void onCartNumUpdate(BaseViewHolder helper, GoodsBean2.SkuListBean item, int cartNum) {
        // 根据商品状态和购物车数量切换加购按钮、缺货提示和步进器
        boolean showStepper = item.getStatus() == 1 && cartNum > 0;
        boolean showAddCart = item.getStatus() == 1 && cartNum <= 0;
        boolean isOutStock = item.getStatus() != 1;
        helper
                .setGone(R.id.iv_add_cart, !showAddCart)
                .setGone(R.id.tv_out_stock, !isOutStock)
                .setGone(R.id.view_stepper, !showStepper);
        NumStepperView stepperView = helper.getView(R.id.view_stepper);
        // The count is written to the stepper even while it is hidden, so it is already current
        // when the row switches to it.
        stepperView.setCurrentNum(cartNum);
    }

    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        // Unbinds the holder from the helper before the view is reused for another SKU.
        stepperHelper.unbindHolder(this, holder);
    }


    //步进器 点击事件
    private OnNumStepperCtrlListener ctrlListener;

    /**
     * Package-private. Passing null makes every stepper and add-cart tap do nothing.
     */
    void setCtrlListener(OnNumStepperCtrlListener listener) {
        this.ctrlListener = listener;
    }

    /**
     * onStepperClick receives increase taps and add-cart taps, onStepperChange receives decrease
     * taps, and onStepperInput receives taps on the number. The position argument is always this
     * adapter's itemPosition.
     */
    interface OnNumStepperCtrlListener {
        void onStepperClick(NumStepperView view, int num, boolean isDisable, GoodsBean2.SkuListBean item, View numView, int position);

        void onStepperChange(NumStepperView view, int num, boolean isDisable, GoodsBean2.SkuListBean item, int position);

        void onStepperInput(NumStepperView view, int num, GoodsBean2.SkuListBean item, int position);

    }
}
