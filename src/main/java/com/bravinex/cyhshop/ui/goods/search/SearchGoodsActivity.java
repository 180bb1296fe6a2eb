/*
 * Runs the goods search screen. The user types a keyword or picks one from history, hot words, a
 * live suggestion or the hint in the box. The matching handler fills keyword, spm and wordFrom,
 * then submitSearch saves the history and requestGoods asks the presenter for the first page,
 * built by buildSearchRequest. The presenter answers through the view callbacks (showGoods,
 * showRealTimeSuggestions, showError, onStatusChanged, onComplete), which switch between the
 * history/hot-word panels, the suggestion list and the result list. requestCursor is the shared
 * state every callback branches on: 0 means a fresh search, and any other value means a next-page
 * load.
 */
package com.bravinex.cyhshop.ui.goods.search;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.bravinex.baselib.base.YCBaseActivity;
import com.bravinex.baselib.bean.event.EventBean;
import com.bravinex.baselib.bean.event.EventConstant;
import com.bravinex.baselib.bean.event.ShoppingCartAnim;
import com.bravinex.baselib.utils.RxView;
import com.bravinex.baselib.utils.SharedPreferencesHelper;
import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.YCAppContext;
import com.bravinex.cyhshop.bean.response.CartSummaryBean;
import com.bravinex.cyhshop.constant.NoDataConstant;
import com.bravinex.cyhshop.ui.buy.shopManager.ShopCartManager;
import com.bravinex.cyhshop.ui.goods.GoodsItemClickImpl;
import com.bravinex.cyhshop.ui.goods.adapter.GoodsListAdapter;
import com.bravinex.cyhshop.ui.goods.adapter.SearchHistoryAdapter;
import com.bravinex.cyhshop.ui.goods.adapter.SearchRealTimeAdapter;
import com.bravinex.cyhshop.ui.goods.adapter.SearchSelectedClassifyAdapter;
import com.bravinex.cyhshop.ui.goods.bean.GoodsBean2;
import com.bravinex.cyhshop.ui.goods.bean.GoodsListBean2;
import com.bravinex.cyhshop.ui.goods.bean.SearchCategoryListResp;
import com.bravinex.cyhshop.ui.goods.bean.SearchHotWordsResp;
import com.bravinex.cyhshop.ui.goods.bean.SearchRealTimeBean;
import com.bravinex.cyhshop.ui.goods.bean.req.SearchGoodsReq;
import com.bravinex.cyhshop.ui.goods.dialog.SearchSelectClassifyDialog;
import com.bravinex.cyhshop.ui.goods.search.di.DaggerSearchGoodsComponent;
import com.bravinex.cyhshop.ui.goods.search.di.SearchGoodsModule;
import com.bravinex.cyhshop.ui.goods.search.hints.SearchHintsManager;
import com.bravinex.cyhshop.ui.login.index.LoginActivity;
import com.bravinex.cyhshop.utils.ShopCarAnimPlayer;
import com.bravinex.cyhshop.utils.UserUtils;
import com.bravinex.cyhshop.utils.log.ChsLogClickUtil;
import com.bravinex.cyhshop.view.BoldTextView;
import com.bravinex.cyhshop.view.SearchGoodsView;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;
import com.bravinex.mobile.caicommonkit.core.CaiApp;
import com.bravinex.mobile.caicommonkit.core.compat.CaiToast;
import com.bravinex.mobile.caicommonkit.core.util.CaiActivityUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiBarUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiDensityUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiEmptyUtils;
import com.bravinex.mobile.caicommonkit.log.exposure.CaiRecyclerViewExposureHelper;
import com.bravinex.mobile.caicommonkit.log_api.CaiLogPage;
import com.bravinex.mobile.caicommonkit.ui.view.CaiLineItemDecoration;
import com.bravinex.mobile.caicommonkit.ui.view.loading.CaiLoadingLayout;
import com.bravinex.mobile.caicommonkit.ui.view.loading.CaiLoadingLayoutBuilder;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.statusbar_alexleo.alexstatusbarutilslib.AlexStatusBarUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * 产品：搜索列表页
 */
@CaiLogPage(name = "searchGoods")
public class SearchGoodsActivity extends YCBaseActivity<SearchGoodsContract.IVIew, SearchGoodsPresentImpl> implements SearchGoodsContract.IVIew, ShopCarAnimPlayer.OnAnimListener {
    /**
     * Intent extra keys; launch writes both and initData reads them back, getting null when an
     * extra is missing.
     */
    private static final String PRE_SPM_EXTRA = "preSpm";
    private static final String SEARCH_LOCATION_EXTRA = "searchLocation";
    /**
     * Placeholder word shown in the search box and its spm, both read from SearchHintsManager in
     * initData. An empty submit, or input equal to hintWord, is searched with these values.
     */
    private String hintWord;
    private String hintSpm;
    /**
     * Tracking value for where the current keyword came from. applySearchInput and the history,
     * hot-word and suggestion click handlers set it, and buildSearchRequest and showGoods join it
     * with other spm values.
     */
    private String spm;
    private String preSpm;
    /**
     * spm used for typed keywords, and for an empty submit while SearchHintsManager reports the
     * default hint.
     */
    private static final String DEFAULT_SPM = "2002.03.0.0";
    /**
     * Set to true by every path that submits a search. After a history, hot-word or suggestion
     * click the box text is also replaced. Because the text stream is debounced,
     * onSearchTextChanged sees the flag on the next non-empty text, clears it, and does not pass
     * that text on for suggestions, so the suggestion list does not cover the new results. onClose
     * also clears it.
     */
    private boolean suppressNextSearch;
    /**购物车动画*/
    private ShopCarAnimPlayer shopCarAnimPlayer;
    /**
     * 搜索历史
     */
    private final List<String> searchHistory = new ArrayList<>();
    /**
     * 搜索历史适配器
     */
    private final SearchHistoryAdapter historyAdapter = new SearchHistoryAdapter(searchHistory);
    /**
     * 热词
     */
    private final List<String> hotWords = new ArrayList<>();

    /**
     * Kept in the same order as hotWords by showHotWords, so a hot-word click position indexes
     * both lists. This list supplies the clicked word's spm.
     */
    private final List<SearchHotWordsResp.Words> hotWordBeans = new ArrayList<>();

