/*
 * Holds typed references to the view_num_stepper layout's decrease/increase icons, spacers, tap
 * areas, number text and background. inflate attaches the layout's views directly into the
 * caller's parent and then binds that parent, so getRoot returns the parent rather than a new
 * root. bind must find all eight views under the root, checking them in field order. It stops at
 * the first missing one and throws a NullPointerException that carries that view's resource name.
 * Nothing is cached or shared between calls, so each bind builds a fresh set of references.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;
import com.bravinex.mobile.caicommonkit.ui.cui.CaiUIImageView;
import com.bravinex.mobile.caicommonkit.ui.cui.CaiUITextView;
import com.bravinex.mobile.caicommonkit.ui.cui.CaiUIView;

import java.util.Objects;

/**
 * Layout文件所对应的ViewBinding类。
 */
public final class ViewNumStepperBinding implements ViewBinding {
    /**
     * After inflate this is the caller's parent; after a direct bind it is whatever view was
     * passed in.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final CaiUIImageView ivDecrease;

    @NonNull
    public final CaiUIImageView ivIncrease;

    @NonNull
    public final Space spaceDecrease;

    /**
     * Typed only as View, so any view class carrying the space_decrease_click ID satisfies the
     * lookup.
     */
    @NonNull
    public final View spaceDecreaseClick;

    @NonNull
    public final Space spaceIncrease;

    /**
     * Like spaceDecreaseClick, it accepts any view type for its ID.
     */
    @NonNull
    public final View spaceIncreaseClick;

    @NonNull
    public final CaiUITextView tvNum;

    @NonNull
    public final CaiUIView viewBg;

    private ViewNumStepperBinding(@NonNull View rootView, @NonNull CaiUIImageView ivDecrease,
        @NonNull CaiUIImageView ivIncrease, @NonNull Space spaceDecrease,
        @NonNull View spaceDecreaseClick, @NonNull Space spaceIncrease,
        @NonNull View spaceIncreaseClick, @NonNull CaiUITextView tvNum, @NonNull CaiUIView viewBg) {
      this.rootView = rootView;
      this.ivDecrease = ivDecrease;
      this.ivIncrease = ivIncrease;
      this.spaceDecrease = spaceDecrease;
      this.spaceDecreaseClick = spaceDecreaseClick;
      this.spaceIncrease = spaceIncrease;
      this.spaceIncreaseClick = spaceIncreaseClick;
      this.tvNum = tvNum;
      this.viewBg = viewBg;
    }

    @Override
    @NonNull
    public View getRoot() {
      return rootView;
    }

    @NonNull
    public static ViewNumStepperBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup parent) {
      // Fails fast with the message "parent" when no container is given.
      Objects.requireNonNull(parent, "parent");
      // The two-argument inflate attaches the views to parent because parent is non-null.
      inflater.inflate(R.layout.view_num_stepper, parent);
      // bind receives parent, so every lookup below searches the views just added to it, along
      // with anything else the parent already holds.
      return bind(parent);
    }

    @NonNull
    public static ViewNumStepperBinding bind(@NonNull View rootView) {
      // Leaves the block with the ID of the first view that is missing.
      int id;
      missingId: {
        // id is updated before each lookup, so a break leaves it pointing at the view that
        // returned null.
        id = R.id.iv_decrease;
        CaiUIImageView ivDecrease = rootView.findViewById(id);
        if (ivDecrease == null) {
          break missingId;
        }

        id = R.id.iv_increase;
        CaiUIImageView ivIncrease = rootView.findViewById(id);
        if (ivIncrease == null) {
          break missingId;
        }

        id = R.id.space_decrease;
        Space spaceDecrease = rootView.findViewById(id);
        if (spaceDecrease == null) {
          break missingId;
        }

        id = R.id.space_decrease_click;
        View spaceDecreaseClick = rootView.findViewById(id);
        if (spaceDecreaseClick == null) {
          break missingId;
        }

        id = R.id.space_increase;
        Space spaceIncrease = rootView.findViewById(id);
        if (spaceIncrease == null) {
          break missingId;
        }

        id = R.id.space_increase_click;
        View spaceIncreaseClick = rootView.findViewById(id);
        if (spaceIncreaseClick == null) {
          break missingId;
        }

        id = R.id.tv_num;
        CaiUITextView tvNum = rootView.findViewById(id);
        if (tvNum == null) {
          break missingId;
        }

        id = R.id.view_bg;
        CaiUIView viewBg = rootView.findViewById(id);
        if (viewBg == null) {
          break missingId;
        }

        // Only reached when all eight lookups found a view, which is why every field is non-null.
        return new ViewNumStepperBinding(rootView, ivDecrease, ivIncrease, spaceDecrease,
            spaceDecreaseClick, spaceIncrease, spaceIncreaseClick, tvNum, viewBg);
      }
      // Converts the int ID into its full resource name, so the message shows a readable name
      // rather than a number.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
