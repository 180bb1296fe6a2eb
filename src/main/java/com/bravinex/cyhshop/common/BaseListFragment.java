/*
 * A base fragment for pull-to-refresh lists built on a BaseQuickAdapter. initViews looks up views
 * from fr_base_list and gets the adapter from createAdapter. It then wires the RecyclerView, the
 * SmartRefreshLayout, the adapter's load-more module and a loading-status wrapper, in that order,
 * since each step uses the adapter or refreshLayout. Pulling down calls the abstract onRefresh,
 * and reaching the list end calls the abstract onLoadMore. The subclass then reports each page's
 * size through finishLoadMore. Overridable hooks return defaults that switch refresh on, preload
 * off and click handling on.
 */
package com.bravinex.cyhshop.common;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.ColorRes;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.bravinex.baselib.base.YCBaseFragment;
import com.bravinex.baselib.base.YCBasePresenterImpl;
import com.bravinex.baselib.base.YCIBaseView;
import com.bravinex.baselib.utils.UIUtils;
import com.bravinex.baselib.views.pagestatus.BaseLoadingLayout;
import com.bravinex.baselib.views.pagestatus.DefaultLoadingLayout;
import com.bravinex.cyhshop.R;
import com.bravinex.mobile.caicommonkit.ui.view.loading.CaiLoadingLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 基础列表Fragment
 *
 * @param <T> 列表Item数据实体类模型
 */
