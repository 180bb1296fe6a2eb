/*
 * Shows one first-level shop category: a banner, a left list of its second-level categories, a row
 * of sort options, a grid of third-level labels with an overflow popup, and a paged goods list.
 * initData builds the adapters and listeners, initViews fills them from the arguments, and
 * onResume starts the goods and label load whenever needsRefresh is set. Picking a category, label
 * or sort way updates the shared fields (firstCatId, secondCatId, selectedLabelId, sortWay,
 * sortAsc) and calls reloadGoods, which resets nextPage to 0 and asks the presenter for goods. The
 * presenter answers through showGoodsList, showThirdCategory and showLoadError, which use nextPage
 * to tell a first-page answer from a load-more answer.
 */
package com.bravinex.cyhshop.ui.goods.classify.inner;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.TypeReference;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.bravinex.baselib.lisenter.OnItemClickListener;
import com.bravinex.baselib.utils.JsonUtil;
import com.bravinex.baselib.utils.UIUtils;
import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.databinding.FrGoodsClassifyInnerBinding;
import com.bravinex.cyhshop.ui.goods.GoodsItemClickImpl;
import com.bravinex.cyhshop.ui.goods.adapter.ClassifySortingAdapter;
import com.bravinex.cyhshop.ui.goods.adapter.ClassifyTwoAdapter;
import com.bravinex.cyhshop.ui.goods.adapter.GoodsListAdapter;
import com.bravinex.cyhshop.ui.goods.adapter.PopUpThirdCategoryAdapter;
import com.bravinex.cyhshop.ui.goods.adapter.ThirdCategoryAdapter;
import com.bravinex.cyhshop.ui.goods.bean.ClassifyTreeBean;
import com.bravinex.cyhshop.ui.goods.bean.GoodsBean2;
import com.bravinex.cyhshop.ui.goods.bean.GoodsListBean2;
import com.bravinex.cyhshop.ui.goods.bean.ThirdCategory;
import com.bravinex.cyhshop.ui.goods.classify.ClassifyFragment;
import com.bravinex.cyhshop.utils.log.ChsLogClickUtil;
import com.bravinex.cyhshop.view.CaiLoadingViewFactory;
import com.bravinex.cyhshop.view.SmartSmoothLinearLayoutManager;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;
import com.bravinex.mobile.caicommonkit.core.compat.CaiToast;
import com.bravinex.mobile.caicommonkit.core.util.CaiEmptyUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiNumUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiStringUtils;
import com.bravinex.mobile.caicommonkit.log.exposure.CaiRecyclerViewExposureHelper;
import com.bravinex.mobile.caicommonkit.log.exposure.IExposureStateChangeListener;
import com.bravinex.mobile.caicommonkit.ui.mvp.CaiVFragment;
import com.bravinex.mobile.caicommonkit.ui.view.CaiGridItemDecoration;
import com.bravinex.mobile.caicommonkit.ui.view.loading.CaiLoadingLayout;
import com.bravinex.mobile.caicommonkit.ui.view.loading.CaiLoadingLayoutBuilder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

/**
 * 左侧二级分类 + 对应商品列表
 */
public class ClassifyInnerFragment extends CaiVFragment<FrGoodsClassifyInnerBinding, ClassifyInnerPresImpl> implements ClassifyInnerContract.View {
    private ClassifyTreeBean.CategoryListBean firstCategory;
    private List<ClassifyTreeBean.SortWayListBean> sortWayList;
    private ClassifySortingAdapter sortingAdapter;
    private ClassifyTwoAdapter twoLevelAdapter;
    private GoodsListAdapter goodsAdapter;
    private List<GoodsBean2> goodsList;
    private BaseLoadMoreModule loadMoreModule;
    /**
     * Holds the selected left-list position. Its observer, not the click handler, does the work of
     * switching the second-level category.
     */
    private MutableLiveData<Integer> selectedIndexLiveData;

    private String firstCatId;
    private String secondCatId;
    private String secondCatName;
    private String sortWay;
    /**
     * 0 means no price order, and 1 and 2 are the two directions toggled by tapping a sortable
     * option. Only sortAsc == 1 is sent to the presenter as the ascending flag.
     */
    private int sortAsc = 0;
    /**
     * Page to request next. 0 means the next answer replaces the list, and any other value means
     * it is appended. showGoodsList moves it to the server's next value.
     */
    private int nextPage = 0;

