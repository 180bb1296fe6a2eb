/*
 * Builds the inventory home screen: a search bar, a tab row and a ViewPager2 with one
 * InventoryInnerFragment page per inventory type. refreshData asks the presenter for the tab list.
 * showInventoryTabs rebuilds the parallel fragments and tabBeans lists and notifies the adapter,
 * after which TabLayoutMediator relabels the tabs from tabBeans. A loading layout covers the pager
 * while loading, on empty data and on error, and its retry clicks call refreshData again. A change
 * of the selected store triggers a reload, except for the first callback after observing.
 */
package com.bravinex.cyhshop.ui.goods.inventory;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.channel.StoreManager;
import com.bravinex.cyhshop.databinding.FrGoodsInventoryBinding;
import com.bravinex.cyhshop.db.entity.UserSelectStore;
import com.bravinex.cyhshop.ui.goods.bean.InventoryTabListBean;
import com.bravinex.cyhshop.ui.goods.inventory.inner.InventoryInnerFragment;
import com.bravinex.cyhshop.ui.goods.search.SearchGoodsActivity;
import com.bravinex.cyhshop.ui.goods.search.hints.SearchHintsManager;
import com.bravinex.cyhshop.utils.RefreshUtils;
import com.bravinex.cyhshop.utils.log.ChsLogClickUtil;
import com.bravinex.cyhshop.utils.log.EventIdConstant;
import com.bravinex.cyhshop.utils.log.LogFrgPageConstant;
import com.bravinex.cyhshop.view.CaiLoadingViewFactory;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;
import com.bravinex.mobile.caicommonkit.core.util.CaiBarUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiEmptyUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiStringUtils;
import com.bravinex.mobile.caicommonkit.ui.mvp.CaiVFragment;
import com.bravinex.mobile.caicommonkit.ui.view.loading.CaiLoadingClickNotifier;
import com.bravinex.mobile.caicommonkit.ui.view.loading.CaiLoadingLayout;
import com.bravinex.mobile.caicommonkit.ui.view.loading.CaiLoadingLayoutBuilder;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *<b>介绍：</b>库存主页
 */
