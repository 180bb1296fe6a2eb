/*
 * Binds the dialog_redpacked layout to typed fields: a close ImageView, a RecyclerView and three
 * TextViews under a LinearLayout root. inflate creates the tree from the layout and hands it to
 * bind. bind finds the five children in a fixed order and stores them with the root in a holder
 * whose fields never change. If any child is missing, bind throws instead of returning a partly
 * filled holder.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;

public final class DialogRedpackedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView recyRedPacket;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleContent;

  private DialogRedpackedBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull RecyclerView recyRedPacket, @NonNull TextView tvSure, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleContent) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.recyRedPacket = recyRedPacket;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
    this.tvTitleContent = tvTitleContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedpackedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach; the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedpackedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. When parent is given, it only supplies layout
    // params, and the explicit addView below does the attaching, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_redpacked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedpackedBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported.
    int id;
    // Each id is stored before its lookup so that a break leaves it pointing at the failing view.
    // If the first four views exist but tv_title_content does not, the fifth step breaks with id
    // equal to R.id.tv_title_content.
    missingId: {
      id = R.id.iv_close;
      // findViewById searches rootView and all its descendants, so the ids only need to be unique
      // within this tree.
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.recy_red_packet;
      RecyclerView recyRedPacket = rootView.findViewById(id);
      if (recyRedPacket == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_content;
      TextView tvTitleContent = rootView.findViewById(id);
      if (tvTitleContent == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null. The cast needs the layout root to be
      // a LinearLayout.
      return new DialogRedpackedBinding((LinearLayout) rootView, ivClose, recyRedPacket, tvSure,
          tvTitle, tvTitleContent);
    }
    // Reports only the first missing id; other absent views further down the order are not checked
    // or named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
