/*
 * A FrameLayout that wraps one content view and switches among loading, five slot pages (error, no
 * network, timeout, login, custom) and the content by toggling visibility. Views are built on
 * every attach, or on reconfigure while attached, from the builder first and the static global
 * config second. Each built view is added above the content and starts GONE. Then applyState
 * replays the stored state. Slot indices are shared by the builder arrays, global creators,
 * slotViews and dispatchClick. Click ids from the builder send clicks through dispatchClick to the
 * listener.
 */
package com.bravinex.mobile.caicommonkit.ui.view.loading;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravinex.mobile.caicommonkit.core.CaiLog;
import com.bravinex.mobile.caicommonkit.core.util.CaiEmptyUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * <说明>
 *  1.提供一个 加载 控制页（以下简称LoadingLayout）
 *  2.LoadingLayout 可以处理页面 正常展示、加载中、数据为空、加载失败、无网络、登录超时、未登录、自定义 几种状态的切换
 *  3.LoadingLayout 默认为 正常展示 状态
 *  4.LoadingLayout 中 不为 正常展示、加载中 状态的 ErrorView、NoNetworkView、TimeoutView、LoginView、CustomerView 为可点击状态，有对外事件通知
 *  5.LoadingLayout 将所有页面状态 的视图 设置为 View、View 的 LayoutId 均为可选
 *  6.可以经由 CaiLoadingLayout#with 获取 CaiLoadingLayoutBuilder 来配置 CaiLoadingLayout，实例化请调用 CaiLoadingLayoutBuilder#build
 *  7.可以通过 CaiLoadingLayoutGlobalConfig 全局配置，配置完成后，若控制页所有状态的视图均已配置，则不需要 CaiLoadingLayoutBuilder 也可实例化 CaiLoadingLayout
 *</说明>
 */
public class CaiLoadingLayout extends FrameLayout implements ICaiLoadingCtrl {
    private static final String TAG = "CaiLoadingLayout";

    /**
     * Values run 0 to 7. applyState switches on them, so any other int leaves every view's
     * visibility unchanged.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface State {
        int STATE_CONTENT = 0x00;
        int STATE_LOADING = 0x01;
        int STATE_EMPTY = 0x02;
        int STATE_ERROR = 0x03;
        int STATE_NO_NETWORK = 0x04;
        int STATE_TIMEOUT = 0x05;
        int STATE_LOGIN = 0x06;
        int STATE_CUSTOM = 0x07;
    }

    /**
     * 用于接收界面事件
     */
    public interface OnCaiLoadingClickListener {

        /**
         * 错误页 点击事件
         *
         * @param target
         * @param id View Id
         */
        default void onErrorClick(@NonNull CaiLoadingLayout target, int id) {
        }

        /**
         * 无网络页 点击事件
         *
         * @param target
         * @param id View Id
         */
        default void onNoNetworkClick(@NonNull CaiLoadingLayout target, int id) {
        }

        /**
         * 超时页 点击事件
         *
         * @param target
         * @param id View Id
         */
        default void onTimeoutClick(@NonNull CaiLoadingLayout target, int id) {
        }

        /**
         * 登录页 点击事件
         *
         * @param target
         * @param id View Id
         */
        default void onLoginClick(@NonNull CaiLoadingLayout target, int id) {
        }

        /**
         * 用户自定义View 点击事件
         *
         * @param target
         * @param id View Id
         */
        default void onCustomClick(@NonNull CaiLoadingLayout target, int id) {
        }
    }

    /**
     * Slot indices into slotViews, builder.slotViews, slotLayoutIds, slotClickIds and
     * globalConfig.slotCreators. They must match the builder setters (setErrorIds writes 0 …
     * setCustomIds writes 4) and the cases in dispatchClick.
     */
    private static final int SLOT_ERROR = 0x00;
    private static final int SLOT_NO_NETWORK = 0x01;
    private static final int SLOT_TIMEOUT = 0x02;
    private static final int SLOT_LOGIN = 0x03;
    private static final int SLOT_CUSTOM = 0x04;
    /**
     * Static, so one config serves every instance. It is read when views are built, so a change
     * affects only later attaches or reconfigures.
     */
    private static CaiLoadingLayoutGlobalConfig globalConfig;

    /**
     * Null for the Context constructors; then only global creators supply views.
     */
    private CaiLoadingLayoutBuilder builder;

    /**
     * Starts at 0, STATE_CONTENT, by Java default. It survives re-attach unless the builder gives
     * a defaultState.
     */
    @State
    private int state;
    private View loadingView;
    /**
     * Null entries mean neither the builder nor the global config supplied that slot.
     */
    private final View[] slotViews = new View[5];
    private View contentView;
    private OnCaiLoadingClickListener clickListener;

