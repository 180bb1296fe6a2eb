/*
 * Routes runtime permission requests and startActivityForResult calls through a headless retained
 * fragment attached to a host activity, then hands the results back through listener interfaces.
 * The constructor looks up an existing GhostFragment by tag in the activity's fragment manager and
 * adds a new one only when none is found, so several FragmentBus objects on one activity share one
 * fragment and its listeners. Callers set listeners before starting a request, because the
 * fragment forwards each callback to whichever listener is set when it arrives.
 */
package com.bravinex.cyhshop.picker;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * 权限请求&onActivityResult()结果处理辅助类
 */
class FragmentBus {

    /**
     * Used both to find an existing ghost fragment and to add a new one, and read only in the
     * constructor.
     */
    private String     tagName = GhostFragment.class.getSimpleName();
    private Context context;
    private FragmentManager fragmentManager;
    private GhostFragment   ghostFragment;

    /**
     * Uses the fragment's host activity; while the fragment is not attached getActivity returns
     * null and this instance ends up inert.
     */
    FragmentBus(Fragment fragment) {
        this(fragment.getActivity());
    }

    FragmentBus(@Nullable FragmentActivity activity) {
        // With no activity every field stays null, so getContext returns null and every other
        // method returns early without doing anything.
        if (null == activity) {
            return;
        }
        context = activity;
        fragmentManager = activity.getSupportFragmentManager();
        List<Fragment> fragments = fragmentManager.getFragments();
        for (Fragment fragment : fragments) {
            // Both type and tag must match; reusing the fragment already in the manager avoids
            // adding a second one on each construction.
            if (fragment instanceof GhostFragment && tagName.equals(fragment.getTag())) {
                ghostFragment = (GhostFragment) fragment;
                return;
            }
        }

        ghostFragment = new GhostFragment();
        // Retained so the instance and its listener fields survive activity recreation, letting a
        // result that arrives after a rotation reach the same listener objects.
        ghostFragment.setRetainInstance(true);
        // commitNow attaches the fragment at once, so a pick or request made right after
        // construction reaches an attached fragment.
        fragmentManager.beginTransaction().add(ghostFragment, tagName).commitNow();
    }

    Context getContext() {
        return context;
    }

    /**
     * Removes the fragment synchronously and clears the reference, after which every forwarding
     * method on this instance is a no-op; a FragmentBus created later adds a fresh fragment.
     */
    void detachGhostFragment() {
        if (null == ghostFragment) {
            return;
        }
        fragmentManager.beginTransaction().remove(ghostFragment).commitNow();
        ghostFragment = null;
    }

    void requestPermissions(@NonNull String[] permissions, int requestCode) {
        if (null == ghostFragment) {
            return;
        }
        // Runtime permissions exist from API 23; below that nothing is requested and no permission
        // callback is delivered, so callers must not wait for one there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ghostFragment.requestPermissions(permissions, requestCode);
        }
    }

    void setTagName(String tagName) {
        this.tagName = tagName;
    }

    /**
     * Listeners live on the shared fragment, so setting one here replaces any listener another
     * FragmentBus on the same activity installed.
     */
    void setActivityResultListener(OnActivityResult listener) {
        if (null == ghostFragment) {
            return;
        }
        ghostFragment.setActivityResultListener(listener);
    }

    void setPermissionResultListener(OnPermissionResult listener) {
        if (null == ghostFragment) {
            return;
        }
        ghostFragment.setPermissionResultListener(listener);
    }

    void setSaveInstanceStateListener(OnSaveInstanceState listener) {
        if (null == ghostFragment) {
            return;
        }
        ghostFragment.setSaveInstanceStateListener(listener);
    }

    void startActivityForResult(Intent intent, int requestCode) {
        if (null == ghostFragment) {
            return;
        }
        // Launched from the fragment so the result comes back to its onActivityResult and from
        // there to activityResultListener.
        ghostFragment.startActivityForResult(intent, requestCode);
    }

    void startActivityForResultWithOptions(Intent intent, int requestCode, @Nullable Bundle options) {
        if (null == ghostFragment) {
            return;
        }
        ghostFragment.startActivityForResult(intent, requestCode, options);
    }


    interface OnActivityResult {
        void onActivityResult(int requestCode, int resultCode, @Nullable Intent data);
    }


    interface OnPermissionResult {
        void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults);
    }


    /**
     * onSaveState writes into the bundle being saved; onRestoreState receives the fragment's saved
     * bundle, which is null on a first creation.
     */
    interface OnSaveInstanceState {
        void onSaveState(@NonNull Bundle outState);
        void onRestoreState(@Nullable Bundle in);
    }


    /**
     * Public and static so the framework can re-create it through its no-argument constructor
     * after process or activity recreation.
     */
    public static class GhostFragment extends Fragment {

        private OnActivityResult       activityResultListener;
        private OnPermissionResult     permissionResultListener;
        private OnSaveInstanceState saveInstanceStateListener;

        private void setActivityResultListener(OnActivityResult listener) {
            activityResultListener = listener;
        }

        private void setPermissionResultListener(OnPermissionResult listener) {
            permissionResultListener = listener;
        }

        public void setSaveInstanceStateListener(OnSaveInstanceState saveInstanceStateListener) {
            this.saveInstanceStateListener = saveInstanceStateListener;
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            if (null != activityResultListener) {
                activityResultListener.onActivityResult(requestCode, resultCode, data);
            }
        }

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            // Restoring is driven from onCreateView, so it runs each time the view is created,
            // passing null when nothing was saved.
            if (null != saveInstanceStateListener) {
                saveInstanceStateListener.onRestoreState(savedInstanceState);
            }
            return super.onCreateView(inflater, container, savedInstanceState);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            if (null != permissionResultListener) {
                permissionResultListener.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }

        @Override
        public void onSaveInstanceState(@NonNull Bundle outState) {
            // The superclass saves its state first, then the listener adds its own entries to the
            // same bundle.
            super.onSaveInstanceState(outState);
            if (null != saveInstanceStateListener) {
                saveInstanceStateListener.onSaveState(outState);
            }
        }
    }
}
