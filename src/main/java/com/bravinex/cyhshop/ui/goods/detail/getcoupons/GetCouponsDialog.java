/*
 * Bottom-sheet dialog fragment on the goods detail page that lists the coupons for one SKU and
 * lets the user claim one or jump to where it can be used. It serves as the view for
 * DetailGetCouponsPresentImpl: onViewCreated creates the presenter, wraps the RecyclerView in a
 * loading layout and builds the adapter over the presenter's coupons list, and onResume reads the
 * arguments and loads. Presenter callbacks redraw the list and header, show or hide the loading
 * dialog, or switch to the empty or error page. On dismissal it tells the optional callback
 * whether a claim response arrived.
 */
package com.bravinex.cyhshop.ui.goods.detail.getcoupons;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.bravinex.baselib.bean.event.EventBean;
import com.bravinex.baselib.bean.event.EventConstant;
import com.bravinex.baselib.views.pagestatus.BaseLoadingLayout;
import com.bravinex.baselib.views.pagestatus.DefaultLoadingLayout;
import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.channel.StoreManager;
import com.bravinex.cyhshop.constant.NoDataConstant;
import com.bravinex.cyhshop.ui.market.adapter.GetCouponListAdapter;
import com.bravinex.cyhshop.ui.market.bean.AfterCouponInfoBean;
import com.bravinex.cyhshop.ui.market.bean.GetCouponCenterBeanNew;
import com.bravinex.cyhshop.ui.market.bean.GetCouponsCenterBean;
import com.bravinex.cyhshop.ui.market.bean.GetCouponsListRequest;
import com.bravinex.cyhshop.ui.market.bean.GetCouponsRequest;
import com.bravinex.cyhshop.utils.SpanUtils;
import com.bravinex.cyhshop.utils.UserUtils;
import com.bravinex.cyhshop.utils.log.ChsLogClickUtil;
import com.bravinex.cyhshop.utils.log.EventIdConstant;
import com.bravinex.cyhshop.view.CouponInfoParentView;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;
import com.bravinex.mobile.caicommonkit.core.CaiGlobalConfig;
import com.bravinex.mobile.caicommonkit.core.common.IUIDialog;
import com.bravinex.mobile.caicommonkit.core.compat.CaiToast;
import com.bravinex.mobile.caicommonkit.core.util.CaiEmptyUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiScreenUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiThreadUtils;
import com.bravinex.mobile.caicommonkit.ui.cui.CaiUIConstraintLayout;
import com.bravinex.mobile.caicommonkit.ui.cui.CaiUITextView;
import com.bravinex.mobile.caicommonkit.ui.dialog.DefUILoadingModule;

import org.greenrobot.eventbus.EventBus;

public class GetCouponsDialog extends DialogFragment implements DetailGetCouponsContract.IVIew {
    @BindView(R.id.rv_get_coupons_dialog)
    RecyclerView rvGetCouponsDialog;
    @BindView(R.id.tv_get_coupons_dialog_title)
    CaiUITextView tvDialogTitle;
    @BindView(R.id.coupon_info_view)
    CouponInfoParentView mCouponInfoParentView;
    @BindView(R.id.coupon_info)
    CaiUIConstraintLayout ctlCouponInfo;
    @BindView(R.id.tv_coupon_info_title)
    CaiUITextView tvCouponInfoTitle;
    @BindView(R.id.tv_coupon_info_sub)
    AppCompatTextView tvCouponInfoSub;
    @BindView(R.id.tv_coupon_list_title)
    CaiUITextView tvCouponListTitle;

    @BindView(R.id.tv_coupon_des)
    CaiUITextView tvCouponDes;


    /**
     * Argument keys read in onResume; newInstance writes the same literal strings rather than
     * these constants, so both places must change together.
     */
    public final static String ARG_SKU_ID = "skuId";
    public final static String ARG_ITEM_ID = "itemId";
    public final static String ARG_STOREHOUSE_SKU_ID = "storehouseSkuId";
    public final static String ARG_PRE_SPM = "preSpm";


