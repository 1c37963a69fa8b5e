/*
 * Binds layout_msg_view_holder_wel_guild_newer, a RelativeLayout root carrying an avatar
 * ImageView, a LinearLayout container and two TextViews. The inflate overloads build the tree and
 * pass it to bind. bind resolves the four children one by one and either constructs the binding
 * with all of them or throws for the first id it cannot resolve. Nothing is cached, so each bind
 * call searches the tree again.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;

public final class LayoutMsgViewHolderWelGuildNewerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final TextView nick;

  @NonNull
  public final TextView tipText;

  /**
   * Assigns the views without checks; the non-null guarantee comes from bind, not from this
   * constructor.
   */
  public LayoutMsgViewHolderWelGuildNewerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView avatar, @NonNull LinearLayout layoutContainer, @NonNull TextView nick,
      @NonNull TextView tipText) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.layoutContainer = layoutContainer;
    this.nick = nick;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMsgViewHolderWelGuildNewerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so no layout params from a container are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMsgViewHolderWelGuildNewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that the view is added to parent at most once, by the explicit addView
    // below.
    View root = inflater.inflate(R.layout.layout_msg_view_holder_wel_guild_newer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMsgViewHolderWelGuildNewerBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it identifies the failing view. For
    // example, with avatar and layout_container found but nick absent, id is R.id.nick and
    // tip_text is never looked up.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.layout_container;
      LinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.nick;
      TextView nick = ViewBindings.findChildViewById(rootView, id);
      if (nick == null) {
        break missingId;
      }

      // Same id name as the tip_text used by other message layouts, but it resolves only within
      // this root's subtree.
      id = R.id.tip_text;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout; other root types throw ClassCastException.
      return new LayoutMsgViewHolderWelGuildNewerBinding((RelativeLayout) rootView, avatar,
          layoutContainer, nick, tipText);
    }
    // Turns the numeric id into its resource name so that the exception identifies the view by
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
