/*
 * Stores the user's privacy-agreement flag in the default CaiSPUtil store and wakes queued
 * listeners once agreement happens. agreePrivacy writes the flag and then sends a broadcast
 * restricted by the package-specific permission string. The receiver is registered in the static
 * initializer of each process that loads this class. It checks the action and the package extra,
 * then calls every queued listener once and empties the queue.
 */
package com.bravinex.mobile.caicommonkit.core.helper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.bravinex.mobile.caicommonkit.core.CaiApp;
import com.bravinex.mobile.caicommonkit.core.util.CaiProcessUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiSPUtil;

import java.util.ArrayList;
import java.util.List;

public class CaiPrivacyHelper {
        private static final List<onPrivacyListener> privacyListeners = new ArrayList<>();
        public static final String PACKAGE_EXTRA = "package";
        public static final String PRIVACY_ACTION = "com.bravinex.mobile.caicommonkit.privacy";
        public static final String PRIVACY_AGREED_KEY = "is_agree_privacy_agreement";


        /**
         * The package check ignores privacy broadcasts that name another app's package.
         */
        private static final BroadcastReceiver privacyReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                        if (PRIVACY_ACTION.equals(intent.getAction())
                                && context.getPackageName().equals(intent.getStringExtra(PACKAGE_EXTRA))
                        ) {
                                notifyPrivacyListeners();
                        }
                }
        };

        static {
                // Runs when the class is first used. Only senders holding getPrivacyAction() are
                // delivered, and the main-looper Handler makes onReceive run on the main thread.
                CaiApp.getInstance().registerReceiver(privacyReceiver
                                                              , new IntentFilter(PRIVACY_ACTION)
                                                              , getPrivacyAction()
                                                              , new Handler(Looper.getMainLooper()));
        }

        static void notifyPrivacyListeners() {
                doNotifyListeners();
        }


        public static void agreePrivacy() {
                // 已经同意过
                if (isPrivacyAgreed()) {
                        return;
                }
                // 持久化保存“用户同意隐私协议”标记
                setPrivacyAgreed(true);
                // The same permission string is passed as receiverPermission, so only receivers
                // holding it get the broadcast.
                CaiApp.getInstance().sendBroadcast(new Intent(PRIVACY_ACTION).putExtra(PACKAGE_EXTRA, CaiApp.getInstance().getPackageName()), getPrivacyAction());
        }

        public static boolean isPrivacyAgreed() {
                return CaiSPUtil.getDefault().getBoolean(PRIVACY_AGREED_KEY, false);
        }

        private static synchronized void doNotifyListeners() {
                System.out.println("MpaasCheck CaiPrivacyHelper notifyListeners calledcurrentProcessName" + CaiProcessUtils.getCurrentProcessName() + "");
                // Listeners run in the order they were added. Clearing afterwards makes each one
                // fire at most once. The method shares the class lock with addPrivacyListener, so
                // the list cannot change during the loop.
                for (onPrivacyListener listener : privacyListeners) {
                        if (listener != null) {
                                listener.onPrivacyAgreed();
                        }
                }
                privacyListeners.clear();
        }


        public static String getPrivacyAction() {
                // The package name plus ".privacy", e.g. "a.b" gives "a.b.privacy".
                return CaiApp.getInstance().getPackageName() + ".privacy";
        }

        /**
         * 待用户同意隐私协议的回调
         *
         * @param listener 回调
         */
        public static synchronized void addPrivacyListener(@NonNull onPrivacyListener listener) {
                privacyListeners.add(listener);
        }

        public interface onPrivacyListener {
                /**
                 * 用户已经同意隐私协议
                 */
                void onPrivacyAgreed();
        }


        /**
         * 持久化保存“用户同意隐私协议”标记
         */
        public static void setPrivacyAgreed(boolean agreed) {
                // Writing false clears the flag but notifies no one.
                CaiSPUtil.getDefault().putBooleanCommit(PRIVACY_AGREED_KEY, agreed);
        }
}
