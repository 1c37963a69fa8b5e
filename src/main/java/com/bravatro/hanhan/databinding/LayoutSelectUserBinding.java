/*
 * Binds a user row layout with a LinearLayout root, a circular avatar view and three text views
 * for age, id and nickname. Both inflate overloads end in bind, and the one-argument form inflates
 * with no parent and no attachment. bind finds the four children by id in order and either returns
 * a holder with all of them set or throws, naming the first missing id. A returned holder
 * therefore never has an absent field.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.widget.CircleImageView;

public final class LayoutSelectUserBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CircleImageView nobleAvatarView;

  @NonNull
  public final TextView tvUserAge;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserNick;

  public LayoutSelectUserBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView nobleAvatarView, @NonNull TextView tvUserAge,
      @NonNull TextView tvUserId, @NonNull TextView tvUserNick) {
    this.rootView = rootView;
    this.nobleAvatarView = nobleAvatarView;
    this.tvUserAge = tvUserAge;
    this.tvUserId = tvUserId;
    this.tvUserNick = tvUserNick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is done unattached even when a parent is given, so the addView below is what joins
    // the root to the parent.
    View root = inflater.inflate(R.layout.layout_select_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectUserBinding bind(@NonNull View rootView) {
    // The first missing child breaks out with its id for the error message.
    int id;
    // Control leaves this block by break only when a lookup returns null, with id holding that
    // lookup's id. Reaching the return means all four were found.
    missingId: {
      id = R.id.noble_avatar_view;
      CircleImageView nobleAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (nobleAvatarView == null) {
        break missingId;
      }

      id = R.id.tv_user_age;
      TextView tvUserAge = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAge == null) {
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tv_user_nick;
      TextView tvUserNick = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNick == null) {
        break missingId;
      }

      return new LayoutSelectUserBinding((LinearLayout) rootView, nobleAvatarView, tvUserAge,
          tvUserId, tvUserNick);
    }
    // For a missing tv_user_id, for instance, the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
