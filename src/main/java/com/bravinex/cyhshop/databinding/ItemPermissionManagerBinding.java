/*
 * Binds the permission-manager row layout, whose root is a CaiUIConstraintLayout, exposing a
 * Barrier, a CaiUITextView and two AppCompatTextView fields. inflate creates the layout and passes
 * the root to bind. bind looks up each child in order and throws on the first missing one, so a
 * returned binding never holds a null view.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;
import com.bravinex.mobile.caicommonkit.ui.cui.CaiUIConstraintLayout;
import com.bravinex.mobile.caicommonkit.ui.cui.CaiUITextView;

public final class ItemPermissionManagerBinding implements ViewBinding {
  @NonNull
  private final CaiUIConstraintLayout root;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final CaiUITextView goButton;

  @NonNull
  public final AppCompatTextView permissionDes;

  @NonNull
  public final AppCompatTextView permissionTitle;

  private ItemPermissionManagerBinding(@NonNull CaiUIConstraintLayout root,
      @NonNull Barrier barrier, @NonNull CaiUITextView goButton,
      @NonNull AppCompatTextView permissionDes, @NonNull AppCompatTextView permissionTitle) {
    this.root = root;
    this.barrier = barrier;
    this.goButton = goButton;
    this.permissionDes = permissionDes;
    this.permissionTitle = permissionTitle;
  }

  @Override
  @NonNull
  public CaiUIConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemPermissionManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent-generated layout params at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPermissionManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. addView does the attaching and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_permission_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPermissionManagerBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so on a break it names the view that was not found.
    int id;
    // If tv_go is missing, the lookup exits here with id equal to R.id.tv_go, and the two
    // description and title lookups never run.
    missingId: {
      // The barrier ID is searched only under rootView, so the same ID name used in another layout
      // does not affect the result.
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.tv_go;
      CaiUITextView goButton = rootView.findViewById(id);
      if (goButton == null) {
        break missingId;
      }

      id = R.id.tv_permission_des;
      AppCompatTextView permissionDes = rootView.findViewById(id);
      if (permissionDes == null) {
        break missingId;
      }

      id = R.id.tv_permission_title;
      AppCompatTextView permissionTitle = rootView.findViewById(id);
      if (permissionTitle == null) {
        break missingId;
      }

      // This line is reached only when all four children exist. The root must be a
      // CaiUIConstraintLayout, otherwise the cast throws ClassCastException.
      return new ItemPermissionManagerBinding((CaiUIConstraintLayout) rootView, barrier, goButton,
          permissionDes, permissionTitle);
    }
    // The message gives the full resource name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
