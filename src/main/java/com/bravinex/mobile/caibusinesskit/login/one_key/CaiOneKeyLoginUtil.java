/*
 * Lazily created singleton around the UMVerifyHelper one-key login SDK. initVerifyHelper must run
 * first: it builds the token listener, creates the helper and starts an environment check, and
 * until then checkEnv and accelerateLogin do nothing. The token listener updates envAvailable,
 * starts login-page acceleration on one success code and forwards the raw JSON to an optional
 * OnTokenResultListener. A network listener registered at construction reruns the environment
 * check whenever connectivity returns.
 */
package com.bravinex.mobile.caibusinesskit.login.one_key;

import androidx.annotation.NonNull;

import com.bravinex.mobile.caicommonkit.core.CaiApp;
import com.bravinex.mobile.caicommonkit.core.CaiGlobalConfig;
import com.bravinex.mobile.caicommonkit.core.CaiLog;
import com.bravinex.mobile.caicommonkit.core.util.CaiNetworkUtils;
import com.umeng.umverify.UMVerifyHelper;
import com.umeng.umverify.listener.UMPreLoginResultListener;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.model.UMTokenRet;

public class CaiOneKeyLoginUtil {

    public static final String TAG = "CaiOneKeyLoginUtil";
    private UMVerifyHelper verifyHelper;
    /**
     * Starts true, so isEnvAvailable reports available before any result arrives; only
     * onTokenFailed sets it false and only onTokenSuccess sets it back.
     */
    private boolean envAvailable = true;
    /**
     * volatile so that double-checked locking in getInstance hands other threads a fully built
     * instance.
     */
    private static volatile CaiOneKeyLoginUtil instance;
    private UMTokenResultListener tokenResultListener;
    private OnTokenResultListener onTokenResultListener;

    private CaiOneKeyLoginUtil() {
        // Registered once, in the private constructor, so one listener lasts as long as the
        // singleton; a reconnect calls checkEnv, which does nothing before initVerifyHelper.
        CaiNetworkUtils.registerNetworkStatusChangedListener(new CaiNetworkUtils.OnNetworkStatusChangedListener() {
            @Override
            public void onNetworkConnected(CaiNetworkUtils.NetworkType networkType) {
                checkEnv();
            }

            @Override
            public void onNetworkDisconnected() {

            }
        });
    }

    public static CaiOneKeyLoginUtil getInstance() {
        if (instance == null) {
            synchronized (CaiOneKeyLoginUtil.class) {
                if (instance == null) {
                    instance = new CaiOneKeyLoginUtil();
                }
            }
        }
        return instance;
    }


    /**
     * Passes timeout straight to the SDK; the outcome is only logged, and nothing happens while
     * the helper is null.
     */
    public void accelerateLogin(int timeout) {
        if (verifyHelper != null) {
            verifyHelper.accelerateLoginPage(timeout, new UMPreLoginResultListener() {
                @Override
                public void onTokenSuccess(String vendor) {
                    CaiLog.info(TAG, "预取号成功: " + vendor);
                }

                @Override
                public void onTokenFailed(String vendor, String ret) {
                    CaiLog.error(TAG, "预取号失败：, " + ret);
                }
            });
        }

    }

    public void checkEnv() {
        if (verifyHelper != null) {
            verifyHelper.checkEnvAvailable(2);
        }
    }

    public UMVerifyHelper getVerifyHelper() {
        return verifyHelper;
    }

    public boolean isEnvAvailable() {
        return envAvailable;
    }

    public void initVerifyHelper(String sdkInfo) {

        tokenResultListener = new UMTokenResultListener() {
            @Override
            public void onTokenSuccess(String ret) {
                envAvailable = true;
                try {
                    CaiLog.info(TAG, "checkEnvAvailable：" + ret);
                    UMTokenRet tokenRet = UMTokenRet.fromJson(ret);
                    // Code 600024 in a success result starts acceleration with a 5000 timeout; a
                    // parse failure is printed and the outer listener is still notified.
                    if ("600024".equals(tokenRet.getCode())){
                        accelerateLogin(5000);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (onTokenResultListener != null) {
                    onTokenResultListener.onTokenSuccess(ret);
                }
            }

            @Override
            public void onTokenFailed(String ret) {
                try {
                    UMTokenRet tokenRet = UMTokenRet.fromJson(ret);
                    // Any failure code except 700000 marks the environment unavailable; a 700000
                    // failure or an unparseable result leaves envAvailable as it was.
                    if (!"700000".equals(tokenRet.getCode())) {
                        envAvailable = false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                CaiLog.error(TAG, "checkEnvAvailable：" + ret);
                if (onTokenResultListener != null) {
                    onTokenResultListener.onTokenFailed(ret);
                }
            }
        };

        // Uses the application context from CaiApp; calling initVerifyHelper again replaces the
        // stored listener and reassigns verifyHelper.
        verifyHelper = UMVerifyHelper.getInstance(CaiApp.getInstance(), tokenResultListener);
        verifyHelper.setLoggerEnable(CaiGlobalConfig.logEnabled);
        verifyHelper.setAuthSDKInfo(sdkInfo);
        verifyHelper.checkEnvAvailable(2);
    }

    /**
     * Only one listener is held: a later call replaces the earlier one, and null stops forwarding.
     */
    public void setTokenResultListener(OnTokenResultListener listener) {
        this.onTokenResultListener = listener;
    }



    public interface OnTokenResultListener {
        void onTokenSuccess(@NonNull String json);

        void onTokenFailed(@NonNull String json);
    }

}
