/*
 * Receives the pay-result intent from WeChat and lets the API held by WechatResultHelper parse it.
 * Any payment response is passed on to that helper, and the activity then closes. A fresh launch
 * and a relaunch of a running instance both go through handle.
 */
package com.bravinex.cyhshop.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.bravinex.baselib.utils.wepay.WechatResultHelper;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * The activity WeChat calls back after a payment ({app package}.wxapi.WXPayEntryActivity). It
 * hands the pay result code (0 paid, -1 failed, -2 cancelled) to WechatResultHelper, which tells
 * the waiting pay screen, and closes.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest callback.
        setIntent(intent);
        handle(intent);
    }

    private void handle(Intent intent) {
        WechatResultHelper helper = WechatResultHelper.getInstance();
        // With no helper, or with an intent the API does not handle, nothing will call onResp, so
        // the activity finishes here.
        if (helper == null || !helper.getApi().handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only payment responses are reported. Responses of any other type just close the
        // activity.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX && WechatResultHelper.getInstance() != null) {
            WechatResultHelper.getInstance().onResult(resp.errCode, resp.errStr);
        }
        finish();
    }
}
