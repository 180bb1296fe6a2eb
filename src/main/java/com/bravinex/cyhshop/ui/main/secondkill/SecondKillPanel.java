/*
 * Home flash-sale panel: a rounded white card holding a horizontal goods list, a session label and
 * a countdown. setData hides the panel when the end time or the goods list is empty; otherwise it
 * shows it, restarts the countdown and refills the list shared with the adapter. Visibility
 * changes drive item exposure logging. The more buttons open the flash-sale page, or the login
 * screen when no token is present. Add-to-cart taps and countdown end are passed to an
 * OnSecondKillPanelListener set by the host.
 */
package com.bravinex.cyhshop.ui.main.secondkill;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Outline;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.bravinex.baselib.utils.CalendarUtils;
import com.bravinex.baselib.utils.CountDownTimerUtils;
import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.YCAppContext;
import com.bravinex.cyhshop.common.config.ConfigHelper;
import com.bravinex.cyhshop.common.h5.OtherH5Activity;
import com.bravinex.cyhshop.databinding.ViewSecondKillPanelBinding;
import com.bravinex.cyhshop.ui.goods.detail.GoodsDetailActivity;
import com.bravinex.cyhshop.ui.login.index.LoginActivity;
import com.bravinex.cyhshop.ui.main.bean.HomeSecKillBean;
import com.bravinex.cyhshop.utils.SystemParamUtil;
import com.bravinex.cyhshop.utils.UserUtils;
import com.bravinex.cyhshop.utils.log.ChsLogClickUtil;
import com.bravinex.cyhshop.utils.log.EventIdConstant;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.h5.ICaiH5Component;
import com.bravinex.mobile.caicommonkit.core.Cai;
import com.bravinex.mobile.caicommonkit.core.compat.CaiToast;
import com.bravinex.mobile.caicommonkit.core.util.CaiActivityUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiDensityUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiEmptyUtils;
import com.bravinex.mobile.caicommonkit.log.exposure.CaiRecyclerViewExposureHelper;
import com.bravinex.mobile.caicommonkit.log.exposure.IExposureStateChangeListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

/**
 * 首页限时抢购模块
 */
public class SecondKillPanel extends RelativeLayout implements View.OnClickListener {

    /**
     * Owned list handed to the adapter by reference, so setData mutates it in place and then
     * notifies.
     */
    private final List<HomeSecKillBean.CurrentSecondKillGoodsVoList> data = new ArrayList<>();
    private final ViewSecondKillPanelBinding binding;
    /**
     * Stays null when no Activity can be found from the context, and every adapter use checks for
     * that.
     */
    private SecondKillAdapter adapter;
    private OnSecondKillPanelListener listener;
    /**
     * At most one timer runs; a new countdown cancels the old one.
     */
    private CountDownTimerUtils countDownTimer;
    /**
     * Logs item exposures for the list; it is created in initViews, so it is null for the first
     * setVisibility call in the constructor.
     */
    CaiRecyclerViewExposureHelper<HomeSecKillBean.CurrentSecondKillGoodsVoList> exposureHelper;

    public SecondKillPanel(@NonNull Context context) {
        this(context, null);
    }

