/*
 * Holds direct references to the root and seven child views of the room radio list item layout, so
 * callers reach them without repeated lookups. Callers either use an inflate overload, which
 * inflates the layout detached and then hands the root to bind, or call bind on a view that is
 * already inflated. bind resolves each child by resource id in a fixed order. It stops at the
 * first one that is absent and throws with that id's resource name, so it never returns a partly
 * filled binding.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.svga.RvSVGAImageView;
import com.bravatro.hanhan.ui.widget.MarqueeTextView;

public final class ItemRoomRadioBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivGoto;

  @NonNull
  public final RvSVGAImageView ivRoomPkingFm;

  @NonNull
  public final ImageView mIvRedPack;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final MarqueeTextView tvTitle;

  public ItemRoomRadioBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivAvatar, @NonNull ImageView ivGoto,
      @NonNull RvSVGAImageView ivRoomPkingFm, @NonNull ImageView mIvRedPack,
      @NonNull RelativeLayout rl, @NonNull TextView tvSubtitle, @NonNull MarqueeTextView tvTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivGoto = ivGoto;
    this.ivRoomPkingFm = ivRoomPkingFm;
    this.mIvRedPack = mIvRedPack;
    this.rl = rl;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomRadioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params until something adds it
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because LayoutInflater returns the parent rather than the
    // new view when asked to attach, and bind needs the inflated root itself; passing the parent
    // still lets its layout params apply.
    View root = inflater.inflate(R.layout.item_room_radio, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomRadioBinding bind(@NonNull View rootView) {
    // Keeps the id of the most recent lookup, so after a break it identifies exactly the view that
    // was not found.
    int id;
    // Any failed lookup breaks out of this labelled block to the error path below, and only a
    // complete set of views reaches the constructor.
    missingId: {
      id = R.id.iv_avatar;
      ShapeableImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_goto;
      ImageView ivGoto = ViewBindings.findChildViewById(rootView, id);
      if (ivGoto == null) {
        break missingId;
      }

      id = R.id.iv_room_pking_fm;
      RvSVGAImageView ivRoomPkingFm = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomPkingFm == null) {
        break missingId;
      }

      id = R.id.mIvRedPack;
      ImageView mIvRedPack = ViewBindings.findChildViewById(rootView, id);
      if (mIvRedPack == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MarqueeTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type fails
      // with ClassCastException.
      return new ItemRoomRadioBinding((ConstraintLayout) rootView, ivAvatar, ivGoto, ivRoomPkingFm,
          mIvRedPack, rl, tvSubtitle, tvTitle);
    }
    // Turns the numeric id into its package:type/entry resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
