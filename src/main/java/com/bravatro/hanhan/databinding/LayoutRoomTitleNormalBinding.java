/*
 * Gives typed access to sixteen views of layout_room_title_normal and to a bindable click
 * listener. The views include three VImageView avatars, a MarqueeTextView title, a
 * DrawableCenterTextView and two ConstraintLayout groups. A binding comes from inflating that
 * layout or from attaching to a view already inflated from it. The overloads without a component
 * supply DataBindingUtil's default component and call their deprecated twins, which hand the
 * layout id to ViewDataBinding. The concrete subclass finds each view, passes it to the
 * constructor and wires mClick to views.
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
import com.bravatro.hanhan.ui.widget.MarqueeTextView;
import com.bravatro.hanhan.ui.widget.VImageView;
import com.bravatro.xchat_android_library.widget.DrawableCenterTextView;

public abstract class LayoutRoomTitleNormalBinding extends ViewDataBinding {
  @NonNull
  public final VImageView ivAvatar1;

  @NonNull
  public final VImageView ivAvatar2;

  @NonNull
  public final VImageView ivAvatar3;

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

  /**
   * Both this field and vVgTitle are typed only as View, so the binding offers no widget methods
   * for them.
   */
  @NonNull
  public final View vBgTitleStart;

  @NonNull
  public final View vVgTitle;

  @NonNull
  public final ConstraintLayout vgRoomRanking;

  @NonNull
  public final LinearLayoutCompat vgRoomTitleFollow;

  /**
   * The subclass setter stores this value and marks it dirty, so the next executeBindings applies
   * it to llId and tvRoomTitle.
   */
  @Bindable
  public View.OnClickListener mClick;

  /**
   * Parameters follow the alphabetical order of the fields, not the layout order. Several
   * parameters share a type, such as the three VImageView avatars and the two LinearLayout fields,
   * so a swapped argument would still compile and bind the wrong view.
   */
  public LayoutRoomTitleNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VImageView ivAvatar1, VImageView ivAvatar2, VImageView ivAvatar3, ImageView ivRoomLock,
      LinearLayout llId, LinearLayout llTitle, ImageView roomMore, ConstraintLayout titleRoot,
      TextView tvRoomHot, TextView tvRoomNo, DrawableCenterTextView tvRoomTag,
      MarqueeTextView tvRoomTitle, View vBgTitleStart, View vVgTitle, ConstraintLayout vgRoomRanking,
      LinearLayoutCompat vgRoomTitleFollow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar1 = ivAvatar1;
    this.ivAvatar2 = ivAvatar2;
    this.ivAvatar3 = ivAvatar3;
    this.ivRoomLock = ivRoomLock;
    this.llId = llId;
    this.llTitle = llTitle;
    this.roomMore = roomMore;
    this.titleRoot = titleRoot;
    this.tvRoomHot = tvRoomHot;
    this.tvRoomNo = tvRoomNo;
    this.tvRoomTag = tvRoomTag;
    this.tvRoomTitle = tvRoomTitle;
    this.vBgTitleStart = vBgTitleStart;
    this.vVgTitle = vVgTitle;
    this.vgRoomRanking = vgRoomRanking;
    this.vgRoomTitleFollow = vgRoomTitleFollow;
  }

  @NonNull
  public static LayoutRoomTitleNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRoomTitleNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root is
    // used only for layout parameters, and a null root gives none.
    return ViewDataBinding.<LayoutRoomTitleNormalBinding>inflateInternal(inflater, R.layout.layout_room_title_normal, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRoomTitleNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRoomTitleNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout comes back detached and the caller must attach
    // it.
    return ViewDataBinding.<LayoutRoomTitleNormalBinding>inflateInternal(inflater, R.layout.layout_room_title_normal, null, false, component);
  }

  public static LayoutRoomTitleNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRoomTitleNormalBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding choose the concrete class, so the cast holds only when
    // view is the root of layout_room_title_normal.
    return (LayoutRoomTitleNormalBinding)bind(component, view, R.layout.layout_room_title_normal);
  }
}
