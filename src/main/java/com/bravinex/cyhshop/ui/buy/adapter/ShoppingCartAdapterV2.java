/*
 * Binds SkuBean cart items into rows through BaseQuickAdapter, in one of three modes fixed at
 * construction; only TYPE_EDIT shows the selector, count stepper, labels and after-coupon price,
 * while the other modes show the lose icon and sales text. A GoodsNumStepperHelper created with
 * the lifecycle owner tracks cart counts by skuId: convert binds each holder to it, onViewRecycled
 * unbinds it, and count changes come back through onCartNumUpdate, which sets the stepper. Taps on
 * the selector and stepper go to one OnItemCtrlListener, and taps inside the custom-field list go
 * to the library's item-child-click listener. A bind with a payload only refreshes the check mark.
 */
package com.bravinex.cyhshop.ui.buy.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravinex.baselib.utils.UIUtils;
import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.bean.response.SkuBean;
import com.bravinex.cyhshop.common.adapter.LabelAdapter2;
import com.bravinex.cyhshop.common.bean.RichTextBean;
import com.bravinex.cyhshop.ui.buy.view.FakeBoldSpan;
import com.bravinex.cyhshop.ui.goods.GoodsNumStepperHelper;
import com.bravinex.cyhshop.utils.SpanUtils;
import com.bravinex.cyhshop.view.NumStepperView;
import com.bravinex.cyhshop.view.ShopRclItemChildTouchListener;
import com.bravinex.mobile.caicommonkit.core.util.CaiEmptyUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiSpanUtils;
import com.bravinex.mobile.caicommonkit.log.view.CaiExposureConstraintLayout;
import com.bravinex.mobile.caicommonkit.ui.view.CaiLineItemDecoration;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.List;

/**
 * @description 购物车列表
 */
public class ShoppingCartAdapterV2 extends BaseQuickAdapter<SkuBean, BaseViewHolder> implements GoodsNumStepperHelper.OnCartNumUpdateListener<SkuBean> {

    /**
     * These three values serve as the mode and as payload values; the payload convert compares
     * against TYPE_NORMAL.
     */
    public final static int TYPE_NORMAL = 0;//正常状态
    public final static int TYPE_EDIT = 1; //编辑状态
    public final static int TYPE_LOSE = 2;//失效状态
    /**
     * Built once in the constructor with this adapter as its update listener, and shared by every
     * row.
     */
    private GoodsNumStepperHelper<SkuBean> stepperHelper;


    @IntDef({TYPE_NORMAL, TYPE_EDIT, TYPE_LOSE})
    @Retention(RetentionPolicy.SOURCE)
    @Target(ElementType.PARAMETER)
    public @interface Status {
    }

    @IntDef({TYPE_NORMAL, TYPE_EDIT, TYPE_LOSE})
    @Retention(RetentionPolicy.SOURCE)
    @Target(ElementType.PARAMETER)
    public @interface Notify {
    }

    /**
     * Fixed for the adapter's lifetime; convert decides on every bind from whether it equals
     * TYPE_EDIT.
     */
    private final int mode;

    public ShoppingCartAdapterV2(@Nullable List<SkuBean> data, @Status int mode, LifecycleOwner lifecycleOwner) {
        // Every row uses the single layout item_shopping_cart.
        super(R.layout.item_shopping_cart, data);
        this.mode = mode;
        // The helper reads and writes the cart count through this format and identifies items by
        // skuId. This adapter receives its count updates through onCartNumUpdate().
        stepperHelper = GoodsNumStepperHelper.create(lifecycleOwner, new GoodsNumStepperHelper.BeanFormat<SkuBean>() {
            @Override
            public int getCartNum(SkuBean skuBean) {
                return skuBean.getCartGoodsNum();
            }

            @Nullable
            @Override
            public String getSkuId(SkuBean skuBean) {
                return skuBean.getSkuId();
            }

            @Override
            public void setCartNum(SkuBean skuBean, int cartNum) {
                skuBean.setCartGoodsNum(cartNum);
            }
        }, this);

    }


