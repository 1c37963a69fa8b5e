/*
 * Binds a vertical room-list cell whose LinearLayout root holds a framed room image, a lock icon,
 * a live indicator and five text fields. inflate creates the cell detached, adds it to a parent
 * only on request, and calls bind. bind looks up the children by id in a fixed order and fails
 * fast with the missing view's resource name. The root is exposed twice, as rootView and as
 * layoutRoom, and both fields always refer to the same object.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.LivingIconView;

public final class ItemRoomRecommendRoomVerticalListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivRoomImage;

  @NonNull
  public final ImageView ivRoomLock;

  @NonNull
  public final LinearLayout layoutRoom;

  @NonNull
  public final FrameLayout layoutRoomImage;

  @NonNull
  public final LivingIconView live;

  @NonNull
  public final TextView tvRoomId;

  @NonNull
  public final TextView tvRoomKtvTag;

  @NonNull
  public final TextView tvRoomOnline;

  @NonNull
  public final TextView tvRoomTitle;

  @NonNull
  public final TextView tvRoomTypeTag;

  public ItemRoomRecommendRoomVerticalListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRoomImage, @NonNull ImageView ivRoomLock,
      @NonNull LinearLayout layoutRoom, @NonNull FrameLayout layoutRoomImage,
      @NonNull LivingIconView live, @NonNull TextView tvRoomId, @NonNull TextView tvRoomKtvTag,
      @NonNull TextView tvRoomOnline, @NonNull TextView tvRoomTitle,
      @NonNull TextView tvRoomTypeTag) {
    this.rootView = rootView;
    this.ivRoomImage = ivRoomImage;
    this.ivRoomLock = ivRoomLock;
    this.layoutRoom = layoutRoom;
    this.layoutRoomImage = layoutRoomImage;
    this.live = live;
    this.tvRoomId = tvRoomId;
    this.tvRoomKtvTag = tvRoomKtvTag;
    this.tvRoomOnline = tvRoomOnline;
    this.tvRoomTitle = tvRoomTitle;
    this.tvRoomTypeTag = tvRoomTypeTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomRecommendRoomVerticalListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomRecommendRoomVerticalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater returns the cell itself, which bind requires,
    // rather than the parent.
    View root = inflater.inflate(R.layout.item_room_recommend_room_vertical_list, parent, false);
    // Manual attachment needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomRecommendRoomVerticalListBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup, so the error path can name whichever view broke out of the
    // block.
    int id;
    // Eight child lookups happen in this block; any null result exits early to the throw, so
    // construction runs only when all are present.
    missingId: {
      id = R.id.iv_room_image;
      ImageView ivRoomImage = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomImage == null) {
        break missingId;
      }

      id = R.id.iv_room_lock;
      ImageView ivRoomLock = ViewBindings.findChildViewById(rootView, id);
      if (ivRoomLock == null) {
        break missingId;
      }

      // The root view itself is the room layout
      LinearLayout layoutRoom = (LinearLayout) rootView;

      // No lookup is made for layoutRoom itself, so the lookups resume with the image container
      // after the root cast.
      id = R.id.layout_room_image;
      FrameLayout layoutRoomImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoomImage == null) {
        break missingId;
      }

      id = R.id.live;
      LivingIconView live = ViewBindings.findChildViewById(rootView, id);
      if (live == null) {
        break missingId;
      }

      id = R.id.tv_room_id;
      TextView tvRoomId = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomId == null) {
        break missingId;
      }

      id = R.id.tv_room_ktv_tag;
      TextView tvRoomKtvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomKtvTag == null) {
        break missingId;
      }

      id = R.id.tv_room_online;
      TextView tvRoomOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomOnline == null) {
        break missingId;
      }

      id = R.id.tv_room_title;
      TextView tvRoomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomTitle == null) {
        break missingId;
      }

      id = R.id.tv_room_type_tag;
      TextView tvRoomTypeTag = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomTypeTag == null) {
        break missingId;
      }

      // rootView is passed once as the root and again through layoutRoom, so getRoot() and
      // layoutRoom return the same view.
      return new ItemRoomRecommendRoomVerticalListBinding((LinearLayout) rootView, ivRoomImage,
          ivRoomLock, layoutRoom, layoutRoomImage, live, tvRoomId, tvRoomKtvTag, tvRoomOnline,
          tvRoomTitle, tvRoomTypeTag);
    }
    // Converts the failing numeric id into its resource name for a readable NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
