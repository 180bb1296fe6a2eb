/*
 * Shows a paged, pull-to-refresh list of push messages for one category and acts as the View of
 * the message-list contract. A pull, scrolling to the end, tapping an item and the title bar's
 * read-all button each become a presenter call. The presenter answers through the View callbacks,
 * which update the adapter, the refresh header and the load-more footer, and choose whether the
 * list or the empty image is visible. Read flags are changed directly on the adapter's items.
 */
package com.bravinex.mobile.caibusinesskit.push.list;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.bravinex.mobile.caibusinesskit.push.MessageListPresenterImpl;
import com.bravinex.mobile.caibusinesskit.push.R;
import com.bravinex.mobile.caibusinesskit.push.bean.MessageResp;
import com.bravinex.mobile.caibusinesskit.push.databinding.CaiPushActMessageListBinding;
import com.bravinex.mobile.caicommonkit.CaiInject;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.log.ILogComponent;
import com.bravinex.mobile.caicommonkit.core.Cai;
import com.bravinex.mobile.caicommonkit.core.util.CaiCollectionUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiDensityUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiEmptyUtils;
import com.bravinex.mobile.caicommonkit.ui.brvah.CaiLottieLoadView;
import com.bravinex.mobile.caicommonkit.ui.mvp.CaiVActivity;
import com.bravinex.mobile.caicommonkit.ui.view.CaiLineItemDecoration;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

