// Stand-in for the mPaaS Nebula H5 container (com.alipay.mobile, com.mpaas.nebula), not served: a plain container (a WebView whose JS calls go to the registered H5 plugins), called members only.
package com.alipay.mobile.nebulacore.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5Page;
import com.alipay.mobile.nebula.activity.H5ActivityResultManager;
import com.alipay.mobile.nebulacore.core.H5PageImpl;

import java.util.ArrayDeque;
import java.util.Deque;

/** The Activity an H5 page opened by MPNebula.startUrl lives in (extras: url, and params as a Bundle). */
public class H5Activity extends FragmentActivity {
    public static final String EXTRA_URL = "url";
    public static final String EXTRA_PARAMS = "params";
    private static final Deque<H5Activity> LIVE = new ArrayDeque<>();
    private H5PageImpl page;

    /** The page on top, or null when no H5 Activity lives. */
    public static synchronized H5Page topPage() {
        H5Activity top = LIVE.peek();
        return top == null ? null : top.page;
    }

    public static synchronized Activity topActivityOrNull() {
        return LIVE.peek();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle params = getIntent().getBundleExtra(EXTRA_PARAMS);
        page = new H5PageImpl(this, getIntent().getStringExtra(EXTRA_URL), params != null ? params : new Bundle());
        setContentView(page.getRootView());
        synchronized (H5Activity.class) {
            LIVE.push(this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        H5ActivityResultManager.getInstance().sendResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        page.sendEvent("h5ToolbarBack", new JSONObject());
    }

    @Override
    protected void onDestroy() {
        synchronized (H5Activity.class) {
            LIVE.remove(this);
        }
        page.release();
        super.onDestroy();
    }
}
