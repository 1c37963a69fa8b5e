/*
 * Gives typed access to the views of layout_room_title_fmcp and one bindable click listener. It
 * has the same fields as LayoutRoomTitleFmBinding except that the avatar is a ShapeableImageView.
 * New trees come from the inflate methods and existing ones from the bind methods; in both cases
 * the library builds LayoutRoomTitleFmcpBindingImpl, whose constructor assigns these final fields.
 * A listener set through the subclass reaches the title view on the next rebind.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.MarqueeTextView;

/**
 * Declares the fields and static entry points only; binding behaviour such as applying the
 * listener lives in the subclass.
 */
public abstract class LayoutRoomTitleFmcpBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivFanState;

  @NonNull
  public final ShapeableImageView ivRoomAvatar;

  @NonNull
  public final SuperTextView ivRoomFollow;

  @NonNull
  public final ImageView ivRoomHot;

  @NonNull
  public final ImageView ivRoomLock;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ImageView roomMore;

  @NonNull
  public final SVGAImageView svgaFan;

  @NonNull
  public final TextView tvRoomHot;

  @NonNull
  public final TextView tvRoomNo;

  @NonNull
  public final TextView tvRoomRank;

  @NonNull
  public final TextView tvRoomTag;

  @NonNull
  public final MarqueeTextView tvRoomTitle;

  @NonNull
  public final View vPoint;

  /**
   * Wraps an included layout, so its own views are reached through this nested binding's fields.
   */
  @NonNull
  public final FmIncloudContributelistBinding vgRoomRanking;

  @NonNull
  public final ConstraintLayout vgRoomTitle;

  @NonNull
  public final LinearLayoutCompat vgRoomTitleFollow;

  /**
   * Writing this field directly marks nothing dirty; the subclass setter is what causes the title
   * view to be updated.
   */
  @Bindable
  public View.OnClickListener mClick;

  /**
   * The subclass passes 0 for _localFieldCount because no observable objects are tracked, and
   * passes each view cast from its mapped array in the order of these parameters.
   */
  public LayoutRoomTitleFmcpBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivFanState, ShapeableImageView ivRoomAvatar,
      SuperTextView ivRoomFollow, ImageView ivRoomHot, ImageView ivRoomLock,
      ConstraintLayout layoutContent, ImageView roomMore, SVGAImageView svgaFan, TextView tvRoomHot,
      TextView tvRoomNo, TextView tvRoomRank, TextView tvRoomTag, MarqueeTextView tvRoomTitle,
      View vPoint, FmIncloudContributelistBinding vgRoomRanking, ConstraintLayout vgRoomTitle,
      LinearLayoutCompat vgRoomTitleFollow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFanState = ivFanState;
    this.ivRoomAvatar = ivRoomAvatar;
    this.ivRoomFollow = ivRoomFollow;
    this.ivRoomHot = ivRoomHot;
    this.ivRoomLock = ivRoomLock;
    this.layoutContent = layoutContent;
    this.roomMore = roomMore;
    this.svgaFan = svgaFan;
    this.tvRoomHot = tvRoomHot;
    this.tvRoomNo = tvRoomNo;
    this.tvRoomRank = tvRoomRank;
    this.tvRoomTag = tvRoomTag;
    this.tvRoomTitle = tvRoomTitle;
    this.vPoint = vPoint;
    this.vgRoomRanking = vgRoomRanking;
    this.vgRoomTitle = vgRoomTitle;
    this.vgRoomTitleFollow = vgRoomTitleFollow;
  }

  @NonNull
  public static LayoutRoomTitleFmcpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default binding component and hands off to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRoomTitleFmcpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null, its layout parameters are applied to the inflated top-level view even
    // if attachToRoot is false; attachToRoot then decides whether the view is also added to root.
    return ViewDataBinding.<LayoutRoomTitleFmcpBinding>inflateInternal(inflater, R.layout.layout_room_title_fmcp, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRoomTitleFmcpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRoomTitleFmcpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and the caller must place
    // it in a container.
    return ViewDataBinding.<LayoutRoomTitleFmcpBinding>inflateInternal(inflater, R.layout.layout_room_title_fmcp, null, false, component);
  }

  public static LayoutRoomTitleFmcpBinding bind(@NonNull View view) {
    // Uses the default binding component for a view that was inflated elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRoomTitleFmcpBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the untyped binding returned by the base bind for this layout id.
    return (LayoutRoomTitleFmcpBinding)bind(component, view, R.layout.layout_room_title_fmcp);
  }
}
