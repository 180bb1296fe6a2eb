/*
 * Binds a shopping-cart list that mixes valid shop cards, an invalid-shop card, a shop header,
 * recommended product rows and an empty-cart view, choosing each row's view from its item type.
 * Product rows are filled in bindProduct, and their cart count is kept by a GoodsNumStepperHelper
 * that has this adapter as its update listener. Clicks from the cards and rows are forwarded to
 * the IRecommendListener and the invalid-card listener set by the host. Several of these pass a
 * 300 ms time check first, and the cart icon also passes an agreement and login check. Check state
 * lives in the SkuBean objects of each GroupShopBean. The setters change visible card views or the
 * model, then notify the RecommendAdapterDataObserver registered in the constructor.
 */
package com.bravinex.cyhshop.common.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.text.style.CharacterStyle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravinex.baselib.utils.SharedPreferencesHelper;
import com.bravinex.baselib.utils.UIUtils;
import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.bean.response.BaseRecommend;
import com.bravinex.cyhshop.bean.response.ChangeCartNumBean;
import com.bravinex.cyhshop.bean.response.GroupShopBean;
import com.bravinex.cyhshop.bean.response.ReCommendedProductList;
import com.bravinex.cyhshop.bean.response.SkuBean;
import com.bravinex.cyhshop.channel.UserManager;
import com.bravinex.cyhshop.common.bean.RichTextBean;
import com.bravinex.cyhshop.common.config.ConfigHelper;
import com.bravinex.cyhshop.entry.GroupInvalidShopEntry;
import com.bravinex.cyhshop.ui.buy.view.FakeBoldSpan;
import com.bravinex.cyhshop.ui.goods.GoodsNumStepperHelper;
import com.bravinex.cyhshop.ui.login.index.LoginActivity;
import com.bravinex.cyhshop.utils.GlideImageUtils;
import com.bravinex.cyhshop.utils.SpanUtils;
import com.bravinex.cyhshop.view.ShopInValidCardView;
import com.bravinex.cyhshop.view.ShopValidCardView;
import com.bravinex.mobile.caicommonkit.core.asm.MethodThrottle;
import com.bravinex.mobile.caicommonkit.core.util.CaiDensityUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiEmptyUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiSpanUtils;
import com.bravinex.mobile.caicommonkit.log.view.CaiExposureConstraintLayout;
import com.bravinex.mobile.caicommonkit.ui.brvah.CaiViewHolder;
import com.bravinex.mobile.caicommonkit.ui.view.CaiLineItemDecoration;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * 购物车 推荐商品列表
 */
public class RecommendProductAdapter extends BaseMultiItemQuickAdapter<BaseRecommend, CaiViewHolder> implements LoadMoreModule, GoodsNumStepperHelper.OnCartNumUpdateListener<ReCommendedProductList>, IRecommendListener, ShopInValidCardView.IShopInValidCardViewClickListener, RecommendAdapterDataObserver.IRecommendObserver, OnItemClickListener, OnItemChildClickListener {
    /**
     * Created in the constructor with this adapter as its OnCartNumUpdateListener. Product holders
     * are bound to it in bindProduct and unbound in onViewRecycled.
     */
    private final GoodsNumStepperHelper<ReCommendedProductList> goodsNumStepperHelper;
    private final LifecycleOwner lifecycleOwner;
    // 推荐数据监听
    private final RecommendAdapterDataObserver recommendAdapterDataObserver;
    private final Paint paint = new Paint();
    /**
     * These click times are static, so every instance of the adapter shares them. Starting at 300
     * lets the first click pass, since currentTimeMillis minus 300 is far above the 300 ms window.
     */
    private static long lastItemClickTime = 300;    //记录上一次点击时间，防抖处理
    private static long lastSkuNumClickTime = 300;    //记录上一次点击时间，防抖处理
    private static long lastCartClickTime = 300;    //记录上一次点击时间，防抖处理
    private static long lastSkuClickTime = 300;    //记录上一次点击时间，防抖处理
    /**
     * Null until setRecommendListener is called. Every forwarding method checks it, so events that
     * arrive before then are dropped.
     */
    private com.bravinex.cyhshop.common.adapter.IRecommendListener recommendListener;
    /**
     * Set by setInvalidCardClickListener and read only by onInvalidItemsClick.
     */
    private ShopInValidCardView.IShopInValidCardViewClickListener invalidCardClickListener;

