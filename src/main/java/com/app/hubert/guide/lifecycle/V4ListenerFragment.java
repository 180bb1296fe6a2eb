/*
 * Forwards the host fragment's start, stop, destroy-view and destroy callbacks to a
 * FragmentLifecycle given through setLifecycle, so another object can follow that lifecycle
 * without being a fragment. Each callback runs the superclass step first, then forwards; callbacks
 * that arrive while no lifecycle is set are simply dropped.
 */
package com.app.hubert.guide.lifecycle;

import androidx.fragment.app.Fragment;

import com.app.hubert.guide.util.LogUtil;

public class V4ListenerFragment extends Fragment {
    FragmentLifecycle lifecycle;

    public void setLifecycle(FragmentLifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.i("onDestroy: ");
        if (lifecycle != null) {
            lifecycle.onDestroy();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (lifecycle != null) {
            lifecycle.onDestroyView();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Only start and destroy are logged; stop and destroy-view forward silently.
        LogUtil.i("onStart: ");
        if (lifecycle != null) {
            lifecycle.onStart();
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        if (lifecycle != null) {
            lifecycle.onStop();
        }
    }
}
