/*
 * Reports the current network as a NetworkType from the active NetworkInfo, and fans out
 * connectivity changes to registered listeners through a single broadcast receiver. The receiver
 * exists only while the listener set is non-empty; it is created and removed on the UI thread. It
 * compares each new type with lastType, so listeners hear only real changes: a drop to NETWORK_NO
 * calls onNetworkDisconnected, and any other type calls onNetworkConnected.
 */
package com.bravinex.mobile.caicommonkit.core.util;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import androidx.annotation.NonNull;

import com.bravinex.mobile.caicommonkit.core.CaiApp;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * 网络状态工具
 */
public class CaiNetworkUtils {

    private CaiNetworkUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * The name field is separate from Enum.name(): NETWORK_NO.name is "none", while
     * NETWORK_NO.name() returns "NETWORK_NO".
     */
    public enum NetworkType {
        NETWORK_ETHERNET("ethernet"),
        NETWORK_WIFI("wifi"),
        NETWORK_5G("5g"),
        NETWORK_4G("4g"),
        NETWORK_3G("3g"),
        NETWORK_2G("2g"),
        NETWORK_UNKNOWN("unknown"),
        NETWORK_NO("none");

        /**
         * 小写名，用于请求头
         */
        public final String name;

        NetworkType(String name) {
            this.name = name;
        }
    }

    public interface OnNetworkStatusChangedListener {
        void onNetworkConnected(NetworkType networkType);

        void onNetworkDisconnected();
    }

    @SuppressLint("MissingPermission")
    private static NetworkInfo getActiveNetworkInfo() {
        ConnectivityManager cm = (ConnectivityManager) CaiApp.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    public static boolean isConnected() {
        NetworkInfo info = getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isNetworkAvailable() {
        return isConnected();
    }

    public static NetworkType getNetworkType() {
        NetworkInfo info = getActiveNetworkInfo();
        // A missing or unavailable network maps to NETWORK_NO, which is the value that triggers
        // onNetworkDisconnected.
        if (info == null || !info.isAvailable()) {
            return NetworkType.NETWORK_NO;
        }
        switch (info.getType()) {
            case ConnectivityManager.TYPE_ETHERNET:
                return NetworkType.NETWORK_ETHERNET;
            case ConnectivityManager.TYPE_WIFI:
                return NetworkType.NETWORK_WIFI;
            case ConnectivityManager.TYPE_MOBILE:
                return mobileType(info.getSubtype());
            default:
                return NetworkType.NETWORK_UNKNOWN;
        }
    }

    private static NetworkType mobileType(int subtype) {
        switch (subtype) {
            case TelephonyManager.NETWORK_TYPE_GSM:
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return NetworkType.NETWORK_2G;
            case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return NetworkType.NETWORK_3G;
            // IWLAN, cellular service carried over Wi-Fi, is reported as 4G. Any subtype not
            // listed becomes NETWORK_UNKNOWN.
            case TelephonyManager.NETWORK_TYPE_IWLAN:
            case TelephonyManager.NETWORK_TYPE_LTE:
                return NetworkType.NETWORK_4G;
            case TelephonyManager.NETWORK_TYPE_NR:
                return NetworkType.NETWORK_5G;
            default:
                return NetworkType.NETWORK_UNKNOWN;
        }
    }

    /**
     * A copy-on-write set ignores duplicate registrations and lets onReceive iterate a snapshot,
     * so a listener may unregister itself during a callback.
     */
    private static final Set<OnNetworkStatusChangedListener> LISTENERS = new CopyOnWriteArraySet<>();
    /**
     * Starts as the type seen when the first listener registered; a broadcast that reports this
     * same type is dropped.
     */
    private static NetworkType lastType;
    private static BroadcastReceiver receiver;

    /**
     * 监听网络连通变化；首个监听者注册时开始接收系统广播
     */
    public static void registerNetworkStatusChangedListener(@NonNull OnNetworkStatusChangedListener listener) {
        boolean first;
        synchronized (LISTENERS) {
            // The check and the add happen under one lock, so only the caller that moves the set
            // from empty to non-empty goes on to start the receiver.
            first = LISTENERS.isEmpty();
            LISTENERS.add(listener);
        }
        if (first) {
            lastType = getNetworkType();
            CaiThreadUtils.runOnUiThread(() -> {
                // A removal posted by unregister and this creation run in posting order on the UI
                // thread. The removal sees the set non-empty and keeps the receiver, and this
                // check then avoids registering a second one.
                if (receiver != null) {
                    return;
                }
                receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    NetworkType type = getNetworkType();
                    if (type == lastType) {
                        return;
                    }
                    lastType = type;
                    // On a change from Wi-Fi to LTE, every listener gets
                    // onNetworkConnected(NETWORK_4G); a later loss of network gets
                    // onNetworkDisconnected.
                    for (OnNetworkStatusChangedListener l : LISTENERS) {
                        if (type == NetworkType.NETWORK_NO) {
                            l.onNetworkDisconnected();
                        } else {
                            l.onNetworkConnected(type);
                        }
                    }
                }
                };
                CaiApp.getInstance().registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
            });
        }
    }

    /**
     * 取消监听；最后一个监听者移除时停止接收系统广播
     */
    public static void unregisterNetworkStatusChangedListener(@NonNull OnNetworkStatusChangedListener listener) {
        boolean empty;
        synchronized (LISTENERS) {
            // Removing an unregistered listener returns false, so nothing further happens in that
            // case.
            empty = LISTENERS.remove(listener) && LISTENERS.isEmpty();
        }
        if (empty) {
            CaiThreadUtils.runOnUiThread(() -> {
                // The set is checked again because a listener may have registered after the
                // removal was posted.
                if (receiver != null && LISTENERS.isEmpty()) {
                    CaiApp.getInstance().unregisterReceiver(receiver);
                    receiver = null;
                }
            });
        }
    }
}
