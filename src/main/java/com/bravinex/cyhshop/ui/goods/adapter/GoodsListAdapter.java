/*
 * Binds each GoodsBean2 into an item_goods_list row, including its image, label, title, price,
 * sales, reference price, promotion and dynamic labels, deposit, store entry and a list of SKUs
 * that can be expanded. convert fills the views and calls bindItemClicks, which sends clicks on
 * the row, the add button, the stepper and the SKUs to an OnGoodsClickListener. Those calls carry
 * the page and tracking strings set through setPageInfo and setTrackParams. Cart counts go through
 * GoodsNumStepperHelper: convert binds each holder, the helper reports back through
 * onCartNumUpdate, and onViewRecycled unbinds the holder. Each item's expanded state is kept in
 * expandedSpecs, keyed by item id, and every bind reads it.
 */
package com.bravinex.cyhshop.ui.goods.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.text.style.CharacterStyle;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.bravinex.baselib.utils.UIUtils;
import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.common.adapter.LabelAdapter2;
import com.bravinex.cyhshop.ui.goods.GoodsNumStepperHelper;
import com.bravinex.cyhshop.ui.goods.bean.GoodsBean2;
import com.bravinex.cyhshop.ui.goods.view.LabelLinearLayout;
import com.bravinex.cyhshop.utils.SpanUtils;
import com.bravinex.cyhshop.view.NumStepperView;
import com.bravinex.mobile.caicommonkit.core.compat.CaiToast;
import com.bravinex.mobile.caicommonkit.core.util.CaiDensityUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiEmptyUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiSpanUtils;
import com.bravinex.mobile.caicommonkit.log.view.CaiExposureConstraintLayout;
import com.bravinex.mobile.caicommonkit.ui.brvah.CaiViewHolder;
import com.bravinex.mobile.caicommonkit.ui.view.CaiLineItemDecoration;

import java.util.List;

/**
 * 描述：商品列表适配
 */
public class GoodsListAdapter extends BaseQuickAdapter<GoodsBean2, CaiViewHolder> implements LoadMoreModule, GoodsNumStepperHelper.OnCartNumUpdateListener<GoodsBean2> {
  /**
   * Passed to the cart-number helper and to every GoodsSpecAdapter built during binding.
   */
  private final LifecycleOwner lifecycleOwner;
  private String sourceScreen;
  private String sourceTag;
  private OnGoodsClickListener goodsClickListener;
  private OnClickSpecListener clickSpecListener;
  /**
   * Expanded state per item id. A missing key reads as false, so every item starts collapsed. The
   * key is the item id, not the row position, so the state is kept when rows are rebound, recycled
   * or moved.
   */
  private final SparseBooleanArray expandedSpecs = new SparseBooleanArray();
  /**
   * These tracking strings stay null until setTrackParams is called. The click listeners read them
   * when a click happens, not when a row is bound.
   */
  private String trackCategory;
  private String trackSubCategory;
  private String trackAction;
  private String trackLabel;
  private String trackExtra;

  /**
   * Built once per adapter. This adapter is its OnCartNumUpdateListener, so the stepper and
   * add-button visibility is set in onCartNumUpdate, not in convert.
   */
  private final GoodsNumStepperHelper<GoodsBean2> numStepperHelper;

