/*
 * Binds the ac_overdraft_records layout: an included title bar, a RecyclerView and one text view
 * under a ConstraintLayout root. The inflate overloads build the tree and bind collects the three
 * children in order, throwing with the first missing ID's name. Its include_title and
 * rcl_overdraft IDs match those of the overdraft detail binding, but each binding searches only
 * the tree it is given.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;

/**
 * 额度记录
 */

public final class AcOverdraftRecordsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Wraps the include_title view through IncludeTitleRightBinding.bind rather than storing it as a
   * plain View.
   */
  @NonNull
  public final IncludeTitleRightBinding includeTitle;

  @NonNull
  public final RecyclerView rclOverdraft;

  @NonNull
  public final TextView tvOverdraftTime;

  private AcOverdraftRecordsBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeTitleRightBinding includeTitle, @NonNull RecyclerView rclOverdraft,
      @NonNull TextView tvOverdraftTime) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.rclOverdraft = rclOverdraft;
    this.tvOverdraftTime = tvOverdraftTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcOverdraftRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcOverdraftRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout parameters because attach is always
    // false here.
    View root = inflater.inflate(R.layout.ac_overdraft_records, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcOverdraftRecordsBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its ID set for the error below.
    int id;
    missingId: {
      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      IncludeTitleRightBinding binding_includeTitle = IncludeTitleRightBinding.bind(includeTitle);

      id = R.id.rcl_overdraft;
      RecyclerView rclOverdraft = rootView.findViewById(id);
      if (rclOverdraft == null) {
        break missingId;
      }

      id = R.id.tv_overdraft_time;
      TextView tvOverdraftTime = rootView.findViewById(id);
      if (tvOverdraftTime == null) {
        break missingId;
      }

      // The passed root must be a ConstraintLayout or this cast throws ClassCastException.
      return new AcOverdraftRecordsBinding((ConstraintLayout) rootView, binding_includeTitle,
          rclOverdraft, tvOverdraftTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
