/*
 * Shows the products a coupon applies to, in a two-column paged grid under a header with the
 * coupon's threshold, amount and validity. Route extras fill the coupon fields. The category tabs
 * are requested first, and when they arrive the list loads page 0 with no filter. A popup lists
 * big categories and their middle categories; picking a middle item stores its codes and spm and
 * reloads from page 0. Paging uses two cursors: pageCursor is sent with each request and
 * nextCursor holds the server's next value, and a pageCursor of 0 means replace the list rather
 * than append to it. Tapping a product's child view adds it to the cart, plays a fly-to-cart
 * animation and logs the action.
 */
package com.bravinex.cyhshop.ui.goods.coupon.classifyList;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.bravinex.baselib.base.YCBaseActivity;
import com.bravinex.baselib.bean.event.EventBean;
import com.bravinex.baselib.bean.event.EventConstant;
import com.bravinex.baselib.bean.event.ShoppingCartAnim;
import com.bravinex.baselib.utils.UIUtils;
import com.bravinex.baselib.utils.UtilTools;
import com.bravinex.baselib.views.pagestatus.BaseLoadingLayout;
import com.bravinex.baselib.views.pagestatus.DefaultLoadingLayout;
import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.YCAppContext;
import com.bravinex.cyhshop.bean.response.CartSummaryBean;
import com.bravinex.cyhshop.bean.response.ChangeCartNumBean;
import com.bravinex.cyhshop.bean.response.ReCommendedProductList;
import com.bravinex.cyhshop.bean.response.SkuBean;
import com.bravinex.cyhshop.channel.StoreManager;
import com.bravinex.cyhshop.common.adapter.IRecommendListener;
import com.bravinex.cyhshop.common.adapter.RecommendListenerEvents;
import com.bravinex.cyhshop.common.adapter.RecommendProductAdapter;
import com.bravinex.cyhshop.common.bean.RecommendedBean;
import com.bravinex.cyhshop.constant.NoDataConstant;
import com.bravinex.cyhshop.ui.buy.shopManager.AbsShoppingCart;
import com.bravinex.cyhshop.ui.buy.shopManager.ShopCartManager;
import com.bravinex.cyhshop.ui.goods.GoodsNumStepperHelper;
import com.bravinex.cyhshop.ui.goods.adapter.CouponClassifyBigTabAdapter;
import com.bravinex.cyhshop.ui.goods.adapter.CouponClassifyFragmentAdapter;
import com.bravinex.cyhshop.ui.goods.bean.CouponClassIfyTabListBean;
import com.bravinex.cyhshop.ui.goods.bean.CouponClassifyProductRequest;
import com.bravinex.cyhshop.ui.goods.bean.CouponClassifyTabRequest;
import com.bravinex.cyhshop.ui.goods.coupon.classifyList.di.CouponClassifyProductModule;
import com.bravinex.cyhshop.ui.goods.coupon.classifyList.di.DaggerCouponClassifyProductComponent;
import com.bravinex.cyhshop.ui.goods.detail.GoodsDetailActivity;
import com.bravinex.cyhshop.utils.ShopCarAnimPlayer;
import com.bravinex.cyhshop.utils.SpaceItemDecoration;
import com.bravinex.cyhshop.utils.log.ChsLogClickUtil;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;
import com.bravinex.mobile.caicommonkit.core.compat.CaiToast;
import com.bravinex.mobile.caicommonkit.log.exposure.CaiRecyclerViewExposureHelper;
import com.bravinex.mobile.caicommonkit.log.exposure.IExposureStateChangeListener;
import com.bravinex.mobile.caicommonkit.log_api.CaiLogPage;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 优惠券分类商品列表
 */
