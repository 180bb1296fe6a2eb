/*
 * Activity reached through the ARouter path below that hosts a ShoppingCartFragment in
 * fl_shop_content. All setup happens in initListeners: ARouter injects preSpm, the status bar is
 * made translucent, and then the fragment is created if none is already attached to the container.
 * When a new intent arrives, preSpm is injected again and pushed into the existing fragment
 * instead of rebuilding it.
 */
package com.bravinex.cyhshop.ui.buy.shoppingCart;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bravinex.baselib.base.YCBaseActivity;
import com.bravinex.cyhshop.R;
import com.statusbar_alexleo.alexstatusbarutilslib.AlexStatusBarUtils;

@Route(path = "/user/secondLevelShopCart")
public class SubShoppingCartActivity extends YCBaseActivity {
    @BindView(R.id.fl_shop_content)
    FrameLayout flShopContent;
    /**
     * Filled by ARouter injection from the "preSpm" extra; stays null while no intent has supplied
     * it.
     */
    @Autowired(desc = "【3.3.0】埋点使用", name = "preSpm")
    String mPreSpm;
    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;
    private ShoppingCartFragment shoppingCartFragment;

    @Override
    protected int getTitleBarId() {
        return 0;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_sub_shopping_cart;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {
        // Injection must come before the fragment is built, so newInstance receives the intent's
        // "preSpm" value.
        ARouter.getInstance().inject(this);
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23, so older devices get
        // setTranslucent with 50 instead of 0 and no light-status-bar flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            AlexStatusBarUtils.setTranslucent(this, 0);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            AlexStatusBarUtils.setTranslucent(this, 50);
        }
        fragmentManager = getSupportFragmentManager();
        // After a recreation the restored fragment is reused, so no second one is added over it.
        shoppingCartFragment = (ShoppingCartFragment) fragmentManager.findFragmentById(R.id.fl_shop_content);
        if (shoppingCartFragment == null) {
            fragmentTransaction = fragmentManager.beginTransaction();
            shoppingCartFragment = ShoppingCartFragment.newInstance(2, mPreSpm);

            fragmentTransaction.add(R.id.fl_shop_content, shoppingCartFragment)
                    .commit();
        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // inject reads getIntent(), so the new intent has to be set first or the old preSpm would
        // be read again.
        setIntent(intent);
        ARouter.getInstance().inject(this);
        // The fragment built in initListeners is kept, so the new value reaches it only through
        // this setter.
        shoppingCartFragment.setPreSpm(mPreSpm);
    }
}
