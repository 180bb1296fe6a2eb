/*
 * Starts an activity for result on behalf of a host Activity through a headless, retained
 * fragment, and hands the outcome to an OnActivityCallback. launchForResult packs the request
 * code, intent and options into the arguments and adds the fragment. onActivityCreated starts the
 * target once, guarded by hasStarted, which is saved and restored with the instance state.
 * onActivityResult maps RESULT_OK to onResult and anything else to onCanceled, then removes the
 * fragment. An unspecified host orientation is locked in onAttach and released in onDetach.
 */
package com.bravinex.mobile.caicommonkit.core.arm;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

/**
 * Activity跳转/回调辅助类
 */
public class ArmProxyFragment extends Fragment {
    public static final String REQUEST_CODE_KEY = "request_code";
    public static final String INTENT_KEY = "intent";
    public static final String OPTIONS_KEY = "options";
    public static final String HAS_START_KEY = "has_start";
    //启动Onresult的回调接口
    private OnActivityCallback callback;
    /**
     * 用于记录启动Activity前Activity的方向
     */
    private int originalOrientation;
    /**
     * 用来标记是否已经启动，防止重复启动
     */
    private boolean hasStarted = false;

    /**
     * 启动activity
     */
    private void startTargetActivity() {
        // Options are stored with putParcelable and read back with getBundle, which works because
        // Bundle is Parcelable. Missing options come back as null.
        Bundle bundle = getArguments();
        int requestCode = bundle.getInt(REQUEST_CODE_KEY);
        Intent intent = bundle.getParcelable(INTENT_KEY);
        Bundle options = bundle.getBundle(OPTIONS_KEY);
        startActivityForResult(intent, requestCode, options);
    }

    private void setCallback(OnActivityCallback callback) {
        this.callback = callback;
    }

    public static void launchForResult(Activity activity, Intent target, Bundle options,
                                       int requestCode, OnActivityCallback callback) {
        ArmProxyFragment fragment = new ArmProxyFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(REQUEST_CODE_KEY, requestCode);
        bundle.putParcelable(INTENT_KEY, target);
        bundle.putParcelable(OPTIONS_KEY, options);
        fragment.setArguments(bundle);
        // Retaining the instance keeps the callback field, which is not part of the arguments,
        // alive across configuration changes of the host.
        fragment.setRetainInstance(true);
        fragment.setCallback(callback);
        FragmentManager fm = activity.getFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // The fragment has no view, so it is added without a container, tagged with its own
        // toString.
        transaction.add(fragment, fragment.toString());
        // Allowing state loss lets a launch requested after the host saved its state still commit
        // instead of throwing.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Guards against starting the target a second time when onActivityCreated runs again for
        // the same fragment.
        if (hasStarted) {
            return;
        }
        hasStarted = true;
        startTargetActivity();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With no host there is no one to report to and no FragmentManager to remove this fragment
        // from.
        if (getActivity() == null) {
            return;
        }
        if (callback != null) {
            if (resultCode == Activity.RESULT_OK) {
                callback.onResult(data);
            } else {
                callback.onCanceled();
            }
        }
        FragmentManager fm = getActivity().getFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.remove(this);
        transaction.commitAllowingStateLoss();
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        originalOrientation = activity.getRequestedOrientation();
        // A host that already requested an orientation is left alone. Only an unspecified one is
        // locked to the current landscape or portrait value.
        if (originalOrientation != ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) {
            return;
        }
        // 未指定方向时，锁定为当前方向
        int currentOrientation = activity.getResources().getConfiguration().orientation;
        try {
            if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            } else if (currentOrientation == Configuration.ORIENTATION_PORTRAIT) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Restores hasStarted after recreation so that onActivityCreated does not start the target
        // again.
        if (savedInstanceState != null) {
            hasStarted = savedInstanceState.getBoolean(HAS_START_KEY);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the callback releases whatever it captures once the fragment is destroyed.
        callback = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        final Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        // Only a host that had no orientation is reset, undoing the lock from onAttach.
        if (originalOrientation == ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(HAS_START_KEY, hasStarted);
    }
}
