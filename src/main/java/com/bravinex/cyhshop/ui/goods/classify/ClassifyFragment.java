/*
 * Fragment for the goods category screen. It shows a horizontal row of first-level categories, a
 * pager with one inner page per category, and a pop-up layer that lists the same categories.
 * selectIndexLiveData is the shared selection. Taps on the row or in the layer write to it, and
 * one observer scrolls the row, switches the pager page and logs the click. The presenter delivers
 * data to showClassifyTree, which fills categoryList, both adapters and the pages. A
 * selectFirstCat that arrives before that data is kept and replayed there. A store change after
 * the first callback resets the selection to 0 and reloads.
 */
package com.bravinex.cyhshop.ui.goods.classify;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.model.GuidePage;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.channel.StoreManager;
import com.bravinex.cyhshop.common.adapter.ChsFragmentAdapter;
import com.bravinex.cyhshop.databinding.FrGoodsClassifyBinding;
import com.bravinex.cyhshop.db.entity.UserSelectStore;
import com.bravinex.cyhshop.ui.goods.adapter.ClassifyOneAdapter;
import com.bravinex.cyhshop.ui.goods.bean.ClassifyTreeBean;
import com.bravinex.cyhshop.ui.goods.classify.inner.ClassifyInnerFragment;
import com.bravinex.cyhshop.ui.goods.search.SearchGoodsActivity;
import com.bravinex.cyhshop.ui.goods.search.hints.SearchHintsManager;
import com.bravinex.cyhshop.utils.log.ChsLogClickUtil;
import com.bravinex.cyhshop.utils.log.EventIdConstant;
import com.bravinex.cyhshop.utils.log.LogFrgPageConstant;
import com.bravinex.cyhshop.view.CaiLoadingViewFactory;
import com.bravinex.cyhshop.view.SmartSmoothLinearLayoutManager;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;
import com.bravinex.mobile.caicommonkit.core.compat.CaiToast;
import com.bravinex.mobile.caicommonkit.core.util.CaiNumUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiStringUtils;
import com.bravinex.mobile.caicommonkit.ui.mvp.CaiVFragment;
import com.bravinex.mobile.caicommonkit.ui.view.loading.CaiLoadingLayout;
import com.bravinex.mobile.caicommonkit.ui.view.loading.CaiLoadingLayoutBuilder;

import java.util.ArrayList;
import java.util.List;

public class ClassifyFragment extends CaiVFragment<FrGoodsClassifyBinding, ClassifyPresentImpl> implements ClassifyContract.View {
    /**
     * pageKey and pageSpm are both handed to the search page when llSearch is clicked.
     */
    private static final String pageSpm = "2003.06.0.0";
    public static String pageKey = "classify";
    public static String lastPageKey;
    /**
     * Built in initGuide, called from initData, and shown from onResume, so onResume relies on
     * initData having run first.
     */
    public Controller guideController;// 新人指导
    /**
     * Index of the selected first-level category. The row adapter, the pop-up layer (via
     * bindSelectIndex) and observeSelectIndex share it, and it alone decides which pager page is
     * shown.
     */
    private final MutableLiveData<Integer> selectIndexLiveData = new MutableLiveData<>();
    private final ClassifyOneAdapter oneLevelAdapter = new ClassifyOneAdapter(selectIndexLiveData);// 一级分类适配器
    private ChsFragmentAdapter pagerAdapter;
    private final List<Fragment> fragments = new ArrayList<>();
    /**
     * Copy of the last non-empty category list, used by selectFirstCat to map an id to an index;
     * while empty, selectFirstCat treats data as not yet loaded.
     */
    private final List<ClassifyTreeBean.CategoryListBean> categoryList = new ArrayList<>();
    /**
     * The first store callback is skipped, so it does not start a second load next to the one from
     * initViews.
     */
    private boolean ignoreStoreChange = true;// 忽略首次店铺回调

    private String currentFirstCatId; // 当前一级分类（外部指定）
    /**
     * Set by selectFirstCat while categoryList is empty; showClassifyTree replays
     * currentFirstCatId after building the pages and then clears this flag.
     */
    private boolean pendingSelect = false; // 数据还没拿到时，是否有待执行的跳转

