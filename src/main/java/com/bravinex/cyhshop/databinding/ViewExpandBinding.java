/*
 * Binds the view_expand layout, a LinearLayout root holding a shrink/expand indicator. inflate
 * creates the layout detached, optionally adds it to a parent, and then calls bind on the new
 * root. In bind, contentLayout is the root itself cast to LinearLayout, and the indicator is the
 * only child looked up by ID.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.view.ShrinkExpandIndicatorView;

/**
 * Layout文件所对应的ViewBinding类。
 */
public final class ViewExpandBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The same object as rootView; bind stores the cast root under both names.
     */
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ShrinkExpandIndicatorView shrinkExpandIndicator;

    private ViewExpandBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentLayout,
        @NonNull ShrinkExpandIndicatorView shrinkExpandIndicator) {
      this.rootView = rootView;
      this.contentLayout = contentLayout;
      this.shrinkExpandIndicator = shrinkExpandIndicator;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static ViewExpandBinding inflate(@NonNull LayoutInflater inflater) {
      // Delegates with no parent and no attaching, so the root gets no layout params from a
      // container.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewExpandBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Passing parent with attachToRoot false lets the inflater build layout params for parent
      // without attaching; attaching happens below only on request.
      View root = inflater.inflate(R.layout.view_expand, parent, false);
      if (attachToParent) {
        // If attachToParent is true while parent is null, this call throws a NullPointerException.
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ViewExpandBinding bind(@NonNull View rootView) {
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with a
      // ClassCastException before the missing-ID check.
      LinearLayout contentLayout = (LinearLayout) rootView;

      // Leaves the block with the ID of the first view that is missing.
      int id;
      missingId: {
        id = R.id.se_view;
        ShrinkExpandIndicatorView shrinkExpandIndicator = rootView.findViewById(id);
        if (shrinkExpandIndicator == null) {
          break missingId;
        }

        return new ViewExpandBinding((LinearLayout) rootView, contentLayout, shrinkExpandIndicator
        );
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
