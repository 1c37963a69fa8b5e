/*
 * Gives typed access to the views of layout_room_title_game, through twelve final view fields and
 * a bindable click listener. The inflate methods create a fresh tree from that layout, and the
 * bind methods wrap one that is already inflated. Both routes end in a call to inflateInternal or
 * the base bind for this layout id, which returns the concrete binding whose constructor assigns
 * these fields.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.MarqueeTextView;
import com.bravatro.xchat_android_library.widget.DrawableCenterTextView;

/**
 * Unlike the Fm and Fmcp bindings, it holds no nested binding and no avatar, ranking or fan views,
 * and its tag view is a DrawableCenterTextView.
 */
public abstract class LayoutRoomTitleGameBinding extends ViewDataBinding {
  @NonNull
  public final SuperTextView ivRoomFollow;

  @NonNull
  public final ImageView ivRoomLock;

  @NonNull
  public final LinearLayout llId;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final ImageView roomMore;

  @NonNull
  public final ConstraintLayout titleRoot;

  @NonNull
  public final TextView tvRoomHot;

  @NonNull
  public final TextView tvRoomNo;

  @NonNull
  public final DrawableCenterTextView tvRoomTag;

  @NonNull
  public final MarqueeTextView tvRoomTitle;

  @NonNull
  public final LinearLayoutCompat vgRoomTitleFollow;

  @NonNull
  public final ConstraintLayout vgRoomTitleLeftContainer;

  /**
   * Meant to be set through the subclass setter so that a rebind is scheduled; a direct write
   * alone does not schedule one.
   */
  @Bindable
  public View.OnClickListener mClick;

  /**
   * The arguments must follow this parameter order, because each is stored in the field of the
   * same name.
   */
  public LayoutRoomTitleGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperTextView ivRoomFollow, ImageView ivRoomLock, LinearLayout llId, LinearLayout llTitle,
      ImageView roomMore, ConstraintLayout titleRoot, TextView tvRoomHot, TextView tvRoomNo,
      DrawableCenterTextView tvRoomTag, MarqueeTextView tvRoomTitle,
      LinearLayoutCompat vgRoomTitleFollow, ConstraintLayout vgRoomTitleLeftContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRoomFollow = ivRoomFollow;
    this.ivRoomLock = ivRoomLock;
    this.llId = llId;
    this.llTitle = llTitle;
    this.roomMore = roomMore;
    this.titleRoot = titleRoot;
    this.tvRoomHot = tvRoomHot;
    this.tvRoomNo = tvRoomNo;
    this.tvRoomTag = tvRoomTag;
    this.tvRoomTitle = tvRoomTitle;
    this.vgRoomTitleFollow = vgRoomTitleFollow;
    this.vgRoomTitleLeftContainer = vgRoomTitleLeftContainer;
  }

  @NonNull
  public static LayoutRoomTitleGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRoomTitleGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the root supplies layout parameters but the
    // view is not added to it.
    return ViewDataBinding.<LayoutRoomTitleGameBinding>inflateInternal(inflater, R.layout.layout_room_title_game, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRoomTitleGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRoomTitleGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the layout parameters of the top-level element are not applied, and the
    // caller attaches the view.
    return ViewDataBinding.<LayoutRoomTitleGameBinding>inflateInternal(inflater, R.layout.layout_room_title_game, null, false, component);
  }

  public static LayoutRoomTitleGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRoomTitleGameBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing tree for this layout id and casts the untyped result.
    return (LayoutRoomTitleGameBinding)bind(component, view, R.layout.layout_room_title_game);
  }
}
