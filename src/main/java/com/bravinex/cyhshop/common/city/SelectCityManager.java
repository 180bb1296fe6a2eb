/*
 * Keeps one process-wide cache of selectable cities, split into two groups by style value 10 or
 * 20, in front of a presenter that does the network work. getInstance creates the manager and its
 * presenter together and attaches the manager as the presenter's view, so results come back
 * through showCities and showSelectedCities. loadCities serves the cache when it holds anything
 * and fetches otherwise. refreshCities refetches with no listener, and addHistoryCity posts a
 * chosen city whose response updates the cached style-20 entries in place.
 */
package com.bravinex.cyhshop.common.city;

import androidx.lifecycle.Lifecycle;

import com.bravinex.cyhshop.ui.user.bean.SelectCityBean;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class SelectCityManager implements SelectCityManagerContract.View{

    /**
     * volatile lets the double-checked locking in getInstance publish a fully built manager.
     */
    private static volatile SelectCityManager instance;
    private static SelectCityManagerPresenterIml presenter;

    private final List<SelectCityBean> styleTenCities = new ArrayList<>();
    private final List<SelectCityBean> styleTwentyCities = new ArrayList<>();

    @Retention(RetentionPolicy.SOURCE)
    public @interface ItemStyle {
        int STYLE_TEN = 10;
        int STYLE_TWENTY = 20;
    }

    private SelectCityManager() {

    }

    public static SelectCityManager getInstance() {
        if (instance == null) {
            synchronized (SelectCityManager.class) {
                if (instance == null) {
                    SelectCityManager manager = new SelectCityManager();
                    presenter = new SelectCityManagerPresenterIml();
                    // The presenter is created and attached before instance is published, so a
                    // caller that sees a non-null instance also finds a ready presenter.
                    presenter.attach(manager);
                    instance = manager;
                }
            }
        }
        return instance;
    }

    public void addHistoryCity(String chooseCity, String cityCode) {
        presenter.addHistoryCity(chooseCity, cityCode);
    }

    @Override
    public void showCities(List<SelectCityBean> data, SelectCityCallBack callBack) {
        // A load replaces the cached lists; beans whose style is neither 10 nor 20 are dropped.
        styleTenCities.clear();
        styleTwentyCities.clear();
        for (SelectCityBean bean : data) {
            if (bean.getStyle() == ItemStyle.STYLE_TEN) {
                styleTenCities.add(bean);
            } else if (bean.getStyle() == ItemStyle.STYLE_TWENTY) {
                styleTwentyCities.add(bean);
            }
        }
        if (callBack != null) {
            // The callback receives the cached lists themselves, not copies, so a later load or
            // showSelectedCities changes what it holds.
            callBack.onCitiesLoaded(styleTenCities, styleTwentyCities);
        }
    }

    public void loadCities(String key, SelectCityCallBack callBack) {
        // An empty fetch result leaves both lists empty, so the next call fetches again. The
        // cached branch calls callBack without a null check.
        if (styleTenCities.isEmpty() && styleTwentyCities.isEmpty()) {
            presenter.fetchCities(key, callBack);
        } else {
            callBack.onCitiesLoaded(styleTenCities, styleTwentyCities);
            callBack.onFinished();
        }
    }

    public void refreshCities(){
        // With a null callback, showCities only refills the cache and no caller is told.
        presenter.fetchCities("", null);
    }

    @Override
    public void showSelectedCities(List<SelectCityBean> cities) {
        if (cities.isEmpty()) {
            return;
        }
        SelectCityBean remoteBean = null;
        for (SelectCityBean bean : cities) {
            // Only the first type-20 bean of the response is used; type is a different field from
            // the style that sorted the lists.
            if (bean.getType() == 20) {
                remoteBean = bean;
                break;
            }
        }
        // replace the cities of the first matching local entry with the remote ones
        if (remoteBean != null && !styleTwentyCities.isEmpty()) {
            for (SelectCityBean bean : styleTwentyCities) {
                if (bean.getType() == 20) {
                    bean.getCities().clear();
                    bean.getCities().addAll(remoteBean.getCities());
                    break;
                }
            }
        }
    }

    @Override
    public void showLoading(Object loadMsg) {
    }

    @Override
    public void showToast(Object toastMsg) {

    }

    @Override
    public void hideLoading() {

        }

        @Override
        public Lifecycle obtainLifecycle() {
            return null;
        }

    public interface SelectCityCallBack {
        void onCitiesLoaded(List<SelectCityBean> styleTen, List<SelectCityBean> styleTwenty);

        void onError(CaiException e);

        void onFinished();
    }
}
