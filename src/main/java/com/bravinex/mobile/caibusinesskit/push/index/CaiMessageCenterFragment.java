/*
 * Shows the message center as a pull-to-refresh list whose header holds a notification-permission
 * tip and a list of message categories, with individual messages below it. The presenter's refresh
 * result arrives in showNavigationAndMessages, which picks one of two modes. With two or more
 * categories it shows only the categories; otherwise it shows the flat message list with paging
 * and the read-all action. Later pages arrive through showMessages or showLoadMoreError. Read
 * marks are applied to the adapter items locally, and then the presenter is told.
 */
package com.bravinex.mobile.caibusinesskit.push.index;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.bravinex.mobile.caibusinesskit.push.CaiArm;
import com.bravinex.mobile.caibusinesskit.push.MessageCenterPresenterImpl;
import com.bravinex.mobile.caibusinesskit.push.R;
import com.bravinex.mobile.caibusinesskit.push.bean.MessageResp;
import com.bravinex.mobile.caibusinesskit.push.bean.NavigationResp;
import com.bravinex.mobile.caibusinesskit.push.databinding.CaiPushFrMessageCenterBinding;
import com.bravinex.mobile.caibusinesskit.push.databinding.CaiPushHeaderNavigationBinding;
import com.bravinex.mobile.caibusinesskit.push.list.MessageListAdapter;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.log.ILogComponent;
import com.bravinex.mobile.caicommonkit.core.Cai;
import com.bravinex.mobile.caicommonkit.core.CaiApp;
import com.bravinex.mobile.caicommonkit.core.compat.CaiPermissions;
import com.bravinex.mobile.caicommonkit.core.util.CaiBarUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiCollectionUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiDensityUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiEmptyUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiSPUtil;
import com.bravinex.mobile.caicommonkit.ui.brvah.CaiLottieLoadView;
import com.bravinex.mobile.caicommonkit.ui.mvp.CaiVFragment;
import com.bravinex.mobile.caicommonkit.ui.view.CaiLineItemDecoration;
import com.hjq.permissions.XXPermissions;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class CaiMessageCenterFragment extends CaiVFragment<CaiPushFrMessageCenterBinding, MessageCenterPresenterImpl> implements MessageCenterContract.View, OnRefreshListener, OnLoadMoreListener {
    /**
     * This header is shared by both modes and is created in initNavigation. It is attached as the
     * message adapter's header, so it scrolls with the messages and takes up the first adapter
     * positions.
     */
    private CaiPushHeaderNavigationBinding navigationBinding;
    /**
     * The read-all action on the right of the title bar is built in initTitleBar and stays hidden
     * until a refresh result picks the flat message mode.
     */
    private TextView readAllView;
    private final MessageListAdapter messageAdapter = new MessageListAdapter();
    private final NavigationAdapter navigationAdapter = new NavigationAdapter();

    @Override
    protected CaiPushFrMessageCenterBinding createBinding(ViewGroup container) {
        return CaiPushFrMessageCenterBinding.inflate(getLayoutInflater(), container, false);
    }

    @Override
    protected MessageCenterPresenterImpl createPresenter() {
        return new MessageCenterPresenterImpl();
    }

    @Override
    protected void initViews() {
    }

    private void readAllMessages() {
        ILogComponent logComponent = Cai.getComponentByClass(ILogComponent.class);
        if (logComponent != null) {
            logComponent.logAndroidEventWithoutParams("homeMessageCenterSystemNotificationOneKeyRead", 2);//消息中心一键已读
        }
        // This only asks the presenter to mark everything read; the loaded items are changed in
        // showAllRead, not here.
        presenter.markAllRead();
    }

    public static CaiMessageCenterFragment newInstance(@Nullable Bundle args) {
        CaiMessageCenterFragment caiMessagesFragment = new CaiMessageCenterFragment();
        // A null argument is replaced with an empty Bundle so that initTitleBar can read its
        // defaults without checking for null.
        if (args == null) {
            args = new Bundle();
        }
        caiMessagesFragment.setArguments(args);
        return caiMessagesFragment;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The order matters. initTitleBar creates readAllView and initNavigation creates
        // navigationBinding; initMessages attaches that header, and the presenter callbacks use
        // both.
        initTitleBar();
        initRefresh();
        initNavigation();
        initMessages();
    }

    private void initNavigation() {
        navigationBinding = CaiPushHeaderNavigationBinding.inflate(getLayoutInflater());
        // Both header parts start hidden; updateNotifyBanner and showNavigationAndMessages reveal
        // them once data arrives.
        navigationBinding.notifyTipLayout.setVisibility(View.GONE);
        navigationBinding.navigationFrame.setVisibility(View.GONE);
        navigationBinding.closeNotifyIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navigationBinding.notifyTipLayout.setVisibility(View.GONE);
                // Stores the time the tip was dismissed; updateNotifyBanner keeps the tip hidden
                // until 24 hours after this time.
                CaiSPUtil.getInstance("_cai_business_kit_push").putLong("_notify_time", System.currentTimeMillis());
            }
        });
        navigationBinding.openNotifyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestNotifyPermission();
            }
        });
        navigationBinding.navRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        navigationBinding.navRecyclerView.addItemDecoration(new CaiLineItemDecoration(CaiDensityUtils.toPx(32)));
        navigationBinding.navRecyclerView.setHasFixedSize(true);
        navigationBinding.navRecyclerView.setAdapter(navigationAdapter);
        navigationAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // The navigation adapter has no header, so the click position indexes its data
                // directly.
                NavigationResp navigationResp = navigationAdapter.getData().get(position);
                CaiArm.fromSupportFragment(CaiMessageCenterFragment.this).messageList().withCategoryName(navigationResp.getMessageTypeName()).withCategoryId(navigationResp.getMessageTypeCode()).start();
            }
        });
    }

    private void initMessages() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setHasFixedSize(true);
        messageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // position is used here as an index into the data. onMessageItemRead adds the
                // header count to it when it notifies the adapter.
                MessageResp messageResp = messageAdapter.getData().get(position);
                ILogComponent logComponent = Cai.getComponentByClass(ILogComponent.class);
                if (logComponent != null) {
                    logComponent.logAndroidEventWithoutParams("homeMessageCenterSystemNotificationViewDetails", 2);//消息中心点击信息详情
                }
                // The item is marked read before any navigation, even when it has no route to
                // open.
                onMessageItemRead(position, messageResp);
                if (CaiEmptyUtils.isEmpty(messageResp.getRouteUrl())) {
                    return;
                }
                ARouter.getInstance().build(Uri.parse(messageResp.getRouteUrl())).navigation();
            }
        });
        BaseLoadMoreModule loadMoreModule = messageAdapter.getLoadMoreModule();
        loadMoreModule.setLoadMoreView(CaiLottieLoadView.createDefault());
        // Paging stays off until a refresh result picks the flat message mode, so no page load can
        // start before the first result.
        loadMoreModule.setEnableLoadMore(false);
        loadMoreModule.setOnLoadMoreListener(this);
        // navigationBinding is null unless initNavigation has already run.
        messageAdapter.addHeaderView(this.navigationBinding.getRoot());
        binding.recyclerView.setAdapter(messageAdapter);
        binding.recyclerView.addItemDecoration(new CaiLineItemDecoration(CaiDensityUtils.toPx(24)));
    }

    private void initRefresh() {
        binding.smartRefreshLayout.setOnRefreshListener(this);
    }

    private void initTitleBar() {
        Bundle arguments = getArguments();
        // getArguments is non-null when the fragment comes from newInstance. Every key has a
        // default, so an empty Bundle gives a visible title bar with a back button, the message
        // center title, no status-bar padding and the default background color.
        boolean showTitle = arguments.getBoolean("_show_title_bar", true);
        boolean isFitStatusBar = arguments.getBoolean("_fit_status_bar", false);
        boolean showTitleBack = arguments.getBoolean("_show_title_bar_back", true);
        String title = arguments.getString("_title_bar_text", CaiApp.getInstance().getString(R.string.push_message_center));
        int backgroundColor = arguments.getInt("_title_bar_color", 0xfff5f5f5);

        readAllView = new AppCompatTextView(getContext());
        readAllView.setText(R.string.push_read_all);
        readAllView.setTextColor(0xFF666666);
        // COMPLEX_UNIT_PX makes the value returned by toPx count as raw pixels, with no further
        // density scaling.
        readAllView.setTextSize(TypedValue.COMPLEX_UNIT_PX, CaiDensityUtils.toPx( 32));
        readAllView.setCompoundDrawablePadding(CaiDensityUtils.toPx(4));
        Drawable readAllIconDrawable = ContextCompat.getDrawable(getContext(), R.mipmap.cai_push_ic_clear_unread);
        // setCompoundDrawables draws the drawable at its current bounds, so without setBounds the
        // icon would have zero size.
        readAllIconDrawable.setBounds(0, 0, CaiDensityUtils.toPx(32), CaiDensityUtils.toPx( 32));
        readAllView.setCompoundDrawables(readAllIconDrawable, null, null, null);
        readAllView.setOnClickListener(v -> onReadAllClick(v));
        readAllView.setVisibility(View.GONE);
        binding.title.setRightLayoutView(readAllView);

        binding.title.setTitleTextCenter(title);
        binding.title.setVisibleLeft(showTitleBack ? View.VISIBLE : View.GONE);
        binding.title.setVisibility(showTitle ? View.VISIBLE : View.GONE);
        binding.title.setBackgroundColor(backgroundColor);
        // When _fit_status_bar is true, top padding equal to the status bar height pushes the
        // content below the status bar.
        binding.getRoot().setPadding(0, isFitStatusBar ? CaiBarUtils.getStatusBarHeight() : 0, 0, 0);
    }

    private void onReadAllClick(View view) {
        readAllMessages();
    }

    private void requestNotifyPermission() {
        CaiPermissions.fromSupportFragment(this)
                .enablePreCheck()
                .permissions("android.permission.NOTIFICATION_SERVICE")
                .enablePostProcess()
                .group("CaiPushNotifyPermission")
                .request(new CaiPermissions.OnPermissionCallback() {
                    @Override
                    public void onSuccess() {
                        navigationBinding.notifyTipLayout.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Marks a single message as read locally and reports it to the presenter.
     */
    private void onMessageItemRead(int position, MessageResp messageResp) {
        // Items already read are skipped, so tapping a row again sends no extra read request.
        if (messageResp.isIfRead() ){
            return;
        }
        messageResp.setIfRead(true);
        // The header takes the first adapter positions, so the data index is shifted by
        // getHeaderLayoutCount. For example, data index 0 with one header becomes adapter position
        // 1. The non-null payload lets that row be rebound in place.
        messageAdapter.notifyItemChanged(position + messageAdapter.getHeaderLayoutCount(),  new Object());
        presenter.markMessageRead(messageResp.getMessageCode());
    }

    @Override
    public void showAllRead(){
        // Every loaded item is set to read, including pages added by load-more; messages not yet
        // loaded are not touched.
        List<MessageResp> data = this.messageAdapter.getData();
        for (MessageResp messageResp: data ) {
            messageResp.setIfRead(true);
        }
        this.messageAdapter.notifyDataSetChanged();
    }

    @Override
    public void showNavigationAndMessages(List<NavigationResp> navigations, List<MessageResp> messages) {
        // The refresh indicator is stopped first, whichever branch follows.
        binding.smartRefreshLayout.finishRefresh(true);
        // When both lists are empty, the list is hidden and the empty image is shown.
        // updateNotifyBanner is not called here, so the tip keeps its current visibility.
        if (CaiEmptyUtils.isEmpty(navigations) && CaiEmptyUtils.isEmpty(messages)) {
            binding.recyclerView.setVisibility(View.GONE);
            binding.ivEmpty.setVisibility(View.VISIBLE);
            readAllView.setVisibility(View.GONE);
        } else {
            binding.recyclerView.setVisibility(View.VISIBLE);
            // Zero or one category gives the flat mode. For example, one category and five
            // messages show five message rows, with paging and read-all turned on; the category
            // list is hidden and its data dropped.
            if (CaiEmptyUtils.isEmpty(navigations) || navigations.size() <= 1) {
                navigationBinding.navigationFrame.setVisibility(View.GONE);
                navigationAdapter.getData().clear();
                readAllView.setVisibility(View.VISIBLE);
                if (CaiEmptyUtils.isEmpty(messages)) {
                    binding.ivEmpty.setVisibility(View.VISIBLE);
                } else {
                    binding.ivEmpty.setVisibility(View.GONE);
                }
                messageAdapter.setList(messages);
                messageAdapter.getLoadMoreModule().setEnableLoadMore(true);
            } else {
                // Two or more categories show only the categories. The message rows are removed,
                // and paging and read-all are turned off.
                navigationBinding.navigationFrame.setVisibility(View.VISIBLE);
                navigationAdapter.setList(navigations);
                if (CaiEmptyUtils.isEmpty(navigations)) {
                    binding.ivEmpty.setVisibility(View.VISIBLE);
                } else {
                    binding.ivEmpty.setVisibility(View.GONE);
                }
                readAllView.setVisibility(View.GONE);
                messageAdapter.getData().clear();
                messageAdapter.notifyDataSetChanged();
                messageAdapter.getLoadMoreModule().setEnableLoadMore(false);
            }
            // This runs for both non-empty modes because the tip sits in the shared header.
            updateNotifyBanner();
        }
    }

    @Override
    public void showError(CaiException e) {
        // A failed refresh hides the whole list, header included, and shows the empty image.
        binding.smartRefreshLayout.finishRefresh(false);
        binding.recyclerView.setVisibility(View.GONE);
        binding.ivEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMessages(List<MessageResp> messages) {
        // An empty page means there is no more data, so loadMoreEnd stops further paging.
        // Otherwise the rows are appended and paging stays ready for the next page.
        if (CaiCollectionUtils.isEmpty(messages)) {
            messageAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            messageAdapter.addData(messages);
            messageAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    public void showLoadMoreError(CaiException e) {
        messageAdapter.getLoadMoreModule().loadMoreFail();
    }

    @Override
    public void onLoadMore() {
        presenter.loadMore();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        presenter.refresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list refreshes on resume only while it holds no messages. Category mode clears the
        // message data, so in that mode a refresh runs on every resume.
        if (messageAdapter.getData().isEmpty()) {
            presenter.refresh();
        }
    }

    private void updateNotifyBanner() {
        // This is the same permission string that requestNotifyPermission asks for, so once it is
        // granted the tip stays hidden here.
        if (XXPermissions.isGranted(getContext(), "android.permission.NOTIFICATION_SERVICE")) {
            navigationBinding.notifyTipLayout.setVisibility(View.GONE);
        } else {
            long notify_time = CaiSPUtil.getInstance("_cai_business_kit_push").getLong("_notify_time", -1L);
            // Show the notification tip again once a day has passed since it was closed
            if (notify_time == -1L || System.currentTimeMillis() - notify_time >= 86400000L) {
                navigationBinding.notifyTipLayout.setVisibility(View.VISIBLE);
            } else {
                navigationBinding.notifyTipLayout.setVisibility(View.GONE);
            }
        }
    }
}
