/*
 * Modal dialog that shows download progress as a bar and a text line, laid out full width and
 * centered. Its views are looked up only in onCreate, so setProgress and setProgressText work only
 * after show() has run it.
 */
package com.bravinex.mobile.caicommonkit.h5.plugin.download_apk;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bravinex.mobile.caicommonkit.h5.R;

public class DownloadApkDialog extends Dialog {

    private ProgressBar progressBar;
    private TextView progressText;

    public DownloadApkDialog(Context context) {
        super(context, R.style.H5DownloadApkDialog);
    }

    private void initViews() {
        progressBar = findViewById(R.id.down_loading);
        progressText = findViewById(R.id.tv_progress_des);
        // Neither the back key nor an outside tap closes it; only dismiss() does.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

    }

    public void setProgress(int progress) {
        progressBar.setProgress(progress);

    }

    public void setProgressText(String progressText) {
        this.progressText.setText(progressText);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.h5_download_apk_dialog);
        // Zeroing the decor padding lets the MATCH_PARENT width reach the screen edges.
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        getWindow().setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(lp);
        // Views are looked up after setContentView, because before it findViewById finds nothing.
        initViews();
    }
}
