// Stand-in for Umeng one-key verify (com.umeng.umverify), not served: a carrier sign-in service, a plain stand-in that answers one-key login is unavailable.
package com.umeng.umverify.model;

import org.json.JSONException;
import org.json.JSONObject;

/** A result text read back: {"code": ..., "msg": ..., "token": ...}. */
public class UMTokenRet {
    private String code;
    private String token;

    public static UMTokenRet fromJson(String json) {
        try {
            JSONObject obj = new JSONObject(json);
            UMTokenRet ret = new UMTokenRet();
            ret.code = obj.optString("code", null);
            ret.token = obj.optString("token", null);
            return ret;
        } catch (JSONException | NullPointerException e) {
            throw new IllegalArgumentException("not a token result: " + json, e);
        }
    }

    public static String toJson(String code, String msg) {
        try {
            return new JSONObject().put("code", code).put("msg", msg).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public String getCode() {
        return code;
    }

    public String getToken() {
        return token;
    }
}
