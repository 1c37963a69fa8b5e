/*
 * Holds typed references to the views of layout_room_title_fm and one bindable click listener, so
 * callers reach the views without looking them up by id. The inflate methods build a new view tree
 * from that layout, while the bind methods attach to a tree that is already inflated. Either way
 * the library builds LayoutRoomTitleFmBindingImpl, whose constructor fills these final fields and
 * whose setter pushes the listener onto the title view on the next rebind.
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
import com.makeramen.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.MarqueeTextView;

/**
 * Abstract so that it fixes the public field set, while the subclass supplies the binding logic;
 * every view field is final and assigned once in the constructor.
 */
public abstract class LayoutRoomTitleFmBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivFanState;

  @NonNull
  public final RoundedImageView ivRoomAvatar;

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
   * A binding for a nested layout rather than a single view, giving access to that layout's own
   * views through its fields.
   */
  @NonNull
  public final FmIncloudContributelistBinding vgRoomRanking;

  @NonNull
  public final ConstraintLayout vgRoomTitle;

  @NonNull
  public final LinearLayoutCompat vgRoomTitleFollow;

  /**
   * Meant to be set through the subclass setter, which also marks it dirty; assigning the field
   * directly does not by itself schedule a rebind.
   */
  @Bindable
  public View.OnClickListener mClick;

  /**
   * _localFieldCount is the number of observable objects the binding tracks, and the subclass
   * passes 0; the remaining arguments arrive already cast from the subclass's view array.
   */
  public LayoutRoomTitleFmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivFanState, RoundedImageView ivRoomAvatar, SuperTextView ivRoomFollow,
      ImageView ivRoomHot, ImageView ivRoomLock, ConstraintLayout layoutContent,
      ImageView roomMore, SVGAImageView svgaFan, TextView tvRoomHot, TextView tvRoomNo,
      TextView tvRoomRank, TextView tvRoomTag, MarqueeTextView tvRoomTitle, View vPoint,
      FmIncloudContributelistBinding vgRoomRanking, ConstraintLayout vgRoomTitle,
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
  public static LayoutRoomTitleFmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component and delegates to the overload below, which does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRoomTitleFmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with a null root, the layout
    // parameters of the layout's top-level element are not applied.
    return ViewDataBinding.<LayoutRoomTitleFmBinding>inflateInternal(inflater, R.layout.layout_room_title_fm, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRoomTitleFmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutRoomTitleFmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<LayoutRoomTitleFmBinding>inflateInternal(inflater, R.layout.layout_room_title_fm, null, false, component);
  }

  public static LayoutRoomTitleFmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRoomTitleFmBinding bind(@NonNull View view, @Nullable Object component) {
    // The base method returns an untyped binding for a view already inflated from this layout id,
    // hence the cast.
    return (LayoutRoomTitleFmBinding)bind(component, view, R.layout.layout_room_title_fm);
  }
}
