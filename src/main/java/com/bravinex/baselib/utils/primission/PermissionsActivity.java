/*
 * Asks the user for a set of runtime permissions and reports the outcome to the calling activity
 * as a result code. A caller starts it through startForResult with its own request code, the
 * permissions travel in an intent extra, onCreate sends the request, and
 * onRequestPermissionsResult sets the result and finishes.
 */
package com.bravinex.baselib.utils.primission;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

/**
 * 透明的权限申请页：申请传入的权限，全部授予时以RESULT_OK返回，否则以PERMISSIONS_DENIED(1)返回
 */
public class PermissionsActivity extends Activity {

    public static final int PERMISSIONS_GRANTED = RESULT_OK;
    public static final int PERMISSIONS_DENIED = 1;

    private static final String EXTRA_PERMISSIONS = "com.bravinex.baselib.permission.extra_permission";
    private static final int PERMISSION_REQUEST_CODE = 0;

    public static void startForResult(Activity activity, int requestCode, String... permissions) {
        Intent intent = new Intent(activity, PermissionsActivity.class);
        intent.putExtra(EXTRA_PERMISSIONS, permissions);
        ActivityCompat.startActivityForResult(activity, intent, requestCode, null);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] permissions = getIntent().getStringArrayExtra(EXTRA_PERMISSIONS);
        // With nothing to ask for, the activity returns granted at once.
        if (permissions == null || permissions.length == 0) {
            setResult(PERMISSIONS_GRANTED);
            finish();
            return;
        }
        // After the activity is recreated, for example on rotation, the request already in
        // progress is not sent again; its answer still arrives in onRequestPermissionsResult.
        if (savedInstanceState == null) {
            ActivityCompat.requestPermissions(this, permissions, PERMISSION_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array counts as denied, and a single denied permission makes the whole
        // result denied.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        setResult(granted ? PERMISSIONS_GRANTED : PERMISSIONS_DENIED);
        finish();
    }
}
