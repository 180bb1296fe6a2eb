/*
 * Binds the dialog_message_info layout to final fields. Its LinearLayout root holds an agree
 * image, a protocol row, a RecyclerView of buttons and two AppCompat text views. The inflate
 * overloads inflate the layout and pass it to bind, which looks up the five child IDs in order and
 * throws a NullPointerException naming the first one absent. Only lookup and casting happen here:
 * the RecyclerView gets no adapter, and no state is set on any view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;

public final class DialogMessageInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView radioAgreeImage;

  /**
   * Its type comes from the cast in bind, so a different container at R.id.ll_protocol throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout protocolLayout;

  @NonNull
  public final RecyclerView buttonsList;

  @NonNull
  public final AppCompatTextView contentText;

  @NonNull
  public final AppCompatTextView titleText;

  private DialogMessageInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView radioAgreeImage, @NonNull LinearLayout protocolLayout,
      @NonNull RecyclerView buttonsList, @NonNull AppCompatTextView contentText,
      @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.radioAgreeImage = radioAgreeImage;
    this.protocolLayout = protocolLayout;
    this.buttonsList = buttonsList;
    this.contentText = contentText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMessageInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMessageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and attaching happens below. If
    // attachToParent is true, parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_message_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMessageInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.iv_radio_agree;
      AppCompatImageView radioAgreeImage = (AppCompatImageView) rootView.findViewById(id);
      if (radioAgreeImage == null) {
        break missingId;
      }

      id = R.id.ll_protocol;
      LinearLayout protocolLayout = (LinearLayout) rootView.findViewById(id);
      if (protocolLayout == null) {
        break missingId;
      }

      // The ID rv_btns is used as it stands in the layout. The view is required, so a layout
      // without it fails here even if the list would stay empty.
      id = R.id.rv_btns;
      RecyclerView buttonsList = (RecyclerView) rootView.findViewById(id);
      if (buttonsList == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView contentText = (AppCompatTextView) rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView titleText = (AppCompatTextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new DialogMessageInfoBinding((LinearLayout) rootView, radioAgreeImage, protocolLayout,
          buttonsList, contentText, titleText);
    }
    // Reached only through a break, so the message names the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
