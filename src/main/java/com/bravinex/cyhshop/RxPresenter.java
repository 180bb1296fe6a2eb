/*
 * Presenter that records the Disposable of every subscription made through trackObservable in one
 * CompositeDisposable. detach disposes them all and drops the composite. The next tracked
 * subscription then creates a fresh composite, so a presenter can be reattached and reused.
 */
package com.bravinex.cyhshop;

import com.bravinex.mobile.caicommonkit.ui.mvp.AbsPresenter;
import com.bravinex.mobile.caicommonkit.ui.mvp.IContract;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * 通过 {@link #trackObservable(ObservableTransformer)} 收集订阅的 {@link Disposable}，
 * 在 detach 时统一释放
 *
 * @param <V> 视图类型
 */
public class RxPresenter<V extends IContract.IView> extends AbsPresenter<V> {
    /**
     * Created lazily by the first tracked subscription and cleared on detach.
     */
    private CompositeDisposable disposables;

    @Override
    public void detach() {
        super.detach();
        // Disposing cancels every tracked subscription so that no results arrive after the view
        // has gone.
        if (disposables != null) {
            disposables.dispose();
            disposables = null;
        }
    }

    /**
     * 在订阅时记录 Disposable，并套用给定的 transformer
     *
     * @param transformer 要套用的转换
     * @param <Source>    上游数据类型
     * @param <Result>    结果数据类型
     * @return 包装后的 transformer
     */
    protected <Source, Result> ObservableTransformer<Source, Result> trackObservable(@NonNull final ObservableTransformer<Source, Result> transformer) {
        return new ObservableTransformer<Source, Result>() {
            @NonNull
            @Override
            public ObservableSource<Result> apply(@NonNull Observable<Source> upstream) {
                // The hook sits on the upstream before the transformer, so it runs once for each
                // subscription to the returned chain.
                return upstream.doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // An RxJava CompositeDisposable that is already disposed disposes anything
                        // added to it at once, so a fresh one is needed here.
                        if (disposables == null || disposables.isDisposed()) {
                            disposables = new CompositeDisposable();
                        }
                        disposables.add(disposable);
                    }
                }).compose(transformer);
            }
        };
    }
}
