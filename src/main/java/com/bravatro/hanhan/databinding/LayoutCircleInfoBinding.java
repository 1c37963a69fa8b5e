/*
 * Declares the abstract data binding for the circle info layout, which holds final references to
 * the layout's views plus two bindable variables: a MeCircleBean and a click listener. Concrete
 * subclasses implement the setters, which store the value and schedule a rebind. Callers obtain an
 * instance through the static inflate or bind methods. Those methods route through
 * ViewDataBinding.inflateInternal or bind with R.layout.layout_circle_info, and the variants
 * without a component argument fill in DataBindingUtil's default component.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.widget.RoundImageView;
import com.bravatro.hanhan.ui.widget.AvatarView;
import com.bravatro.xchat_android_core.circle.bean.MeCircleBean;
import com.mellador.siyu.circle.widget.AudioBar;
import com.mellador.siyu.circle.widget.CanClickRecyclerView;
import com.mellador.siyu.circle.widget.LikeListLayout;
import com.mellador.siyu.circle.widget.TTextView;
import com.mellador.siyu.mood.ui.view.SmallMoodView;

/**
 * Only the view fields and variable storage live here. Writing variables to views is left to the
 * concrete subclass produced for this layout.
 */
public abstract class LayoutCircleInfoBinding extends ViewDataBinding {
  @NonNull
  public final AudioBar audioBarCircleContent;

  @NonNull
  public final AvatarView avatarView;

  @NonNull
  public final CardView cvItemVideo;

  @NonNull
  public final TTextView expandableText;

  @NonNull
  public final ImageView ivPlayVideo;

  @NonNull
  public final RoundImageView ivSinglePic;

  @NonNull
  public final LikeListLayout likeListLayout;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final LinearLayout llUserInfo;

  @NonNull
  public final SmallMoodView moodView;

  @NonNull
  public final CanClickRecyclerView recyclerView;

  @NonNull
  public final RecyclerView rvVisitors;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvCircleTimeText;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTopic;

  @NonNull
  public final TextView tvVisitors;

  @NonNull
  public final RelativeLayout vgAvatar;

  @NonNull
  public final ImageView videoCover;

  @NonNull
  public final ConstraintLayout vpExtraInfo;

  /**
   * The field is written by the subclass's setDynamicInfo, and getDynamicInfo returns whatever was
   * last stored, which may be null.
   */
  @Bindable
  public MeCircleBean mDynamicInfo;

  /**
   * Like mDynamicInfo, this is set by the subclass setter and read back by getClick. It stays null
   * until setClick is called.
   */
  @Bindable
  public View.OnClickListener mClick;

  /**
   * _localFieldCount goes to ViewDataBinding and counts the observable fields the subclass
   * watches. The view arguments are stored as given, so the caller must pass them in this exact
   * parameter order.
   */
  public LayoutCircleInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AudioBar audioBarCircleContent, AvatarView avatarView, CardView cvItemVideo,
      TTextView expandableText, ImageView ivPlayVideo, RoundImageView ivSinglePic,
      LikeListLayout likeListLayout, LinearLayout llOrder, LinearLayout llUserInfo,
      SmallMoodView moodView, CanClickRecyclerView recyclerView, RecyclerView rvVisitors,
      TextView tvChat, TextView tvCircleTimeText, TextView tvLocation, TextView tvTime,
      TextView tvTopic, TextView tvVisitors, RelativeLayout vgAvatar, ImageView videoCover,
      ConstraintLayout vpExtraInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.audioBarCircleContent = audioBarCircleContent;
    this.avatarView = avatarView;
    this.cvItemVideo = cvItemVideo;
    this.expandableText = expandableText;
    this.ivPlayVideo = ivPlayVideo;
    this.ivSinglePic = ivSinglePic;
    this.likeListLayout = likeListLayout;
    this.llOrder = llOrder;
    this.llUserInfo = llUserInfo;
    this.moodView = moodView;
    this.recyclerView = recyclerView;
    this.rvVisitors = rvVisitors;
    this.tvChat = tvChat;
    this.tvCircleTimeText = tvCircleTimeText;
    this.tvLocation = tvLocation;
    this.tvTime = tvTime;
    this.tvTopic = tvTopic;
    this.tvVisitors = tvVisitors;
    this.vgAvatar = vgAvatar;
    this.videoCover = videoCover;
    this.vpExtraInfo = vpExtraInfo;
  }

  /**
   * Implementations are expected to store the bean in mDynamicInfo and request a rebind, so the
   * views update on the next binding pass rather than right away.
   */
  public abstract void setDynamicInfo(@Nullable MeCircleBean dynamicInfo);
  @Nullable
  public MeCircleBean getDynamicInfo() { return mDynamicInfo; }

  public abstract void setClick(@Nullable View.OnClickListener click);
  @Nullable
  public View.OnClickListener getClick() { return mClick; }

  @NonNull
  public static LayoutCircleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the app-wide default component, which is null
    // unless one has been set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static LayoutCircleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_circle_info and returns the binding built for it. The result
    // is cast to this abstract type, so the layout must be the one this class was declared for.
    return ViewDataBinding.<LayoutCircleInfoBinding>inflateInternal(inflater, R.layout.layout_circle_info, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCircleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // This form has no parent, so the layout is inflated detached and without parent layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static LayoutCircleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, matching the single-argument inflate.
    return ViewDataBinding.<LayoutCircleInfoBinding>inflateInternal(inflater, R.layout.layout_circle_info, null, false, component);
  }

  public static LayoutCircleInfoBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component and returns the binding for its
    // layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static LayoutCircleInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view using this layout id and casts it. A view inflated from a
    // different layout cannot produce an instance of this type.
    return (LayoutCircleInfoBinding)bind(component, view, R.layout.layout_circle_info);
  }
}
