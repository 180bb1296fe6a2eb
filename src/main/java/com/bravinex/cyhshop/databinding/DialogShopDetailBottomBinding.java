/*
 * Binds the dialog_shop_detail_bottom layout to twelve typed fields plus its LinearLayout root.
 * Among them are a MaxHeightLinearLayout, a CaiUIConstraintLayout, a Guideline, a NestedScrollView
 * and several text and image views. inflate builds the tree and passes the root to bind. bind
 * finds eleven children by id in a fixed order and takes llRoot straight from the root without a
 * lookup. All fields are set once in the private constructor, and bind throws as soon as a child
 * id is not found.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.view.MaxHeightLinearLayout;
import com.bravinex.mobile.caicommonkit.ui.cui.CaiUIConstraintLayout;
import com.bravinex.mobile.caicommonkit.ui.cui.CaiUITextView;

public final class DialogShopDetailBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaxHeightLinearLayout constraintContent;

  @NonNull
  public final CaiUIConstraintLayout head;

  @NonNull
  public final Guideline headLine;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final View line1;

  /**
   * Holds the same object as rootView, since bind assigns the cast root here rather than searching
   * for a child.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final CaiUITextView tvPriceTotal;

  @NonNull
  public final AppCompatTextView tvPriceTotalDes;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final CaiUITextView tvTitle;

  private DialogShopDetailBottomBinding(@NonNull LinearLayout rootView,
      @NonNull MaxHeightLinearLayout constraintContent, @NonNull CaiUIConstraintLayout head,
      @NonNull Guideline headLine, @NonNull AppCompatImageView ivClose, @NonNull View line1,
      @NonNull LinearLayout llRoot, @NonNull LinearLayout llContent,
      @NonNull NestedScrollView nestedScroll,
      @NonNull CaiUITextView tvPriceTotal, @NonNull AppCompatTextView tvPriceTotalDes,
      @NonNull AppCompatTextView tvSubTitle, @NonNull CaiUITextView tvTitle) {
    this.rootView = rootView;
    this.constraintContent = constraintContent;
    this.head = head;
    this.headLine = headLine;
    this.ivClose = ivClose;
    this.line1 = line1;
    this.llRoot = llRoot;
    this.llContent = llContent;
    this.nestedScroll = nestedScroll;
    this.tvPriceTotal = tvPriceTotal;
    this.tvPriceTotalDes = tvPriceTotalDes;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShopDetailBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so nothing is attached and no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShopDetailBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater; it is done by addView below. attachToParent true
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_shop_detail_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShopDetailBottomBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported.
    int id;
    // Each lookup sets id first, so a break reports the first missing view in this order. For
    // example, if head is found but head_line is not, the message names head_line and the later
    // lookups are skipped.
    missingId: {
      id = R.id.constraint_content;
      MaxHeightLinearLayout constraintContent = rootView.findViewById(id);
      if (constraintContent == null) {
        break missingId;
      }

      id = R.id.head;
      CaiUIConstraintLayout head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }

      id = R.id.head_line;
      // A Guideline is a view that takes part in constraint layout but is not drawn. It still
      // needs a matching id in the tree, or bind fails here.
      Guideline headLine = rootView.findViewById(id);
      if (headLine == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.line1;
      // line1 is kept as a plain View, so any view type with this id is accepted.
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      // No lookup and no id update happen here. The root itself is cast, so a root that is not a
      // LinearLayout throws ClassCastException at this step, before ll_content and the later views
      // are checked.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.ll_content;
      // findViewById also matches rootView itself. If the root carried the ll_content id,
      // llContent would be the root; otherwise it is a descendant.
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.nested_scroll;
      NestedScrollView nestedScroll = rootView.findViewById(id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.tv_price_total;
      CaiUITextView tvPriceTotal = rootView.findViewById(id);
      if (tvPriceTotal == null) {
        break missingId;
      }

      id = R.id.tv_price_total_des;
      AppCompatTextView tvPriceTotalDes = rootView.findViewById(id);
      if (tvPriceTotalDes == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      AppCompatTextView tvSubTitle = rootView.findViewById(id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      CaiUITextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // llRoot and the first argument are the same view, so the constructor stores the root twice,
      // once in rootView and once in llRoot.
      return new DialogShopDetailBottomBinding((LinearLayout) rootView, constraintContent, head,
          headLine, ivClose, line1, llRoot, llContent, nestedScroll, tvPriceTotal, tvPriceTotalDes,
          tvSubTitle, tvTitle);
    }
    // Turns the last id set before the break into its full resource name for the exception text.
    // Because the llRoot step never changes id, id always names a view that was looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
