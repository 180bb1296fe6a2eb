package com.bravinex.cyhshop.wxapi;

import com.bravinex.mobile.caibusinesskit.login.wechat.CaiWXCallbackActivity;

/**
 * The activity WeChat calls back after an auth (login) or share request; named by the WeChat SDK
 * convention {app package}.wxapi.WXEntryActivity. The login kit's callback handles the response.
 */
public class WXEntryActivity extends CaiWXCallbackActivity {
}