@Route(path = "/message/list")
public class CaiMessageListActivity extends CaiVActivity<CaiPushActMessageListBinding, MessageListPresenterImpl>
		implements MessageListContract.View, OnRefreshListener, OnLoadMoreListener {

	/**
	 * Filled from the intent extra of the same name, and passed to loadMessages when the views
	 * start.
	 */
	@CaiInject(name = "categoryId")
	int mCategoryId;
	@CaiInject(name = "categoryName")
	String   mTitle;
	/**
	 * Created in initTitleBar, and stays hidden until a refresh returns a non-empty list.
	 */
	private AppCompatTextView       readAllView;
	private final MessageListAdapter adapter = new MessageListAdapter();

	/**
	 * Logs the one-key-read event only if a log component is registered, then asks the presenter;
	 * local items change later, in onAllMarkedRead.
	 */
	private void markAllRead() {
		ILogComponent   logComponent = Cai.getComponentByClass(ILogComponent.class);
		if (null != logComponent) {
			logComponent.logAndroidEventWithoutParams("homeMessageCenterSystemNotificationOneKeyRead", 2);
		}
		presenter.markAllMessagesRead();
	}

	@Override
	protected int getStatusBarDefaultColor() {
		return ContextCompat.getColor(this, R.color.cai_push_status_color);
	}

	@Override
	protected MessageListPresenterImpl createPresenter() {
		return new MessageListPresenterImpl();
	}

	@Override
	protected CaiPushActMessageListBinding createBinding() {
		return CaiPushActMessageListBinding.inflate(getLayoutInflater());
	}

	@Override
	protected void initViews() {
		// Loads the category first; autoRefresh then triggers onRefresh, which calls
		// presenter.refresh() just as a manual pull does.
		presenter.loadMessages(mCategoryId);
		binding.smartRefreshLayout.autoRefresh();
	}

	private void initRecyclerView() {
		binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
		binding.recyclerView.setHasFixedSize(true);

		// Reaching the end of the list calls onLoadMore, and the footer is later ended, completed
		// or failed by onMessagesLoaded or onLoadMoreFailed.
		adapter.getLoadMoreModule().setLoadMoreView(CaiLottieLoadView.createDefault());
		adapter.getLoadMoreModule().setEnableLoadMore(true);

		adapter.getLoadMoreModule().setOnLoadMoreListener(this);
		binding.recyclerView.setAdapter(adapter);

		binding.recyclerView.addItemDecoration(new CaiLineItemDecoration(CaiDensityUtils.dp2px(24)));

		adapter.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
				// position indexes the data list directly; the header offset is added back only in
				// markItemRead.
				MessageResp item = CaiMessageListActivity.this.adapter.getData().get(position);
				ILogComponent   logComponent = Cai.getComponentByClass(ILogComponent.class);
				if (null != logComponent) {
					logComponent.logAndroidEventWithoutParams("homeMessageCenterSystemNotificationViewDetails", 2);
				}
				// The item is marked read before the route check, so an item without a route URL
				// is still marked read.
				markItemRead(position, item);
				if (CaiEmptyUtils.isEmpty(item.getRouteUrl())) {
					return;
				}
				ARouter.getInstance().build(Uri.parse(item.getRouteUrl())).navigation();
			}

		});
	}

	private void initRefreshLayout() {
		binding.smartRefreshLayout.setOnRefreshListener(this);
	}

	private void initTitleBar() {
		readAllView = new AppCompatTextView(this);
		readAllView.setText(R.string.push_read_all);
		readAllView.setTextColor(0xFF666666);
		readAllView.setTextSize(TypedValue.COMPLEX_UNIT_PX, CaiDensityUtils.dp2px(32));
		readAllView.setCompoundDrawablePadding(CaiDensityUtils.dp2px(4));
		Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.cai_push_ic_clear_unread);
		// setCompoundDrawables draws only within explicit bounds, so the drawable gets a 32dp
		// square here.
		drawable.setBounds(0, 0, CaiDensityUtils.dp2px(32), CaiDensityUtils.dp2px(32));
		readAllView.setCompoundDrawables(drawable, null, null, null);
		readAllView.setOnClickListener(this::onReadAllClicked);
		readAllView.setVisibility(View.GONE);
		binding.title.setRightLayoutView(readAllView);
		binding.title.setTitleTextCenter(mTitle);
	}

	private void onReadAllClicked(View v) {
		markAllRead();
	}

	/**
	 * Items already read return early, so repeated taps send markRead only once per item. The flag
	 * is set locally and the row is rebound without waiting for the server; for example, with one
	 * header, data position 3 is adapter position 4.
	 */
	private void markItemRead(int position, MessageResp item) {
		if (item.isIfRead()) { return; }
		item.setIfRead(true);
		// A non-null payload makes this a partial rebind of the row rather than a full change.
		adapter.notifyItemChanged(position + adapter.getHeaderLayoutCount(), new Object());
		presenter.markRead(item.getMessageCode());
	}

	@Override
	protected void initData(Bundle savedInstanceState) {
		initTitleBar();
		initRefreshLayout();
		initRecyclerView();
	}

	@Override
	public void onMessagesLoaded(List<MessageResp> items) {
		// An empty page means there is no more data, so the footer shows its end state and nothing
		// is appended.
		if (CaiCollectionUtils.isEmpty(items)) {
			adapter.getLoadMoreModule().loadMoreEnd();
			return;
		}
		adapter.addData(items);
		adapter.getLoadMoreModule().loadMoreComplete();
	}

	@Override
	public void onLoadFailed(CaiException error) {
		// Passing false finishes the refresh as failed, and the empty image replaces the list even
		// if items are already loaded.
		binding.smartRefreshLayout.finishRefresh(false);
		binding.recyclerView.setVisibility(View.GONE);
		binding.ivEmpty.setVisibility(View.VISIBLE);
	}

	@Override
	public void onLoadMoreFailed(CaiException error) {
		adapter.getLoadMoreModule().loadMoreFail();
	}

	@Override
	public void onAllMarkedRead() {
		// Every loaded item is flagged read locally, then the whole list is rebound because any
		// row may have changed.
		for (MessageResp item : adapter.getData()) {
			item.setIfRead(true);
		}
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onRefresh(@NonNull RefreshLayout refreshLayout) {
		presenter.refresh();
	}

	@Override
	public void onLoadMore() {
		presenter.loadMore();
	}

	@Override
	public void onMessagesRefreshed(List<MessageResp> items) {

		// The refresh always finishes as a success here. An empty result hides the read-all button
		// and the list and shows the empty image; otherwise setList replaces the adapter's data
		// with these items.
		binding.smartRefreshLayout.finishRefresh(true);
		if (CaiEmptyUtils.isEmpty(items)) {
			readAllView.setVisibility(View.GONE);
			binding.recyclerView.setVisibility(View.GONE);
			binding.ivEmpty.setVisibility(View.VISIBLE);
		} else {
			readAllView.setVisibility(View.VISIBLE);
			binding.recyclerView.setVisibility(View.VISIBLE);
			binding.ivEmpty.setVisibility(View.GONE);
			adapter.setList(items);
		}
	}
}
