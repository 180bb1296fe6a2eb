/*
 * Binds the dialog_select_photo layout to its two AppCompatTextViews and its LinearLayout root.
 * inflate builds the tree and delegates to bind. bind finds both views by id and returns a holder
 * only if both exist; otherwise it throws naming the missing one.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;

public final class DialogSelectPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvAlbum;

  @NonNull
  public final AppCompatTextView tvTakePhoto;

  private DialogSelectPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvAlbum, @NonNull AppCompatTextView tvTakePhoto) {
    this.rootView = rootView;
    this.tvAlbum = tvAlbum;
    this.tvTakePhoto = tvTakePhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached and attached by the explicit addView call. A null
    // parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.dialog_select_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectPhotoBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported.
    int id;
    // id is updated before each of the two lookups. If tv_album exists but tv_take_photo does not,
    // the block exits with id equal to R.id.tv_take_photo.
    missingId: {
      id = R.id.tv_album;
      // The cast on assignment requires an AppCompatTextView. A view of another type with this id
      // throws ClassCastException instead of the missing-view exception.
      AppCompatTextView tvAlbum = rootView.findViewById(id);
      if (tvAlbum == null) {
        break missingId;
      }

      id = R.id.tv_take_photo;
      AppCompatTextView tvTakePhoto = rootView.findViewById(id);
      if (tvTakePhoto == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DialogSelectPhotoBinding((LinearLayout) rootView, tvAlbum, tvTakePhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
