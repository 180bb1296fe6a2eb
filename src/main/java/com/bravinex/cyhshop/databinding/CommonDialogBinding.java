/*
 * Binds the common_dialog layout, whose root is a CaiUIConstraintLayout, to four
 * AppCompatTextViews for title, content, cancel and confirm text, plus two plain View dividers.
 * inflate builds the view tree and passes it to bind, and bind can also be used alone on a tree
 * inflated elsewhere. A binding exists only when all six children were found, and its root is the
 * view that bind received.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;
import com.bravinex.mobile.caicommonkit.ui.cui.CaiUIConstraintLayout;

public final class CommonDialogBinding implements ViewBinding {
  @NonNull
  private final CaiUIConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView cancelText;

  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final AppCompatTextView sureText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewDivider2;

  /**
   * Field names differ from the layout ids: cancelText is tv_cancel, contentText is tv_content,
   * sureText is tv_sure and titleText is tv_title, as bind shows.
   */
  private CommonDialogBinding(@NonNull CaiUIConstraintLayout rootView,
      @NonNull AppCompatTextView cancelText, @NonNull AppCompatTextView contentText,
      @NonNull AppCompatTextView sureText, @NonNull AppCompatTextView titleText,
      @NonNull View viewDivider, @NonNull View viewDivider2) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.contentText = contentText;
    this.sureText = sureText;
    this.titleText = titleText;
    this.viewDivider = viewDivider;
    this.viewDivider2 = viewDivider2;
  }

  @Override
  @NonNull
  public CaiUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but the inflater never attaches. Attaching is left to
    // addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.common_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_cancel;
      AppCompatTextView cancelText = (AppCompatTextView) rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView contentText = (AppCompatTextView) rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      AppCompatTextView sureText = (AppCompatTextView) rootView.findViewById(id);
      if (sureText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView titleText = (AppCompatTextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.view_divider;
      // The dividers need no cast because findViewById already returns View; they are still
      // checked for null like the rest.
      View viewDivider = rootView.findViewById(id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_divider2;
      View viewDivider2 = rootView.findViewById(id);
      if (viewDivider2 == null) {
        break missingId;
      }

      // The cast to CaiUIConstraintLayout throws a ClassCastException if bind is given a root of
      // another type.
      return new CommonDialogBinding((CaiUIConstraintLayout) rootView, cancelText, contentText,
          sureText, titleText, viewDivider, viewDivider2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
