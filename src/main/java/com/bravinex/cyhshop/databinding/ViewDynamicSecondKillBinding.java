/*
 * Holds typed references to the title, more-link, hour/minute/second texts, separator symbols,
 * timer group and flipper of the view_dynamic_second_kill layout. inflate puts the layout's views
 * directly into the caller's parent and binds against that parent, so getRoot returns the parent.
 * bind needs all nine views to be present under the root. It checks them one by one and throws as
 * soon as one is missing, so a layout change that drops or renames any of these IDs fails at bind
 * time rather than later.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.view.dynamicHome.SecondViewFlipper;
import com.bravinex.mobile.caicommonkit.ui.cui.CaiUITextView;

import java.util.Objects;

/**
 * Layout文件所对应的ViewBinding类。
 */
public final class ViewDynamicSecondKillBinding implements ViewBinding {
    /**
     * Set from bind's argument; for inflate this is the parent the views were attached to.
     */
    @NonNull
    private final View rootView;

    /**
     * A ConstraintLayout Group; setting its visibility applies to every view it references in the
     * layout, not to a view of its own.
     */
    @NonNull
    public final Group timerGroup;

    @NonNull
    public final CaiUITextView tvHour;

    @NonNull
    public final CaiUITextView tvMinutes;

    @NonNull
    public final AppCompatTextView tvMore;

    @NonNull
    public final CaiUITextView tvSecond;

    @NonNull
    public final CaiUITextView tvSymbol;

    @NonNull
    public final CaiUITextView tvSymbol1;

    @NonNull
    public final CaiUITextView tvTitle;

    /**
     * The project's own flipper class, held here only as a typed reference.
     */
    @NonNull
    public final SecondViewFlipper viewFlipper;

    private ViewDynamicSecondKillBinding(@NonNull View rootView, @NonNull Group timerGroup,
        @NonNull CaiUITextView tvHour, @NonNull CaiUITextView tvMinutes,
        @NonNull AppCompatTextView tvMore, @NonNull CaiUITextView tvSecond,
        @NonNull CaiUITextView tvSymbol, @NonNull CaiUITextView tvSymbol1,
        @NonNull CaiUITextView tvTitle, @NonNull SecondViewFlipper viewFlipper) {
      this.rootView = rootView;
      this.timerGroup = timerGroup;
      this.tvHour = tvHour;
      this.tvMinutes = tvMinutes;
      this.tvMore = tvMore;
      this.tvSecond = tvSecond;
      this.tvSymbol = tvSymbol;
      this.tvSymbol1 = tvSymbol1;
      this.tvTitle = tvTitle;
      this.viewFlipper = viewFlipper;
    }

    @Override
    @NonNull
    public View getRoot() {
      return rootView;
    }

    @NonNull
    public static ViewDynamicSecondKillBinding inflate(@NonNull LayoutInflater inflater,
        @NonNull ViewGroup parent) {
      // Rejects a null parent with a NullPointerException whose message is "parent"; inflation
      // needs a container to attach into.
      Objects.requireNonNull(parent, "parent");
      // The two-argument inflate attaches to parent when parent is non-null and returns parent, so
      // its result is not needed here.
      inflater.inflate(R.layout.view_dynamic_second_kill, parent);
      // Binding the parent works because the inflated children now live under it, and findViewById
      // searches the whole subtree.
      return bind(parent);
    }

    @NonNull
    public static ViewDynamicSecondKillBinding bind(@NonNull View rootView) {
      // Leaves the block with the ID of the first view that is missing.
      int id;
      missingId: {
        // Lookups run in this order; if, say, tv_hour and tv_more were both absent, only tv_hour
        // would be reported, because the first break ends the search.
        id = R.id.timer_group;
        Group timerGroup = rootView.findViewById(id);
        if (timerGroup == null) {
          break missingId;
        }

        id = R.id.tv_hour;
        CaiUITextView tvHour = rootView.findViewById(id);
        if (tvHour == null) {
          break missingId;
        }

        id = R.id.tv_minutes;
        CaiUITextView tvMinutes = rootView.findViewById(id);
        if (tvMinutes == null) {
          break missingId;
        }

        id = R.id.tv_more;
        AppCompatTextView tvMore = rootView.findViewById(id);
        if (tvMore == null) {
          break missingId;
        }

        id = R.id.tv_second;
        CaiUITextView tvSecond = rootView.findViewById(id);
        if (tvSecond == null) {
          break missingId;
        }

        id = R.id.tv_symbol;
        CaiUITextView tvSymbol = rootView.findViewById(id);
        if (tvSymbol == null) {
          break missingId;
        }

        id = R.id.tv_symbol1;
        CaiUITextView tvSymbol1 = rootView.findViewById(id);
        if (tvSymbol1 == null) {
          break missingId;
        }

        id = R.id.tv_title;
        CaiUITextView tvTitle = rootView.findViewById(id);
        if (tvTitle == null) {
          break missingId;
        }

        id = R.id.view_flipper;
        SecondViewFlipper viewFlipper = rootView.findViewById(id);
        if (viewFlipper == null) {
          break missingId;
        }

        // Built only after every lookup succeeded, so none of the fields is ever null.
        return new ViewDynamicSecondKillBinding(rootView, timerGroup, tvHour, tvMinutes, tvMore,
            tvSecond, tvSymbol, tvSymbol1, tvTitle, viewFlipper);
      }
      // The message carries the full resource name, for example "Missing required view with ID:
      // com.bravinex.cyhshop:id/tv_hour", so the missing entry can be found in the layout.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
