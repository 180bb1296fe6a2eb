/*
 * Shows a price-detail panel by adding this view directly to the activity's decor view instead of
 * using a dialog window. show waits for the anchor's next posted frame, then sizes the panel to
 * end at the anchor's top edge and attaches it. dismiss removes the panel and notifies the dismiss
 * listener. It runs on the close icon, on a background tap, and, once show has registered this
 * view as a lifecycle observer, on ON_PAUSE. The observer is removed again when the view is
 * detached.
 */
package com.bravinex.cyhshop.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.bean.response.ExtraRowBean;
import com.bravinex.cyhshop.databinding.DialogShopDetailBottomBinding;
import com.bravinex.mobile.caicommonkit.core.util.CaiActivityUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiDensityUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiEmptyUtils;
import com.bravinex.mobile.caicommonkit.core.util.CaiScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class ShopOverDetailView extends FrameLayout implements View.OnClickListener, LifecycleObserver {

    private final DialogShopDetailBottomBinding binding;
    private OnDismissListener dismissListener;
    private LifecycleOwner lifecycleOwner;

    private final List<ExtraRowBean> extraRows = new ArrayList<>();

    public ShopOverDetailView(@NonNull Context context) {
        this(context, null);
    }

    public ShopOverDetailView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShopOverDetailView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = DialogShopDetailBottomBinding.inflate(LayoutInflater.from(getContext()), this, true);
        initView();
    }

    private void initView() {
        // Caps the content at 80% of screen height; for example, a 2000px screen gives a 1600px
        // limit.
        binding.constraintContent.setMaxHeight((int) (CaiScreenUtils.getScreenHeight() * 0.8f));
        // Root clicks go to onClick, which dismisses only for the ids iv_close and ll_bg.
        binding.getRoot().setOnClickListener(this);
        binding.ivClose.setOnClickListener(this);
    }

    @Nullable
    private ViewGroup getDecorView() {
        // Returns null when the context is not backed by an Activity; show, dismiss and isShowing
        // then do nothing.
        Activity activity = CaiActivityUtils.getActivityForContext(getContext());
        if (activity == null) {
            return null;
        }
        return (ViewGroup) activity.getWindow().getDecorView();
    }

    /**
     * While registered as an observer in show, the owner's ON_PAUSE closes the panel.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void dismiss() {
        ViewGroup decorView = getDecorView();
        if (decorView == null) {
            return;
        }
        decorView.removeView(this);
        // The listener fires whenever an activity is found, whether or not this view was attached.
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    /**
     * Looks for any ShopOverDetailView in the decor view, not just this instance, so one open
     * panel blocks show on any other.
     */
    public boolean isShowing() {
        ViewGroup decorView = getDecorView();
        if (decorView != null) {
            int childCount = decorView.getChildCount();
            for (int i = 0; i < childCount; i++) {
                if (decorView.getChildAt(i) instanceof ShopOverDetailView) {
                    return true;
                }
            }
        }
        return false;
    }

    public void show(View anchor) {
        ViewGroup decorView = getDecorView();
        if (decorView == null || isShowing()) {
            return;
        }
        // Must be set through setLifeCycleOwner before show, or pause will not dismiss the panel.
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().addObserver(this);
        }
        // Posting lets the anchor finish layout, so its visible rect is measured after
        // positioning.
        anchor.post(new Runnable() {
            @Override
            public void run() {
                LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
                Rect location = new Rect();
                anchor.getGlobalVisibleRect(location);
                // The panel fills from the top down to the anchor's top edge; for example, an
                // anchor top of 1800px gives an 1800px-tall panel that leaves the anchor
                // uncovered.
                layoutParams.height = location.top;
                // show may be called again before an earlier posted run executes; removing this
                // view first keeps addView from being handed a view that already has a parent,
                // which it rejects.
                if (isShowing()) {
                    decorView.removeView(ShopOverDetailView.this);
                }
                decorView.addView(ShopOverDetailView.this, layoutParams);
            }
        });
    }


    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if ((vId == R.id.iv_close) || (vId == R.id.ll_bg)) {
            dismiss();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the lifecycle owner from calling dismiss on a detached panel.
        if (lifecycleOwner != null) {
            lifecycleOwner.getLifecycle().removeObserver(this);
        }
    }

    public void setLifeCycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    public void setOnDismissListener(OnDismissListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    /**
     * Null or empty rows hide line1 and clear the rows. Null entries inside the list are skipped,
     * and each row gets 12dp of top and bottom padding.
     */
    public void setPriceTotal(String priceTotal, List<ExtraRowBean> rows) {
        extraRows.clear();
        if (CaiEmptyUtils.isNotEmpty(rows)) {
            extraRows.addAll(rows);
            binding.line1.setVisibility(VISIBLE);
        } else {
            binding.line1.setVisibility(GONE);
        }
        binding.tvPriceTotal.setText(priceTotal);
        // Clears the rows from any previous call so repeated calls do not stack them.
        binding.llContent.removeAllViews();
        if (CaiEmptyUtils.isNotEmpty(rows)) {
            for (ExtraRowBean row : rows) {
                if (row == null) {
                    continue;
                }
                RowExtraView rowExtraView = new RowExtraView(getContext());
                rowExtraView.setData(row.getFieldName(), row.getFieldNameLabel(), row.getFieldValueRichText());
                rowExtraView.setPadding(0, CaiDensityUtils.dp2px(12f), 0, CaiDensityUtils.dp2px(12f));
                binding.llContent.addView(rowExtraView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            }
        }
    }

    public interface OnDismissListener {
        void onDismiss();
    }
}
