/*
 * Binds a linear-layout root holding one text view. Inflating creates the tree and bind looks up
 * that single child, returning an object that holds both or throwing if the child is missing.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;

public final class ItemApkDesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView tvDes;

  private ItemApkDesBinding(@NonNull LinearLayout root, @NonNull TextView tvDes) {
    this.root = root;
    this.tvDes = tvDes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemApkDesBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form gives a detached root whose own layout attributes are not applied until
    // it gets parameters elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemApkDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_apk_des, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemApkDesBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup the label still routes the failure to the shared message code.
    missingId: {
      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      return new ItemApkDesBinding((LinearLayout) rootView, tvDes);
    }
    // Builds the message from the resource name of the missing ID, e.g. one ending in id/tv_des.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
