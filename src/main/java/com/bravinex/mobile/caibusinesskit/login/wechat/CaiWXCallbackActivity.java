package com.bravinex.mobile.caibusinesskit.login.wechat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

public class CaiWXCallbackActivity extends Activity implements IWXAPIEventHandler {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passes the launch intent to the SDK, which calls back onResp on this activity.
        WXCallbackManager.getInstance().attachActivity(this, this);
    }
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Repeated here because a reused instance receives new intents without passing through
        // onCreate. attachActivity reads getIntent, so the new intent is set first.
        setIntent(intent);
        WXCallbackManager.getInstance().attachActivity(this, this);
    }
    @Override
    public void onReq(BaseReq baseReq) {
    }
    @Override
    public void onResp(BaseResp baseResp) {
        // handleResp also finishes this activity once the response has been delivered.
        WXCallbackManager.getInstance().handleResp(this, baseResp);
    }
}
