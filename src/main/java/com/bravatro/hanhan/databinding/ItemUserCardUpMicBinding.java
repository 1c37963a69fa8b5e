/*
 * Holds direct references to the cover, nickname and position views of the up-mic user card item,
 * rooted at a RelativeLayout. inflate builds the layout and passes its root to bind. bind looks up
 * each child by id and builds the holder, or throws naming the first id it cannot find.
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
import com.bravatro.hanhan.common.widget.CircleImageView;
import com.bravatro.xchat_android_library.widget.shape.ShapeTextView;

public final class ItemUserCardUpMicBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CircleImageView cover;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final ShapeTextView tvPos;

  public ItemUserCardUpMicBinding(@NonNull RelativeLayout rootView, @NonNull CircleImageView cover,
      @NonNull TextView tvNick, @NonNull ShapeTextView tvPos) {
    this.rootView = rootView;
    this.cover = cover;
    this.tvNick = tvNick;
    this.tvPos = tvPos;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserCardUpMicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserCardUpMicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the parent's layout params still apply; attachment is done
    // below instead, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_user_card_up_mic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserCardUpMicBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that, on a break, it names the view that was missing;
      // lookups run cover, then tv_nick, then tv_pos.
      id = R.id.cover;
      CircleImageView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_pos;
      ShapeTextView tvPos = ViewBindings.findChildViewById(rootView, id);
      if (tvPos == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemUserCardUpMicBinding((RelativeLayout) rootView, cover, tvNick, tvPos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
