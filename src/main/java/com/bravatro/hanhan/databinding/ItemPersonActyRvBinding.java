/*
 * Abstract data-binding class for the item_person_acty_rv layout. It holds final references to the
 * layout's views and a bindable PersonActyModel that a generated subclass stores through
 * setActyModel and binds into the views. The static inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout's id, and the bind overloads end in the
 * inherited bind(component, view, layoutId). Both supply the default component when none is given.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.AvatarView;
import com.bravatro.hanhan.ui.widget.TagsView;
import com.bravatro.xchat_android_core.home.PersonActyModel;
import com.mellador.siyu.circle.widget.TTextView;

public abstract class ItemPersonActyRvBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clUserInfo;

  @NonNull
  public final TTextView expandableText;

  @NonNull
  public final RelativeLayout flAvatar;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivThumbIcon;

  @NonNull
  public final AvatarView ivUserInfo;

  @NonNull
  public final ConstraintLayout llRoot;

  @NonNull
  public final TagsView tagsView;

  @NonNull
  public final TextView tvThumb;

  /**
   * Model for this item. It is assigned only through the subclass's setActyModel.
   */
  @Bindable
  public PersonActyModel mActyModel;

  /**
   * The view arguments must follow this order, because a subclass passes them positionally from
   * its bindings array.
   */
  public ItemPersonActyRvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clUserInfo, TTextView expandableText, RelativeLayout flAvatar,
      Guideline guideline, ImageView ivThumbIcon, AvatarView ivUserInfo, ConstraintLayout llRoot,
      TagsView tagsView, TextView tvThumb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clUserInfo = clUserInfo;
    this.expandableText = expandableText;
    this.flAvatar = flAvatar;
    this.guideline = guideline;
    this.ivThumbIcon = ivThumbIcon;
    this.ivUserInfo = ivUserInfo;
    this.llRoot = llRoot;
    this.tagsView = tagsView;
    this.tvThumb = tvThumb;
  }

  /**
   * Implemented by the subclass, which is expected to store the model and schedule a rebind.
   */
  public abstract void setActyModel(@Nullable PersonActyModel actyModel);
  /**
   * Returns the last model that was set, or null before any set.
   */
  @Nullable
  public PersonActyModel getActyModel() { return mActyModel; }

  @NonNull
  public static ItemPersonActyRvBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPersonActyRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPersonActyRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_person_acty_rv and attaches it to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ItemPersonActyRvBinding>inflateInternal(inflater, R.layout.item_person_acty_rv, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemPersonActyRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the caller must place the returned root view itself.
    return ViewDataBinding.<ItemPersonActyRvBinding>inflateInternal(inflater, R.layout.item_person_acty_rv, null, false, component);
  }

  public static ItemPersonActyRvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPersonActyRvBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the view was inflated from R.layout.item_person_acty_rv, because the
    // binding is resolved by that layout id.
    return (ItemPersonActyRvBinding)bind(component, view, R.layout.item_person_acty_rv);
  }
}
