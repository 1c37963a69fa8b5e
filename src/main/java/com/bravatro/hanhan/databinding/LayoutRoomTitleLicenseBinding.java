/*
 * Declares the view holder for the licensed room title layout: one final field per view with an
 * id, and the bindable click listener mClick that LayoutRoomTitleLicenseBindingImpl applies to the
 * ID row and the title text. The inflate overloads all lead to ViewDataBinding.inflateInternal
 * with R.layout.layout_room_title_license, and the bind overloads wrap a view that is already
 * inflated. Overloads without a component argument supply DataBindingUtil.getDefaultComponent().
 * Callers get this abstract type back, and the subclass finds each view and passes it to the
 * constructor.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.DMTextView;
import com.bravatro.hanhan.ui.widget.MarqueeTextView;
import com.bravatro.hanhan.ui.widget.VImageView;

public abstract class LayoutRoomTitleLicenseBinding extends ViewDataBinding {
  @NonNull
  public final VImageView ivAvatar1;

  @NonNull
  public final VImageView ivAvatar2;

  @NonNull
  public final VImageView ivAvatar3;

  @NonNull
  public final ShapeableImageView ivRoomAvatar;

  @NonNull
  public final SuperTextView ivRoomFollow;

  @NonNull
  public final ImageView ivRoomLock;

  @NonNull
  public final LinearLayout llId;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * mIvArrow and mTvOnlineNum are view fields like the others, despite the prefix. The only bound
   * variable in this type is mClick.
   */
  @NonNull
  public final ImageView mIvArrow;

  @NonNull
  public final TextView mTvOnlineNum;

  @NonNull
  public final ImageView roomMore;

  @NonNull
  public final ConstraintLayout titleRoot;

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
  public final ConstraintLayout vgRoomRanking;

  @NonNull
  public final LinearLayoutCompat vgRoomTitleFollow;

  @NonNull
  public final ConstraintLayout vgRoomTitleLeftContainer;

  /**
   * Set through setClick in the subclass and read in its executeBindings. Writing the field
   * directly sets no dirty bit, so no rebind happens and the views keep their previous listener.
   */
  @Bindable
  public View.OnClickListener mClick;

  /**
   * Receives the twenty views in the order the subclass casts them and stores each one.
   * _localFieldCount goes straight to ViewDataBinding; the subclass passes 0 since it watches no
   * observable fields.
   */
  public LayoutRoomTitleLicenseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VImageView ivAvatar1, VImageView ivAvatar2, VImageView ivAvatar3,
      ShapeableImageView ivRoomAvatar, SuperTextView ivRoomFollow, ImageView ivRoomLock,
      LinearLayout llId, LinearLayout llTitle, ImageView mIvArrow, TextView mTvOnlineNum,
      ImageView roomMore, ConstraintLayout titleRoot, DMTextView tvRoomHot, TextView tvRoomNo,
      DMTextView tvRoomRank, TextView tvRoomTag, MarqueeTextView tvRoomTitle,
      ConstraintLayout vgRoomRanking, LinearLayoutCompat vgRoomTitleFollow,
      ConstraintLayout vgRoomTitleLeftContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar1 = ivAvatar1;
    this.ivAvatar2 = ivAvatar2;
    this.ivAvatar3 = ivAvatar3;
    this.ivRoomAvatar = ivRoomAvatar;
    this.ivRoomFollow = ivRoomFollow;
    this.ivRoomLock = ivRoomLock;
    this.llId = llId;
    this.llTitle = llTitle;
    this.mIvArrow = mIvArrow;
    this.mTvOnlineNum = mTvOnlineNum;
    this.roomMore = roomMore;
    this.titleRoot = titleRoot;
    this.tvRoomHot = tvRoomHot;
    this.tvRoomNo = tvRoomNo;
    this.tvRoomRank = tvRoomRank;
    this.tvRoomTag = tvRoomTag;
    this.tvRoomTitle = tvRoomTitle;
    this.vgRoomRanking = vgRoomRanking;
    this.vgRoomTitleFollow = vgRoomTitleFollow;
    this.vgRoomTitleLeftContainer = vgRoomTitleLeftContainer;
  }

  @NonNull
  public static LayoutRoomTitleLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRoomTitleLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a root that belongs to no ViewGroup, so the
    // caller must add it to a parent.
    return ViewDataBinding.<LayoutRoomTitleLicenseBinding>inflateInternal(inflater, R.layout.layout_room_title_license, null, false, component);
  }

  @NonNull
  public static LayoutRoomTitleLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component. With attachToRoot true, the new
    // root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRoomTitleLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with this layout id and the given component, which may be
    // null.
    return ViewDataBinding.<LayoutRoomTitleLicenseBinding>inflateInternal(inflater, R.layout.layout_room_title_license, root, attachToRoot, component);
  }

  public static LayoutRoomTitleLicenseBinding bind(@NonNull View view) {
    // Wraps a view already inflated from layout_room_title_license, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRoomTitleLicenseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so view should be the root of a layout_room_title_license
    // inflation.
    return (LayoutRoomTitleLicenseBinding)bind(component, view, R.layout.layout_room_title_license);
  }
}
