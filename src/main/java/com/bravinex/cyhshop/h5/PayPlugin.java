/*
 * Connects a web page's callPay request to native payment. handleEvent reads payType and payData
 * from the event parameters, sends types 1 and 2 to the Alipay SDK and type 3 to WeChat Pay, and
 * answers any other type with an h5_1000 error. onPrepare registers callPay with the container's
 * filter. Each outcome reaches the page through H5Result on the same bridge context: either
 * success with no data, or an error code built from the payment result.
 */
package com.bravinex.cyhshop.h5;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5BridgeContext;
import com.alipay.mobile.h5container.api.H5Event;
import com.alipay.mobile.h5container.api.H5EventFilter;
import com.alipay.mobile.h5container.api.H5SimplePlugin;
import com.alipay.sdk.app.PayTask;
import com.bravinex.baselib.lisenter.OnWepayListener;
import com.bravinex.baselib.utils.wepay.WechatPayUtils;
import com.bravinex.baselib.utils.wepay.WxData;
import com.bravinex.cyhshop.wxapi.WxConfig;
import com.bravinex.mobile.caicommonkit.h5.plugin.H5Result;

import java.util.Locale;
import java.util.Map;

public class PayPlugin extends H5SimplePlugin {

    public static final String ACTION_CALL_PAY = "callPay";
    public static final String PARAM_PAY_TYPE = "payType";
    public static final String PARAM_PAY_DATA = "payData";

    /**
     * payV2 is a blocking SDK call, so it runs on a new thread and the reply is posted back with
     * runOnUiThread.
     */
    private void payWithAlipay(H5Event event, H5BridgeContext context, String payData) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(event.getActivity());
                Map<String, String> result = alipay.payV2(payData, true);
                result.toString();
                final String resultStatus = result.get("resultStatus");
                final String memo = result.get("memo");
                event.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // "9000" is the only status treated as success; any other status string s
                        // becomes the code h5_alipay_s with the SDK memo as message, and a missing
                        // status gives h5_alipay_null.
                        if ("9000".equals(resultStatus)) {
                            H5Result.sendSuccess(context, null);
                        } else {
                            H5Result.sendError(context, String.format(Locale.getDefault(), "h5_alipay_%s", resultStatus), memo);
                        }
                    }
                });
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * payData is converted to its JSON text and parsed into WxData; a null payData or a failed
     * parse is caught here, the page gets h5_wxpay_2, and WechatPayUtils is never called.
     */
    private void payWithWechat(H5Event event, H5BridgeContext context, JSONObject payData) {
        WxData wxBean = null;
        try {
            wxBean = JSON.parseObject(payData.toJSONString(), WxData.class);
        } catch (Exception e) {
            H5Result.sendError(context, String.format(Locale.getDefault(), "h5_wxpay_%d", 2), "参数错误");
            return;
        }
        WechatPayUtils.pay(event.getActivity(), WxConfig.appId, wxBean, new OnWepayListener() {
            @Override
            public void onError(String error, int errorType) {
                // The listener's errorType is appended to the code, so an errorType of 5 yields
                // h5_wxpay_5.
                H5Result.sendError(context, String.format(Locale.getDefault(), "h5_wxpay_%d", errorType), error);
            }

            @Override
            public void onSuccess(String orderId) {
                // The order id from WeChat is not forwarded; the page only learns that payment
                // succeeded.
                H5Result.sendSuccess(context, null);
            }
        });
    }

    @Override
    public boolean handleEvent(H5Event event, H5BridgeContext context) {

        if (ACTION_CALL_PAY.equals(event.getAction())) {
            // fastjson's getIntValue yields 0 when payType is absent, so a request without it
            // falls through to the unsupported-type error.
            int payType = event.getParam().getIntValue(PARAM_PAY_TYPE);
            // Without payData the page gets an invalid-parameter error and the action counts as handled.
            if (!event.getParam().containsKey(PARAM_PAY_DATA)) {
                H5Result.sendError(context, "h5_1000", "payData不能为空");
                return true;
            }
            switch (payType) {
                case 1:
                case 2:
                    // Alipay receives payData as a raw order string, while WeChat (type 3) reads
                    // the same key as a JSON object.
                    String payData = event.getParam().getString(PARAM_PAY_DATA);
                    payWithAlipay(event, context, payData);
                    break;
                case 3:
                    JSONObject jsonObject = event.getParam().getJSONObject(PARAM_PAY_DATA);
                    payWithWechat(event, context, jsonObject);
                    break;
                default:
                    H5Result.sendError(context, "h5_1000", "不支持的支付方式");
                    break;
            }
            // Every callPay event is reported as handled, whether payment started or an error was
            // already sent.
            return true;
        }
        // Any other action returns false, so this plugin does not claim it.
        return false;
    }

    @Override
    public void onPrepare(H5EventFilter filter) {
        filter.addAction(ACTION_CALL_PAY);
    }
}
