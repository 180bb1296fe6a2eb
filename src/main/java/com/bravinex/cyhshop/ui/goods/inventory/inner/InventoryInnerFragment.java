/*
 * Shows one inventory category's goods as a paged list backed by InventoryInnerPresentImpl.
 * loadData builds a request from the typeId and spm arguments plus the nextPage cursor. Callbacks
 * from the presenter and base view (showGoodsList, onStatusChanged, onRequestError, onDataError,
 * finishLoadMore, onComplete) then update the list and the loading layout. A nextPage of 0 marks a
 * first-page load: its results replace the list and its failures switch the whole page to an error
 * or empty state. Any other value appends results or only fails the load-more footer. A
 * needsRefresh flag, set by a request error or an event, makes the next onResume reload from the
 * first page.
 */
package com.bravinex.cyhshop.ui.goods.inventory.inner;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravinex.baselib.bean.event.EventBean;
import com.bravinex.baselib.bean.event.EventConstant;
import com.bravinex.baselib.utils.UIUtils;
import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.YCAppContext;
import com.bravinex.cyhshop.common.BaseListFragment;
import com.bravinex.cyhshop.constant.NoDataConstant;
import com.bravinex.cyhshop.ui.goods.GoodsItemClickImpl;
import com.bravinex.cyhshop.ui.goods.adapter.GoodsListAdapter;
import com.bravinex.cyhshop.ui.goods.bean.GoodsBean2;
import com.bravinex.cyhshop.ui.goods.bean.GoodsListBean2;
import com.bravinex.cyhshop.ui.goods.bean.InventoryGoodsListRequest;
import com.bravinex.cyhshop.ui.goods.inventory.inner.di.DaggerInventoryInnerComponent;
import com.bravinex.cyhshop.ui.goods.inventory.inner.di.InventoryInnerModule;
import com.bravinex.cyhshop.utils.log.ChsLogClickUtil;
import com.bravinex.cyhshop.view.CaiLoadingViewFactory;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;
import com.bravinex.mobile.caicommonkit.core.compat.CaiToast;
import com.bravinex.mobile.caicommonkit.core.util.CaiStringUtils;
import com.bravinex.mobile.caicommonkit.log.exposure.CaiRecyclerViewExposureHelper;
import com.bravinex.mobile.caicommonkit.log.exposure.IExposureStateChangeListener;
import com.bravinex.mobile.caicommonkit.ui.view.loading.CaiLoadingLayout;
import com.bravinex.mobile.caicommonkit.ui.view.loading.CaiLoadingLayoutBuilder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.jetbrains.annotations.Nullable;

public class InventoryInnerFragment extends BaseListFragment<GoodsBean2, InventoryInnerContract.IVIew, InventoryInnerPresentImpl> implements InventoryInnerContract.IVIew {


    /**
     * Bundle keys written by newInstance and read back in initData.
     */
    private static String ARG_TYPE_ID = "typeId";
    private static String ARG_TITLE = "title";
    private static String ARG_SPM = "spm";

    /**
     * Packs the category id, title and tracking spm into the arguments, which initData reads
     * before the first load. The visible hint is set to true up front.
     */
    public static InventoryInnerFragment newInstance(int typeId, String title, String spm) {
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE_ID, typeId);
        args.putString(ARG_TITLE, title);
        args.putString(ARG_SPM, spm);

