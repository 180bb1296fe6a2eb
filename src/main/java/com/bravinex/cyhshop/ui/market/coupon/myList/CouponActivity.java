/*
 * Shows the user's coupons in three tabs, each a CouponInnerFragment for one type value. initView
 * injects the presenter with Dagger. initListeners sets up the title bar, registers with EventBus
 * and builds the fragments. initData then attaches the pager adapter and links the tabs to it, so
 * the fragments list must be filled before the pager queries the adapter. Request and data errors
 * from the presenter appear as short toasts.
 */
package com.bravinex.cyhshop.ui.market.coupon.myList;

import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bravinex.baselib.base.YCBaseActivity;
import com.bravinex.baselib.bean.event.EventBean;
import com.bravinex.baselib.views.ChsViewPager;
import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.YCAppContext;
import com.bravinex.cyhshop.ui.market.coupon.myList.di.CouponActivityModule;
import com.bravinex.cyhshop.ui.market.coupon.myList.di.DaggerCouponActivityComponent;
import com.bravinex.cyhshop.ui.market.coupon.myList.inner.CouponInnerFragment;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;
import com.bravinex.mobile.caicommonkit.core.compat.CaiToast;
import com.bravinex.mobile.caicommonkit.log_api.CaiLogPage;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 功能: 优惠券列表
 */

@CaiLogPage(name = "myRedPacket")
@Route(path = "/mine/redPacket")
public class CouponActivity extends YCBaseActivity<CouponActivityContract.IVIew, CouponActivityPresentImpl>
        implements CouponActivityContract.IVIew {

    /**
     * These fields are assigned by CouponActivity_ViewBinding and set back to null by its unbind.
     */
    @BindView(R.id.tab_takout)
    TabLayout mTabTakout;
    @BindView(R.id.vp_takout)
    ChsViewPager mVpTakout;
    @BindView(R.id.tv_center)
    TextView tvTitle;
    @BindView(R.id.rl_title_parent)
    RelativeLayout rlTitleParent;

    /**
     * Parallel to types: index i pairs titles[i] with types[i], so both arrays must keep the same
     * length.
     */
    private final String[] titles = new String[]{"未使用", "已使用", "已过期"};
    private final int[] types = new int[]{1, 2, 3};
    /**
     * Filled once in initListeners; MyPagerAdapter reads it directly for both the count and the
     * items.
     */
    private final ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.ac_market_coupons;
    }

    @Override
    protected int getTitleBarId() {
        return 0;
    }

    @Override
    public void onRequestError(CaiException e) {
        CaiToast.showShortMessage(e.getMessage());
    }

    @Override
    public void onDataError(CaiException e) {
        CaiToast.showShortMessage(e.getMessage());
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onStatusChanged(int count) {

    }

    @Subscribe
    public void event(EventBean bean) {

    }

    @OnClick(R.id.ll_back)
    void OnClickView(View view) {
        // Only the back view is bound to this handler, so only that case is handled.
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
        }
    }

    @Override
    protected void initData() {
        // The adapter reads fragments at call time, so initListeners must already have filled the
        // list by this point.
        MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager());
        mVpTakout.setAdapter(adapter);

        // Builds one tab per page and takes each label from getPageTitle.
        mTabTakout.setupWithViewPager(mVpTakout);
    }

    @Override
    protected void initListeners() {
        // Fills any ARouter-injected fields of this activity from the launching route.
        ARouter.getInstance().inject(this);

        tvTitle.setText("我的优惠券");
        rlTitleParent.setBackgroundColor(Color.parseColor("#ffffff"));
        setStatusBarColorRes(R.color.color_f5);

        EventBus.getDefault().register(this);

        // Example: i = 0 creates the fragment for type 1 with titles[0], and i = 2 creates the one
        // for type 3 with titles[2].
        for (int i = 0; i < titles.length; i++) {
            fragments.add(CouponInnerFragment.newInstance(types[i], titles[i]));
        }
    }

    @Override
    protected void initView() {
        // Dagger sets the presenter through this component, which takes the app component from
        // YCAppContext.
        DaggerCouponActivityComponent.builder()
                .appComponent(YCAppContext.getInstance().getAppComponent())
                .module(new CouponActivityModule())
                .build().inject(this);
    }

    //adapter只接收fragment
    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            // With this behavior only the visible fragment reaches the resumed state; the others
            // stop at started.
            super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the prebuilt instance for the position; FragmentPagerAdapter calls getItem
            // only when that page's fragment is not already in the FragmentManager.
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles share the fragments' order, so one position indexes both.
            return titles[position];
        }


    }
}
