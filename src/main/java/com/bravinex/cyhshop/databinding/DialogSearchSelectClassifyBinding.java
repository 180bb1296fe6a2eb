/*
 * Binds the dialog_search_select_classify layout to typed fields: a RecyclerView, two TextViews
 * and two AppCompatTextViews. They are stored with a ConstraintLayout root. inflate builds the
 * tree and passes the root to bind, which finds each child once by id. getRoot returns that
 * ConstraintLayout. bind throws on the first missing id and never returns a partly filled holder.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;

/**
 * Unlike the other bindings here, the root type is ConstraintLayout, so getRoot returns that type
 * and bind casts to it.
 */
public final class DialogSearchSelectClassifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcvClassify;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final AppCompatTextView tvTip;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogSearchSelectClassifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcvClassify, @NonNull TextView tvReset, @NonNull TextView tvSure,
      @NonNull AppCompatTextView tvTip, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.rcvClassify = rcvClassify;
    this.tvReset = tvReset;
    this.tvSure = tvSure;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSearchSelectClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; layout params from a container are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSearchSelectClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. The addView below handles it, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_search_select_classify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSearchSelectClassifyBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported.
    int id;
    // id is set before every lookup so that a break leaves the first failing id. If rcv_classify
    // and tv_reset are found but tv_sure is not, id holds R.id.tv_sure when the block exits.
    missingId: {
      id = R.id.rcv_classify;
      RecyclerView rcvClassify = rootView.findViewById(id);
      if (rcvClassify == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      // The assignment casts the generic result. A plain TextView found under tv_tip is not an
      // AppCompatTextView and throws ClassCastException; this check is stricter than the TextView
      // fields above.
      AppCompatTextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Only reached when all five lookups succeed. The layout root must be a ConstraintLayout or
      // this cast throws.
      return new DialogSearchSelectClassifyBinding((ConstraintLayout) rootView, rcvClassify,
          tvReset, tvSure, tvTip, tvTitle);
    }
    // getResourceName gives the full package:type/entry name of the failing id for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