    /**
     * 构造方法经由 {@link com.bravinex.mobile.caicommonkit.ui.view.loading.CaiLoadingLayoutBuilder#build() CaiLoadingLayoutBuilder#build} 调用.
     *
     * @param builder {@link com.bravinex.mobile.caicommonkit.ui.view.loading.CaiLoadingLayoutBuilder CaiLoadingLayoutBuilder} 配置类
     */
    CaiLoadingLayout(CaiLoadingLayoutBuilder builder) {
        // A builder from the no-argument constructor has a null targetView, so this throws
        // NullPointerException.
        this(builder.targetView.getContext(), null, 0, 0);

        this.builder = builder;

        // If the target has no parent, or its parent is already a CaiLoadingLayout, nothing is
        // moved and the caller must place this layout.
        wrapTargetView(this, builder.targetView);// 让控制层管理 被控制页面
    }

    public CaiLoadingLayout(Context context) {
        this(context, null, 0, 0);
    }

    public CaiLoadingLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0, 0);
    }

    public CaiLoadingLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public CaiLoadingLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onAttachedToWindow() {
        // Every attach rebuilds the views. Old ones are removed first so a re-attach does not
        // stack duplicates.
        super.onAttachedToWindow();

        // 清理上次 attach 时添加的 视图
        removeSlotViews();

        // 初始化 被控制页面
        contentView = getChildAt(0);
        if (contentView == null) {
           CaiLog.debug(TAG, "ContentView Miss !");
        }
        initViews(builder);
        // Order matters: views must exist before being added, and added after the content so
        // FrameLayout draws them on top. applyState runs last to set visibility.
        addSlotViews();
        applyState();
    }

    /**
     * 重新配置所有 视图、状态
     *
     * note：调用此方法，会有一次页面重置
     *
     * @param builder 配置类
     */
    public void reconfigure(CaiLoadingLayoutBuilder builder) {
        this.builder = builder;
        // While detached only the builder is stored; the next onAttachedToWindow applies it.
        if (isAttachedToWindow()) {
            // 清理所有的 自定义 视图
            removeSlotViews();

            // 重新 初始化 视图
            initViews(builder);
            addSlotViews();
            applyState();
        }
    }

    /**
     * 为 LoadingLayout 配置的 各类式图添加 Click 事件，并使用 LoadingClickListener 通知外部
     *
     * @param l
     */
    public void setOnCaiLoadingClickListener(OnCaiLoadingClickListener listener) {
        // Read at click time by dispatchClick, so it can be set before or after the views are
        // built. Null makes clicks do nothing.
        clickListener = listener;
    }

    /** Takes out the loading view and the slot views that addSlotViews put in. */
    private void removeSlotViews() {
        if (loadingView != null) {
            // removeViewInLayout skips requestLayout; applyState requests layout afterwards.
            removeViewInLayout(loadingView);
        }

        for (View slotView : slotViews) {
            if (slotView != null) {
                removeViewInLayout(slotView);
            }
        }
    }

    private void addSlotViews() {
        if (loadingView != null) {
            // The index argument is MATCH_PARENT, which is -1, and addViewInLayout treats a
            // negative index as append at the end.
            addViewInLayout(loadingView, ViewGroup.LayoutParams.MATCH_PARENT,
                    new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }

        for (View slotView : slotViews) {
            if (slotView != null) {
                addViewInLayout(slotView, ViewGroup.LayoutParams.MATCH_PARENT,
                        new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }
        }
    }

    private void initViews(CaiLoadingLayoutBuilder builder) {
        // Example: after showLoading then a re-attach with defaultState -1, state stays
        // STATE_LOADING and loading is shown again.
        state = (builder == null
                || builder.defaultState == -1)
                ? state
                : builder.defaultState;

        loadingView = createLoadingView(this, builder);

        int slotLength = slotViews.length;
        for (int i = 0; i < slotLength; i++) {
            slotViews[i] = createSlotView(this, builder, i);
        }
    }

    /**
     * Precedence per slot is builder view, then builder layout id, then global creator, else null.
     * Click ids are wired only for builder-supplied views.
     */
    private static View createSlotView(CaiLoadingLayout layout, CaiLoadingLayoutBuilder builder, int ordinal) {
        View slotView = null;
        if (builder != null) {
            if (builder.slotViews[ordinal] != null) {
                slotView = builder.slotViews[ordinal];
                slotView.setVisibility(GONE);
            } else if (builder.slotLayoutIds[ordinal] != -1) {
                // Passing the layout as root with attachToRoot false gives the inflated view
                // FrameLayout params without adding it.
                slotView = LayoutInflater.from(layout.getContext()).inflate(builder.slotLayoutIds[ordinal], layout, false);
                slotView.setVisibility(GONE);
            }

            if (slotView != null) {
                final int[] ids = builder.slotClickIds[ordinal];
                // With no ids, the view is returned with no click listeners.
                if (CaiEmptyUtils.isEmpty(ids)) {
                    return slotView;
                }

                int idsCount = ids.length;
                for (int i = 0; i < idsCount; i++) {
                    int id = ids[i];
                    final View clickView = slotView.findViewById(id);
                    // Ids missing from this view are skipped without error.
                    if (clickView != null) {
                        clickView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The captured ordinal picks the callback. For example, slot 2
                                // with id x calls onTimeoutClick(this, x).
                                layout.dispatchClick(ordinal, id);
                            }
                        });
                    }
                }
                return slotView;
            }
        }
        // Reached only when there is no builder or it set neither a view nor a layout id for this
        // slot.
        if (globalConfig != null &&
                globalConfig.slotCreators != null &&
                globalConfig.slotCreators[ordinal] != null) {
            slotView = globalConfig.slotCreators[ordinal].createView(layout.getContext(), layout);
            // The creator must return a non-null view, or this call throws.
            slotView.setVisibility(GONE);
            return slotView;
        }

        return slotView;
    }

    /**
     * Same precedence as createSlotView, but no click ids are wired for loading.
     */
    private static View createLoadingView(CaiLoadingLayout layout, CaiLoadingLayoutBuilder builder) {
        View loadingView = null;
        if (builder != null) {
            if (builder.loadingView != null) {
                builder.loadingView.setVisibility(GONE);
                return builder.loadingView;
            } else if (builder.loadingLayoutId != -1) {
                // 优先使用 Builder 创建的 view
                loadingView = LayoutInflater.from(layout.getContext()).inflate(builder.loadingLayoutId, layout, false);
                loadingView.setVisibility(GONE);
                return loadingView;
            }
        }

        if (globalConfig != null &&
                globalConfig.loadingCreator != null) {

            loadingView = globalConfig.loadingCreator.createView(layout.getContext(), layout);
            loadingView.setVisibility(GONE);
            return loadingView;
        }

        return loadingView;
    }

    /**
     * 将 targetView 从其父布局中移出并放入 LoadingLayout，LoadingLayout 占据 targetView 原来的位置
     *
     * targetView 已被 LoadingLayout 包裹时不做处理
     *
     * @param layout     包裹用的 LoadingLayout
     * @param targetView 被 LoadingLayout 管理的 View(原来显示的View)
     */
    private static void wrapTargetView(CaiLoadingLayout layout, View targetView) {
        if (targetView == null || targetView.getParent() == null) return;
        // Skipped so a re-wrap does not nest layouts.
        if (targetView.getParent() instanceof CaiLoadingLayout) {
            return;
        }

        // The parent is scanned for the target's index so the wrapper takes the same place. The
        // wrapper receives the target's old LayoutParams while the target fills the wrapper. For
        // example, a target at index 2 of a LinearLayout ends with the wrapper at index 2 holding
        // its weight params.
        ViewGroup parent = (ViewGroup) targetView.getParent();
        int count = parent.getChildCount();
        for (int i = 0; i < count; i++) {
            if (parent.getChildAt(i) == targetView) {
                ViewGroup.LayoutParams lp = targetView.getLayoutParams();
                parent.removeViewInLayout(targetView);
                layout.addViewInLayout(targetView, ViewGroup.LayoutParams.MATCH_PARENT,
                        new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                // addView, unlike addViewInLayout, requests a layout of the parent.
                parent.addView(layout, i, lp);
                break;
            }
        }
    }

    /**
     * An ordinal of -1 hides every slot; otherwise only that index becomes visible.
     */
    private void showSlot(int ordinal) {
        int slotCount = slotViews.length;
        for (int i = 0; i < slotCount; i++) {
            if (slotViews[i] != null) {
                slotViews[i].setVisibility(i == ordinal ? VISIBLE : GONE);
            }
        }
    }

    private void applyState() {
        switch (state) {
            case State.STATE_CONTENT:
                showContent();
                break;

            case State.STATE_LOADING:
                showLoading();
                break;

            case State.STATE_EMPTY:
                showEmpty();
                break;

            case State.STATE_ERROR:
                showError();

                break;

            case State.STATE_NO_NETWORK:
                showNoNetwork();
                break;

            case State.STATE_TIMEOUT:
                showTimeout();
                break;

            case State.STATE_LOGIN:
                showLogin();
                break;

            case State.STATE_CUSTOM:
                showCustom();
                break;
        }

        // Needed because the in-layout add and remove calls do not request layout themselves.
        requestLayout();
        invalidate();
    }

    /**
     * 获取 用于配置 LoadingLayout 的 CaiLoadingLayoutBuilder
     *
     * @param targetView 原始（主要是被LoadingLayout管理的）View
     *
     * @return CaiLoadingLayoutBuilder
     */
    public static CaiLoadingLayoutBuilder with(@NonNull View targetView) {
        return new CaiLoadingLayoutBuilder(targetView);
    }

    /**
     *
     * <p>全局配置 CaiLoadingLayout.
     * <p>在全局配置的情况下，如果 在调用 {@link #with(View)}获取{@link CaiLoadingLayoutBuilder} 时为其配置的视图不全，也可以进行默认布局添加。
     * <p>如果 在调用 {@link #with(View)}获取{@link CaiLoadingLayoutBuilder} 时未配置任何视图，在此处进行了全局配置，那么生成时使用全局默认，而不再需要每一次都创建。
     *
     * @param config 配置类
     */
    public static void setsGlobalConfig(CaiLoadingLayoutGlobalConfig config) {
        globalConfig = config;
    }

    @Override
    public void showError() {
        // Before the first attach, the views are still null and only state changes;
        // onAttachedToWindow then shows it through applyState.
        state = State.STATE_ERROR;
        showSlot(SLOT_ERROR);
        if (loadingView != null) {
            loadingView.setVisibility(GONE);
        }
        if (contentView != null) {
            contentView.setVisibility(GONE);
        }
    }

    @Override
    public void showContent() {
        // The only state besides STATE_EMPTY that shows the content. Loading and all slots are
        // hidden.
        state = State.STATE_CONTENT;
        if (loadingView != null) {
            loadingView.setVisibility(GONE);
        }
        if (contentView != null) {
            contentView.setVisibility(VISIBLE);
        }
        showSlot(-1);
    }

    @Override
    public void showCustom() {
        // Same pattern as showError with the custom slot.
        state = State.STATE_CUSTOM;
        showSlot(SLOT_CUSTOM);
        if (loadingView != null) {
            loadingView.setVisibility(GONE);
        }
        if (contentView != null) {
            contentView.setVisibility(GONE);
        }
    }

    @Override
    public void showTimeout() {
        state = State.STATE_TIMEOUT;
        showSlot(SLOT_TIMEOUT);
        if (loadingView != null) {
            loadingView.setVisibility(GONE);
        }
        if (contentView != null) {
            contentView.setVisibility(GONE);
        }
    }

    @Override
    public void showLogin() {
        state = State.STATE_LOGIN;
        showSlot(SLOT_LOGIN);
        if (loadingView != null) {
            loadingView.setVisibility(GONE);
        }
        if (contentView != null) {
            contentView.setVisibility(GONE);
        }
    }

    @Override
    public void showLoading() {
        // The only state that shows the loading view. Content and all slots are hidden.
        state = State.STATE_LOADING;
        if (loadingView != null) {
            loadingView.setVisibility(VISIBLE);
        }
        if (contentView != null) {
            contentView.setVisibility(GONE);
        }
        showSlot(-1);
    }

    @Override
    public void showNoNetwork() {
        state = State.STATE_NO_NETWORK;
        showSlot(SLOT_NO_NETWORK);
        if (loadingView != null) {
            loadingView.setVisibility(GONE);
        }
        if (contentView != null) {
            contentView.setVisibility(GONE);
        }
    }

    @Override
    public void showEmpty() {
        // There is no empty slot, so the views look as in showContent and only the stored state
        // differs.
        state = State.STATE_EMPTY;
        if (loadingView != null) {
            loadingView.setVisibility(GONE);
        }
        if (contentView != null) {
            contentView.setVisibility(VISIBLE);
        }
        showSlot(-1);
    }

    /**
     * 外部消息关于事件的 分发
     */
    public void dispatchClick(int ordinal, int id) {
        // With no listener, clicks are dropped before the switch.
        if (clickListener == null)
            return;

        // An ordinal outside 0 to 4 matches no case and is ignored.
        switch (ordinal) {
            case SLOT_ERROR:
                clickListener.onErrorClick(this, id);
                break;

            case SLOT_NO_NETWORK:
                clickListener.onNoNetworkClick(this, id);
                break;

            case SLOT_TIMEOUT:
                clickListener.onTimeoutClick(this, id);
                break;

            case SLOT_LOGIN:
                clickListener.onLoginClick(this, id);
                break;

            case SLOT_CUSTOM:
                clickListener.onCustomClick(this, id);
                break;
        }
    }


}
