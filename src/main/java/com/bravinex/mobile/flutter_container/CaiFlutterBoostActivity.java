/*
 * FlutterBoost container activity. When Flutter closes the container with a result map, each entry
 * is copied into an Intent extra through CaiIntentUtils and returned with RESULT_OK before the
 * activity finishes. A null result finishes the activity without setting a result, so the caller
 * sees Android's default, RESULT_CANCELED.
 */
package com.bravinex.mobile.flutter_container;

import android.content.Intent;
import android.os.Bundle;

import com.bravinex.mobile.caicommonkit.core.util.CaiIntentUtils;
import com.idlefish.flutterboost.containers.FlutterBoostActivity;

import java.util.Map;

/**
 * FlutterBoost 容器页面
 */
public class CaiFlutterBoostActivity extends FlutterBoostActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * 结束页面, 有结果时带回结果
     */
    @Override
    public void finishContainer(Map<String, Object> result) {
        if (null != result) {
            Intent intent = new Intent();
            //设置返回数据
            for (Map.Entry<String, Object> entry : result.entrySet()) {
                CaiIntentUtils.putExtra(intent, entry.getKey(), entry.getValue());
            }
            this.setResult(android.app.Activity.RESULT_OK, intent);
        }
        finish();
    }
}
