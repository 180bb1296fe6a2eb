/*
 * Shows the shopping cart and a paged list of recommended products in one two-column RecyclerView,
 * and handles cart edits, totals and checkout. Cart changes go through ShopCartManager with the
 * shared cartCallback. Most of its callbacks ask the presenter to fetch the cart again, then
 * rebuild the cart rows at the top of the adapter and run a non-submitting pre-pay check that
 * fills the bottom bar. loadCart resets paging and asks the presenter for the cart and the first
 * recommend page together; loadMoreRecommend continues from the last next cursor. EventBus events
 * and the selected-store LiveData either reload at once or set needRefresh, which the next resume
 * consumes.
 */
package com.bravinex.cyhshop.ui.buy.shoppingCart;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.bravinex.baselib.bean.event.EventBean;
import com.bravinex.baselib.bean.event.EventConstant;
import com.bravinex.baselib.bean.event.ShoppingCartAnim;
import com.bravinex.baselib.utils.SPUtil;
import com.bravinex.baselib.utils.UIUtils;
import com.bravinex.baselib.utils.UtilTools;
import com.bravinex.cyhshop.Event;
import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.bean.request.RecommendProductListRequest;
import com.bravinex.cyhshop.bean.response.BaseRecommend;
import com.bravinex.cyhshop.bean.response.ChangeCartNumBean;
import com.bravinex.cyhshop.bean.response.CustomRowsBean;
import com.bravinex.cyhshop.bean.response.PrePayCheckBean;
import com.bravinex.cyhshop.bean.response.ReCommendedProductList;
import com.bravinex.cyhshop.bean.response.ShopCartBean;
import com.bravinex.cyhshop.bean.response.SkuBean;
import com.bravinex.cyhshop.channel.StoreManager;
import com.bravinex.cyhshop.channel.UserManager;
import com.bravinex.cyhshop.common.adapter.IRecommendListener;
import com.bravinex.cyhshop.common.adapter.RecommendListenerEvents;
import com.bravinex.cyhshop.common.adapter.RecommendProductAdapter;
import com.bravinex.cyhshop.common.adapter.RecommendProductAdapter.RecommendType;
import com.bravinex.cyhshop.common.bean.RecommendedBean;
import com.bravinex.cyhshop.common.bean.RichTextBean;
import com.bravinex.cyhshop.common.listener.ActionClickListener;
import com.bravinex.cyhshop.constant.NoDataConstant;
import com.bravinex.cyhshop.databinding.FrShoppingcartBinding;
import com.bravinex.cyhshop.db.entity.UserSelectStore;
import com.bravinex.cyhshop.dialog.ImportNumDialog;
import com.bravinex.cyhshop.dialog.SureAndCancelDialog;
import com.bravinex.cyhshop.dialog.SureMessageDialog;
import com.bravinex.cyhshop.entry.GroupInvalidShopEntry;
import com.bravinex.cyhshop.ui.buy.commit.BuyCommitActivity;
import com.bravinex.cyhshop.ui.buy.shopManager.AbsShoppingCart;
import com.bravinex.cyhshop.ui.buy.shopManager.ShopCartManager;
import com.bravinex.cyhshop.ui.goods.GoodsNumStepperHelper;
import com.bravinex.cyhshop.ui.goods.detail.GoodsDetailActivity;
import com.bravinex.cyhshop.utils.ShopCarAnimPlayer;
import com.bravinex.cyhshop.utils.ShopSpaceItemDecoration;
import com.bravinex.cyhshop.utils.SpanUtils;
import com.bravinex.cyhshop.utils.log.ChsLogClickUtil;
import com.bravinex.cyhshop.utils.log.EventIdConstant;
import com.bravinex.cyhshop.view.ShopInValidCardView;
import com.bravinex.cyhshop.view.ShopOverDetailView;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;
import com.bravinex.mobile.caicommonkit.core.compat.CaiToast;
import com.bravinex.mobile.caicommonkit.core.util.CaiBarUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiColorUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiEmptyUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiNumUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiSpanUtils;
import com.bravinex.mobile.caicommonkit.log.exposure.CaiRecyclerViewExposureHelper;
import com.bravinex.mobile.caicommonkit.log.exposure.IExposureStateChangeListener;
import com.bravinex.mobile.caicommonkit.ui.mvp.CaiVFragment;
import com.bravinex.mobile.caicommonkit.ui.view.loading.CaiLoadingClickNotifier;
import com.bravinex.mobile.caicommonkit.ui.view.loading.CaiLoadingLayout;
import com.bravinex.mobile.caicommonkit.ui.view.loading.CaiLoadingLayoutBuilder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 购物车
 */
