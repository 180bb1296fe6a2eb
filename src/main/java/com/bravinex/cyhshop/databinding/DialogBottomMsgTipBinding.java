/*
 * Binds the dialog_bottom_msg_tip layout, whose root is a ConstraintLayout. It holds a close icon,
 * a bottom text, a content text and a title. Both inflate overloads end in bind, which resolves
 * the four views in order and returns a holder with all of them set. If any view is absent, bind
 * throws a NullPointerException carrying that view's resource name.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;
import com.bravinex.mobile.caicommonkit.ui.cui.CaiUITextView;

public final class DialogBottomMsgTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  /**
   * Typed as CaiUITextView, unlike contentText, so bind's lookup fails with ClassCastException if
   * the layout puts a plain TextView under tv_bottom.
   */
  @NonNull
  public final CaiUITextView bottomText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final CaiUITextView titleText;

  /**
   * Private: bind is the only way to construct one, which guarantees each field is non-null.
   */
  private DialogBottomMsgTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeIcon, @NonNull CaiUITextView bottomText,
      @NonNull TextView contentText, @NonNull CaiUITextView titleText) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.bottomText = bottomText;
    this.contentText = contentText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomMsgTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomMsgTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately false here; the conditional addView below does the attaching,
    // so this method returns the layout root in either case.
    View root = inflater.inflate(R.layout.dialog_bottom_msg_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomMsgTipBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // id is reassigned before each lookup, so at any break it names the view that was just
      // missing.
      id = R.id.iv_close;
      ImageView closeIcon = rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.tv_bottom;
      CaiUITextView bottomText = rootView.findViewById(id);
      if (bottomText == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CaiUITextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new DialogBottomMsgTipBinding((ConstraintLayout) rootView, closeIcon, bottomText,
          contentText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
