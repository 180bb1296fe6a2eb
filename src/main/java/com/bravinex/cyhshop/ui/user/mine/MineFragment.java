/*
 * Builds the user's "mine" page: the current store's name and audit badge, a paged row of header
 * buttons, a grid of common tools, an advert banner, order-status badges and a pending-review
 * card. initArgs injects the presenter through Dagger, and initViews wires the views and observes
 * the selected store. Each emission of the selected store calls refreshData, which asks the
 * presenter for the message, the plugins and the banner. The presenter answers through
 * showMessage, showPlugins and showBanner. Fields such as refundRoute, appraiseRoute, bannerList
 * and headBtnList are filled by those callbacks and read later by the click handlers, while
 * EventBus events only set needRefresh, which onResume consumes.
 */
package com.bravinex.cyhshop.ui.user.mine;

import android.content.Intent;
import android.graphics.Outline;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.bravinex.baselib.base.YCBaseFragment;
import com.bravinex.baselib.bean.event.EventBean;
import com.bravinex.baselib.bean.event.EventConstant;
import com.bravinex.baselib.utils.MyLoader;
import com.bravinex.baselib.utils.UIUtils;
import com.bravinex.baselib.utils.UtilTools;
import com.bravinex.baselib.views.rcl.HorizontalPageLayoutManager;
import com.bravinex.baselib.views.rcl.PagingScrollHelper;
import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.YCAppContext;
import com.bravinex.cyhshop.channel.OnStoreStatusListener;
import com.bravinex.cyhshop.channel.StoreManager;
import com.bravinex.cyhshop.channel.UserManager;
import com.bravinex.cyhshop.common.config.ConfigHelper;
import com.bravinex.cyhshop.constant.IntentConstant;
import com.bravinex.cyhshop.constant.NoDataConstant;
import com.bravinex.cyhshop.db.entity.UserSelectStore;
import com.bravinex.cyhshop.ui.login.index.LoginActivity;
import com.bravinex.cyhshop.ui.order.list.OrderListActivity;
import com.bravinex.cyhshop.ui.user.adapter.MineHeadBtnAdapter;
import com.bravinex.cyhshop.ui.user.adapter.MineToolsAdapter;
import com.bravinex.cyhshop.ui.user.bean.AdvBanner;
import com.bravinex.cyhshop.ui.user.bean.MineBanner;
import com.bravinex.cyhshop.ui.user.bean.MineHeadBtn;
import com.bravinex.cyhshop.ui.user.bean.MineMessage;
import com.bravinex.cyhshop.ui.user.bean.MineWaitEvaluationBean;
import com.bravinex.cyhshop.ui.user.bean.StoreInfoBean;
import com.bravinex.cyhshop.ui.user.mine.di.DaggerMineComponent;
import com.bravinex.cyhshop.ui.user.mine.di.MineModule;
import com.bravinex.cyhshop.utils.RefreshUtils;
import com.bravinex.cyhshop.utils.SystemParamUtil;
import com.bravinex.cyhshop.utils.UserUtils;
import com.bravinex.cyhshop.utils.log.ChsLogClickUtil;
import com.bravinex.cyhshop.utils.log.EventIdConstant;
import com.bravinex.cyhshop.view.MineDividerItemDecoration;
import com.bravinex.mobile.caibusinesskit.api.plugin.bean.CaiPluginBean;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;
import com.bravinex.mobile.caicommonkit.core.compat.CaiToast;
import com.bravinex.mobile.caicommonkit.core.util.CaiBarUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiDensityUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiEmptyUtils;
import com.bravinex.mobile.caicommonkit.ui.cui.CaiUIImageView;
import com.bravinex.mobile.caicommonkit.ui.cui.CaiUILinearLayout;
import com.bravinex.mobile.caicommonkit.ui.cui.CaiUITextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MineFragment extends YCBaseFragment<MineContract.IVIew, MinePresentImpl> implements MineContract.IVIew {
    @BindView(R.id.rcl_mine_head)
    RecyclerView mRclMineHead;
    @BindView(R.id.fillStatusBarView)
    View mStatusBar;
    @BindView(R.id.mine_banner_adv)
    Banner mineBannerAdv;
    @BindView(R.id.recy_mine_button)
    RecyclerView recy_mine_button;
    @BindView(R.id.tv_goodcarnum_unfinish)
    TextView tv_goodcarnum_unfinish;
    @BindView(R.id.tv_goodcarnum_appraise)
    TextView tv_goodcarnum_appraise;
    @BindView(R.id.tv_goodcarnum_get)
    TextView tv_goodcarnum_get;
    @BindView(R.id.tv_goodcarnum)
    TextView tv_goodcarnum;
    @BindView(R.id.tv_message_num)
    TextView tv_messagenum;
    @BindView(R.id.tv_username)
    TextView tv_username;
    @BindView(R.id.tv_tools)
    TextView tvTools;
    @BindView(R.id.ll_tools)
    LinearLayout llTools;
    @BindView(R.id.tv_user_spection)
    TextView tv_user_spection;
    @BindView(R.id.iv_shop_status)
    ImageView iv_shop_status;
    @BindView(R.id.ll_appraise)
    CaiUILinearLayout ll_appraise;
    @BindView(R.id.tv_des)
    CaiUITextView tv_des;
    @BindView(R.id.tv_order_appraise)
    CaiUITextView tv_order_appraise;
    @BindView(R.id.tv_title)
    CaiUITextView tv_title;
    @BindView(R.id.iv_goods)
    CaiUIImageView iv_goods;
    @BindView(R.id.sm_content)
    SmartRefreshLayout sm_content;

    /**
     * toolList is final and handed to toolsAdapter at construction; updateTools only clears and
     * refills it and then notifies the adapter, so the two must keep referring to the same list.
     */
    private final List<CaiPluginBean.Plugin> toolList = new ArrayList<>();
    private final MineToolsAdapter toolsAdapter = new MineToolsAdapter(toolList);
    //头部布局的管理者
    private HorizontalPageLayoutManager pageLayoutManager;
    //头部按钮
    private MineHeadBtnAdapter headBtnAdapter;
    //分页
    private PagingScrollHelper pagingHelper = new PagingScrollHelper();
    /**
     * Given to the banner as its initial image list in initBanner and never filled; showBanner
     * passes a freshly built photo list through update instead.
     */
    private List<String> bannerImages = new ArrayList<>();
    /**
     * Read by page position in onBannerClick and in the page-change listener, so its order must
     * match the photo list given to the banner.
     */
    private List<AdvBanner> bannerList = new ArrayList<>();
    /**
     * Backs headBtnAdapter and is read by position in onHeadBtnClick; showMessage clears and
     * refills it.
     */
    private List<MineHeadBtn> headBtnList = new ArrayList<>();
    /**
     * Set from the pending-review card's button in showMessage and set to null when the card has
     * no button; the tv_order_appraise click navigates only when it is non-empty.
     */
    private String appraiseRoute;
    /**
     * Raised by onSubscribe and cleared by onResume after it triggers a reload, so several events
     * before one resume cause a single refresh.
     */
    private boolean needRefresh;
    /**
     * When empty, the refund entry falls back to the order list with status 5; otherwise it is
     * routed to directly.
     */
    private String refundRoute;
    /**
     * 上一次的门店名字
     */
    private String lastStoreName;

    /**
     * Records the refresh time under "mine_fragment", the same key onResume checks with
     * isNeedRefresh, then starts three independent loads. The message, plugins and banner (through
     * requestData) arrive later in showMessage, showPlugins and showBanner. isLoad is true from
     * the store observer and false from pull-to-refresh and resume.
     */
    private void refreshData(boolean isLoad) {
        RefreshUtils.recordRefreshTime("mine_fragment");
        mPresenter.setVisible(isLoad);
        mPresenter.loadMessage();
        mPresenter.loadPlugins();
        requestData();
    }

    /**
     * Passes the status as a string and REQUEST_CODE_23, so returning from the order list reaches
     * onActivityResult; then logs the tap with the label under "typeName".
     */
    private void openOrderList(int status, String orderTypeName) {
        OrderListActivity.startForResult(getActivity(), String.valueOf(status), IntentConstant.REQUEST_CODE_23);
        Map<String, Object> args = new HashMap<>();
        args.put("typeName", orderTypeName);
        ChsLogClickUtil.reportEventLevelTwoWithParams(EventIdConstant.ORDER_TYPE_CLICK, args);
    }

    /**
     * Hides the badge for zero or negative counts and caps the text at "99+", e.g. 5 shows "5",
     * 100 shows "99+", 0 hides it.
     */
    private void setBadgeCount(int count, TextView badge) {
        if (count > 0) {
            badge.setVisibility(View.VISIBLE);
            if (count > 99) {
                badge.setText("99+");
            } else {
                badge.setText(String.valueOf(count));
            }
        } else {
            badge.setVisibility(View.GONE);
        }
    }

    private void initBanner() {
        // The outline rounds the banner's corners by 8 dp at its current size; setClipToOutline
        // below is what makes the image content follow that shape.
        mineBannerAdv.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), CaiDensityUtils.dp2px(8.0F));
            }
        });
        mineBannerAdv.setClipToOutline(true);
        //常规设置
        mineBannerAdv.setBannerStyle(1).setImageLoader(new MyLoader(UIUtils.getContext(), 1))
                .setDelayTime(3000).isAutoPlay(true).setIndicatorGravity(6).setImages(bannerImages)
                .setOnBannerListener(this::onBannerClick);
        // Only page selection is handled; the scroll callbacks are left empty.
        mineBannerAdv.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (!resumed) {
                    return;
                }
                // bannerList and the photo list are filled in the same order in showBanner, so
                // page position maps to bannerList.get(position). Impressions are only logged
                // while the fragment is resumed.
                ChsLogClickUtil.logBannerExposure(bannerList.get(position).getBannerId(), position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void showUserSpection() {
        //显示招呼语
        tv_user_spection.setText(ConfigHelper.getGreeting());
    }

    /**
     * Sets up the tools grid first, then the header row: a one-row, three-column paging layout,
     * spacing and divider decoration, the adapter over headBtnList, and the paging helper attached
     * to the same RecyclerView.
     */
    private void initHeadButtons() {
        new LinearLayoutManager(getActivity()) {

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        /**
         * 初始化常用工具
         */
        initToolButtons();
        //实例化布局管理者
        pageLayoutManager = new HorizontalPageLayoutManager(1, 3);
        //创建Item显示
        MineDividerItemDecoration decoration = new MineDividerItemDecoration(getActivity(),
                pageLayoutManager);
        //设置item间间距和分割线颜色
        decoration.setSpace(36, 17);
        decoration.setDividerDrawable(R.drawable.divider_eeeeee_08dp);
        headBtnAdapter = new MineHeadBtnAdapter(headBtnList);
        headBtnAdapter.setOnItemClickListener(this::onHeadBtnClick);
        //分页
        pagingHelper.attachToRecyclerView(mRclMineHead);
        mRclMineHead.setLayoutManager(pageLayoutManager);
        mRclMineHead.addItemDecoration(decoration);
        mRclMineHead.setAdapter(headBtnAdapter);
    }

    /**
     * Sizes the placeholder view to the status bar height at full width; the cast requires the
     * view's parent to give it RelativeLayout.LayoutParams.
     */
    private void adjustStatusBarHeight() {
        RelativeLayout.LayoutParams layoutParams =
                (RelativeLayout.LayoutParams) mStatusBar.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = CaiBarUtils.getStatusBarHeight();
        mStatusBar.setLayoutParams(layoutParams);
    }

    /**
     * Four-column grid over toolList; item clicks are resolved by position against toolList.
     */
    private void initToolButtons() {
        recy_mine_button.setHasFixedSize(true);
        recy_mine_button.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recy_mine_button.setAdapter(toolsAdapter);
        toolsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                //常用工具点击跳转
                CaiPluginBean.Plugin plugin = toolList.get(position);
                // Logs every tool tap with its tag and route before any navigation, so storeManage
                // taps are reported too.
                Map<String, Object> map = new HashMap<>();
                map.put("tag", plugin.getTag());
                map.put("linkUrl", plugin.getRoute());
                ChsLogClickUtil.reportEventLevelTwoWithParams(EventIdConstant.COMMON_TOOL_CLICK, map);
                // The storeManage tool goes to a fixed route without the extra parameters the
                // other tools get.
                if ("storeManage".equals(plugin.getTag())) {
                    ARouter.getInstance().build("/manageStore/list").navigation();
                    return;
                }
                // Other tools get the login token, the user id as merchantId, source 4 and isApp
                // merged into their route by SystemParamUtil.appendParams before navigation.
                Map<String, Object> params = new HashMap<>();
                params.put("token", YCAppContext.getInstance().getLoginToken());
                params.put("merchantId", UserManager.getInstance().getUserId());
                params.put("source", 4);
                params.put("isApp", true);
                String route = SystemParamUtil.appendParams(plugin.getRoute(), params);
                ARouter.getInstance().build(route).navigation();
            }
        });
    }

    /**
     * The banner reports the clicked page position, which indexes bannerList, because showBanner
     * filled it in the same order as the images.
     */
    private void onBannerClick(int position) {
        AdvBanner advBanner = bannerList.get(position);
        ChsLogClickUtil.logBannerClick(advBanner.getBannerId());
        ARouter.getInstance().build(advBanner.getAppRoute()).navigation(getActivity());
    }

    /**
     * A block status of 0 only shows the item's disable message; such taps are neither logged nor
     * routed.
     */
    private void onHeadBtnClick(BaseQuickAdapter adapter, View view, int position) {
        MineHeadBtn moduleHeadItem = headBtnList.get(position);
        if (moduleHeadItem.getBlockStatus() == 0) {
//                屏蔽状态的模块不做任何跳转
            CaiToast.showShortMessage(moduleHeadItem.getDisableMsg());
            return;
        }
        reportHeadBtnClick(moduleHeadItem);
        ARouter.getInstance().build(moduleHeadItem.getAppRoute()).navigation();
    }

    /**
     * Logs only for the block ids mycoupon, balance and debt, each with the item's appRoute; any
     * other id is navigated to without a log event.
     */
    private void reportHeadBtnClick(MineHeadBtn moduleHeadItem) {
        if (moduleHeadItem == null) {
            return;
        }
        Map<String, Object> args = new HashMap<>();
        args.put("appRoute", moduleHeadItem.getAppRoute());
        switch (moduleHeadItem.getBlockId()) {
            case "mycoupon":
                ChsLogClickUtil.reportEventLevelTwoWithParams(EventIdConstant.MY_COUPON_CLICK, args);
                break;
            case "balance":
                ChsLogClickUtil.reportEventLevelTwoWithParams(EventIdConstant.BALANCE_CLICK, args);
                break;
            case "debt":
                ChsLogClickUtil.reportEventLevelTwoWithParams(EventIdConstant.DEBT_CLICK, args);
                break;
            default:
                break;
        }
    }

    private void requestData() {
        mPresenter.loadBanner();
    }

    /**
     * The list is cleared first either way. A null or empty plugin list hides the tools section;
     * otherwise the section is shown with the new plugins, and the adapter is notified in both
     * cases.
     */
    private void updateTools(List<CaiPluginBean.Plugin> plugins) {
        toolList.clear();
        if (CaiEmptyUtils.isNotEmpty(plugins)) {
            llTools.setVisibility(View.VISIBLE);
            toolList.addAll(plugins);
        } else {
            llTools.setVisibility(View.GONE);
        }
        toolsAdapter.notifyDataSetChanged();
    }


    /**
     * Ends the pull-to-refresh animation with a 1000 ms delay once the presenter reports
     * completion.
     */
    @Override
    public void onComplete() {
        sm_content.finishRefresh(1000);
    }

    @Override
    public void onRequestError(CaiException e) {
        CaiToast.showShortMessage(e.getMessage());
    }

    /**
     * Only this one status code changes anything: it turns off load-more on the refresh layout.
     */
    @Override
    public void onStatusChanged(int code) {
        if (code == NoDataConstant.NO_DATA_TYPE_69638) {
            sm_content.setEnableLoadMore(false);
        }
    }

    @Override
    public void onDataError(CaiException e) {
        CaiToast.showShortMessage(e.getMessage());
    }

    /**
     * Butter Knife routes the clicks on these view ids here; each case below matches one id.
     */
    @OnClick({R.id.constraint_order_nonepay, R.id.constraint_order_unfinish,
            R.id.constraint_order_get, R.id.constraint_order_appraise,
            R.id.ll_all_order, R.id.ll_order_refund,
            R.id.ll_user_message, R.id.tv_order_appraise, R.id.iv_message})
    void OnClickView(View view) {
        switch (view.getId()) {
            case R.id.ll_user_message:
                //跳转门店信息
                if (!UserManager.isLoggedIn()) {
                    LoginActivity.start(getContext());
                    return;
                }
                StoreInfoBean storeInfo = StoreManager.getInstance().getStoreInfo();
                // Audit status 1 opens the store info page; any other status, or no store info at
                // all, opens the authentication response page. Both pages receive the selected
                // shop id.
                if (storeInfo != null && storeInfo.getAuditStatus() == 1) {
                    ARouter.getInstance().build("/manageStore/info").withString("storeId", StoreManager.getInstance().getSelectShopId()).navigation();
                } else {
                    ARouter.getInstance().build("/manageStore/auth/response").withString("storeId", StoreManager.getInstance().getSelectShopId()).navigation();
                }
                break;
            // The order entries pass a status code with a label for the click log: 0 pending
            // payment, 2 pending delivery, 3 pending receipt, 6 pending review, -1 all orders.
            case R.id.constraint_order_nonepay:
                openOrderList(0, "待支付");
                break;
            case R.id.constraint_order_unfinish:
                openOrderList(2, "待配送");
                break;
            case R.id.constraint_order_get:
                openOrderList(3, "待收货");
                break;
            case R.id.constraint_order_appraise:
                openOrderList(6, "待评价");
                break;
            case R.id.ll_all_order:
                openOrderList(-1, "全部");
                break;
            // Uses the server-provided refund route when showMessage supplied one, else the order
            // list with status 5.
            case R.id.ll_order_refund:
                if (TextUtils.isEmpty(refundRoute)) {
                    openOrderList(5, "退款售后");
                } else {
                    ARouter.getInstance().build(refundRoute).navigation();
                }
                break;
            // Opens the message center and logs the tap.
            case R.id.iv_message:
                UserUtils.openMessageCenter();
                ChsLogClickUtil.reportEventLevelTwo(EventIdConstant.MESSAGE_CLICK);
                break;
            // Does nothing when showMessage left appraiseRoute null or empty.
            case R.id.tv_order_appraise:
                if (CaiEmptyUtils.isNotEmpty(appraiseRoute)) {
                    ARouter.getInstance().build(appraiseRoute).navigation();
                }
                break;
        }
    }

    /**
     * Registers for EventBus first so needRefresh events are caught, then the status bar,
     * greeting, header and tools views, and the pull-to-refresh listener. It shows any plugins
     * cached in YCAppContext before the network reply, then sets up the banner and unread badge,
     * and observes the selected store.
     */
    @Override
    public void initViews() {
        EventBus.getDefault().register(this);
        adjustStatusBarHeight();
        showUserSpection();
        initHeadButtons();
        sm_content.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh first asks StoreManager to pull the store list; refreshData runs
                // only for the closed, busy and offline results, and the open result does nothing
                // here.
                StoreManager.getInstance().smartPullStoreList(new OnStoreStatusListener() {
                    @Override
                    public void onStoreClose() {
                        refreshData(false);
                    }

                    @Override
                    public void onStoreBusy() {
                        refreshData(false);
                    }

                    @Override
                    public void onStoreOffline() {
                        refreshData(false);
                    }

                    @Override
                    public void onStoreOpen() {
                    }
                });
            }
        });
        //显示常用工具
        List<CaiPluginBean.Plugin> plugins = YCAppContext.getInstance().getPlugins();
        // Cached plugins are applied only when present, so an empty cache leaves the tools section
        // as the layout defines it until showPlugins arrives.
        if (CaiEmptyUtils.isNotEmpty(plugins)) {
            updateTools(plugins);
        }
        initBanner();
        //显示未读消息数
        UserUtils.bindUnreadBadge(this, tv_messagenum);
        // Bound to this fragment's lifecycle. Every emission, including null, triggers
        // refreshData(true) before the null check, so a cleared selection still reloads the page.
        StoreManager.getInstance().getSelectStoreLiveData().observe(this, new Observer<UserSelectStore>() {
            @Override
            public void onChanged(UserSelectStore userSelectStore) {
                refreshData(true);
                if (userSelectStore == null) {
                    return;
                }
                tv_username.setText(userSelectStore.getShopName());
                // Requests a relayout only when a previous name exists and differs, e.g. switching
                // from one store to another, not on the first display.
                if (!TextUtils.isEmpty(lastStoreName) && !userSelectStore.getShopName().equals(lastStoreName)) {
//                    门店名变化时重新布局
                    tv_username.requestLayout();
                }
                lastStoreName = userSelectStore.getShopName();
                // Audit status 1 shows the success icon, 2 the failed icon, and any other value
                // the unauthorized icon.
                if (userSelectStore.getAuditStatus() == 1) {
                    iv_shop_status.setImageResource(R.mipmap.ic_shopstus_success);
                } else if (userSelectStore.getAuditStatus() == 2) {
                    iv_shop_status.setImageResource(R.mipmap.ic_shopstatus_failed);
                } else {
                    iv_shop_status.setImageResource(R.mipmap.ic_shopstatus_unauthorized);
                }
            }
        });
    }

    @Override
    public void showBanner(MineBanner banner) {
        // A null banner keeps whatever the carousel already shows.
        if (banner == null) {
            return;
        }
        bannerList.clear();
        List<String> photoList = new ArrayList<>();
        // bannerList and photoList are filled from the same list in the same order, which keeps
        // page positions valid for clicks and exposure logs; an empty or missing list hides the
        // banner and updates it with no images.
        if (banner.getBannerList() != null && !banner.getBannerList().isEmpty()) {
            mineBannerAdv.setVisibility(View.VISIBLE);
            bannerList.addAll(banner.getBannerList());
            for (AdvBanner bannerBean : banner.getBannerList()) {
                photoList.add(bannerBean.getPhoto());
            }
        } else {
            mineBannerAdv.setVisibility(View.GONE);
        }
        mineBannerAdv.update(photoList);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fr_user_mine;
    }

    /**
     * Builds the Dagger component from the app component plus a new MineModule and injects this
     * fragment, which is how mPresenter is supplied.
     */
    @Override
    protected void initArgs() {
        DaggerMineComponent.builder().appComponent(YCAppContext.getInstance().getAppComponent())
                .mineModule(new MineModule()).build().inject(this);
    }

    @Override
    public void initData() {
    }

    /**
     * Stores the refund route, refills the header buttons and sets the four order badges. It then
     * shows or hides the pending-review card.
     */
    @Override
    public void showMessage(MineMessage message) {
        refundRoute = message.getRefundRoute();
        headBtnList.clear();
        if (CaiEmptyUtils.isNotEmpty(message.getBlockList())) {
            headBtnList.addAll(message.getBlockList());
        }
        // Columns are the smaller of the item count and 3, e.g. 2 buttons give 2 columns and 7
        // buttons give 3 columns paged across.
        int spanCount = headBtnList.size() < 3 ? headBtnList.size() : 3;
        // A new layout manager replaces the one from initHeadButtons; updateLayoutManager must
        // follow setLayoutManager so the paging helper tracks the new one, and the list is then
        // scrolled back to the first page.
        pageLayoutManager = new HorizontalPageLayoutManager(1, spanCount);
        mRclMineHead.setLayoutManager(pageLayoutManager);
        headBtnAdapter.notifyDataSetChanged();
        pagingHelper.updateLayoutManager();
        pagingHelper.scrollToPosition(0);
        // Hides the header row entirely when the message carries no buttons.
        UtilTools.setViewGone(mRclMineHead, headBtnList.isEmpty());
        setBadgeCount(message.getNotPay(), tv_goodcarnum);
        setBadgeCount(message.getNotShip(), tv_goodcarnum_unfinish);
        setBadgeCount(message.getSending(), tv_goodcarnum_get);
        setBadgeCount(message.getWaitEvaluationCount(), tv_goodcarnum_appraise);
        MineWaitEvaluationBean waitEvaluationOrderInfo = message.getWaitEvaluationOrderInfo();
        // With no pending-review info the whole card is hidden; otherwise the image, title,
        // blessing text and optional button are filled in.
        if (waitEvaluationOrderInfo == null) {
            ll_appraise.setVisibility(View.GONE);
        } else {
            ll_appraise.setVisibility(View.VISIBLE);
            Glide.with(this).load(waitEvaluationOrderInfo.getGoodsPhotoUrl()).into(iv_goods);
            tv_title.setText(waitEvaluationOrderInfo.getOrderWaitEvaluationText());
            tv_des.setText(waitEvaluationOrderInfo.getBlessingText());
            MineWaitEvaluationBean.ButtonInfoBean buttonInfo = waitEvaluationOrderInfo.getButtonInfo();
            if (buttonInfo != null) {
                tv_order_appraise.setVisibility(View.VISIBLE);
                tv_order_appraise.setText(buttonInfo.getBtnName());
                appraiseRoute = buttonInfo.getAppRoute();
            } else {
                tv_order_appraise.setVisibility(View.GONE);
                appraiseRoute = null;
            }
        }
    }

    @Override
    public void showRefresh() {
    }

    /**
     * Shows the plugins and caches them in YCAppContext, where initViews reads them on the next
     * view creation.
     */
    @Override
    public void showPlugins(List<CaiPluginBean.Plugin> plugins) {
        updateTools(plugins);
        YCAppContext.getInstance().savePlugins(plugins);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 23 is the request code passed by openOrderList. Returning from the order list reloads
        // only the message, which carries the order counts.
        if (requestCode == IntentConstant.REQUEST_CODE_23) {
            mPresenter.loadMessage();
        }
    }

    @Override
    protected String getPageTitle() {
        return null;
    }

    /**
     * Resume-time reloads are decided instead in onResume from needRefresh and the refresh
     * timestamp.
     */
    @Override
    protected boolean shouldReloadOnResume() {
        return false;
    }

    @Override
    protected void onPaused() {

    }

    /**
     * Releases the banner once the base teardown has run.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mineBannerAdv.releaseBanner();
    }

    /**
     * Reloads when an event set needRefresh or RefreshUtils reports the "mine_fragment" key as
     * due; the flag is cleared only after refreshData has been called.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (needRefresh || RefreshUtils.isNeedRefresh("mine_fragment")) {
            refreshData(false);
            needRefresh = false;
        }
    }

    /**
     * The four listed events only mark the page stale, deferring the reload to the next onResume;
     * all other events are ignored.
     */
    @Subscribe
    public void onSubscribe(EventBean eventBean) {
        switch (eventBean.getEvent()) {
            case EventConstant.EVENT_80134:
            case EventConstant.EVENT_80160:
            case EventConstant.EVENT_80163:
            case EventConstant.EVENT_80164:
                needRefresh = true;
                break;
        }
    }
}
