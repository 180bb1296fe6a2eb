/*
 * Drives the goods search screen. searchGoods, loadCategories and loadHotWords each send one
 * asynchronous request and push its result or error to the view. observeRealTimeSearch turns a
 * stream of typed keywords into suggestion requests, keeping only the latest keyword's request
 * alive. It routes blank input, empty results and failures to no-data status or error callbacks.
 * Every callback first checks that a view is attached, so a reply that arrives after detach is
 * dropped.
 */
package com.bravinex.cyhshop.ui.goods.search;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bravinex.baselib.base.YCBasePresenterImpl;
import com.bravinex.baselib.utils.JsonUtil;
import com.bravinex.cyhshop.constant.NoDataConstant;
import com.bravinex.cyhshop.net.GoodsApi$Call;
import com.bravinex.cyhshop.ui.goods.bean.GoodsListBean2;
import com.bravinex.cyhshop.ui.goods.bean.RealTimeSearchRequest;
import com.bravinex.cyhshop.ui.goods.bean.SearchCategoryListResp;
import com.bravinex.cyhshop.ui.goods.bean.SearchHotWordsResp;
import com.bravinex.cyhshop.ui.goods.bean.SearchRealTimeBean;
import com.bravinex.cyhshop.ui.goods.bean.req.SearchGoodsReq;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiNetCallback;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiRespV2;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class SearchGoodsPresentImpl extends YCBasePresenterImpl<SearchGoodsContract.IVIew>
        implements SearchGoodsContract.IPresent {

    @Inject
    public SearchGoodsPresentImpl() {

    }

    @Override
    public void searchGoods(SearchGoodsReq req) {
        // The request object is serialized to JSON before sending, and the reply arrives through
        // the callback below.
        GoodsApi$Call.searchGoods(JsonUtil.toJson(req), new CaiNetCallback<CaiRespV2.BizData<GoodsListBean2>>() {
            @Override
            public void onFailure(@NonNull CaiException e) {
                if (!isViewAttached()) return;
                // Reports the failure through both the base handler and showError, then ends with
                // onComplete as the success path does.
                getView().onRequestError(e);
                getView().showError(e);
                getView().onComplete();
            }

            @Override
            public void onSuccess(@NonNull CaiRespV2.BizData<GoodsListBean2> data) {
                if (!isViewAttached()) return;
                // Called before the records check, so onComplete runs on every successful
                // response, even an empty one.
                getView().onComplete();

                // Null records and an empty list end the same way: a response with records = []
                // sets the no-data status, and showGoods is not called.
                if (data.getData().getRecords() == null ) {
                    getView().onStatusChanged(NoDataConstant.NO_DATA_TYPE_69632);
                    return;
                }
                
                if (data.getData().getRecords().size() == 0){
                    getView().onStatusChanged(NoDataConstant.NO_DATA_TYPE_69632);
                } else {
                    getView().showGoods(data.getData());
                }
            }
        });
    }

    @Override
    public void loadCategories() {
        GoodsApi$Call.fetchSearchCategories(new CaiNetCallback<CaiRespV2.BizData<SearchCategoryListResp>>() {
            @Override
            public void onFailure(@NonNull CaiException e) {
                if (!isViewAttached()) return;
                // Category failures reach only the base error handler; nothing else on the view is
                // updated.
                getView().onRequestError(e);
            }

            @Override
            public void onSuccess(@NonNull CaiRespV2.BizData<SearchCategoryListResp> data) {
                if (!isViewAttached()) return;
                getView().showCategories(data.getData());
            }
        });
    }

    @Override
    public void loadHotWords() {
        GoodsApi$Call.fetchSearchHotWords(new CaiNetCallback<CaiRespV2.BizData<SearchHotWordsResp>>() {
            @Override
            public void onFailure(@NonNull CaiException e) {
                if (!isViewAttached()) return;
                getView().onRequestError(e);
            }

            @Override
            public void onSuccess(@NonNull CaiRespV2.BizData<SearchHotWordsResp> data) {
                if (!isViewAttached()) return;
                getView().showHotWords(data.getData());
            }
        });
    }

    @Override
    public void observeRealTimeSearch(Observable<String> keywordChanges) {
        // Cancelling the earlier subscription first means a second call replaces the old keyword
        // stream instead of running two at once.
        if (realTimeSearchDisposable != null) {
            realTimeSearchDisposable.dispose();
        }
        // switchMap cancels the in-flight request whenever a new keyword arrives, so typing "ab"
        // then quickly "abc" delivers suggestions for "abc" alone.
        keywordChanges
                .switchMap(key -> realTimeSearchOrEmpty(key))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<SearchRealTimeBean>() {

                    private Disposable disposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                        // Kept so the next observeRealTimeSearch call can cancel this
                        // subscription.
                        realTimeSearchDisposable = d;
                        // Disposed with the other subscriptions when the view detaches.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(SearchRealTimeBean data) {
                        if (!isViewAttached()) return;
                        if (data == null){
                            getView().onStatusChanged(NoDataConstant.NO_DATA_TYPE_69638);
                            return;
                        }
                        // An empty suggestion list sets the same no-data status as a null body,
                        // rather than showing an empty list.
                        if (data.getSuggestions().size() == 0){
                            getView().onStatusChanged(NoDataConstant.NO_DATA_TYPE_69638);
                            return;
                        }
                        getView().showRealTimeSuggestions(data);
                    }

                    @Override
                    public void onComplete() {
                        if (!isViewAttached()) return;
                        // Runs only when the keyword stream itself completes, since switchMap
                        // absorbs each request's completion.
                        getView().onComplete();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (!isViewAttached()) return;
                        // Request failures are absorbed in realTimeSearchOrEmpty, so errors here
                        // end the keyword stream itself; errors that are not CaiException are not
                        // reported to the view.
                        if (e instanceof CaiException) {
                            getView().onRequestError((CaiException) e);
                        }
                    }

                });
    }

    private Disposable realTimeSearchDisposable;

    /**
     * TextUtils.isEmpty covers both null and "", so a cleared search box returns Observable.empty()
     * and no request is made.
     */
    private ObservableSource realTimeSearchOrEmpty(String key) throws Exception {
        if (TextUtils.isEmpty(key)) {
            return Observable.empty();
        }
        // Errors are reported on the main thread and then replaced by an empty stream. Without
        // onErrorResumeNext, one failed request would terminate the outer stream and stop all
        // later suggestions.
        return realTimeSearch(key)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnError(t -> {
                    if (isViewAttached() && t instanceof CaiException) {
                        getView().onRequestError((CaiException) t);
                    }
                })
                .onErrorResumeNext(Observable.<SearchRealTimeBean>empty());
    }

    private Observable<SearchRealTimeBean> realTimeSearch(String key) {
        // The suggestion call runs synchronously inside create, so it blocks whichever thread
        // subscribes. An exception it throws is signalled through this observable's onError.
        return Observable.create((ObservableEmitter<SearchRealTimeBean> e) -> {
            RealTimeSearchRequest request = new RealTimeSearchRequest();
            request.setWords(key);
            SearchRealTimeBean data = GoodsApi$Call.fetchSearchSuggestions(JsonUtil.toJson(request)).getData();
            // The emitter runs on an io thread, so the no-data status is posted to the main thread
            // before the view is touched. Nothing is emitted in this case because RxJava rejects
            // null items.
            if (data == null) {
                AndroidSchedulers.mainThread().scheduleDirect(() -> {
                    if (isViewAttached()) getView().onStatusChanged(NoDataConstant.NO_DATA_TYPE_69638);
                });
            } else {
                e.onNext(data);
            }
            // Completes in both branches, so switchMap sees each request end after at most one
            // item.
            e.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(Schedulers.io());
    }

}
