package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;
import com.bravinex.mobile.caicommonkit.ui.cui.CaiUIImageView;
import com.bravinex.mobile.caicommonkit.ui.cui.CaiUIRelativeLayout;
import com.bravinex.mobile.caicommonkit.ui.cui.CaiUITextView;
import com.bravinex.mobile.caicommonkit.ui.cui.CaiUIView;

/**
 * A view binding class for the layout {@code item_classify_two.xml}.
 */
public final class ItemClassifyTwoBinding implements ViewBinding {
  /**
   * Same object as the public layout field; bind passes one view for both.
   */
  @NonNull
  private final CaiUIRelativeLayout rootView;

  /**
   * The root view of the layout.
   */
  @NonNull
  public final CaiUIRelativeLayout layout;

  /**
   * The child view with the ID {@code cv_classify_two_label}.
   */
  @NonNull
  public final CaiUIView cvClassifyTwoLabel;

  /**
   * The child view with the ID {@code iv_bottom_right}.
   */
  @NonNull
  public final AppCompatImageView ivBottomRight;

  /**
   * The child view with the ID {@code iv_classify_two}.
   */
  @NonNull
  public final CaiUIImageView ivClassifyTwo;

  /**
   * The child view with the ID {@code iv_top_right}.
   */
  @NonNull
  public final AppCompatImageView ivTopRight;

  /**
   * The child view with the ID {@code ll_class_two}.
   */
  @NonNull
  public final LinearLayout llClassTwo;

  /**
   * The child view with the ID {@code tv_classify_two}.
   */
  @NonNull
  public final CaiUITextView tvClassifyTwo;

  /**
   * Private so that only bind creates instances; bind passes the root twice, as rootView and as
   * layout.
   */
  private ItemClassifyTwoBinding(@NonNull CaiUIRelativeLayout rootView,
      @NonNull CaiUIRelativeLayout layout, @NonNull CaiUIView cvClassifyTwoLabel,
      @NonNull AppCompatImageView ivBottomRight, @NonNull CaiUIImageView ivClassifyTwo,
      @NonNull AppCompatImageView ivTopRight, @NonNull LinearLayout llClassTwo,
      @NonNull CaiUITextView tvClassifyTwo) {
    this.rootView = rootView;
    this.layout = layout;
    this.cvClassifyTwoLabel = cvClassifyTwoLabel;
    this.ivBottomRight = ivBottomRight;
    this.ivClassifyTwo = ivClassifyTwo;
    this.ivTopRight = ivTopRight;
    this.llClassTwo = llClassTwo;
    this.tvClassifyTwo = tvClassifyTwo;
  }

  @Override
  @NonNull
  public CaiUIRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link ItemClassifyTwoBinding} from {@link R.layout#item_classify_two}
   * without a parent.
   *
   * @param inflater The {@link LayoutInflater} used to inflate the layout file.
   * @return A new {@link ItemClassifyTwoBinding} instance.
   */
  @NonNull
  public static ItemClassifyTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link ItemClassifyTwoBinding} from {@link R.layout#item_classify_two}.
   * @param inflater The {@link LayoutInflater} used to inflate the layout file.
   * @param parent The {@link ViewGroup} whose layout params are used for the inflated root and
   *     to which it is added if {@code attachToParent} is {@code true}. If {@code parent} is
   *     {@code null}, the root View of the inflated hierarchy will not have layout params.
   * @param attachToParent Whether the inflated root is added to {@code parent} with
   *     {@link ViewGroup#addView(View)}.
   * @return A new {@link ItemClassifyTwoBinding} instance.
   */
  @NonNull
  public static ItemClassifyTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root the parent's layout params without
    // adding it; the addView below does the adding, so it happens at most once.
    View root = inflater.inflate(R.layout.item_classify_two, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given root {@link View} to a new {@link ItemClassifyTwoBinding} instance.
   *
   * @param rootView The root {@link View} to bind.
   * @return A new {@link ItemClassifyTwoBinding} instance bound to {@code rootView}.
   * @throws NullPointerException if one or more views required to configure the binding can
   *     not be matched. The error message will specify which view is missing. For best results,
   *     ensure that {@code rootView} is an inflated view of
   *     {@link R.layout#item_classify_two}.
   */
  @NonNull
  public static ItemClassifyTwoBinding bind(@NonNull View rootView) {
    // This cast runs before any lookup, so a root of another type fails with ClassCastException
    // before any child is checked.
    CaiUIRelativeLayout layout = (CaiUIRelativeLayout) rootView;
    // The ID of the view being looked up, reported if it is missing.
    int id;
    // Lookups run in this fixed order and stop at the first null, leaving id at that view's ID for
    // the message.
    missingId: {
      id = R.id.cv_classify_two_label;
      // findViewById is generic, so a view found under this ID with a type other than CaiUIView
      // throws ClassCastException at this assignment instead of taking the break.
      CaiUIView cvClassifyTwoLabel = rootView.findViewById(id);
      if (cvClassifyTwoLabel == null) {
        break missingId;
      }

      id = R.id.iv_bottom_right;
      AppCompatImageView ivBottomRight = rootView.findViewById(id);
      if (ivBottomRight == null) {
        break missingId;
      }

      id = R.id.iv_classify_two;
      CaiUIImageView ivClassifyTwo = rootView.findViewById(id);
      if (ivClassifyTwo == null) {
        break missingId;
      }

      id = R.id.iv_top_right;
      AppCompatImageView ivTopRight = rootView.findViewById(id);
      if (ivTopRight == null) {
        break missingId;
      }

      id = R.id.ll_class_two;
      LinearLayout llClassTwo = rootView.findViewById(id);
      if (llClassTwo == null) {
        break missingId;
      }

      id = R.id.tv_classify_two;
      CaiUITextView tvClassifyTwo = rootView.findViewById(id);
      if (tvClassifyTwo == null) {
        break missingId;
      }

      // layout fills both root slots, so getRoot() and the layout field return the same view.
      return new ItemClassifyTwoBinding(layout, layout, cvClassifyTwoLabel, ivBottomRight, ivClassifyTwo, ivTopRight, llClassTwo, tvClassifyTwo);
    }
    // Reached only through a break, with id set to the lookup that returned null.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
