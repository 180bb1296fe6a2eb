/*
 * Binds the dialog_simple_apply_conceal layout to two TextViews and a CaiUITextView under a
 * CaiUILinearLayout root. inflate builds the tree from the layout and passes its root to bind.
 * bind finds the three children by id, throws naming the first one missing, and otherwise builds a
 * holder whose getRoot returns the CaiUILinearLayout.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;
import com.bravinex.mobile.caicommonkit.ui.cui.CaiUILinearLayout;
import com.bravinex.mobile.caicommonkit.ui.cui.CaiUITextView;

/**
 * The root field and getRoot use the CaiUILinearLayout type, so bind requires that exact class, or
 * a subclass, at the layout root.
 */
public final class DialogSimpleApplyConcealBinding implements ViewBinding {
  @NonNull
  private final CaiUILinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final CaiUITextView tvRewatch;

  private DialogSimpleApplyConcealBinding(@NonNull CaiUILinearLayout rootView,
      @NonNull TextView tvContent, @NonNull TextView tvExit, @NonNull CaiUITextView tvRewatch) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvExit = tvExit;
    this.tvRewatch = tvRewatch;
  }

  @Override
  @NonNull
  public CaiUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSimpleApplyConcealBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSimpleApplyConcealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the addView below does it instead. A null
    // parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.dialog_simple_apply_conceal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSimpleApplyConcealBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported.
    int id;
    // id changes before each lookup. If tv_content and tv_exit exist but tv_rewatch does not, id
    // holds R.id.tv_rewatch when the block is left.
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = rootView.findViewById(id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_rewatch;
      // The assignment casts to CaiUITextView. A view of another type under tv_rewatch throws
      // ClassCastException here instead of the missing-view exception.
      CaiUITextView tvRewatch = rootView.findViewById(id);
      if (tvRewatch == null) {
        break missingId;
      }

      // The root must be a CaiUILinearLayout; this cast is checked only after all three children
      // are found.
      return new DialogSimpleApplyConcealBinding((CaiUILinearLayout) rootView, tvContent, tvExit,
          tvRewatch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
