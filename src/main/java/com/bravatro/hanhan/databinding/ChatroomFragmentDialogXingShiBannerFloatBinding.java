/*
 * Builds a view binding for a floating banner layout, holding its ConstraintLayout root, an SVGA
 * image view, a header image and two text views. inflate creates the layout unattached, optionally
 * adds it to parent, and hands it to bind. bind looks up the four views in a fixed order and
 * throws a NullPointerException naming the first id not found; only when all four exist is the
 * binding built.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * View binding for chatroom_fragment_dialog_xing_shi_banner_float.
 */
public final class ChatroomFragmentDialogXingShiBannerFloatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SVGAImageView bgSvga;

  @NonNull
  public final ImageView ivHeader;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvText;

  /**
   * Private, so instances come only from bind, which checks that each view is non-null first.
   */
  private ChatroomFragmentDialogXingShiBannerFloatBinding(@NonNull ConstraintLayout rootView, @NonNull SVGAImageView bgSvga, @NonNull ImageView ivHeader, @NonNull TextView tvNum, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.bgSvga = bgSvga;
    this.ivHeader = ivHeader;
    this.tvNum = tvNum;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatroomFragmentDialogXingShiBannerFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatroomFragmentDialogXingShiBannerFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so root is the layout itself; if attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.chatroom_fragment_dialog_xing_shi_banner_float, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatroomFragmentDialogXingShiBannerFloatBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break out of this block leaves it holding the missing
    // view's id.
    missingId: {
      // Example: if bg_svga is found but iv_header is not, the break happens with id equal to
      // R.id.iv_header and the two later lookups are skipped.
      id = R.id.bg_svga;
      SVGAImageView bgSvga = ViewBindings.findChildViewById(rootView, id);
      if (bgSvga == null) {
        break missingId;
      }

      id = R.id.iv_header;
      ImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ChatroomFragmentDialogXingShiBannerFloatBinding((ConstraintLayout) rootView, bgSvga, ivHeader, tvNum, tvText);
    }
    // Turns the leftover id into its full resource name so the exception message says which view
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
