/*
 * Binds item_home_tab, a LinearLayout root with two CaiUITextView children, tv_sub_title and
 * tv_title. inflate produces the tree, and bind looks up tv_sub_title before tv_title, so when
 * both are missing the error names tv_sub_title.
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
import com.bravinex.mobile.caicommonkit.ui.cui.CaiUITextView;

public final class ItemHomeTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CaiUITextView tvSubTitle;

  @NonNull
  public final CaiUITextView tvTitle;

  private ItemHomeTabBinding(@NonNull LinearLayout rootView, @NonNull CaiUITextView tvSubTitle,
      @NonNull CaiUITextView tvTitle) {
    this.rootView = rootView;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout parameters during inflation; attaching happens afterward
   * through addView, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ItemHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTabBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so the throw after this block reports the first child not
    // found.
    missingId: {
      id = R.id.tv_sub_title;
      CaiUITextView tvSubTitle = (CaiUITextView) rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CaiUITextView tvTitle = (CaiUITextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Both children were found; the root is cast to LinearLayout and the three references are
      // passed to the private constructor.
      return new ItemHomeTabBinding((LinearLayout) rootView, tvSubTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
