/*
 * Hosts the order-list tabs. presenter.loadTabs fetches them; showTabs builds one
 * OrderInnerFragment per tab into a ViewPager2 linked to the TabLayout, and onLoadFailed shows the
 * error state of a loading layout wrapped around the pager. The starting tab comes from mScene,
 * which ARouter fills from the "scene" extra, and getCheckedIndex matches it against tab types.
 * Error and empty clicks call loadTabs again, and its result rebuilds the tabs and fragments from
 * scratch.
 */
package com.bravinex.cyhshop.ui.order.list;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bravinex.baselib.views.pagestatus.BaseLoadingLayout;
import com.bravinex.baselib.views.pagestatus.DefaultLoadingLayout;
import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.databinding.AcOrderListBinding;
import com.bravinex.cyhshop.ui.order.bean.OrderTabBean;
import com.bravinex.cyhshop.ui.order.mvp.OrderListPresenterImpl;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;
import com.bravinex.mobile.caicommonkit.log_api.CaiLogPage;
import com.bravinex.mobile.caicommonkit.ui.mvp.CaiVActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/order/list")
@CaiLogPage(name = "orderList")
public class OrderListActivity extends CaiVActivity<AcOrderListBinding, OrderListPresenterImpl> implements OrderListContract.View {

    /**
     * Filled in showTabs in the same order as tabs; MyPagerAdapter hands out these exact instances
     * by position.
     */
    private final ArrayList<Fragment> fragments = new ArrayList<>();
    private final List<OrderTabBean> tabs = new ArrayList<>();

    DefaultLoadingLayout loadingLayout;

    @Autowired(desc = "0或不传：全部, 1：待付款, 2：待发货, 3：待收货, 4：已完成, 5：售后/退款,6: 待评价",
            name = "scene")
    String mScene;

    @Override
    protected void initViews() {
        presenter.loadTabs();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        binding.llTitle.backLayout.setOnClickListener((v) -> {
            onBackClick(v);
        });
        binding.llTitle.headLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.color_f5));
        binding.llTitle.backText.setText("我的订单");
        // With saving off, the pager neither saves nor restores its own state, so its pages come
        // only from showTabs.
        binding.viewPager.setSaveEnabled(false);
        // The wrapper puts the loading layout around the pager, so its content and error states
        // replace the pager.
        loadingLayout = BaseLoadingLayout.wrap(this, binding.viewPager);
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.loadTabs();
            }
        };
        loadingLayout.setErrorClickListener(onClickListener);
        loadingLayout.setEmptyClickListener(onClickListener);
    }

    /**
     * Restyles one tab's text as selected (bold) or normal; a null tab is ignored.
     */
    private void updateTabStyle(TabLayout.Tab tab, boolean isChecked) {
        if (tab == null) {
            return;
        }
        int position = tab.getPosition();
        // Child 0 of the TabLayout is taken as the strip with one view per tab; only the view at
        // the tab's position is restyled, on every TextView inside it.
        ViewGroup vgTab = (ViewGroup) binding.tabLayout.getChildAt(0);
        int tabCount = vgTab.getChildCount();
        for (int i = 0; i < tabCount; i++) {
            if (i == position) {
                ViewGroup vgTabItem = (ViewGroup) vgTab.getChildAt(i);
                int subCount = vgTabItem.getChildCount();
                for (int j = 0; j < subCount; j++) {
                    View childView = vgTabItem.getChildAt(j);
                    if (childView instanceof TextView) {
                        ((TextView) childView).setTextAppearance(this, isChecked ? R.style.TabLayoutSelectedBoldTextSize : R.style.TabLayoutNormalTextSize);
                    }
                }
            }
        }
    }

    @Override
    public void showTabs(List<OrderTabBean> tabs) {
        loadingLayout.showContent();
        this.tabs.clear();
        // Null tabs leave the list empty, so the pager gets no pages.
        if (tabs != null) {
            this.tabs.addAll(tabs);
        }
        fragments.clear();
        for (OrderTabBean tab : this.tabs) {
            fragments.add(OrderInnerFragment.newInstance(tab.getType(), tab.getTitle()));
        }
        // The current item is set before the mediator attaches, so the tab chosen by
        // getCheckedIndex is the one selected when the tabs are created.
        int checkedPosition = getCheckedIndex();
        MyPagerAdapter adapter = new MyPagerAdapter(this);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setCurrentItem(checkedPosition, false);
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                // Titles come from the field copy this.tabs, which is in the same order as
                // fragments.
                tab.setText(OrderListActivity.this.tabs.get(position).getTitle());
                updateTabStyle(tab, true);
            }
        }).attach();
    }

    @Override
    public void onLoadFailed(CaiException exception) {
        loadingLayout.showError();
    }

    private void onBackClick(View view) {
        finish();
    }

    private int getCheckedIndex() {
        // An empty scene or "0" gives the first tab without scanning, even if some tab's type is
        // "0". Otherwise the first tab whose type equals the scene wins, and no match falls back
        // to 0; for example, with tab types "-1", "0", "2" and scene "2", the result is 2.
        if (TextUtils.isEmpty(mScene) || "0".equals(mScene)) {
            return 0;
        }
        for (int i = 0; i < tabs.size(); ++i) {
            if (tabs.get(i).getType().equals(mScene)) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Both launchers only set the "scene" extra, which the generated injector copies into mScene.
     */
    public static void startForResult(Activity activity, String scene, int requestCode) {
        ARouter.getInstance().build("/order/list").withString("scene", scene).navigation(activity, requestCode);
    }

    public static void start(Context context, String scene) {
        ARouter.getInstance().build("/order/list").withString("scene", scene).navigation(context);
    }

    @Override
    protected void onNewIntent(@NonNull Intent intent) {
        super.onNewIntent(intent);
        // Picks the tab again from mScene and restyles it as selected.
        int checkedPosition = getCheckedIndex();
        binding.viewPager.setCurrentItem(checkedPosition, false);
        updateTabStyle(binding.tabLayout.getTabAt(checkedPosition), true);
    }

    @Override
    protected AcOrderListBinding createBinding() {
        return AcOrderListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected OrderListPresenterImpl createPresenter() {
        return new OrderListPresenterImpl();
    }

    /**
     * Serves the prebuilt fragments; its item count always matches the fragments list.
     */
    private class MyPagerAdapter extends FragmentStateAdapter {

        public MyPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
            super(fragmentActivity);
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
    }
}
