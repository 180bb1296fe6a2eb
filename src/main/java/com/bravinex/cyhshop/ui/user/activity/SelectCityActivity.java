/*
 * Screen where the user picks a city from an indexed list, from search results or from the current
 * location, and the choice is returned to the caller. initData creates the location client, wires
 * the search box into the presenter, builds both lists and requests one location fix. initViews
 * asks the presenter for cities with an empty query. The presenter fills the main list through
 * showCities and the search list through showFilteredCities, and reads the flat city list through
 * getCityList. Every selection path ends in returnResult, which sets RESULT_SELECT_CITY with name
 * and number extras and finishes.
 */
package com.bravinex.cyhshop.ui.user.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravinex.baselib.utils.LogUtil;
import com.bravinex.baselib.utils.RxView;
import com.bravinex.baselib.utils.UIUtils;
import com.bravinex.baselib.utils.UtilTools;
import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.common.city.SelectCityManager;
import com.bravinex.cyhshop.databinding.AcMapSelectCityBinding;
import com.bravinex.cyhshop.ui.user.adapter.CitySearchAdapter;
import com.bravinex.cyhshop.ui.user.adapter.SelectCityAdapter;
import com.bravinex.cyhshop.ui.user.bean.CityBean;
import com.bravinex.cyhshop.ui.user.bean.CityHeaderBean;
import com.bravinex.cyhshop.ui.user.bean.SelectCityBean;
import com.bravinex.cyhshop.ui.user.mvp.SelectCityContract;
import com.bravinex.cyhshop.ui.user.mvp.SelectCityPresenterIml;
import com.bravinex.cyhshop.view.DividerItemDecoration;
import com.bravinex.cyhshop.view.IndexBar.bean.BaseIndexPinyinBean;
import com.bravinex.cyhshop.view.suspension.SuspensionDecoration;
import com.bravinex.mobile.caicommonkit.core.compat.CaiToast;
import com.bravinex.mobile.caicommonkit.core.util.CaiDensityUtils;
import com.bravinex.mobile.caicommonkit.log_api.CaiLogPage;
import com.bravinex.mobile.caicommonkit.ui.mvp.CaiVActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 选择城市
 */
