/*
 * Gives typed access to the single OrderInviteAgainCardView inside the order_invite_again_float
 * layout, whose root is a FrameLayout. inflate creates the tree and passes its root to bind, which
 * finds the card view by id or throws an exception naming that id.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galvavia.view.OrderInviteAgainCardView;
import com.bravatro.hanhan.R;

public final class OrderInviteAgainFloatBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final OrderInviteAgainCardView mOrderInviteAgainCardView;

  public OrderInviteAgainFloatBinding(@NonNull FrameLayout rootView,
      @NonNull OrderInviteAgainCardView mOrderInviteAgainCardView) {
    this.rootView = rootView;
    this.mOrderInviteAgainCardView = mOrderInviteAgainCardView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderInviteAgainFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderInviteAgainFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the root, not the parent, comes back and is bound;
    // attachToParent then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.order_invite_again_float, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderInviteAgainFloatBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // The only required view; if it is absent the block is left with this id still in id, and
      // the lookup never matches the root itself.
      id = R.id.mOrderInviteAgainCardView;
      OrderInviteAgainCardView mOrderInviteAgainCardView = ViewBindings.findChildViewById(rootView, id);
      if (mOrderInviteAgainCardView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a FrameLayout.
      return new OrderInviteAgainFloatBinding((FrameLayout) rootView, mOrderInviteAgainCardView);
    }
    // Builds the message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
