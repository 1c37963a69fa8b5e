/*
 * Wraps the item_feeling_state layout. inflate builds the view tree, and bind resolves its one
 * required child, a TextView, then returns the holder or throws if that child is absent.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;

public final class ItemFeelingStateBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlFeelingState;

  @NonNull
  public final TextView tvFeelingState;

  public ItemFeelingStateBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlFeelingState, @NonNull TextView tvFeelingState) {
    this.rootView = rootView;
    // rlFeelingState is the same object as rootView, because bind casts the root to both.
    this.rlFeelingState = rlFeelingState;
    this.tvFeelingState = tvFeelingState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeelingStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeelingStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the view is attached below with addView. parent
    // must therefore be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_feeling_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeelingStateBinding bind(@NonNull View rootView) {
    RelativeLayout rlFeelingState = (RelativeLayout) rootView;

    int id;
    // A break out of this labeled block means the lookup failed. id still holds the missing ID,
    // which is turned into its resource name for the exception message.
    missingId: {
      id = R.id.tv_feeling_state;
      TextView tvFeelingState = ViewBindings.findChildViewById(rootView, id);
      if (tvFeelingState == null) {
        break missingId;
      }

      return new ItemFeelingStateBinding((RelativeLayout) rootView, rlFeelingState,
          tvFeelingState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
