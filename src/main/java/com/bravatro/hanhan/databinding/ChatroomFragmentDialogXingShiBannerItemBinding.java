/*
 * Builds a view binding for a banner item layout that holds its ConstraintLayout root and one
 * TextView. inflate creates the layout unattached, adds it to parent on request, then calls bind,
 * which finds the TextView by R.id.tv and throws a NullPointerException with the resource name if
 * it is absent.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;

/**
 * View binding for chatroom_fragment_dialog_xing_shi_banner_item.
 */
public final class ChatroomFragmentDialogXingShiBannerItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tv;

  private ChatroomFragmentDialogXingShiBannerItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatroomFragmentDialogXingShiBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatroomFragmentDialogXingShiBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned view is the item root; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.chatroom_fragment_dialog_xing_shi_banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatroomFragmentDialogXingShiBannerItemBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, reaching the code after this block means R.id.tv was not found.
    missingId: {
      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws.
      return new ChatroomFragmentDialogXingShiBannerItemBinding((ConstraintLayout) rootView, tv);
    }
    // Resolves the id stored before the failed lookup into its resource name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
