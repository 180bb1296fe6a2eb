/*
 * Binds item_dynamic_header_action: a ConstraintLayout root containing a message icon, a message
 * count text and two Guideline views. inflate builds the tree from the layout and passes its root
 * to bind. bind looks up the four children by ID in order and stops at the first one that is
 * absent, reporting its resource name in a NullPointerException. The binding holds direct
 * references to these views, with getRoot returning the ConstraintLayout.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;
import com.bravinex.mobile.caicommonkit.ui.cui.CaiUITextView;

public final class ItemDynamicHeaderActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView messageIcon;

  @NonNull
  public final Guideline horizontalLine;

  @NonNull
  public final Guideline verticalLine;

  @NonNull
  public final CaiUITextView messageNum;

  private ItemDynamicHeaderActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView messageIcon, @NonNull Guideline horizontalLine,
      @NonNull Guideline verticalLine, @NonNull CaiUITextView messageNum) {
    this.rootView = rootView;
    this.messageIcon = messageIcon;
    this.horizontalLine = horizontalLine;
    this.verticalLine = verticalLine;
    this.messageNum = messageNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicHeaderActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicHeaderActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the returned view is the ConstraintLayout root and not the
    // parent; the parent only shapes the layout params.
    View root = inflater.inflate(R.layout.item_dynamic_header_action, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicHeaderActionBinding bind(@NonNull View rootView) {
    // id is the ID of the view currently being looked up; the error path reads it after a break.
    int id;
    // Views are fetched in field order, and the first null jumps past the constructor to the error
    // path.
    missingId: {
      id = R.id.iv_message;
      AppCompatImageView messageIcon = rootView.findViewById(id);
      if (messageIcon == null) {
        break missingId;
      }

      // Guidelines are views in the layout tree, so they need an ID and get the same null check as
      // visible children; removing one from the layout breaks binding.
      id = R.id.line_horizontal;
      Guideline horizontalLine = rootView.findViewById(id);
      if (horizontalLine == null) {
        break missingId;
      }

      id = R.id.line_vertical;
      Guideline verticalLine = rootView.findViewById(id);
      if (verticalLine == null) {
        break missingId;
      }

      id = R.id.tv_message_num;
      CaiUITextView messageNum = rootView.findViewById(id);
      if (messageNum == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a different root type throws ClassCastException
      // instead of a NullPointerException.
      return new ItemDynamicHeaderActionBinding((ConstraintLayout) rootView, messageIcon,
          horizontalLine, verticalLine, messageNum);
    }
    // For example, if only tv_message_num is missing, the three earlier lookups succeed and the
    // message ends in id/tv_message_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
