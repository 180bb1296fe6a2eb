/*
 * Returns a device identifier string. With READ_PHONE_STATE granted on API 26 and later it uses
 * the IMEI, and it falls back to Build.SERIAL when the IMEI is empty, the permission is missing,
 * the API is older, or any exception is thrown.
 */
package com.bravinex.baselib.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

public class HostSerialUtils {

    public static String getSerialNumber(Context context) {
        String deviceSerialNumber = null;
        try {
            TelephonyManager mTelephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)== PackageManager.PERMISSION_GRANTED){
                if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.O) {

                    // getImei exists only from API 26 (O); on older versions deviceSerialNumber
                    // stays null and the Build.SERIAL fallback below is used.
                    deviceSerialNumber = mTelephony.getImei();
                }
                if (TextUtils.isEmpty(deviceSerialNumber)) {
                    deviceSerialNumber = Build.SERIAL;
                }
                return deviceSerialNumber;
            }else {
                return Build.SERIAL;
            }

        } catch (Exception e) {
            // Any failure, such as a missing telephony service making mTelephony null, ends up at
            // the Build.SERIAL return below.
            e.printStackTrace();
        }
        return Build.SERIAL;
    }


}
