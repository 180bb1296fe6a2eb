/*
 * Relay screen that shows a help dialog with the text passed through start, then closes itself.
 * Both start and finish turn off the transition animations, so the relay does not show as a page
 * change. The negative button just closes the screen; the positive button opens the app settings
 * before closing.
 */
package com.bravinex.mobile.caicommonkit.core.common;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.bravinex.mobile.caicommonkit.core.util.CaiActivityUtils;

/**
 * 弹出权限帮助对话框的中转页面
 */
public class PermissionTransActivity extends AppCompatActivity {

    private static final String EXTRA_CONTENT = "content";

    public static void start(Activity activity, String content) {
        Intent intent = new Intent(activity, PermissionTransActivity.class);
        intent.putExtra(EXTRA_CONTENT, content);
        activity.startActivity(intent);
        // Must come right after startActivity to replace the opening animation with none.
        activity.overridePendingTransition(0, 0);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes the status bar translucent behind the dialog.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("帮助");
        builder.setMessage(getIntent().getStringExtra(EXTRA_CONTENT));
        builder.setNegativeButton("取消", (DialogInterface dialog, int which) -> {
            dialog.dismiss();
            finish();
        });
        builder.setPositiveButton("手动设置", (DialogInterface dialog, int which) -> {
            CaiActivityUtils.openAppSettings();
            finish();
        });
        // Back presses and outside taps cannot close the dialog, so the activity is never left
        // open without it; only the two buttons end it, and each calls finish.
        builder.setCancelable(false);
        builder.show();
    }
}
