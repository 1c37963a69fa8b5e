/*
 * Binds the view_videoroomstate layout's five child views: an SVGA container and image, a
 * PlayerView and two text views. The layout can only be inflated straight into a caller's
 * container, and that container then becomes the binding's root. bind looks up each child under
 * the given root in a fixed order. The first one that is absent turns into a NullPointerException
 * naming its resource ID.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.opensource.svgaplayer.SVGAImageView;
import com.ruffian.library.widget.RTextView;
import com.bravatro.hanhan.R;

import java.util.Objects;

public final class ViewVideoroomstateBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ConstraintLayout clSvga;

  @NonNull
  public final SVGAImageView ivState;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final RTextView tvRefresh;

  public ViewVideoroomstateBinding(@NonNull View rootView, @NonNull ConstraintLayout clSvga,
      @NonNull SVGAImageView ivState, @NonNull PlayerView playerView, @NonNull TextView tvDes,
      @NonNull RTextView tvRefresh) {
    this.rootView = rootView;
    this.clSvga = clSvga;
    this.ivState = ivState;
    this.playerView = playerView;
    this.tvDes = tvDes;
    this.tvRefresh = tvRefresh;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * This is the only inflate overload. No variant takes a null parent or returns the layout
   * unattached.
   */
  @NonNull
  public static ViewVideoroomstateBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails at once with the message "parent" instead of letting the inflater or bind receive
    // null.
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent, this two-argument inflate attaches the layout's views to parent.
    // That is why parent itself, not a new view, is the root passed to bind.
    inflater.inflate(R.layout.view_videoroomstate, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewVideoroomstateBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run cl_svga, iv_state, playerView, tv_des, tv_refresh. id always holds the ID being
    // checked, so if tv_des is absent the exception names tv_des, even though the first three were
    // found.
    missingId: {
      id = R.id.cl_svga;
      ConstraintLayout clSvga = ViewBindings.findChildViewById(rootView, id);
      if (clSvga == null) {
        break missingId;
      }

      id = R.id.iv_state;
      SVGAImageView ivState = ViewBindings.findChildViewById(rootView, id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      RTextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      return new ViewVideoroomstateBinding(rootView, clSvga, ivState, playerView, tvDes,
          tvRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
