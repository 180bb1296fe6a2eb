/*
 * Binds the view_home_recommend_enpty layout, whose root is a NestedScrollView that contains an
 * error-message text view. inflate builds the layout without attaching it, adds it to the parent
 * only when asked, and then calls bind. bind reuses the root itself as contentScrollView and looks
 * up only the text view by ID, throwing if that view is missing.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;

/**
 * Layout文件所对应的ViewBinding类。
 */
public final class ViewHomeRecommendEnptyBinding implements ViewBinding {
    @NonNull
    private final NestedScrollView rootView;

    /**
     * Holds the same object as rootView, exposed under the layout's own name for the root.
     */
    @NonNull
    public final NestedScrollView contentScrollView;

    @NonNull
    public final TextView tvErrorMessage;

    private ViewHomeRecommendEnptyBinding(@NonNull NestedScrollView rootView,
        @NonNull NestedScrollView contentScrollView, @NonNull TextView tvErrorMessage) {
      this.rootView = rootView;
      this.contentScrollView = contentScrollView;
      this.tvErrorMessage = tvErrorMessage;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
      return rootView;
    }

    @NonNull
    public static ViewHomeRecommendEnptyBinding inflate(@NonNull LayoutInflater inflater) {
      // Shortcut for inflating with no parent, so the root is left unattached and has no
      // parent-derived layout params.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewHomeRecommendEnptyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // parent is passed only so the inflater can create matching layout params; attachToRoot is
      // false, so attaching is left to the check below.
      View root = inflater.inflate(R.layout.view_home_recommend_enpty, parent, false);
      if (attachToParent) {
        // A true attachToParent together with a null parent throws a NullPointerException here.
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ViewHomeRecommendEnptyBinding bind(@NonNull View rootView) {
      // This cast comes first, so a root of any other type throws a ClassCastException even if the
      // text view exists.
      NestedScrollView contentScrollView = (NestedScrollView) rootView;

      // Leaves the block with the ID of the first view that is missing.
      int id;
      missingId: {
        id = R.id.tv_error_message;
        TextView tvErrorMessage = rootView.findViewById(id);
        if (tvErrorMessage == null) {
          break missingId;
        }

        return new ViewHomeRecommendEnptyBinding((NestedScrollView) rootView, contentScrollView,
            tvErrorMessage);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
