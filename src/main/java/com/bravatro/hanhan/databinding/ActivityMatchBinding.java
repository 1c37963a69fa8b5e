/*
 * Declares the binding for the activity_match layout. It holds final references to the layout's
 * views and three bindable variables: a MatchViewModel, a Boolean match flag and a click listener.
 * Static factories either inflate the layout or attach to a view that is already inflated. Each
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_match and casts the result to this type. The concrete binding fills the view
 * fields once, in the constructor, and later applies the variables to those views, so callers set
 * variables instead of writing the bound attributes themselves.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.galvavia.view.RandomAvatarLayout;
import com.galvavia.view.VerticalTextView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.TitleBar;
import com.bravatro.hanhan.common.svga.RvSVGAImageView;
import com.bravatro.hanhan.ordertaking.viewmodel.MatchViewModel;
import com.bravatro.hanhan.ui.widget.GenderMatchLayout;
import com.bravatro.hanhan.ui.widget.TopCropImageView;
import com.bravatro.xchat_android_library.widget.shape.ShapeTextView;

public abstract class ActivityMatchBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivAvatarTip;

  @NonNull
  public final RvSVGAImageView ivCenterView;

  @NonNull
  public final ImageView ivFreeMatch;

  @NonNull
  public final ImageView ivMatchSuccess;

  @NonNull
  public final ImageView ivPaidMatchFemale;

  @NonNull
  public final ImageView ivPaidMatchMale;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final RandomAvatarLayout ralLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TopCropImageView topCropImageView;

  @NonNull
  public final ShapeTextView tvCancelMatch;

  @NonNull
  public final ShapeTextView tvChangeMatchType;

  @NonNull
  public final TextView tvMatchType;

  @NonNull
  public final TextView tvMatchingTip;

  @NonNull
  public final TextView tvMatchingTipText;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvNickTip;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceFemale;

  @NonNull
  public final RvSVGAImageView vBg;

  @NonNull
  public final FrameLayout vChangeMatchType;

  @NonNull
  public final FrameLayout vQuestion;

  @NonNull
  public final ConstraintLayout vgAvatar;

  @NonNull
  public final ConstraintLayout vgAvatarTip;

  @NonNull
  public final RecyclerView vgMatchType;

  @NonNull
  public final GenderMatchLayout vgPaidMatch;

  @NonNull
  public final VerticalTextView vtv;

  /**
   * Supplies the user LiveData whose avatar, nick and gender the subclass shows; it is assigned
   * through the subclass setter, which also schedules a rebind, so writing the field directly does
   * not refresh the views.
   */
  @Bindable
  public MatchViewModel mViewModel;

  /**
   * Boxed, so it can be null; the subclass treats null as false when it chooses which controls are
   * visible.
   */
  @Bindable
  public Boolean mMatch;

  /**
   * One listener is shared by several clickable views; it receives the clicked view, which is how
   * it can tell them apart.
   */
  @Bindable
  public View.OnClickListener mClick;

  /**
   * Only stores the views it is handed; the subclass passes them in this parameter order from its
   * bindings array, and _localFieldCount is the number of observable fields that the subclass
   * watches.
   */
  public ActivityMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivAvatar, ImageView ivAvatarTip, RvSVGAImageView ivCenterView,
      ImageView ivFreeMatch, ImageView ivMatchSuccess, ImageView ivPaidMatchFemale,
      ImageView ivPaidMatchMale, ImageView ivQuestion, RandomAvatarLayout ralLayout,
      TitleBar titleBar, TopCropImageView topCropImageView, ShapeTextView tvCancelMatch,
      ShapeTextView tvChangeMatchType, TextView tvMatchType, TextView tvMatchingTip,
      TextView tvMatchingTipText, TextView tvNick, TextView tvNickTip, TextView tvPrice,
      TextView tvPriceFemale, RvSVGAImageView vBg, FrameLayout vChangeMatchType,
      FrameLayout vQuestion, ConstraintLayout vgAvatar, ConstraintLayout vgAvatarTip,
      RecyclerView vgMatchType, GenderMatchLayout vgPaidMatch, VerticalTextView vtv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivAvatarTip = ivAvatarTip;
    this.ivCenterView = ivCenterView;
    this.ivFreeMatch = ivFreeMatch;
    this.ivMatchSuccess = ivMatchSuccess;
    this.ivPaidMatchFemale = ivPaidMatchFemale;
    this.ivPaidMatchMale = ivPaidMatchMale;
    this.ivQuestion = ivQuestion;
    this.ralLayout = ralLayout;
    this.titleBar = titleBar;
    this.topCropImageView = topCropImageView;
    this.tvCancelMatch = tvCancelMatch;
    this.tvChangeMatchType = tvChangeMatchType;
    this.tvMatchType = tvMatchType;
    this.tvMatchingTip = tvMatchingTip;
    this.tvMatchingTipText = tvMatchingTipText;
    this.tvNick = tvNick;
    this.tvNickTip = tvNickTip;
    this.tvPrice = tvPrice;
    this.tvPriceFemale = tvPriceFemale;
    this.vBg = vBg;
    this.vChangeMatchType = vChangeMatchType;
    this.vQuestion = vQuestion;
    this.vgAvatar = vgAvatar;
    this.vgAvatarTip = vgAvatarTip;
    this.vgMatchType = vgMatchType;
    this.vgPaidMatch = vgPaidMatch;
    this.vtv = vtv;
  }

  /**
   * Abstract so the implementation can also mark the match flag dirty and request a rebind, not
   * just store the value.
   */
  public abstract void setMatch(@Nullable Boolean match);

  @Nullable
  public Boolean getMatch() {
    return mMatch;
  }

  /**
   * Inflates without a parent, using the default component set on DataBindingUtil.
   */
  @NonNull
  public static ActivityMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is detached and gets no
    // layout params from a parent.
    return (ActivityMatchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_match, null, false, component);
  }

  @NonNull
  public static ActivityMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root at once; with false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityMatchBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_match, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from activity_match instead of inflating a new one.
   */
  public static ActivityMatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMatchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMatchBinding) ViewDataBinding.bind(component, view, R.layout.activity_match);
  }
}
