/*
 * Gives typed access to the ticket_view layout: a CaiUILinearLayout root with one CaiUITextView
 * under tv_ticket_content. It is used both on its own through inflate and as the nested holder
 * that TestAcBinding.bind builds from an existing view. For that reason bind works on a root it
 * did not inflate.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;
import com.bravinex.mobile.caicommonkit.ui.cui.CaiUILinearLayout;
import com.bravinex.mobile.caicommonkit.ui.cui.CaiUITextView;

public final class TicketViewBinding implements ViewBinding {
  @NonNull
  private final CaiUILinearLayout root;

  @NonNull
  public final CaiUITextView ticketContentText;

  private TicketViewBinding(@NonNull CaiUILinearLayout rootView,
      @NonNull CaiUITextView ticketContentText) {
    this.root = rootView;
    this.ticketContentText = ticketContentText;
  }

  @Override
  @NonNull
  public CaiUILinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TicketViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TicketViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; when attachToParent is true the root is added afterwards, which
    // throws if parent is null.
    View root = inflater.inflate(R.layout.ticket_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TicketViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_ticket_content;
      CaiUITextView ticketContentText = rootView.findViewById(id);
      if (ticketContentText == null) {
        break missingId;
      }

      // This root cast is why a view bound from elsewhere must itself be a CaiUILinearLayout;
      // anything else throws ClassCastException.
      return new TicketViewBinding((CaiUILinearLayout) rootView, ticketContentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
