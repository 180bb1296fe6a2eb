/*
 * Gives typed access to the view_classify_guide layout: a LinearLayout root holding one
 * CaiUIButton under cbtn_classify_guide. The inflate overloads create the layout and pass it to
 * bind. bind either returns the holder or throws naming cbtn_classify_guide when the button is
 * absent.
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
import com.bravinex.mobile.caicommonkit.ui.cui.CaiUIButton;

public final class ViewClassifyGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final CaiUIButton classifyGuideButton;

  private ViewClassifyGuideBinding(@NonNull LinearLayout rootView,
      @NonNull CaiUIButton classifyGuideButton) {
    this.root = rootView;
    this.classifyGuideButton = classifyGuideButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ViewClassifyGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the caller receives a free-standing root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewClassifyGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's layout parameters here; addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.view_classify_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewClassifyGuideBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.cbtn_classify_guide;
      CaiUIButton classifyGuideButton = rootView.findViewById(id);
      if (classifyGuideButton == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; another type throws ClassCastException.
      return new ViewClassifyGuideBinding((LinearLayout) rootView, classifyGuideButton);
    }
    // The only name that can be reported here is that of cbtn_classify_guide.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
