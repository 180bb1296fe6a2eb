/*
 * Provides typed fields for the views of the item_classify_spec layout. Its ConstraintLayout root
 * holds a Barrier, two RecyclerViews, an AppCompatImageView, a BoldTextView, five
 * AppCompatTextViews and a NumStepperView. inflate always inflates detached, adds the root to the
 * parent only on request, and passes it to bind. bind resolves eleven ids in a fixed order and
 * throws NullPointerException naming the first one it cannot find, so callers get either a
 * complete binding or an exception.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.view.BoldTextView;
import com.bravinex.cyhshop.view.NumStepperView;

public final class ItemClassifySpecBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout helper, but still a View with its own id, so bind must find it like any
   * child. Removing it from the layout would make bind throw.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * Both RecyclerViews are only referenced here; this class sets no adapter or layout manager on
   * them.
   */
  @NonNull
  public final RecyclerView dynamicRecycler;

  @NonNull
  public final AppCompatImageView addCartImage;

  @NonNull
  public final RecyclerView tagsRecycler;

  @NonNull
  public final BoldTextView baseUnitText;

  @NonNull
  public final AppCompatTextView depositText;

  @NonNull
  public final AppCompatTextView goodsPriceText;

  @NonNull
  public final AppCompatTextView goodsSuggestPriceText;

  @NonNull
  public final AppCompatTextView outStockText;

  @NonNull
  public final AppCompatTextView specText;

  /**
   * Typed with the app's own NumStepperView, so the view with id view_stepper must be of that
   * class for bind to succeed.
   */
  @NonNull
  public final NumStepperView stepperView;

  /**
   * Private: instances come only from bind, which passes the root plus the eleven views it looked
   * up.
   */
  private ItemClassifySpecBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull RecyclerView dynamicRecycler, @NonNull AppCompatImageView addCartImage,
      @NonNull RecyclerView tagsRecycler, @NonNull BoldTextView baseUnitText,
      @NonNull AppCompatTextView depositText, @NonNull AppCompatTextView goodsPriceText,
      @NonNull AppCompatTextView goodsSuggestPriceText, @NonNull AppCompatTextView outStockText,
      @NonNull AppCompatTextView specText, @NonNull NumStepperView stepperView) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.dynamicRecycler = dynamicRecycler;
    this.addCartImage = addCartImage;
    this.tagsRecycler = tagsRecycler;
    this.baseUnitText = baseUnitText;
    this.depositText = depositText;
    this.goodsPriceText = goodsPriceText;
    this.goodsSuggestPriceText = goodsSuggestPriceText;
    this.outStockText = outStockText;
    this.specText = specText;
    this.stepperView = stepperView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassifySpecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassifySpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent, the parent still supplies LayoutParams for the root even though the
    // root is not attached yet. With a null parent, the root's layout_ attributes are dropped.
    View root = inflater.inflate(R.layout.item_classify_spec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassifySpecBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The Barrier is checked first, so a layout missing it reports barrier even when later ids
      // are also absent.
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.dynamic_rcl;
      RecyclerView dynamicRecycler = rootView.findViewById(id);
      if (dynamicRecycler == null) {
        break missingId;
      }

      id = R.id.iv_add_cart;
      AppCompatImageView addCartImage = rootView.findViewById(id);
      if (addCartImage == null) {
        break missingId;
      }

      id = R.id.rv_tags;
      RecyclerView tagsRecycler = rootView.findViewById(id);
      if (tagsRecycler == null) {
        break missingId;
      }

      id = R.id.tv_base_unit;
      BoldTextView baseUnitText = rootView.findViewById(id);
      if (baseUnitText == null) {
        break missingId;
      }

      id = R.id.tv_deposit;
      AppCompatTextView depositText = rootView.findViewById(id);
      if (depositText == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      AppCompatTextView goodsPriceText = rootView.findViewById(id);
      if (goodsPriceText == null) {
        break missingId;
      }

      id = R.id.tv_goods_suggest_price;
      AppCompatTextView goodsSuggestPriceText = rootView.findViewById(id);
      if (goodsSuggestPriceText == null) {
        break missingId;
      }

      id = R.id.tv_out_stock;
      AppCompatTextView outStockText = rootView.findViewById(id);
      if (outStockText == null) {
        break missingId;
      }

      id = R.id.tv_spec;
      AppCompatTextView specText = rootView.findViewById(id);
      if (specText == null) {
        break missingId;
      }

      id = R.id.view_stepper;
      NumStepperView stepperView = rootView.findViewById(id);
      if (stepperView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all eleven lookups. A different root class
      // then throws ClassCastException, not the missing-view exception.
      return new ItemClassifySpecBinding((ConstraintLayout) rootView, barrier, dynamicRecycler,
          addCartImage, tagsRecycler, baseUnitText, depositText, goodsPriceText,
          goodsSuggestPriceText, outStockText, specText, stepperView);
    }
    // id still holds the value set just before the failing lookup; for example, it is tv_out_stock
    // when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
