/*
 * Shows one web page in a WebView with JavaScript and DOM storage enabled, plus a progress bar and
 * an error view. The WebViewClient callbacks share the loadFailed flag. onPageStarted clears the
 * flag and hides the error view, onReceivedError sets it for main-frame failures, and
 * onPageFinished shows the error again when it is set. The title comes from the nativeTitle extra
 * when one is given, otherwise from the page. Back steps through the WebView history before
 * leaving the activity.
 */
package com.bravinex.mobile.caicommonkit.h5.old_container;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import com.bravinex.mobile.caicommonkit.h5.databinding.ActivityOldH5Binding;
import com.bravinex.mobile.caicommonkit.ui.common.CaiActivity;

/**
 * The built-in legacy H5 container, started by H5Power for "_nativeContainer=0" URLs when the app
 * registered no legacy container. Extras: "loadUrl" (the page) and "nativeTitle" (may be null).
 */
public class OldH5Activity extends CaiActivity {
    private ActivityOldH5Binding binding;
    /**
     * Set by a failed main-frame load, so the page finishing afterwards keeps the error shown.
     */
    private boolean loadFailed;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is created before any callback is set, because every callback reaches its
        // views through it.
        binding = ActivityOldH5Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        String loadUrl = getIntent().getStringExtra("loadUrl");
        String nativeTitle = getIntent().getStringExtra("nativeTitle");
        if (!TextUtils.isEmpty(nativeTitle)) {
            setTitle(nativeTitle);
        }

        WebSettings settings = binding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Each new load, a retry included, starts from a clean state.
                loadFailed = false;
                binding.progressBar.setVisibility(View.VISIBLE);
                binding.emptyLayout.hide();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                binding.progressBar.setVisibility(View.GONE);
                if (loadFailed) {
                    binding.emptyLayout.showError();
                }
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // Failures of sub-resources such as images or scripts are ignored, so a page that
                // loaded does not switch to the error view.
                if (request.isForMainFrame()) {
                    loadFailed = true;
                    binding.emptyLayout.showError();
                }
            }
        });
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // newProgress runs from 0 to 100.
                binding.progressBar.setProgress(newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // A title given by the opener wins over the page's own.
                if (TextUtils.isEmpty(getIntent().getStringExtra("nativeTitle")) && !TextUtils.isEmpty(title)) {
                    setTitle(title);
                }
            }
        });
        binding.emptyLayout.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // reload repeats the current URL, and onPageStarted then hides the error view
                // again.
                binding.webView.reload();
            }
        });

        if (TextUtils.isEmpty(loadUrl)) {
            // Without a URL there is nothing to load, so the error view shows straight away.
            binding.emptyLayout.showError();
        } else {
            binding.webView.loadUrl(loadUrl);
        }
    }

    @Override
    public void onBackPressed() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the WebView's resources; the WebView must not be used after this.
        binding.webView.destroy();
        super.onDestroy();
    }
}