  /**
   * data may be null. It goes straight to BaseQuickAdapter, which owns the list from then on.
   */
  public GoodsListAdapter(LifecycleOwner lifecycleOwner, @Nullable List<GoodsBean2> data) {
    super(R.layout.item_goods_list, data);
    this.lifecycleOwner = lifecycleOwner;
    // The cart-number helper reads and writes the first SKU; an item without SKUs counts 0.
    numStepperHelper = GoodsNumStepperHelper.create(lifecycleOwner, new GoodsNumStepperHelper.BeanFormat<GoodsBean2>() {
      @Override
      public int getCartNum(GoodsBean2 item) {
        return CaiEmptyUtils.isEmpty(item.getSkuList()) ? 0 : item.getSkuList().get(0).getCartGoodsNum();
      }

      @Override
      public String getSkuId(GoodsBean2 item) {
        // Returns null when status is not 1 or the item has no SKUs. A SKU id exists only for an
        // item in sale status with at least one SKU.
        return (item.getStatus() == 1 && !CaiEmptyUtils.isEmpty(item.getSkuList())) ? String.valueOf(item.getSkuList().get(0).getSkuId()) : null;
      }

      @Override
      public void setCartNum(GoodsBean2 item, int cartNum) {
        // Does nothing for an item without SKUs, so the update is dropped instead of failing.
        if (CaiEmptyUtils.isNotEmpty(item.getSkuList())) {
          item.getSkuList().get(0).setCartGoodsNum(cartNum);
        }
      }
    }, this);
  }