        InventoryInnerFragment fragment = new InventoryInnerFragment();
        fragment.setArguments(args);
        fragment.setUserVisibleHint(true);
        return fragment;
    }

    /**
     * -1 means no category id was supplied; loadData then shows the empty state instead of sending
     * a request.
     */
    private int typeId = -1;
    private String title, spm;

    /**
     * Cursor sent with the next request. 0 means the first page, which decides whether results
     * replace or extend dataList and how errors are shown. onLoadMore copies the server-provided
     * currentPage into it.
     */
    private int nextPage = 0;

    /**
     * Reports a cart change with the fixed source "inventory" and this tab's typeId; the trailing
     * fields are sent empty.
     */
    private void logSkuClick(String clickType, String skuId, int itemIndex, int quantity) {
        ChsLogClickUtil.logItemListShoppingCartOperation(skuId, "inventory", "" + typeId, clickType, quantity, itemIndex, "", "", "", "");
    }

    /**
     * Restarts from the first page. Resetting nextPage first makes showGoodsList clear the old
     * rows and lets onComplete end the pull-to-refresh.
     */
    private void reload(boolean visible) {
        nextPage = 0;
        mPresenter.setVisible(visible);
        loadData();
    }

    @Override
    public void showGoodsList(GoodsListBean2 bean) {
        // Responses that arrive after the view has detached are dropped; the other callbacks below
        // use the same guard.
        if (mPresenter == null || !mPresenter.isViewAttached()) {
            return;
        }
        loadingLayout.showContent();
        // currentPage holds the cursor returned by the server, and onLoadMore sends it as the next
        // request's page.
        currentPage = bean.getNext();
        // On a first-page load the old rows are dropped, so nextPage 0 with 20 records leaves just
        // those 20 rows, while a later page appends its rows after the existing ones.
        if (nextPage == 0) {
            dataList.clear();
        }
        dataList.addAll(bean.getRecords());

        ((GoodsListAdapter) adapter).setTrackParams("inventory", "" + typeId, "", "", "");

        adapter.notifyDataSetChanged();
        finishLoadMore(currentPage);
    }


    @Override
    public void onComplete() {
        // Only first-page loads end the pull-to-refresh; load-more requests skip this.
        if (mPresenter == null || !mPresenter.isViewAttached() || nextPage != 0) {
            return;
        }
        refreshLayout.finishRefresh(1000);
    }

    @Override
    public void onRequestError(CaiException e) {
        if (mPresenter == null || !mPresenter.isViewAttached()) {
            return;
        }
        // Marks the data stale so the next onResume retries from the first page.
        needsRefresh = true;
        CaiToast.showShortMessage(e.getMessage());
        // A failed later page keeps the rows already shown; only a first-page failure replaces the
        // page with the error view.
        if (nextPage == 0) {
            loadingLayout.showError();
        }

    }

    @Override
    public void onStatusChanged(int code) {
        if (mPresenter == null || !mPresenter.isViewAttached()) {
            return;
        }

        // On a first page, the no-network slot, set up in initLoadingLayout as the empty-inventory
        // view, is shown, pull-to-refresh is turned off and stale rows are cleared. On a later
        // page an empty result only fails the load-more footer.
        if (nextPage == 0) {
            loadingLayout.showNoNetwork();
            refreshLayout.setEnableRefresh(false);

            if (adapter != null) {
                dataList.clear();
                adapter.notifyDataSetChanged();
            }

        } else {
            loadMoreModule.loadMoreFail();
        }
    }

    @Override
    public void onDataError(CaiException e) {
        if (mPresenter == null || !mPresenter.isViewAttached()) {
            return;
        }
        CaiToast.showShortMessage(e.getMessage());
        if (nextPage == 0) {
            loadingLayout.showError();
        }
    }

    @Override
    public void initData() {
        // The arguments are read before the loading view is shown and reload builds the first
        // request, so typeId and spm are already set.
        Bundle args = getArguments();
        if (args != null) {
            typeId = args.getInt(ARG_TYPE_ID, -1);
            title = args.getString(ARG_TITLE);
            spm = args.getString(ARG_SPM);
        }
        super.initData();
        loadingLayout.showLoading();
        reload(false);

    }

    @Override
    public void initViews() {
        super.initViews();
        // Registers with EventBus so that event() can flag the list as stale.
        EventBus.getDefault().register(this);
        loadMoreModule.setEnableLoadMore(true);
    }

    @Override
    protected void onPaused() {

    }

    @Override
    protected String getPageTitle() {
        // Fills the page title string resource with the title argument.
        return UIUtils.getString(R.string.main_inventory_name_des, title);
    }


    @Override
    protected void initArgs() {
        // Injects this fragment's dependencies through a Dagger component built on the app-wide
        // component.
        DaggerInventoryInnerComponent
                .builder()
                .appComponent(YCAppContext.getInstance().getAppComponent())
                .inventoryModule(new InventoryInnerModule())
                .build()
                .inject(this);
    }

    /**
     * Set by a request error or by EVENT_80156, and read and reset in onResume.
     */
    private boolean needsRefresh;

    /**
     * Only marks the list as stale; the reload waits until the fragment resumes.
     */
    @Subscribe
    public void event(EventBean data) {
        if (data.getEvent()== EventConstant.EVENT_80156) {
            needsRefresh = true;
        }
    }

    @Override
    protected BaseQuickAdapter createAdapter() {
        return new GoodsListAdapter(this, dataList);
    }

    @Override
    public void loadData() {
        // Without a category id no request can be built, so the empty state is shown directly.
        if (typeId == -1) {
            onStatusChanged(NoDataConstant.NO_DATA_TYPE_69632);
            return;
        }
        InventoryGoodsListRequest request = new InventoryGoodsListRequest();
        // The request carries nextPage, so callers set it before calling here: reload sets 0 and
        // onLoadMore sets currentPage.
        request.setNext(nextPage);
        request.setType(typeId);
        request.setSpm(spm);
        mPresenter.loadInventory(request);
    }


    @Override
    protected View.OnClickListener getErrorClickListener() {
        return goHomeListener;
    }

    @Override
    protected View.OnClickListener getEmptyClickListener() {
        return retryListener;
    }

    @Override
    protected void initLoadingLayout() {

        // Replaces the no-network slot with an empty-inventory view, which onStatusChanged shows
        // for empty results.
        CaiLoadingLayoutBuilder builder = new CaiLoadingLayoutBuilder()
                .setNoNetworkView(CaiLoadingViewFactory.createEmptyErrorView(getActivity(), loadingLayout,
                        R.mipmap.ic_no_goods_data,
                        CaiStringUtils.getString(R.string.no_inventory_data), "", CaiStringUtils.getString(R.string.trade_go_shopping)));


        loadingLayout.reconfigure(builder);
        loadingLayout.setOnCaiLoadingClickListener(new CaiLoadingLayout.OnCaiLoadingClickListener() {
            @Override
            public void onNoNetworkClick(@NonNull CaiLoadingLayout layout, int viewId) {
                // Only the go button in that view reacts, opening the main index at tab "0".
                if (viewId == R.id.tv_go) {
                    ARouter.getInstance().build("/main/index").withString("tab", "0").navigation(getActivity());
                }
            }

            @Override
            public void onErrorClick(@NonNull CaiLoadingLayout layout, int viewId) {
                // Retrying from the error view restarts at the first page.
                loadingLayout.showLoading();
                reload(false);
            }
        });

    }

    @Override
    protected void initRecyclerView() {
        super.initRecyclerView();
        ((GoodsListAdapter) adapter)
                .setGoodsClickListener(newGoodsClickListener());

        // Logs an exposure for each goods item with its adapter position, tagged with this tab's
        // typeId.
        new CaiRecyclerViewExposureHelper<GoodsBean2>(recyclerView, 80, new IExposureStateChangeListener<GoodsBean2>() {
            @Override
            public void onExposureStateChanged(GoodsBean2 item, int position, @Nullable Object extras) {
                ChsLogClickUtil.logItemExposure("inventory", "" + typeId, position, "", "",
                        String.valueOf(item.getItemId()), "");
            }
        }, this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The flag is cleared before reloading, so one stale mark causes one reload.
        if (needsRefresh) {
            needsRefresh = false;
            reload(false);
        }
    }

    @Override
    public void finishLoadMore() {
        // Called by the presenter after a failed request; it ends load-more only when a later page
        // was being fetched.
        if (mPresenter == null || !mPresenter.isViewAttached() || nextPage == 0) {
            return;
        }
        loadMoreModule.loadMoreEnd();
    }

    @Override
    protected void onLoadMore() {
        // Copies the cursor from the last response into nextPage, so loadData asks for the
        // following page and showGoodsList appends to the list.
        mPresenter.setVisible(false);
        nextPage = currentPage;
        loadData();
    }

    @Override
    protected void onRefresh() {
        reload(false);
    }

    @Override
    protected boolean shouldReloadOnResume() {
        return false;
    }


    @Override
    public int getBgColorRes() {
        return R.color.white;
    }


    @Override
    public boolean isPreloadEnabled() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fr_inventory_inner;
    }


    private GoodsItemClickImpl newGoodsClickListener() {
        // Keeps the base cart handling and adds one log entry per action: "reduce", "add" or
        // "quantity", with the SKU, the item index and the count passed in.
        return new GoodsItemClickImpl(getContext(), InventoryInnerFragment.this) {

            @Override
            public void afterMinus(GoodsBean2.SkuListBean skuBean, int itemIndex, int num) {
                super.afterMinus(skuBean, itemIndex, num);
                logSkuClick("reduce", skuBean.getSkuId(), itemIndex, num);
            }

            @Override
            public void afterAdd(GoodsBean2.SkuListBean skuBean, int itemIndex, int num) {
                super.afterAdd(skuBean, itemIndex, num);
                logSkuClick("add", skuBean.getSkuId(), itemIndex, num);
            }

            @Override
            public void afterImport(GoodsBean2.SkuListBean skuBean, int itemIndex, int num) {
                super.afterImport(skuBean, itemIndex, num);
                logSkuClick("quantity", skuBean.getSkuId(), itemIndex, num);
            }

        };

    }

    /**
     * Restarts the list from the first page.
     */
    private View.OnClickListener retryListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            reload(false);
        }
    };

    /**
     * Opens the main index at tab "0", the same route as the empty view's go button.
     */
    private View.OnClickListener goHomeListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ARouter.getInstance().build("/main/index").withString("tab", "0").navigation(getActivity());
        }
    };

}
