/*
 * Holds typed references to the input field, word container, search container, close and search
 * icons, and the two text views of the view_search_goods layout, whose root is a ConstraintLayout.
 * inflate builds the root without attaching it, adds it to the parent only on request, and then
 * passes it to bind. bind must find all seven children, checking them in field order and throwing
 * a NullPointerException that names the first missing ID. The cast of the root to ConstraintLayout
 * happens only after every lookup has succeeded.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;

/**
 * Layout文件所对应的ViewBinding类。
 */
public final class ViewSearchGoodsBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout, which getRoot returns as is.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Bound from the view with ID et, not from an ID matching this field's name.
     */
    @NonNull
    public final AppCompatEditText editText;

    @NonNull
    public final FrameLayout flWord;

    /**
     * Has a different name prefix from flWord but the same FrameLayout type, and is bound from its
     * own ID, fr_search_container.
     */
    @NonNull
    public final FrameLayout frSearchContainer;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final AppCompatImageView ivSearchIcon;

    @NonNull
    public final AppCompatTextView tvSearch;

    @NonNull
    public final AppCompatTextView tvWord;

    private ViewSearchGoodsBinding(@NonNull ConstraintLayout rootView,
        @NonNull AppCompatEditText editText, @NonNull FrameLayout flWord,
        @NonNull FrameLayout frSearchContainer, @NonNull AppCompatImageView ivClose,
        @NonNull AppCompatImageView ivSearchIcon, @NonNull AppCompatTextView tvSearch,
        @NonNull AppCompatTextView tvWord) {
      this.rootView = rootView;
      this.editText = editText;
      this.flWord = flWord;
      this.frSearchContainer = frSearchContainer;
      this.ivClose = ivClose;
      this.ivSearchIcon = ivSearchIcon;
      this.tvSearch = tvSearch;
      this.tvWord = tvWord;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static ViewSearchGoodsBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates with a null parent and no attaching.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewSearchGoodsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is false, so parent only shapes the layout params; attaching happens only if
      // attachToParent asks for it.
      View root = inflater.inflate(R.layout.view_search_goods, parent, false);
      if (attachToParent) {
        // A null parent combined with attachToParent true throws a NullPointerException at this
        // call.
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ViewSearchGoodsBinding bind(@NonNull View rootView) {
      // Leaves the block with the ID of the first view that is missing.
      int id;
      missingId: {
        // The first check; because each missing view breaks out at once, a layout missing both et
        // and tv_word reports only et.
        id = R.id.et;
        AppCompatEditText editText = rootView.findViewById(id);
        if (editText == null) {
          break missingId;
        }

        id = R.id.fl_word;
        FrameLayout flWord = rootView.findViewById(id);
        if (flWord == null) {
          break missingId;
        }

        id = R.id.fr_search_container;
        FrameLayout frSearchContainer = rootView.findViewById(id);
        if (frSearchContainer == null) {
          break missingId;
        }

        id = R.id.iv_close;
        AppCompatImageView ivClose = rootView.findViewById(id);
        if (ivClose == null) {
          break missingId;
        }

        id = R.id.iv_search_icon;
        AppCompatImageView ivSearchIcon = rootView.findViewById(id);
        if (ivSearchIcon == null) {
          break missingId;
        }

        id = R.id.tv_search;
        AppCompatTextView tvSearch = rootView.findViewById(id);
        if (tvSearch == null) {
          break missingId;
        }

        // Last lookup; passing it means all seven child views were found.
        id = R.id.tv_word;
        AppCompatTextView tvWord = rootView.findViewById(id);
        if (tvWord == null) {
          break missingId;
        }

        // Casting here means a non-ConstraintLayout root throws a ClassCastException, but only
        // after all seven children are found.
        return new ViewSearchGoodsBinding((ConstraintLayout) rootView, editText, flWord,
            frSearchContainer, ivClose, ivSearchIcon, tvSearch, tvWord);
      }
      // Maps the int ID to its full resource name, so the message identifies the missing view in
      // the layout.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
