/*
 * Gives direct references to the lottery_dialog layout's views through view binding rather than
 * data binding: a RelativeLayout root and four required children. inflate builds the layout and
 * passes its root to bind, which looks up each child by id. bind returns a binding holding all
 * four or throws, naming the first id it could not find.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;

public final class LotteryDialogBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView goRightNow;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RelativeLayout openRedPacket;

  public LotteryDialogBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container,
      @NonNull ImageView goRightNow, @NonNull ImageView imgClose,
      @NonNull RelativeLayout openRedPacket) {
    this.rootView = rootView;
    this.container = container;
    this.goRightNow = goRightNow;
    this.imgClose = imgClose;
    this.openRedPacket = openRedPacket;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received as rootView.
    return rootView;
  }

  @NonNull
  public static LotteryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root view is returned unattached and its layout params are not resolved
    // against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LotteryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach false so the parent can still supply layout params; when
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.lottery_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so a layout missing a child fails the same way.
    return bind(root);
  }

  @NonNull
  public static LotteryDialogBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds the id reported in the exception.
    int id;
    // A failed lookup breaks out of this block to the throw below; reaching the return means all
    // four children were found.
    missingId: {
      id = R.id.container;
      // The search runs beneath rootView; the root itself does not count as a match.
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.go_right_now;
      ImageView goRightNow = ViewBindings.findChildViewById(rootView, id);
      if (goRightNow == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.open_red_packet;
      RelativeLayout openRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (openRedPacket == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout or this cast throws.
      return new LotteryDialogBinding((RelativeLayout) rootView, container, goRightNow, imgClose,
          openRedPacket);
    }
    // getResourceName turns the numeric id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
