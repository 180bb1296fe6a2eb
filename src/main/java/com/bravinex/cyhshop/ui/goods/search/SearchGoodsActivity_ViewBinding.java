/*
 * Connects SearchGoodsActivity to its layout. The constructor looks up each required view in the
 * source tree, stores it in the activity's fields, and attaches debounced click listeners that all
 * forward to the activity's single onViewClicked(View) handler. Views that carry a click listener
 * are also kept in this object's own fields, so unbind() can detach them later. unbind() may run
 * only once. It clears the activity's view fields and removes every listener attached here, so the
 * views and the activity stop referencing each other.
 */
package com.bravinex.cyhshop.ui.goods.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.view.BoldTextView;
import com.bravinex.cyhshop.view.SearchGoodsView;
import com.bravinex.mobile.caicommonkit.ui.view.loading.CaiLoadingLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Owns the link between one activity instance and its views. target stays non-null from
 * construction until unbind() and doubles as the already-unbound flag.
 */
public class SearchGoodsActivity_ViewBinding implements Unbinder {
    private SearchGoodsActivity target;

    /**
     * Each of these holds a view that got a click listener here and is kept so unbind() can remove
     * that listener. Some of these views are also activity fields; others are reachable only
     * through these.
     */
    private View defaultSortView;

    private View filterSortView;

    private View salesVolumeView;

    private View crashView;

    private View backView;

    private View toShopCarView;

    private View toShopCar1View;

    private View priceSortView;

