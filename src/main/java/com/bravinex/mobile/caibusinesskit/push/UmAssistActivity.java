/*
 * Handles a notification click delivered to an Umeng notify-click activity. It reads the JSON in
 * the intent's "body" extra as `UmMessageResp`, passes its extra map and custom body to the shared
 * message handler, then closes itself with no transition animation.
 */
package com.bravinex.mobile.caibusinesskit.push;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.bravinex.mobile.caibusinesskit.push.bean.UmMessageResp;
import com.bravinex.mobile.caicommonkit.core.util.CaiEmptyUtils;
import com.umeng.message.UmengNotifyClickActivity;

import java.util.HashMap;
import java.util.Map;

public class UmAssistActivity extends UmengNotifyClickActivity {
    private static final String TAG = "UmAssistActivity";

    @Override
    public void finish() {
        super.finish();
        // Both animation resources are 0, so the activity disappears without a visible transition.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onMessage(Intent intent) {
        super.onMessage(intent);
        final String msgBody = intent.getStringExtra("body");
        if (CaiEmptyUtils.isNotEmpty(msgBody)) {
            UmMessageResp message;
            try {
                // If the JSON cannot be parsed, the activity finishes and returns early, skipping
                // the handler call and the final `finish()`.
                message = JSON.parseObject(msgBody, UmMessageResp.class);
            } catch (Exception e) {
                e.printStackTrace();
                finish();
                return;
            }
            Map<String, String> extra = message.getExtra();
            // A null extra map becomes an empty one, so the handler never receives null for it.
            if (extra == null) {
                extra = new HashMap<>();
            }
            // Dropped silently when no handler is registered; custom content is null when the
            // parsed message has no body.
            if (UmImpl.messageHandler != null)
                UmImpl.messageHandler.onCustomMessage(extra, message.getBody() == null ? null : message.getBody().getCustom());
        }
        finish();
    }
}
