/*
 * Network callback that holds back its handling until the presenter's view reaches a chosen
 * lifecycle state. Both onSuccess and onFailure go through runWhenAtLeast. That method drops the
 * result if no view is attached, and runs it at once for the default CREATED threshold or when the
 * lifecycle already meets the threshold. Otherwise it registers a one-shot observer that runs it
 * on the matching event. Subclasses supply onSuccess3 and may override showError, which by default
 * toasts the exception message.
 */
package com.bravinex.mobile.caicommonkit.ui.mvp;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.CaiException;
import com.bravinex.mobile.caicommonkit.caicommonkit_core_api.net.CaiNetCallback;

import java.util.HashMap;
import java.util.Map;

public abstract class CaiNetSmartCallback<T> implements CaiNetCallback<T> {
    /**
     * Maps each minimum state to the event that enters it, so the observer knows which event to
     * wait for; only these three states have entries.
     */
    private static final Map<Lifecycle.State, Lifecycle.Event> stateToEvent = new HashMap<Lifecycle.State, Lifecycle.Event>() {{
        put(Lifecycle.State.CREATED, Lifecycle.Event.ON_CREATE);
        put(Lifecycle.State.STARTED, Lifecycle.Event.ON_START);
        put(Lifecycle.State.RESUMED, Lifecycle.Event.ON_RESUME);
    }};

    private final AbsPresenter<?> presenter;
    private final Lifecycle.State minState;

    public CaiNetSmartCallback(AbsPresenter<?> presenter) {
        this(presenter, Lifecycle.State.CREATED);
    }

    public CaiNetSmartCallback(AbsPresenter<?> presenter, Lifecycle.State minState) {
        this.presenter = presenter;
        this.minState = minState;
    }

    private static void runWhenAtLeast(CaiNetSmartCallback<?> callback, Runnable action) {
        if (!callback.presenter.isViewAttached()) return;

        // CREATED counts as met by any attached view, so the lifecycle is not read at all in that
        // case.
        if (callback.minState == Lifecycle.State.CREATED) {
            action.run();
            return;
        }

        Lifecycle lifecycle = callback.presenter.getView().obtainLifecycle();
        // A destroyed lifecycle will never reach the threshold again, so the result is discarded
        // instead of waiting.
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            return; // 不执行 action.run()
        }
        if (lifecycle.getCurrentState().isAtLeast(callback.minState)) {
            action.run();
        } else {
            // Example: with minState RESUMED and the view only STARTED, the observer fires on the
            // next ON_RESUME and runs the action once.
            lifecycle.addObserver(new LifecycleObserver(callback.minState, action));
        }
    }

    private void handleError(CaiException exception) {
        showError(exception);
    }

    private void deliverSuccess(T response) {
        onSuccess3(response);
    }

    @Override
    public void onFailure(@NonNull CaiException exception) {
        runWhenAtLeast(this, () -> handleError(exception));
    }

    @Override
    public void onSuccess(@NonNull T response) {
        runWhenAtLeast(this, () -> deliverSuccess(response));
    }

    /**
     * 默认错误处理，可重写定制
     */
    public void showError(@NonNull CaiException exception) {
        presenter.getView().showToast(exception.getMessage());
    }

    /**
     * 成功回调，必须实现
     */
    public abstract void onSuccess3(@NonNull T response);

    private static class LifecycleObserver implements LifecycleEventObserver {
        private final Lifecycle.Event targetEvent;
        private final Runnable action;

        public LifecycleObserver(Lifecycle.State state, Runnable action) {
            this.targetEvent = stateToEvent.get(state);
            this.action = action;
        }

        @Override
        public void onStateChanged(@NonNull LifecycleOwner owner, @NonNull Lifecycle.Event event) {
            if (event == targetEvent) {
                // The observer is removed before the action runs, so the action runs only once
                // even if the event comes again.
                owner.getLifecycle().removeObserver(this);
                action.run();
            }
        }
    }
}
