/*
 * Exposes eight children of a RelativeLayout-rooted layout as typed final fields: a loading
 * layout, a refresh container, a RecyclerView, two LinearLayouts, two text views and a plain view.
 * The inflate overloads create the view tree and pass it to bind. bind looks up each child by ID
 * in a fixed order, then either returns a fully filled object or throws naming the first ID it
 * could not find.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;
import com.bravinex.mobile.caicommonkit.ui.cui.CaiUITextView;
import com.bravinex.mobile.caicommonkit.ui.view.loading.CaiLoadingLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FrgSimpleBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final View fillStatusBarView;

    @NonNull
    public final LinearLayout llBg;

    @NonNull
    public final LinearLayout llTitle;

    @NonNull
    public final CaiLoadingLayout loadingLayout;

    @NonNull
    public final RecyclerView rcl;

    @NonNull
    public final SmartRefreshLayout smRefresh;

    @NonNull
    public final CaiUITextView tvAppName;

    @NonNull
    public final AppCompatTextView tvBottomTip;

    /**
     * Private so only bind creates instances, and it does so only after all eight lookups have
     * returned non-null.
     */
    private FrgSimpleBinding(@NonNull RelativeLayout rootView, @NonNull View fillStatusBarView,
            @NonNull LinearLayout llBg, @NonNull LinearLayout llTitle,
            @NonNull CaiLoadingLayout loadingLayout, @NonNull RecyclerView rcl,
            @NonNull SmartRefreshLayout smRefresh, @NonNull CaiUITextView tvAppName,
            @NonNull AppCompatTextView tvBottomTip) {
        this.rootView = rootView;
        this.fillStatusBarView = fillStatusBarView;
        this.llBg = llBg;
        this.llTitle = llTitle;
        this.loadingLayout = loadingLayout;
        this.rcl = rcl;
        this.smRefresh = smRefresh;
        this.tvAppName = tvAppName;
        this.tvBottomTip = tvBottomTip;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root gets no LayoutParams from its layout attributes until it is added
     * to a container.
     */
    @NonNull
    public static FrgSimpleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, since addView is called on it directly.
     */
    @NonNull
    public static FrgSimpleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here so that the call returns the inflated RelativeLayout rather
        // than parent; attaching happens on the next lines when requested.
        View root = inflater.inflate(R.layout.frg_simple, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view whose subtree holds these eight IDs, but the root itself must be a
     * RelativeLayout, or the cast in the return throws ClassCastException.
     */
    @NonNull
    public static FrgSimpleBinding bind(@NonNull View rootView) {
        // Look up each required child; the first missing one is reported by its resource name.
        int id;
        // A break leaves id at the failing lookup; for example, with fillStatusBarView, ll_bg and
        // ll_title present but loading_layout absent, the message names loading_layout.
        missingId: {
            id = R.id.fillStatusBarView;
            View fillStatusBarView = rootView.findViewById(id);
            if (fillStatusBarView == null) {
                break missingId;
            }

            id = R.id.ll_bg;
            LinearLayout llBg = rootView.findViewById(id);
            if (llBg == null) {
                break missingId;
            }

            id = R.id.ll_title;
            LinearLayout llTitle = rootView.findViewById(id);
            if (llTitle == null) {
                break missingId;
            }

            id = R.id.loading_layout;
            CaiLoadingLayout loadingLayout = rootView.findViewById(id);
            if (loadingLayout == null) {
                break missingId;
            }

            id = R.id.rcl;
            RecyclerView rcl = rootView.findViewById(id);
            if (rcl == null) {
                break missingId;
            }

            id = R.id.sm_refresh;
            SmartRefreshLayout smRefresh = rootView.findViewById(id);
            if (smRefresh == null) {
                break missingId;
            }

            id = R.id.tv_app_name;
            CaiUITextView tvAppName = rootView.findViewById(id);
            if (tvAppName == null) {
                break missingId;
            }

            id = R.id.tv_bottom_tip;
            AppCompatTextView tvBottomTip = rootView.findViewById(id);
            if (tvBottomTip == null) {
                break missingId;
            }

            return new FrgSimpleBinding((RelativeLayout) rootView, fillStatusBarView, llBg, llTitle,
                    loadingLayout, rcl, smRefresh, tvAppName, tvBottomTip);
        }
        // Converts the numeric ID to its package:type/name string for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