@CaiLogPage(name = "selectCity")
@Route(path = "/user/selectCity")
public class SelectCityActivity extends CaiVActivity<AcMapSelectCityBinding, SelectCityPresenterIml>
        implements SelectCityContract.View, View.OnClickListener {

    private EditText edtSearchAddress;
    private TextView tvCurrentCity;
    private CitySearchAdapter searchCityAdapter;
    private SelectCityAdapter selectCityAdapter;
    private SuspensionDecoration mDecoration;
    /**
     * The adapter, the suspension decoration and the index bar all share this one list, so
     * showCities rebuilds it in place.
     */
    private List<BaseIndexPinyinBean> mSourceDatas;
    /**
     * The last successful location fix. It is null before a fix arrives and after a failed one.
     */
    private CityBean curCity;
    /**
     * Backing list of the search adapter. showFilteredCities replaces its contents without
     * replacing the object.
     */
    private final List<CityBean> mSearchCityDatas = new ArrayList<>();
    /**
     * Flat list of the cities from the hot groups only. History cities are not included. It is
     * exposed to the presenter through getCityList.
     */
    private final List<CityBean> mAllCitys = new ArrayList<>();

    /**
     * The number is stored as a String, because returnResult converts it with String.valueOf.
     */
    public static final String EXTRA_CITY_NUMBER = "cityNumber";//城市码
    public static final String EXTRA_CITY_NAME = "cityName";//城市名称
    /**
     * 返回的规定码
     */
    public static final int RESULT_SELECT_CITY = 1;


    /*
     * 当前定位的城市
     * */
    private View createLocationHead() {
        // Inflated with no parent, to be added as the list adapter's single header.
        View view = View.inflate(this, R.layout.item_location_head, null);
        view.findViewById(R.id.tv_refresh_location).setOnClickListener(this);
        view.findViewById(R.id.tv_current_city).setOnClickListener(this);
        view.findViewById(R.id.iv_location).setOnClickListener(this);
        // Kept so that startLocation and the location listener can update the header text later.
        tvCurrentCity = view.findViewById(R.id.tv_current_city);
        tvCurrentCity.setText(UIUtils.getString(R.string.is_location_ing));
        return view;
    }

    private void initLocation() {
        //初始化client
        locationClient = new AMapLocationClient(getApplicationContext());
        //设置定位回调监听
        locationClient.setLocationListener(locationListener);

    }

    private void initRecyclerView() {
        initSearchRecyclerView();
        initRecyclerViewAndHeadImages();
    }

    /*
     * 搜索框目录
     * */
    private void initSearchView() {
        LinearLayout frHead = binding.layoutHead.getRoot();
        View cancelSearch = frHead.findViewById(R.id.tv_cancel);
        cancelSearch.setOnClickListener(this);
        edtSearchAddress = frHead.findViewById(R.id.edt_search_address);
        // Each text change waits for 500 ms of quiet on the main thread, then reads the whole edit
        // text and ignores the emitted value. accept then swaps the visible list and lets only
        // non-empty text reach the presenter, so clearing the box shows the full list without
        // starting a search.
        presenter.bindSearchInput(RxView.textChanges(edtSearchAddress).
                debounce(500L, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread()).
                map(o -> readSearchText(o)).
                subscribeOn(AndroidSchedulers.mainThread()).
                filter(t -> accept(t)));
    }


    /*
     * 搜索框目录
     * */
    private void initSearchRecyclerView() {
        // The adapter holds mSearchCityDatas itself, which is why that list is only ever changed
        // in place.
        searchCityAdapter = new CitySearchAdapter(mSearchCityDatas);
        searchCityAdapter.setOnItemClickListener((adapter, view, position) -> onSearchCityItemClick(adapter, view, position));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setPadding(16, 16);
        binding.rclSearchCity.addItemDecoration(dividerItemDecoration);
        binding.rclSearchCity.setLayoutManager(new LinearLayoutManager(this));
        binding.rclSearchCity.setAdapter(searchCityAdapter);
    }

    private void onSearchCityItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position is used directly as an index into mSearchCityDatas, and no header is added to
        // this adapter.
        CityBean cityBean = mSearchCityDatas.get(position);
        // Search picks go straight back to the caller. Unlike list picks, they are not recorded in
        // history.
        returnResult(cityBean);
    }

    /*
     * 所有城市
     * */
    private void initRecyclerViewAndHeadImages() {
        mSourceDatas = new ArrayList<>();
        selectCityAdapter = new SelectCityAdapter(mSourceDatas);

        View createLocationHead = createLocationHead();
        // Exactly one header sits at position 0. setHeaderCount(1) on the decoration and
        // setHeaderViewCount(1) on the index bar match this, so adding a header means changing all
        // three.
        selectCityAdapter.addHeaderView(createLocationHead, 0);
        selectCityAdapter.setOnItemClickListener((adapter, view, position) ->
                onCityItemClick(adapter, view, position));
        selectCityAdapter.setOnSelectClickListener((groupPosition, childPosition) -> onHeaderItemClick(groupPosition, childPosition));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.rclCity.setLayoutManager(layoutManager);
        binding.rclCity.setAdapter(selectCityAdapter);


        //悬浮头部和右侧索引条辅助
        mDecoration = new SuspensionDecoration(this, mSourceDatas)
                .setSuspensionHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, getResources().getDisplayMetrics()))
                .setTitleBackground(UIUtils.getColor(R.color.color_F5F5F5))
                .setTextSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()))
                .setTitleTextColor(UIUtils.getColor(R.color.color_999))
                .setHeaderCount(1)
                .setDividerResource(R.drawable.divider_eeeeee_2pt)
                .setRightPadding(CaiDensityUtils.dp2px(32))
                .setLeftPadding(CaiDensityUtils.dp2px(32));
        binding.rclCity.addItemDecoration(mDecoration);
        binding.indexBar.setHintTextView(binding.tvSidebarHint).
                setNeedRealIndex(true).
                setLayoutManager(layoutManager).
                setHeaderViewCount(1);

    }

    private String readSearchText(Object v) throws Exception {
        // Reads the current box text rather than the emitted event.
        return edtSearchAddress.getText().toString();
    }

    private boolean accept(String text) throws Exception {
        boolean isEmpty = TextUtils.isEmpty(text);
        // With empty text the search results are hidden and the city list shown. Otherwise the
        // reverse happens.
        binding.rclSearchCity.setVisibility(View.VISIBLE);
        UtilTools.setViewGone(binding.rclSearchCity, isEmpty);
        UtilTools.setViewGone(binding.frCity, !isEmpty);
        return !isEmpty;
    }


    @Override
    public void showFilteredCities(List<CityBean> dataList) {
        // The list is refilled in place because the search adapter holds this exact list object.
        mSearchCityDatas.clear();
        mSearchCityDatas.addAll(dataList);
        searchCityAdapter.notifyDataSetChanged();
    }

    @Override
    protected SelectCityPresenterIml createPresenter() {
        return new SelectCityPresenterIml();
    }

    @Override
    protected AcMapSelectCityBinding createBinding() {
        return AcMapSelectCityBinding.inflate(getLayoutInflater());
    }

    private void returnResult(CityBean cityBean) {
        Intent intent = new Intent();

        intent.putExtra(EXTRA_CITY_NAME, cityBean.getCityName());
        // The int city number is sent as a String, so receivers must read it as a String extra.
        intent.putExtra(EXTRA_CITY_NUMBER, String.valueOf(cityBean.getCityNumber()));
        setResult(RESULT_SELECT_CITY, intent);
        finish();
    }

    private void onCityItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes mSourceDatas. History header entries are skipped here, because their
        // cities are chosen through onHeaderItemClick.
        BaseIndexPinyinBean cityHeaderBean = mSourceDatas.get(position);
        if (cityHeaderBean instanceof CityHeaderBean) {
            return;
        }
        CityBean cityBean = (CityBean) cityHeaderBean;
        // List picks are saved to the history through SelectCityManager before returning.
        SelectCityManager.getInstance().addHistoryCity(cityBean.getCityName(), String.valueOf(cityBean.getCityNumber()));
        returnResult(cityBean);
    }

    private void onHeaderItemClick(int groupPosition, int childPosition) {
        // groupPosition picks the header entry in mSourceDatas. Clicks on entries that are not
        // headers do nothing.
        BaseIndexPinyinBean cityHeaderBean = mSourceDatas.get(groupPosition);
        if (cityHeaderBean instanceof CityHeaderBean) {
            // childPosition indexes the history cities inside the header at groupPosition.
            CityBean cityBean = ((CityHeaderBean) cityHeaderBean).getHistoryList().get(childPosition);
            returnResult(cityBean);
        }
    }

    @Override
    protected void initViews() {
        // The search pipeline never forwards empty text, so this is the only empty-query request
        // made here.
        presenter.searchCities("");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Order matters. startLocation needs the client from initLocation and tvCurrentCity, which
        // initRecyclerView creates through the header view.
        initLocation();
        initSearchView();
        initRecyclerView();
        //1.定位
        startLocation();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.tv_refresh_location:
                startLocation();
                break;
            case R.id.tv_current_city:
            case R.id.iv_location:

                // curCity is null until a successful fix, and again after a failure, so a tap then
                // shows a toast instead of returning.
                if (curCity != null) {
                    returnResult(curCity);
                } else {
                    CaiToast.showShortResource(R.string.location_failed);
                }
                break;

            //搜索框取消按钮
            case R.id.tv_cancel:
                // If the city list is already showing, cancel leaves the screen without setting a
                // result. Otherwise it only switches back from search results to the list.
                if (binding.frCity.getVisibility() == View.VISIBLE) {
                    finish();
                } else {
                    //隐藏搜索结果，显示城市列表
                    UtilTools.setViewGone(binding.rclSearchCity, true);
                    UtilTools.setViewGone(binding.frCity, false);

                }
                break;
        }
    }

    @Override
    public List<CityBean> getCityList() {
        return mAllCitys;
    }

    @Override
    public void showCities(List<SelectCityBean> hotSelectCityBeans, List<SelectCityBean> historySelectCityBeans) {
        // Both lists are cleared and rebuilt. Hot groups are flattened in order, and each of their
        // cities is marked as a child row.
        mAllCitys.clear();
        mSourceDatas.clear();
        for (SelectCityBean cityBean : hotSelectCityBeans) {
            for (CityBean city : cityBean.getCities()) {
                city.setItemType(SelectCityAdapter.CityType.TYPE_CHILD);
            }

            mSourceDatas.addAll(cityBean.getCities());

            mAllCitys.addAll(cityBean.getCities());
        }
        //添加往届的模块
        for (SelectCityBean cityBean : historySelectCityBeans) {
            // Empty history groups are skipped. Each non-empty group becomes one CityHeaderBean
            // inserted at index 0, so later groups end up first. For groups A then B, the list
            // starts with B's header, then A's header, then the hot cities.
            if (cityBean.getCities().isEmpty()) {
                continue;
            }
            CityHeaderBean headerBean = new CityHeaderBean();
            headerBean.setItemType(SelectCityAdapter.CityType.TYPE_HEADER);
            headerBean.setHistoryList(cityBean.getCities());
            // The index tag is the first character of the group name, or "#" when the name is
            // empty.
            headerBean.setBaseIndexTag(TextUtils.isEmpty(cityBean.getName()) ? "#" : cityBean
                    .getName().substring(0, 1));//索引条显示
            headerBean.setShowSuspension(false);
            headerBean.setName(cityBean.getName());
            mSourceDatas.add(0, headerBean);
        }
        // After the rebuild, the index bar, the decoration and the adapter are all refreshed from
        // the same list.
        binding.indexBar.setSourceDatas(mSourceDatas).invalidate();
        mDecoration.setDatas(mSourceDatas);
        selectCityAdapter.notifyDataSetChanged();
    }


    /*
     *
     * 城市定位
     * */

    //声明mlocationClient对象
    public AMapLocationClient locationClient = null;
    //声明定位回调监听器
    public AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (null != aMapLocation) {
                // A non-zero error code counts as failure. The fix is cleared, and the code is
                // shown in a toast.
                if (aMapLocation.getErrorCode() != 0) {
                    curCity = null;
                    tvCurrentCity.setText(UIUtils.getString(R.string.location_failed));
                    CaiToast.showShortMessage(UIUtils.getString(R.string.location_failed) + "(errorCode=" + aMapLocation.getErrorCode() + ")");
                } else {
                    //解析定位结果
                    LogUtil.log("onLocationChanged", aMapLocation.getAdCode() + " " + aMapLocation.getCity());
                    LogUtil.log("onLocationChanged", aMapLocation.toStr());
                    // A successful fix reuses the existing CityBean. Its number is parsed from the
                    // ad code through UtilTools.parseInt.
                    if (curCity == null)
                        curCity = new CityBean();
                    curCity.setCityName(aMapLocation.getCity());
                    curCity.setCityNumber(UtilTools.parseInt(aMapLocation.getAdCode())
                    );
                    tvCurrentCity.setText(aMapLocation.getCity());
                }
            } else {
                // A null location is also treated as failure, but without a toast.
                curCity = null;
                tvCurrentCity.setText(UIUtils.getString(R.string.location_failed));
            }
        }
    };


    private void startLocation() {
        // Each call resets the header to the locating text and applies fresh one-shot options, so
        // every refresh tap yields a single fix.
        tvCurrentCity.setText(UIUtils.getString(R.string.is_location_ing));
        //获取一次定位结果
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        mLocationOption.setOnceLocation(true);
        //设置定位参数
        locationClient.setLocationOption(mLocationOption);
        // 启动定位
        locationClient.startLocation();


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The client is stopped and then destroyed, together with the activity.
        locationClient.stopLocation();
        locationClient.onDestroy();
    }


}
