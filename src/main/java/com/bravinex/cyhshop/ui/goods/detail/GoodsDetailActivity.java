/*
 * Shows one product: its SKUs, a shopping-cart badge and a stepper, coupons and promotions, and an
 * add-to-common-list toggle, with two top tabs that follow the scroll position. Routed fields are
 * injected in initListeners before loadDetail asks the presenter for the detail. The presenter
 * answers through showGoodsDetail or showGoodsDetailError, and both first dismiss the loading
 * dialog that loadDetail posted. showGoodsDetail stores goodsDetail and selectedSkuIndex. The cart
 * handlers, updateBuyButton and handleSkuAction read these two fields to pick the SKU they act on.
 * Cart changes go through ShopCartManager, whose LiveData observers refresh the badge and the buy
 * button.
 */
package com.bravinex.cyhshop.ui.goods.detail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bravinex.baselib.base.YCBaseActivity;
import com.bravinex.baselib.bean.event.EventBean;
import com.bravinex.baselib.bean.event.EventConstant;
import com.bravinex.baselib.dialog.YCLoadingDialog;
import com.bravinex.baselib.lisenter.OnItemClickListener;
import com.bravinex.baselib.utils.DialogUtils;
import com.bravinex.baselib.utils.LogUtil;
import com.bravinex.baselib.utils.UIUtils;
import com.bravinex.baselib.views.pagestatus.BaseLoadingLayout;
import com.bravinex.baselib.views.pagestatus.DefaultLoadingLayout;
import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.YCAppContext;
import com.bravinex.cyhshop.bean.request.AddCheckListRequest;
import com.bravinex.cyhshop.bean.response.CartSummaryBean;
import com.bravinex.cyhshop.bean.response.ChangeCartNumBean;
import com.bravinex.cyhshop.bean.response.GoodsDetailBean2;
import com.bravinex.cyhshop.common.config.ConfigHelper;
import com.bravinex.cyhshop.dialog.BottomMsgTipDialog;
import com.bravinex.cyhshop.dialog.ImportNumDialog;
import com.bravinex.cyhshop.ui.buy.shopManager.AbsShoppingCart;
import com.bravinex.cyhshop.ui.buy.shopManager.ShopCartManager;
import com.bravinex.cyhshop.ui.goods.GoodsNumStepperHelper;
import com.bravinex.cyhshop.ui.goods.adapter.GoodsDetailAdapter;
import com.bravinex.cyhshop.ui.goods.adapter.GoodsDetailTabAdapter;
import com.bravinex.cyhshop.ui.goods.detail.di.DaggerGoodsDetailComponent2;
import com.bravinex.cyhshop.ui.goods.detail.di.GoodsDetailModule2;
import com.bravinex.cyhshop.ui.goods.detail.getcoupons.GetCouponsDialog;
import com.bravinex.cyhshop.ui.goods.dialog.PromotionDescriptionDialog;
import com.bravinex.cyhshop.ui.login.index.LoginActivity;
import com.bravinex.cyhshop.utils.UserUtils;
import com.bravinex.cyhshop.utils.Utils;
import com.bravinex.cyhshop.utils.log.ChsLogClickUtil;
import com.bravinex.cyhshop.utils.log.EventIdConstant;
import com.bravinex.cyhshop.view.NumStepperView;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.h5.ICaiH5Component;
import com.bravinex.mobile.caicommonkit.core.Cai;
import com.bravinex.mobile.caicommonkit.core.CaiApp;
import com.bravinex.mobile.caicommonkit.core.asm.MethodThrottle;
import com.bravinex.mobile.caicommonkit.core.compat.CaiToast;
import com.bravinex.mobile.caicommonkit.core.util.CaiEmptyUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiNumUtils;
import com.bravinex.mobile.caicommonkit.log_api.CaiLogPage;
import com.bravinex.mobile.caicommonkit.ui.cui.CaiUITextView;
import com.githang.statusbar.StatusBarCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Description:商品详情
 */
