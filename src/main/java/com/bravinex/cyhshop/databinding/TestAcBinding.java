/*
 * Gives typed access to the test_ac layout, whose ConstraintLayout root contains a nested ticket
 * view. bind finds that nested view by xml_view and delegates to TicketViewBinding.bind. The
 * result therefore exposes the inner ticket content through a child holder rather than a plain
 * view.
 */
package com.bravinex.cyhshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bravinex.cyhshop.R;

public final class TestAcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TicketViewBinding ticketView;

  private TestAcBinding(@NonNull ConstraintLayout rootView, @NonNull TicketViewBinding ticketView) {
    this.root = rootView;
    this.ticketView = ticketView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TestAcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestAcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Parent supplies layout parameters only; attaching, when requested, needs parent non-null.
    View root = inflater.inflate(R.layout.test_ac, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestAcBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.xml_view;
      View ticketViewRoot = rootView.findViewById(id);
      if (ticketViewRoot == null) {
        break missingId;
      }
      // The nested bind casts its root to CaiUILinearLayout and looks up tv_ticket_content. If
      // that view is missing, its own exception names tv_ticket_content, not xml_view, and this
      // method's error path is skipped.
      TicketViewBinding ticketView = TicketViewBinding.bind(ticketViewRoot);

      return new TestAcBinding((ConstraintLayout) rootView, ticketView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
