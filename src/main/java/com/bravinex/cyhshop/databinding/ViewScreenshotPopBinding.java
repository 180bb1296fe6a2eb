/*
 * Holds typed references to the close icon, screenshot image and feedback row of the
 * view_screenshot_pop layout, whose root is a LinearLayout. inflate creates the root without
 * attaching it, adds it to the parent only when asked, and then calls bind on it. bind looks up
 * the three child views in order and throws on the first one it cannot find. It casts the root to
 * LinearLayout only after every lookup has succeeded.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;
import com.bravinex.mobile.caicommonkit.ui.cui.CaiUIImageView;
import com.bravinex.mobile.caicommonkit.ui.cui.CaiUILinearLayout;

/**
 * Layout文件所对应的ViewBinding类。
 */
public final class ViewScreenshotPopBinding implements ViewBinding {
    /**
     * Kept as LinearLayout so getRoot can return that type directly.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final CaiUIImageView ivScreen;

    @NonNull
    public final CaiUILinearLayout llFeedback;

    private ViewScreenshotPopBinding(@NonNull LinearLayout rootView,
        @NonNull AppCompatImageView ivClose, @NonNull CaiUIImageView ivScreen,
        @NonNull CaiUILinearLayout llFeedback) {
      this.rootView = rootView;
      this.ivClose = ivClose;
      this.ivScreen = ivScreen;
      this.llFeedback = llFeedback;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static ViewScreenshotPopBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates with no parent and no attaching; the caller places the root wherever it is
      // needed.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewScreenshotPopBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // parent is used here only for layout params, since attachToRoot is false; attaching depends
      // on attachToParent below.
      View root = inflater.inflate(R.layout.view_screenshot_pop, parent, false);
      if (attachToParent) {
        // With attachToParent true and a null parent, this line throws a NullPointerException.
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ViewScreenshotPopBinding bind(@NonNull View rootView) {
      // Leaves the block with the ID of the first view that is missing.
      int id;
      missingId: {
        // Lookups follow field order: iv_close first, then iv_screen, then ll_feedback, and only
        // the first missing ID is reported.
        id = R.id.iv_close;
        AppCompatImageView ivClose = rootView.findViewById(id);
        if (ivClose == null) {
          break missingId;
        }

        id = R.id.iv_screen;
        CaiUIImageView ivScreen = rootView.findViewById(id);
        if (ivScreen == null) {
          break missingId;
        }

        id = R.id.ll_feedback;
        CaiUILinearLayout llFeedback = rootView.findViewById(id);
        if (llFeedback == null) {
          break missingId;
        }

        // The LinearLayout cast comes after the lookups, so a root of the wrong type throws a
        // ClassCastException only when all three children exist.
        return new ViewScreenshotPopBinding((LinearLayout) rootView, ivClose, ivScreen, llFeedback
        );
      }
      // Looks up the readable resource name of the missing ID for the exception message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