public class InventoryFragment extends CaiVFragment<FrGoodsInventoryBinding, InventoryPresenterImpl> implements InventoryContract.View {
    /**
     * fragments and tabBeans stay index-aligned: pager page i, its tab label and its logged data
     * all come from element i of each list.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<InventoryTabListBean> tabBeans = new ArrayList<>();
    private MyPagerAdapter pagerAdapter;
    //忽略首次门店变化回调，此时无需刷新数据
    private boolean skipNextStoreUpdate = true;
    private static final String SPM_CODE = "2004.04.0.0";

    @Override
    protected InventoryPresenterImpl createPresenter() {
        return new InventoryPresenterImpl();
    }

    @Override
    protected FrGoodsInventoryBinding createBinding(ViewGroup container) {
        return FrGoodsInventoryBinding.inflate(getLayoutInflater(), container, false);
    }

    @Override
    protected void initViews() {
        // Triggers the first load; later loads come from store changes and retry clicks.
        refreshData();
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        adjustStatusBarHeight();
        observeStore();
        //设置点击事件
        setUpSearchClick();
        //TabLayout 与 Viewpager2 绑定
        pagerAdapter = new MyPagerAdapter(this);
        binding.viewPager.setAdapter(pagerAdapter);

        // The strategy runs for every tab each time the mediator rebuilds the tabs, including
        // after notifyDataSetChanged. It indexes tabBeans by position, so tabBeans must already
        // hold the new data when the adapter is notified.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                tab.setText(tabBeans.get(position).getTypeName());
                updateTabTextStyle(tab, true);

                logTabClick(position);

            }
        }).attach();

        //设置LoadingLayout
        setUpLoadingLayout();
    }

    private void logTabClick(int position) {
        //采集各个tab点击事件
        InventoryTabListBean inventoryTabListBean = this.tabBeans.get(position);
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("typeCode", inventoryTabListBean.getTypeCode());
        paramsMap.put("typeName", inventoryTabListBean.getTypeName());
        ChsLogClickUtil.reportEventLevelTwoWithParams(EventIdConstant.commonListClickEvent, paramsMap);
    }

    private void updateTabTextStyle(TabLayout.Tab tab, boolean selected) {
        if (tab == null) return;
        int pos = tab.getPosition();
        // The TabLayout's first child is the strip that holds one view per tab. In the view at
        // this tab's position, every TextView child gets either the bold selected style or the
        // normal style.
        ViewGroup tabStrip = (ViewGroup) binding.tabLayout.getChildAt(0);
        int mTabCount = tabStrip.getChildCount();
        for (int j = 0; j < mTabCount; j++) {
            if (j == pos) {
                ViewGroup tabView = (ViewGroup) tabStrip.getChildAt(j);
                int tabViewChildCount = tabView.getChildCount();

                for (int i = 0; i < tabViewChildCount; i++) {
                    View mTabViewChildAt = tabView.getChildAt(i);
                    if (mTabViewChildAt instanceof TextView) {
                        ((TextView) mTabViewChildAt).setTextAppearance(getActivity(),
                                selected ? R.style.TabLayoutSelectedBoldTextSize : R.style.TabLayoutNormalTextSize);
                    }
                }
            }
        }
    }

    private void setUpSearchClick() {
        binding.frSearch.setOnClickListener(this::onSearchClick);
    }

    private void setUpLoadingLayout() {
        // The no-network slot is reused to show the no-inventory image and text; showInventoryTabs
        // displays it when the returned list is empty.
        CaiLoadingLayoutBuilder builder = new CaiLoadingLayoutBuilder()
                .setNoNetworkView(
                        CaiLoadingViewFactory.createEmptyErrorView(getActivity(), binding.loadingLayout, R.mipmap.ic_no_goods_data,
                                CaiStringUtils.getString(R.string.no_inventory_data), "", "")
                );

        binding.loadingLayout.reconfigure(builder);
        binding.loadingLayout.setOnCaiLoadingClickListener(new CaiLoadingLayout.OnCaiLoadingClickListener() {
            @Override
            public void onNoNetworkClick(@NonNull CaiLoadingLayout layout, int viewId) {
                // Only a click on the empty-error view itself retries, showing the loading state
                // before reloading.
                if (viewId == R.id.ll_empty_error) {
                    binding.loadingLayout.showLoading();
                    refreshData();
                }
            }

            @Override
            public void onErrorClick(@NonNull CaiLoadingLayout layout, int viewId) {
                binding.loadingLayout.showLoading();
                refreshData();
            }

            @Override
            public void onCustomClick(CaiLoadingLayout layout, int viewId) {
                // Custom, timeout and login clicks are not handled here and are passed on to
                // CaiLoadingClickNotifier.
                CaiLoadingClickNotifier.notifyCustomClick(this, layout, viewId);
            }

            @Override
            public void onTimeoutClick(CaiLoadingLayout layout, int viewId) {
                CaiLoadingClickNotifier.notifyTimeoutClick(this, layout, viewId);
            }

            @Override
            public void onLoginClick(CaiLoadingLayout layout, int viewId) {
                CaiLoadingClickNotifier.notifyLoginClick(this, layout, viewId);
            }
        });

        // The loading state stays visible until the presenter answers with tabs or an error.
        binding.loadingLayout.showLoading();
    }

    private void adjustStatusBarHeight() {
        // The cast requires fillStatusBarView's parent to be a LinearLayout. Its height is set to
        // the status bar height so the content starts below the status bar.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.fillStatusBarView.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = CaiBarUtils.getStatusBarHeight();
        binding.fillStatusBarView.setLayoutParams(params);
    }

    private void observeStore() {
        // The fragment is the lifecycle owner, so delivery follows its lifecycle; onDestroy also
        // removes the observers explicitly.
        StoreManager.getInstance().getSelectStoreLiveData().observe(this, this::onStoreChanged);
    }

    private void onSearchClick(View view) {
        //跳转到搜索界面
        SearchGoodsActivity.launch(getActivity(), "inventory", SPM_CODE);
        ChsLogClickUtil.reportEventLevelTwo(EventIdConstant.inventorySearchClickEvent);
    }

    private void onStoreChanged(UserSelectStore newValue) {
        if (skipNextStoreUpdate) {
            skipNextStoreUpdate = false;
            return;
        }
        refreshData();
    }

    private void refreshData() {
        // Records the refresh time under the inventory_fragment key before each load.
        RefreshUtils.recordRefreshTime("inventory_fragment");
        presenter.loadInventory();
    }

    @Override
    public void showInventoryTabs(List<InventoryTabListBean> data) {
        // Both lists are cleared first, so a null or empty result leaves the pager with no pages.
        fragments.clear();
        tabBeans.clear();

        if (CaiEmptyUtils.isNotEmpty(data)) {
            binding.loadingLayout.showEmpty();

            tabBeans.addAll(data);

            // Creates one inner fragment per bean, passing it the bean's type code, name and spm.
            for (InventoryTabListBean listBean : data) {
                fragments.add(InventoryInnerFragment.newInstance(listBean.getTypeCode(), listBean.getTypeName(), listBean.getSpm()));
            }
        } else {
            binding.loadingLayout.showNoNetwork();
        }

        // Runs in both branches, so the pager and the tabs drop stale pages even when the new list
        // is empty.
        pagerAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        StoreManager.getInstance().getSelectStoreLiveData().removeObservers(this);
    }

    @Override
    public void showError(CaiException e) {
        // Shows the error state, whose click handler retries through refreshData.
        binding.loadingLayout.showError();
    }

    @Override
    public void onResume() {
        super.onResume();
        // On every resume, the search hints in frSearch are refreshed and a page event named after
        // this class is reported.
        SearchHintsManager.Companion.refreshHints(binding.frSearch);
        ChsLogClickUtil.reportEvent(LogFrgPageConstant.getPageName(getClass()));
    }

    /**
     * Serves the prebuilt fragments list instead of creating pages on demand, so createFragment
     * returns the stored instance for each position.
     */
    private class MyPagerAdapter extends FragmentStateAdapter {

        public MyPagerAdapter(@NonNull Fragment fragment) {
            super(fragment);
        }

        @Override
        public int getItemCount() {
            return fragments.size();
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            return fragments.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Ids come from each fragment instance's identity hash, so a rebuilt list gets new ids
            // and the adapter replaces the old pages. With the default position-based ids, it
            // would keep the old fragments at positions that still exist.
            return System.identityHashCode(fragments.get(position));
        }

        @Override
        public boolean containsItem(long itemId) {
            // A linear scan that matches getItemId and lets the adapter find which stored ids are
            // gone after a rebuild.
            for (Fragment f : fragments) {
                if (System.identityHashCode(f) == itemId) {
                    return true;
                }
            }
            return false;
        }
    }


}