    public GetCouponListAdapter adapter;
    /**
     * itemId is read from the arguments but goes only into click logging, never into a request.
     */
    private String itemId;
    private String skuId;
    private String storehouseSkuId;
    private String preSpm;
    /**
     * Created on the first showLoading and reused afterwards; dismissed by hideLoading, which also
     * runs when the view is destroyed.
     */
    private IUIDialog loadingDialog;
    private DefaultLoadingLayout loadingLayout;
    /**
     * Created in onViewCreated, so loadCoupons and claimCoupon must not run before the view
     * exists.
     */
    private DetailGetCouponsPresentImpl presenter;
    private DialogCallBack callBack;
    /**
     * Set by onCouponReceived, never reset, and reported on each dismissal.
     */
    private boolean couponsReceived = false;

    /**
     * Optional listener set through setDialogCallBack; it receives couponsReceived every time the
     * dialog is dismissed.
     */
    public interface DialogCallBack {
        void onDismiss(boolean couponsReceived);
    }

    @Override
    public void onRequestError(CaiException e) {
        CaiToast.showShortMessage(e.getMessage());
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onStatusChanged(int status) {
        // Only the empty status is handled; any other status is ignored. The empty page gets the
        // coupon icon, and clicking it retries through the listener set in setupLoadingLayout.
        if (status == NoDataConstant.NO_DATA_TYPE_69632) {
            loadingLayout.showEmpty();

            Drawable drawable = getResources().getDrawable(R.mipmap.def_icon_coupon);
            loadingLayout.setEmptyImage(drawable);
            loadingLayout.setEmptyButton(false, "", false);
        }
    }

    @Override
    public void onDataError(CaiException e) {
        CaiToast.showShortMessage(e.getMessage());
        // The error page's click listener runs a full reload with the loading dialog.
        loadingLayout.showError();
    }

    @OnClick({R.id.iv_get_coupons_close, R.id.tv_close})
    void OnClickView(View v) {
        if (v.getId() == R.id.iv_get_coupons_close || v.getId() == R.id.tv_close) {
            dismiss();
        }
    }

    @Override
    public void hideLoading() {
        // Posted to the UI thread so presenter callbacks can call it from any thread; a null
        // loadingDialog means loading was never shown, so nothing happens.
        CaiThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }
        });

    }

    @Override
    public void refreshCoupons() {
        // Passing false marks the presenter as not visible, so this reload runs without the
        // loading dialog.
        loadCoupons(false);
    }

    @Override
    public void showMessage(String message) {
        CaiToast.showShortMessage(message);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The window is set up here, after the dialog exists; configureWindow does nothing when
        // the dialog or its window is null.
        configureWindow();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.custom_dialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_get_coupons, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismisses the loading dialog so it cannot stay on screen after the fragment's view is
        // gone.
        hideLoading();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (callBack != null) {
            callBack.onDismiss(couponsReceived);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning from another screen fetches the list again; with no
        // arguments nothing loads.
        if (getArguments() != null) {
            skuId = getArguments().getString(ARG_SKU_ID);
            storehouseSkuId = getArguments().getString(ARG_STOREHOUSE_SKU_ID);
            itemId = getArguments().getString(ARG_ITEM_ID);
            preSpm = getArguments().getString(ARG_PRE_SPM);
            loadCoupons(true);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter must exist first, because setupAdapter hands presenter.coupons to the
        // adapter and the retry listener calls into it.
        setupPresenter();
        setupLoadingLayout();
        setupAdapter();
    }

    public void setDialogCallBack(DialogCallBack callBack) {
        this.callBack = callBack;
    }

    @Nullable
    @Override
    public Lifecycle getViewLifecycle() {
        // Returns the fragment's own lifecycle, not the lifecycle of its view.
        return getLifecycle();
    }

    /**
     * 成功领取优惠券
     */
    @Override
    public void onCouponReceived() {
        couponsReceived = true;
        // Other screens subscribed to EventBus learn about the claim through this event.
        EventBus.getDefault().post(new EventBean(EventConstant.EVENT_9017));
    }

    /**
     * 显示ui
     */
    @Override
    public void showLoading(@Nullable final Object params) {
        // Skips a destroyed fragment, installs the default loading module when none is configured,
        // and checks the state again inside the posted task because it may run later. Null params
        // give a null message; the presenter passes an empty string.
        if (getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        if (CaiGlobalConfig.uiLoadingModule == null) {
            CaiGlobalConfig.uiLoadingModule = DefUILoadingModule.getInstance();
        }
        CaiThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
                    String message = params == null ? null : String.valueOf(params);
                    if (loadingDialog != null) {
                        loadingDialog.show(getContext(), message);
                    } else {
                        loadingDialog = CaiGlobalConfig.uiLoadingModule.createDialog(getContext());
                        loadingDialog.show(getContext(), message);
                    }
                }
            }
        });
    }


    @Override
    public void onComplete() {

    }

    private void claimCoupon(int position) {
        // Reads the coupon id from the presenter's list at the clicked row; the request carries
        // the selected warehouse, that id and the store code, and the click is logged after the
        // request is sent.
        String activityCouponId = presenter.coupons.get(position).getActivityCouponId();
        GetCouponsRequest couponsRequest = new GetCouponsRequest();
        couponsRequest.setStorehouseCode(StoreManager.getInstance().getSelectWarehouseId());
        couponsRequest.setActivityCouponId(activityCouponId);
        couponsRequest.setShopId(UserUtils.getStoreCode());
        presenter.receiveCoupon(couponsRequest, position);
        ChsLogClickUtil.logCouponCollectionWithItem(activityCouponId, "itemDetailCouponCollection", skuId, itemId);
    }


    private void loadCoupons(boolean showPageStatus) {
        // The flag decides whether the presenter shows the loading dialog; the request carries the
        // warehouse, SKU, storehouse SKU and spm.
        presenter.setVisible(showPageStatus);
        GetCouponsListRequest couponsListRequest = new GetCouponsListRequest();
        couponsListRequest.setStorehouseCode(StoreManager.getInstance().getSelectWarehouseId());
        couponsListRequest.setSkuId(skuId);
        couponsListRequest.setStorehouseSkuId(storehouseSkuId);
        couponsListRequest.setSpm(preSpm);
        presenter.loadCouponList(couponsListRequest);
    }

    private void setupAdapter() {
        adapter = new GetCouponListAdapter(presenter.coupons, 1);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                int id = view.getId();
                // Rows come from the adapter's data, which is the presenter's coupons list handed
                // over in setupAdapter.
                GetCouponsCenterBean.CouponReceiveDetailVOSBean bean = (GetCouponsCenterBean.CouponReceiveDetailVOSBean) adapter.getData().get(position);
                if (id == R.id.tv_rule) {
                    //显示使用规则
                    bean.setExpand(!bean.isExpand());
                    adapter.notifyItemChanged(position);
                } else if (id == R.id.tv_can_product) {
                    int buttonStatus = bean.getButtonDisplayType();
                    // Type 10 claims the coupon; 30 and 50 dismiss the dialog and navigate; any
                    // other value does nothing.
                    switch (buttonStatus) {
                        case 10:
                            claimCoupon(position);
                            ChsLogClickUtil.reportEventLevelTwo(EventIdConstant.goodsDetailsCollectCouponsDetailsEvent);
                            break;
                        case 30:
                        case 50:
                            dismiss();
                            // A non-empty app route wins. Otherwise goodsLimitType chooses the
                            // target: 0 opens the main index on tab "1", 2 or 3 opens the classify
                            // list with goodsLimitType passed along, 1 opens the available list,
                            // and any other value only dismisses.
                            if (CaiEmptyUtils.isNotEmpty(bean.getAppRoute())) {
                                ARouter.getInstance().build(bean.getAppRoute()).navigation();
                            } else {
                                if (bean.getGoodsLimitType() == 0) {
                                    ARouter.getInstance().build("/main/index")
                                            .withString("tab", "1")
                                            .navigation();
                                } else if (bean.getGoodsLimitType() == 2 || bean.getGoodsLimitType() == 3) {
                                    ARouter.getInstance().build("/goods/coupon/classifyList")
                                            .withString("redpaperId", String.valueOf(bean.getRedpaperId()))
                                            .withString("consumeCondition", bean.getConsumeConditionYuan())
                                            .withString("amount", bean.getAmountStr())
                                            .withString("validTime", bean.getValidTimeStr())
                                            .withInt("goodsLimitType", bean.getGoodsLimitType())
                                            .withString("preSpm", bean.getSpm())
                                            .navigation();
                                } else if (bean.getGoodsLimitType() == 1) {
                                    ARouter.getInstance().build("/goods/coupon/availableList")
                                            .withString("redpaperId", String.valueOf(bean.getRedpaperId()))
                                            .withString("consumeCondition", bean.getConsumeConditionYuan())
                                            .withString("amount", bean.getAmountStr())
                                            .withString("validTime", bean.getValidTimeStr())
                                            .withString("preSpm", bean.getSpm())
                                            .navigation();
                                }
                            }
                            break;
                    }
                }
            }
        });
        rvGetCouponsDialog.setAdapter(adapter);
    }

    private void setupLoadingLayout() {
        // Empty and error pages share one listener that runs a full load with the loading dialog.
        loadingLayout = BaseLoadingLayout.wrap(getActivity(), rvGetCouponsDialog);

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadCoupons(true);
            }
        };
        loadingLayout.setErrorClickListener(listener);
        loadingLayout.setEmptyClickListener(listener);

    }

    private void setupPresenter() {
        presenter = new DetailGetCouponsPresentImpl();
        presenter.attachView(this);
    }

    /**
     * Argument keys are written as literals that must match the ARG_ constants read in onResume.
     */
    public static GetCouponsDialog newInstance(String skuId, String storehouseSkuId, String itemId, String preSpm) {
        Bundle bundle = new Bundle();
        bundle.putString("skuId", skuId);
        bundle.putString("storehouseSkuId", storehouseSkuId);
        bundle.putString("itemId", itemId);
        bundle.putString("preSpm", preSpm);
        GetCouponsDialog dialog = new GetCouponsDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    private void configureWindow() {
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            window.getAttributes().windowAnimations = R.style.bottom_dialog_anim;
            // Docked to the bottom at full width with a 0.5 dim. The height is three quarters of
            // the screen: a 2400 px screen gives 2400 * 3 / 4 = 1800 px, multiplying before the
            // integer division.
            window.setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.dimAmount = 0.5f;
            window.setAttributes(attributes);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, CaiScreenUtils.getScreenHeight() * 3 / 4);
        }
    }

    /**
     * 更新优惠券信息
     */
    @Override
    public void updateView() {
        // Shows the content page and redraws the whole list first. On the older endpoint
        // couponCenterBean stays null, so the info block and list title are hidden while the
        // description and main title keep their earlier text.
        loadingLayout.showContent();
        adapter.notifyDataSetChanged();
        GetCouponCenterBeanNew data = presenter.couponCenterBean;
        if (data == null) {
            ctlCouponInfo.setVisibility(View.GONE);
            tvCouponListTitle.setVisibility(View.GONE);
            return;
        }
        tvCouponListTitle.setVisibility(View.VISIBLE);
        AfterCouponInfoBean afterCouponInfo = data.getAfterCouponInfo();
        // A missing afterCouponInfo hides only the info block; the list title and texts below are
        // still set.
        if (afterCouponInfo == null) {
            ctlCouponInfo.setVisibility(View.GONE);
        } else {
            ctlCouponInfo.setVisibility(View.VISIBLE);
            SpanUtils.setRichText(tvCouponInfoTitle, afterCouponInfo.getTitle());
            SpanUtils.setRichText(tvCouponInfoSub, afterCouponInfo.getTitleContext());
            mCouponInfoParentView.setData(afterCouponInfo.getPriceExplanations());
        }
        // The list title stays visible even without receivable coupons, keeping whatever text it
        // had before.
        if (data.getReceivableCoupons() != null) {
            SpanUtils.setRichText(tvCouponListTitle, data.getReceivableCoupons().getTitle());
        }
        SpanUtils.setRichText(tvCouponDes, data.getDesc());
        SpanUtils.setRichText(tvDialogTitle, data.getMainTitle());
    }

}