    public RecommendProductAdapter(LifecycleOwner lifecycleOwner) {
        super();

        this.lifecycleOwner = lifecycleOwner;
        // The BeanFormat tells the helper how to read and write a product's cart count
        // (cartGoodsNum) and which id to key it by. It uses newSkuId, not skuId.
        this.goodsNumStepperHelper = GoodsNumStepperHelper.create(lifecycleOwner, new GoodsNumStepperHelper.BeanFormat<ReCommendedProductList>() {
            @Override
            public int getCartNum(ReCommendedProductList bean) {
                return bean.getCartGoodsNum();
            }

            @Override
            public String getSkuId(ReCommendedProductList bean) {
                return bean.getNewSkuId();
            }

            @Override
            public void setCartNum(ReCommendedProductList bean, int num) {
                bean.setCartGoodsNum(num);
            }
        }, this);

        // 添加数据观察者，维护多商家选择状态
        this.recommendAdapterDataObserver = new RecommendAdapterDataObserver(this);
        // Once registered, the observer sees every notify call this adapter makes, such as the
        // full refreshes in setAllChecked and removeSkus. setSkuChecked also calls its onChanged
        // directly.
        registerAdapterDataObserver(recommendAdapterDataObserver);
        recommendAdapterDataObserver.setObserver(this);  // 设置监听器

        setOnItemClickListener(this);
        setOnItemChildClickListener(this);
        // Only these two view ids raise onItemChildClick; other child views of a row do not.
        addChildClickViewIds(R.id.tv_go, R.id.iv_shopcart);

    }

    // ==================== 布局设置 ====================
    /**
     * 设置空视图布局
     */
    private void setupEmptyLayout(CaiViewHolder baseViewHolder) {
        // Layout params are present because onCreateDefViewHolder inflates with the parent and
        // attachToRoot false. The row then spans the width and wraps its height, with 36 dp top
        // and 40 dp bottom padding.
        ViewGroup.LayoutParams params = baseViewHolder.itemView.getLayoutParams();
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        baseViewHolder.itemView.setPadding(0, CaiDensityUtils.dp2px(36), 0, CaiDensityUtils.dp2px(40));
    }