    /**
     * 初始化一级列表
     */
    private void initOneLevelList() {
        binding.rvClassifyOne.setHasFixedSize(true);
        binding.rvClassifyOne.setAdapter(oneLevelAdapter);
        binding.rvClassifyOne.setLayoutManager(new SmartSmoothLinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        oneLevelAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // A tap on the already-selected item does nothing, so the observer neither scrolls
                // again nor logs a repeat click.
                if (position == oneLevelAdapter.getSelectedPosition()) {
                    return;
                }
                // Only the LiveData changes here; the observer in observeSelectIndex does the
                // scroll, page switch and logging, and the layer view updates its own highlight.
                selectIndexLiveData.setValue(position);

            }
        });

    }

    /**
     * 绑定监听
     */
    private void bindSelectIndex() {
        // Hands the shared LiveData to the pop-up layer, which both observes it and writes to it
        // when the user picks a category there.
        binding.oneClassifyView.setSelectIndexLiveData(selectIndexLiveData);
    }

    /**
     * 初始化全部分类点击
     */
    private void initSearchClick() {
        binding.tvClassifyOneAll.setOnClickListener(this::onAllClick);

    }

    /**
     * 初始化新人指导
     */
    private void initGuide() {
        // The guide is limited to one showing under the label classify and highlights the
        // all-categories button; setEverywhereCancelable(false) keeps taps outside from dismissing
        // it, leaving the button inside its layout.
        guideController = NewbieGuide.with(this)
                .setLabel("classify")
                .setShowCounts(1)
                .addGuidePage(GuidePage.newInstance()
                        .addViewHighlight(binding.tvClassifyOneAll)
                        .setLayout(R.layout.view_classify_guide, R.id.cbtn_classify_guide)
                        .setEverywhereCancelable(false)
                ).build();
    }

    /**
     * 观察分类选项
     */
    private void observeSelectIndex() {
        selectIndexLiveData.observe(this, new Observer<Integer>() {
            private void scrollListTo(int position) {
                binding.rvClassifyOne.smoothScrollToPosition(position);
            }

            @Override
            public void onChanged(Integer position) {
                int selectedIndex = CaiNumUtils.toInt(position);
                // The scroll is posted to the root view's queue so that it runs after pending
                // layout work, while the page switch below happens at once and without animation.
                binding.getRoot().post(() -> scrollListTo(selectedIndex));
                // 切换到对应一级分类页面
                binding.pageClassifyOne.setCurrentItem(selectedIndex, false);
                // Guards the log call against an index past the loaded list, for example the 0 set
                // on a store change while the row is empty.
                if (selectedIndex < oneLevelAdapter.getData().size()) {
                    ClassifyTreeBean.CategoryListBean categoryListBean = oneLevelAdapter.getData().get(selectedIndex);
                    ChsLogClickUtil.logAllDishesClick("bigCategoryClick", categoryListBean.getFirstCatId(), "", "", categoryListBean.getSpm());
                }
            }
        });
    }

    /**
     * 初始化加载布局
     */
    private void initLoadingLayout() {
        CaiLoadingLayoutBuilder builder = new CaiLoadingLayoutBuilder();
        // The empty/error view is installed as the no-network state; showClassifyTree uses that
        // state for a null or empty tree.
        View noData = CaiLoadingViewFactory.createEmptyErrorView(getActivity(), binding.loadingLayout,
                R.mipmap.ic_no_goods_data, CaiStringUtils.getString(R.string.no_classify_data), "", "");
        builder.setNoNetworkView(noData);
        binding.loadingLayout.reconfigure(builder);
        binding.loadingLayout.setOnCaiLoadingClickListener(new CaiLoadingLayout.OnCaiLoadingClickListener() {
            @Override
            public void onNoNetworkClick(@NonNull CaiLoadingLayout loadingLayout, int loadingId) {
                // In the no-network state only a click on ll_empty_error retries; clicks on other
                // views in that state are ignored.
                if (loadingId == R.id.ll_empty_error) {
                    binding.loadingLayout.showLoading();
                    presenter.loadClassify();
                }
            }

            @Override
            public void onErrorClick(@NonNull CaiLoadingLayout loadingLayout, int loadingId) {
                // Any click in the error state retries, with no check on which view was hit.
                binding.loadingLayout.showLoading();
                presenter.loadClassify();
            }

        });
        // The layout starts in the loading state until showClassifyTree or showError replaces it.
        binding.loadingLayout.showLoading();
    }

    /**
     * 观察店铺变化
     */
    private void observeStoreChange() {
        StoreManager.getInstance()
                .getSelectStoreLiveData()
                .observe(this, new Observer<UserSelectStore>() {
                    @Override
                    public void onChanged(UserSelectStore userSelectStore) {
                        if (ignoreStoreChange) {
                            ignoreStoreChange = false;
                            return;
                        }
                        // The selection goes back to the first category before the reload; the
                        // pages and row are rebuilt when the new tree reaches showClassifyTree.
                        selectIndexLiveData.setValue(0);
                        presenter.loadClassify();
                    }
                });
    }

    private void onAllClick(View v) {
        // The layer has nothing to list until a load has filled the row adapter.
        if (oneLevelAdapter.getData().isEmpty()) {
            return;
        }
        binding.oneClassifyView.show();
        ChsLogClickUtil.logAllDishesClick("all", "", "", "", "");
    }

    /**
     * 构建二级分页集合
     * @param bean 分类数据
     */
    private void setupSecondLevelPages(ClassifyTreeBean bean) {
        // Old pages are dropped; each load builds one new page per category and a fresh pager
        // adapter.
        fragments.clear();

        for (int i = 0; i < bean.getCategoryList().size(); i++) {
            ClassifyTreeBean.CategoryListBean categoryBean = bean.getCategoryList().get(i);

            // 添加"全部"选项
            ClassifyTreeBean.CategoryListBean.ChildBean allItem = new ClassifyTreeBean.CategoryListBean.ChildBean();
            allItem.setSecondCatName("全部");
            allItem.setSecondCatId("");
            // This changes the bean's own child list: an entry named 全部 with an empty second-level
            // id goes in at index 0, so children [A, B] become [全部, A, B].
            categoryBean.getChild().add(0, allItem);

            // 创建对应Fragment
            fragments.add(ClassifyInnerFragment.newInstance(categoryBean,bean.getSortWayList()));
        }

        // 更新ViewPager
        pagerAdapter = new ChsFragmentAdapter(
                getChildFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT,
                fragments
        );
        // Pages line up with categoryList by index, so selection value i shows the page for
        // category i.
        binding.pageClassifyOne.setAdapter(pagerAdapter);

    }

    @Override
    public void showClassifyTree(@Nullable ClassifyTreeBean bean) {
        // A null bean, a null list and an empty list are all shown as the no-data view rather than
        // as an error.
        if (bean == null || bean.getCategoryList() == null || bean.getCategoryList().isEmpty()) {
            binding.loadingLayout.showNoNetwork();
            return;
        }

        // The background is shown with content and hidden again in showError.
        binding.loadingLayout.showContent();
        binding.bg.setVisibility(View.VISIBLE);

        // 数据保存
        categoryList.clear();
        // Snapshot used by selectFirstCat to look up an index from an id.
        categoryList.addAll(bean.getCategoryList());

        // 更新列表
        oneLevelAdapter.setList(bean.getCategoryList());
        binding.oneClassifyView.setData(bean.getCategoryList());

        // 构建界面
        setupSecondLevelPages(bean);

        // This runs after setupSecondLevelPages so the pager already has the page that setValue
        // switches to.
        if (pendingSelect) {
            selectFirstCat(currentFirstCatId);
            pendingSelect = false;
        }
    }


    @Override
    public void showError(@NonNull CaiException caiException) {
        // Shows the message as a toast and puts the layout in its error state, where any click
        // retries through onErrorClick.
        CaiToast.showShortMessage(caiException.getMessage());
        binding.loadingLayout.showError();
        binding.bg.setVisibility(View.GONE);
    }

    @Override
    public void initViews() {
        // Starts the first category load; the result arrives in showClassifyTree or showError.
        presenter.loadClassify();
    }

    @Override
    protected void initData(Bundle bundle) {
        initOneLevelList();
        initLoadingLayout();
        binding.llSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChsLogClickUtil.reportEventLevelTwo(EventIdConstant.CLASSIFY_SEARCH_CLICK);
                SearchGoodsActivity.launch(getContext(), pageKey, pageSpm);
            }
        });
        observeSelectIndex();
        bindSelectIndex();
        initSearchClick();
        observeStoreChange();
        initGuide();
    }

    public void selectFirstCat(String firstCatId) {
        // The id is stored even when nothing matches. If no category matches, the current
        // selection stays as it is.
        currentFirstCatId = firstCatId;
        // 数据已经加载完成，直接匹配并设置
        if (!categoryList.isEmpty()) {
            // Finds the first exact id match. With categories [a, b, c], selectFirstCat("b") sets
            // index 1, which the observer turns into pager page 1 and a row scroll.
            for (int i = 0; i < categoryList.size(); i++) {
                if (categoryList.get(i)
                        .getFirstCatId()
                        .equals(firstCatId)) {
                    selectIndexLiveData.setValue(i);
                    return;
                }
            }
        } else {
            // 数据还没加载完，标记待处理
            pendingSelect = true;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The store observer was registered with this fragment as its owner; it is removed here
        // explicitly when the fragment is destroyed.
        StoreManager.getInstance()
                .getSelectStoreLiveData()
                .removeObservers(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        ChsLogClickUtil.reportEvent(LogFrgPageConstant.getPageName(getClass()));
        // show() is called on every resume; the guide library decides whether it is shown again,
        // using the show count set in initGuide.
        guideController.show();
        // The search hint container is bound again on every resume.
        SearchHintsManager.Companion.bindContainer(binding.frSearch);
    }

    @Override
    protected ClassifyPresentImpl createPresenter() {
        return new ClassifyPresentImpl();
    }

    @Override
    protected FrGoodsClassifyBinding createBinding(ViewGroup container) {
        return FrGoodsClassifyBinding.inflate(getLayoutInflater(), container, false);
    }

}
