package com.bravinex.mobile.caicommonkit.h5.old_container;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.bravinex.mobile.caicommonkit.h5.databinding.ViewErrorLayoutBinding;

/**
 * The error page of the legacy H5 container (view_error_layout). It stays hidden until the page
 * fails to load; a tap on it asks for a retry.
 */
public class EmptyLayout extends FrameLayout {
    private final ViewErrorLayoutBinding binding;

    public EmptyLayout(Context context) {
        this(context, null);
    }

    public EmptyLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = ViewErrorLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        hide();
    }

    public void showError() {
        setVisibility(VISIBLE);
        binding.animProgressView.setVisibility(GONE);
        binding.errorImage.setVisibility(VISIBLE);
        binding.errorText.setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }

    public void setOnRetryClickListener(@Nullable View.OnClickListener listener) {
        binding.errorLayout.setOnClickListener(listener);
    }
}