    // 热词适配器
    private final SearchHistoryAdapter hotWordAdapter = new SearchHistoryAdapter(hotWords);

    // 搜索历史和热词容器
    @BindView(R.id.cl_search_history)
    ConstraintLayout clSearchHistory;
    /**
     * Hot-word container. Each place that restores the initial panels shows it only when hotWords
     * is non-empty.
     */
    @BindView(R.id.cl_search_find)
    ConstraintLayout clSearchFind;
    // 搜索结果容器
    @BindView(R.id.clt_search_result)
    ConstraintLayout cltSearchResult;

    /**
     * Result area state view. initLoadingLayout replaces its no-network slot with the common empty
     * layout, which onStatusChanged shows when a first page has no results.
     */
    @BindView(R.id.loading_layout)
    CaiLoadingLayout mLoadingLayout;

    /**
     * End point of the add-to-cart animation started in playCartAnim.
     */
    @BindView(R.id.rl_shop_car)
    RelativeLayout rlShopCar;
    @BindView(R.id.clt_shop_car)
    ConstraintLayout cltShopCar;
    /**
     * Cart count badge; updateCartSummary hides it at 0 and shows "99+" above 99.
     */
    @BindView(R.id.tv_shop_car_num)
    TextView tvShopCarNum;
    @BindView(R.id.tv_price_all)
    BoldTextView tvPriceAll;

    @BindView(R.id.iv_shop_car)
    ImageView ivShopCar;

    @BindView(R.id.sr_goods_layout)
    SmartRefreshLayout srGoodsLayout;
    /**
     * Custom search box. setStatus(1) is applied at start and on close, and requestGoods sets
     * status 2 together with the searched word.
     */
    @BindView(R.id.search_view)
    SearchGoodsView searchView;
    /**商品列表*/
    private final List<GoodsBean2> goodsList = new ArrayList<>();
    /**商品列表适配器*/
    private final GoodsListAdapter goodsAdapter = new GoodsListAdapter(this, goodsList);
    /**
     * Result list, filled from goodsList by goodsAdapter and paged by loadMoreModule.
     */
    @BindView(R.id.rv_goods)//商品列表
            RecyclerView rvGoods;
    @BindView(R.id.view_status_bar)
    View viewStatusBar;
    /**
     * 实时搜索
     */
    private SearchRealTimeBean realTimeBean = new SearchRealTimeBean();
    // 实时搜索适配器
    private final SearchRealTimeAdapter realTimeAdapter = new SearchRealTimeAdapter(realTimeBean.getSuggestions());
    /**
     * Horizontal strip of the categories confirmed in the classify dialog.
     */
    @BindView(R.id.rcv_selected_classify)
    RecyclerView rcvSelectedClassify;
    @BindView(R.id.rv_search_find)
    RecyclerView rvSearchFind;
    @BindView(R.id.rv_search_realtime)
    RecyclerView rvSearchRealtime;
    @BindView(R.id.rv_search_history)
    RecyclerView rvSearchHistory; // 搜索历史列表

    /**
     * Exactly one of the three sort tabs is selected at a time. That selection state is what
     * buildSearchRequest, logSubmitSearch and the exposure and cart logs read to pick the sort.
     */
    @BindView(R.id.tv_default_sort)
    AppCompatTextView tvDefaultSort;
    @BindView(R.id.tv_sales_volume)
    AppCompatTextView tvSalesVolume;
    @BindView(R.id.tv_price_sort)
    AppCompatTextView tvPriceSort;
    /**
     * Price arrows; they mirror priceAscending only while the price tab is selected.
     */
    @BindView(R.id.iv_price_up)
    AppCompatImageView ivUp;
    @BindView(R.id.iv_price_down)
    AppCompatImageView ivDown;
    @BindView(R.id.tv_filter_sort)
    AppCompatTextView tvFilterSort;
    @BindView(R.id.iv_filter_classify)
    AppCompatImageView ivFilterClassify;
    /**
     * Sort/filter bar; shown with results, errors and no-result states, and hidden while editing
     * or showing suggestions.
     */
    @BindView(R.id.search_filter)
    View searchFilter;
    /**
     * 商品列表加载下一页
     */
    private BaseLoadMoreModule loadMoreModule;
    /**分类弹框*/
    private SearchSelectClassifyDialog classifyDialog;
    /** 当前搜索关键词 */
    private String keyword;
    // 搜索分类列表
    private ArrayList<SearchCategoryListResp.Category> categoryList = new ArrayList<>();

