/*
 * Ends an RxJava stream of any of the five source types when a lifecycle observable first emits.
 * Instances come from RxShopLifeCycle, which wraps a filtered lifecycle stream. Each apply
 * overload picks the takeUntil or amb form that suits its source type. Equality follows the
 * wrapped observable; because each RxShopLifeCycle.bindUntilEvent call filters anew, transformers
 * from separate calls are not equal.
 */
package com.bravinex.cyhshop.ui.buy.shopManager;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.CompletableTransformer;
import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.MaybeTransformer;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.SingleTransformer;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.concurrent.CancellationException;

import org.reactivestreams.Publisher;

public final class LifecycleTransformer<T> implements ObservableTransformer<T, T>,
        FlowableTransformer<T, T>, SingleTransformer<T, T>, MaybeTransformer<T, T>, CompletableTransformer {
    final Observable<?> lifecycleObservable;

    LifecycleTransformer(Observable<?> lifecycle) {
        RxShopLifeCycle.checkNotNull(lifecycle, "observable == null");
        this.lifecycleObservable = lifecycle;
    }

    @Override public ObservableSource<T> apply(Observable<T> upstream) {
        // Observable and Flowable sources complete normally when the lifecycle emits.
        return upstream.takeUntil(lifecycleObservable);
    }

    @Override public Publisher<T> apply(Flowable<T> upstream) {
        // LATEST is needed to turn the lifecycle Observable into a Flowable; takeUntil needs only
        // its first item.
        return upstream.takeUntil(lifecycleObservable.toFlowable(BackpressureStrategy.LATEST));
    }

    @Override public CompletableSource apply(@NonNull Completable upstream) {
        // Whichever source terminates first wins: the upstream's own completion or error, or a
        // CancellationException at the first lifecycle event. If the lifecycle completes without
        // emitting, that branch completes and so does the result.
        return Completable.ambArray(upstream,
                lifecycleObservable.flatMapCompletable(new Function<Object, Completable>() {
                    @Override public Completable apply(Object ignore) throws Exception {
                        return Completable.error(new CancellationException());
                    }
                }));
    }

    @Override public SingleSource<T> apply(Single<T> upstream) {
        // A Single cannot simply complete, so the lifecycle's first event makes it fail with a
        // CancellationException. If the lifecycle completes with no event, firstOrError supplies a
        // NoSuchElementException instead.
        return upstream.takeUntil(lifecycleObservable.firstOrError());
    }

    @Override public MaybeSource<T> apply(Maybe<T> upstream) {
        return upstream.takeUntil(lifecycleObservable.firstElement());
    }

    @Override public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && LifecycleTransformer.class == o.getClass()) {
            LifecycleTransformer<?> that = (LifecycleTransformer<?>) o;
            return lifecycleObservable.equals(that.lifecycleObservable);
        }
        return false;
    }

    @Override public int hashCode() {
        return lifecycleObservable.hashCode();
    }

    @Override public String toString() {
        return "LifecycleTransformer{" + "observable=" + lifecycleObservable + '}';
    }

}
