/*
 * Lets the user pick a delivery address on a map and returns it to the caller. initData wires the
 * search box, the nearby list, the buttons and the bottom sheet, then initMap creates the map, the
 * location client and a geocoder. initViews then either centres on the passed lat/lon and
 * reverse-geocodes it to learn the city, or starts a one-shot location fix. When the camera
 * finishes moving, onCameraChangeFinish asks the presenter for nearby POIs around the centre and
 * reverse-geocodes it to fill the current-address bar. cityInfo (city name, adcode) is shared
 * state set by the location fix, the geocoder or the city picker, and text search needs it.
 * Picking a deliverable POI from either list opens MapAddressDialog, and committing that dialog
 * sets the result and finishes.
 */
package com.bravinex.cyhshop.ui.user.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.geocoder.StreetNumber;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.bravinex.baselib.utils.LogUtil;
import com.bravinex.baselib.utils.UIUtils;
import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.constant.IntentConstant;
import com.bravinex.cyhshop.databinding.AcUserSelectMapLocationBinding;
import com.bravinex.cyhshop.ui.user.adapter.MapPoiAdapter;
import com.bravinex.cyhshop.ui.user.adapter.SearchAddressAdapter;
import com.bravinex.cyhshop.ui.user.bean.NearbyPoiBean;
import com.bravinex.cyhshop.ui.user.dialog.MapAddressDialog;
import com.bravinex.cyhshop.ui.user.mvp.SelectMapLocationContract;
import com.bravinex.cyhshop.ui.user.mvp.SelectMapLocationPresenterImpl;
import com.bravinex.cyhshop.view.AddressSearchView;
import com.bravinex.mobile.caicommonkit.core.compat.CaiToast;
import com.bravinex.mobile.caicommonkit.core.util.CaiDensityUtils;
import com.bravinex.mobile.caicommonkit.log_api.CaiLogPage;
import com.bravinex.mobile.caicommonkit.ui.mvp.CaiVActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@CaiLogPage(name = "selectMapAddress")
@Route(path = "/user/mapAddress")
public class SelectMapLocationActivity extends CaiVActivity<AcUserSelectMapLocationBinding, SelectMapLocationPresenterImpl> implements
        SelectMapLocationContract.View, View.OnClickListener, AMap.OnCameraChangeListener, GeocodeSearch.OnGeocodeSearchListener {
    /**
     * Result extra keys: KEY_ADDRESS holds the POI name, KEY_ADDRESS_INFO the text committed in
     * the dialog, and KEY_LON/KEY_LAT the coordinates as decimal strings.
     */
    public static final String KEY_ADDRESS = "address";
    public static final String KEY_ADDRESS_INFO = "address_info";
    public static final String KEY_LON = "lon";
    public static final String KEY_LAT = "lat";

    /**
     * Zoom level used whenever the camera is centred on a passed or located point.
     */
    public static final int DEFAULT_ZOOM = 16;

    /**
     * Final and handed to poiAdapter at construction, so it is changed in place with clear/addAll
     * rather than reassigned.
     */
    private final List<NearbyPoiBean.PoiInfosBean> nearbyPois = new ArrayList<>();
    /**
     * Text-search results shown by searchAdapter; showPoiList replaces the contents and then
     * notifies the adapter.
     */
    private final List<NearbyPoiBean.PoiInfosBean> searchResults = new ArrayList<>();
    private final MapPoiAdapter poiAdapter = new MapPoiAdapter(nearbyPois);
    private final SearchAddressAdapter searchAdapter = new SearchAddressAdapter(searchResults);
    /**
     * Controls the sliding panel built from binding.scrollView; its state also decides whether a
     * reverse geocode may change the address bar's visibility.
     */
    private BottomSheetBehavior<NestedScrollView> sheetBehavior;

    /**
     * Selected city as (name, adcode). The location listener sets it only while it is still null;
     * the initial reverse geocode and the city picker always overwrite it. Text searches only
     * toast until it is set.
     */
    private Pair<String, String> cityInfo;
    /**
     * Optional start coordinates as decimal strings, injected from the route extras; if either one
     * is empty or unparseable, initViews locates the device instead.
     */
    @Autowired(name = "lon", desc = "编辑信息时传递: 经度")
    String mLon;
    @Autowired(name = "lat", desc = "编辑信息时传递，纬度")
    String mLat;
    /**
     * Passed to MapAddressDialog.showPoi along with the chosen POI each time the dialog opens.
     */
    @Autowired(name = "addressInfo", desc = "编辑信息时传递，地址详细信息，接口：门牌号")
    String mAddressInfo;
    /**
     * Geocoder for the initial reverse lookup; its results go to this activity's
     * onRegeocodeSearched, which only updates cityInfo. Lookups after camera moves use their own
     * geocoder.
     */
    private GeocodeSearch geocodeSearch;


    private void setupSearch() {
        searchAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // NO_POSITION means the clicked row no longer has an adapter position.
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                // The position is used directly as an index into searchResults, the list this
                // adapter was built with.
                NearbyPoiBean.PoiInfosBean poiInfosBean = searchResults.get(position);
                // A result not marked as deliverable only shows a toast, and the search stays
                // open.
                if (poiInfosBean.isIfCanSend()) {
                    binding.addressSearchView.resetSearch();
                    showAddressDialog(poiInfosBean);
                } else {
                    CaiToast.showLongMessage("该地址暂未开通业务哦");
                }

            }
        });
        binding.addressSearchView.setAdapter(searchAdapter);
        binding.addressSearchView.setCurrentTxt(UIUtils.getString(R.string.chooice_city));
        // Empty text maps to an empty stream, so clearing the box sends no request; each non-empty
        // value is passed on unchanged.
        binding.addressSearchView.getEditChangeObservable().switchMap(s -> {
            if (TextUtils.isEmpty(s)) {
                return Observable.empty();
            } else {
                return Observable.just(s);
            }
        }).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {

            }

            @Override
            public void onNext(@io.reactivex.annotations.NonNull String address) {
                if (cityInfo == null) {
                    CaiToast.showLongMessage(UIUtils.getString(R.string.please_chooice_city));
                } else {
                    // Passes the adcode (second) and then the city name (first), followed by the
                    // typed text.
                    presenter.submitLocation(cityInfo.second, cityInfo.first, address);
                }
            }

            @Override
            public void onError(@io.reactivex.annotations.NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
        binding.addressSearchView.setOnSearchViewClickListener(new AddressSearchView.OnSearchViewClickListener() {
            @Override
            public void onCancelClick(View view) {
            }

            @Override
            public void onCurrentCityClick(View view) {
                // The picked city comes back through onActivityResult under REQUEST_CODE_21.
                ARouter.getInstance().build("/user/selectCity").navigation(SelectMapLocationActivity.this, IntentConstant.REQUEST_CODE_21);
            }
        });
    }


    /**
     * Committing the dialog returns the POI name, the entered detail text and the coordinates to
     * the caller, then closes this screen. The coordinates are sent as String.valueOf text, so
     * 116.39 becomes "116.39".
     */
    private void showAddressDialog(NearbyPoiBean.PoiInfosBean poiInfosBean) {
        MapAddressDialog mapAddressDialog = new MapAddressDialog(this);
        mapAddressDialog.setCommitListener(new MapAddressDialog.OnAddressCommitListener() {
            @Override
            public void onAddressCommit(String address) {
                setResult(RESULT_OK,
                        new Intent()
                                .putExtra(KEY_ADDRESS, poiInfosBean.getName())
                                .putExtra(KEY_ADDRESS_INFO, address)
                                .putExtra(KEY_LON, String.valueOf(poiInfosBean.getLongitude()))
                                .putExtra(KEY_LAT, String.valueOf(poiInfosBean.getLatitude()))
                );
                finish();
            }
        });
        mapAddressDialog.showPoi(poiInfosBean, mAddressInfo);
        mapAddressDialog.show();
    }

    /**
     * A tap on a POI not marked as deliverable only shows a toast; otherwise the row is marked as
     * selected and the address dialog opens for it.
     */
    private void setupNearbyList() {
        poiAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (position < 0) {
                    return;
                }
                if (!nearbyPois.get(position).isIfCanSend()) {
                    CaiToast.showLongMessage("该地址暂未开通业务哦");
                    return;
                }
                poiAdapter.setSelectedPosition(position);
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                NearbyPoiBean.PoiInfosBean poiInfosBean = nearbyPois.get(position);
                showAddressDialog(poiInfosBean);
            }
        });
        binding.rvBottom.setLayoutManager(new LinearLayoutManager(this));
        binding.rvBottom.setAdapter(poiAdapter);
    }

    private void bindClickListeners() {
        binding.ivCloseTip.setOnClickListener(this);
        binding.ivZoomCtrlIncrease.setOnClickListener(this);
        binding.ivZoomCtrlDecrease.setOnClickListener(this);
        binding.llCtrlLocation.setOnClickListener(this);
    }

    /**
     * Upper limit in pixels for the sheet height; it stays 0 until the runnable posted in
     * setupBottomSheet runs after layout.
     */
    private int sheetMaxHeight = 0;

    private void setupBottomSheet() {
        // Posted so the root and the header have been measured. The limit is the root height minus
        // the header height, 96dp and a 360dp top offset; at 3x density with a 2000px root and a
        // 150px header that is 2000 - 150 - 288 - 1080 = 482px.
        binding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                int offSetTop = CaiDensityUtils.dp2px(360f);
                sheetMaxHeight = binding.getRoot().getMeasuredHeight() - binding.clHeader.layout.getMeasuredHeight() - CaiDensityUtils.dp2px(96f) - offSetTop;
            }
        });

        sheetBehavior = BottomSheetBehavior.from(binding.scrollView);
        sheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            // Holds the previous state, so that only a drag that starts from the collapsed state
            // fades the address bar out.
            int lastState = sheetBehavior.getState();

            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    if (lastState == BottomSheetBehavior.STATE_COLLAPSED) {
                        binding.tcLocationContainer.animate().alpha(0).setDuration(300).start();
                    }
                } else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    binding.tcLocationContainer.animate().alpha(1).setDuration(300).start();
                }
                ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
                int height = bottomSheet.getHeight();
                // The height is checked on every state change, and a sheet taller than
                // sheetMaxHeight is clamped to it.
                if (height > sheetMaxHeight) {
                    layoutParams.height = sheetMaxHeight;
                    bottomSheet.setLayoutParams(layoutParams);
                }
                lastState = newState;
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // Only a positive slideOffset (above the peek) moves anything. At full expansion
                // the offset is sheetMaxHeight minus the peek height; with 482 and 200 that is
                // 282px, so the zoom and locate buttons rise by 70.5px.
                int defOffset = sheetMaxHeight - sheetBehavior.getPeekHeight();
                float offset;
                if (slideOffset > 0)
                    offset = defOffset * slideOffset;
                else
                    offset = 0;
                binding.llZoomCtrl.setTranslationY(-offset * .25f);
                binding.llCtrlLocation.setTranslationY(-offset * .25f);

                ViewGroup.MarginLayoutParams marginLayoutParams =
                        (ViewGroup.MarginLayoutParams) binding.clContent.getLayoutParams();
                // Keeps the map content above the sheet: the peek height plus three quarters of
                // the slide, minus 10dp. The other quarter of the slide is the buttons' lift.
                marginLayoutParams.bottomMargin = (int) (sheetBehavior.getPeekHeight() + offset * .75f) - CaiDensityUtils.dp2px(10f);
                binding.clContent.setLayoutParams(marginLayoutParams);
            }
        });
    }

    @Override
    public void showNearbyPois(NearbyPoiBean poiBean) {
        // A null or empty record list leaves the previous POIs on screen unchanged.
        if (poiBean.getRecords() == null || poiBean.getRecords().isEmpty()) return;
        List<NearbyPoiBean.PoiInfosBean> records = poiBean.getRecords();
        nearbyPois.clear();
        nearbyPois.addAll(records);
        // Clears the selection, since old positions do not match the new records.
        poiAdapter.setSelectedPosition(-1);
        binding.tcLocationContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void showPoiList(List<NearbyPoiBean.PoiInfosBean> poiList) {
        searchResults.clear();
        searchResults.addAll(poiList);
        searchAdapter.notifyDataSetChanged();
    }


    @Override
    protected SelectMapLocationPresenterImpl createPresenter() {
        return new SelectMapLocationPresenterImpl();
    }

    @Override
    protected AcUserSelectMapLocationBinding createBinding() {
        return AcUserSelectMapLocationBinding.inflate(getLayoutInflater());
    }


    @Override
    protected void initViews() {
        if ((TextUtils.isEmpty(mLon)) || TextUtils.isEmpty(mLat)) {
            //如果没有传递参数，定位当前坐标
            startLocation();
            return;
        }
        // Needs geocodeSearch, which initMap creates. A parse failure falls back to a device fix.
        // The reverse lookup only sets the city used for search.
        try {
            LatLng target = new LatLng(Double.parseDouble(mLat), Double.parseDouble(mLon));
            LatLonPoint latLonPoint = new LatLonPoint(Double.parseDouble(mLat), Double.parseDouble(mLon));
            binding.mapView.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(target, DEFAULT_ZOOM));
            // Reverse geocode with a radius of 200; the result arrives in this activity's
            // onRegeocodeSearched.
            RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200f, GeocodeSearch.AMAP);
            geocodeSearch.getFromLocationAsyn(query);
        } catch (Exception e) {
            startLocation();
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        binding.clHeader.back.setOnClickListener(this::onBackClick);
        binding.clHeader.title.setText("选择收货地址");
        setupSearch();
        setupNearbyList();
        bindClickListeners();
        setupBottomSheet();
        // initMap runs last and creates locationClient and geocodeSearch, which startLocation and
        // initViews rely on.
        initMap(savedInstanceState);
    }

    /**
     * Requests a single fix on each call, with the result delivered to locationListener.
     * locationClient must already exist, so this needs initMap to have run.
     */
    private void startLocation() {
        AMapLocationClientOption locationClientOption = new AMapLocationClientOption();
        locationClientOption.setOnceLocation(true);
        locationClient.setLocationOption(locationClientOption);
        locationClient.startLocation();
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Created in initMap, then stopped and destroyed in onDestroy.
     */
    public AMapLocationClient locationClient = null;
    public AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (aMapLocation == null) {
                return;
            }
            // A non-zero error code logs the error and shows the location tip bar instead of
            // moving the map; iv_close_tip hides the bar again.
            if (aMapLocation.getErrorCode() != 0) {
                String errText = "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo();
                LogUtil.log("onLocationChanged", errText);
                binding.llLocationTip.setVisibility(View.VISIBLE);
                return;
            } else {
                LatLng target = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                binding.mapView.getMap().animateCamera(CameraUpdateFactory.newLatLngZoom(target, DEFAULT_ZOOM));
            }
            // Only a fix that arrives while cityInfo is null sets the city, so a later tap on
            // locate does not replace a city that was picked or geocoded.
            if (cityInfo == null) {
                cityInfo = Pair.create(aMapLocation.getCity(), aMapLocation.getAdCode());
                binding.addressSearchView.setCurrentTxt(cityInfo.first);
            }
        }
    };

    @Override
    public void onLocationTimeout() {
        // Shows the same tip bar as a failed fix does.
        binding.llLocationTip.setVisibility(View.VISIBLE);
    }

    private void initMap(Bundle savedInstanceState) {
        // The MapView also gets onResume, onPause, onSaveInstanceState and onDestroy forwarded
        // below. The built-in zoom, my-location and rotate controls are turned off, and the
        // layout's own zoom and locate buttons are used instead.
        binding.mapView.onCreate(savedInstanceState);
        UiSettings uiSettings = binding.mapView.getMap().getUiSettings();
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setMyLocationButtonEnabled(false);
        uiSettings.setRotateGesturesEnabled(false);
        binding.mapView.getMap().addOnCameraChangeListener(this);
        locationClient = new AMapLocationClient(getApplicationContext());
        locationClient.setLocationListener(locationListener);
        geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null)
            return;
        // Accepts only the city picker's own result code; an empty city name leaves cityInfo
        // unchanged.
        if (requestCode == IntentConstant.REQUEST_CODE_21 && resultCode == SelectCityActivity.RESULT_SELECT_CITY) {
            if (TextUtils.isEmpty(data.getStringExtra("cityName")))
                return;
            // Stored as (cityName, cityNumber), in the same (name, adcode) order used everywhere
            // else.
            cityInfo = Pair.create(data.getStringExtra("cityName"), data.getStringExtra("cityNumber"));
            binding.addressSearchView.setCurrentTxt(cityInfo.first);
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int resultCode) {
        // Only reverse lookups are issued through this geocoder, so this callback just logs.
        LogUtil.log("onGeocodeSearched", geocodeResult.getGeocodeQuery().getCity());
        LogUtil.log("onGeocodeSearched i", resultCode + "");
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int resultCode) {
        // On failure cityInfo keeps its previous value.
        if (resultCode != AMapException.CODE_AMAP_SUCCESS || regeocodeResult == null
                || regeocodeResult.getRegeocodeAddress() == null) {
            return;
        }
        RegeocodeAddress regeocodeAddress = regeocodeResult.getRegeocodeAddress();
        // Unlike the location listener, this overwrites cityInfo every time.
        cityInfo = Pair.create(regeocodeAddress.getCity(), regeocodeAddress.getAdCode());
        binding.addressSearchView.setCurrentTxt(regeocodeAddress.getCity());
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        LatLng target = cameraPosition.target;
        target.toString();
        // Sends the new map centre to the presenter as strings, longitude first, so showNearbyPois
        // can refresh the list.
        presenter.loadNearbyPois(String.valueOf(target.longitude), String.valueOf(target.latitude));
        // A separate geocoder with its own listener, so these lookups update the address bar
        // without touching cityInfo.
        GeocodeSearch geocodeSearch = new GeocodeSearch(this);
        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int resultCode) {
                if (resultCode != AMapException.CODE_AMAP_SUCCESS || regeocodeResult == null
                        || regeocodeResult.getRegeocodeAddress() == null) {
                    return;
                }
                RegeocodeAddress regeocodeAddress = regeocodeResult.getRegeocodeAddress();
                // Uses the province when the city is empty. The text is city, district, street and
                // number joined with no separators, and the street parts are empty when no street
                // number comes back.
                String cityName = TextUtils.isEmpty(regeocodeAddress.getCity()) ?
                        regeocodeAddress.getProvince() : regeocodeAddress.getCity();
                StreetNumber streetNumber = regeocodeAddress.getStreetNumber();
                String address = String.format(Locale.getDefault(), "%s%s%s%s", cityName,
                        regeocodeAddress.getDistrict(), streetNumber == null ? "" : streetNumber.getStreet(),
                        streetNumber == null ? "" : streetNumber.getNumber());
                // Visibility is changed only while the sheet is collapsed, because dragging the
                // sheet open fades this bar out; the text is updated either way.
                if (sheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                    binding.tcLocationContainer.setVisibility(TextUtils.isEmpty(address) ? View.GONE : View.VISIBLE);
                }
                binding.tvLocationCurrent.setText(address);
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int resultCode) {

            }
        });
        geocodeSearch.getFromLocationAsyn(new RegeocodeQuery(new LatLonPoint(target.latitude, target.longitude)
                , 200f, GeocodeSearch.AMAP));

    }

    @Override
    public void onClick(View v) {
        // The zoom buttons change the zoom by one level without animation, and the locate button
        // requests a fresh one-shot fix.
        switch (v.getId()) {
            case R.id.iv_close_tip:
                binding.llLocationTip.setVisibility(View.GONE);
                break;
            case R.id.iv_zoom_ctrl_increase:
                binding.mapView.getMap().moveCamera(CameraUpdateFactory.zoomIn());
                break;
            case R.id.iv_zoom_ctrl_decrease:
                binding.mapView.getMap().moveCamera(CameraUpdateFactory.zoomOut());
                break;
            case R.id.ll_ctrl_location:
                startLocation();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the map, then stops and destroys the location client that initMap created.
        binding.mapView.onDestroy();
        locationClient.stopLocation();
        locationClient.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.mapView.onResume();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void initStatusBar() {
        super.initStatusBar();
        // Makes the status bar white after the base class has set it up.
        getWindow().setStatusBarColor(Color.WHITE);
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }
}
