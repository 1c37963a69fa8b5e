/*
 * Gives typed access to the views of layout_miyou_list_item and to static entry points that
 * inflate that layout or wrap a view tree already inflated from it. The overloads without a
 * component fill in DataBindingUtil's default component and then delegate to the deprecated
 * overloads. Those reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout
 * id, which selects the concrete subclass. That subclass fills the final fields through the
 * constructor, and none is reassigned afterwards.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.ruffian.library.widget.RTextView;
import com.ruffian.library.widget.RView;
import com.bravatro.hanhan.R;

public abstract class LayoutMiyouListItemBinding extends ViewDataBinding {
  @NonNull
  public final RView editBg;

  @NonNull
  public final ImageView mIvArrow;

  @NonNull
  public final ImageView mIvBg;

  @NonNull
  public final ImageView mIvBorder;

  /**
   * Typed as a plain View, so callers need a cast to use anything beyond View methods.
   */
  @NonNull
  public final View mIvHot;

  /**
   * The two avatar fields are ShapeableImageView, unlike the other image fields, so shape and
   * stroke settings are available on them without a cast.
   */
  @NonNull
  public final ShapeableImageView mIvLeftAvatar;

  @NonNull
  public final ImageView mIvLine;

  @NonNull
  public final ImageView mIvLock;

  @NonNull
  public final ShapeableImageView mIvRightAvatar;

  @NonNull
  public final TextView mTvDay;

  @NonNull
  public final TextView mTvLeftName;

  @NonNull
  public final TextView mTvLevel;

  @NonNull
  public final TextView mTvOutOfDay;

  @NonNull
  public final TextView mTvRightName;

  @NonNull
  public final RelativeLayout rlUnBindTips;

  @NonNull
  public final RTextView tvEdit;

  /**
   * The view arguments are assigned in declaration order, so a caller must supply them in this
   * sequence: editBg first and tvEdit last, with mIvBorder fourth. _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  public LayoutMiyouListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RView editBg, ImageView mIvArrow, ImageView mIvBg, ImageView mIvBorder, View mIvHot,
      ShapeableImageView mIvLeftAvatar, ImageView mIvLine, ImageView mIvLock,
      ShapeableImageView mIvRightAvatar, TextView mTvDay, TextView mTvLeftName, TextView mTvLevel,
      TextView mTvOutOfDay, TextView mTvRightName, RelativeLayout rlUnBindTips,
      RTextView tvEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editBg = editBg;
    this.mIvArrow = mIvArrow;
    this.mIvBg = mIvBg;
    this.mIvBorder = mIvBorder;
    this.mIvHot = mIvHot;
    this.mIvLeftAvatar = mIvLeftAvatar;
    this.mIvLine = mIvLine;
    this.mIvLock = mIvLock;
    this.mIvRightAvatar = mIvRightAvatar;
    this.mTvDay = mTvDay;
    this.mTvLeftName = mTvLeftName;
    this.mTvLevel = mTvLevel;
    this.mTvOutOfDay = mTvOutOfDay;
    this.mTvRightName = mTvRightName;
    this.rlUnBindTips = rlUnBindTips;
    this.tvEdit = tvEdit;
  }

  /**
   * A non-null root supplies layout params for the inflated root view, and attachToRoot decides
   * whether the tree is also added to root.
   */
  @NonNull
  public static LayoutMiyouListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMiyouListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here is what lets inflateInternal pick the matching binding class, and
    // the explicit type argument fixes the return type.
    return ViewDataBinding.<LayoutMiyouListItemBinding>inflateInternal(inflater, R.layout.layout_miyou_list_item, root, attachToRoot, component);
  }

  /**
   * With no parent, the inflated root gets no layout params from a container and stays detached.
   */
  @NonNull
  public static LayoutMiyouListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMiyouListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false explicitly, so the component argument is the only thing that
    // differs from the three-argument path.
    return ViewDataBinding.<LayoutMiyouListItemBinding>inflateInternal(inflater, R.layout.layout_miyou_list_item, null, false, component);
  }

  /**
   * The view must have been inflated from layout_miyou_list_item, since the lookup is keyed by
   * that layout id and the result is cast to this type.
   */
  public static LayoutMiyouListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMiyouListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutMiyouListItemBinding)bind(component, view, R.layout.layout_miyou_list_item);
  }
}