public abstract class BaseListFragment<T, V extends YCIBaseView, P extends YCBasePresenterImpl<V>> extends YCBaseFragment<V, P>
		implements OnItemClickListener, OnItemLongClickListener, OnItemChildClickListener, OnItemChildLongClickListener {
	/**
	 * Final, so the same list instance lasts the fragment's life. Its contents are changed in
	 * place.
	 */
	protected final List<T> dataList = new ArrayList<>();
	protected RecyclerView recyclerView;
	protected SmartRefreshLayout refreshLayout;
	protected BaseQuickAdapter adapter;
	protected BaseLoadMoreModule loadMoreModule;
	protected DefaultLoadingLayout statusLayout;
	protected CaiLoadingLayout loadingLayout;
	protected AppCompatTextView bottomTipView;
	/**
	 * Starts false, so by default the fragment registers itself for all four click types.
	 * Subclasses opt out by overriding isIgnoreItemClick.
	 */
	private boolean ignoreItemClick;
	private final boolean enableLoadMore = true;
	private final boolean enableNestedScroll = false;
	private final boolean enableAnimation = true;
	private final boolean enableHeader = false;
	private final boolean enableFooter = false;
	private final int preLoadCount = 4;
	/**
	 * Starts at 0 and is not changed in this class.
	 */
	protected int currentPage = 0;

	protected BaseListFragment() {
	}


	@Override
	public void initData() {
		// Uses refreshLayout, so initViews must have run first or this throws
		// NullPointerException. With the default false, no automatic refresh is started.
		if(shouldFinishRefresh()) {
			refreshLayout.autoRefresh();
		}
	}

	@Override
	public void initViews() {
		refreshLayout = rootView.findViewById(R.id.sm_refresh);
		loadingLayout = rootView.findViewById(R.id.loading_layout);
		bottomTipView = rootView.findViewById(R.id.tv_bottom_tip);
		recyclerView = rootView.findViewById(R.id.rcl);

		LinearLayout ll_bg = rootView.findViewById(R.id.ll_bg);
		// -1 means no override, so the layout's own background stays.
		if(getBgColorRes() != -1) {
			ll_bg.setBackgroundColor(UIUtils.getColor(getBgColorRes()));
		}

		// Must come before the init calls below, because each of them dereferences adapter.
		adapter = createAdapter();

		initRecyclerView();
		initRefreshLayout();
		initLoadMoreModule();
		initLoadingLayout();
	}

	@ColorRes
	public int getBgColorRes() {
		return -1;
	}

	/**
	 * Needs adapter, so call it only after initViews.
	 */
	protected void addChildClickIds(@IdRes int... ids) {
		adapter.addChildClickViewIds(ids);
	}

	protected RecyclerView.ItemDecoration getItemDecoration() {
		return null;
	}

	protected RecyclerView.LayoutManager createLayoutManager() {
		return new LinearLayoutManager(getContext());
	}

	protected abstract BaseQuickAdapter createAdapter();

	protected void initRecyclerView() {
		if (!isIgnoreItemClick()) {
			adapter.setOnItemClickListener(this);
			adapter.setOnItemLongClickListener(this);
			adapter.setOnItemChildClickListener(this);
			adapter.setOnItemChildLongClickListener(this);
		}
		recyclerView.setLayoutManager(createLayoutManager());
		// getItemDecoration is called twice, so an override should return a non-null value on both
		// calls.
		if (getItemDecoration() != null) {
			recyclerView.addItemDecoration(getItemDecoration());
		}
		recyclerView.setAdapter(adapter);
	}

	protected void initRefreshLayout() {
		refreshLayout.setEnableRefresh(isEnableRefresh());
		refreshLayout.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(@NonNull RefreshLayout refreshLayout) {
				BaseListFragment.this.onRefresh();
			}
		});
		// Refresh-layout paging stays off because paging goes through the adapter's load-more
		// module instead.
		refreshLayout.setEnableLoadMore(false);
	}

	public boolean shouldFinishRefresh() {
		return false;
	}
	protected void initLoadMoreModule() {
		loadMoreModule = adapter.getLoadMoreModule();
		// When the adapter has no load-more module, paging is skipped here, and finishLoadMore
		// later returns early.
		if (loadMoreModule != null) {
			loadMoreModule.setEnableLoadMore(isEnableLoadMore());
			loadMoreModule.setEnableLoadMoreEndClick(isEnableLoadMoreEnd());

			// Preload is off by default. When it is on, loading starts once the list is
			// getPreLoadCount items, 4 by default, from the end.
			if (isPreloadEnabled()) {
				loadMoreModule.setAutoLoadMore(isPreloadEnabled());
				loadMoreModule.setPreLoadNumber(getPreLoadCount());
			}
			loadMoreModule.setOnLoadMoreListener(this::onLoadMore);
		}
	}

	protected void initLoadingLayout() {
		statusLayout = BaseLoadingLayout.wrap(getActivity(), refreshLayout);
		View.OnClickListener emptyClickListener = getEmptyClickListener();
		View.OnClickListener errorClickListener = getErrorClickListener();
		// Both listeners default to null and are registered only when a subclass supplies one.
		if (emptyClickListener != null)
			statusLayout.setEmptyClickListener(emptyClickListener);
		if (errorClickListener != null)
			statusLayout.setErrorClickListener(errorClickListener);
	}

	protected abstract void onRefresh();

	protected abstract void onLoadMore();

	public boolean isEnableLoadMore() {
		return enableLoadMore;
	}

	public boolean isEnableRefresh() {
		return true;
	}

	public boolean isEnableLoadMoreEnd() {
		return false;
	}

	public boolean isPreloadEnabled() {
		return false;
	}

	public int getPreLoadCount() {
		return preLoadCount;
	}

	public boolean isIgnoreItemClick() {
		return ignoreItemClick;
	}

	@Override
	public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
	}

	@Override
	public boolean onItemLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
		// Returning false leaves the long click unconsumed.
		return false;
	}

	@Override
	public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
	}

	@Override
	public boolean onItemChildLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
		return false;
	}


	/**
	 * Pass the number of items the last page returned. For example, 0 ends paging for good, while
	 * 10 marks the page done so the next scroll can load more.
	 */
	protected void finishLoadMore(int count) {
		if (loadMoreModule == null) return;
		if (count <= 0) {
			// 没有更多数据，加载完成
			loadMoreModule.loadMoreEnd();
		} else {
			// 本页加载完成
			loadMoreModule.loadMoreComplete();
		}
	}

	@Override
	protected int getLayoutId() {
		// This layout must contain sm_refresh, loading_layout, tv_bottom_tip, rcl and ll_bg,
		// because initViews looks up each of them.
		return R.layout.fr_base_list;
	}

	protected View.OnClickListener getEmptyClickListener() {
		return null;
	}

	protected View.OnClickListener getErrorClickListener() {
		return null;
	}
}
