/*
 * Binds the view_avatar layout, a ConstraintLayout root with six required children, to typed
 * fields. The children are the avatar image, headwear and live-status images, an online marker, an
 * SVGA animation view and a live tip text. The inflate overloads create the hierarchy and route
 * its root to bind. bind finds each child by id in declaration order and either returns a complete
 * binding that cannot change or throws naming the first missing id.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.ruffian.library.widget.RView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.RImageView;

public final class ViewAvatarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RImageView ivAvatar;

  @NonNull
  public final ImageView ivHeadWear;

  @NonNull
  public final ImageView ivLiveIcon;

  /**
   * Declared as RView, so the view under this id in the layout must be that class or a subclass
   * for the lookup to assign it.
   */
  @NonNull
  public final RView ivUserOnline;

  @NonNull
  public final SVGAImageView svga;

  @NonNull
  public final AppCompatTextView tvLiveTip;

  public ViewAvatarBinding(@NonNull ConstraintLayout rootView, @NonNull RImageView ivAvatar,
      @NonNull ImageView ivHeadWear, @NonNull ImageView ivLiveIcon, @NonNull RView ivUserOnline,
      @NonNull SVGAImageView svga, @NonNull AppCompatTextView tvLiveTip) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivHeadWear = ivHeadWear;
    this.ivLiveIcon = ivLiveIcon;
    this.ivUserOnline = ivUserOnline;
    this.svga = svga;
    this.tvLiveTip = tvLiveTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the new root instead of the parent, and the parent, when
    // given, still supplies its layout params; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.view_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAvatarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break from any lookup skips the constructor call and leaves id set to the failing lookup,
    // e.g. R.id.svga when the first four views exist but the animation view does not.
    missingId: {
      id = R.id.iv_avatar;
      RImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_head_wear;
      ImageView ivHeadWear = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadWear == null) {
        break missingId;
      }

      id = R.id.iv_live_icon;
      ImageView ivLiveIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveIcon == null) {
        break missingId;
      }

      id = R.id.iv_user_online;
      RView ivUserOnline = ViewBindings.findChildViewById(rootView, id);
      if (ivUserOnline == null) {
        break missingId;
      }

      id = R.id.svga;
      // The assignment casts the found view to SVGAImageView, so a view of another class under
      // this id throws ClassCastException rather than reaching the null check.
      SVGAImageView svga = ViewBindings.findChildViewById(rootView, id);
      if (svga == null) {
        break missingId;
      }

      id = R.id.tv_live_tip;
      AppCompatTextView tvLiveTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTip == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; ivHeadWear and ivLiveIcon share the
      // type ImageView, so swapping them would compile and bind the wrong views.
      return new ViewAvatarBinding((ConstraintLayout) rootView, ivAvatar, ivHeadWear, ivLiveIcon,
          ivUserOnline, svga, tvLiveTip);
    }
    // The resource name gives the layout id as text, so the failure can be traced to the layout
    // file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
