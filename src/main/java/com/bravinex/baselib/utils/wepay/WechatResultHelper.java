/*
 * Process-wide holder of the OpenSDK IWXAPI that sends a PayReq built from WxData and later routes
 * the payment result code to the callback saved for that request. init creates the single instance
 * once. sendPayRequest stores the callback, checks that the app is installed and supports pay,
 * then sends. onResult translates a response code and clears the callback, so each request is
 * answered at most once.
 */
package com.bravinex.baselib.utils.wepay;

import android.content.Context;

import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WechatResultHelper {

    private IWXAPI api;
    private WXPayResultCallBack callBack;
    /**
     * Not synchronized; getInstance returns null until init has run.
     */
    private static WechatResultHelper instance;


    public static final int ERROR_NOT_INSTALLED = 1;
    public static final int ERROR_INVALID_DATA = 2;
    public static final int ERROR_PAY_FAILED = 3;


    public static void init(Context context, String wxAppId) {
        if (instance == null) {
            instance = new WechatResultHelper(context, wxAppId);
        }
    }

    public WechatResultHelper(Context context, String wxAppId) {
        api = WXAPIFactory.createWXAPI(context, null);
        api.registerApp(wxAppId);
    }

    public static WechatResultHelper getInstance() {
        return instance;
    }

    /**
     * 微信支付
     */
    public void sendPayRequest(WxData data, WXPayResultCallBack callBack) {
        // Stored before the checks so both the early errors and a later onResult reach the same
        // callback; a new request replaces any callback still waiting.
        this.callBack = callBack;
        // A missing or too-old app is checked first, so null data with no app installed reports
        // ERROR_NOT_INSTALLED.
        if (!isPaySupported()) {
            if (this.callBack != null) {
                this.callBack.onError(ERROR_NOT_INSTALLED);
            }
            return;
        }
        if (data == null) {
            if (this.callBack != null) {
                this.callBack.onError(ERROR_INVALID_DATA);
            }
            return;
        }

        PayReq req = new PayReq();
        req.appId = data.getAppId();
        req.partnerId = data.getPartnerId();
        req.prepayId = data.getPrepayId();
        req.packageValue = data.getPackageValue();
        req.nonceStr = data.getNonceStr();//随机字符串
        req.timeStamp = data.getTimeStamp();// 时间戳
        req.sign = data.getSign(); // 签名

        // The return value of sendReq is ignored; the outcome arrives only through onResult.
        api.sendReq(req);
    }

    /**
     * @return 微信支付是否支持
     */
    private boolean isPaySupported() {
        return api.isWXAppInstalled()
                && api.getWXAppSupportAPI() >= Build.PAY_SUPPORTED_SDK_INT;
    }

    public IWXAPI getApi() {
        return api;
    }

    /**
     * 处理微信支付返回的结果码：0 成功，-1 失败，-2 取消
     */
    public void onResult(int code, String result) {
        if (callBack == null) {
            return;
        }
        // Codes other than OK, COMM and USER_CANCEL reach no callback but still clear it below.
        if (code == BaseResp.ErrCode.ERR_OK) {
            callBack.onSuccess();
        } else if (code == BaseResp.ErrCode.ERR_COMM) {
            callBack.onError(ERROR_PAY_FAILED);
        } else if (code == BaseResp.ErrCode.ERR_USER_CANCEL) {
            callBack.onCancel();
        }

        // Cleared after every code, so a repeated result is dropped by the null check above.
        callBack = null;
    }

    public interface WXPayResultCallBack {
        void onError(int error_code);

        void onCancel();

        void onSuccess();
    }
}