    /**
     * Binds against the window's decor view, so lookups search the whole activity layout; the
     * content view must already be set or the required lookups throw.
     */
    @UiThread
    public SearchGoodsActivity_ViewBinding(SearchGoodsActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    /**
     * A required view that is absent from the layout, or of the wrong class, makes its lookup
     * throw an IllegalStateException whose message names the field or method. A layout change that
     * drops an id therefore fails at bind time rather than later.
     */
    @UiThread
    public SearchGoodsActivity_ViewBinding(final SearchGoodsActivity target, View source) {
        this.target = target;

        // Reused for each clickable view: the view is looked up once, cast into an activity field
        // when it has one, then given a listener and saved for unbind().
        View view;
        target.searchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'searchView'", SearchGoodsView.class);
        target.ivShopCar = Utils.findRequiredViewAsType(source, R.id.iv_shop_car, "field 'ivShopCar'", ImageView.class);
        target.tvShopCarNum = Utils.findRequiredViewAsType(source, R.id.tv_shop_car_num, "field 'tvShopCarNum'", TextView.class);
        target.rlShopCar = Utils.findRequiredViewAsType(source, R.id.rl_shop_car, "field 'rlShopCar'", RelativeLayout.class);
        target.cltShopCar = Utils.findRequiredViewAsType(source, R.id.clt_shop_car, "field 'cltShopCar'", ConstraintLayout.class);
        // No type check here; any view with this id is accepted.
        target.viewStatusBar = Utils.findRequiredView(source, R.id.view_status_bar, "field 'viewStatusBar'");
        target.rvSearchHistory = Utils.findRequiredViewAsType(source, R.id.rv_search_history, "field 'rvSearchHistory'", RecyclerView.class);
        target.rvSearchFind = Utils.findRequiredViewAsType(source, R.id.rv_search_find, "field 'rvSearchFind'", RecyclerView.class);
        target.clSearchFind = Utils.findRequiredViewAsType(source, R.id.cl_search_find, "field 'clSearchFind'", ConstraintLayout.class);
        target.clSearchHistory = Utils.findRequiredViewAsType(source, R.id.cl_search_history, "field 'clSearchHistory'", ConstraintLayout.class);
        target.rvSearchRealtime = Utils.findRequiredViewAsType(source, R.id.rv_search_realtime, "field 'rvSearchRealtime'", RecyclerView.class);
        target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
        target.srGoodsLayout = Utils.findRequiredViewAsType(source, R.id.sr_goods_layout, "field 'srGoodsLayout'", SmartRefreshLayout.class);
        target.cltSearchResult = Utils.findRequiredViewAsType(source, R.id.clt_search_result, "field 'cltSearchResult'", ConstraintLayout.class);
        target.ivUp = Utils.findRequiredViewAsType(source, R.id.iv_price_up, "field 'ivUp'", AppCompatImageView.class);
        target.ivDown = Utils.findRequiredViewAsType(source, R.id.iv_price_down, "field 'ivDown'", AppCompatImageView.class);
        target.tvPriceSort = Utils.findRequiredViewAsType(source, R.id.tv_price_sort, "field 'tvPriceSort'", AppCompatTextView.class);
        // The description names both the field and the click method, so a lookup error points at
        // both; castView then checks the class separately.
        view = Utils.findRequiredView(source, R.id.tv_default_sort, "field 'tvDefaultSort' and method 'onViewClicked'");
        target.tvDefaultSort = Utils.castView(view, R.id.tv_default_sort, "field 'tvDefaultSort'", AppCompatTextView.class);
        this.defaultSortView = view;
        // DebouncingOnClickListener drops repeat taps until the main thread re-enables clicks, so
        // a quick double tap calls onViewClicked once. The anonymous listener captures target,
        // which is why unbind() must clear it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All clickable views share onViewClicked(View), so the handler has to branch on
                // the view passed in, for example on its id.
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_filter_sort, "field 'tvFilterSort' and method 'onViewClicked'");
        target.tvFilterSort = Utils.castView(view, R.id.tv_filter_sort, "field 'tvFilterSort'", AppCompatTextView.class);
        this.filterSortView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivFilterClassify = Utils.findRequiredViewAsType(source, R.id.iv_filter_classify, "field 'ivFilterClassify'", AppCompatImageView.class);
        target.rcvSelectedClassify = Utils.findRequiredViewAsType(source, R.id.rcv_selected_classify, "field 'rcvSelectedClassify'", RecyclerView.class);
        target.tvPriceAll = Utils.findRequiredViewAsType(source, R.id.tv_price_all, "field 'tvPriceAll'", BoldTextView.class);
        target.searchFilter = Utils.findRequiredView(source, R.id.search_filter, "field 'searchFilter'");
        target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'mLoadingLayout'", CaiLoadingLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_sales_volume, "field 'tvSalesVolume' and method 'onViewClicked'");
        target.tvSalesVolume = Utils.castView(view, R.id.tv_sales_volume, "field 'tvSalesVolume'", AppCompatTextView.class);
        this.salesVolumeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // From here on the views only carry a click listener and have no activity field, so their
        // description names just the method.
        view = Utils.findRequiredView(source, R.id.iv_crash, "method 'onViewClicked'");
        this.crashView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        this.backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.clt_to_shop_car, "method 'onViewClicked'");
        this.toShopCarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.clt_to_shop_car1, "method 'onViewClicked'");
        this.toShopCar1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_price_sort, "method 'onViewClicked'");
        this.priceSortView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Subclasses that override this must call super so these bindings are released too.
     */
    @CallSuper
    @Override
    public void unbind() {
        SearchGoodsActivity target = this.target;
        // A second unbind() fails fast here instead of calling setOnClickListener on views that
        // were already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so that the guard above trips on any later call.
        this.target = null;

        // Drops the activity's references to its views, so code that runs after unbind() must
        // null-check these fields.
        target.searchView = null;
        target.ivShopCar = null;
        target.tvShopCarNum = null;
        target.rlShopCar = null;
        target.cltShopCar = null;
        target.viewStatusBar = null;
        target.rvSearchHistory = null;
        target.rvSearchFind = null;
        target.clSearchFind = null;
        target.clSearchHistory = null;
        target.rvSearchRealtime = null;
        target.rvGoods = null;
        target.srGoodsLayout = null;
        target.cltSearchResult = null;
        target.ivUp = null;
        target.ivDown = null;
        target.tvPriceSort = null;
        target.tvDefaultSort = null;
        target.tvFilterSort = null;
        target.ivFilterClassify = null;
        target.rcvSelectedClassify = null;
        target.tvPriceAll = null;
        target.searchFilter = null;
        target.mLoadingLayout = null;
        target.tvSalesVolume = null;

        // Removing each listener breaks the chain from view to listener to activity, since every
        // listener captured target; nulling the field then releases the view.
        this.defaultSortView.setOnClickListener(null);
        this.defaultSortView = null;
        this.filterSortView.setOnClickListener(null);
        this.filterSortView = null;
        this.salesVolumeView.setOnClickListener(null);
        this.salesVolumeView = null;
        this.crashView.setOnClickListener(null);
        this.crashView = null;
        this.backView.setOnClickListener(null);
        this.backView = null;
        this.toShopCarView.setOnClickListener(null);
        this.toShopCarView = null;
        this.toShopCar1View.setOnClickListener(null);
        this.toShopCar1View = null;
        this.priceSortView.setOnClickListener(null);
        this.priceSortView = null;
    }
}