    // 已选择的搜索分类列表
    private ArrayList<SearchCategoryListResp.Category> selectedCategories = new ArrayList<>();
    // 已选择的搜索分类列表适配器
    private SearchSelectedClassifyAdapter selectedClassifyAdapter = new SearchSelectedClassifyAdapter(selectedCategories);
    /**当前请求的cursor*/
    private int requestCursor =0;
    /**
     * 下一页cursor
     */
    private int nextCursor = 0;
    /** 排序信息，是否升序，默认非升序*/
    private boolean priceAscending = false;
    /**
     * requestId of the suggestion response a chosen suggestion came from. Every other entry point
     * resets it to "", so it is sent only for suggestion-driven searches.
     */
    private String fromRequestId = "";
    /**
     * Keyword source label sent in the request and in the submitSearch event. The values used here
     * are manualInput, shading, historicalSearch, searchDiscovery and searchHint.
     */
    private String wordFrom = "manualInput";
    /**
     * Taken from the launch intent and used only in the submitSearch event.
     */
    private String searchLocation = "";
    /**
     * Comma-joined spm values of the confirmed categories. The dialog callbacks set it, and
     * resetFilters and the dialog reset clear it.
     */
    private String categorySpm = "";
    /**
     * Reports a submitSearch event. sortingRules is DEFAULT when the default tab is selected;
     * otherwise it is PRICE_1 when priceAscending is true and PRICE_2 when false.
     */
    private void logSubmitSearch() {
        HashMap<String, Object> data = new HashMap<>();
        data.put("searchLocation", searchLocation);
        data.put("keywordAcquisitionMethod", wordFrom);
        data.put("sortingRules", tvDefaultSort.isSelected() ? "DEFAULT" : priceAscending ? "PRICE_1" : "PRICE_2");
        List<String> params = new ArrayList<>();
        // Collects the first-level IDs of every category in selectedCategories and sends them as a
        // JSON array string, e.g. two categories "12" and "34" give ["12","34"].
        for (SearchCategoryListResp.Category category : selectedCategories) {
            params.add(category.getFirstCatId());
        }
        data.put("categoryID", JSON.toJSONString(params));
        data.put("searchKeywords", keyword);
        ChsLogClickUtil.reportEventLevelFourWithParams("submitSearch", data);
    }
    /**
     * Builds the search request from the current fields, so keyword, spm, wordFrom, requestCursor
     * and the sort tabs must already hold the values for this search.
     */
    private SearchGoodsReq buildSearchRequest() {
        SearchGoodsReq req = new SearchGoodsReq();
        // Joins spm and categorySpm with ";", skipping empty parts. For example, spm "s" with
        // categorySpm "c1,c2" gives "s;c1,c2", spm alone gives "s", and both empty gives "".
        StringBuilder spmValue = new StringBuilder();
        if (CaiEmptyUtils.isNotEmpty(spm)) {
            spmValue.append(spm);
        }
        if (CaiEmptyUtils.isNotEmpty(categorySpm)) {
            if (spmValue.length() > 0) {
                spmValue.append(";");
            }
            spmValue.append(categorySpm);
        }
        req.setWord(keyword);
        req.setWordFrom(wordFrom);
        req.setNext(requestCursor);
        req.setSpm(spmValue.toString());
        req.setPreSpm(preSpm);
        // The sort way follows the selected tab, and asc is set only for PRICE, where it copies
        // priceAscending.
        if (tvDefaultSort.isSelected()) {
            req.setSortWay("DEFAULT");
        } else if (tvSalesVolume.isSelected()) {
            req.setSortWay("SALE_VOLUME");
        } else {
            req.setSortWay("PRICE");
            if (priceAscending) {
                req.setAsc(true);
            } else {
                req.setAsc(false);
            }
        }
        // Only categories whose check flag is true go into catIds; an empty selection sends an
        // empty list.
        List<String> categoryIds = new ArrayList<>();
        for (SearchCategoryListResp.Category category : selectedCategories) {
            if (category.getCheck()) {
                categoryIds.add(category.getFirstCatId());
            }
        }
        req.setCatIds(categoryIds);
        req.setFromRequestId(fromRequestId);
        return req;
    }
    /**
     * Turns raw box text into keyword, spm and wordFrom. Empty input uses the hint word unless
     * SearchHintsManager reports its default, in which case keyword becomes "" and submitSearch
     * then only shows a toast. Non-empty input equal to hintWord counts as "shading" with hintSpm;
     * any other input is "manualInput" with DEFAULT_SPM.
     */
    private void applySearchInput(String input) {
        if (TextUtils.isEmpty(input)) {
            if (SearchHintsManager.Companion.getShowingDefault()) {
                this.keyword = "";
                this.spm = DEFAULT_SPM;
                this.wordFrom = "manualInput";
            } else {
                this.keyword = hintWord;
                this.spm = hintSpm;
                this.wordFrom = "shading";
            }
            return;
        }

        if (TextUtils.equals(input, hintWord)) {
            this.wordFrom = "shading";
            this.spm = hintSpm;
        } else {
            this.wordFrom = "manualInput";
            this.spm = DEFAULT_SPM;
        }
        this.keyword = input;
    }

    /**
     * Cancels the cart animation, closes the classify dialog if it was ever opened, and drops the
     * cart summary observer registered in initListeners. shopCarAnimPlayer is assigned in
     * initListeners and used here without a null check.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        shopCarAnimPlayer.cancelAnimation();
        if (classifyDialog != null) {
            classifyDialog.dismiss();
        }
        ShopCartManager.getInstance().observeSummary().removeObservers(this);
    }
    /**
     * Reads the launch extras, fills history from preferences, puts the sort and category filters
     * in their default state, and asks the presenter for hot words and categories; those arrive
     * later in showHotWords and showCategories. The hint word replaces the box hint only when
     * non-empty.
     */
    @Override
    protected void initData() {
        searchLocation = getIntent().getStringExtra(SEARCH_LOCATION_EXTRA);
        preSpm = getIntent().getStringExtra(PRE_SPM_EXTRA);
        loadSearchHistory();
        resetFilters();
        presenter.loadHotWords();
        presenter.loadCategories();
        SearchHintsManager.Companion companion = SearchHintsManager.Companion;
        hintWord = companion.getCurrentWord();
        hintSpm = companion.getCurrentSpm();
        if (!TextUtils.isEmpty(hintWord)) {
            searchView.getEditText().setHint(hintWord);
        }
    }
    /**
     * Starts this screen with the values initData reads: the page location used in logging and the
     * previous page's spm sent as preSpm.
     */
    public static void launch(Context context, String searchLocation, String preSpm) {
        Intent intent = new Intent(context, SearchGoodsActivity.class);
        intent.putExtra(PRE_SPM_EXTRA, preSpm);
        intent.putExtra(SEARCH_LOCATION_EXTRA, searchLocation);
        CaiActivityUtils.startIntent(context, intent);
    }

