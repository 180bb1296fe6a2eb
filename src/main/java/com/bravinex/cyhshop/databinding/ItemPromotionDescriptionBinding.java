/*
 * Binds the item_promotion_description layout, a ConstraintLayout root holding ten child views: an
 * action icon, two LinearLayouts, a RecyclerView, a Space, four text views and a plain View in the
 * divider field. inflate builds the layout and passes it to bind, which resolves the ten ids one
 * by one in a fixed order and stops at the first that cannot be found. Only when all ten are
 * present does it build the binding, so every public field is non-null.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;

public final class ItemPromotionDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView actionIcon;

  /**
   * Bound to the id ll; the field name content is the only hint at its role in the layout.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final RecyclerView valueLabelList;

  /**
   * A Space is still a required view here: a layout without the space id makes bind throw.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView labelText;

  /**
   * Declared as a plain View, so bind accepts any view type under view_line and only checks that
   * it exists.
   */
  @NonNull
  public final View divider;

  private ItemPromotionDescriptionBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView actionIcon, @NonNull LinearLayout content,
      @NonNull LinearLayout actionLayout, @NonNull RecyclerView valueLabelList,
      @NonNull Space space, @NonNull TextView actionText, @NonNull TextView nameText,
      @NonNull TextView valueText, @NonNull TextView labelText, @NonNull View divider) {
    this.root = root;
    this.actionIcon = actionIcon;
    this.content = content;
    this.actionLayout = actionLayout;
    this.valueLabelList = valueLabelList;
    this.space = space;
    this.actionText = actionText;
    this.nameText = nameText;
    this.valueText = valueText;
    this.labelText = labelText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemPromotionDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPromotionDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the ConstraintLayout root that bind casts; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_promotion_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPromotionDescriptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookup order decides which view is reported: if both rv_custom_rows_value_label and
    // view_line are absent, the fourth lookup fails first and the message names
    // rv_custom_rows_value_label.
    missingId: {
      id = R.id.iv_custom_rows_action;
      ImageView actionIcon = rootView.findViewById(id);
      if (actionIcon == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ll_custom_rows_action;
      LinearLayout actionLayout = rootView.findViewById(id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.rv_custom_rows_value_label;
      // findViewById is generic, so a view under this id that is not a RecyclerView fails with
      // ClassCastException at the assignment instead of returning null.
      RecyclerView valueLabelList = rootView.findViewById(id);
      if (valueLabelList == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_custom_rows_action;
      TextView actionText = rootView.findViewById(id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.tv_custom_rows_name;
      TextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_custom_rows_value;
      TextView valueText = rootView.findViewById(id);
      if (valueText == null) {
        break missingId;
      }

      id = R.id.tv_name_label;
      TextView labelText = rootView.findViewById(id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.view_line;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order; the cast requires the layout root
      // to be a ConstraintLayout.
      return new ItemPromotionDescriptionBinding((ConstraintLayout) rootView, actionIcon, content,
          actionLayout, valueLabelList, space, actionText, nameText, valueText, labelText, divider);
    }
    // The resource name of the last id tried is the view that failed, because id is reassigned
    // before every lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