public class ShoppingCartFragment extends CaiVFragment<FrShoppingcartBinding, ShoppingCartPresentImpl>
        implements ShoppingCartContract.IView,
        View.OnClickListener, ShopCarAnimPlayer.OnAnimListener, IRecommendListener, ShopInValidCardView.IShopInValidCardViewClickListener {
    public static final String TAG = "ShoppingCartFragment";
    @Override
    public void initViews() {

    }

    //来源SPM
    private String preSpm;
    /**
     * One adapter holds cart groups, the invalid-items entry, the empty-cart placeholder, the
     * divider and recommended products in a single list. Each entry's item type picks which row it
     * becomes, so the cart code finds and replaces its own entries by type.
     */
    private RecommendProductAdapter recommendAdapter;
    /**
     * Load-more module of recommendAdapter. It is the only paging mechanism, because initRefresh
     * turns off load-more on the refresh layout.
     */
    private BaseLoadMoreModule loadMoreModule;
    /**
     * Built in onCreate, before any view setup, and passed to every ShopCartManager call. Its
     * overrides route each cart result back into this fragment's views and presenter.
     */
    private AbsShoppingCart cartCallback;
    /**
     * Created in initData only when shopLevel is 2. onRecommendChildClick uses it only in that
     * case, because level 1 posts an event instead.
     */
    private ShopCarAnimPlayer animPlayer;
    /**
     * Popup with the price breakdown, toggled by the mask view. It is set to null in
     * onDestroyView, which is why the pre-pay observer checks it before use.
     */
    private ShopOverDetailView overDetailView;
    /**
     * The arrow points up while the breakdown popup is closed and down while it is open. onClick
     * and the popup's dismiss listener swap between the two.
     */
    private Drawable arrowDownDrawable, arrowUpDrawable;

    /**
     * Holds the latest pre-pay result, including null. observeData shows or hides the price-detail
     * controls from it.
     */
    private final MutableLiveData<PrePayCheckBean> prePayLiveData = new MutableLiveData<>();
    //下次加载是否需要刷新页面
    private boolean needRefresh = false;
    //加载推荐列表用
    private int requestNext = 0, lastNext = 0;
    /**
     * Level 1 hides the back button and hands the add-to-cart animation to the host through an
     * event. Level 2 plays the animation itself, and the level is also sent with EVENT_9018 so the
     * other cart instance can tell it apart.
     */
    private int shopLevel = 1;//默认一级购物车
    private static final int PAGE_SIZE = 10;//分页数量
    private static final String LEVEL_KEY = "shop_level";
    private static final String PRE_SPM_KEY = "shop_pre_spm";
    /**
     * Makes the store observer skip its first emission. LiveData delivers its current value on
     * observe, and onFirstResume already loads the cart at that point.
     */
    private boolean firstLoad = true;

    @Override
    public void onAnimEnd() {

    }

    @Override
    public void onEmptyCartGoClick() {
        // Opens the main route with tab "0" through ARouter. The no-network click in
        // initLoadingLayout reuses this method for the empty-cart button.
        ARouter.getInstance().build("/main/index").withString("tab", "0").navigation(getActivity());
    }

    @Override
    public void onAllCheckedChanged(boolean allChecked) {
        binding.selectAllIcon.setSelected(allChecked);
    }

    @Override
    public void showEmptyRecommend(int viewType) {
        // Only this one no-data type ends paging. Any other view type leaves the load-more state
        // as it is.
        if (viewType == NoDataConstant.NO_DATA_TYPE_69638) {
            loadMoreModule.loadMoreEnd();
        }
    }

    @Override
    public void showCartError(CaiException caiException) {
        // A failed cart load hides the checkout bar and disables the top-right delete text. It
        // also shows the loading layout's error state, whose click runs loadCart(true).
        binding.bottomLayout.setVisibility(View.GONE);
        binding.loadingLayout.showError();
        setCheckAllEnabled(false);

        // requestNext is 0 only for a first-page load, because loadCart resets it. So a failure
        // there ends the pull-to-refresh, while a failure during paging marks the load-more footer
        // as failed.
        if (requestNext == 0) {
            binding.refreshLayout.finishRefresh(1000);

        } else {
            loadMoreModule.loadMoreFail();
        }
        CaiToast.showShortMessage(caiException.getMessage());
    }

    public void scrollToTop() {
        binding.shopRecycler.scrollToPosition(0);
    }

    @Override
    public void onSkuCountClick(SkuBean skuBean, String shopId, int position) {
        // Starts the dialog with the current cart count as its value. The confirmed text then
        // either leads to deletion or to a direct quantity change.
        ImportNumDialog dialog = new ImportNumDialog(getActivity(), "请输入所需数量",
                "请输入", skuBean.getCartGoodsNum());
        dialog.setOnNumConfirmListener(num -> {
            // An entered "0" asks to delete the row instead of setting the count to zero. Text
            // such as "05" does not match and goes on as quantity 5.
            if (num.equals("0")) {
                showDeleteConfirm(shopId, skuBean.getSkuId(), position, skuBean.getSpm());
            } else {
                int quantity = CaiNumUtils.toIntOrDefault(num, 0);
                showLoading(null);
                // Sends both the old and the new count. Its result arrives through cartCallback,
                // which hides the loading dialog and fetches the cart again.
                ShopCartManager.getInstance().changeQuantity(shopId, skuBean.getSkuId(), skuBean.getCartGoodsNum(), quantity, "", "", skuBean.getSpm(), preSpm, cartCallback);
                ChsLogClickUtil.logItemListShoppingCartOperation(skuBean.getSkuId(), "shopCartGoods", "",
                        "quantity", quantity, position, "", "", "", "");

            }

        });
        dialog.show();


    }

    @Override
    public void onSkuPlusClick(View view, SkuBean skuBean, String shopId, int position) {
        showLoading(null);
        ShopCartManager.getInstance().increaseCartNum(shopId, skuBean.getSkuId(), skuBean.getCartGoodsNum(), "", "", skuBean.getSpm(), preSpm, cartCallback);

        // Logs the count the add should produce, computed locally before the server answers. For
        // example, 3 in the cart is logged as 4.
        ChsLogClickUtil.logItemListShoppingCartOperation(skuBean.getSkuId(), "shopCartGoods", "",
                "add", skuBean.getCartGoodsNum() + 1, position, "", "", "", "");


    }


    @Override
    protected void onResumeAgain() {
        // needRefresh is cleared only here. Events and store changes that set it cause a single
        // full reload with the loading dialog on the next resume.
        if (needRefresh) {
            loadCart(true);
            needRefresh = false;
        }
    }

    @Override
    protected void onFirstResume() {
        loadCart(true);
    }

    @Override
    public void showRecommendError(CaiException caiException) {
        if (requestNext == 0) {
            binding.refreshLayout.finishRefresh(1000);
        } else {
            loadMoreModule.loadMoreFail();
        }
        CaiToast.showShortMessage(caiException.getMessage());
    }

    @Override
    public void showRecommend(RecommendedBean recommend) {
        // The next cursor from the response is saved for the following loadMoreRecommend. A value
        // above 0 means more pages exist, and 0 or less ends load-more.
        lastNext = recommend.getNext();
        appendRecommend(recommend.getRecords());
        if (recommend.getNext() > 0) {
            loadMoreModule.loadMoreComplete();
        } else {
            loadMoreModule.loadMoreEnd();
        }
    }


    @Override
    protected void initData(Bundle savedInstanceState) {

        // Paired with the unregister in onDestroyView, so events only arrive while the view
        // exists.
        EventBus.getDefault().register(this);
        // Must run before the shopLevel check below, because shopLevel is read from the arguments
        // here and stays at its default of 1 until then.
        initTitleBar();
        bindClicks();
        if (shopLevel == 2) {
            animPlayer = ShopCarAnimPlayer.createWithDefaultOffset(getActivity(), this);
        }

        initOverDetail();
        adjustTitleBarHeight();
        initRecommendList();
        initLoadingLayout();
        initRefresh();
        observeData();
    }

    private void initOverDetail() {
        // setCompoundDrawables draws with the drawable's bounds, so the bounds are set to the
        // intrinsic size here. Without them the arrows would have empty bounds when shown.
        arrowDownDrawable = ContextCompat.getDrawable(getActivity(), R.drawable.svg_arrow_bottom_14);
        arrowUpDrawable = ContextCompat.getDrawable(getActivity(), R.drawable.svg_arrow_top_14);
        arrowDownDrawable.setBounds(0, 0, arrowDownDrawable.getIntrinsicWidth(), arrowDownDrawable.getIntrinsicHeight());
        arrowUpDrawable.setBounds(0, 0, arrowUpDrawable.getIntrinsicWidth(), arrowUpDrawable.getIntrinsicHeight());

        overDetailView = new ShopOverDetailView(getActivity());
        overDetailView.setLifeCycleOwner(this);
        overDetailView.setOnDismissListener(new ShopOverDetailView.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Resets the arrow when the popup closes by any path, not only through the mask
                // click.
                binding.lookDetailText.setCompoundDrawables(null, null, arrowUpDrawable, null);
            }
        });


    }

    private void showDeleteConfirm(String companyId, String skuId, int adapterPos, String spm) {
        // Deletion runs only after the user confirms. The single-SKU delete, the swipe delete and
        // the minus-at-one case all share this path.
        SureAndCancelDialog dialog = new SureAndCancelDialog(getActivity(), UIUtils.getString(R.string.tips_title), UIUtils.getString(R.string.sure_delete_product));
        dialog.setOnOkClickListener(() -> deleteGoods(skuId, spm, companyId, adapterPos));
        dialog.show();
    }


    private void checkPrePay(boolean submit) {
        // Only a submitting check shows the loading dialog. Background checks after each cart load
        // update the totals without blocking the screen.
        if (submit)
            showLoading(null);

        List<String> skuIds = new ArrayList<>();
        // Flattens the checked SKUs from every shop group into one list. For example,
        // {shopA=[s1,s2], shopB=[s3]} becomes [s1,s2,s3].
        for (Map.Entry<String, List<String>> groupEntry : recommendAdapter.getCheckedSkuGroups().entrySet()) {
            skuIds.addAll(groupEntry.getValue());
        }
        ShopCartManager.getInstance().prePayCheck(skuIds, submit, cartCallback);
    }

    private void initCartCallback() {
        cartCallback = new AbsShoppingCart(this) {
            @Override
            public void onCheckStateChanged(String companyId, String skuId, boolean isSelected) {
                // A checkbox change fetches the cart again for new totals. The posted level lets
                // the other cart instance mark itself stale without reacting to its own change.
                presenter.updateCart(cartCallback);
                EventBus.getDefault().post(new EventBean(EventConstant.EVENT_9018, shopLevel));
            }

            @Override
            public void onCartNumUpdated(ChangeCartNumBean data, @Nullable String shopId, String skuId) {
                super.onCartNumUpdated(data, shopId, skuId);
                presenter.updateCart(cartCallback);
            }

            @Override
            public void onRequestFinished() {
                super.onRequestFinished();
                hideLoading();
            }

            @Override
            public void onPrePayChecked(PrePayCheckBean checkBean, List<String> checkedSkuIds, boolean submit) {
                // The LiveData is set before the null check, so a null result still reaches the
                // observer and hides the detail link and the mask.
                prePayLiveData.setValue(checkBean);
                if (null == checkBean) {
                    return;
                }
                postPrePayBanner(checkBean);
                // Totals and promotion text come straight from the check result. depositText is
                // hidden below whenever the promotion text is null.
                SpanUtils.setRichTextWithLabel(binding.priceAllText, checkBean.getTotal(), false, SpanUtils.LabelAlign.LEFT, null);
                SpanUtils.setRichTextWithLabel(binding.depositText, checkBean.getPromotionText(), false, SpanUtils.LabelAlign.LEFT, null);
                // A failed check shows the not-pass banner row instead of the divider, and
                // disables the buy button with a dimmed text color.
                boolean pass = checkBean.isPass();
                binding.extraRow.setVisibility(pass ? View.GONE : View.VISIBLE);
                binding.dividerLine.setVisibility(pass ? View.VISIBLE : View.GONE);
                binding.depositText.setVisibility(null != checkBean.getPromotionText() ? View.VISIBLE : View.GONE);
                binding.buyButton.setClickable(pass);
                binding.buyButton.setEnabled(pass);
                binding.buyButton.setTextColor(pass ? UIUtils.getColor(R.color.white) : UIUtils.getColor(R.color.color_99FFFFFF));
                if (!pass) {
                    binding.extraRow.setData(checkBean.getNotPassBanner(), 0, new ActionClickListener() {
                        @Override
                        public void onAction(String actionCode, String actionData) {


                            // Only "route" actions navigate, using actionData as the ARouter path.
                            // Other action codes are ignored.
                            if ("route".equals(actionCode)) {
                                ARouter.getInstance().build(actionData).navigation();
                            }
                        }
                    });
                }

                // This branch runs only after a buy click. When the check passes with SKUs
                // selected it opens checkout; when it passes with none selected it only shows a
                // toast; when it fails, a dialog's OK posts EVENT_8010, which reloads the cart
                // through event().
                if (submit) {
                    if (pass) {
                        if (CaiEmptyUtils.isEmpty(checkedSkuIds)) {
                            CaiToast.showShortMessage("请勾选要购买的商品");
                        } else {
                            BuyCommitActivity.start(getContext(), checkedSkuIds);
                            ChsLogClickUtil.reportEventLevelTwo(EventIdConstant.settleClickEvent);
                        }
                    } else {
                        SureMessageDialog dialog = new SureMessageDialog(getActivity(),
                                "提示", "当前商品总金额可能发生变化,请重新确认");
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.setOnOkClickListener(() -> {
                            //校验失败刷新购物车
                            EventBus.getDefault().post(new EventBean(EventConstant.EVENT_8010));
                        });
                        dialog.show();

                    }
                } else {
                    // On background checks, codes "1" and "2" trigger a full cart reload through
                    // EVENT_8010. Any non-empty message is shown as a toast.
                    if ("1".equals(checkBean.getCode()) || "2".equals(checkBean.getCode())) {
                        EventBus.getDefault().post(new EventBean(EventConstant.EVENT_8010));
                    }

                    if (CaiEmptyUtils.isNotEmpty(checkBean.getMsg())) {
                        CaiToast.showShortMessage(checkBean.getMsg());

                    }

                }
            }

            @Override
            public void onCheckAllChanged(boolean isChecked) {
                presenter.updateCart(cartCallback);
                EventBus.getDefault().post(new EventBean(EventConstant.EVENT_9018, shopLevel));
            }

            @Override
            public void onCartLoaded(ShopCartBean cartBean) {
                // The server flag that counts changed adds a toast. It does not change how the
                // list is rebuilt.
                if (cartBean.isNumChanged()) {
                    CaiToast.showShortResource(R.string.shop_cart_num_change);
                }

                showCouponDesc(cartBean);

                // The cart counts as empty only when it has no valid groups and no invalid items.
                // Invalid items alone still show the checkout bar.
                boolean isEmpty = CaiEmptyUtils.isEmpty(cartBean.getGroups()) && CaiEmptyUtils.isEmpty(cartBean.getInvalidList());

                binding.bottomLayout.setVisibility(isEmpty ? View.GONE : View.VISIBLE);

                List<BaseRecommend> data = recommendAdapter.getData();

                // Removes only cart-related entries and keeps the divider and the recommend rows
                // loaded so far, so paging state survives a cart update. An iterator is used so
                // that items can be removed while looping.
                Iterator<BaseRecommend> iterator = data.iterator();
                while (iterator.hasNext()) {
                    BaseRecommend entry = iterator.next();
                    if (entry.getItemType() == RecommendType.EMPTY_SHOPPING
                            || entry.getItemType() == RecommendType.SHOP_VALID
                            || entry.getItemType() == RecommendType.SHOP_INVALID) {
                        iterator.remove();
                    }
                }

                // New cart rows go back at the top. Because the invalid entry is added at index 0
                // first and the groups are then added before it, groups [A,B] plus invalid items
                // give [A, B, invalid, divider, recommends...].
                if (isEmpty) {
                    //空购物车占位
                    BaseRecommend noData = new BaseRecommend();
                    noData.setItemType(RecommendType.EMPTY_SHOPPING);
                    data.add(0, noData);
                } else {
                    if (CaiEmptyUtils.isNotEmpty(cartBean.getInvalidList())) {
                        GroupInvalidShopEntry invalidShopEntry = new GroupInvalidShopEntry(cartBean.getInvalidList());
                        data.add(0, invalidShopEntry);
                    }
                    data.addAll(0, cartBean.getGroups());
                }

                // Runs a background check so totals follow the new cart. notifyDataSetChanged is
                // needed because the adapter's list was changed directly.
                checkPrePay(false);
                recommendAdapter.notifyDataSetChanged();

            }

            @Override
            public void onCartError(CaiException error) {
                super.onCartError(error);
                CaiToast.showShortMessage(error.getMessage());
            }

            @Override
            public void onItemsRemoved(@Nullable String companyId, @NonNull List<String> skuIds, boolean validItems) {
                // Removed valid items need fresh cart data. Removed invalid items only drop the
                // matching invalid groups locally, without a request.
                if (validItems) {
                    presenter.updateCart(cartCallback);
                } else {
                    recommendAdapter.removeInvalidGroups(skuIds);
                }
            }

            @Override
            public void onCartNumChanged(ChangeCartNumBean data, @Nullable String shopId, String skuId) {
                super.onCartNumChanged(data, shopId, skuId);
                presenter.updateCart(cartCallback);
            }

            @Override
            public void onCartNumIncreased(ChangeCartNumBean data, @Nullable String shopId, String skuId) {
                super.onCartNumIncreased(data, shopId, skuId);
                presenter.updateCart(cartCallback);
            }

            @Override
            public void onNetError(CaiException error) {
                // Besides the toast, the loading dialog is hidden here because a network error may
                // not lead to onRequestFinished.
                super.onNetError(error);
                CaiToast.showShortMessage(error.getMessage());
                hideLoading();
            }

            @Override
            public void onItemsRemovedByShop(@NonNull Map<String, List<String>> shopGroups) {
                // Bulk removal by shop always fetches the cart again, whichever shops were
                // touched.
                presenter.updateCart(cartCallback);
            }
        };
    }

    private void bindClicks() {
        // The top-right text is the bulk-delete action, and onClick tells the views apart by id.
        binding.shopTitle.topRightText.setOnClickListener(this);
        binding.shopTitle.backLayout.setOnClickListener(this);
        binding.buyButton.setOnClickListener(this);
        binding.maskView.setOnClickListener(this);
        binding.selectAllLayout.setOnClickListener(this);
    }

    private void initRecommendList() {

        // Two staggered columns let recommend cards lay out as a grid, while cart rows share the
        // same RecyclerView.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        binding.shopRecycler.setLayoutManager(layoutManager);
        recommendAdapter = new RecommendProductAdapter(this);
        loadMoreModule = recommendAdapter.getLoadMoreModule();
        binding.shopRecycler.setAdapter(recommendAdapter);
        binding.shopRecycler.addItemDecoration(new ShopSpaceItemDecoration(UIUtils.dp2px(9), UIUtils.dp2px(12), UIUtils.dp2px(12), UIUtils.dp2px(9)));
        // Load-more does not fire when the first page does not fill the screen. With auto
        // load-more on, the next page is requested once the user scrolls within 4 items of the
        // end.
        loadMoreModule.setEnableLoadMoreIfNotFullPage(false);
        loadMoreModule.setEnableLoadMore(true);
        loadMoreModule.setAutoLoadMore(true);
        loadMoreModule.setPreLoadNumber(4);
        loadMoreModule.setOnLoadMoreListener(() -> loadMoreRecommend());

        recommendAdapter.setRecommendListener(this);
        recommendAdapter.setInvalidCardClickListener(this);

        // Logs an exposure for each recommend product that becomes visible, with its position and
        // newSkuId, tied to this fragment's lifecycle.
        new CaiRecyclerViewExposureHelper<ReCommendedProductList>(binding.shopRecycler, 80,

                new IExposureStateChangeListener<ReCommendedProductList>() {
                    @Override
                    public void onExposureStateChanged(ReCommendedProductList recommendBean, int pos, @org.jetbrains.annotations.Nullable Object extraData) {
                        ChsLogClickUtil.logItemExposure("shopCartGuess", "", pos, "", "", "", recommendBean.getNewSkuId());


                    }
                }, this);

    }

    private void initLoadingLayout() {
        // The no-network layout is replaced by the empty-cart layout, and tv_go is registered as
        // its clickable id.
        CaiLoadingLayoutBuilder builder = new CaiLoadingLayoutBuilder()
                .setNoNetworkLayoutId(R.layout.empty_shopping)
                .setNoNetworkIds(R.id.tv_go);
        binding.loadingLayout.reconfigure(builder);
        binding.loadingLayout.setOnCaiLoadingClickListener(new CaiLoadingLayout.OnCaiLoadingClickListener() {
            @Override
            public void onNoNetworkClick(@NonNull CaiLoadingLayout layout, int position) {
                // The empty-cart button sends the user to the home tab, as onEmptyCartGoClick
                // does.
                onEmptyCartGoClick();
            }

            @Override
            public void onErrorClick(@NonNull CaiLoadingLayout layout, int position) {
                // The error state retries a full load with the loading dialog.
                loadCart(true);
            }

            @Override
            public void onCustomClick(CaiLoadingLayout layout, int position) {
                // The custom, timeout and login clicks are passed to CaiLoadingClickNotifier
                // unchanged.
                CaiLoadingClickNotifier.notifyCustomClick(this, layout, position);
            }

            @Override
            public void onTimeoutClick(CaiLoadingLayout layout, int position) {
                CaiLoadingClickNotifier.notifyTimeoutClick(this, layout, position);
            }

            @Override
            public void onLoginClick(CaiLoadingLayout layout, int position) {
                CaiLoadingClickNotifier.notifyLoginClick(this, layout, position);
            }
        });
    }

    private void observeData() {
        prePayLiveData.observe(this, new Observer<PrePayCheckBean>() {
            @Override
            public void onChanged(PrePayCheckBean prePayCheckBean) {
                if (null != prePayCheckBean && null != overDetailView) {
                    overDetailView.setPriceTotal(prePayCheckBean.getTotalAmount(), prePayCheckBean.getPromotionDetails());
                }
                // The detail link and the mask that opens the breakdown appear only when there are
                // promotion details. A null result or an empty list hides both.
                boolean disabled = null == prePayCheckBean || CaiEmptyUtils.isEmpty(prePayCheckBean.getPromotionDetails());
                binding.lookDetailText.setVisibility(disabled ? View.GONE : View.VISIBLE);
                binding.maskView.setVisibility(disabled ? View.GONE : View.VISIBLE);
            }
        });
        StoreManager.getInstance().getSelectStoreLiveData().observe(this, new Observer<UserSelectStore>() {
            @Override
            public void onChanged(UserSelectStore userSelectStore) {
                // The first emission is the value already selected when observing starts, so it is
                // skipped to avoid a second load after onFirstResume.
                if (firstLoad) {
                    firstLoad = false;
                    return;
                }
                // A reload is already due on the next resume, so a store change at this point does
                // not load again right away.
                if (needRefresh) {
                    return;
                }
                loadCart(true);

            }
        });
    }

    private void initRefresh() {
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads without the loading dialog, because the refresh header
                // already shows progress. showRecommendAndCart finishes the refresh.
                loadCart(false);
            }
        });
        binding.refreshLayout.setEnableLoadMore(false);
    }

    private void adjustTitleBarHeight() {
        // The cast expects the status bar spacer to sit inside a LinearLayout. The spacer's height
        // is set to the system status bar height, so the title sits below it.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.statusBarView.getLayoutParams();
        params.width = LinearLayout.LayoutParams.MATCH_PARENT;
        params.height = CaiBarUtils.getStatusBarHeight();
        binding.statusBarView.setLayoutParams(params);
    }

    private void initTitleBar() {
        Bundle data = getArguments();
        if (null != data) {
            // If arguments exist without LEVEL_KEY, getInt returns 0 and overrides the default of
            // 1. newInstance always sets the key.
            shopLevel = data.getInt(LEVEL_KEY);
            preSpm = data.getString(PRE_SPM_KEY);
        }
        // The back button is hidden for level 1 and shown for every other level.
        UtilTools.setViewGone(binding.shopTitle.backLayout, shopLevel == 1);

        binding.shopTitle.centerText.setText(R.string.shopping_title);
        binding.shopTitle.getRoot().setBackgroundColor(CaiColorUtils.getColor(R.color.white));
        // The top-right text is set to the delete label. It starts enabled, and
        // onAnyCheckedChanged and showCartError change that later.
        CaiSpanUtils.with(binding.shopTitle.topRightText).append(UIUtils.getString(R.string.delete))
                .create();

    }

    private void deleteGoods(String skuId, String spm, String supplierId, int adapterPos) {

        // Wraps the one SKU in a list, because removeItems takes a list. validItems is true, so
        // onItemsRemoved fetches the cart again afterwards.
        List<String> skuIds = new ArrayList<>();
        skuIds.add(skuId);
        showLoading(null);
        Map<String, Object> params = buildParams(spm);
        ShopCartManager.getInstance().removeItems(supplierId, skuIds, true, params, cartCallback);
        ChsLogClickUtil.logItemListShoppingCartOperation(skuId, "shopCartGoods", "", "shoppingCartDeletion",
                0, adapterPos, "", "", "", "");
    }


    @NonNull
    private Map<String, Object> buildParams(String spm) {
        // Only non-empty values are added. For example, spm "x" with a null preSpm gives {spm=x},
        // and both empty gives an empty map.
        Map<String, Object> params = new HashMap<>();
        if (CaiEmptyUtils.isNotEmpty(spm)) {
            params.put("spm", spm);
        }

        if (CaiEmptyUtils.isNotEmpty(preSpm)) {
            params.put("preSpm", preSpm);
        }
        return params;
    }

    private void loadMoreRecommend() {
        // Continues from the cursor saved by the last successful page. It also makes requestNext
        // non-zero, so errors go to loadMoreFail instead of the refresh layout.
        requestNext = lastNext;
        loadRecommend();
    }

    public static ShoppingCartFragment newInstance(int showLevel, String spm) {
        Bundle bundle = new Bundle();
        // Both values are always written, so initTitleBar finds LEVEL_KEY when the fragment is
        // made here.
        bundle.putInt(LEVEL_KEY, showLevel);
        bundle.putString(PRE_SPM_KEY, spm);
        ShoppingCartFragment fragment = new ShoppingCartFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected ShoppingCartPresentImpl createPresenter() {
        return new ShoppingCartPresentImpl();
    }

    @Override
    protected FrShoppingcartBinding createBinding(ViewGroup container) {
        return FrShoppingcartBinding.inflate(getLayoutInflater(), container, false);
    }

    private void logAddRecommend(ReCommendedProductList product, int pos) {
        // The count logged is whatever syncRecommendCartNum returns for the product, the same
        // value onRecommendChildClick sends to increaseCartNum.
        ChsLogClickUtil.logItemListShoppingCartOperation(product.getNewSkuId(), "shopCartGuess", "4", "add",
                GoodsNumStepperHelper.syncRecommendCartNum(product), pos, "", "", "", "");
    }

    /**
     * 发送预付款校验未通过时的提示文本
     */
    private void postPrePayBanner(PrePayCheckBean prePayResult) {
        StringBuilder bannerBuilder = new StringBuilder();
        CustomRowsBean notPassRows = prePayResult.getNotPassBanner();
        if (null != notPassRows) {
            RichTextBean richTextBean = notPassRows.getFieldValueRichText();
            if (null != richTextBean) {
                String text = richTextBean.getText();
                if (null != text) {
                    // split treats "%s" as a regex with no special characters, so it splits on the
                    // literal text. The limit of -1 keeps trailing empty pieces, so "A%sB%s"
                    // becomes ["A","B",""].
                    String[] strs = text.split("%s", -1);
                    List<String> textParams = richTextBean.getParamList();
                    // Pieces and params are interleaved, and each piece except the last gets a
                    // param. For example, "A%sB%sC" with ["1","2"] gives "A1B2C", and with ["1"]
                    // only gives "A1BC". With no params nothing is built at all.
                    if (CaiEmptyUtils.isNotEmpty(textParams)) {
                        for (int i = 0; i < strs.length; i++) {
                            bannerBuilder.append(strs[i]);
                            if (i < textParams.size()) {
                                bannerBuilder.append(textParams.get(i));
                            }
                        }
                    }
                }
            }
        }


        // Posted after every check, including ones that pass, so a check without banner text sends
        // an empty string. Being sticky, it also reaches subscribers that register later.
        EventBus.getDefault().postSticky(new EventBean(EventConstant.EVENT_80153, bannerBuilder.toString()));
    }

    private void loadCart(boolean showLoading) {
        // Does nothing for a guest, so no request is made and the list keeps its current content.
        if (!UserManager.isLoggedIn()) {
            return;
        }
        // Re-enables paging in case onNoRecommendData turned it off, and restarts at cursor 0 so
        // the result replaces the whole list.
        loadMoreModule.setEnableLoadMore(true);
        requestNext = 0;
        RecommendProductListRequest listRequest = new RecommendProductListRequest();
        listRequest.setNext(requestNext);
        listRequest.setPageIndex(requestNext);
        listRequest.setPageSize(PAGE_SIZE);
        listRequest.setRecommendType(4);
        listRequest.setStorehouseCode(StoreManager.getInstance().getSelectWarehouseId());
        if (showLoading) {
            showLoading(null);

        }


        // The presenter answers with showRecommendAndCart, or with the error and no-data
        // callbacks. The manager's cart model is refreshed alongside.
        presenter.loadRecommendAndCart(cartCallback, listRequest);
        //刷新购物车对应的数据model
        ShopCartManager.getInstance().refreshCart();
    }

    private void reloadCart() {
        if (!UserManager.isLoggedIn()) {
            return;
        }

        presenter.updateCart(cartCallback);
        //刷新购物车对应的数据model
        ShopCartManager.getInstance().refreshCart();

    }

    private void setCheckAllEnabled(boolean enabled) {
        // Controls the top-right delete text, not the select-all row. It changes clickability and
        // grays the color when disabled.
        binding.shopTitle.topRightText.setClickable(enabled);
        if (enabled) {
            binding.shopTitle.topRightText.setTextColor(UIUtils.getColor(R.color.color_333));
        } else {
            binding.shopTitle.topRightText.setTextColor(UIUtils.getColor(R.color.color_999));
        }
    }


    private void appendRecommend(List<ReCommendedProductList> productList) {
        // A null or empty page adds nothing. The load-more state is still decided by the caller
        // from the next cursor.
        if (null != productList && !productList.isEmpty()) {
            recommendAdapter.addData(productList);
        }

    }

    private void showError(CaiException e) {

        if (null != e) {
            SureMessageDialog dialog = new SureMessageDialog(getActivity(),
                    "", e.getMessage());
            dialog.setCanceledOnTouchOutside(false);
            dialog.setOnOkClickListener(() -> {
                //校验失败刷新购物车
                EventBus.getDefault().post(new EventBean(EventConstant.EVENT_8010));
            });
            dialog.show();

            SPUtil.putObject(getContext(), "error_4444_exception", null);

        }
    }

    public void loadRecommend() {
        // Uses the current requestNext as both the cursor and the page index. Unlike loadCart, it
        // neither resets paging nor shows a loading dialog.
        RecommendProductListRequest listRequest = new RecommendProductListRequest();
        listRequest.setNext(requestNext);
        listRequest.setPageIndex(requestNext);
        listRequest.setRecommendType(4);
        listRequest.setPageSize(PAGE_SIZE);
        listRequest.setStorehouseCode(StoreManager.getInstance().getSelectWarehouseId());


        presenter.requestRecommend(listRequest);
    }

    @Override
    public void onSkuChecked(String shopId, String skuId, boolean checked) {
        // The result comes through cartCallback.onCheckStateChanged, which fetches the cart again
        // and notifies the other cart level.
        showLoading(null);
        ShopCartManager.getInstance().toggleCheck(shopId, skuId, checked, cartCallback);
    }

    @Override
    public void onRecommendItemClick(String newSkuId, String skuId, String spuName, @Nullable String containerId, String position, String spm) {
        GoodsDetailActivity.navigateTo(getActivity(), "", newSkuId, skuId, "", "shopCartGuess", containerId,
                position, "", "", "", "", spm);
    }

    @Subscribe
    public void event(EventBean msg) {
        // EVENT_8010 reloads at once without the loading dialog. The other handled events only mark
        // the cart stale for the next resume, and EVENT_801158 also refreshes the shared cart model
        // first.
        switch (msg.getEvent()) {
            case EventConstant.EVENT_8009:
            case EventConstant.EVENT_80134:
                needRefresh = true;
                break;
            case EventConstant.EVENT_8010:
                loadCart(false);
                break;
            case EventConstant.EVENT_9018:
                // Ignores its own level's EVENT_9018, so only the other cart instance is marked for
                // reload.
                if (msg.getNum() != shopLevel) {
                    needRefresh = true;
                }
                break;

            // Refreshes the manager's shared cart model right away, while this screen waits for
            // the next resume.
            case EventConstant.EVENT_801158:
                ShopCartManager.getInstance().refreshCart();
                needRefresh = true;

                break;


        }
    }

    @Override
    public void onSkuMinusClick(SkuBean skuBean, String shopId, int position) {
        // At a count of 1 or below, minus asks to delete the item instead of going to zero. For
        // example, 3 sends a decrease and logs 2.
        if (skuBean.getCartGoodsNum() <= 1) {
            showDeleteConfirm(shopId, skuBean.getSkuId(), position, skuBean.getSpm());
        } else {
            showLoading(null);
            ShopCartManager.getInstance().decreaseCartNum(shopId, skuBean.getSkuId(), skuBean.getCartGoodsNum(), "", "", skuBean.getSpm(), preSpm, cartCallback);
            ChsLogClickUtil.logItemListShoppingCartOperation(skuBean.getSkuId(), "shopCartGoods", "", "reduce",
                    skuBean.getCartGoodsNum() - 1, position, "", "", "", "");
        }
    }

    @Override
    public void onSkuSwipeDelete(String shopId, String skuId, int position, String spm) {
        showDeleteConfirm(shopId, skuId, position, spm);
    }

    @Override
    public void onSkuRowClick(String skuId, String spm) {
        // Opens the product detail for a cart row. The newSkuId slot gets the cart skuId, and the
        // source is "shopCartGoods".
        GoodsDetailActivity.navigateTo(getActivity(), "", skuId, "", "", "shopCartGoods",
                "", "", "", "", "", "", spm);
    }


    @Override
    public void onRecommendChildClick(BaseQuickAdapter adapter, int position, View view, ReCommendedProductList product) {
        // The add-to-cart request and the fly-to-cart animation start together. The animation does
        // not wait for the request to succeed.
        ShopCartManager.getInstance().increaseCartNum(product.getNewSkuId(), GoodsNumStepperHelper.syncRecommendCartNum(product),
                "", "", product.getSpm(), preSpm, cartCallback);
        //开始执行动画
        ImageView img = (ImageView) adapter.getViewByPosition(adapter.getHeaderLayoutCount() + position, R.id.iv_goods);
        // Level 1 leaves the animation to the host screen through an event. Level 2 animates
        // toward its own buy button with animPlayer, which initData created only for that level.
        if (shopLevel == 1) {
            Event.of("START_SHOPPING_CART_ANIM", ShoppingCartAnim.create(img)).post();
        } else {

            animPlayer.playWithOffset(ShoppingCartAnim.create(img), binding.buyButton, 0, 0);
        }
        logAddRecommend(product, position);
    }

    public void setPreSpm(String spm) {
        preSpm = spm;
    }


    @Override
    public void onChildClick(BaseQuickAdapter adapter, View view, int position) {
        RecommendListenerEvents.onChildClick(this, adapter, view, position);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.tv_top_right) {
            SureAndCancelDialog dialog = new SureAndCancelDialog(getActivity(),
                    "", "您确认删除所选商品吗？");
            dialog.setOnOkClickListener(new SureAndCancelDialog.OnOkClickLisenter() {
                @Override
                public void onOkClick() {
                    // The selected SKUs are grouped by shop, and the selected spm values come back
                    // as one string for the request params.
                    Map<String, List<String>> groups = recommendAdapter.getCheckedSkuGroups();
                    String spm = recommendAdapter.getCheckedSpms();

                    Map<String, Object> params = new HashMap<>();
                    params.put("spm", spm);
                    if (CaiEmptyUtils.isNotEmpty(preSpm)) {
                        params.put("preSpm", preSpm);
                    }


                    // Nothing is sent when nothing is selected, so the dialog just closes.
                    if (CaiEmptyUtils.isNotEmpty(groups)) {
                        ShopCartManager.getInstance().removeItemsByShop(groups, params, cartCallback);
                    }

                }
            });
            dialog.show();
        } else if (viewId == R.id.tv_buy) {
            checkPrePay(true);
        } else if (viewId == R.id.mask_view) {
            // Opens the breakdown popup above the bottom bar with the down arrow, or closes it and
            // restores the up arrow.
            if (!overDetailView.isShowing()) {
                binding.lookDetailText.setCompoundDrawables(null, null, arrowDownDrawable, null);
                overDetailView.show(binding.bottomLayout);
            } else {
                overDetailView.dismiss();
                binding.lookDetailText.setCompoundDrawables(null, null, arrowUpDrawable, null);
            }
        } else if (viewId == R.id.ll_select_all) {
            // The popup is closed first so it cannot show stale totals while the check-all request
            // runs.
            if (overDetailView.isShowing()) {
                overDetailView.dismiss();
            }
            showLoading(null);
            // Sends the opposite of the icon's current state. onAllCheckedChanged then sets the
            // icon from the cart result.
            ShopCartManager.getInstance().checkAll(!binding.selectAllIcon.isSelected(), cartCallback);
        } else if (viewId == R.id.ll_back) {
            getActivity().finish();
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // cartCallback must exist before initData and onFirstResume pass it to the presenter and
        // the manager, so it is built before the view is created.
        initCartCallback();

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != animPlayer) {
            animPlayer.cancelAnimation();
        }

        // Removes this fragment's observers from the store LiveData, which lives outside this
        // screen.
        StoreManager.getInstance().getSelectStoreLiveData().removeObservers(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops events once the view is gone, because the handlers touch binding and the adapter.
        EventBus.getDefault().unregister(this);
        // Released together with the view. observeData's callback checks for null because of this.
        overDetailView = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports a page event per resume, using a different event name for level 1 and for level
        // 2.
        ChsLogClickUtil.reportEvent(shopLevel == 1 ? "shopCart" : "secondLevelShopCart");
    }

    @Override
    public void showRecommendAndCart(Pair<RecommendedBean, ShopCartBean> data) {
        // Full rebuild that replaces the whole list. The order is cart groups, the invalid-items
        // entry, then the divider (SHOP_HEADER) and recommends, but only when recommends exist.
        binding.loadingLayout.showEmpty();
        RecommendedBean recommend = data.first;
        ShopCartBean cartData = data.second;
        if (cartData.isNumChanged()) {
            CaiToast.showShortResource(R.string.shop_cart_num_change);
        }

        showCouponDesc(cartData);

        // Saves the first page's cursor so that the next load-more continues from it.
        lastNext = recommend.getNext();


        List<BaseRecommend> uiData = new ArrayList<>();
        boolean isEmpty = CaiEmptyUtils.isEmpty(cartData.getGroups()) && CaiEmptyUtils.isEmpty(cartData.getInvalidList());
        binding.bottomLayout.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        if (isEmpty) {
            //空购物车占位
            BaseRecommend noData = new BaseRecommend();
            noData.setItemType(RecommendType.EMPTY_SHOPPING);
            uiData.add(noData);
        } else {
            uiData.addAll(cartData.getGroups());
            if (CaiEmptyUtils.isNotEmpty(cartData.getInvalidList())) {
                GroupInvalidShopEntry invalidShopEntry = new GroupInvalidShopEntry(cartData.getInvalidList());
                uiData.add(invalidShopEntry);
            }
        }

        if (CaiEmptyUtils.isNotEmpty(recommend.getRecords())) {
            //推荐列表分隔项
            BaseRecommend divider = new BaseRecommend();
            divider.setItemType(RecommendType.SHOP_HEADER);
            uiData.add(divider);
            uiData.addAll(recommend.getRecords());
        }
        // setList replaces the adapter's whole list. This differs from onCartLoaded, which edits
        // only the cart entries in place.
        recommendAdapter.setList(uiData);
        // The refresh is finished on every successful load, including loads started with the
        // loading dialog instead of a pull.
        binding.refreshLayout.finishRefresh(1000);
        if (lastNext > 0) {
            loadMoreModule.loadMoreComplete();
        } else {
            loadMoreModule.loadMoreEnd();
        }
        // The bottom bar's totals are always checked again after a full load.
        checkPrePay(false);
    }

    @Override
    public void onNoRecommendData() {
        // The no-network state is used as the empty-cart view here. The placeholder
        // (EMPTY_SHOPPING) is inserted only if one is not already present.
        binding.loadingLayout.showNoNetwork();
        binding.bottomLayout.setVisibility(View.GONE);
        List<BaseRecommend> data = recommendAdapter.getData();
        Iterator<BaseRecommend> iterator = data.iterator();
        boolean needAppend = true;

        while (iterator.hasNext()) {
            BaseRecommend entry = iterator.next();
            if (entry.getItemType() == RecommendType.EMPTY_SHOPPING) {
                needAppend = false;
                break;
            }
        }

        if (needAppend) {
            BaseRecommend noData = new BaseRecommend();
            noData.setItemType(RecommendType.EMPTY_SHOPPING);
            data.add(0, noData);
            recommendAdapter.notifyDataSetChanged();
        }
        // Paging stays off until loadCart turns it on again.
        loadMoreModule.setEnableLoadMore(false);
    }

    @Override
    public void onCartEmptyChanged(boolean cartEmpty) {
        // Adds the empty-cart placeholder at most once. Nothing happens when cartEmpty is
        // false.
        if (cartEmpty) {
            binding.bottomLayout.setVisibility(View.GONE);
            List<BaseRecommend> data = recommendAdapter.getData();
            Iterator<BaseRecommend> iterator = data.iterator();
            boolean needAppend = true;

            while (iterator.hasNext()) {
                BaseRecommend entry = iterator.next();
                if (entry.getItemType() == RecommendType.EMPTY_SHOPPING) {
                    needAppend = false;
                    break;
                }
            }

            if (needAppend) {
                BaseRecommend noData = new BaseRecommend();
                noData.setItemType(RecommendType.EMPTY_SHOPPING);
                data.add(0, noData);
                recommendAdapter.notifyDataSetChanged();
            }
        }

    }

    @Override
    public void onInvalidItemsClick(List<String> skuIds, String spm) {
        showLoading(null);
        Map<String, Object> params = buildParams(spm);
        // A null shop and validItems false lead onItemsRemoved to drop the matching invalid groups
        // locally instead of fetching the cart again.
        ShopCartManager.getInstance().removeItems(null, skuIds, false, params, cartCallback);

    }

    @Override
    public void onAnyCheckedChanged(boolean anyChecked) {
        // Enables the top-right delete text only while at least one item is selected.
        setCheckAllEnabled(anyChecked);
    }

    private void showCouponDesc(ShopCartBean cartBean) {
        // The coupon row is hidden when the cart has no group coupon description. Its actions
        // navigate only for "route", the same as the not-pass banner.
        binding.extraRowHead.setVisibility(cartBean.getGroupUseCouponDesc() == null
                ? View.GONE : View.VISIBLE);
        binding.extraRowHead.setData(cartBean.getGroupUseCouponDesc(), R.mipmap.platform_label,
                new ActionClickListener() {
                    @Override
                    public void onAction(String actionCode, String actionData) {
                        if ("route".equals(actionCode)) {
                            ARouter.getInstance().build(actionData).navigation();
                        }
                    }
                });

    }
}
