/*
 * Declares the view holder for the KTV room title layout: one final field per view that has an id,
 * plus the bindable click listener mClick that LayoutRoomTitleKtvBindingImpl applies. The static
 * inflate overloads lead to ViewDataBinding.inflateInternal with R.layout.layout_room_title_ktv,
 * and the bind overloads wrap a view that is already inflated. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). Callers receive this abstract type, and the
 * subclass finds the views and hands them to the constructor.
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

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.widget.SizeChangeConstraintLayout;
import com.bravatro.hanhan.ui.widget.MarqueeTextView;
import com.bravatro.hanhan.ui.widget.VImageView;
import com.bravatro.xchat_android_library.widget.DrawableCenterTextView;

public abstract class LayoutRoomTitleKtvBinding extends ViewDataBinding {
  @NonNull
  public final VImageView ivAvatar1;

  @NonNull
  public final VImageView ivAvatar2;

  @NonNull
  public final VImageView ivAvatar3;

  @NonNull
  public final ImageView ivRoomLock;

  @NonNull
  public final ImageView ivRule;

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
  public final TextView tvRule;

  @NonNull
  public final ConstraintLayout vgRoomRanking;

  @NonNull
  public final LinearLayoutCompat vgRoomTitleFollow;

  @NonNull
  public final SizeChangeConstraintLayout vgRoomTitleRule;

  /**
   * Holds the listener last passed to setClick in the subclass, which reads it back in
   * executeBindings. Assigning the field directly sets no dirty flag, so no rebind follows and the
   * views keep the old listener.
   */
  @Bindable
  public View.OnClickListener mClick;

  /**
   * Receives the views in the order the subclass casts them from its bindings array and stores
   * each one. _localFieldCount goes straight to ViewDataBinding; the subclass passes 0 because it
   * watches no observable fields.
   */
  public LayoutRoomTitleKtvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VImageView ivAvatar1, VImageView ivAvatar2, VImageView ivAvatar3, ImageView ivRoomLock,
      ImageView ivRule, LinearLayout llId, LinearLayout llTitle, ImageView roomMore,
      ConstraintLayout titleRoot, TextView tvRoomHot, TextView tvRoomNo,
      DrawableCenterTextView tvRoomTag, MarqueeTextView tvRoomTitle, TextView tvRule,
      ConstraintLayout vgRoomRanking, LinearLayoutCompat vgRoomTitleFollow,
      SizeChangeConstraintLayout vgRoomTitleRule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar1 = ivAvatar1;
    this.ivAvatar2 = ivAvatar2;
    this.ivAvatar3 = ivAvatar3;
    this.ivRoomLock = ivRoomLock;
    this.ivRule = ivRule;
    this.llId = llId;
    this.llTitle = llTitle;
    this.roomMore = roomMore;
    this.titleRoot = titleRoot;
    this.tvRoomHot = tvRoomHot;
    this.tvRoomNo = tvRoomNo;
    this.tvRoomTag = tvRoomTag;
    this.tvRoomTitle = tvRoomTitle;
    this.tvRule = tvRule;
    this.vgRoomRanking = vgRoomRanking;
    this.vgRoomTitleFollow = vgRoomTitleFollow;
    this.vgRoomTitleRule = vgRoomTitleRule;
  }

  @NonNull
  public static LayoutRoomTitleKtvBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRoomTitleKtvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is not added to any ViewGroup;
    // the caller must place it.
    return ViewDataBinding.<LayoutRoomTitleKtvBinding>inflateInternal(inflater, R.layout.layout_room_title_ktv, null, false, component);
  }

  @NonNull
  public static LayoutRoomTitleKtvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component. When attachToRoot is true, the
    // inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRoomTitleKtvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRoomTitleKtvBinding>inflateInternal(inflater, R.layout.layout_room_title_ktv, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from layout_room_title_ktv, using the default component.
   */
  public static LayoutRoomTitleKtvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRoomTitleKtvBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so view should be the root of a layout_room_title_ktv
    // inflation.
    return (LayoutRoomTitleKtvBinding)bind(component, view, R.layout.layout_room_title_ktv);
  }
}