    public SecondKillPanel(@NonNull Context context, @androidx.annotation.Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SecondKillPanel(@NonNull Context context, @androidx.annotation.Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The adapter needs the Activity as a LifecycleOwner, so the Activity is cast to it.
        Activity activity = CaiActivityUtils.getActivityForContext(context);
        if (activity != null) {
            adapter = new SecondKillAdapter((LifecycleOwner) activity, data);
        }
        // Hidden until setData receives valid data; exposureHelper is still null here, so no
        // exposure starts.
        setVisibility(GONE);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Rounds all four corners with an 8dp radius; setClipToOutline makes child views
                // follow the shape.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), CaiDensityUtils.dp2px(8f));
            }
        });
        setClipToOutline(true);
        setBackgroundColor(Color.WHITE);
        // Inflates the layout with this panel as its parent, giving binding.rv and the time views
        // used later.
        binding = ViewSecondKillPanelBinding.inflate(LayoutInflater.from(context), this);
        binding.tvMore.setOnClickListener(this);
        binding.ivMore.setOnClickListener(this);
        // Must run after inflation because it wires binding.rv.
        initViews();
    }

    private void initViews() {
        if (adapter != null) {
            adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // Reads from the shared data list, so the position must match the list the
                    // adapter shows.
                    HomeSecKillBean.CurrentSecondKillGoodsVoList item = data.get(position);
                    GoodsDetailActivity.navigateTo(null, "", item.getNewSkuId(), "", "",
                            "homeFlashSale", item.getContainerId(),position + "", "", "", "", "", item.getSpm());
                }
            });
            adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                    // Skips negative positions, as a tap during a list change can report one.
                    if (position < 0) {
                        return;
                    }
                    // Non-saleable goods show a toast and never reach the listener.
                    if (!data.get(position).isSaleable()) {
                        CaiToast.showShortMessage("该物品已停售");
                        return;
                    }
                    // The goods image is passed to the listener with the tapped view as the
                    // starting points of the add-to-cart animation.
                    ImageView goodsImage = (ImageView) adapter.getViewByPosition(position, R.id.iv_goods);
                    if (listener != null && goodsImage != null) {
                        listener.onAddToCart(goodsImage, view, data.get(position), position);
                    }
                }
            });
        }
        binding.rv.setHasFixedSize(true);
        // Horizontal list that refuses vertical scrolling.
        binding.rv.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // May set a null adapter when no Activity was found, leaving the list empty.
        binding.rv.setAdapter(adapter);
        Activity activity = CaiActivityUtils.getActivityForContext(getContext());
        if (activity != null) {
            // With an Activity the helper is also given it as a LifecycleOwner; both branches log
            // the same exposure event with the container id, position and SKU.
            exposureHelper = new CaiRecyclerViewExposureHelper<>(binding.rv, 80, new IExposureStateChangeListener<HomeSecKillBean.CurrentSecondKillGoodsVoList>() {
                @Override
                public void onExposureStateChanged(HomeSecKillBean.CurrentSecondKillGoodsVoList currentSecondKillGoodsVoList, int position, @Nullable Object tag) {
                    ChsLogClickUtil.logItemExposure("homeFlashSale",currentSecondKillGoodsVoList.getContainerId(),position,"","","",currentSecondKillGoodsVoList.getNewSkuId());
                }
            }, (LifecycleOwner) activity);
        } else {
            exposureHelper = new CaiRecyclerViewExposureHelper<>(binding.rv, 80, (secondKillBean, position, tag) -> {
                ChsLogClickUtil.logItemExposure("homeFlashSale",secondKillBean.getContainerId(),position,"","","",secondKillBean.getNewSkuId());
            });
        }
    }

    /**
     * totalTime is in milliseconds and the tick interval is 1000 ms; the timer updates
     * binding.ivTime.
     */
    private void startCountDown(long totalTime) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = new CountDownTimerUtils(binding.ivTime, totalTime, 1000, 1) {
            @Override
            public void onFinish() {
                // Runs the base finish handling before notifying the listener so the host can
                // refresh the panel.
                super.onFinish();
                if (listener != null) {
                    listener.onCountDownFinish();
                }
            }
        };
        countDownTimer.start();
    }

    private void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * Lets the host pause and resume exposure logging; the started check avoids a second start on
     * resume.
     */
    public void updateExposure(boolean resume) {
        if (exposureHelper == null) {
            return;
        }
        if (resume) {
            if (!exposureHelper.isStarted()) {
                exposureHelper.start();
            }
        } else {
            exposureHelper.stop();
        }
    }

    /**
     * Both the more text and the more icon land here.
     */
    @Override
    public void onClick(View v) {
        // Users with no login token go to login instead of the flash-sale page.
        if (TextUtils.isEmpty(YCAppContext.getInstance().getLoginToken())) {
            CaiActivityUtils.startIntent(getContext(), new Intent(getContext(), LoginActivity.class));
            return;
        }
        ChsLogClickUtil.reportEventLevelTwo(EventIdConstant.homeLimitGoodsClickEvent);
        Map<String, Object> params = new HashMap<>();
        String secondKillUrl = ConfigHelper.getSecondKillUrl();
        params.put("token", YCAppContext.getInstance().getLoginToken());
        params.put("storehouseCode", UserUtils.getStorehouseCode());
        // Token and storehouse code are added as query parameters to the configured flash-sale
        // URL.
        String url = SystemParamUtil.appendParams(secondKillUrl, params);
        // URLs flagged for the native container load through the H5 component and are dropped if
        // it is not registered; other URLs open OtherH5Activity with type 5.
        if (SystemParamUtil.isNativeContainer(url)) {
            ICaiH5Component h5Component = Cai.getComponentByClass(ICaiH5Component.class);
            if (h5Component != null) {
                h5Component.loadUrl(url);
            }
        } else {
            Intent intent = new Intent(getContext(), OtherH5Activity.class);
            intent.putExtra("type", 5);
            intent.putExtra("title", "限时抢购");
            intent.putExtra("url", url);
            CaiActivityUtils.startIntent(getContext(), intent);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the countdown so it no longer ticks into a detached view or calls the listener.
        cancelCountDown();
    }

    public void setData(HomeSecKillBean kill) {
        // An empty end time or an empty goods list hides the panel and leaves the old data and
        // timer as they were.
        if (TextUtils.isEmpty(kill.getEndTime()) || CaiEmptyUtils.isEmpty(kill.getCurrentSecondKillGoodsVoList())) {
            setVisibility(GONE);
            return;
        }
        binding.ivHour.setText(kill.getTimeSession());
        setVisibility(VISIBLE);
        // Countdown length is the gap between the current time and the end time.
        startCountDown(CalendarUtils.getTimeDiffMillis(CalendarUtils.getCurrentDateTime(), kill.getEndTime()));
        // Clears and refills the shared list in place, so the adapter's reference stays valid.
        data.clear();
        data.addAll(kill.getCurrentSecondKillGoodsVoList());
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Only one listener is kept; a later call replaces it, and null turns callbacks off.
     */
    public void setOnSecondKillPanelListener(OnSecondKillPanelListener listener) {
        this.listener = listener;
    }

    /**
     * Every visibility change also starts or stops exposure logging, so hiding the panel stops
     * counting item views.
     */
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (exposureHelper == null) {
            return;
        }
        if (visibility == VISIBLE) {
            exposureHelper.start();
        } else {
            exposureHelper.stop();
        }
    }

    /**
     * 限时抢购交互 相关监听器
     */
    public interface OnSecondKillPanelListener {
        /**
         * Receives the tapped goods image, the clicked cart view, the item and its position.
         */
        void onAddToCart(ImageView goodsImage, View animStartView, HomeSecKillBean.CurrentSecondKillGoodsVoList bean, int index);

        void onCountDownFinish();
    }
}
