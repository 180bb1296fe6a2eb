package com.bravinex.mobile.caibusinesskit.push.bean;

import androidx.annotation.Keep;

import java.util.Map;

/**
 * The "body" extra of a notification tap, as JSON: the message body and its extra map.
 */
@Keep
public class UmMessageResp {
    private Body body;
    private Map<String, String> extra;

    public Body getBody() {
        return body;
    }

    public void setBody(Body body) {
        this.body = body;
    }

    public Map<String, String> getExtra() {
        return extra;
    }

    public void setExtra(Map<String, String> extra) {
        this.extra = extra;
    }

    @Keep
    public static class Body {
        private String custom;

        public String getCustom() {
            return custom;
        }

        public void setCustom(String custom) {
            this.custom = custom;
        }
    }
}