  /**
   * 统一设置item的点击事件
   */
  private void bindItemClicks(BaseViewHolder helper, GoodsBean2 item) {
    NumStepperView mStepperView = helper.getView(R.id.view_stepper);
    //规格
    helper.getView(R.id.fl_select_specs).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // wasExpanded holds the state before the toggle. The listener receives that old value, so
        // true means the specs were expanded and are now collapsing.
        final boolean wasExpanded = expandedSpecs.get(item.getItemId());
        expandedSpecs.put(item.getItemId(), !wasExpanded);
        if (clickSpecListener != null) {
          clickSpecListener.onSpecToggle(wasExpanded, String.valueOf(item.getItemId()));
        }
        // Rebinding the row runs convert again. convert reads the flipped flag and swaps the spec
        // label, the SKU list and the label rows.
        notifyItemChanged(helper.getLayoutPosition());
      }
    });
    // onCartNumUpdate shows this button only for a single-SKU item with status 1 and a count of 0
    // or less, so the first SKU is the one being added.
    helper.getView(R.id.iv_add_cart).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (goodsClickListener != null) {
          // The plain add button reports quantity 0 and isDisable false. Only the stepper
          // callbacks pass a real count.
          goodsClickListener.onAddCart(mStepperView, 0, false, item, item.getSkuList().get(0), v, (ImageView) helper.getView(R.id.iv_goods),
              trackCategory, sourceScreen, trackExtra, helper.getBindingAdapterPosition());
        }
      }
    });
    //进入店铺
    helper.getView(R.id.cl_pop).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Builds the navigation path from the store route string on the item.
        ARouter.getInstance().build(item.getStoreRoute()).navigation();
      }
    });
    //点击商品
    View.OnClickListener onClickListener = new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (goodsClickListener != null) {
          goodsClickListener.onItemClick(item, CaiEmptyUtils.isNotEmpty(item.getSkuList()) ? item.getSkuList().get(0) : null, sourceScreen,
              trackCategory, trackSubCategory, helper.getLayoutPosition() + "", trackAction, trackLabel);
        }
      }
    };
    helper.itemView.setOnClickListener(onClickListener);
    helper.getView(R.id.ll_goods_multi_spec).setOnClickListener(onClickListener);
    //步进器操作
    mStepperView.setOnStepperCtrlListener(new NumStepperView.OnStepperCtrlListener() {
      @Override
      public void onIncrease(NumStepperView v, int num, boolean isDisable, View sourceView) {
        if (goodsClickListener != null) {
          goodsClickListener.onAddCart(mStepperView, num, isDisable, item, item.getSkuList().get(0), sourceView, (ImageView) helper.getView(R.id.iv_goods),
              trackCategory, sourceScreen, trackExtra, helper.getBindingAdapterPosition());
        }
      }

      @Override
      public void onDecrease(NumStepperView v, int num, boolean isDisable, View sourceView) {
        if (goodsClickListener != null) {
          goodsClickListener.onStepperChanged(mStepperView, num, isDisable, item, item.getSkuList().get(0),
              trackCategory, sourceScreen, trackExtra, helper.getBindingAdapterPosition());
        }
      }

      @Override
      public void onNumClick(NumStepperView v, int num, View sourceView) {
        if (goodsClickListener != null) {
          goodsClickListener.onStepperTap(mStepperView, num, item, item.getSkuList().get(0),
              trackCategory, sourceScreen, trackExtra, helper.getBindingAdapterPosition());
        }
      }
    });
  }


  @Override
  protected void convert(@NonNull CaiViewHolder helper, GoodsBean2 item) {
    // Registers this holder with the shared helper before any views are filled.
    numStepperHelper.bindHolder(this, helper);

    //统一设置绑定数据
    helper.itemView.setTag(R.id.tag_item_view_data, item);
    ((CaiExposureConstraintLayout) helper.getView(R.id.cl_root)).setExposureBindData(item);

    bindItemClicks(helper, item);

    // 商品图
    Glide.with(helper.itemView.getContext())
        .load(item.getMainPic())
        .apply(new RequestOptions().error(R.mipmap.default_photo_200))
        .into((ImageView) helper.getView(R.id.iv_goods));
    //商品标签
    if (item.getItemLabel() == null || CaiEmptyUtils.isEmpty(item.getItemLabel().getPicUrl())) {
      // Clearing the Glide request on the hidden tag image stops a recycled row from showing or
      // finishing the load of the previous item's label.
      helper.setGone(R.id.iv_tag, true);
      Glide.with(helper.getContext()).clear((View) helper.getView(R.id.iv_tag));
    } else {
      helper.setGone(R.id.iv_tag, false);
      helper.loadImage(R.id.iv_tag, item.getItemLabel().getPicUrl());
    }

    TextView tv_goods_title = (TextView) helper.getView(R.id.tv_goods_title);
    //标题
    CaiSpanUtils caiSpanUtils = CaiSpanUtils.with(tv_goods_title);
    if (item.getPlatformLabel() == null) {
      caiSpanUtils.append(item.getTitle()).create();
    } else {
      // With a platform label, the title becomes the label text in a label span, then a 4 dp gap,
      // then the goods title. Without one, it is the plain title.
      CharacterStyle mPlatformLabel = SpanUtils.createLabelSpan(item.getPlatformLabel(), tv_goods_title);
      caiSpanUtils.append(item.getPlatformLabel().getText()).setSpans(mPlatformLabel)
          .appendSpace(CaiDensityUtils.dp2px(4.0F))
          .append(item.getTitle())
          .create();
    }

    // Status 1 hides the sold-out image and text and keeps the spec button text. Any other status
    // does the reverse. onCartNumUpdate sets tv_out_stock again from the count.
    helper.setGone(R.id.iv_out_stock, item.getStatus() == 1)
        .setGone(R.id.tv_out_stock, item.getStatus() == 1)
        .setGone(R.id.tv_select_specs, item.getStatus() != 1);
    //价格
    TextView tv_goods_price = helper.getView(R.id.tv_goods_price);
    SpanUtils.setRichTextWithLabel(tv_goods_price, item.getPriceRange(), false, SpanUtils.LabelAlign.LEFT, null);
    //销量 可能为空需要做判断
    if (item.getSalesVolume() != null) {
      helper.getView(R.id.ll_goods_sales_volume).setVisibility(View.VISIBLE);
      SpanUtils.setRichTextWithLabel(helper.getView(R.id.tv_goods_sales_volume), item.getSalesVolume(), false, SpanUtils.LabelAlign.LEFT, null);
    } else {
      helper.getView(R.id.ll_goods_sales_volume).setVisibility(View.GONE);
    }
    //划线价
    if (!TextUtils.isEmpty(item.getBaseReferPrice())) {
      helper.setText(R.id.tv_goods_suggest_price, item.getBaseReferPrice());
      helper.setVisible(R.id.tv_goods_suggest_price, true);
      ((AppCompatTextView) helper.getView(R.id.tv_goods_suggest_price)).getPaint().setAntiAlias(true);//抗锯齿
      ((AppCompatTextView) helper.getView(R.id.tv_goods_suggest_price)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
      ((AppCompatTextView) helper.getView(R.id.tv_goods_suggest_price)).getPaint().setFakeBoldText(false);//取消加粗
    } else {
      // 划线价为空
      helper.setGone(R.id.tv_goods_suggest_price, true);
    }
    // 活动列表
    boolean hasPromotion = item.getPromotionLabels() != null && !item.getPromotionLabels().isEmpty();
    helper.setGone(R.id.rv_tags, !hasPromotion);
    if (hasPromotion) {
      // Labels are hidden only when the item has more than one SKU and is expanded. Example: with
      // 3 SKUs and expanded, they are hidden. With 1 SKU, they always show, because that item
      // never gets a spec button.
      boolean isGone = item.getSkuList().size() > 1 && expandedSpecs.get(item.getItemId(), false);
      RecyclerView mPromotions = helper.getView(R.id.rv_tags);
      if (isGone) {
        mPromotions.setVisibility(View.GONE);
      } else {
        mPromotions.setVisibility(View.VISIBLE);
        mPromotions.setNestedScrollingEnabled(false);
        // A new horizontal manager that cannot scroll is set on every bind. The labels sit as a
        // fixed row, and touches pass to the row instead of being scrolled.
        mPromotions.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext(), LinearLayoutManager.HORIZONTAL, false) {
          @Override
          public boolean canScrollHorizontally() {
            return false;
          }
        });
        // The view is reused across binds. Adding the 4 dp decoration only when none exists stops
        // the spacing from growing on each bind.
        if (mPromotions.getItemDecorationCount() <= 0) {
          mPromotions.addItemDecoration(new CaiLineItemDecoration(UIUtils.dp2px(4)));
        }
        mPromotions.setAdapter(new LabelAdapter2(item.getPromotionLabels()));
      }
    } else {
      helper.getView(R.id.rv_tags).setVisibility(View.GONE);
    }
    //动态行
    boolean hasDynamicRows = CaiEmptyUtils.isNotEmpty(item.getDynamicRows());
    // setGone already hides the list when there are no rows, so this block needs no else branch.
    // The rest follows the promotion logic with a vertical list.
    helper.setGone(R.id.dynamic_rcl, !hasDynamicRows);
    if (hasDynamicRows) {
      boolean isGone = item.getSkuList().size() > 1 && expandedSpecs.get(item.getItemId(), false);
      RecyclerView mActList = helper.getView(R.id.dynamic_rcl);
      if (isGone) {
        mActList.setVisibility(View.GONE);
      } else {
        mActList.setVisibility(View.VISIBLE);
        mActList.setNestedScrollingEnabled(false);
        mActList.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext(), LinearLayoutManager.VERTICAL, false) {
          @Override
          public boolean canScrollVertically() {
            return false;
          }
        });
        if (mActList.getItemDecorationCount() <= 0) {
          mActList.addItemDecoration(new CaiLineItemDecoration(UIUtils.dp2px(4)));
        }
        mActList.setAdapter(new LabelAdapter2(item.getDynamicRows()));
      }
    }

    //多规格
    boolean isMultiSpec = item.getSkuList().size() > 1;
    boolean isExpanded = expandedSpecs.get(item.getItemId(), false);

    // Deposit text is hidden when the item has no wrappage or when its SKU list is expanded.
    helper.setGone(R.id.tv_deposit, item.getWrappage() == null || isExpanded);
    SpanUtils.setRichTextWithLabel(helper.getView(R.id.tv_deposit), item.getWrappage(), false, SpanUtils.LabelAlign.LEFT, null);

    // 多规格更新
    helper.setText(R.id.tv_select_specs, isExpanded ? "收起" : "选规格");
    // Example: with 2 SKUs collapsed, the spec button and spec strip show while the single spec
    // text and SKU list are hidden. Expanding shows the SKU list. With 1 SKU, only the first spec
    // text shows.
    helper.setGone(R.id.fl_select_specs, !isMultiSpec)
        .setGone(R.id.rv_spec, !isExpanded)
        .setGone(R.id.tv_goods_spec, isMultiSpec)
        .setText(R.id.tv_goods_spec, item.getSpecList() != null && !item.getSpecList().isEmpty() ? item.getSpecList().get(0) : "")
        .setGone(R.id.hsv_goods_multi_spec, !isMultiSpec);

    LabelLinearLayout mMultiSpec = helper.getView(R.id.ll_goods_multi_spec);
    if (isMultiSpec) {
      mMultiSpec.setData(item.getSpecList());

      // A fresh spec adapter is built on each bind from the current SKU list. The position passed
      // to the callbacks below is this goods row's position at bind time, not a spec's position.
      GoodsSpecAdapter specAdapter = new GoodsSpecAdapter(lifecycleOwner, item.getSkuList(), helper.getBindingAdapterPosition());
      specAdapter.setCtrlListener(new GoodsSpecAdapter.OnNumStepperCtrlListener() {
        @Override
        public void onStepperClick(NumStepperView stepperView, int num, boolean isDisable, GoodsBean2.SkuListBean skuBean, View sourceView, int position) {
          if (goodsClickListener != null) {
            goodsClickListener.onAddCart(stepperView, num, isDisable, item, skuBean, sourceView, (ImageView) helper.getView(R.id.iv_goods),
                trackCategory, sourceScreen, trackExtra, position);
          }
        }

        @Override
        public void onStepperChange(NumStepperView stepperView, int num, boolean isDisable, GoodsBean2.SkuListBean skuBean, int position) {
          if (goodsClickListener != null) {
            goodsClickListener.onStepperChanged(stepperView, num, isDisable, item, skuBean, trackCategory, sourceScreen, trackExtra, position);
          }
        }

        @Override
        public void onStepperInput(NumStepperView stepperView, int num, GoodsBean2.SkuListBean skuBean, int position) {
          if (goodsClickListener != null) {
            goodsClickListener.onStepperTap(stepperView, num, item, skuBean, trackCategory, sourceScreen, trackExtra, position);
          }
        }
      });

      specAdapter.setOnItemClickListener(new OnItemClickListener() {
        @Override
        public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
          // A SKU whose status is not 1 shows a sold-out toast, and the listener is not called.
          if (item.getSkuList().get(position).getStatus() != 1) {
            CaiToast.showShortMessage("该物品售罄");
            return;
          }
          if (goodsClickListener != null) {
            goodsClickListener.onItemClick(item, item.getSkuList().get(Math.max(0, position)), sourceScreen, trackCategory, trackSubCategory,
                helper.getLayoutPosition() + "", trackAction, trackLabel);
          }
        }
      });
      RecyclerView mSpecList = helper.getView(R.id.rv_spec);
      // Unlike the label lists, the SKU list keeps nested scrolling enabled and uses a default
      // vertical manager.
      mSpecList.setNestedScrollingEnabled(true);
      mSpecList.setLayoutManager(new LinearLayoutManager(helper.itemView.getContext()));
      mSpecList.setAdapter(specAdapter);
    }

    //处理店铺信息
    helper.setGone(R.id.item_pop_entrance, item.isShowStoreEntry() == null || !item.isShowStoreEntry())
        .setText(R.id.tv_pop_name, item.getStoreName());
  }

  @Override
  public void onCartNumUpdate(BaseViewHolder helper, GoodsBean2 item, int cartNum) {
    boolean isMultiSpec = item.getSkuList().size() > 1;
    boolean isShowStepper = !isMultiSpec && item.getStatus() == 1 && cartNum > 0;
    boolean isShowAddBtn = !isMultiSpec && item.getStatus() == 1 && cartNum <= 0;
    boolean isShowTips = !isMultiSpec && item.getStatus() != 1;

    helper.setGone(R.id.view_stepper, !isShowStepper)
        .setGone(R.id.tv_out_stock, !isShowTips)
        .setGone(R.id.iv_add_cart, !isShowAddBtn);
    ((NumStepperView) helper.getView(R.id.view_stepper)).setCurrentNum(cartNum);
  }

  @Override
  public void onViewRecycled(@NonNull CaiViewHolder holder) {
    numStepperHelper.unbindHolder(this, holder);
  }

  /**
   * 设置跟踪参数
   *
   * @param trackCategory    跟踪分类名称
   * @param trackSubCategory 跟踪子分类名称
   * @param trackAction      跟踪操作名称
   * @param trackLabel       跟踪标签名称
   * @param trackExtra       跟踪额外数据
   */
  public void setTrackParams(String trackCategory, String trackSubCategory, String trackAction, String trackLabel, String trackExtra) {
    this.trackCategory = trackCategory;
    this.trackSubCategory = trackSubCategory;
    this.trackAction = trackAction;
    this.trackLabel = trackLabel;
    this.trackExtra = trackExtra;
  }

  /**
   * The callbacks receive goods and SKU data together with tracking strings. In onAddCart,
   * onStepperChanged and onStepperTap, this adapter fills the three tracking parameters with
   * trackCategory, sourceScreen and trackExtra, in that order.
   */
  public interface OnGoodsClickListener {
    /**
     * 点击商品或规格项, 商品没有规格时 skuBean 为空
     */
    void onItemClick(GoodsBean2 goodsBean, @Nullable GoodsBean2.SkuListBean skuBean, String sourceScreen, String trackCategory, String trackSubCategory, String trackPosition, String trackAction, String trackLabel);


    /**
     * 加入购物车
     *
     * @param targetView   步进器
     * @param num          数量
     * @param goodsBean    商品
     * @param skuBean      对应的规格
     * @param startView    触发点击的view
     * @param endView      商品图片
     * @param trackExtra   埋点额外数据
     * @param position     点击的位置
     */
    void onAddCart(NumStepperView targetView, int num, boolean isDisable, GoodsBean2 goodsBean, GoodsBean2.SkuListBean skuBean, View startView, ImageView endView, String trackAction,
                   String trackLabel, @Nullable String trackExtra, int position);

    /**
     * 更新数量
     */
    void onStepperChanged(NumStepperView targetView, int num, boolean isDisable, GoodsBean2 goodsBean, GoodsBean2.SkuListBean skuBean, String trackAction,
                          String trackLabel, @Nullable String trackExtra, int position);

    /**
     * 当步进器的数字被点击时触发
     */
    void onStepperTap(NumStepperView targetView, int num, GoodsBean2 goodsBean, GoodsBean2.SkuListBean skuBean, String trackAction,
                      String trackLabel, @Nullable String trackExtra, int position);
  }

  /**
   * sourceScreen is passed to every listener callback as it stands. Like the tracking strings, it
   * is read when a click happens.
   */
  public void setPageInfo(String sourceScreen, String sourceTag) {
    this.sourceScreen = sourceScreen;
    this.sourceTag = sourceTag;
  }

  public void setClickSpecListener(OnClickSpecListener clickSpecListener) {
    this.clickSpecListener = clickSpecListener;
  }

  public interface OnClickSpecListener {
    /**
     * selectSpec is the state before the toggle, and itemId is the item id as a decimal string.
     */
    void onSpecToggle(boolean selectSpec, String itemId);
  }

  /**
   * A null listener is allowed. Each click path checks it and then does nothing, except the
   * sold-out toast for a SKU.
   */
  public void setGoodsClickListener(OnGoodsClickListener goodsClickListener) {
    this.goodsClickListener = goodsClickListener;
  }
}
