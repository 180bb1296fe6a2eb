/*
 * Receives the lifecycle events that `YCBaseFragment` forwards, together with the fragment that
 * raised them.
 */
package com.bravinex.baselib.base;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

public interface YCFragmentLifecycleObserver {

    public void onStateChanged(@NonNull YCBaseFragment fragment, @NonNull Lifecycle.Event event);

}
