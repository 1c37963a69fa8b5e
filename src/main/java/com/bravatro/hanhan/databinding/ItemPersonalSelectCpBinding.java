/*
 * Declares the view references for the select-CP item layout (avatar, sex icon, best badge and
 * name) and the static ways to obtain them. The inflate overloads without a component use
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal with R.layout.item_personal_select_cp. The bind overloads wrap a
 * view already inflated from that layout. No bindable variables are declared, so callers fill the
 * views directly through these fields.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RTextView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.AvatarView;

public abstract class ItemPersonalSelectCpBinding extends ViewDataBinding {

  @NonNull public final AvatarView avatarView;

  @NonNull public final ImageView ivSex;

  @NonNull public final RTextView tvBest;

  @NonNull public final TextView tvName;

  /**
   * The subclass resolves these views from its bindings array before passing them in;
   * _localFieldCount is the count of observed fields.
   */
  public ItemPersonalSelectCpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarView avatarView, ImageView ivSex, RTextView tvBest, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.ivSex = ivSex;
    this.tvBest = tvBest;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemPersonalSelectCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false only uses root for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPersonalSelectCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPersonalSelectCpBinding>inflateInternal(inflater, R.layout.item_personal_select_cp, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPersonalSelectCpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPersonalSelectCpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root is created detached, without container layout params.
    return ViewDataBinding.<ItemPersonalSelectCpBinding>inflateInternal(inflater, R.layout.item_personal_select_cp, null, false, component);
  }

  public static ItemPersonalSelectCpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPersonalSelectCpBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id selects this binding's subclass.
    return (ItemPersonalSelectCpBinding)bind(component, view, R.layout.item_personal_select_cp);
  }
}