    private RecyclerView thirdCategoryRecycler;
    private ThirdCategoryAdapter thirdCategoryAdapter;
    /**
     * labelList backs the visible grid of at most nine cells, and popupLabelList backs the popup
     * with every label. Both start with a "全部" entry, so each grid index other than "更多" names the
     * same label in both lists.
     */
    private ArrayList<ThirdCategory.LabelList> labelList;
    private ArrayList<ThirdCategory.LabelList> popupLabelList;
    private String selectedSpm;
    /**
     * 0 stands for "全部" or no label, so goods are filtered only by category and the request key is
     * built from the category ids.
     */
    private Integer selectedLabelId = 0;
    private String pendingRequestTag;
    /**
     * Starts true so the first onResume loads data. It is set again when the view is destroyed or
     * a load fails, so the next resume reloads.
     */
    private boolean needsRefresh = true;
    private PopupWindow popupWindow;
    private PopUpThirdCategoryAdapter popupAdapter;
    private View popupBgView;
    private View popupView;
    /**
     * recyclerHeight is measured once after the first layout of the left list. recyclerTop is read
     * once from the list's on-screen rect when the popup is first shown. Both feed the popup
     * height.
     */
    private int recyclerHeight;
    private int recyclerTop;

    private static final String FIRST_CAT_BEAN_KEY = "firstCatBean";
    private static final String SORT_WAY_LIST_KEY = "sortWayList";
    private String requestKey;

    /**
     * Returns the selected label's spm when a label is chosen. Otherwise it builds a key from the
     * category ids: first 10 and second 25 give "2003.03/25/10.-1.0", and first 10 with no second
     * id gives "2003.02/10.-1.0".
     */
    @NonNull
    private String buildRequestKey() {
        if (selectedLabelId != 0) {
            return selectedSpm;
        }
        StringBuilder keyBuilder = new StringBuilder();
        keyBuilder.append("2003.");
        if (CaiEmptyUtils.isNotEmpty(secondCatId)) {
            keyBuilder.append("03/").append(secondCatId).append("/").append(firstCatId);
        } else {
            keyBuilder.append("02/").append(firstCatId);
        }
        keyBuilder.append(".-1.0");
        return keyBuilder.toString();
    }

    /**
     * Makes the given option current and stores the new direction on the bean. Callers copy
     * getAsc() into sortAsc themselves.
     */
    private void selectSortWay(ClassifyTreeBean.SortWayListBean sortWay, int sort) {
        this.sortWay = sortWay.getSortWay();
        sortWay.setAsc(sort);
        sortWay.setSelect(true);
    }


    /**
     * Only a first-page request can come from pull-to-refresh, so the refresh spinner is stopped
     * only while nextPage is still 0. Callers run this before nextPage is moved forward.
     */
    private void finishLoading() {
        if (nextPage == 0 && binding != null && binding.srlClassifyGoods != null) {
            binding.srlClassifyGoods.finishRefresh();
        }
    }

    /**
     * Uses the current nextPage, so reloadGoods must reset it first to get a fresh list. Load-more
     * calls this directly to fetch the following page. The key is also kept in requestKey.
     */
    private void requestGoods() {
        requestKey = buildRequestKey();
        presenter.loadClassifyGoods(nextPage, firstCatId, secondCatId, sortWay, selectedLabelId,
                sortAsc == 1, requestKey, ClassifyFragment.lastPageKey);
    }

    /**
     * Hides the banner when there is no picture. Otherwise it loads the picture, falling back to a
     * default image on error, and logs one exposure.
     */
    private void loadBanner() {
        if (firstCategory == null || TextUtils.isEmpty(firstCategory.getBannerPic())) {
            binding.civBanner.setVisibility(View.GONE);
            return;
        }
        binding.civBanner.setVisibility(View.VISIBLE);
        RequestOptions options = new RequestOptions().error(R.mipmap.photo_default_home_advet);
        Glide.with(getActivity())
                .load(firstCategory.getBannerPic())
                .apply(options)
                .into(binding.civBanner);
        ChsLogClickUtil.logBannerExposure(firstCategory.getBannerId(), -1);
    }

