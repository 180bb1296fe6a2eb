/*
 * Drives the city picker along two paths. searchCities asks SelectCityManager to load cities by
 * name and reports loading, results and errors back through a callback. bindSearchInput subscribes
 * to a text stream and, on every emission, filters the view's current city list by substring. Each
 * view-touching callback first checks isViewAttached(), because results can arrive after the
 * screen is gone.
 */
package com.bravinex.cyhshop.ui.user.mvp;

import com.bravinex.cyhshop.common.city.SelectCityManager;
import com.bravinex.cyhshop.ui.user.bean.CityBean;
import com.bravinex.cyhshop.ui.user.bean.SelectCityBean;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;
import com.bravinex.mobile.caicommonkit.core.compat.CaiToast;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class SelectCityPresenterIml extends SelectCityContract.Present {

    @Override
    public void searchCities(String cityName) {
        // The spinner shown here is hidden only in onFinished below, not in onCitiesLoaded or
        // onError.
        getView().showLoading(null);
        SelectCityManager.getInstance().loadCities(cityName, new SelectCityManager.SelectCityCallBack() {
            @Override
            public void onFinished() {
                if (isViewAttached())
                getView().hideLoading();
            }

            @Override
            public void onCitiesLoaded(List<SelectCityBean> cities, List<SelectCityBean> hotCities) {
                if (isViewAttached())
                getView().showCities(cities, hotCities);
            }

            @Override
            public void onError(CaiException e) {
                // Errors reach the user as a short toast with the exception message, and the view
                // itself is not told.
                if (isViewAttached())
                CaiToast.showShortMessage(e.getMessage());
            }
        });

    }

    @Override
    public void bindSearchInput(Observable<String> searchObservable) {
        // filters the view's city list by the typed text
        searchObservable.map(new Function<String, List<CityBean>>() {
            @Override
            public List<CityBean> apply(@NonNull String searchText) throws Exception {
                List<CityBean> list = new ArrayList<>();

                // Reads the view only while it is attached; a detached view gives no source list.
                List<CityBean> cityList = isViewAttached() ? getView().getCityList() : null;
                if (cityList == null || cityList.isEmpty()) {
                    return list;
                }
                // Matching is a case-sensitive substring test: "jing" keeps "Beijing" and
                // "Nanjing" but not "Jingzhou", an empty search text keeps every city with a name,
                // and cities with a null name are always skipped.
                for (CityBean cityBean : cityList) {
                    String cityName = cityBean.getCityName();
                    if (cityName != null && cityName.contains(searchText)) {
                        list.add(cityBean);
                    }
                }
                return list;
            }
        }).subscribe(new Observer<List<CityBean>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull List<CityBean> cityBeans) {
                if (isViewAttached())
                getView().showFilteredCities(cityBeans);
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }
}
