/*
 * Lets the user pick one coupon for the given SKU ids and hands its serial back to the caller.
 * initView runs the injection component and CaiArmInjector, filling mSkuIds and mSerialId from the
 * intent. initListeners sets the title and list layout, and initData wraps the list in a loading
 * layout and starts loadCoupons. The presenter answers with showCoupons or an error callback, and
 * the adapter's toggle keeps mSerialId current. Commit passes the activity to
 * CaiArm.returnAvailableCommitListOk before finishing.
 */
package com.bravinex.cyhshop.ui.market.coupon.availableCommitList;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bravinex.baselib.base.YCBaseActivity;
import com.bravinex.baselib.views.pagestatus.BaseLoadingLayout;
import com.bravinex.baselib.views.pagestatus.DefaultLoadingLayout;
import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.YCAppContext;
import com.bravinex.cyhshop.channel.StoreManager;
import com.bravinex.cyhshop.ui.market.adapter.PayCouponListAdapter;
import com.bravinex.cyhshop.ui.market.bean.PayCouponListBean;
import com.bravinex.cyhshop.ui.market.bean.ProductPayCouponRequest;
import com.bravinex.cyhshop.ui.market.coupon.availableCommitList.di.AvailableCommitListModule;
import com.bravinex.cyhshop.ui.market.coupon.availableCommitList.di.DaggerAvailableCommitListComponent;
import com.bravinex.cyhshop.utils.UserUtils;
import com.bravinex.mobile.caicommonkit.CaiInject;
import com.bravinex.mobile.caicommonkit.CaiResult;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;
import com.bravinex.mobile.caicommonkit.core.arm.CaiArm;
import com.bravinex.mobile.caicommonkit.core.arm.CaiArmInjector;
import com.bravinex.mobile.caicommonkit.core.compat.CaiToast;

import java.util.List;

@Route(path = "/buy/available/couponList")
public class AvailableCommitListActivity extends YCBaseActivity<AvailableCommitListContract.IVIew, AvailableCommitListPresentImpl>
        implements AvailableCommitListContract.IVIew {


    @BindView(R.id.rcv_coupon_inner)
    RecyclerView mRcvCouponInner;
    @BindView(R.id.tv_back)
    TextView tv_back;
    @BindView(R.id.btn_commit)
    TextView btn_commit;

    /**
     * Sent as the request's SKU ids; stays null when the intent carries no skuIds extra.
     */
    @CaiInject(name = "skuIds")
    @Autowired(name = "skuIds")
    int[] mSkuIds;
    @CaiInject(name = "serialId")
    @CaiResult(name = "serialId")
    @Autowired(name = "serialId")
    String mSerialId;

    private DefaultLoadingLayout loadingLayout;

    /**
     * Disables commit and toasts the message but leaves the loading layout alone, unlike
     * onDataError, which also shows the error page.
     */
    @Override
    public void onRequestError(CaiException tip) {
        btn_commit.setEnabled(false);
        CaiToast.showShortMessage(tip.getMessage());
    }

    /**
     * On every status change the empty page gets the coupon picture and text with no button, and
     * commit is disabled. Only showCoupons enables commit again.
     */
    @Override
    public void onStatusChanged(int currentStatus) {
        loadingLayout.setEmptyImage(ContextCompat.getDrawable(this, R.mipmap.def_icon_coupon));
        loadingLayout.setEmptyText("暂无优惠券");
        loadingLayout.setEmptyButton(false, "", false);
        btn_commit.setEnabled(false);
    }

    @Override
    public void onDataError(CaiException tip) {
        btn_commit.setEnabled(false);
        CaiToast.showShortMessage(tip.getMessage());
        loadingLayout.showError();
    }

    /**
     * A new adapter is built on each load with mSerialId as its starting selection. Selecting a
     * row sets mSerialId to that coupon's serial, and deselecting clears it to null, so committing
     * with nothing selected returns null.
     */
    @Override
    public void showCoupons(List<PayCouponListBean> coupons) {
        btn_commit.setEnabled(true);
        loadingLayout.showContent();
        PayCouponListAdapter adapter = new PayCouponListAdapter(coupons, mSerialId);
        mRcvCouponInner.setAdapter(adapter);
        adapter.setItemToggleListener((view, position, isSelect) -> {
            mSerialId = isSelect ? coupons.get(position).getSerial() : null;
        });
    }

    @OnClick({R.id.ll_back, R.id.btn_commit})
    void OnClickView(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            // Back and commit both finish the screen. Only commit calls
            // CaiArm.returnAvailableCommitListOk first.
            case R.id.btn_commit:
                CaiArm.returnAvailableCommitListOk(this);
                finish();
                break;
        }
    }

    @Override
    protected void initData() {
        loadingLayout = BaseLoadingLayout.wrap(this, mRcvCouponInner);
        // Error and empty pages share this retry, which reloads the same request.
        View.OnClickListener clickListener = v -> {
            presenter.setVisible(true);
            loadCoupons();
        };
        loadingLayout.setErrorClickListener(clickListener);
        loadingLayout.setEmptyClickListener(clickListener);
        loadCoupons();
    }

    @Override
    protected void initListeners() {
        tv_back.setText("选择优惠券");
        mRcvCouponInner.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initView() {
        // Must run before the first loadCoupons, which needs the injected presenter.
        DaggerAvailableCommitListComponent.builder()
                .setAppComponent(YCAppContext.getInstance().getAppComponent())
                .setModule(new AvailableCommitListModule())
                .build()
                .inject(this);

        CaiArmInjector.inject(this);
    }

    /**
     * Builds the request from a fixed buy type of 2, mSkuIds, the store code as shop id and the
     * selected warehouse, then asks the presenter to load.
     */
    public void loadCoupons() {
        presenter.setVisible(true);
        ProductPayCouponRequest request = new ProductPayCouponRequest();
        request.setBuyType(2);
        request.setSkuIds(mSkuIds);
        request.setShopId(UserUtils.getStoreCode());
        request.setStorehouseCode(StoreManager.getInstance().getSelectWarehouseId());
        presenter.loadCoupons(request);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_market_coupon_available_commit_list;
    }

    @Override
    protected int getTitleBarId() {
        // 0 is returned in place of a title bar id; the title text goes on tv_back in
        // initListeners.
        return 0;
    }

    /**
     * Left empty because showCoupons and the error callbacks already set the loading layout and
     * the commit button.
     */
    @Override
    public void onComplete() {

    }

}
