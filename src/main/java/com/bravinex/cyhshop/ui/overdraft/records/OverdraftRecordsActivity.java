/*
 * Shows one month of repayment records in a list and lets the user pick another year and month or
 * open a record's detail page. initView injects the presenter, and initListeners binds the title,
 * adapter, loading layout and date picker. initData asks the presenter for the current month, so
 * it needs both the injected presenter and the selectedDate set during initListeners. The
 * presenter answers with showDebtDetails, with onStatusChanged for an empty result, or with an
 * error method, and the activity switches the wrapped RecyclerView between content and empty
 * states.
 */
package com.bravinex.cyhshop.ui.overdraft.records;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravinex.baselib.base.YCBaseActivity;
import com.bravinex.baselib.utils.CalendarUtils;
import com.bravinex.baselib.utils.UIUtils;
import com.bravinex.baselib.views.pagestatus.BaseLoadingLayout;
import com.bravinex.baselib.views.pagestatus.DefaultLoadingLayout;
import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.YCAppContext;
import com.bravinex.cyhshop.common.config.ConfigHelper;
import com.bravinex.cyhshop.common.h5.OtherH5Activity;
import com.bravinex.cyhshop.constant.NoDataConstant;
import com.bravinex.cyhshop.ui.overdraft.adapter.OverdraftListAdapter;
import com.bravinex.cyhshop.ui.overdraft.bean.OverdraftBean;
import com.bravinex.cyhshop.ui.overdraft.records.di.DaggerOverdraftRecordsComponent;
import com.bravinex.cyhshop.ui.overdraft.records.di.OverdraftRecordsModule;
import com.bravinex.cyhshop.utils.SystemParamUtil;
import com.bravinex.cyhshop.view.BoldTextView;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;
import com.bravinex.mobile.caicommonkit.core.compat.CaiToast;
import com.bravinex.mobile.caicommonkit.core.util.CaiActivityUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 标注页面已弃用
 */