    private void bindChildCategories() {
        if (firstCategory != null && firstCategory.getChild() != null) {
            twoLevelAdapter.setList(firstCategory.getChild());
        }
    }

    /**
     * Defaults the selection to the first second-level child and shows its name as the list title.
     * With no children, secondCatId stays unset and requests use the first-level key form.
     */
    private void bindSelectedCategory() {
        if (firstCategory != null) {
            firstCatId = firstCategory.getFirstCatId();
        }

        if (firstCategory.getChild() != null && !firstCategory.getChild().isEmpty()) {
            ClassifyTreeBean.CategoryListBean.ChildBean childBean = firstCategory.getChild().get(0);
            secondCatId = childBean.getSecondCatId();
            secondCatName = childBean.getSecondCatName();
            binding.tvClassifyName.setText(secondCatName);
        }
    }

    /**
     * Clears every option, selects the first one and makes it the current sortWay, then installs
     * the click handling.
     */
    private void setupSortWays() {
        if (firstCategory == null || sortWayList == null) {
            return;
        }

        resetSortWays();
        if (sortWayList.size() > 0) {
            sortWayList.get(0).setSelect(true);
            sortWay = sortWayList.get(0).getSortWay();
        }

        sortingAdapter.notifyDataSetChanged();
        sortingAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Tapping the current option flips a sortable one's direction (0 or 2 becomes 1,
                // and 1 becomes 2), while a plain one simply stays selected. Tapping another
                // option clears them all and selects it, and a plain option also resets sortAsc to
                // 0. Every tap reloads from page 0.
                ClassifyTreeBean.SortWayListBean sortWayBean = sortWayList.get(position);
                if (sortWay.equals(sortWayBean.getSortWay())) {
                    if (sortWayBean.isSupportSort()) {
                        int sort = sortWayBean.getAsc() == 1 ? 2 : 1;
                        selectSortWay(sortWayBean, sort);
                        sortAsc = sortWayBean.getAsc();
                    } else {
                        if (!sortWayBean.isSelect()) {
                            sortWay = sortWayBean.getSortWay();
                            sortWayBean.setSelect(true);
                        }
                    }
                } else {
                    resetSortWays();
                    if (sortWayBean.isSupportSort()) {
                        int sort = sortWayBean.getAsc() == 1 ? 2 : 1;
                        selectSortWay(sortWayBean, sort);
                        sortAsc = sortWayBean.getAsc();
                    } else {
                        sortWay = sortWayBean.getSortWay();
                        sortWayBean.setSelect(true);
                        sortAsc = 0;
                    }
                }
                sortingAdapter.notifyDataSetChanged();
                reloadGoods();
            }
        });
    }

    /**
     * Wraps the shared goods click handling so each quantity change through minus, add or direct
     * input is also logged with its action name.
     */
    private void setupGoodsList() {
        goodsList = new ArrayList<>();
        goodsAdapter = new GoodsListAdapter(this, goodsList);
        goodsAdapter.setGoodsClickListener(new GoodsItemClickImpl(getContext(), this) {
            @Override
            public void afterMinus(GoodsBean2.SkuListBean skuBean, int position, int num) {
                super.afterMinus(skuBean, position, num);
                logSkuAction("reduce", skuBean, position, num);
            }

            @Override
            public void afterAdd(GoodsBean2.SkuListBean skuBean, int position, int num) {
                super.afterAdd(skuBean, position, num);
                logSkuAction("add", skuBean, position, num);
            }

            @Override
            public void afterImport(GoodsBean2.SkuListBean skuBean, int position, int num) {
                super.afterImport(skuBean, position, num);
                logSkuAction("quantity", skuBean, position, num);
            }
        });
        // The adapter's own load-more module drives paging. The refresh layout's load-more is
        // turned off in setupRefresh.
        loadMoreModule = goodsAdapter.getLoadMoreModule();

        binding.rvClassifyGoods.setAdapter(goodsAdapter);
        goodsAdapter.setClickSpecListener((unfold, itemId) -> logSpecification(unfold, itemId));

        // 曝光监听
        new CaiRecyclerViewExposureHelper<>(binding.rvClassifyGoods,
                80, new IExposureStateChangeListener<GoodsBean2>() {
            @Override
            public void onExposureStateChanged(GoodsBean2 item, int position, @Nullable Object params) {
                // Each exposed goods item is logged with the category pair "first,second" and a
                // sort key made of sortWay, an underscore and sortAsc.
                ChsLogClickUtil.logItemExposure(ClassifyFragment.pageKey, firstCatId + "," + secondCatId, position,
                        sortWay + "_" + sortAsc, "", String.valueOf(item.getItemId()), "");
            }
        }, this);
    }

    private void setupLeftCategory() {
        // 初始化左侧分类
        twoLevelAdapter = new ClassifyTwoAdapter(selectedIndexLiveData);
        binding.rvClassifyTwo.setHasFixedSize(true);
        binding.rvClassifyTwo.setAdapter(twoLevelAdapter);
        binding.rvClassifyTwo.setLayoutManager(new SmartSmoothLinearLayoutManager(getContext()));

        twoLevelAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Tapping the already selected row does nothing. Otherwise the position goes to
                // selectedIndexLiveData, whose observer switches the category and reloads.
                if (position == twoLevelAdapter.getSelectedPosition()) {
                    return;
                }
                // setValue delivers to an active observer before it returns. So while the fragment
                // is started, secondCatId already holds the new child's id when the click is
                // logged below.
                selectedIndexLiveData.setValue(position);
                binding.rvClassifyTwo.smoothScrollToPosition(position);
                ClassifyTreeBean.CategoryListBean.ChildBean childBean = (ClassifyTreeBean.CategoryListBean.ChildBean) adapter.getData().get(position);
                ChsLogClickUtil.logAllDishesClick("leftMiddleCategory", firstCatId, secondCatId,
                        "", childBean.getSpm());
            }
        });
    }

    /**
     * Must run before setupLeftCategory, which hands this LiveData to the left adapter.
     */
    private void setupLabelObserver() {
        selectedIndexLiveData = new MutableLiveData<>();
        selectedIndexLiveData.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer position) {
                // Ignores changes until the arguments have supplied a first-level category.
                if (firstCategory == null) {
                    return;
                }

                int selectedIndex = CaiNumUtils.toInt(position);
                ClassifyTreeBean.CategoryListBean.ChildBean childBean = firstCategory.getChild().get(selectedIndex);
                secondCatId = childBean.getSecondCatId();
                secondCatName = childBean.getSecondCatName();
                binding.tvClassifyName.setText(secondCatName);

                // Third-level labels are fetched for the second-level id, or for the first-level
                // id when the child has none.
                presenter.loadThirdCategory(TextUtils.isEmpty(secondCatId) ? firstCategory.getFirstCatId() : secondCatId);

                // Drops any label filter left from the previous category so the request uses the
                // category key.
                selectedLabelId = 0;
                binding.loadingLayout.showLoading();
                reloadGoods();
            }
        });
    }

    /**
     * Load-more fires automatically once the list scrolls within four items of its end, and it
     * requests the stored nextPage.
     */
    private void setupLoadMore() {
        loadMoreModule.setAutoLoadMore(true);
        loadMoreModule.setPreLoadNumber(4);
        loadMoreModule.setOnLoadMoreListener(() -> onLoadMore());
    }

    /**
     * The loader's "no network" slot holds the empty-goods view, so showNoNetwork is what displays
     * "no data". Tapping that view does nothing, while tapping the error view reloads.
     */
    private void setupLoadingLayout() {
        CaiLoadingLayoutBuilder loadingBuilder = new CaiLoadingLayoutBuilder()
                .setNoNetworkView(CaiLoadingViewFactory.createEmptyErrorView(getActivity(), binding.loadingLayout,
                        R.mipmap.ic_no_goods_data, CaiStringUtils.getString(R.string.no_classify_data), "", ""));
        binding.loadingLayout.reconfigure(loadingBuilder);

        binding.loadingLayout.setOnCaiLoadingClickListener(new CaiLoadingLayout.OnCaiLoadingClickListener() {
            @Override
            public void onErrorClick(@NonNull CaiLoadingLayout loadingLayout, int code) {
                binding.loadingLayout.showLoading();
                reloadGoods();
            }

            @Override
            public void onNoNetworkClick(@NonNull CaiLoadingLayout loadingLayout, int code) {

            }
        });
        // Shows the spinner until the first answer arrives.
        binding.loadingLayout.showLoading();
    }

    private void setupRefresh() {
        binding.srlClassifyGoods.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                reloadGoods();
            }
        });
        binding.srlClassifyGoods.setEnableLoadMore(false);
    }

    /**
     * sortWayList is created here, and initViews, which fills it, needs this to have run first.
     */
    private void setupSortList() {
        sortWayList = new ArrayList<>();
        sortingAdapter = new ClassifySortingAdapter(sortWayList);
        binding.rvClassifySort.setAdapter(sortingAdapter);
    }

    /**
     * Builds a three-column grid with 8 dp gaps. Tapping a cell goes to selectThirdCategory.
     */
    private void setupThirdCategory() {
        int itemSpace = UIUtils.dp2px(8);
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
        binding.rcvThirdCategory.addItemDecoration(new CaiGridItemDecoration(itemSpace, itemSpace));
        binding.rcvThirdCategory.setLayoutManager(layoutManager);

        labelList = new ArrayList<>();
        popupLabelList = new ArrayList<>();
        thirdCategoryAdapter = new ThirdCategoryAdapter(labelList);
        binding.rcvThirdCategory.setAdapter(thirdCategoryAdapter);
        thirdCategoryAdapter.setOnItemClick(this::selectThirdCategory);
    }


    private void setupBannerClick() {
        binding.civBanner.setOnClickListener(this::onBannerClick);
    }


    //点击展开或收起规格事件
    private void logSpecification(boolean unfold, String itemId) {
        if (unfold) {
            ChsLogClickUtil.logAllDishesClick("clickToSelectSpecifications", firstCatId, secondCatId, itemId, "");
        } else {
            ChsLogClickUtil.logAllDishesClick("stowSpecification", firstCatId, secondCatId, itemId, "");
        }
    }

    private void onLoadMore() {
        requestGoods();
    }

    /**
     * The position indexes labelList. The "更多" cell (id -9999) opens the popup instead of
     * filtering.
     */
    private void selectThirdCategory(int position) {
        ThirdCategory.LabelList label = labelList.get(position);
        //从更多点击
        if (label.getCategoryLabelId() == -9999) {
            showThirdCategoryPopup();
            return;
        }
        // Both lists are updated because each holds its own label objects, and the same index
        // names the same label in each.
        for (int i = 0; i < popupLabelList.size(); i++) {
            popupLabelList.get(i).setSelect(false);
        }
        for (int i = 0; i < labelList.size(); i++) {
            if (i == position) {
                labelList.get(i).setSelect(true);
                popupLabelList.get(i).setSelect(true);
            } else {
                labelList.get(i).setSelect(false);
                popupLabelList.get(i).setSelect(false);
            }
        }
        thirdCategoryAdapter.notifyDataSetChanged();
        binding.loadingLayout.showLoading();
        selectedSpm = label.getSpm();
        // Position 0 is "全部", so the label id returns to 0 and the title shows the second-level
        // name again.
        if (position == 0) {
            selectedLabelId = 0;
            binding.tvClassifyName.setText(secondCatName);
        } else {
            selectedLabelId = label.getCategoryLabelId();
            binding.tvClassifyName.setText(label.getCategoryLabelName());
        }
        reloadGoods();
    }


    /**
     * Does nothing without a banner picture. Otherwise it routes through ARouter when a route is
     * set and logs the click either way.
     */
    private void onBannerClick(View view) {
        if (firstCategory == null || TextUtils.isEmpty(firstCategory.getBannerPic())) {
            return;
        }
        if (CaiEmptyUtils.isNotEmpty(firstCategory.getBannerRoute())) {
            ARouter.getInstance().build(firstCategory.getBannerRoute()).navigation();
        }
        ChsLogClickUtil.logBannerClick(firstCategory.getBannerId());
        ChsLogClickUtil.logAllDishesClick("bigCategoryTopBanner", firstCatId, "", "", firstCategory.getSpm());
    }


    private void dismissPopup(View view) {
        popupWindow.dismiss();
    }

    //三级分类弹窗
    private void selectPopupLabel(int position) {
        for (int i = 0; i < popupLabelList.size(); i++) {
            if (i == position) {
                popupLabelList.get(i).setSelect(true);
            } else {
                popupLabelList.get(i).setSelect(false);
            }
        }
        for (int i = 0; i < labelList.size(); i++) {
            if (position >= labelList.size()) {
                labelList.get(i).setSelect(false);
            } else {
                if (i == position) {
                    labelList.get(i).setSelect(true);
                } else {
                    labelList.get(i).setSelect(false);
                }
            }
        }
        if (position >= labelList.size()) {
            labelList.get(labelList.size() - 1).setSelect(true);
        }
        popupAdapter.notifyDataSetChanged();
        thirdCategoryAdapter.notifyDataSetChanged();
        // The spm, label id and title come from the popup list because the chosen label may not be
        // in the grid.
        selectedSpm = popupLabelList.get(position).getSpm();
        if (position == 0) {
            selectedLabelId = 0;
            binding.tvClassifyName.setText(secondCatName);
        } else {
            ThirdCategory.LabelList label = popupLabelList.get(position);
            selectedLabelId = label.getCategoryLabelId();
            binding.tvClassifyName.setText(label.getCategoryLabelName());
        }
        popupWindow.dismiss();
        binding.loadingLayout.showLoading();
        reloadGoods();
    }

    /**
     * Packs the category and the sort options into the arguments that initViews reads.
     */
    public static ClassifyInnerFragment newInstance(ClassifyTreeBean.CategoryListBean firstCat, ArrayList<ClassifyTreeBean.SortWayListBean> sortWayList) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(FIRST_CAT_BEAN_KEY, firstCat);
        bundle.putSerializable(SORT_WAY_LIST_KEY, sortWayList);

        ClassifyInnerFragment fragment = new ClassifyInnerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void logSkuAction(String type, GoodsBean2.SkuListBean sku, int itemIndex, int quantity) {
        // quantity and itemIndex are passed in the order the logging call expects, which is the
        // reverse of this method's parameters.
        ChsLogClickUtil.logItemListShoppingCartOperation(sku.getSkuId(), ClassifyFragment.pageKey, firstCatId + "," + secondCatId, type, quantity, itemIndex, "", "", "", "");
    }

    /**
     * Every change of filter or sort and every retry goes through here, so the answer replaces the
     * list instead of being appended.
     */
    private void reloadGoods() {
        nextPage = 0;
        requestGoods();
    }

    //三级分类弹窗
    private void showThirdCategoryPopup() {
        // The popup view, its list, adapter and window are made once and reused. Each call only
        // recomputes the height and rebinds popupLabelList.
        if (popupView == null) {
            popupView = LayoutInflater.from(getContext()).inflate(R.layout.pop_window_third_category, null);
        }
        if (recyclerTop == 0) {
            Rect rect = new Rect();
            binding.rvClassifyTwo.getGlobalVisibleRect(rect);
            recyclerTop = rect.top;
        }
        Rect rect = new Rect();
        binding.cltblBanner.getGlobalVisibleRect(rect);
        int height;
        // When the banner's visible bottom is 0 or less, the popup takes the full left-list
        // height. Otherwise the part of the banner below the list's top is subtracted: with a
        // height of 1200, a top of 400 and a banner bottom of 600, the result is 1200 - (600 -
        // 400) = 1000 px.
        if (rect.bottom <= 0) {
            height = recyclerHeight;
        } else {
            height = recyclerHeight - (rect.bottom - recyclerTop);
        }
        if (popupWindow == null) {
            // The width follows the baseline view. The window is focusable and is dismissed by an
            // outside touch.
            popupWindow = new PopupWindow(popupView, binding.viewPopBaseLine.getMeasuredWidth(), height, true);
            popupWindow.setAnimationStyle(R.anim.popwindow_open);
            popupWindow.setOutsideTouchable(true);
        } else {
            popupWindow.setHeight(height);
        }
        popupView.findViewById(R.id.tv_expand).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        if (thirdCategoryRecycler == null) {
            thirdCategoryRecycler = (RecyclerView) popupView.findViewById(R.id.rcv_third_category);
        }
        if (popupBgView == null) {
            popupBgView = popupView.findViewById(R.id.view_bg);
            popupBgView.setOnClickListener(this::dismissPopup);
        }
        if (popupAdapter == null) {
            int itemSpace = UIUtils.dp2px(8);
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
            thirdCategoryRecycler.addItemDecoration(new CaiGridItemDecoration(itemSpace, itemSpace));
            thirdCategoryRecycler.setLayoutManager(layoutManager);
            popupAdapter = new PopUpThirdCategoryAdapter();
            popupAdapter.setLabelList(popupLabelList);
            thirdCategoryRecycler.setAdapter(popupAdapter);
            popupAdapter.setOnItemClickListener(pos -> selectPopupLabel(pos));
        } else {
            popupAdapter.setLabelList(popupLabelList);
            popupAdapter.notifyDataSetChanged();
        }

        popupWindow.setContentView(popupView);
        int[] location = new int[2];
        binding.viewPopBaseLine.getLocationOnScreen(location);
        // Opens just below the baseline view.
        popupWindow.showAsDropDown(binding.viewPopBaseLine);
    }

    /**
     * 展示三级分类
     */
    @Override
    public void showThirdCategory(@androidx.annotation.Nullable ThirdCategory thirdCategory) {
        // Empty or missing labels hide the grid and clear its list. Otherwise both lists are
        // rebuilt, each starting with a selected "全部" entry (id -1000).
        if (thirdCategory == null || thirdCategory.getLabelList() == null || thirdCategory.getLabelList().size() == 0) {
            binding.rcvThirdCategory.setVisibility(View.GONE);
            labelList.clear();
        } else {
            binding.rcvThirdCategory.setVisibility(View.VISIBLE);
            ThirdCategory.LabelList allPopupLabelList = new ThirdCategory.LabelList();
            allPopupLabelList.setCategoryLabelId(-1000);
            allPopupLabelList.setCategoryLabelName("全部");
            allPopupLabelList.setSelect(true);
            popupLabelList.clear();
            popupLabelList.add(allPopupLabelList);
            // Converting to JSON and parsing back gives popupLabelList its own label objects,
            // separate from the grid's.
            List<ThirdCategory.LabelList> list = JsonUtil.parseList(JsonUtil.toJson(thirdCategory.getLabelList()), new TypeReference<List<ThirdCategory.LabelList>>() {
            });
            popupLabelList.addAll(list);

            ThirdCategory.LabelList allLabelList = new ThirdCategory.LabelList();
            allLabelList.setCategoryLabelId(-1000);
            allLabelList.setCategoryLabelName("全部");
            allLabelList.setSelect(true);
            labelList.clear();
            labelList.add(allLabelList);
            // The three-column grid shows at most nine cells. Up to eight labels fit beside "全部".
            // With nine or more, the first seven are shown and the last cell becomes "更多" (id
            // -9999).
            if (thirdCategory.getLabelList().size() > 7) {
                if (thirdCategory.getLabelList().size() == 8) {
                    labelList.addAll(JsonUtil.parseList(JsonUtil.toJson(thirdCategory.getLabelList()), new TypeReference<List<ThirdCategory.LabelList>>() {
                    }));
                } else {
                    labelList.addAll(JsonUtil.parseList(JsonUtil.toJson(thirdCategory.getLabelList().subList(0, 7)), new TypeReference<List<ThirdCategory.LabelList>>() {
                    }));
                    ThirdCategory.LabelList moreList = new ThirdCategory.LabelList();
                    moreList.setCategoryLabelId(-9999);
                    moreList.setCategoryLabelName("更多");
                    labelList.add(moreList);
                }
            } else {
                labelList.addAll(JsonUtil.parseList(JsonUtil.toJson(thirdCategory.getLabelList()), new TypeReference<List<ThirdCategory.LabelList>>() {
                }));
            }
        }
        thirdCategoryAdapter.notifyDataSetChanged();
    }


    @Override
    public void showLoadError(@NonNull CaiException ex) {
        // A failed request marks the page for reload on the next resume. On the first page, the
        // error view offers a tap to retry. On later pages, the load-more footer shows a failure.
        finishLoading();
        needsRefresh = true;
        CaiToast.showShortMessage(ex.getMessage());
        if (nextPage == 0) {
            binding.loadingLayout.showError();
        } else {
            loadMoreModule.loadMoreFail();
        }
    }

    @Override
    public String getPageName() {
        // The first-level name fills the page-name format string, or an empty string is used
        // before the category is known.
        return UIUtils.getString(R.string.main_goods_type_name_des, firstCategory == null ? "" : firstCategory.getFirstCatName());
    }

    @Override
    public void initViews() {
        // Reads the first-level category and sort options from the arguments. Then it sets the
        // default selection, the banner, the left list and the sort options, in that order.
        Bundle arguments = getArguments();
        if (arguments != null) {
            firstCategory = arguments.getParcelable(FIRST_CAT_BEAN_KEY);
            ArrayList<ClassifyTreeBean.SortWayListBean> sortWayBeanList = arguments.getParcelableArrayList(SORT_WAY_LIST_KEY);
            sortWayList.clear();
            sortWayList.addAll(sortWayBeanList);
        }
        bindSelectedCategory();
        loadBanner();
        bindChildCategories();
        setupSortWays();
    }

    @Override
    public void showGoodsList(@androidx.annotation.Nullable GoodsListBean2 result) {
        // For an empty answer on the first page, the empty view is shown, load-more is switched
        // off and the old goods are cleared. On a later page, the list is only marked finished.
        finishLoading();
        if (result == null || result.getRecords() == null || result.getRecords().isEmpty()) {
            if (nextPage == 0) {
                binding.loadingLayout.showNoNetwork();
                loadMoreModule.setEnableLoadMore(false);
                goodsList.clear();
                goodsAdapter.notifyDataSetChanged();
            } else {
                loadMoreModule.loadMoreEnd();
                CaiToast.showShortMessage("当前暂无商品");
            }
            return;
        }

        binding.loadingLayout.showContent();
        // On the first page, the old items are cleared and the list jumps to the top before the
        // new ones are added.
        if (nextPage == 0) {
            loadMoreModule.setEnableLoadMore(true);
            binding.rvClassifyGoods.scrollToPosition(0);
            goodsList.clear();
        }

        // sortAsc is turned into the tracking sort name: 0 gives DEFAULT, 1 gives PRICE_1 and 2
        // gives PRICE_2.
        String sortName = "";
        switch (sortAsc) {
            case 0:
                sortName = "DEFAULT";
                break;
            case 1:
                sortName = "PRICE_1";
                break;
            case 2:
                sortName = "PRICE_2";
                break;
        }
        goodsAdapter.setTrackParams(ClassifyFragment.pageKey, firstCatId + "," + secondCatId, sortName, "", "");
        goodsList.addAll(result.getRecords());
        goodsAdapter.notifyDataSetChanged();

        // A positive next value becomes the page for the next load-more. A value of 0 or less ends
        // paging.
        if (result.getNext() > 0) {
            nextPage = result.getNext();
            loadMoreModule.loadMoreComplete();
        } else {
            loadMoreModule.loadMoreEnd();
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The order matters: setupLabelObserver creates the LiveData the left adapter needs, and
        // setupGoodsList creates the load-more module that setupLoadMore configures.
        setupBannerClick();
        setupLabelObserver();
        setupLeftCategory();
        setupSortList();
        setupGoodsList();
        setupThirdCategory();
        setupLoadingLayout();
        setupRefresh();
        setupLoadMore();

        binding.rvClassifyTwo.getViewTreeObserver().

                addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Measures the left list once after its first layout. The listener removes
                        // itself so later layouts don't change the stored height.
                        binding.rvClassifyTwo.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        recyclerHeight = binding.rvClassifyTwo.getMeasuredHeight();
                    }
                });
    }

    /**
     * Clears the selection and direction on every option, and is used before a different option is
     * picked.
     */
    public void resetSortWays() {
        for (int i = 0; i < sortWayList.size(); i++) {
            sortWayList.get(i).setSelect(false);
            sortWayList.get(i).setAsc(0);
        }
    }

    @Override
    protected ClassifyInnerPresImpl createPresenter() {
        return new ClassifyInnerPresImpl();
    }

    @Override
    protected FrGoodsClassifyInnerBinding createBinding(ViewGroup container) {
        return FrGoodsClassifyInnerBinding.inflate(getLayoutInflater(), container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A new view starts with fresh adapters, so the next resume must load again.
        needsRefresh = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on the first resume of each view and after failures. It shows the spinner, reloads
        // goods from page 0 and fetches labels for the current second-level id, or for the
        // first-level id when there is none.
        if (needsRefresh) {
            binding.loadingLayout.showLoading();
            reloadGoods();
            presenter.loadThirdCategory(TextUtils.isEmpty(secondCatId) ? firstCategory.getFirstCatId() : secondCatId);
            needsRefresh = false;
        }
    }
}