    private void bindProduct(@Nullable CaiViewHolder helper, ReCommendedProductList item) {
        // Tags the row with its item and hands the item to the exposure layout. The cast requires
        // the root of item_home_commend to be a CaiExposureConstraintLayout.
        helper.itemView.setTag(R.id.tag_item_view_data, item);
        ((CaiExposureConstraintLayout) helper.itemView).setExposureBindData(item);

        // 更新数量UI
        goodsNumStepperHelper.bindHolder((BaseQuickAdapter<ReCommendedProductList, ? extends BaseViewHolder>) (BaseQuickAdapter) this, helper);
        helper.loadImageWithError(R.id.iv_goods, GlideImageUtils.appendImageQuality(item.getPhoto()), R.mipmap.ic_home_commend_default);
        //促销标签
        if (CaiEmptyUtils.isEmpty(item.getPhotoLabelUrl())) {
            // Clearing the Glide request keeps an earlier load for a reused row from filling in
            // the hidden tag image.
            helper.setGone(R.id.iv_tag, true);
            Glide.with(helper.getContext()).clear((View) helper.getView(R.id.iv_tag));
        } else {
            helper.setGone(R.id.iv_tag, false);
            helper.loadImage(R.id.iv_tag, item.getPhotoLabelUrl());
        }

        //销量
        LinearLayout llGoodsSalesVolume = helper.getView(R.id.ll_goods_sales_volume);
        AppCompatTextView tvGoodsSalesVolume = helper.getView(R.id.tv_goods_sales_volume);

        RichTextBean orderSaleMsg = item.getSalesVolume();
        // The sales row is shown only when the item has a salesVolume, rendered as left-aligned
        // labelled rich text.
        if (orderSaleMsg != null) {
            llGoodsSalesVolume.setVisibility(View.VISIBLE);
            SpanUtils.setRichTextWithLabel(tvGoodsSalesVolume, orderSaleMsg, false, SpanUtils.LabelAlign.LEFT, null);
        } else {
            llGoodsSalesVolume.setVisibility(View.GONE);
        }
        // Specification and deposit text are each hidden when empty, so the row does not keep
        // space for them.
        helper.setText(R.id.tv_suggest_price, item.getSpecification())
                .setGone(R.id.tv_suggest_price, TextUtils.isEmpty(item.getSpecification()))
                .setText(R.id.tv_deposit_info, item.getDepositInfo())
                .setGone(R.id.tv_deposit_info, TextUtils.isEmpty(item.getDepositInfo()));
        //价格
        if (item.isIfShowPrice()) {
            // Hidden first so a reused row does not keep the previous item's reference price. Only
            // the fallback branch below can show it again.
            helper.setVisible(R.id.tv_goods_suggest_price, false);
            // When saleUnitPrice rich text exists it is used as is. Otherwise the price is built
            // from parts: base price 12.50 and unit kg give ¥12.50/kg, with the figure at 16 sp in
            // red and the rest at 11 sp.
            if (CaiEmptyUtils.isNotEmpty(item.getSaleUnitPrice())) {
                SpanUtils.setRichText(helper.findView(R.id.tv_price), item.getSaleUnitPrice());
            } else {
                CaiSpanUtils.with(helper.findView(R.id.tv_price))
                        .append("¥").setSpans(new FakeBoldSpan()).setFontSize(11, true).setForegroundColor(UIUtils.getColor(R.color.color_fe3031))
                        .append(item.getBaseSalePriceYuan()).setFontSize(16, true).setSpans(new FakeBoldSpan()).setForegroundColor(UIUtils.getColor(R.color.color_fe3031))
                        .append("/").setFontSize(11, true).setForegroundColor(UIUtils.getColor(R.color.color_999))
                        .append(item.getBaseUnitName()).setFontSize(11, true).setForegroundColor(UIUtils.getColor(R.color.color_999)).create();

                // The reference price is shown only in the fallback case, and only when it is
                // non-empty.
                if (!TextUtils.isEmpty(item.getBaseReferencePriceYuan())) {
                    helper.setVisible(R.id.tv_goods_suggest_price, true);
                    AppCompatTextView tvGoodsSuggestPrice = helper.getView(R.id.tv_goods_suggest_price);
                    tvGoodsSuggestPrice.getPaint().setAntiAlias(true);
                    // setFlags replaces the whole flag set, so anti-aliasing is kept by listing
                    // ANTI_ALIAS_FLAG beside the strike-through flag.
                    tvGoodsSuggestPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
                    helper.setText(R.id.tv_goods_suggest_price, item.getBaseReferencePriceYuan());
                }
            }
        } else {
            // With prices hidden, the price view shows the configured tip text in grey and the
            // reference price stays hidden.
            CaiSpanUtils.with(helper.findView(R.id.tv_price))
                    .append(ConfigHelper.getPriceHideTipsText())
                    .setForegroundColor(UIUtils.getColor(R.color.color_999))
                    .setFontSize(14, true).create();
            helper.setVisible(R.id.tv_goods_suggest_price, false);
        }

        // 渠道来源商品标签，与商品名称拼接为同一个TextView
        paint.setTextSize(UIUtils.sp2px(11));
        CaiSpanUtils utils = CaiSpanUtils.with(helper.findView(R.id.tv_goods_name));

        // Without a platform label, the name is set alone. With one, the label text gets a label
        // span and is followed by a space and the name, all in the single name view.
        if (item.getPlatformLabel() == null) {
            utils.append(item.getSpuName()).create();
        } else {
            CharacterStyle style = SpanUtils.createLabelSpan(item.getPlatformLabel(), helper.findView(R.id.tv_goods_name));
            utils.append(item.getPlatformLabel().getText()).setSpans(style).append(" ").append(item.getSpuName()).create();
        }
        helper.setGone(R.id.rcv_label, CaiEmptyUtils.isEmpty(item.getLabels()));
        // 标签
        RecyclerView rcv = helper.findView(R.id.rcv_label);
        rcv.setNestedScrollingEnabled(false);
        // Views are reused, so the decoration is added only when none exists; otherwise each bind
        // would stack another 4 dp gap.
        if (rcv.getItemDecorationCount() == 0) {
            rcv.addItemDecoration(new CaiLineItemDecoration(UIUtils.dp2px(4)));
        }
        // A new layout manager and LabelAdapter2 are set on every bind, with horizontal scrolling
        // turned off.
        rcv.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext(), RecyclerView.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        rcv.setAdapter(new LabelAdapter2(item.getLabels()));

        // 动态标签
        helper.setGone(R.id.dynamic_rcl, CaiEmptyUtils.isEmpty(item.getDynamicRows()));
        RecyclerView dynamicRecyclerView = helper.findView(R.id.dynamic_rcl);
        dynamicRecyclerView.setNestedScrollingEnabled(false);
        // The same single-decoration rule applies to the dynamic rows, which are stacked
        // vertically with vertical scrolling off.
        if (dynamicRecyclerView.getItemDecorationCount() == 0) {
            dynamicRecyclerView.addItemDecoration(new CaiLineItemDecoration(UIUtils.dp2px(4)));
        }
        dynamicRecyclerView.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext(), RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        dynamicRecyclerView.setAdapter(new LabelAdapter2(item.getDynamicRows()));
        //判断是否可售
        helper.setGone(R.id.iv_saleable, item.isSaleable())
                .setImageResource(R.id.iv_saleable, R.mipmap.ifsell)
                .setImageResource(R.id.iv_shopcart, item.isSaleable() ? R.mipmap.ic_commend_car : R.mipmap.ic_commend_car_empty);
        // Unsaleable items get the not-for-sale image and the empty cart icon above, and their
        // cart icon is marked non-clickable here.
        helper.getView(R.id.iv_shopcart).setClickable(item.isSaleable());
    }