    /**
     * Wires all views once. The cart observer is tied to this activity's lifecycle; a null summary
     * clears the badge and shows an empty price.
     */
    @Override
    protected void initListeners() {
        initLoadingLayout();
        ShopCartManager.getInstance().observeSummary().observe(this, new Observer<CartSummaryBean>() {
            @Override
            public void onChanged(CartSummaryBean cartSummaryBean) {
                if (cartSummaryBean == null) {
                    updateCartSummary(0, "");
                } else {
                    updateCartSummary(cartSummaryBean.getGoodsNum(), cartSummaryBean.getPrice());
                }
            }
        });
        // The player must exist before any goods item can be tapped, because playCartAnim and
        // onDestroy use it.
        shopCarAnimPlayer = ShopCarAnimPlayer.createWithDefaultOffset(this, this);
        initGoodsList();
        initSearchView();
        initStatusBar2();
        initHistoryAndClassify();
        initRealTimeList();
    }
    /**
     * 设置商品列表
     */
    private void initGoodsList() {
        rvGoods.setLayoutManager(new LinearLayoutManager(this));
        rvGoods.setHasFixedSize(true);
        rvGoods.setAdapter(goodsAdapter);
        // Item click handling comes from GoodsItemClickImpl. This subclass adds the fly-to-cart
        // animation toward rlShopCar and logs each cart change as reduce, add or quantity, with
        // the item position and the new count.
        goodsAdapter.setGoodsClickListener(new GoodsItemClickImpl(SearchGoodsActivity.this,this) {
            @Override
            protected void playCartAnim(View v, ImageView startIv) {
                shopCarAnimPlayer.playWithOffset(ShoppingCartAnim.create(startIv), rlShopCar, 300, 0);
            }

            @Override
            public void afterMinus(GoodsBean2.SkuListBean skuBean, int position, int num) {
                super.afterMinus(skuBean, position, num);
                logCartAction("reduce", skuBean.getSkuId(), position, num);
            }

            @Override
            public void afterAdd(GoodsBean2.SkuListBean skuBean, int position, int num) {
                super.afterAdd(skuBean, position, num);
                logCartAction("add", skuBean.getSkuId(), position, num);
            }

            @Override
            public void afterImport(GoodsBean2.SkuListBean skuBean, int position, int num) {
                super.afterImport(skuBean, position, num);
                logCartAction("quantity", skuBean.getSkuId(), position, num);
            }
        });
        // Reports items of rvGoods as they become visible through logGoodsExposure, passing 80 and
        // this activity to the exposure helper.
        new CaiRecyclerViewExposureHelper<GoodsBean2>(rvGoods, 80, (bean, pos, extraData) -> {
            logGoodsExposure(bean, pos, extraData);
        }, this);
        // Pull-to-refresh re-requests page 0 without the loading overlay. The refresh layout's own
        // load-more is disabled because paging comes from the adapter's load-more module.
        srGoodsLayout.setOnRefreshListener(this::onRefreshGoods);
        srGoodsLayout.setEnableLoadMore(false);
        // 设置列表底部加载下一页
        loadMoreModule = goodsAdapter.getLoadMoreModule();
        loadMoreModule.setAutoLoadMore(true);
        loadMoreModule.setPreLoadNumber(4);
        loadMoreModule.setOnLoadMoreListener(() -> {
            loadNextPage();
        });
    }

