/*
 * Gives typed access to the four LinearLayout children of the share_pt layout, whose root is a
 * RelativeLayout. The inflate overloads create the layout and hand its root to bind. bind finds
 * each child by ID and stops at the first one missing; otherwise it returns a holder that keeps
 * the root and the four children together.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;

public final class SharePtBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final LinearLayout cancelLayout;

  @NonNull
  public final LinearLayout pasteLayout;

  @NonNull
  public final LinearLayout wechatLayout;

  @NonNull
  public final LinearLayout wechatFriendsLayout;

  private SharePtBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout cancelLayout,
      @NonNull LinearLayout pasteLayout, @NonNull LinearLayout wechatLayout,
      @NonNull LinearLayout wechatFriendsLayout) {
    this.root = rootView;
    this.cancelLayout = cancelLayout;
    this.pasteLayout = pasteLayout;
    this.wechatLayout = wechatLayout;
    this.wechatFriendsLayout = wechatFriendsLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static SharePtBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container; the caller places
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SharePtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.share_pt, parent, false);
    // attachToParent true with a null parent fails here with a NullPointerException, since addView
    // is called on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SharePtBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Order matters only for the error: if ll_paster and ll_wx are both absent, ll_paster is the
    // one named.
    missingId: {
      id = R.id.ll_canel;
      LinearLayout cancelLayout = rootView.findViewById(id);
      if (cancelLayout == null) {
        break missingId;
      }

      id = R.id.ll_paster;
      LinearLayout pasteLayout = rootView.findViewById(id);
      if (pasteLayout == null) {
        break missingId;
      }

      id = R.id.ll_wx;
      LinearLayout wechatLayout = rootView.findViewById(id);
      if (wechatLayout == null) {
        break missingId;
      }

      id = R.id.ll_wxf;
      LinearLayout wechatFriendsLayout = rootView.findViewById(id);
      if (wechatFriendsLayout == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException even when every child was
      // found.
      return new SharePtBinding((RelativeLayout) rootView, cancelLayout, pasteLayout, wechatLayout,
          wechatFriendsLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