    /**
     * 获取所有商家分组
     */
    private List<GroupShopBean> getGroupShopList() {
        // Collects the GroupShopBean rows in list order, skipping every row that is not a
        // GroupShopBean.
        List<BaseRecommend> dataList = getData();
        List<GroupShopBean> groupShopBeanList = new ArrayList<>();
        for (BaseRecommend baseRecommend : dataList) {
            if (baseRecommend instanceof GroupShopBean) {
                GroupShopBean groupShopBean = (GroupShopBean) baseRecommend;
                groupShopBeanList.add(groupShopBean);
            }
        }
        return groupShopBeanList;
    }

    /**
     * 根据groupId查找对应的Group在dataList中的position
     *
     * @param groupId 商家组ID
     * @return 返回对应的index 或 -1（找不到）
     */
    private int findGroupIndex(String groupId) {
        // Returns the first matching group's index in getData(). That index does not count header
        // views; findGroupItemView adds them back.
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i) instanceof GroupShopBean && ((GroupShopBean) getData().get(i)).getGroupId().equals(groupId)) {
                return i;
            }
        }
        return -1; // 未找到对应的groupId
    }

    /**
     * 查找指定组在列表中的视图
     *
     * @param position 组位置
     * @return 组视图 或 null
     */
    @Nullable
    private View findGroupItemView(int position) {
        // The RecyclerView position counts header views: with one header, data index 2 is layout
        // position 3. A row that is not laid out, such as one scrolled off screen, has no holder
        // and gives null.
        int headerViewCount = getHeaderLayoutCount();
        int groupItemPosition = position + headerViewCount;
        BaseViewHolder groupViewHolder = (BaseViewHolder) getRecyclerView().findViewHolderForLayoutPosition(groupItemPosition);
        return groupViewHolder != null ? groupViewHolder.itemView : null;
    }

    // ============ 全局方法防抖逻辑 ============
    @MethodThrottle(300)
    private void throttledItemClick(View view, int position) {
        // A call within 300 ms of the last accepted one is dropped without moving the timestamp.
        // With clicks at 0, 200 and 350 ms, the second is dropped and the third passes.
        if (System.currentTimeMillis() - lastItemClickTime < 300) {
            return;
        }
        lastItemClickTime = System.currentTimeMillis();
        super.setOnItemClick(view, position);
    }

    /*------------------------------------------IRecommendListener-----------------------------------*/
    @MethodThrottle(300)
    @Override
    public void onSkuPlusClick(View view, SkuBean skuBean, String shopId, int position) {
        // Uses its own timestamp, so a plus click does not block a minus click or an item click.
        if (System.currentTimeMillis() - lastSkuClickTime < 300) {
            return;
        }
        lastSkuClickTime = System.currentTimeMillis();
        // Forwarded unchanged. When no listener is set, the click still counts against the window.
        if (recommendListener != null) {
            recommendListener.onSkuPlusClick(view, skuBean, shopId, position);
        }
    }

    @MethodThrottle(300)
    @Override
    public void onSkuMinusClick(SkuBean skuBean, String shopId, int position) {
        // Minus clicks are throttled through lastSkuNumClickTime, which no other path uses.
        if (System.currentTimeMillis() - lastSkuNumClickTime < 300) {
            return;
        }
        lastSkuNumClickTime = System.currentTimeMillis();
        if (recommendListener != null) {
            recommendListener.onSkuMinusClick(skuBean, shopId, position);
        }
    }

    /**
     * Count clicks, row clicks and check changes are forwarded at once, without a time check.
     */
    @Override
    public void onSkuCountClick(SkuBean skuBean, String shopId, int position) {
        if (recommendListener != null) {
            recommendListener.onSkuCountClick(skuBean, shopId, position);
        }
    }

    @Override
    public void onSkuRowClick(String skuId, String spm) {
        if (recommendListener != null) {
            recommendListener.onSkuRowClick(skuId, spm);
        }
    }

    @Override
    public void onSkuChecked(String shopId, String skuId, boolean checked) {
        if (recommendListener != null) {
            recommendListener.onSkuChecked(shopId, skuId, checked);
        }
    }

    @Override
    public void onEmptyCartGoClick() {
        RecommendListenerEvents.onEmptyCartGoClick(this);
    }

    @Override
    public void onCartEmptyChanged(boolean cartEmpty) {
        if (recommendListener != null) {
            recommendListener.onCartEmptyChanged(cartEmpty);
        }
    }

    /**
     * The observer's canSubmit value is what reaches the host's onAllCheckedChanged. The adapter's
     * own onAllCheckedChanged below goes to the empty hook instead.
     */
    @Override
    public void onCanSubmitChanged(boolean canSubmit) {
        if (recommendListener != null) {
            recommendListener.onAllCheckedChanged(canSubmit);
        }
    }

    @Override
    public void onAnyCheckedChanged(boolean anyChecked) {
        if (recommendListener != null) {
            recommendListener.onAnyCheckedChanged(anyChecked);
        }
    }

    @Override
    public void onAllCheckedChanged(boolean allChecked) {

        RecommendListenerEvents.onAllCheckedChanged(this, allChecked);
    }

    /**
     * Called from onItemClick for product rows with the row position as a string, and forwarded
     * unchanged.
     */
    @Override
    public void onRecommendItemClick(String newSkuId, String skuId, String spuName, @Nullable String
            containerId, String position, String spm) {
        if (recommendListener != null) {
            recommendListener.onRecommendItemClick(newSkuId, skuId, spuName, containerId, position, spm);
        }
    }

    @Override
    public void onSkuSwipeDelete(String shopId, String skuId, int position, String spm) {
        if (recommendListener != null) {
            recommendListener.onSkuSwipeDelete(shopId, skuId, position, spm);
        }
    }

    @Override
    public void onChildClick(BaseQuickAdapter adapter, View view, int position) {
        RecommendListenerEvents.onChildClick(this, adapter, view, position);
    }

    @MethodThrottle(300)
    @Override
    public void onRecommendChildClick(BaseQuickAdapter adapter, int position, View view, ReCommendedProductList product) {
        // Cart-icon clicks have their own window. The timestamp is set even when no listener is
        // set, and in that case nothing else happens.
        if (System.currentTimeMillis() - lastCartClickTime < 300) {
            return;
        }
        lastCartClickTime = System.currentTimeMillis();
        if (recommendListener != null) {
            // The flag is read on every click and counts as not agreed when it was never stored.
            // Login is checked only in the agreed state.
            boolean agreed = SharedPreferencesHelper.getInstance().getBoolean("agreeAgreement", false);
            if (!agreed) {
                // 未同意隐私协议时直接回调
                recommendListener.onRecommendChildClick(adapter, position, view, product);
                return;
            }
            if (!UserManager.isLoggedIn()) {
                // 未登录时跳转登录
                LoginActivity.startDebounced(getContext());
                return;
            }
            // Reached only when the agreement is accepted and the user is logged in.
            recommendListener.onRecommendChildClick(adapter, position, view, product);
        }
    }

    @Override
    public void onNoRecommendData() {
        if (recommendListener != null) {
            recommendListener.onNoRecommendData();
        }
    }

    /*------------------------------------------IRecommendListener  end-----------------------------------*/

    @Override
    protected boolean isFixedViewType(int viewType) {
        // Shop, header and empty-cart types are added to the base adapter's fixed types, which
        // leaves PRODUCT as the only ordinary item type.
        return super.isFixedViewType(viewType) || isSpecialViewType(viewType);
    }

    @Override
    protected void convert(@Nullable CaiViewHolder helper, BaseRecommend item) {
        // Each case casts to the class its type implies, so an item whose type and class disagree
        // throws ClassCastException. SHOP_HEADER and EMPTY_SHOPPING have no case and keep their
        // inflated content.
        switch (item.getItemType()) {
            case RecommendType.SHOP_VALID:
                ShopValidCardView shopValidCardView = (ShopValidCardView) helper.itemView;
                shopValidCardView.setData((GroupShopBean) item);
                break;
            case RecommendType.SHOP_INVALID:
                GroupInvalidShopEntry groupInvalidShopEntry = (GroupInvalidShopEntry) item;
                ShopInValidCardView shopInValidCardView = (ShopInValidCardView) helper.itemView;
                shopInValidCardView.setData(groupInvalidShopEntry.getSkuList());
                break;
            case RecommendType.PRODUCT:
                bindProduct(helper, (ReCommendedProductList) item);
                break;

        }
    }

    private boolean isSpecialViewType(int viewType) {
        return viewType == RecommendType.SHOP_VALID || viewType == RecommendType.SHOP_VALID_EXTRA || viewType == RecommendType.SHOP_INVALID || viewType == RecommendType.SHOP_HEADER || viewType == RecommendType.EMPTY_SHOPPING;
    }

    @NotNull
    @Override
    protected CaiViewHolder onCreateDefViewHolder(@NotNull ViewGroup parent, int viewType) {
        CaiViewHolder holder;
        switch (viewType) {
            case RecommendType.SHOP_VALID:
                // 有效商家
                ShopValidCardView shopValidCardView = new ShopValidCardView(lifecycleOwner, getContext());
                // The card sends its clicks to this adapter, which forwards them through the
                // IRecommendListener methods above.
                shopValidCardView.setShopValidCardViewClick(this);
                holder = createBaseViewHolder(shopValidCardView);
                break;
            case RecommendType.SHOP_HEADER:
                holder = createBaseViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_shop_recom_header, parent, false));
                break;
            case RecommendType.PRODUCT:
                holder = createBaseViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.item_home_commend, parent, false));
                break;
            case RecommendType.EMPTY_SHOPPING:
                holder = createBaseViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.empty_shopping, parent, false));
                // Done once at creation, since a holder is reused only for rows of the same view
                // type.
                setupEmptyLayout(holder);
                break;
            case RecommendType.SHOP_INVALID:
                ShopInValidCardView shopInValidCardView = new ShopInValidCardView(lifecycleOwner, getContext());
                // Invalid-item clicks from the card reach onInvalidItemsClick.
                shopInValidCardView.setInValidCardViewClickListener(this);
                holder = createBaseViewHolder(shopInValidCardView);
                break;
            default:
                // Any other view type ends here, SHOP_VALID_EXTRA included.
                throw new IllegalArgumentException("不支持类型 viewType=" + viewType);
        }
        return holder;
    }

    @Override
    public void onViewRecycled(@NonNull CaiViewHolder holder) {
        // Only product holders were bound to the stepper in bindProduct, so only they are unbound.
        if (holder.getItemViewType() == RecommendType.PRODUCT) {
            goodsNumStepperHelper.unbindHolder((BaseQuickAdapter<ReCommendedProductList, ? extends BaseViewHolder>) (BaseQuickAdapter) this, holder);
        }
    }

    // 业务处理
    @Override
    public void onCartNumUpdate(BaseViewHolder viewHolder, ReCommendedProductList item, int count) {
        // The badge is hidden when the count is 0 or less or the item is unsaleable. Its text is
        // capped: 5 shows "5" and 120 shows "99+".
        viewHolder.setGone(R.id.tv_num, !(count > 0 && item.isSaleable())).setText(R.id.tv_num, count > 99 ? "99+" : String.valueOf(count));
    }

    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
        if (view.getId() == R.id.iv_shopcart) {
            // The item at this position is cast to ReCommendedProductList, so iv_shopcart clicks
            // are expected only from product rows. The click then goes through the throttled cart
            // path.
            onRecommendChildClick(this, position, view, (ReCommendedProductList) getData().get(position));
        } else if (view.getId() == R.id.tv_go) {
            if (recommendListener != null) {
                // tv_go calls the listener's onEmptyCartGoClick directly, bypassing this adapter's
                // own onEmptyCartGoClick.
                recommendListener.onEmptyCartGoClick();
            }
        }
    }

    @Override
    public void onInvalidItemsClick(List<String> list, String confirmMsg) {
        // Dropped when no invalid-card listener is set.
        if (invalidCardClickListener != null) {
            invalidCardClickListener.onInvalidItemsClick(list, confirmMsg);
        }
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Only clicks on a view with id item_recommoend are handled; item clicks on any other row
        // do nothing.
        if (view.getId() == R.id.item_recommoend) {
            // The item is reported through onRecommendItemClick with its position as a string, then
            // forwarded as onChildClick.
            ReCommendedProductList item = (ReCommendedProductList) getData().get(position);
            onRecommendItemClick(item.getNewSkuId(), item.getSkuId(), item.getSpuName(), item.getContainerId(),
                    String.valueOf(position), item.getSpm());
            if (recommendListener != null) {
                recommendListener.onChildClick(this, view, position);
            }
        }
    }

    /**
     * 获取所有选中的sku商品集合
     */
    public Map<String, List<String>> getCheckedSkuGroups() {
        // Maps each group id to its checked sku ids and omits groups with none. Group A with s1
        // checked and s2 not, plus group B with nothing checked, gives {A=[s1]}. It is a HashMap,
        // so group order is not kept.
        Map<String, List<String>> checkedGroups = new HashMap<>();
        for (BaseRecommend baseRecommend : getData()) {
            if (baseRecommend instanceof GroupShopBean) {
                List<String> skuIds = new ArrayList<>();

                GroupShopBean groupShopBean = (GroupShopBean) baseRecommend;
                for (SkuBean skuItemBean : groupShopBean.getSkuList()) {
                    if (skuItemBean.isChecked()) {
                        skuIds.add(skuItemBean.getSkuId());
                    }
                }
                if (CaiEmptyUtils.isNotEmpty(skuIds)) {
                    checkedGroups.put(groupShopBean.getGroupId(), skuIds);
                }
            }
        }
        return checkedGroups;
    }

    /**
     * 获取所有选中的sku商品spm
     */
    public String getCheckedSpms() {
        // Each checked sku's spm is followed by a comma, so spms p and q give "p,q," with the
        // trailing comma. Nothing checked gives an empty string.
        StringBuilder spmBuilderByCart = new StringBuilder();
        for (BaseRecommend baseRecommend : getData()) {
            if (baseRecommend instanceof GroupShopBean) {
                GroupShopBean groupShopBean = (GroupShopBean) baseRecommend;
                for (SkuBean skuItemBean : groupShopBean.getSkuList()) {
                    if (skuItemBean.isChecked()) {
                        spmBuilderByCart.append(skuItemBean.getSpm()).append(",");
                    }
                }
            }
        }

        return spmBuilderByCart.toString();
    }

    /**
     * 设置全部选中状态
     *
     * @param checked 全选状态
     */
    public void setAllChecked(boolean checked) {
        // Applies to every sku of every GroupShopBean. The full refresh rebinds visible cards and
        // reaches the registered observer.
        for (BaseRecommend baseRecommend : getData()) {
            if (baseRecommend instanceof GroupShopBean) {
                GroupShopBean groupShopBean = (GroupShopBean) baseRecommend;
                for (SkuBean skuItemBean : groupShopBean.getSkuList()) {
                    skuItemBean.setChecked(checked);
                }
            }
        }
        notifyDataSetChanged();
    }

    public void setSkuChecked(String groupId, String skuId, boolean checked) {
        // 查找对应的groupId在dataList中的position
        int groupIndex = findGroupIndex(groupId);
        // A visible ShopValidCardView is updated, an off-screen group's model is updated
        // directly. For an unknown group, nothing changes here, and the observer is not called.
        if (groupIndex != -1) {
            // 获取该groupId对应的View（如果存在）
            View groupView = findGroupItemView(groupIndex);

            // 如果groupView为空，则直接更新模型数据，避免空指针
            if (groupView == null) {
                // Only the first sku with a matching id changes.
                for (SkuBean skuBean : ((GroupShopBean) getData().get(groupIndex)).getSkuList()) {
                    if (skuId.equals(skuBean.getSkuId())) {
                        skuBean.setChecked(checked);
                        break;
                    }
                }
                // Calls the observer directly instead of notifying the adapter, so no row is
                // rebound.
                recommendAdapterDataObserver.onChanged();
                return;
            }

            // 更新对应sku的选中状态
            if (groupView instanceof ShopValidCardView) {
                ((ShopValidCardView) groupView).setSkuChecked(skuId, checked);
                // 更新全选状态
                recommendAdapterDataObserver.onChanged();
            }
        }
    }

    /**
     * 修改指定分组的商品数量
     *
     * @param groupId      目标组ID
     * @param skuId        目标商品ID
     * @param afterUpdate 修改后的数量
     */
    public void updateSkuCartNum(
            String groupId,
            String skuId, ChangeCartNumBean afterUpdate) {
        // An unknown group leaves everything as it is. Off-screen groups get only the model
        // update, which shows on their next bind, and the observer is not notified.
        int groupIndex = findGroupIndex(groupId);
        if (groupIndex != -1) {
            GroupShopBean groupShopBean = ((GroupShopBean) getData().get(groupIndex));
            // 直接获取ViewHolder并更新UI（避免全量刷新）
            View groupView = findGroupItemView(groupIndex);
            for (SkuBean item : groupShopBean.getSkuList()) {
                // Only the first sku with that id changes, and only when afterUpdate is non-null.
                if (skuId.equals(item.getSkuId()) && afterUpdate != null) {
                    // 更新模型数据
                    item.setCartGoodsNum(afterUpdate.getAfterNum());
                    item.setPromotionText(afterUpdate.getPromotionText());

                    // A visible valid-shop card refreshes just this sku instead of the whole list.
                    if (groupView != null) {
                        if (groupView instanceof ShopValidCardView) { // 有效商家
                            ShopValidCardView shopValidCardView = (ShopValidCardView) groupView;
                            shopValidCardView.refreshSku(skuId);
                        }
                    }
                    break;
                }

            }
        }
    }


    // ==================== 设置监听器方法 ====================

    /**
     * 设置失效容器监听器
     */
    public void setInvalidCardClickListener(ShopInValidCardView.IShopInValidCardViewClickListener listener) {
        this.invalidCardClickListener = listener;
    }

    /**
     * 设置推荐监听器
     */
    public void setRecommendListener(IRecommendListener recommendListener) {
        this.recommendListener = recommendListener;
    }

    // 配置对象类型
    @Retention(RetentionPolicy.SOURCE)
    public @interface RecommendType {
        // 商家 - 有效
        int SHOP_VALID = 0x100;
        /**
         * These values serve both as item types and as view types. This one appears only in
         * isSpecialViewType.
         */
        int SHOP_VALID_EXTRA = 0x101;
        // 商家 - 无效
        int SHOP_INVALID = 0x102;
        // 商家头部
        int SHOP_HEADER = 0x103;
        // 推荐商品
        int PRODUCT = 0x104;
        // 空购物车
        int EMPTY_SHOPPING = 0x105;
    }

    public void removeSkus(String groupId, List<String> recomSkuIds) {
        // Unknown group ids are ignored.
        int index = findGroupIndex(groupId);
        if (index == -1) return;

        GroupShopBean group = (GroupShopBean) getData().get(index);
        Iterator<SkuBean> iterator = group.getSkuList().iterator();
        while (iterator.hasNext()) {
            String skuId = iterator.next().getSkuId();
            // Every sku whose id is in recomSkuIds is dropped, with one contains scan of that list
            // per sku.
            if (recomSkuIds.contains(skuId)) {
                iterator.remove();
            }
        }

        // 如果组内商品为空，移除整个组
        if (CaiEmptyUtils.isEmpty(group.getSkuList())) {
            // An emptied group is removed as a row; otherwise the whole list is refreshed.
            remove(group);
        } else {
            notifyDataSetChanged();
        }
    }

    // 移除第一个失效商家分组
    public void removeInvalidGroups(List<String> removedGroupIds) {
        Iterator<BaseRecommend> iterator = getData().iterator();
        while (iterator.hasNext()) {
            if (iterator.next() instanceof GroupInvalidShopEntry) {
                iterator.remove();
                // The item is removed through the data list's iterator rather than through the
                // adapter, so a full refresh follows.
                notifyDataSetChanged();
                break;
            }
        }
    }
}