    /**初始化搜索view*/
    private void initSearchView() {
        searchView.setStatus(1);
        searchView.setOnBtnClickListener(new SearchGoodsView.OnBtnClickListener() {//设置搜索回调
            @Override
            public void onSearch(String input) {
                applySearchInput(input);
                fromRequestId = "";
                suppressNextSearch = true;
                submitSearch();
            }

            @Override
            public void onOpen() {

            }

            // Closing the search box clears the suppression flag so typing again produces
            // suggestions.
            @Override
            public void onClose() {
                suppressNextSearch = false;
                searchView.setStatus(1);//恢复搜索框初始状态
            }
        });
        //默认弹出软键盘
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        searchView.getEditText().setOnEditorActionListener(new EditText.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's search action follows the same steps as the search button. It
                // returns true so the IME action is consumed, and false for any other action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    suppressNextSearch = true;
                    String inputKeyword = searchView.getEditText().getText().toString();
                    applySearchInput(inputKeyword);
                    fromRequestId = "";
                    submitSearch();
                    return true;
                }
                return false;
            }
        });
        searchView.getEditText().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Focus changes can arrive after the view is detached from the presenter; nothing
                // is updated then.
                if (null == presenter || !presenter.isViewAttached()) {
                    return;
                }
                // Putting focus back in the box leaves the result view. It moves the cursor to the
                // end, hides results, suggestions and cart bar, reloads history and resets the
                // sort and category filters, so the next search starts from default sort.
                if (hasFocus) {// 搜索框获焦 重置状态
                    searchView.getEditText().setSelection(searchView.getEditText().getText().toString().length());
                    cltSearchResult.setVisibility(View.GONE);
                    searchFilter.setVisibility(View.GONE);
                    rvSearchRealtime.setVisibility(View.GONE);
                    cltShopCar.setVisibility(View.GONE);

                    loadSearchHistory();

                    if (hotWords.isEmpty()) {
                        clSearchFind.setVisibility(View.GONE);
                    } else {
                        clSearchFind.setVisibility(View.VISIBLE);
                    }
                    resetFilters();

                }

                // The clear icon shows only while focused with text. The end padding is 26dp when
                // the icon is shown and 12dp otherwise, so text does not run under it.
                boolean searchEmpty = searchView.getEditText().getText().toString().isEmpty();
                boolean showClearBtn = hasFocus && !searchEmpty;
                searchView.getCloseIv().setVisibility(showClearBtn ? View.VISIBLE : View.GONE);

                // 调整 editText 的 padding
                EditText editText = searchView.getEditText();
                int paddingEnd = showClearBtn ? CaiDensityUtils.dp2px(26f) : CaiDensityUtils.dp2px(12f);
                editText.setPadding(editText.getPaddingLeft(), editText.getPaddingTop(), paddingEnd, editText.getPaddingBottom());

            }
        });
        /**实时搜索*/
        presenter.observeRealTimeSearch(RxView.textChanges(searchView.getEditText()).map(new Function<Object, Object>() {
            // First stage of the suggestion pipeline: runs on every change to update the clear
            // icon and padding, then passes the value through unchanged. Later stages wait 500 ms
            // of no change on the main thread, re-read the current box text, and let
            // onSearchTextChanged decide whether the text goes on to the presenter.
            @Override
            public Object apply(@NonNull Object value) throws Exception {
                boolean searchEmpty = searchView.getEditText().getText().toString().isEmpty();
                searchView.getCloseIv().setVisibility(searchEmpty ? View.GONE : View.VISIBLE);
                // 调整 editText 的 padding
                EditText editText = searchView.getEditText();
                int paddingEnd = searchEmpty ? CaiDensityUtils.dp2px(12f) : CaiDensityUtils.dp2px(26f);
                editText.setPadding(editText.getPaddingLeft(), editText.getPaddingTop(), paddingEnd, editText.getPaddingBottom());
                return value;
            }
        })
                .debounce(500, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .map(it -> currentInputText(it))
                .subscribeOn(AndroidSchedulers.mainThread())
                .filter(text -> onSearchTextChanged(text)));
    }
    /**
     * 加载历史搜索和热词
     */
    private void initHistoryAndClassify() {
        //历史搜索
        // 使用 FlexboxLayoutManager
        FlexboxLayoutManager historyLayoutManager = new FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP);
        // 内容靠起始端排列
        historyLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        // History words wrap left to right in rows, sized to each word.
        rvSearchHistory.setLayoutManager(historyLayoutManager);
        rvSearchHistory.setHasFixedSize(true);

        rvSearchHistory.setAdapter(historyAdapter);
        historyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@androidx.annotation.NonNull BaseQuickAdapter<?, ?> adapter, @androidx.annotation.NonNull View view, int position) {
                // Selecting a history entry submits it as historicalSearch. spm carries its
                // position, e.g. position 3 gives "2001.02.3.0".
                keyword = searchHistory.get(position);
                // 更新搜索框的文本
                searchView.getEditText().setText(keyword);
                // Setting the flag after setText is enough, because the text change reaches
                // onSearchTextChanged only after the debounce.
                suppressNextSearch = true;
                fromRequestId = "";
                wordFrom = "historicalSearch";
                spm = "2001.02." + position + ".0";
                // 触发搜索提交逻辑
                submitSearch();
            }
        });

        //热词
        // 使用 FlexboxLayoutManager
        FlexboxLayoutManager hotWordLayoutManager = new FlexboxLayoutManager(this, FlexDirection.ROW, FlexWrap.WRAP);
        // 内容靠起始端排列
        hotWordLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        rvSearchFind.setLayoutManager(hotWordLayoutManager);
        rvSearchFind.setHasFixedSize(true);

        rvSearchFind.setAdapter(hotWordAdapter);
        hotWordAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@androidx.annotation.NonNull BaseQuickAdapter<?, ?> adapter, @androidx.annotation.NonNull View view, int position) {
                // hotWordBeans and hotWords share indexes, so the same position gives both the
                // bean and its displayed word.
                SearchHotWordsResp.Words words = hotWordBeans.get(position);
                keyword = hotWords.get(position);
                // 更新搜索框的文本
                searchView.getEditText().setText(keyword);
                suppressNextSearch = true;
                fromRequestId = "";
                wordFrom = "searchDiscovery";

                // With a null bean, spm keeps whatever value the previous search left.
                if (words != null) {
                    spm = words.getSpm();
                }
                // 触发搜索提交逻辑
                submitSearch();
            }
        });
        // Selected categories scroll horizontally with 12dp spacing from the item decoration.
        rcvSelectedClassify.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rcvSelectedClassify.addItemDecoration(new CaiLineItemDecoration(CaiDensityUtils.dp2px(12f)));
        rcvSelectedClassify.setAdapter(selectedClassifyAdapter);
    }
    /**
     * 设置加载页默认图
     */
    private void initLoadingLayout() {
        // Tapping the loading layout's retry area goes through SearchGoodsLoadingListener into
        // onLoadingClick and re-runs the search.
        CaiLoadingLayoutBuilder builder = new CaiLoadingLayoutBuilder()
            .setNoNetworkLayoutId(R.layout.layout_common_empty);
        mLoadingLayout.reconfigure(builder);
        mLoadingLayout.setOnCaiLoadingClickListener(new SearchGoodsLoadingListener(this));
    }
    /**
     * 实时搜索列表
     */
    private void initRealTimeList() {
        rvSearchRealtime.setLayoutManager(new LinearLayoutManager(this));
        rvSearchRealtime.setHasFixedSize(true);
        rvSearchRealtime.setAdapter(realTimeAdapter);
        realTimeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@androidx.annotation.NonNull BaseQuickAdapter<?, ?> adapter, @androidx.annotation.NonNull View view, int position) {
                // Suggestion clicks send the requestId of the latest suggestion response. If the
                // suggestion at that position is null, keyword and spm keep their previous values
                // and that earlier keyword is submitted.
                fromRequestId = realTimeBean.getRequestId();
                wordFrom = "searchHint";
                SearchRealTimeBean.Suggestion suggestion = realTimeBean.getSuggestions().get(position);
                if (null != suggestion) {
                    spm = suggestion.getSpm();
                    keyword = suggestion.getWord();
                    suppressNextSearch = true;
                    searchView.getEditText().setText(keyword);
                }
                // 触发搜索提交逻辑
                submitSearch();
            }
        });
    }
    /**设置状态栏高度*/
    private void initStatusBar2() {
        // On API 23 and above the layout extends under a fully transparent status bar with dark
        // icons; below that the bar is translucent with the value 50.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            AlexStatusBarUtils.setTranslucent(this, 0);
            // 内容延伸到状态栏下，状态栏字体颜色为深色
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            // Android 6.0以下版本处理逻辑
            AlexStatusBarUtils.setTranslucent(this, 50);
        }
        // 动态设置 viewStatusBar 高度为状态栏高度
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) viewStatusBar.getLayoutParams();
        // viewStatusBar is sized to the real status bar height so content starts below it. The
        // cast requires its parent to be a LinearLayout.
        params.width = LinearLayout.LayoutParams.MATCH_PARENT;
        params.height = CaiBarUtils.getStatusBarHeight();
        viewStatusBar.setLayoutParams(params);
    }
    /**
     * 商品列表上报曝光
     * */
    private void logGoodsExposure(GoodsBean2 item, int pos, Object extraData) {
        // Exposure callbacks can fire after detach; they are ignored then. The sort is reported as
        // DEFAULT, PRICE_1 or PRICE_2 in the same way as logSubmitSearch.
        if (null == presenter || !presenter.isViewAttached()) {
            return;
        }
        String sortWay =tvDefaultSort.isSelected() ? "DEFAULT" : priceAscending ? "PRICE" + "_1" : "PRICE" + "_2";
        ChsLogClickUtil.logItemExposure("searchGoods", "", pos,sortWay, keyword, String.valueOf(item.getItemId()), "");

    }
    @Override
    protected void initView() {
        // Builds this screen's Dagger component from the app component and injects this activity.
        DaggerSearchGoodsComponent.newBuilder()
                .appComponent(YCAppContext.getInstance().getAppComponent())
                .module(new SearchGoodsModule()).build()
                .inject(this);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.ac_goods_search;
    }

    @Override
    protected int getTitleBarId() {
        // Returns 0 as the title bar id.
        return 0;
    }
    // 加购动画结束回调
    @Override
    public void onAnimEnd() {
        // Posts EVENT_8009 on EventBus once the add-to-cart animation finishes.
        EventBus.getDefault().post(new EventBean(EventConstant.EVENT_8009));
    }
    /**
     * 下拉刷新
     */
    private void onRefreshGoods(RefreshLayout layout) {
        // Refresh reloads from page 0 with the current filters; onComplete ends the refresh
        // animation.
        requestGoods(false);
    }
    /**
     * 加载下一页
     */
    private void loadNextPage() {
        // Setting requestCursor to the cursor saved by showGoods makes showGoods, showError and
        // onStatusChanged treat the reply as a next page: they append or update load-more instead
        // of resetting the list.
        requestCursor= nextCursor;
        presenter.searchGoods(buildSearchRequest());
    }
    /**
     * Reads the live box text rather than the emitted value, so the filter sees the text as it is
     * after the debounce.
     */
    private String currentInputText(Object ignored) throws Exception {
        return searchView.getEditText().getText().toString();
    }

    /**
     * Decides whether settled text should be sent for suggestions. Empty text restores the history
     * and hot-word panels, resets filters and returns false. Non-empty text becomes keyword; if a
     * submit has just set suppressNextSearch, the flag is consumed and false is returned. For
     * example, tapping history "milk" sets the text, and 500 ms later "milk" arrives here, clears
     * the flag and is not looked up.
     */
    private boolean onSearchTextChanged(String text) throws Exception {
        if (TextUtils.isEmpty(text)) {
            // 输入框为空时，重置状态
            rvSearchRealtime.setVisibility(View.GONE);

            if (hotWords.isEmpty()) {
                clSearchFind.setVisibility(View.GONE);
            } else {
                clSearchFind.setVisibility(View.VISIBLE);
            }
            loadSearchHistory();
            resetFilters();
            return false;
        }

        keyword = text;
        if (suppressNextSearch) {
            suppressNextSearch = false;
            return false;
        }
        return true;
    }

    /**
     * Public entry point used by SearchGoodsLoadingListener when the loading layout is tapped.
     */
    public void onLoadingClick(CaiLoadingLayout container, int status) {
        reloadSearch(container, status);
    }

    /**
     * 重新搜索
     */
    private void reloadSearch(CaiLoadingLayout container, int status) {
        // Retries with the text currently in the box as keyword, keeping the previous spm,
        // wordFrom and filters.
        showLoading("");
        keyword = searchView.getEditText().getText().toString();
        submitSearch();
    }

    /**
     * Logs a cart change on a result item, with the same sort label as the exposure log.
     */
    private void logCartAction(String action, String itemId, int position, int countNum) {
        String sortWay =tvDefaultSort.isSelected() ? "DEFAULT" : priceAscending ? "PRICE" + "_1" : "PRICE" + "_2";
        ChsLogClickUtil.logItemListShoppingCartOperation(itemId, "searchGoods", "", action, countNum, position,
                sortWay, keyword, "", "");
    }

    @Override
    public void onRequestError(CaiException e) {
        // Shows the request error message as a short toast.
        CaiToast.showShortMessage(e.getMessage());
    }

    /**
     * Handles the status codes the presenter reports. Only two are handled here; any other value
     * changes nothing.
     */
    @Override
    public void onStatusChanged(int status) {
        switch (status) {
            case NoDataConstant.NO_DATA_TYPE_69632:
                // 无搜索结果
                clSearchHistory.setVisibility(View.GONE);
                clSearchFind.setVisibility(View.GONE);
                rvSearchRealtime.setVisibility(View.GONE);
                cltShopCar.setVisibility(UserUtils.isLoggedIn() ? View.VISIBLE : View.GONE);
                searchFilter.setVisibility(View.VISIBLE);
                // With no results on the first page, the result area shows the empty layout placed
                // in the no-network slot. On a later page, a toast is shown and load-more is
                // marked as ended.
                if (requestCursor == 0) {
                    hideLoading();
                    cltSearchResult.setVisibility(View.VISIBLE);
                    mLoadingLayout.showNoNetwork();
                } else {
                    CaiToast.showShortMessage("暂无更多数据");
                    loadMoreModule.loadMoreEnd();
                }
                break;
            // Returns to the initial editing state: suggestions hidden, hot words shown when there
            // are any, history reloaded and filters reset.
            case NoDataConstant.NO_DATA_TYPE_69638:
                // 回到初始搜索状态
                rvSearchRealtime.setVisibility(View.GONE);
                if (hotWords.isEmpty()) {
                    clSearchFind.setVisibility(View.GONE);
                } else {
                    clSearchFind.setVisibility(View.VISIBLE);
                }
                loadSearchHistory();
                resetFilters();
                break;
        }
    }

    /**
     * 重置筛选
     * */
    private void resetFilters() {
        tvDefaultSort.setSelected(true);
        tvSalesVolume.setSelected(false);
        tvPriceSort.setSelected(false);
        ivUp.setSelected(false);
        ivDown.setSelected(false);
        priceAscending = false;
        ivFilterClassify.setRotation(0f);
        tvFilterSort.setSelected(false);
        ivFilterClassify.setSelected(false);
        selectedCategories.clear();
        selectedClassifyAdapter.notifyDataSetChanged();
        categorySpm = "";
        if (classifyDialog != null) {
            classifyDialog.clearSelection();
        }
    }

    @Override
    public void showHotWords(SearchHotWordsResp resp) {
        // An empty or missing hot-word list only hides the container and leaves the previous words
        // in place. Otherwise both parallel lists are rebuilt in the same order.
        if (null == resp || null == resp.getList() || resp.getList().size() == 0) {
            clSearchFind.setVisibility(View.GONE);
        } else {
            clSearchFind.setVisibility(View.VISIBLE);
            hotWords.clear();
            hotWordBeans.clear();
            hotWordBeans.addAll(resp.getList());
            for (SearchHotWordsResp.Words hotWord : resp.getList()) {
                hotWords.add(hotWord.getWords());
            }
            hotWordAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showCategories(SearchCategoryListResp resp) {
        // An empty response keeps the previous categories. The list instance itself is handed to
        // the classify dialog when it is first created.
        if (null == resp || null == resp.getCategoryList() || resp.getCategoryList().size() == 0) {
            return;
        }
        categoryList.clear();
        categoryList.addAll(resp.getCategoryList());
    }

    /**
     * 搜索商品失败
     */
    @Override
    public void showError(CaiException exception) {
       // For a next-page failure, a net response code of "101" completes load-more and any other
       // code marks it failed so the adapter can retry. For a first-page failure, the result area
       // shows the error layout with the filter bar.
       if (requestCursor != 0) {
            if (exception.getNetRespCode().equals("101")) {
                loadMoreModule.loadMoreComplete();
            } else {
                loadMoreModule.loadMoreFail();
            }
        } else {
            hideLoading();
            cltSearchResult.setVisibility(View.VISIBLE);
            clSearchHistory.setVisibility(View.GONE);
            clSearchFind.setVisibility(View.GONE);
            rvSearchRealtime.setVisibility(View.GONE);
            cltShopCar.setVisibility(UserUtils.isLoggedIn() ? View.VISIBLE : View.GONE);
            searchFilter.setVisibility(View.VISIBLE);
            mLoadingLayout.showError();
        }
    }

    @Override
    public void onDataError(CaiException exception) {
        CaiToast.showShortMessage(exception.getMessage());
    }

    @Override
    public void onComplete() {
        // Runs after each search request. The refresh animation is finished after a 1000 ms delay
        // only for page-0 requests.
        hideLoading();
        if (requestCursor == 0) {
            srGoodsLayout.finishRefresh(1000);
        }
    }

    @Override
    public void showRealTimeSuggestions(SearchRealTimeBean bean) {
        // Shows the suggestion list in place of every other panel. New items are copied into the
        // list the adapter was built with, so the adapter sees them without being replaced, and
        // the current keyword is passed to it.
        cltSearchResult.setVisibility(View.GONE);
        searchFilter.setVisibility(View.GONE);
        clSearchHistory.setVisibility(View.GONE);
        clSearchFind.setVisibility(View.GONE);
        rvSearchRealtime.setVisibility(View.VISIBLE);
        realTimeBean.getSuggestions().clear();
        realTimeBean.getSuggestions().addAll(bean.getSuggestions());
        realTimeBean.setRequestId(bean.getRequestId());
        realTimeAdapter.setKeyword(keyword);
        realTimeAdapter.notifyDataSetChanged();
    }

    @Override
    public void showGoods(GoodsListBean2 data) {
        clSearchHistory.setVisibility(View.GONE);
        clSearchFind.setVisibility(View.GONE);
        rvSearchRealtime.setVisibility(View.GONE);
        cltShopCar.setVisibility(UserUtils.isLoggedIn() ? View.VISIBLE : View.GONE);
        cltSearchResult.setVisibility(View.VISIBLE);
        searchFilter.setVisibility(View.VISIBLE);
        mLoadingLayout.showEmpty();
        if (requestCursor == 0) {
            rvGoods.scrollToPosition(0);
            goodsList.clear();
        }
        goodsList.addAll(data.getRecords());
        // A positive next value is stored for loadNextPage; 0 or less tells load-more there are no
        // more pages.
        if (data.getNext() > 0) {
            nextCursor = data.getNext();
            loadMoreModule.loadMoreComplete();
        } else {
            loadMoreModule.loadMoreEnd();
        }
        String sortWay = tvDefaultSort.isSelected() ? "DEFAULT" : priceAscending ? "PRICE" + "_1" : "PRICE" + "_2";
        // Tracking spm joins preSpm, spm and categorySpm with ";", skipping empty parts, e.g.
        // "p;s;c1,c2".
        StringBuilder spmValue = new StringBuilder();
        if (CaiEmptyUtils.isNotEmpty(preSpm)) {
            spmValue.append(preSpm);
        }
        if (CaiEmptyUtils.isNotEmpty(spm)) {
            if (spmValue.length() > 0) {
                spmValue.append(";");
            }
            spmValue.append(spm);
        }
        if (CaiEmptyUtils.isNotEmpty(categorySpm)) {
            if (spmValue.length() > 0) {
                spmValue.append(";");
            }
            spmValue.append(categorySpm);
        }
        goodsAdapter.setTrackParams("searchGoods", "", sortWay, keyword, spmValue.toString());

        goodsAdapter.setPageInfo(data.getRequestId(), data.getOpsRequestMisc());
        goodsAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
    /**
     * 更新加购金额
     */
    private void updateCartSummary(int count, String price) {
        // Counts above 99 show "99+", e.g. 150 shows "99+" and 7 shows "7"; 0 or less hides the
        // badge. The price text is set in every case.
        if (count > 0) {
            tvShopCarNum.setVisibility(View.VISIBLE);
            if (count > 99) {
                tvShopCarNum.setText("99+");
            } else {
                tvShopCarNum.setText(String.valueOf(count));
            }
        } else {
            tvShopCarNum.setVisibility(View.GONE);
        }
        tvPriceAll.setText(price);
    }
    /**
     * 提交商品列表搜索
     */
    private void submitSearch() {
        // An empty keyword only shows a toast. Otherwise the steps run in this order: save the
        // keyword to history, request page 0 with the loading overlay, then log the submit.
        if (TextUtils.isEmpty(keyword)) {
            CaiToast.showShortMessage(getString(R.string.search_address_result));
        } else {
            saveSearchHistory(keyword);
            requestGoods(true);
            logSubmitSearch();
        }
    }
    /**保存搜索历史*/
    private void saveSearchHistory(String newKeyword) {
        // Stores history as one comma-joined string: the new keyword first, then earlier entries
        // other than it, up to 10 in total. For example, stored b,a,c with new a gives a,b,c. The
        // in-memory list is not updated here; the next loadSearchHistory picks up the change.
        StringBuilder historyBuilder = new StringBuilder(newKeyword);
        int count = 1;
        for (String history : searchHistory) {
            if (count >= 10) {
                break;
            }
            if (!history.equals(newKeyword)) {
                historyBuilder.append(",").append(history);
                count++;
            }
        }
        SharedPreferencesHelper.getInstance().putString("searchHistory", historyBuilder.toString());
    }
    /**
     * 加载搜索历史
     */
    private void loadSearchHistory() {
        // Splits the stored string on commas into searchHistory. A missing or empty value hides
        // the panel without clearing the in-memory list, and a string made only of commas splits
        // into an empty array, which also hides it.
        String historyStr = SharedPreferencesHelper.getInstance().getString("searchHistory");
        if (TextUtils.isEmpty(historyStr)) {
            clSearchHistory.setVisibility(View.GONE);
        } else {
            String[] historyArray = historyStr.split(",");
            searchHistory.clear();
            searchHistory.addAll(Arrays.asList(historyArray));
            if (searchHistory.isEmpty()) {
                clSearchHistory.setVisibility(View.GONE);
            } else {
                clSearchHistory.setVisibility(View.VISIBLE);
                historyAdapter.notifyDataSetChanged();
            }
        }
    }
    /**
     * Every sort, filter, refresh and submit path comes through here, so each starts again at page
     * 0 and shows the searched word in the box.
     */
    private void requestGoods(boolean showLoading) {
        if (showLoading) {
            showLoading("");
        }
        requestCursor = 0;
        searchView.setStatus(2);
        searchView.setWord(keyword);
        presenter.searchGoods(buildSearchRequest());
    }
    /**
     * Handles the fixed buttons. Clearing history removes both the stored string and the list. The
     * cart buttons open the cart for a logged-in user, or start login and close this screen.
     */
    @OnClick({R.id.iv_crash, R.id.iv_back, R.id.clt_to_shop_car, R.id.clt_to_shop_car1, R.id.tv_default_sort, R.id.ll_price_sort, R.id.tv_filter_sort, R.id.tv_sales_volume})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_crash:
                SharedPreferencesHelper.getInstance().remove("searchHistory");
                searchHistory.clear();
                historyAdapter.notifyDataSetChanged();
                clSearchHistory.setVisibility(View.GONE);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.clt_to_shop_car:
            case R.id.clt_to_shop_car1:
                if (UserUtils.isLoggedIn()) {
                    ARouter.getInstance()
                            .build("/user/secondLevelShopCart")
                            .withString("preSpm", "2001.05.0.0")
                            .navigation(this);
                }else{
                    LoginActivity.startDebounced(CaiApp.getInstance());
                    finish();
                }
                break;
            case R.id.tv_default_sort:
                // Tapping the already-selected default or sales tab does nothing. Switching to
                // either resets the price direction and searches again.
                if (tvDefaultSort.isSelected()) {
                    break;
                }
                tvDefaultSort.setSelected(true);
                tvSalesVolume.setSelected(false);
                tvPriceSort.setSelected(false);
                ivUp.setSelected(false);
                ivDown.setSelected(false);
                priceAscending = false;
                requestGoods(true);
                break;
            case R.id.tv_sales_volume:
                if (tvSalesVolume.isSelected()) {
                    break;
                }
                tvDefaultSort.setSelected(false);
                tvSalesVolume.setSelected(true);
                tvPriceSort.setSelected(false);
                ivUp.setSelected(false);
                ivDown.setSelected(false);
                priceAscending = false;
                requestGoods(true);
                break;
            case R.id.ll_price_sort:
                // Each tap on price flips the direction, e.g. the first tap after default sort
                // goes from false to ascending. The arrows follow the new value before the search.
                priceAscending = !priceAscending;
                tvDefaultSort.setSelected(false);
                tvSalesVolume.setSelected(false);
                tvPriceSort.setSelected(true);

                if (priceAscending) {
                    ivUp.setSelected(true);
                    ivDown.setSelected(false);
                } else {
                    ivUp.setSelected(false);
                    ivDown.setSelected(true);
                }
                requestGoods(true);
                break;
            case R.id.tv_filter_sort:
                tvFilterSort.setSelected(true);
                ivFilterClassify.setSelected(true);
                ivFilterClassify.setRotation(0f);
                // The dialog is created once, on first open, and reused afterwards; its listener
                // writes back into this activity's fields.
                if (classifyDialog == null) {
                    classifyDialog = new SearchSelectClassifyDialog(this, categoryList);
                    classifyDialog.setOnItemClickListener(new SearchSelectClassifyDialog.OnItemClickListener() {
                        @Override
                        public void onConfirm(ArrayList<SearchCategoryListResp.Category> selectedCategories) {
                            // An empty confirmation clears the category strip and filter state.
                            // Otherwise the confirmed list replaces selectedCategories and the
                            // strip is shown.
                            if (CaiEmptyUtils.isEmpty(selectedCategories)) {
                                ivFilterClassify.setRotation(0f);
                                tvFilterSort.setSelected(false);
                                ivFilterClassify.setSelected(false);
                                SearchGoodsActivity.this.selectedCategories.clear();
                                selectedClassifyAdapter.notifyDataSetChanged();
                                rcvSelectedClassify.setVisibility(View.GONE);
                            } else {
                                ivFilterClassify.setRotation(180f);
                                tvFilterSort.setSelected(true);
                                ivFilterClassify.setSelected(true);
                                SearchGoodsActivity.this.selectedCategories.clear();
                                SearchGoodsActivity.this.selectedCategories.addAll(selectedCategories);
                                selectedClassifyAdapter.notifyDataSetChanged();
                                rcvSelectedClassify.setVisibility(View.VISIBLE);

                            }
                            // Joins the selected categories' spm values with commas, e.g. x and y
                            // give "x,y", and nothing gives "".
                            StringBuilder builder = new StringBuilder();
                            for (int i = 0; i < SearchGoodsActivity.this.selectedCategories.size(); i++) {
                                builder.append(SearchGoodsActivity.this.selectedCategories.get(i).getSpm());
                                if (i != SearchGoodsActivity.this.selectedCategories.size() - 1) {
                                    builder.append(",");
                                }
                            }
                            categorySpm = builder.toString();
                            requestGoods(true);
                            logSubmitSearch();
                        }

                        @Override
                        public void reset() {
                            ivFilterClassify.setRotation(0f);
                            tvFilterSort.setSelected(false);
                            ivFilterClassify.setSelected(false);
                            SearchGoodsActivity.this.selectedCategories.clear();
                            selectedClassifyAdapter.notifyDataSetChanged();
                            rcvSelectedClassify.setVisibility(View.GONE);
                            categorySpm = "";
                            requestGoods(true);
                            logSubmitSearch();
                        }
                    });
                }
                // Opens the dialog with its stored selection.
                classifyDialog.showWithSelection();
                break;
        }
    }
}
