/*
 * Gives typed access to sixteen views of layout_room_title_video and to a bindable click listener.
 * The views include a RoundImageView, three VImageView avatars, two DMTextView fields and a
 * MarqueeTextView title. A binding is created by inflating that layout or by attaching to a view
 * already inflated from it. The short overloads supply DataBindingUtil's default component and
 * delegate to deprecated twins that hand the layout id to ViewDataBinding. No field here holds the
 * layout's root container, so the concrete subclass keeps that view itself.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.widget.RoundImageView;
import com.bravatro.hanhan.ui.widget.DMTextView;
import com.bravatro.hanhan.ui.widget.MarqueeTextView;
import com.bravatro.hanhan.ui.widget.VImageView;

public abstract class LayoutRoomTitleVideoBinding extends ViewDataBinding {
  @NonNull
  public final VImageView ivAvatar1;

  @NonNull
  public final VImageView ivAvatar2;

  @NonNull
  public final VImageView ivAvatar3;

  @NonNull
  public final RoundImageView ivRoomAvatar;

  @NonNull
  public final ImageView ivRoomLock;

  @NonNull
  public final LinearLayout llId;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final ImageView roomMore;

  @NonNull
  public final DMTextView tvRoomHot;

  @NonNull
  public final TextView tvRoomNo;

  @NonNull
  public final DMTextView tvRoomRank;

  @NonNull
  public final TextView tvRoomTag;

  @NonNull
  public final MarqueeTextView tvRoomTitle;

  @NonNull
  public final TextView tvVideoRoomTag;

  @NonNull
  public final ConstraintLayout vgRoomRanking;

  @NonNull
  public final ConstraintLayout vgRoomTitleLeftContainer;

  /**
   * The subclass setter stores this value and marks it dirty, so the next executeBindings applies
   * it to llId and tvRoomTitle.
   */
  @Bindable
  public View.OnClickListener mClick;

  /**
   * Parameters run in the alphabetical order of the fields. Several share a type, such as the
   * three VImageView avatars, the two DMTextView fields and the two ConstraintLayout groups, so a
   * swapped argument would still compile and bind the wrong view.
   */
  public LayoutRoomTitleVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VImageView ivAvatar1, VImageView ivAvatar2, VImageView ivAvatar3, RoundImageView ivRoomAvatar,
      ImageView ivRoomLock, LinearLayout llId, LinearLayout llTitle, ImageView roomMore,
      DMTextView tvRoomHot, TextView tvRoomNo, DMTextView tvRoomRank, TextView tvRoomTag,
      MarqueeTextView tvRoomTitle, TextView tvVideoRoomTag, ConstraintLayout vgRoomRanking,
      ConstraintLayout vgRoomTitleLeftContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar1 = ivAvatar1;
    this.ivAvatar2 = ivAvatar2;
    this.ivAvatar3 = ivAvatar3;
    this.ivRoomAvatar = ivRoomAvatar;
    this.ivRoomLock = ivRoomLock;
    this.llId = llId;
    this.llTitle = llTitle;
    this.roomMore = roomMore;
    this.tvRoomHot = tvRoomHot;
    this.tvRoomNo = tvRoomNo;
    this.tvRoomRank = tvRoomRank;
    this.tvRoomTag = tvRoomTag;
    this.tvRoomTitle = tvRoomTitle;
    this.tvVideoRoomTag = tvVideoRoomTag;
    this.vgRoomRanking = vgRoomRanking;
    this.vgRoomTitleLeftContainer = vgRoomTitleLeftContainer;
  }

  @NonNull
  public static LayoutRoomTitleVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRoomTitleVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new tree is added to root. When it is false, root only
    // supplies layout parameters, and a null root supplies none.
    return ViewDataBinding.<LayoutRoomTitleVideoBinding>inflateInternal(inflater, R.layout.layout_room_title_video, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRoomTitleVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRoomTitleVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so the caller must place the returned root in a
    // hierarchy.
    return ViewDataBinding.<LayoutRoomTitleVideoBinding>inflateInternal(inflater, R.layout.layout_room_title_video, null, false, component);
  }

  public static LayoutRoomTitleVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRoomTitleVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding choose the concrete class, so the cast holds only when
    // view is the root of layout_room_title_video.
    return (LayoutRoomTitleVideoBinding)bind(component, view, R.layout.layout_room_title_video);
  }
}
