// Stand-in for Umeng one-key verify (com.umeng.umverify), not served: a carrier sign-in service, a plain stand-in that answers one-key login is unavailable.
package com.umeng.umverify;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.umeng.umverify.listener.UMAuthUIControlClickListener;
import com.umeng.umverify.listener.UMPreLoginResultListener;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.model.UMTokenRet;
import com.umeng.umverify.view.UMAuthRegisterXmlConfig;
import com.umeng.umverify.view.UMAuthUIConfig;

/**
 * One-key (carrier) login. No carrier auth service can be reached here, so the environment check, the number
 * prefetch and the token request all fail through the registered listeners (posted on the main thread, as the
 * service answers later), and callers fall back to their other sign-in.
 */
public class UMVerifyHelper {
    /** Failure code of every answer: one-key login is unavailable. */
    public static final String CODE_UNAVAILABLE = "600011";
    private static final String MSG_UNAVAILABLE = "one-key login is unavailable: no carrier auth service";
    private static UMVerifyHelper instance;
    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private UMTokenResultListener listener;

    private UMVerifyHelper(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized UMVerifyHelper getInstance(Context context, UMTokenResultListener listener) {
        if (instance == null) {
            instance = new UMVerifyHelper(context);
        }
        instance.listener = listener;
        return instance;
    }

    public void setLoggerEnable(boolean enable) {
    }

    public void setAuthSDKInfo(String info) {
    }

    public void checkEnvAvailable(int type) {
        fail();
    }

    public void getLoginToken(Context context, int timeout) {
        fail();
    }

    public void accelerateLoginPage(int timeout, UMPreLoginResultListener preLoginListener) {
        if (preLoginListener != null) {
            main.post(() -> preLoginListener.onTokenFailed(getCurrentCarrierName(),
                    UMTokenRet.toJson(CODE_UNAVAILABLE, MSG_UNAVAILABLE)));
        }
    }

    private void fail() {
        final UMTokenResultListener l = listener;
        if (l != null) {
            main.post(() -> l.onTokenFailed(UMTokenRet.toJson(CODE_UNAVAILABLE, MSG_UNAVAILABLE)));
        }
    }

    /** No token was ever issued, so there is no verify id. */
    public String getVerifyId(Context context) {
        return null;
    }

    /** CMCC, CUCC or CTCC by the SIM's operator code; null when unknown. */
    public String getCurrentCarrierName() {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String op = tm == null ? null : tm.getSimOperator();
        if (op == null || op.length() < 5 || !op.startsWith("460")) {
            return null;
        }
        switch (op.substring(3)) {
            case "00": case "02": case "04": case "07": case "08":
                return "CMCC";
            case "01": case "06": case "09":
                return "CUCC";
            case "03": case "05": case "11":
                return "CTCC";
            default:
                return null;
        }
    }

    public void hideLoginLoading() {
    }

    public void quitLoginPage() {
    }

    public void setUIClickListener(UMAuthUIControlClickListener listener) {
    }

    public void setAuthUIConfig(UMAuthUIConfig config) {
    }

    public void addAuthRegisterXmlConfig(UMAuthRegisterXmlConfig config) {
    }

    public void removeAuthRegisterXmlConfig() {
    }

    public void removeAuthRegisterViewConfig() {
    }
}
