/*
 * Binds the item_classify_one layout to typed fields: a LinearLayout root with a CircleImageView,
 * a CaiUITextView and an AppCompatImageView. Both inflate overloads inflate detached and hand the
 * root to bind. bind looks up civ_classify_one, ctv_classify_one and view_flag in that order. On
 * the first null it throws NullPointerException with that id's resource name, so a binding exists
 * only when all three views are present.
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

import com.bravinex.baselib.views.CircleImageView;
import com.bravinex.cyhshop.R;
import com.bravinex.mobile.caicommonkit.ui.cui.CaiUITextView;

public final class ItemClassifyOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView classifyImage;

  @NonNull
  public final CaiUITextView classifyText;

  @NonNull
  public final AppCompatImageView flagImage;

  private ItemClassifyOneBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView classifyImage, @NonNull CaiUITextView classifyText,
      @NonNull AppCompatImageView flagImage) {
    this.rootView = rootView;
    this.classifyImage = classifyImage;
    this.classifyText = classifyText;
    this.flagImage = flagImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassifyOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassifyOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies LayoutParams here. Attaching happens afterwards, so bind
    // receives the item root rather than the parent.
    View root = inflater.inflate(R.layout.item_classify_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassifyOneBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookup order fixes the reported id: with civ_classify_one and view_flag both absent, the
      // exception names civ_classify_one.
      id = R.id.civ_classify_one;
      CircleImageView classifyImage = rootView.findViewById(id);
      if (classifyImage == null) {
        break missingId;
      }

      id = R.id.ctv_classify_one;
      CaiUITextView classifyText = rootView.findViewById(id);
      if (classifyText == null) {
        break missingId;
      }

      id = R.id.view_flag;
      AppCompatImageView flagImage = rootView.findViewById(id);
      if (flagImage == null) {
        break missingId;
      }

      // The root cast comes last, after all three lookups have succeeded.
      return new ItemClassifyOneBinding((LinearLayout) rootView, classifyImage, classifyText,
          flagImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