@Deprecated
public class OverdraftRecordsActivity extends YCBaseActivity<OverdraftRecordsContract.IVIew, OverdraftRecordsPresentImpl> implements OverdraftRecordsContract.IVIew {
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_center)
    BoldTextView tvCenter;
    @BindView(R.id.tv_overdraft_time)
    TextView tvOverdraftTime;
    @BindView(R.id.rcl_overdraft)
    RecyclerView rclOverdraft;
    /**
     * Set to the current moment in initDate. It seeds the first request and the picker's upper
     * bound and default; later picks go straight to the label and the presenter.
     */
    private Date selectedDate;
    private DefaultLoadingLayout loadingLayout;
    /**
     * Backing list shared with the adapter. It is final, so the adapter keeps the same instance,
     * and showDebtDetails refills it in place.
     */
    private final List<OverdraftBean.DebtDetailsBean> debtDetails = new ArrayList<>();
    private OverdraftListAdapter listAdapter;
    /**
     * Built once in initTimePicker; onClick, onPickerClose and onPickerSubmit all assume it
     * already exists.
     */
    private TimePickerView pickerView;

    /**
     * selectedDate must be set before initTimePicker, which copies it into the picker's end bound
     * and default selection. The label uses the Chinese year-month format, while requests use
     * formatYearMonth.
     */
    private void initDate() {
        selectedDate = new Date();
        tvOverdraftTime.setText(CalendarUtils.formatYearMonthChinese(selectedDate));
        initTimePicker();
    }

    private void initLoadingLayout() {
        // Wraps the RecyclerView so the layout can swap it for empty or error views.
        loadingLayout = BaseLoadingLayout.wrap(this, rclOverdraft);
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        };
        loadingLayout.setErrorClickListener(onClickListener);
        loadingLayout.setEmptyClickListener(onClickListener);
    }

    private void initAdapter() {
        // TYPE_PRICE selects the adapter's display mode for these rows. The adapter receives
        // debtDetails itself, which is why later updates change that list instead of replacing it.
        listAdapter = new OverdraftListAdapter(debtDetails, OverdraftListAdapter.OverdraftStatus.TYPE_PRICE);
        rclOverdraft.setAdapter(listAdapter);
        // The position indexes debtDetails directly, so adapter rows must stay in list order.
        listAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            onItemClick(baseQuickAdapter, view, position);
        });
    }

    /**
     * 初始化时间选择器对话框
     */
    private void initTimePicker() {
        // 设置可选时间范围为 2021 年 1 月 1 日到当前时间
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so the month argument 0 is the first month. The start
        // bound is fixed, while the end bound follows selectedDate.
        startDate.set(2021, 0, 1); // 2021年1月1日

        Calendar endDate = Calendar.getInstance();
        // Because selectedDate is the current moment, the newest selectable month is the current
        // one and no later month can be picked.
        endDate.setTime(selectedDate);

        // onTimeSelected fires through returnData from the custom submit button. The six-entry
        // label and type arrays follow year, month, day, hour, minute, second order, so only the
        // year and month wheels appear and only the month gets a suffix.
        pickerView = new TimePickerBuilder(this, this::onTimeSelected)
                .setLayoutRes(R.layout.chs_pickerview_time, this::setupPickerLayout) // 传入您的布局文件
                .setLabel("", "月", "", "", "", "")
                .setItemVisibleCount(7)
                .setType(new boolean[]{true, true, false, false, false, false})// 显示年、月，不显示日、时、分、秒
                .setOutSideCancelable(true)
                .setRangDate(startDate, endDate) // 设置可选时间范围
                .setLineSpacingMultiplier(2f)
                .setDate(endDate) // 设置默认选中时间
                .setOutSideColor(UIUtils.getColor(R.color.color_A6000000))
                .build();
    }

    private void initTitle() {

        tvCenter.setText(R.string.overdraft_records_title);
        setStatusBarColorRes(R.color.color_f5);
    }

    /**
     * Opens the detail page for the tapped row and passes the login token and that row's orderId
     * along with it.
     */
    private void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // 跳转至详情
        String url = ConfigHelper.getOverdraftDetailUrl();
        // A URL that SystemParamUtil reports as a native container gets the two values appended as
        // parameters and is routed by ARouter. Any other URL opens in OtherH5Activity with url,
        // methodParams as a JSON string, and the type code 9 as extras.
        if (SystemParamUtil.isNativeContainer(url)) {
            Map<String, Object> params = new HashMap<>();
            params.put("token", YCAppContext.getInstance().getLoginToken());
            params.put("orderId", debtDetails.get(position).getOrderId());

            String finalUrl = SystemParamUtil.appendParams(url, params);

            ARouter.getInstance()
                    .build(finalUrl)

                    .navigation();


        } else {
            JSONObject methodParams = new JSONObject();
            methodParams.put("token", YCAppContext.getInstance().getLoginToken());
            methodParams.put("orderId", debtDetails.get(position).getOrderId());
            Intent intent = new Intent(this, OtherH5Activity.class);
            intent.putExtra("url", url);
            intent.putExtra("methodParams", methodParams.toJSONString());
            intent.putExtra("type", 9);
            startActivity(intent);

        }

    }

    // ========== PickerView 回调方法 ==========
    /**
     * 时间选择回调
     */
    private void onTimeSelected(Date date, View v) {
        // The picked date is not stored in selectedDate. The request goes out at once, and the
        // list changes only when the presenter answers.
        String yearMonth = CalendarUtils.formatYearMonthChinese(date);
        tvOverdraftTime.setText(yearMonth);
        // 刷新数据
        presenter.requestRecords(CalendarUtils.formatYearMonth(date));
    }

    /**
     * 关闭按钮点击
     */
    private void onPickerClose(View v) {
        pickerView.dismiss();
    }

    /**
     * 提交按钮点击
     */
    private void onPickerSubmit(View v) {
        // returnData passes the wheels' current date to onTimeSelected before the dialog closes.
        // Dismissing alone, as onPickerClose does, keeps the previous month.
        pickerView.returnData();
        pickerView.dismiss();
    }

    /**
     * 设置自定义布局
     */
    private void setupPickerLayout(View view) {
        // 关闭按钮
        view.findViewById(R.id.iv_close).setOnClickListener(this::onPickerClose);
        // 提交按钮
        view.findViewById(R.id.tv_submit).setOnClickListener(this::onPickerSubmit);
        // 顶部布局消费点击事件
        view.findViewById(R.id.rv_topbar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // 标题
        TextView tvTitle = (TextView) view.findViewById(R.id.tvTitle);
        tvTitle.setText(R.string.selected_date_ym);
        // 设置标题颜色
        tvTitle.setTextColor(UIUtils.getColor(R.color.color_34373A));
        // 设置字号为 16sp
        tvTitle.setTextSize(16f);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_overdraft_records;
    }

    @Override
    protected int getTitleBarId() {
        return 0;
    }

    @Override
    protected void initData() {
        // Needs selectedDate from initDate and the injected presenter, so it relies on
        // initListeners and initView having run first.
        presenter.requestRecords(CalendarUtils.formatYearMonth(selectedDate));

    }

    @Override
    protected void initListeners() {

        // The adapter and loading layout must exist before the first request answers, since
        // showDebtDetails and onStatusChanged use both without null checks.
        initTitle();
        initAdapter();
        initLoadingLayout();
        initDate();
    }

    @Override
    protected void initView() {
        // Injects the presenter that initData and onTimeSelected call.
        DaggerOverdraftRecordsComponent.builder()
                .appComponent(YCAppContext.getInstance().getAppComponent())
                .module(new OverdraftRecordsModule())
                .build()
                .inject(this);
    }

    @OnClick({R.id.ll_back, R.id.tv_overdraft_time})
    public void onClick(View v) {

        // Both ids are wired by the view binding; the picker shown here is the one built in
        // initDate.
        switch (v.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.tv_overdraft_time:
                // 显示时间选择器
                pickerView.show();
                break;
        }

    }

    @Override
    public void onRequestError(CaiException caiException) {
        // Request failures only show a toast, leaving whatever list or state was already on
        // screen.
        CaiToast.showShortMessage(caiException.getMessage());
    }


    @Override
    public void onComplete() {

    }

    @Override
    public void onStatusChanged(int status) {
        // 无数据状态
        if (status == NoDataConstant.NO_DATA_TYPE_69632) {
            loadingLayout.setEmptyImage(getResources().getDrawable(R.mipmap.no_overdraft_record));

            loadingLayout.showEmpty();
            loadingLayout.setEmptyButton(false, "", false);

        }

    }

    @Override
    public void onDataError(CaiException caiException) {
        // A data error shows the same empty state as an empty result, and the message is then
        // toasted.
        presenter.getView().onStatusChanged(NoDataConstant.NO_DATA_TYPE_69632);
        CaiToast.showShortMessage(caiException.getMessage());
    }

    @Override
    public void showDebtDetails(List<OverdraftBean.DebtDetailsBean> debtDetails) {
        // Switches back from any empty state first. The list is refilled in place because the
        // adapter holds this same instance, and a full refresh redraws every row.
        loadingLayout.showContent();

        this.debtDetails.clear();
        this.debtDetails.addAll(debtDetails);
        listAdapter.notifyDataSetChanged();
    }

    /**
     * Returns the launch intent after CaiActivityUtils adjusts its flags for the given context;
     * start launches that same intent directly.
     */
    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, OverdraftRecordsActivity.class);
        CaiActivityUtils.addNewTaskFlagIfNoActivity(intent, context);
        return intent;
    }


    public static void start(Context context) {
        context.startActivity(newIntent(context));
    }
}
