package com.bravinex.mobile.caicommonkit.core.lifecycle;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * 只在观察者处于RESUMED时分发的LiveData(普通LiveData在STARTED时即分发)：
 * 回到RESUMED时补发最新值，DESTROYED时自动移除。
 */
public class ResumeLiveData<T> extends LiveData<T> {

    private final Map<LifecycleOwner, ResumedOwner> resumedOwners = new HashMap<>();

    public ResumeLiveData() {
        super();
    }

    public ResumeLiveData(T value) {
        super(value);
    }

    @MainThread
    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        ResumedOwner resumedOwner = resumedOwners.get(owner);
        if (resumedOwner == null) {
            resumedOwner = new ResumedOwner(owner);
            resumedOwners.put(owner, resumedOwner);
        }
        super.observe(resumedOwner, observer);
    }

    @MainThread
    @Override
    public void removeObservers(@NonNull LifecycleOwner owner) {
        ResumedOwner resumedOwner = resumedOwners.remove(owner);
        if (resumedOwner != null) {
            super.removeObservers(resumedOwner);
        }
        super.removeObservers(owner);
    }

    /**
     * 跟随源owner的生命周期，但源owner未RESUMED时最多只到CREATED
     */
    private final class ResumedOwner implements LifecycleOwner {
        private final LifecycleRegistry registry = new LifecycleRegistry(this);

        ResumedOwner(LifecycleOwner source) {
            registry.setCurrentState(map(source.getLifecycle().getCurrentState()));
            source.getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
                Lifecycle.State state = map(owner.getLifecycle().getCurrentState());
                if (state == Lifecycle.State.DESTROYED) {
                    resumedOwners.remove(source);
                    if (registry.getCurrentState() == Lifecycle.State.INITIALIZED) {
                        registry.setCurrentState(Lifecycle.State.CREATED);
                    }
                }
                registry.setCurrentState(state);
            });
        }

        private Lifecycle.State map(Lifecycle.State state) {
            switch (state) {
                case RESUMED:
                    return Lifecycle.State.RESUMED;
                case DESTROYED:
                    return Lifecycle.State.DESTROYED;
                case INITIALIZED:
                    return Lifecycle.State.INITIALIZED;
                default:
                    return Lifecycle.State.CREATED;
            }
        }

        @NonNull
        @Override
        public Lifecycle getLifecycle() {
            return registry;
        }
    }
}
