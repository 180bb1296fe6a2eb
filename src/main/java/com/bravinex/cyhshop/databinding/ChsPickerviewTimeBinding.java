/*
 * Holds the views of the chs_pickerview_time layout under a LinearLayout root: six WheelView
 * columns named year, month, day, hour, min and second, the cancel and submit buttons, a close
 * image, a top bar, two BoldTextView labels and the timepicker container. Both inflate overloads
 * funnel into bind, which resolves every view by id before the private constructor runs, so each
 * public field is non-null once a binding exists. getRoot hands back the same LinearLayout that
 * bind was given.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;
import com.bravinex.cyhshop.view.BoldTextView;
import com.contrarywind.view.WheelView;

public final class ChsPickerviewTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final WheelView min;

  @NonNull
  public final WheelView month;

  @NonNull
  public final RelativeLayout rvTopbar;

  @NonNull
  public final WheelView second;

  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final BoldTextView tvSubmit;

  @NonNull
  public final BoldTextView tvTitle;

  @NonNull
  public final WheelView year;

  /**
   * Only bind calls this constructor, after every lookup has succeeded; it just stores the
   * references.
   */
  private ChsPickerviewTimeBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSubmit, @NonNull WheelView day, @NonNull WheelView hour,
      @NonNull ImageView ivClose, @NonNull WheelView min, @NonNull WheelView month,
      @NonNull RelativeLayout rvTopbar, @NonNull WheelView second, @NonNull LinearLayout timepicker,
      @NonNull BoldTextView tvSubmit, @NonNull BoldTextView tvTitle, @NonNull WheelView year) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.day = day;
    this.hour = hour;
    this.ivClose = ivClose;
    this.min = min;
    this.month = month;
    this.rvTopbar = rvTopbar;
    this.second = second;
    this.timepicker = timepicker;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChsPickerviewTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to derive layout params from, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChsPickerviewTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so attaching happens in one place, the addView below;
    // parent is still passed for its layout params. If attachToParent is true and parent is null,
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.chs_pickerview_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChsPickerviewTimeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in a fixed order and stop at the first null. If both day and year were absent,
    // id would still hold R.id.day when the block is left, so the message names only day.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = (Button) rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = (Button) rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.day;
      WheelView day = (WheelView) rootView.findViewById(id);
      if (day == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hour = (WheelView) rootView.findViewById(id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.min;
      WheelView min = (WheelView) rootView.findViewById(id);
      if (min == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView month = (WheelView) rootView.findViewById(id);
      if (month == null) {
        break missingId;
      }

      id = R.id.rv_topbar;
      RelativeLayout rvTopbar = (RelativeLayout) rootView.findViewById(id);
      if (rvTopbar == null) {
        break missingId;
      }

      id = R.id.second;
      WheelView second = (WheelView) rootView.findViewById(id);
      if (second == null) {
        break missingId;
      }

      id = R.id.timepicker;
      LinearLayout timepicker = (LinearLayout) rootView.findViewById(id);
      if (timepicker == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      BoldTextView tvSubmit = (BoldTextView) rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView tvTitle = (BoldTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView year = (WheelView) rootView.findViewById(id);
      if (year == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout here, so a root of any other type fails with a
      // ClassCastException even when all thirteen children were found.
      return new ChsPickerviewTimeBinding((LinearLayout) rootView, btnCancel, btnSubmit, day, hour,
          ivClose, min, month, rvTopbar, second, timepicker, tvSubmit, tvTitle, year);
    }
    // getResourceName turns the numeric id into its full resource name for the message. This line
    // is reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