@Route(path = "/goods/coupon/classifyList")
@CaiLogPage(name = "goodsCouponClassifyList")
public class CouponClassifyProductActivity extends YCBaseActivity<CouponClassifyProductContract.IVIew, CouponClassifyProductPresentImpl>
        implements CouponClassifyProductContract.IVIew, ShopCarAnimPlayer.OnAnimListener, IRecommendListener {
    @BindView(R.id.sm_order_inner)
    SmartRefreshLayout smOrderInner;
    @BindView(R.id.recy_product)
    RecyclerView recy_product;
    @BindView(R.id.ll_inner)
    LinearLayout ll_inner;
    @BindView(R.id.tv_select_classify)
    TextView tv_select_classify;
    @BindView(R.id.rl_top)
    RelativeLayout rl_top;
    @BindView(R.id.tv_goodcarnum)
    TextView tv_goodcarnum;
    @BindView(R.id.tv_coupon_text)
    TextView tv_coupon_text;
    @BindView(R.id.ll_select_classify)
    LinearLayout ll_select_classify;
    @BindView(R.id.iv_triangle)
    ImageView iv_triangle;
    @BindView(R.id.rl_shopcart)
    RelativeLayout rl_shopcart;
    @BindView(R.id.tv_validTime)
    TextView tv_validTime;
    @Autowired(name = "consumeCondition")
    String consumeCondition; // 使用条件
    @Autowired(name = "amount")
    String amount; // 优惠券金额
    @Autowired(name = "validTime")
    String validTime; // 有效日期
    @Autowired(name = "redpaperId")
    String redPaperId; // 优惠券id
    @Autowired(desc = "【3.3.0】埋点使用 上一个页面的spm", name = "preSpm")
    String mPreSpm;

    /**
     * 适用店铺类型
     */
    @Autowired(name = "goodsLimitType")
    int goodsLimitType;
    DefaultLoadingLayout loadingLayout;
    private int pageCursor = 0; // 当前请求的分页游标，0 为第一页
    private PopupWindow classifyPopup;//商品类型弹窗
    private RecyclerView bigClassifyRecycler;  // 大分类列表
    private RecyclerView smallClassifyRecycler; // 小分类列表
    private CouponClassifyFragmentAdapter classifyAdapter; // 大分类适配器
    private boolean classifyPopupShown = false; // 控制 调转大分类的三角，true 显示上三角 ，false 显示下三角
    private List<CouponClassIfyTabListBean> classIfyTabListBeans = new ArrayList<>(); // 分类数据
    /**
     * Holds the cursor the server returned with the last page that had records, and
     * loadNextProducts copies it into pageCursor. A value of 0 or less ends paging.
     */
    private int nextCursor = 0;
    /**
     * An empty string means no filter, because loadClassifyProducts then leaves that field off the
     * request.
     */
    private String code = ""; // 小分类的选中的code
    private String bigTypeCode = ""; // 大分类的选中的code

    private RecommendProductAdapter productAdapter;
    private ShopCarAnimPlayer cartAnimPlayer;
    private BaseLoadMoreModule loadMoreModule;
    private String selectedSpm; // 选中小分类的spm
    /**
     * Reopening the popup shows this big category's middle list again, and showClassifyTabs resets
     * it to 0.
     */
    private int selectedIndex; // 选中的大分类

    @Override
    protected int getLayoutId() {
        return R.layout.ac_goods_coupon_classify;
    }

    @Override
    protected int getTitleBarId() {
        return 0;
    }

    @Override
    protected void initView() {
        DaggerCouponClassifyProductComponent.builder()
                .setAppComponent(YCAppContext.getInstance().getAppComponent())
                .setModule(new CouponClassifyProductModule())
                .build()
                .inject(this);
    }

    @OnClick(value = {R.id.ll_select_classify, R.id.rl_shopcart, R.id.tv_back})
    void OnClickView(View view) {
        switch (view.getId()) {
            case R.id.ll_select_classify: // 点击商品分类
                // Closing only happens while classifyPopupShown is true, so classifyPopup already
                // exists here.
                if (classifyPopupShown) { // 取消
                    classifyPopupShown = false;
                    iv_triangle.setImageResource(R.mipmap.ic_coupon_product_triangle_down);
                    classifyPopup.dismiss();
                } else {
                    // The popup opens only after tabs have loaded, because selectBigClassify reads
                    // this list by index.
                    if (classIfyTabListBeans != null && classIfyTabListBeans.size() > 0) {
                        classifyPopupShown = true;
                        iv_triangle.setImageResource(R.mipmap.ic_coupon_product_triangle_up);
                        showClassifyPopup();
                    }
                }
                break;
            case R.id.rl_shopcart: // 购物车
                // Opens the second-level cart page with a fixed preSpm for logging.
                ARouter.getInstance()
                        .build("/user/secondLevelShopCart")
                        .withString("preSpm", "3002.05.0.0")
                        .navigation();
                break;
            case R.id.tv_back:
                finish();
                break;
        }
    }

    @Override
    protected void initListeners() {
        // bindCouponInfo below and requestClassifyTabs both read the fields this injection fills.
        ARouter.getInstance().inject(CouponClassifyProductActivity.this);

        // The summary is observed with this activity as lifecycle owner, and a null summary shows
        // as 0 items.
        ShopCartManager.getInstance().observeSummary().observe(this, new Observer<CartSummaryBean>() {
            @Override
            public void onChanged(@Nullable CartSummaryBean cartSummaryBean) {
                updateCartBadge(cartSummaryBean == null ? 0 : cartSummaryBean.getGoodsNum());
            }
        });
        bindCouponInfo();
        initProductList();
        smOrderInner.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                reloadProducts();
            }
        });
        // Paging is done by the adapter's load-more module, so the refresh layout handles only
        // pull-to-refresh.
        smOrderInner.setEnableLoadMore(false);
        // Seeds the badge from the current cart count instead of waiting for the observer.
        updateCartBadge(ShopCartManager.getInstance().getCartCount());

        cartAnimPlayer = ShopCarAnimPlayer.createWithDefaultOffset(this, this);
    }


    @Override
    protected void initData() {
        // Wraps the product list so the loading layout can swap it for the empty or error page.
        loadingLayout = BaseLoadingLayout.wrap(this, recy_product);
        // A retry from either page reloads with the current pageCursor, codes and spm. The tab
        // request is not repeated.
        View.OnClickListener retryListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.setVisible(true);
                loadClassifyProducts();
            }
        };
        loadingLayout.setErrorClickListener(retryListener);
        loadingLayout.setEmptyClickListener(retryListener);
        requestClassifyTabs();
    }

    /**
     * 显示 大分类列表
     */
    private void showClassifyPopup() {
        // A new PopupWindow and a new adapter are built on each open, bound to the current
        // classIfyTabListBeans.
        View popView = LayoutInflater.from(CouponClassifyProductActivity.this).inflate(R.layout.pop_window_coupon_classify, null);
        // The popup is sized to ll_inner's height and shown at its screen position, so it covers
        // exactly that area. It is created not focusable.
        classifyPopup = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ll_inner.getHeight(), false);
        classifyPopup.setAnimationStyle(R.anim.popwindow_open);
        int[] location = new int[2];
        ll_inner.getLocationOnScreen(location);
        classifyPopup.showAtLocation(ll_inner, Gravity.NO_GRAVITY, location[0], location[1]);
        bigClassifyRecycler = (RecyclerView) popView.findViewById(R.id.recy_big_classify);
        smallClassifyRecycler = (RecyclerView) popView.findViewById(R.id.recy_small_classify);
        FrameLayout  fl_layout = popView.findViewById(R.id.fl_layout);
        // Tapping the popup's backdrop closes it and resets the triangle, the same as tapping the
        // selector again.
        fl_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                classifyPopupShown = false;
                iv_triangle.setImageResource(R.mipmap.ic_coupon_product_triangle_down);
                classifyPopup.dismiss();
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(CouponClassifyProductActivity.this);
        bigClassifyRecycler.setLayoutManager(manager);
        // Middle categories are laid out three per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(CouponClassifyProductActivity.this, 3);
        smallClassifyRecycler.setLayoutManager(gridLayoutManager);
        classifyPopup.setContentView(popView);
        classifyAdapter = new CouponClassifyFragmentAdapter(classIfyTabListBeans);

        bigClassifyRecycler.setAdapter(classifyAdapter);
        classifyAdapter.setOnItemClickListener(new CouponClassifyFragmentAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                selectedIndex = position;
                selectBigClassify(position);

            }
        });

        if (classifyAdapter==null){
            List<CouponClassIfyTabListBean.RedPaperMiddleTypeList> middleTypeList = classIfyTabListBeans.get(0).getRedPaperMiddleTypeList();
            if (middleTypeList != null && middleTypeList.size() > 0) {
                CouponClassIfyTabListBean.RedPaperMiddleTypeList bean = middleTypeList.get(0);
                code = bean.getMiddleTypeCode();
                selectedSpm = bean.getSpm();
                selectBigClassify(0);
            }
        }else {
            // Reopening shows the middle list of the big category picked last.
            selectBigClassify(selectedIndex);
        }


    }

    private void initProductList() {
        // Uses two staggered columns, with the decoration spacing converted from dp to pixels.
        recy_product.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        recy_product.addItemDecoration(new SpaceItemDecoration(UIUtils.dp2px(9), UIUtils.dp2px(12), UIUtils.dp2px(12), UIUtils.dp2px(9)));
        productAdapter = new RecommendProductAdapter(this);
        loadMoreModule = productAdapter.getLoadMoreModule();
        loadMoreModule.setAutoLoadMore(true);
        // With auto load-more on, loadNextProducts fires once the list is within 4 items of its
        // end.
        loadMoreModule.setPreLoadNumber(4);
        loadMoreModule.setEnableLoadMore(true);
        loadMoreModule.setOnLoadMoreListener(() -> loadNextProducts());
        recy_product.setAdapter(productAdapter);
        productAdapter.setRecommendListener(this);

        // Each item exposure is logged with this page's name, its position and the product's new
        // sku id.
        new CaiRecyclerViewExposureHelper<>(recy_product, 80, new IExposureStateChangeListener<ReCommendedProductList>() {
            @Override
            public void onExposureStateChanged(ReCommendedProductList reCommendedProductList, int position, @org.jetbrains.annotations.Nullable Object viewTag) {
                ChsLogClickUtil.logItemExposure(
                        "goodsCouponClassifyList",
                        "",
                        position,
                        "",
                        "",
                        "",
                        reCommendedProductList.getNewSkuId()
                );

            }
        },this);


    }

    /**
     * 加载下一页商品数据。
     */
    private void loadNextProducts() {
        presenter.setVisible(false);
        // Sends the cursor the server gave with the previous page. showProducts then appends,
        // because pageCursor is no longer 0. Example: page 0 returns next 20, so this call
        // requests 20.
        pageCursor = nextCursor;
        loadClassifyProducts();
    }

    private void addProductToCart(BaseQuickAdapter adapter, View view, int position, ReCommendedProductList item) {
        // Adds the quantity that GoodsNumStepperHelper gives for this item, passing its spm and
        // this page's preSpm. A network failure only shows the error message as a toast.
        ShopCartManager.getInstance().increaseCartNum(
                item.getNewSkuId(),
                GoodsNumStepperHelper.syncRecommendCartNum(item),
                "",
                "",
                item.getSpm(),
                mPreSpm,
                new AbsShoppingCart(this) {
                    @Override
                    public void onNetError(CaiException apiException) {
                        super.onNetError(apiException);
                        CaiToast.showShortMessage(apiException.getMessage());
                    }
                    @Override
                    public void onCartNumIncreased(ChangeCartNumBean data, @Nullable String shopId, String skuId) {
                        super.onCartNumIncreased(data, shopId, skuId);
                    }
                }
        );
        // The animation and the log run right away and don't wait for the cart request. The image
        // flies from the tapped item's iv_goods to the cart button.
        ImageView animView = (ImageView) adapter.getViewByPosition(position, R.id.iv_goods);
        cartAnimPlayer.play(ShoppingCartAnim.create(animView), rl_shopcart);
        logAddToCart(item, position);
    }

    /**
     * 更新购物车角标：0 件隐藏，超过 99 显示 99+。
     */
    private void updateCartBadge(int goodsNum) {
        // Example: 150 shows 99+ and 7 shows 7. Zero or a negative count hides the view, while its
        // text is still set.
        UtilTools.setViewGone(tv_goodcarnum, goodsNum <= 0);
        tv_goodcarnum.setText(goodsNum > 99 ? "99+" : String.valueOf(goodsNum));
    }

    private void requestClassifyTabs() {
        // The tab request carries the coupon id, the selected warehouse and the previous page's
        // spm.
        CouponClassifyTabRequest request = new CouponClassifyTabRequest();
        request.setRedpaperId(redPaperId);// 优惠券id
        request.setStorehouseCode(StoreManager.getInstance().getSelectWarehouseId());// 仓库CODE
        request.setSpm(mPreSpm);// spm
        presenter.loadClassifyTabs(request);
    }

    /**
     * 重新加载第一页商品数据。
     */
    private void reloadProducts() {
        // Turns auto load-more back on, then reloads from page 0 with the current filters, so
        // showProducts replaces the list.
        loadMoreModule.setAutoLoadMore(true);
        presenter.setVisible(false);
        pageCursor = 0;
        loadClassifyProducts();
    }

    private void logAddToCart(ReCommendedProductList item, int position) {
        ChsLogClickUtil.logItemListShoppingCartOperation(
                item.getNewSkuId(),
                "goodsCouponClassifyList",
                "",
                "add",
                GoodsNumStepperHelper.syncRecommendCartNum(item),
                position,
                "",
                "",
                "",
                ""
        );
    }

    /**
     * 绑定优惠券标题和有效期。
     */
    private void bindCouponInfo() {
        // The threshold and the amount are wrapped in font tags so they render in orange and red.
        tv_coupon_text.setText(Html.fromHtml(
                "以下商品可使用满<font color='#FF4C00'>"
                        + consumeCondition
                        + "</font>减<font color='#FF3436'>"
                        + amount
                        + "</font>元的优惠券"));
        tv_validTime.setText("有效期:" + validTime);
    }

    @Override
    public void showProducts(RecommendedBean data) {
        // Content is shown first, even when the response has no records.
        loadingLayout.showContent();
        if (data.getRecords() != null && data.getRecords().size() > 0) {
            // nextCursor updates only from a page that has records. Example: page 0 with next 20
            // replaces the list and keeps load-more open, and a later page with next 0 appends and
            // ends load-more.
            nextCursor = data.getNext();
            if (pageCursor == 0) {
                setRecommendProducts(data.getRecords());
            } else {
                appendRecommendProducts(data.getRecords());
            }
            if (nextCursor > 0) {
                loadMoreModule.loadMoreComplete();
            } else {
                loadMoreModule.loadMoreEnd();
            }
        } else {
            // A null or empty record list ends paging at any cursor.
            loadMoreModule.loadMoreEnd();
        }
    }


    /**
     * 设置第一页商品数据。
     *
     * @param list 商品列表
     */
    private void setRecommendProducts(List<ReCommendedProductList> list) {
        productAdapter.setList(list);
    }

    /**
     * 追加下一页商品数据到现有列表尾部。
     *
     * @param list 新增商品列表
     */
    private void appendRecommendProducts(List<ReCommendedProductList> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        productAdapter.addData(list);
    }

    @Override
    public void onComplete() {
        // Only a page-0 load can come from pull-to-refresh, so only then is the refresh header
        // closed, after a 1000 ms delay.
        if (pageCursor == 0) {
            smOrderInner.finishRefresh(1000);
        }
    }

    /**
     * 在指定大分类的小分类前补上“全部”项，并展示其小分类列表。
     */
    public void selectBigClassify(int position) {
        // Edits the server list in place. "全部" with an empty code is inserted once at the head,
        // and the check on the first name stops a second insert when the category is shown again.
        // code is left alone: the request filter stays on the last picked middle type.
        List<CouponClassIfyTabListBean.RedPaperMiddleTypeList> middleTypeList = classIfyTabListBeans.get(position).getRedPaperMiddleTypeList();
        if (middleTypeList != null && middleTypeList.size() > 0) {
            if (!middleTypeList.get(0).getMiddleTypeName().equals("全部")) {
                CouponClassIfyTabListBean.RedPaperMiddleTypeList redPaperMiddleTypeList = new CouponClassIfyTabListBean.RedPaperMiddleTypeList();
                redPaperMiddleTypeList.setMiddleTypeName("全部");
                redPaperMiddleTypeList.setMiddleTypeCode("");
                middleTypeList.add(0, redPaperMiddleTypeList);
            }
        }
        showMiddleClassifyList(position);
    }

    @Override
    public void onRequestError(CaiException exception) {
        CaiToast.showShortMessage(exception.getMessage());
    }

    @Override
    public void onStatusChanged(int status) {
        // On page 0 the no-data status swaps the list for an empty page and shows a toast. On a
        // later page it only ends load-more.
        if (status == NoDataConstant.NO_DATA_TYPE_69632) {
            if (pageCursor == 0) {
                loadingLayout.setEmptyImage(getResources().getDrawable(R.mipmap.def_icon_classify));
                loadingLayout.setEmptyText("暂无商品信息");
                loadingLayout.showEmpty(false, "", false);
                CaiToast.showShortMessage("暂无可用商品");
            } else {
                loadMoreModule.loadMoreEnd();
            }
        }
    }

    @Override
    public void onDataError(CaiException exception) {
        // The error page's click listener from initData retries the load.
        CaiToast.showShortMessage(exception.getMessage());
        loadingLayout.showError();
    }

    @Override
    public void showClassifyTabs(List<CouponClassIfyTabListBean> couponClassIfyListBeans) {
        if (couponClassIfyListBeans != null && couponClassIfyListBeans.size() > 0) {
            // Replaces the tab list, marks the first big category selected, and loads the first
            // page of products with no category filter.
            this.classIfyTabListBeans = couponClassIfyListBeans;
            classIfyTabListBeans.get(0).setSelect(true);
            selectedIndex = 0;
            pageCursor = 0;
            code = "";
            bigTypeCode = "";
            selectedSpm = null;
            loadClassifyProducts();
        } else {
            // With no tabs the selector is hidden, so the popup, which indexes this list, can't be
            // opened.
            ll_select_classify.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAnimEnd() {
        EventBus.getDefault().post(new EventBean(EventConstant.EVENT_8009));
    }

    /**
     * 展示指定大分类下的二级分类
     *
     * @param index 大分类下标
     */
    public void showMiddleClassifyList(int index) {
        // The adapter gets the current code along with the list. This is the same list that
        // selectBigClassify may have prefixed with 全部.
        List<CouponClassIfyTabListBean.RedPaperMiddleTypeList> middleTypeList = classIfyTabListBeans.get(index).getRedPaperMiddleTypeList();
        if (middleTypeList != null && middleTypeList.size() > 0) {
            CouponClassifyBigTabAdapter bigTabAdapter = new CouponClassifyBigTabAdapter(classIfyTabListBeans.get(index).getRedPaperMiddleTypeList(), code);

            smallClassifyRecycler.setAdapter(bigTabAdapter);
            bigTabAdapter.setOnItemClickListener(new CouponClassifyBigTabAdapter.OnMyChannelItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // index is the big category this adapter was built for, captured by the
                    // listener.
                    CouponClassIfyTabListBean.RedPaperMiddleTypeList redPaperMiddleTypeList = classIfyTabListBeans.get(index).getRedPaperMiddleTypeList().get(position);
                    // For 全部 the label becomes 全部 plus the big category name, and its empty code
                    // leaves only bigTypeCode on the request.
                    if (redPaperMiddleTypeList.getMiddleTypeName().equals("全部")) {
                        tv_select_classify.setText("" + "全部" + classIfyTabListBeans.get(index).getBigTypeName());
                    } else {
                        tv_select_classify.setText("" + redPaperMiddleTypeList.getMiddleTypeName());
                    }
                    bigTypeCode = classIfyTabListBeans.get(index).getBigTypeCode(); // 大分类的code
                    code = redPaperMiddleTypeList.getMiddleTypeCode();
                    selectedSpm = redPaperMiddleTypeList.getSpm();

                    // A pick reloads from page 0 with the new codes, then closes the popup and
                    // resets the triangle.
                    presenter.setVisible(true);
                    pageCursor = 0;
                    loadClassifyProducts();
                    classifyPopupShown = false;
                    iv_triangle.setImageResource(R.mipmap.ic_coupon_product_triangle_down);
                    classifyPopup.dismiss();
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any running cart animation and closes the popup if it is still showing.
        cartAnimPlayer.cancelAnimation();
        if (classifyPopup != null && classifyPopup.isShowing()) {
            classifyPopup.dismiss();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come before inject, because inject reads getIntent().
        setIntent(intent);
        ARouter.getInstance().inject(CouponClassifyProductActivity.this);
        bindCouponInfo();
        // Refreshes the header and the tabs. When the new tabs come back through showClassifyTabs,
        // the category state resets and page 0 reloads.
        requestClassifyTabs();
    }

    /**
     * 根据当前选中的大分类和小分类加载商品。
     */
    public void loadClassifyProducts() {
        CouponClassifyProductRequest request = new CouponClassifyProductRequest();
        // Empty codes are left off the request. Example: after picking 全部, only bigTypeCode is
        // sent, and after showClassifyTabs neither code is sent.
        if (!TextUtils.isEmpty(code)) {
            request.setMidTypeCode(code); // 小分类的code
        }
        request.setNext(pageCursor); // 页码
        if (!TextUtils.isEmpty(bigTypeCode)) {
            request.setBigTypeCode(bigTypeCode);// 大分类的code
        }
        request.setRedpaperId(redPaperId); // 优惠券id
        request.setGoodsLimitType(goodsLimitType); // 商品适用店铺类型
        request.setStorehouseCode(StoreManager.getInstance().getSelectWarehouseId()); // 仓库CODE
        // selectedSpm stays null until a middle category is picked.
        request.setSpm(selectedSpm); // 选中小分类的spm
        presenter.loadProducts(request);
    }

    // ====================================共用
    @Override
    public void showRetryView() {
        // Only a failed paging request marks the load-more footer as failed so it can be retried.
        // On page 0 this method does nothing.
        if (pageCursor != 0) {
            loadMoreModule.loadMoreFail();
        }
    }

    @Override
    public void onAllCheckedChanged(boolean allChecked) {
        // From here on, the recommend callbacks forward to RecommendListenerEvents with this
        // activity. The two exceptions are onRecommendChildClick, which adds the item to the cart,
        // and onRecommendItemClick, which opens goods detail.
        RecommendListenerEvents.onAllCheckedChanged(this, allChecked);
    }

    @Override
    public void onNoRecommendData() {
        RecommendListenerEvents.onNoRecommendDataEvent(this);
    }

    @Override
    public void onRecommendChildClick(BaseQuickAdapter adapter, int position, View view, ReCommendedProductList product) {
        addProductToCart(adapter, view, position, product);
    }

    @Override
    public void onSkuSwipeDelete(String shopId, String skuId, int position, String spm) {
        RecommendListenerEvents.onSkuSwipeDeleteEvent(this, shopId, skuId, position, spm);
    }

    @Override
    public void onSkuChecked(String shopId, String skuId, boolean checked) {
        RecommendListenerEvents.onSkuCheckedEvent(this, shopId, skuId, checked);
    }

    @Override
    public void onSkuMinusClick(SkuBean skuBean, String shopId, int position) {
        RecommendListenerEvents.onSkuMinusClickEvent(this, skuBean, shopId, position);
    }

    @Override
    public void onSkuPlusClick(View view, SkuBean skuBean, String shopId, int position) {
        RecommendListenerEvents.onSkuPlusClickEvent(this, view, skuBean, shopId, position);
    }

    @Override
    public void onSkuCountClick(SkuBean skuBean, String shopId, int position) {
        RecommendListenerEvents.onSkuCountClickEvent(this, skuBean, shopId, position);
    }

    @Override
    public void onSkuRowClick(String skuId, String spm) {
        RecommendListenerEvents.onSkuRowClickEvent(this, skuId, spm);
    }

    @Override
    public void onEmptyCartGoClick() {
        RecommendListenerEvents.onEmptyCartGoClick(this);
    }

    @Override
    public void onAnyCheckedChanged(boolean anyChecked) {
        RecommendListenerEvents.onAnyCheckedChangedEvent(this, anyChecked);
    }

    @Override
    public void onCartEmptyChanged(boolean cartEmpty) {
        RecommendListenerEvents.onCartEmptyChangedEvent(this, cartEmpty);
    }

    @Override
    public void onChildClick(BaseQuickAdapter adapter, View view, int position) {
        RecommendListenerEvents.onChildClick(this, adapter, view, position);
    }

    @Override
    public void onRecommendItemClick(
            String newSkuId,
            String skuId,
            String spuName,
            @Nullable String containerId,
            String position,
            String spm) {
        // Opens goods detail with this page's log name as the source, passing the container id,
        // position and spm.
        GoodsDetailActivity.navigateTo(
                this,
                "",
                newSkuId,
                skuId,
                "",
                "goodsCouponClassifyList",
                containerId,
                position,
                "",
                "",
                "",
                "",
                spm
        );
    }
}
