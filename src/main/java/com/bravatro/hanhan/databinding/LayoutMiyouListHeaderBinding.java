/*
 * Gives typed access to the views of layout_miyou_list_header and to static entry points that
 * either inflate that layout or wrap a view tree already inflated from it. Every inflate overload
 * ends in ViewDataBinding.inflateInternal and every bind overload ends in ViewDataBinding.bind,
 * each keyed by the same layout id. The data binding library uses that id to choose the concrete
 * subclass, which fills the final view fields through the constructor. The fields are never
 * reassigned, so each reference stays fixed for the life of the binding.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.svga.RvSVGAImageView;

public abstract class LayoutMiyouListHeaderBinding extends ViewDataBinding {
  @NonNull
  public final RView editBg;

  @NonNull
  public final LinearLayout llDay;

  @NonNull
  public final ImageView mIvArrow;

  @NonNull
  public final ImageView mIvBg;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View mIvHot;

  @NonNull
  public final ImageView mIvLeftAvatar;

  @NonNull
  public final ImageView mIvLine;

  @NonNull
  public final ImageView mIvLock;

  @NonNull
  public final ImageView mIvRightAvatar;

  /**
   * Declared with the project's RvSVGAImageView type rather than ImageView, so callers get that
   * class's own API directly.
   */
  @NonNull
  public final RvSVGAImageView mSvgaButterFly;

  @NonNull
  public final TextView mTvDay;

  @NonNull
  public final RTextView mTvLeftName;

  @NonNull
  public final TextView mTvLevel;

  @NonNull
  public final TextView mTvOutOfDay;

  @NonNull
  public final RTextView mTvRightName;

  @NonNull
  public final RelativeLayout rlTips;

  @NonNull
  public final RelativeLayout rlUnBindTips;

  @NonNull
  public final RTextView tvEdit;

  /**
   * _localFieldCount is passed unchanged to ViewDataBinding. The view arguments are stored in the
   * order they are declared, so a caller must pass them in exactly this order, which is
   * alphabetical by field name and not the layout order.
   */
  public LayoutMiyouListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RView editBg, LinearLayout llDay, ImageView mIvArrow, ImageView mIvBg, View mIvHot,
      ImageView mIvLeftAvatar, ImageView mIvLine, ImageView mIvLock, ImageView mIvRightAvatar,
      RvSVGAImageView mSvgaButterFly, TextView mTvDay, RTextView mTvLeftName, TextView mTvLevel,
      TextView mTvOutOfDay, RTextView mTvRightName, RelativeLayout rlTips,
      RelativeLayout rlUnBindTips, RTextView tvEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editBg = editBg;
    this.llDay = llDay;
    this.mIvArrow = mIvArrow;
    this.mIvBg = mIvBg;
    this.mIvHot = mIvHot;
    this.mIvLeftAvatar = mIvLeftAvatar;
    this.mIvLine = mIvLine;
    this.mIvLock = mIvLock;
    this.mIvRightAvatar = mIvRightAvatar;
    this.mSvgaButterFly = mSvgaButterFly;
    this.mTvDay = mTvDay;
    this.mTvLeftName = mTvLeftName;
    this.mTvLevel = mTvLevel;
    this.mTvOutOfDay = mTvOutOfDay;
    this.mTvRightName = mTvRightName;
    this.rlTips = rlTips;
    this.rlUnBindTips = rlUnBindTips;
    this.tvEdit = tvEdit;
  }

  /**
   * Uses the library's default binding component. When root is non-null it supplies layout params
   * for the inflated root, and attachToRoot then decides whether the tree is added to it.
   */
  @NonNull
  public static LayoutMiyouListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMiyouListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here decides which concrete binding class inflateInternal builds. The returned
    // object is typed as this class through the explicit type argument.
    return ViewDataBinding.<LayoutMiyouListHeaderBinding>inflateInternal(inflater, R.layout.layout_miyou_list_header, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static LayoutMiyouListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMiyouListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMiyouListHeaderBinding>inflateInternal(inflater, R.layout.layout_miyou_list_header, null, false, component);
  }

  /**
   * The view must come from layout_miyou_list_header, because the lookup is keyed by that layout
   * id and the result is cast to this type.
   */
  public static LayoutMiyouListHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMiyouListHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutMiyouListHeaderBinding)bind(component, view, R.layout.layout_miyou_list_header);
  }
}
