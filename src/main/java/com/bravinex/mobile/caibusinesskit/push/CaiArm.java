/*
 * Static entry point that wraps the activity hosting a fragment in an ArmLauncher, which hands out
 * the message-list launcher. The class cannot be instantiated; its private constructor throws even
 * when reached by reflection.
 */
package com.bravinex.mobile.caibusinesskit.push;

import android.app.Activity;

import com.bravinex.mobile.caibusinesskit.push.list.CaiMessageListActivity$Launcher;

/**
 * 获得当前Activity的ArmLauncher方便跳转（推送模块）
 */
public final class CaiArm {
    private CaiArm() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static ArmLauncher fromSupportFragment(androidx.fragment.app.Fragment fragment) {
        // A null fragment, or a fragment not attached to an activity, yields a launcher that wraps
        // null.
        return new ArmLauncher(fragment == null ? null : fragment.getActivity());
    }

    /**
     * Each getter builds a new launcher around the captured activity, which may be null.
     */
    public static final class ArmLauncher {
        Activity activity;

        public ArmLauncher(Activity activity) {
            this.activity = activity;
        }

        public CaiMessageListActivity$Launcher messageList() {
            return new CaiMessageListActivity$Launcher(activity);
        }
    }
}
