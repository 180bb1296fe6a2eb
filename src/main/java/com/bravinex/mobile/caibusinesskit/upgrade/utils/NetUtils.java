/*
 * Reports connectivity from ConnectivityManager: whether the active network is Wi-Fi or cellular,
 * and whether it is Wi-Fi. Below API 23 it reads the type of the active NetworkInfo. From API 23
 * it reads the transports in the active Network's capabilities. A null context, manager, network
 * or capabilities gives false.
 */
package com.bravinex.mobile.caibusinesskit.upgrade.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

public class NetUtils {

    /**
     * 是否连好网络
     */
    public static boolean isNetworkAvailable(Context context) {
        if (context != null) {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (manager != null) {
                // getActiveNetwork needs API 23, so older devices use the NetworkInfo type
                // instead.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    NetworkInfo info = manager.getActiveNetworkInfo();
                    if (info != null) {
                        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                            return true;

                        } else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                            return true;
                        }
                    }
                } else {
                    Network network = manager.getActiveNetwork();
                    if (network != null) {
                        NetworkCapabilities capabilities = manager.getNetworkCapabilities(network);
                        if (capabilities != null) {
                            if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                                return true;

                            } else if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * WIFI已经连好
     */
    public static boolean isWifiConnected(Context context) {
        if (context != null) {
            ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (manager != null) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    NetworkInfo info = manager.getActiveNetworkInfo();
                    if (info != null) {
                        return info.getType() == ConnectivityManager.TYPE_WIFI;
                    }
                } else {
                    Network network = manager.getActiveNetwork();
                    if (network != null) {
                        NetworkCapabilities capabilities = manager.getNetworkCapabilities(network);
                        if (capabilities != null) {
                            return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
                        }
                    }
                }
            }
        }
        return false;
    }
}
