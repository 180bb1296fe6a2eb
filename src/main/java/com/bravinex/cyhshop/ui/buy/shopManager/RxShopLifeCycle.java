package com.bravinex.cyhshop.ui.buy.shopManager;

import io.reactivex.Observable;
import io.reactivex.annotations.CheckReturnValue;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Predicate;

import java.util.Objects;

/**
 * Static helpers for binding Rx streams to a lifecycle sequence, such as AbsShoppingCart's event
 * subject.
 */
public class RxShopLifeCycle {
    /**
     * Throws even when constructed reflectively, so the class stays static-only.
     */
    private RxShopLifeCycle() {
        throw new AssertionError("No instances");
    }
    /**
     * Binds the source to a lifecycle: the source stops as soon as {@code lifecycle} emits anything.
     *
     * @param lifecycle the lifecycle sequence
     * @param <T>       the type of output from the transformer sequence
     * @param <R>       the type of source that containing lifecycle events
     * @return a reusable {@link LifecycleTransformer}
     * @throws NullPointerException if {@code lifecycle} is null
     * @see LifecycleTransformer
     */
    @CheckReturnValue
    @NonNull
    public static <T, R> LifecycleTransformer<T> bindLifecycle(@NonNull Observable<R> lifecycle) {
        return new LifecycleTransformer<>(lifecycle);
    }

    /**
     * Binds the source sequence to the first occurrence of the given event in the lifecycle.
     *
     * @param event event to bind to
     * @param <T>   the type of output from the transformer sequence
     * @param <R>   the type of source that containing lifecycle events
     * @return a reusable {@link LifecycleTransformer} that stops the source sequence when the
     * event arrives in the lifecycle.
     * @throws NullPointerException if {@code lifecycle} or {@code event} is null
     * @see LifecycleTransformer
     */
    @CheckReturnValue
    @NonNull
    public static <T, R> LifecycleTransformer<T> bindUntilEvent(@NonNull Observable<R> lifecycle,
                                                                @NonNull final R event) {
        checkNotNull(lifecycle, "lifecycle == null");
        checkNotNull(event, "event == null");
        // Filtering first means only the given event ends the stream; other events pass without
        // effect.
        return bindLifecycle(filterEvent(lifecycle, event));
    }

    /**
     * Throws NullPointerException with the given message on null; otherwise returns the object.
     */
    public static <T> T checkNotNull(T object, String message) {
        return Objects.requireNonNull(object, message);
    }

    /**
     * Returns a new Observable on each call, so transformers built from it never compare equal.
     */
    private static <R> Observable<R> filterEvent(Observable<R> lifecycle, final R event) {
        return lifecycle.filter(new Predicate<R>() {
            @Override
            public boolean test(R lifecycleEvent) throws Exception {
                return lifecycleEvent.equals(event);
            }
        });
    }


}