@CaiLogPage(name = "goodsDetail")
@Route(path = "/goods/detail")
public class GoodsDetailActivity extends YCBaseActivity<GoodsDetailContract.IVIew, GoodsDetailPresentImpl>
        implements GoodsDetailContract.IVIew {

    /**
     * These fields are filled from Intent extras keyed by each annotation's name. The three id
     * fields start as empty strings and the rest as null, and an absent extra keeps that starting
     * value.
     */
    @Autowired(desc = "仓库商品ID", name = "itemId")
    String mItemId = "";
    @Autowired(desc = "商品skuId", name = "skuId")
    String mSkuId = "";
    @Autowired(desc = "specId （原sku id）", name = "specId")
    String mSpecId = "";
    @Autowired(desc = "来源请求ID", name = "fromRequestId")
    String mFromRequestId;
    @Autowired(desc = "来源模块ID", name = "sourceModuleID")
    String mSourceModuleID;
    @Autowired(desc = "来源页面商品顺序", name = "itemOrder")
    String mItemOrder;
    @Autowired(desc = "来源页面排序规则", name = "sortingRules")
    String mSortingRules;
    @Autowired(desc = "来源页面搜索关键词", name = "searchKeywords")
    String mSearchKeywords;
    @Autowired(desc = "限时抢购状态", name = "flashSaleStatus")
    String mFlashSaleStatus;
    @Autowired(desc = "支付结果-订单Id", name = "paymentSuccessfulOrderID")
    String paymentSuccessfulOrderID;
    /**
     * When the screen is opened through navigateTo, this holds the same value as mJumpSource,
     * because both keys are filled from jumpSource.
     */
    @Autowired(desc = "来源模块", name = "sourceModule")
    String mSourceModule;
    @Autowired(desc = "上个页面的spm 埋点用", name = "preSpm")
    String mPreSpm;
    @Autowired(desc = "跳转来源", name = "jumpSource")
    String mJumpSource;

    /**
     * Index into goodsDetail.getSkuList() used by addToCart, the stepper handlers and
     * updateBuyButton. It is reset to 0 in onNewIntent, taken from the SKU flagged as selected in
     * showGoodsDetail, and changed when the user picks a SKU in the adapter.
     */
    private int selectedSkuIndex = 0;
    private List<String> tabTitles = new ArrayList<>();
    /**
     * Set when a tab or the back-to-top button is tapped, so that the next onScrolled call leaves
     * the tab selection alone. onScrolled clears it on every call.
     */
    private boolean tabScrolling = false;
    /**
     * Holds the cart count read once in initListeners to seed the badge. Later badge updates come
     * from the summary observer.
     */
    private int cartGoodsNum = 0;
    /**
     * Changes only after the presenter reports success, and it decides whether the ll_fav click
     * deletes or adds.
     */
    private boolean favorite = false; // 是否已收藏/加常用
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.recy_tab)
    RecyclerView recy_tab;
    @BindView(R.id.recy_content)
    RecyclerView recy_content;
    @BindView(R.id.rl_nodata)
    RelativeLayout rl_nodata;
    @BindView(R.id.ll_tab)
    RelativeLayout ll_tab;
    @BindView(R.id.iv_totop)
    ImageView iv_totop;
    @BindView(R.id.tv_buy)
    CaiUITextView tv_buy;
    @BindView(R.id.ll_visible)
    RelativeLayout ll_visible;
    @BindView(R.id.tv_goodcarnum)
    TextView tv_goodcarnum;
    @BindView(R.id.ll_shopcart)
    LinearLayout ll_shopcart;
    @BindView(R.id.ll_fav)
    LinearLayout llFav;
    @BindView(R.id.iv_fav)
    ImageView ivFav;
    @BindView(R.id.tv_fav)
    TextView tvFav;
    @BindView(R.id.nsv_goods)
    NumStepperView nsvGoods;
    /**
     * Created in initListeners by wrapping rl_nodata. It shows the content, error and empty
     * (off-the-shelf) states.
     */
    DefaultLoadingLayout loadingLayout;
    private GoodsDetailAdapter detailAdapter;
    private GoodsDetailBean2 goodsDetail;
    private LinearLayoutManager layoutManager;
    private GoodsDetailTabAdapter tabAdapter;

    /**
     * Built once, from the promotion descriptions of the SKU passed on first use, and shown again
     * on later clicks.
     */
    private PromotionDescriptionDialog promotionDialog;
    private GetCouponsDialog couponsDialog;
    /**
     * Appended to mSourceModule for cart calls. For example, "home" becomes "home/goodsDetail",
     * and a null mSourceModule becomes "null/goodsDetail" through string concatenation.
     */
    private String pageName = "goodsDetail";

    /**
     * Builds the "/goods/detail" route with every argument as a string extra, starts it, and then
     * logs the jump. The arguments must use the same keys that the injector reads back.
     */
    public static void navigateTo(Context context, String itemId, String skuId, String specId, String fromRequestId
            , String jumpSource, String sourceModuleId, String itemOrder, String sortingRules, String searchKeywords
            , String flashSaleStatus, String paymentSuccessfulOrderId, String preSpm) {
        ARouter.getInstance().build("/goods/detail")
            .withString("itemId", itemId)
            .withString("skuId", skuId)
            .withString("specId", specId)
            .withString("fromRequestId", fromRequestId)
            .withString("jumpSource", jumpSource)
            .withString("sourceModule", jumpSource)
            .withString("sourceModuleID", sourceModuleId)
            .withString("itemOrder", itemOrder)
            .withString("sortingRules", sortingRules)
            .withString("searchKeywords", searchKeywords)
            .withString("flashSaleStatus", flashSaleStatus)
            .withString("paymentSuccessfulOrderID", paymentSuccessfulOrderId)
            .withString("preSpm", preSpm)
            .navigation(context);
        // The logged SKU falls back to specId when skuId is empty. For example, skuId "" with
        // specId "77" logs "77".
        ChsLogClickUtil.logGoodsDetailJump(jumpSource, sourceModuleId, itemOrder
            , sortingRules, searchKeywords, flashSaleStatus, itemId
            , CaiEmptyUtils.isEmpty(skuId) ? specId : skuId);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.ac_goods_detail;
    }

    @Override
    protected int getTitleBarId() {
        return 0;
    }


    /**
     * The response codes ITEM-006 and ITEM-004 show the off-the-shelf empty state, whose button
     * (the empty click listener) opens the main index at tab "0". Any other code shows a toast and
     * the error view, whose click calls loadDetail again.
     */
    @Override
    public void onRequestError(CaiException e) {
        if ("ITEM-006".equals(e.getNetRespCode()) || "ITEM-004".equals(e.getNetRespCode())) {
            iv_totop.setVisibility(View.GONE);
            loadingLayout.setEmptyImage(getResources().getDrawable(R.mipmap.ic_goods_off_the_shelf));
            loadingLayout.setEmptyText("商品已下架");
            loadingLayout.setEmptyButton(true, "去首页逛逛", false);
            loadingLayout.showEmpty();
        } else {
            CaiToast.showShortMessage(e.getMessage());
            loadingLayout.showError();
        }
    }

    /**
     * Unlike onRequestError, this does not check response codes, so every data error ends in the
     * retryable error view.
     */
    @Override
    public void onDataError(CaiException e) {
        CaiToast.showShortMessage(e.getMessage());
        loadingLayout.showError();
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onStatusChanged(int status) {

    }

    /**
     * Handles the bottom bar, the back button and the back-to-top button. Buy and favorite both
     * require a logged-in user, and the buy path also needs loaded SKUs.
     */
    @OnClick({R.id.iv_totop, R.id.iv_back, R.id.tv_buy, R.id.ll_shopcart, R.id.ll_fav})
    void OnClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_totop:
                // Scrolls to the top and selects the first tab. It sets tabScrolling so that the
                // onScrolled call this scroll causes does not override the selection.
                recy_content.scrollToPosition(0);//跳到指定位置
                tabAdapter.setSelectedPosition(0);
                tabScrolling = true;
                ll_tab.setVisibility(View.GONE);
                ChsLogClickUtil.reportEventLevelTwo(EventIdConstant.goodsDetailsBackToTopEvent);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_buy:
                // When the user is not logged in, the login screen opens with the application
                // context, and nothing is added to the cart.
                if (!UserUtils.isLoggedIn()) {
                    LoginActivity.startDebounced(CaiApp.getInstance());
                    return;
                }
                // tv_buy is selected when the product can't be sold. showGoodsDetail selects it
                // for an empty SKU list, and updateBuyButton selects it for a SKU whose status is
                // not 1.
                if (view.isSelected() || (null == goodsDetail || null == goodsDetail.getSkuList())) {
                    CaiToast.showShortMessage("当前商品不可售");
                    return;
                }

                //  加入购物车
                addToCart();
                break;
            case R.id.ll_shopcart:
                // Logged-in users open the second-level cart with a fixed preSpm. Otherwise login
                // opens and this screen is closed.
                if (UserUtils.isLoggedIn()) {
                    ARouter.getInstance().build("/user/secondLevelShopCart").withString("preSpm", "4001.02.0.0").navigation(this);
                } else {
                    LoginActivity.startDebounced(CaiApp.getInstance());
                    finish();
                }
                break;
            case R.id.ll_fav:
                // 请求接口
                if (null == goodsDetail) {
                    return;
                }
                AddCheckListRequest request = new AddCheckListRequest();
                // Integer.parseInt throws NumberFormatException for a parent item id that is not
                // numeric. A null id leaves spuId null.
                request.setSpuId(null == goodsDetail.getParentItemId() ? null : Integer.parseInt(goodsDetail.getParentItemId()));
                request.setTypeCode("1");
                // The login check runs after the request is built. A guest gets the login screen,
                // and no request is sent.
                if (UserUtils.isLoggedIn()) {
                    request.setShopId(UserUtils.getStoreCode());
                } else {
                    LoginActivity.startDebounced(CaiApp.getInstance());
                    return;
                }
                // Removal sends the parent id in spuIds. The favorite flag itself changes only in
                // showAddResult or showDeleteResult, after the presenter reports success.
                if (favorite) {
                    List<String> spuIds = new ArrayList();
                    spuIds.add(goodsDetail.getParentItemId());
                    request.setSpuIds(spuIds);
                    presenter.deleteCheckList(request);
                    ChsLogClickUtil.reportEventLevelTwo(EventIdConstant.goodsDetailsCancelAddingCommonEvent);
                } else {
                    presenter.addCheckList(request);
                    ChsLogClickUtil.reportEventLevelTwo(EventIdConstant.goodsDetailsAddCommonEvent);
                }
                break;
            default:

                break;
        }

    }


    /**
     * 加入购物车
     */
    private void addToCart() {
        // Callers have already checked that goodsDetail and its SKU list are non-null.
        // selectedSkuIndex must be inside the list, or get() throws. The loading dialog is
        // dismissed in onRequestFinished.
        YCLoadingDialog loadingDialog = new YCLoadingDialog(this);
        loadingDialog.show();
        GoodsDetailBean2.SkuListBean item = goodsDetail.getSkuList().get(selectedSkuIndex);
        // The count already in the cart is passed to ShopCartManager, and the log records that
        // count plus one. For example, 2 in the cart logs "3".
        int currentNum = GoodsNumStepperHelper.getCartNum(item);
        ShopCartManager.getInstance().increaseCartNum(item.getSkuId(), currentNum, mSourceModule + "/" + pageName,
            mFromRequestId, goodsDetail.getSpm(), mPreSpm, new AbsShoppingCart(this) {
                @Override
                public void onRequestFinished() {
                    loadingDialog.dismissLoading();
                }

                @Override
                public void showError(CaiException e) {
                    CaiToast.showShortMessage(e.getMessage());
                }

                @Override
                public void onCartNumIncreased(ChangeCartNumBean data, @Nullable String shopId, String skuId) {
                    super.onCartNumIncreased(data, shopId, skuId);
                    if ("buyMakeOrder".equals(mJumpSource)) {
                        EventBus.getDefault().post(new EventBean(EventConstant.EVENT_8010));
                    }
                }
            });
        ChsLogClickUtil.logCartChange(item.getSkuId(), mSourceModule, mSourceModuleID, "add"
            , String.valueOf(currentNum + 1), mItemOrder, mSortingRules, mSearchKeywords, mFlashSaleStatus, paymentSuccessfulOrderID);
    }


    /**
     * setIntent must come before inject, because the injector reads getIntent(); without it the
     * old ids would be reloaded. The SKU index is reset so that a shorter SKU list from the new
     * product is not indexed out of range before showGoodsDetail picks a selection.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        ARouter.getInstance().inject(this);
        selectedSkuIndex = 0;
        loadDetail();
    }

    /**
     * 处理 SKU 区域的路由跳转或事件动作
     */
    private void handleSkuAction(String from, String to, GoodsDetailBean2.SkuListBean sku) {
        if (isFastDoubleClick()) {
            return;
        }
        if (sku == null) return;
        switch (from) {
            case "route":
                ARouter.getInstance().build(to).navigation(this);
                break;
            case "event":
                switch (to) {
                    case "showMarketingActivityDetail":
                        //显示营销活动详情
                        if (promotionDialog == null) {
                            promotionDialog = new PromotionDescriptionDialog(this, sku.getPromotionDescriptions());
                        }

                        promotionDialog.show();
                        break;
                    case "receiveCoupon":
                        //领取优惠券
                        if (couponsDialog == null) {
                            // Created once. When it is dismissed with refresh set to true, the
                            // whole detail is loaded again.
                            couponsDialog = GetCouponsDialog.newInstance(sku.getSkuId(), "", mItemId, goodsDetail.getSpm());
                            couponsDialog.setDialogCallBack(new GetCouponsDialog.DialogCallBack() {
                                @Override
                                public void onDismiss(boolean refresh) {
                                    if (refresh) {
                                        loadDetail();
                                    }
                                }
                            });
                        }
                        // The arguments are rewritten before every show, so the reused dialog gets
                        // the SKU of the current click.
                        if (couponsDialog.getArguments() != null) {
                            couponsDialog.getArguments().putString("skuId", sku.getSkuId());
                            couponsDialog.getArguments().putString("storehouseSkuId", "");
                        }
                        // The isAdded check stops a second show while the fragment is already
                        // attached.
                        if (!couponsDialog.isAdded()) {
                            couponsDialog.show(getSupportFragmentManager(), "GetCouponsDialog");
                        }

                        ChsLogClickUtil.reportEventLevelTwo(EventIdConstant.goodsDetailsCollectCouponsEvent);

                        break;
                }
                break;
        }

    }

    /**
     * 更新底部购物车的商品数量角标
     *
     * @param count 商品数量
     */
    private void updateCartBadge(int count) {
        // Counts above 99 are capped, so 150 shows "99+". Zero or a negative count hides the
        // badge.
        if (count > 0) {
            tv_goodcarnum.setVisibility(View.VISIBLE);
            tv_goodcarnum.setText(count > 99 ? "99+" : String.valueOf(count));
        } else {
            tv_goodcarnum.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initData() {

        initTabs();
        //处理滚动
        recy_content.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //处理距离，滚动距离
                final int distance = Utils.getScrollDistance(recy_content);
                // getChildAt(0) is the first child currently laid out, not necessarily adapter
                // position 0.
                View firstItemView = recy_content.getChildAt(0);
                final int firstItemHeight = firstItemView.getHeight();
                LogUtil.debug("distance= " + distance + " firstItemHeight= " + firstItemHeight);

                // The fade runs over durationY = 300dp - 48dp = 252dp of scroll distance.
                final int titleBarHeight = UIUtils.dp2px(48);
                final int durationY = UIUtils.dp2px(300) - titleBarHeight;
                //上滑 content
                if (recy_content.canScrollVertically(-1) && distance != 0) {

                    //第一个 item 结束
                    if (distance > 0 && distance <= durationY) {
                        //显示
                        ll_tab.setVisibility(View.VISIBLE);
                        iv_totop.setVisibility(View.GONE);
                        //处理状态栏颜色 动画
                        float fraction = (float) distance / durationY;
                        int alphaNum = (int) (255 * fraction);
                        int alphaColor = Color.argb(alphaNum, 245, 245, 245);
                        int blackNum = (int) (255 - fraction * 10);
                        int statusBarColor = Color.argb(alphaNum, blackNum, blackNum, blackNum);
                        StatusBarCompat.setStatusBarColor(GoodsDetailActivity.this, statusBarColor, true);
                        ll_tab.setBackgroundColor(alphaColor);//透明度
                    } else {
                        // Past the fade range, the tab bar and status bar become fully opaque, the
                        // back-to-top button shows, and the back icon switches to the non-circle
                        // image.
                        iv_totop.setVisibility(View.VISIBLE);
                        int alphaColor = Color.argb(255, 245, 245, 245);
                        StatusBarCompat.setStatusBarColor(GoodsDetailActivity.this, alphaColor, true);
                        ll_tab.setBackgroundColor(alphaColor);
                        ll_tab.setVisibility(View.VISIBLE);
                        iv_back.setImageResource(R.mipmap.ic_no_circle_back);
                    }
                } else {
                    // At the top, or with zero distance, the screen goes back to its initial look:
                    // no tab bar, a white status bar and the circle back icon.
                    ll_tab.setVisibility(View.GONE);
                    iv_totop.setVisibility(View.GONE);
                    StatusBarCompat.setStatusBarColor(GoodsDetailActivity.this, UIUtils.getColor(R.color.white), true);
                    iv_back.setImageResource(R.mipmap.ic_circle_back);
                }


                //如果是手动点击的，就不修改 tab  选中的状态
                if (tabScrolling) {
                    //已经通过点击修改了值
                } else {
                    // When findFirstVisibleItemPosition() is 0 but the distance exceeds the first child's height minus the
                    // title bar, the second tab is selected. findFirstVisibleItemPosition() values other than 0, 1 and 2
                    // leave the selection as it is.
                    if (layoutManager.findFirstVisibleItemPosition() == 0 && distance > firstItemHeight - titleBarHeight) {
                        tabAdapter.setSelectedPosition(1);
                    } else if (layoutManager.findFirstVisibleItemPosition() == 0) {
                        tabAdapter.setSelectedPosition(0);
                    } else if (layoutManager.findFirstVisibleItemPosition() == 1) {
                        tabAdapter.setSelectedPosition(1);
                    } else if (layoutManager.findFirstVisibleItemPosition() == 2) {
                        tabAdapter.setSelectedPosition(2);
                    }
                }
                // The flag is cleared on every callback, so only the first onScrolled after a tap
                // skips the tab sync.
                tabScrolling = false;

            }
        });
    }

    /**
     * 监听数据
     */
    @Override
    protected void initListeners() {
        //路由初始化数据
        ARouter.getInstance().inject(this);

        //购物车
        ShopCartManager.getInstance().observeSummary().observe(this, new Observer<CartSummaryBean>() {
            // A null summary counts as 0, which hides the badge.
            @Override
            public void onChanged(CartSummaryBean bean) {
                int total = bean == null ? 0 : bean.getGoodsNum();
                updateCartBadge(total);
            }
        });

        cartGoodsNum = ShopCartManager.getInstance().getCartCount();
        updateCartBadge(cartGoodsNum);
        // Two columns hold the two tab titles, and vertical scrolling is turned off so the tab
        // strip stays fixed.
        recy_tab.setLayoutManager(new GridLayoutManager(this, 2) {
            @Override
            public boolean canScrollVertically() {
                //禁止垂直滚动
                return false;
            }
        });

        // Kept in a field, because the scroll listener reads findFirstVisibleItemPosition() from
        // it.
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                //可以滑动
                return true;
            }
        };
        recy_content.setLayoutManager(layoutManager);
        // The listeners set below give each state its action: the error view retries, and the
        // empty (off-the-shelf) view goes to the main index.
        loadingLayout = BaseLoadingLayout.wrap(this, rl_nodata, true);
        loadingLayout.setBackgroundColor(getResources().getColor(R.color.white));
        View.OnClickListener backListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ARouter.getInstance().build("/main/index").withString("tab", "0").navigation(GoodsDetailActivity.this);
            }
        };
        View.OnClickListener retryListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadDetail();
            }
        };
        loadingLayout.setErrorClickListener(retryListener);
        loadingLayout.setEmptyClickListener(backListener);
        // ARouter injection at the start of this method has already set the ids, so the request
        // uses the launching Intent's values.
        loadDetail();
        nsvGoods.setOnStepperCtrlListener(new NumStepperView.OnStepperCtrlListener() {

            // The timestamps start at 300, so the first tap always passes the time check. Increase
            // and decrease keep separate timestamps.
            private static final long default_duration = 300L;
            private static long lastIncreaseTime = default_duration;
            private static long lastDecreaseTime = default_duration;

            @Override
            @MethodThrottle(300)
            public void onIncrease(NumStepperView v, int nowNum, boolean isDisable, View view) {

                // A tap within 300 ms of the last accepted one is dropped. For example, taps at t,
                // t+200 and t+300 run at t and t+300. The timestamp is stored before the login and
                // sellable checks, so a rejected tap still starts the window.
                if (System.currentTimeMillis() - lastIncreaseTime < default_duration) {
                    return;
                }
                lastIncreaseTime = System.currentTimeMillis();

                if (!UserUtils.isLoggedIn()) {
                    LoginActivity.startDebounced(CaiApp.getInstance());
                    return;
                }
                if (tv_buy.isSelected() || (null == goodsDetail || null == goodsDetail.getSkuList())) {
                    CaiToast.showShortMessage("当前商品不可售");
                    return;
                }

                //  加入购物车
                addToCart();
            }

            @Override
            @MethodThrottle(300)
            public void onDecrease(NumStepperView v, int nowNum, boolean isDisable, View view) {

                if (System.currentTimeMillis() - lastDecreaseTime < default_duration) {
                    return;
                }
                lastDecreaseTime = System.currentTimeMillis();

                if (!UserUtils.isLoggedIn()) {
                    LoginActivity.startDebounced(CaiApp.getInstance());
                    return;
                }
                if (tv_buy.isSelected() || (null == goodsDetail || null == goodsDetail.getSkuList())) {
                    CaiToast.showShortMessage("当前商品不可售");
                    return;
                }
                YCLoadingDialog loadingDialog = new YCLoadingDialog(GoodsDetailActivity.this);
                loadingDialog.show();

                // Decreases from the current cart count, and the log records that count minus one.
                // For example, 1 in the cart logs "0".
                GoodsDetailBean2.SkuListBean item = goodsDetail.getSkuList().get(selectedSkuIndex);
                int currentNum = GoodsNumStepperHelper.getCartNum(item);
                ShopCartManager.getInstance().decreaseCartNum(null, item.getSkuId(), currentNum, mSourceModule + "/" + pageName, mFromRequestId, goodsDetail.getSpm(), mPreSpm, new AbsShoppingCart(GoodsDetailActivity.this) {
                    @Override
                    public void onRequestFinished() {
                        loadingDialog.dismissLoading();
                    }

                    @Override
                    public void showError(CaiException e) {
                        CaiToast.showShortMessage(e.getMessage());
                    }
                });
                ChsLogClickUtil.logCartChange(item.getSkuId(), mSourceModule, mSourceModuleID, "reduce", String.valueOf(currentNum - 1)
                    , mItemOrder, mSortingRules, mSearchKeywords, mFlashSaleStatus, paymentSuccessfulOrderID);

            }

            @Override
            public void onNumClick(NumStepperView v, int nowNum, View view) {
                if (!UserUtils.isLoggedIn()) {
                    LoginActivity.startDebounced(CaiApp.getInstance());
                    return;
                }
                if (tv_buy.isSelected() || (null == goodsDetail || null == goodsDetail.getSkuList())) {
                    CaiToast.showShortMessage("当前商品不可售");
                    return;
                }
                // The SKU is fixed here, so a confirm changes the SKU that was selected when the
                // number was tapped.
                GoodsDetailBean2.SkuListBean item = goodsDetail.getSkuList().get(selectedSkuIndex);



                ImportNumDialog numDialog = new ImportNumDialog(GoodsDetailActivity.this, "请输入所需数量", "请输入", nowNum);
                numDialog.setOnNumConfirmListener(new ImportNumDialog.OnNumConfirmListener() {
                        @Override
                        public void onConfirm(String num) {
                            YCLoadingDialog loadingDialog = new YCLoadingDialog(GoodsDetailActivity.this);
                            loadingDialog.show();
                            AbsShoppingCart imp = new AbsShoppingCart(GoodsDetailActivity.this) {
                                @Override
                                public void onRequestFinished() {
                                    loadingDialog.dismissLoading();
                                }

                                @Override
                                public void showError(CaiException e) {
                                    CaiToast.showShortMessage(e.getMessage());
                                }
                            };
                            // Only the exact text "0" removes the SKU, and this path sends spm and
                            // preSpm only when they are non-empty and writes no cart-change log.
                            if (num.equals("0")) {
                                List<String> ids = new ArrayList<>();
                                ids.add(item.getSkuId());
                                Map<String, Object> params = new HashMap<>();
                                if (CaiEmptyUtils.isNotEmpty(goodsDetail.getSpm())) {
                                    params.put("spm", goodsDetail.getSpm());
                                }
                                if (CaiEmptyUtils.isNotEmpty(mPreSpm)) {
                                    params.put("preSpm", mPreSpm);
                                }
                                ShopCartManager.getInstance().removeItems(null, ids, true, params, imp);
                            } else {
                                // Text that doesn't parse falls back to Integer.MAX_VALUE. For
                                // example, "5" asks ShopCartManager to go from nowNum to 5 and
                                // logs "quantity" "5".
                                int count = CaiNumUtils.parseInt(num, Integer.MAX_VALUE);
                                ShopCartManager.getInstance().changeQuantity(null, item.getSkuId(), nowNum, count, mSourceModule + "/" + pageName
                                    , mFromRequestId, goodsDetail.getSpm(), mPreSpm, imp);
                                ChsLogClickUtil.logCartChange(item.getSkuId(), mSourceModule, mSourceModuleID, "quantity", String.valueOf(count)
                                    , mItemOrder, mSortingRules, mSearchKeywords, mFlashSaleStatus, paymentSuccessfulOrderID);
                            }
                        }
                    });
                numDialog.show();
            }
        });
        // These run before the detail arrives. With goodsDetail still null, updateBuyButton takes
        // the cart count for mSkuId.
        updateFavState();
        updateBuyButton();

    }

    @Override
    protected void initView() {
        // Builds the Dagger component from the application's AppComponent and a new module, then
        // injects this activity.
        DaggerGoodsDetailComponent2.builder().appComponent(YCAppContext.getInstance().getAppComponent()).goodsDetailModule(new GoodsDetailModule2())
            .build().inject(this);
    }

    @Override
    public void showGoodsDetail(GoodsDetailBean2 gd) {
        // Dismisses the dialog posted by loadDetail before the attach check, so it closes even
        // when the result is ignored.
        DialogUtils.postDismiss();
        if (presenter == null || !presenter.isViewAttached()) {
            return;
        }
        loadingLayout.showContent();
        goodsDetail = gd;

        List<GoodsDetailBean2.SkuListBean> skuList = goodsDetail.getSkuList();
        // An empty SKU list makes the product unsellable and returns early: the favorite state,
        // the cart observers and the adapter are not updated.
        if (CaiEmptyUtils.isEmpty(skuList)) {
            llFav.setEnabled(false);
            tv_buy.setSelected(true);
            tv_buy.setVisibility(View.VISIBLE);
            nsvGoods.setVisibility(View.GONE);
            return;
        }
        llFav.setEnabled(true);
        tv_buy.setSelected(false);

        int size = skuList.size();
        // The last SKU flagged as selected wins. With flags on positions 1 and 3, the index
        // becomes 3. With none flagged, the index keeps its previous value.
        for (int i = 0; i < size; i++) {
            GoodsDetailBean2.SkuListBean sku = skuList.get(i);
            if (sku.isSelect()) {
                selectedSkuIndex = i;
            }
        }


        for (int i = 0, sizei = skuList.size(); i < sizei; i++) {
            GoodsDetailBean2.SkuListBean sku = skuList.get(i);
            // Each SKU's cart count is observed, and any change rebuilds the buy button for the
            // SKU currently selected.
            ShopCartManager.getInstance().observeCartNum(sku.getSkuId(), sku.getCartGoodsNum()).observe(this, new Observer<Integer>() {
                @Override
                public void onChanged(Integer integer) {
                    updateBuyButton();
                }
            });
        }

        // Kept for its range check: an index outside the SKU list throws here.
        skuList.get(selectedSkuIndex);

        favorite = gd.isFavorite();
        updateFavState();

        // The adapter and its listeners are created on the first successful load only. Later
        // loads, such as a retry or a coupon refresh, call setData alone.
        if (detailAdapter == null) {
            detailAdapter = new GoodsDetailAdapter(this, selectedSkuIndex);
            recy_content.setAdapter(detailAdapter);
            detailAdapter.setOnItemClickShareListener(new GoodsDetailAdapter.OnItemClickShareListener() {
                @Override
                public void onItemClick(View view, int pos) {
                    if (isFastDoubleClick()) {
                        return;
                    }

                    // Opens the service description URL through the H5 component. If no component
                    // is registered, nothing opens, but the event is still reported.
                    String url = ConfigHelper.getGoodsServiceUrl();
                    ICaiH5Component caiH5Component = Cai.getComponentByClass(ICaiH5Component.class);
                    if (caiH5Component != null) {
                        caiH5Component.loadUrl(url);
                    }

                    ChsLogClickUtil.reportEventLevelTwo(EventIdConstant.goodsDetailsServiceDescriptionEvent);
                }
            });
            detailAdapter.setOnItemSelectSkuListener(new GoodsDetailAdapter.OnItemSelectSkuListener() {
                @Override
                public void onItemClick(View view, int pos) {
                    // Picking a SKU changes the target of the cart actions and refreshes the buy
                    // button for that SKU.
                    selectedSkuIndex = pos;
                    updateBuyButton();
                }
            });
            detailAdapter.setOnItemActionClickListener((from, to, sku) -> {
                handleSkuAction(from, to, sku);
            });
            detailAdapter.setOnItemSpuDesClickListener(new GoodsDetailAdapter.OnItemSpuDesClickListener() {
                @Override
                public void onItemClick(View view, int pos) {
                    ChsLogClickUtil.reportEventLevelTwo(EventIdConstant.goodsDetailsProductIntroductionEvent);

                    new BottomMsgTipDialog(GoodsDetailActivity.this,
                            goodsDetail.getDescription(),
                            UIUtils.getString(R.string.goods_des),
                            UIUtils.getString(R.string.known))
                            .show();
                }
            });
        }

        detailAdapter.setData(goodsDetail, selectedSkuIndex);


    }
    @Override
    public void showGoodsDetailError(CaiException e) {
        DialogUtils.postDismiss();
        if (presenter == null || !presenter.isViewAttached()) {
            return;
        }
        onRequestError(e);

    }


    @Override
    public void showAddResult(boolean success) {
        if (success) {
            favorite = true;
            updateFavState();
            EventBus.getDefault().post(new EventBean(EventConstant.EVENT_80156));
        }
    }

    @Override
    public void showDeleteResult(boolean success) {
        if (success) {
            favorite = false;
            updateFavState();
            EventBus.getDefault().post(new EventBean(EventConstant.EVENT_80156));
        }
    }

    /**
     * 加载详情
     */
    private void loadDetail() {

        // Clears any loading dialog still pending before posting a new one. showGoodsDetail and
        // showGoodsDetailError both dismiss it.
        DialogUtils.postDismiss();
        DialogUtils.postShow(this, "");
        // The routed ids and source fields are passed as injected, so onNewIntent must inject
        // again before calling this method.
        presenter.loadGoodsDetail(mItemId, mSkuId, mSpecId, mSourceModule, mFromRequestId, mPreSpm);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The adapter exists only after a successful load with SKUs, hence the null check.
        if (detailAdapter != null) {
            detailAdapter.release();
        }
    }

    /**
     * Appends the two titles on each call, and it is called once from initData. A tab tap scrolls
     * the content to the adapter position equal to the tab index.
     */
    public void initTabs() {
        tabTitles.add("商品");
        tabTitles.add("详情");
        tabAdapter = new GoodsDetailTabAdapter(this, tabTitles);
        recy_tab.setAdapter(tabAdapter);
        tabAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                recy_content.scrollToPosition(pos);//跳到指定位置
                tabAdapter.setSelectedPosition(pos);
                tabScrolling = true;
                // Returning to the first tab also hides ll_visible.
                if (pos != 0) {
                    ll_tab.setVisibility(View.VISIBLE);
                } else {
                    ll_tab.setVisibility(View.GONE);
                    ll_visible.setVisibility(View.GONE);
                }
                switch (pos) {
                    case 0:
                        ChsLogClickUtil.reportEventLevelTwo(EventIdConstant.goodsDetailsTopGoodsEvent);
                        break;
                    case 1:
                        ChsLogClickUtil.reportEventLevelTwo(EventIdConstant.goodsDetailsTopDetailsEvent);
                        break;
                }
            }
        });
    }

    /**
     * 更新底部购物车按钮
     */
    public void updateBuyButton() {
        // Before the detail loads, the count comes from mSkuId. Afterwards it comes from the
        // selected SKU, which must exist at selectedSkuIndex.
        GoodsDetailBean2.SkuListBean currentSku = goodsDetail == null ? null : goodsDetail.getSkuList().get(selectedSkuIndex);
        int currentNum = currentSku == null ? GoodsNumStepperHelper.getCartNumBySkuId(mSkuId) : GoodsNumStepperHelper.getCartNum(currentSku);

        // Status 1, or no SKU yet, is treated as sellable. For example, status 1 with 3 in the
        // cart shows the stepper at 3, and status 1 with 0 shows an add button that is not
        // selected. Any other status shows the restocking text with tv_buy selected, which the
        // click handlers treat as not for sale.
        if (currentSku == null || currentSku.getStatus() == 1) {
            tv_buy.setText(getString(R.string.add_shop_cart));
            if (currentNum > 0) {
                nsvGoods.setVisibility(View.VISIBLE);
                tv_buy.setVisibility(View.GONE);
                nsvGoods.setCurrentNum(currentNum);
            } else {
                tv_buy.setVisibility(View.VISIBLE);
                nsvGoods.setVisibility(View.GONE);
                tv_buy.setSelected(false);
            }
        } else {
            tv_buy.setVisibility(View.VISIBLE);
            nsvGoods.setVisibility(View.GONE);
            tv_buy.setSelected(true);
            tv_buy.setText(getString(R.string.restocking));
        }
    }

    /**
     * 更新收藏状态
     */
    public void updateFavState() {
        // The icon's selected state and the label both follow the favorite flag.
        if (favorite) {
            ivFav.setSelected(true);
            tvFav.setText("已添加");
        } else {
            ivFav.setSelected(false);
            tvFav.setText("加常用");
        }
    }

}