    /**
     * Runs on every convert, so the row's handlers are replaced on each bind; they read the
     * position at tap time, so a reused holder reports its current row.
     */
    private void bindItemListeners(BaseViewHolder helper, SkuBean item) {
        helper.getView(R.id.iv_select).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A holder that is detached or being removed reports nothing.
                if (listener == null || helper.getBindingAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                // Reports the opposite of the selector's current state; the view is not toggled
                // here but on the next bind or TYPE_NORMAL payload refresh.
                listener.onItemSelectClick(v, helper.getBindingAdapterPosition(), !v.isSelected());
            }
        });

        // The stepper callbacks pass on only the position; their num and success arguments are not
        // used, and a null listener drops the event.
        NumStepperView stepperView = (NumStepperView) helper.getView(R.id.view_stepper);
        stepperView.setOnStepperCtrlListener(new NumStepperView.OnStepperCtrlListener() {
            @Override
            public void onIncrease(NumStepperView stepperView, int num, boolean success, View view) {
                if (helper.getBindingAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                if (listener != null) {
                    listener.onItemAddClick(stepperView, helper.getBindingAdapterPosition());
                }
            }

            @Override
            public void onDecrease(NumStepperView stepperView, int num, boolean success, View view) {
                if (helper.getBindingAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                if (listener != null) {
                    listener.onItemMinusClick(stepperView, helper.getBindingAdapterPosition());
                }
            }

            @Override
            public void onNumClick(NumStepperView stepperView, int currentNum, View view) {
                if (helper.getBindingAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                if (listener != null) {
                    listener.onItemCountClick(stepperView, helper.getBindingAdapterPosition());
                }
            }
        });
    }


    /**
     * Taps on child views inside rv_fields are passed to getOnItemChildClickListener() with this adapter and the current
     * position. Nothing is reported when getOnItemChildClickListener() is null or the holder has no position.
     */
    @Override
    protected void onItemViewHolderCreated(@NonNull BaseViewHolder helper, int position) {
        // Called when a holder is created, so the touch listener below is set once per holder
        // rather than on every bind.
        super.onItemViewHolderCreated(helper, position);

        /**
         * 字段属性
         */
        helper.getView(R.id.rv_fields).setOnTouchListener(new ShopRclItemChildTouchListener(helper.getView(R.id.rv_fields)) {
            @Override
            public void onChildClick(View view) {
                if (helper.getBindingAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                if (getOnItemChildClickListener() != null) {
                    getOnItemChildClickListener().onItemChildClick(ShoppingCartAdapterV2.this, view, helper.getBindingAdapterPosition());
                }
            }
        });
    }


    @Override
    protected void convert(@NonNull BaseViewHolder helper, SkuBean item) {
        // Registers this holder with stepperHelper on each bind; onViewRecycled undoes it.
        stepperHelper.bindHolder(this, helper);

        // The bound SkuBean is stored both in the item view's tag under tag_item_view_data and in
        // the exposure layout, so code reading either gets the row's current item.
        helper.itemView.setTag(R.id.tag_item_view_data, item);
        CaiExposureConstraintLayout exposureConstraintLayout = helper.itemView.findViewById(R.id.content);
        exposureConstraintLayout.setExposureBindData(item);
        bindItemListeners(helper, item);

        boolean ifEditStatus = mode == ShoppingCartAdapterV2.TYPE_EDIT;

        // setGone(id, true) hides a view; edit mode hides the sales text and lose icon, clears its
        // bitmap, shows selector and stepper, and shows the after-coupon price only when there is
        // one.
        if (ifEditStatus) {
            helper.setGone(R.id.tv_sales, true)
                    .setGone(R.id.iv_goods_lose, true)
                    .setImageBitmap(R.id.iv_goods_lose, null)
                    .setGone(R.id.iv_select, false)
                    .setGone(R.id.view_stepper, false)
                    .setGone(R.id.tv_price_after, CaiEmptyUtils.isEmpty(item.getAfterCouponPrice()));

            helper.getView(R.id.iv_select).setSelected(item.isChecked());

            RecyclerView rv = helper.getView(R.id.rv_label);
            rv.setHasFixedSize(true);
            rv.setNestedScrollingEnabled(false);
            rv.setClickable(false);
            // convert runs again on reused holders, so the spacing decoration is added only when
            // none exists; otherwise each rebind would add more spacing.
            if (rv.getItemDecorationCount() <= 0) {
                rv.addItemDecoration(new CaiLineItemDecoration(UIUtils.dp2px(4)));
            }
            if (CaiEmptyUtils.isEmpty(item.getSkuLabels())) {
                rv.setVisibility(View.GONE);
            } else {
                rv.setVisibility(View.VISIBLE);
                // A new layout manager and LabelAdapter are set on each bind that has labels.
                rv.setLayoutManager(new LinearLayoutManager(rv.getContext(), RecyclerView.HORIZONTAL, false));
                rv.setAdapter(new LabelAdapter2(item.getSkuLabels()));
            }
        } else {
            // Outside edit mode the lose icon and sales text are shown and the selector, stepper,
            // after-coupon price and label list are hidden.
            helper.setGone(R.id.tv_sales, false).setGone(R.id.iv_goods_lose, false)
                    .setImageResource(R.id.iv_goods_lose, R.mipmap.ic_shopppingcart_lose)
                    .setGone(R.id.iv_select, true)
                    .setGone(R.id.view_stepper, true)
                    .setGone(R.id.tv_price_after, true)
                    .setGone(R.id.rv_label, true);
        }

        // A failed or missing main picture falls back to default_photo_200.
        Glide.with(helper.itemView.getContext()).load(item.getMainPic())
                .apply(new RequestOptions().error(R.mipmap.default_photo_200))
                .into((ImageView) helper.getView(R.id.iv_goods));
        // The title is dark color_333 in edit mode and grey color_999 otherwise.
        CaiSpanUtils.with((TextView) helper.getView(R.id.tv_goods_title))
                .append(item.getTitle())
                .setSpans(new FakeBoldSpan())
                .setForegroundColor(UIUtils.getColor(ifEditStatus ? R.color.color_333 : R.color.color_999))
                .create();

        RecyclerView rvFields = helper.getView(R.id.rv_fields);
        // Null or empty custom rows hide the field list; otherwise it gets a fresh adapter on each
        // bind.
        if (CaiEmptyUtils.isEmpty(item.getCustomRows())) {
            //自定义属性
            rvFields.setVisibility(View.GONE);
        } else {
            rvFields.setVisibility(View.VISIBLE);
            rvFields.setHasFixedSize(true);
            // Vertical scrolling is turned off so the nested field list does not scroll inside the
            // row.
            rvFields.setLayoutManager(new LinearLayoutManager(rvFields.getContext()) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            // Same once-only spacing decoration as the label list, since this holder may be
            // rebound.
            if (rvFields.getItemDecorationCount() <= 0) {
                rvFields.addItemDecoration(new CaiLineItemDecoration(UIUtils.dp2px(4)));
            }
            rvFields.setAdapter(new ShoppingCartFieldAdapter(item.getCustomRows()));
        }
        // Starts from the item's own price and swaps in a copy only when a reference price exists
        // and the copy succeeds.
        RichTextBean redPrice = item.getPrice();
        if (CaiEmptyUtils.isNotEmpty(item.getReferencePrice())) {
            // The JSON round-trip makes a separate copy, so the appended text, parameter and style
            // change only the displayed bean, not item.getPrice(); for example a text of "%s" with
            // one parameter becomes "%s %s" with two, the second being the reference price drawn
            // grey, size 11 and struck through.
            RichTextBean newBean = JSON.parseObject(JSON.toJSONString(item.getPrice()), RichTextBean.class);
            // If the copy parses to null, the unmodified price is shown.
            if (newBean != null) {
                newBean.setText(newBean.getText() + " %s");
                newBean.getParamList().add(newBean.getParamList().size(), item.getReferencePrice());
                newBean.getStyleList().add(newBean.getStyleList().size(), new RichTextBean.TextStyle() {
                    {
                        setWeight("normal");
                        setColor("#999999");
                        setSize(11);
                        setTextDecoration("line_through");
                    }
                });
                redPrice = newBean;
            }
        }
        // The after-coupon and promotion texts below are drawn the same way, with no label and
        // left alignment.
        SpanUtils.setRichTextWithLabel((TextView) helper.getView(R.id.tv_price), redPrice, false, SpanUtils.LabelAlign.LEFT, null);
        SpanUtils.setRichTextWithLabel((TextView) helper.getView(R.id.tv_price_after), item.getAfterCouponPrice(), false, SpanUtils.LabelAlign.LEFT, null);
        //优惠文案
        SpanUtils.setRichTextWithLabel((TextView) helper.getView(R.id.tv_promotion), item.getPromotionText(), false, SpanUtils.LabelAlign.LEFT, null);

        //包装文案
        helper.setGone(R.id.tv_tip, CaiEmptyUtils.isEmpty(item.getWrappage()));
        // The tip text is set even when the line above has hidden the view for an empty wrappage.
        SpanUtils.setRichTextWithLabel((TextView) helper.getView(R.id.tv_tip), item.getWrappage(), false, SpanUtils.LabelAlign.LEFT, null);

    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, SkuBean item, @NonNull List payloads) {
        // The first payload must be an Integer. Only TYPE_NORMAL refreshes the check state.
        // Other values change nothing.
        Integer type = (Integer) payloads.get(0);
        // Only the selector state changes; image, texts and stepper keep what the last full
        // convert set.
        if (type == TYPE_NORMAL) {
            helper.getView(R.id.iv_select).setSelected(item.isChecked());
        }

    }

    /**
     * Called by stepperHelper, which got this adapter as its listener in the constructor; it sets
     * the stepper's number directly without notifying the adapter.
     */
    @Override
    public void onCartNumUpdate(BaseViewHolder helper, SkuBean bean, int cartNum) {
        NumStepperView stepperView = (NumStepperView) helper.getView(R.id.view_stepper);
        stepperView.setCurrentNum(cartNum);
    }

    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        // Pairs with the bindHolder call at the start of convert.
        stepperHelper.unbindHolder(this, holder);
    }


    /**
     * One listener takes all row controls; each position passed is the holder's binding position
     * at tap time.
     */
    public interface OnItemCtrlListener {
        /**
         * 点减
         */
        void onItemMinusClick(View view, int position);

        /**
         * 选中
         */
        void onItemSelectClick(View view, int position, boolean selected);

        /**
         * 数量点击
         */
        void onItemCountClick(View view, int position);

        /**
         * 点加
         */
        void onItemAddClick(View view, int position);

    }

    /**
     * Null until setOnItemCtrlListener runs; every handler checks it and drops the tap while it is
     * null.
     */
    private OnItemCtrlListener listener;

    public void setOnItemCtrlListener(OnItemCtrlListener onItemCtrlListener) {
        this.listener = onItemCtrlListener;
    }
}
