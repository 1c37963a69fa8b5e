/*
 * Abstract data-binding class for the footer_lucky_tree layout that exposes six of its views as
 * final fields. Its inflate and bind factories all resolve to ViewDataBinding.inflateInternal or
 * bind with that layout id, and the overloads without a component use DataBindingUtil's default.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.bravatro.hanhan.R;

public abstract class FooterLuckyTreeBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivAvatar;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivInvite;

  @NonNull
  public final ShapeableImageView ivTargetAvatar;

  @NonNull
  public final TextView tvNick;

  /**
   * Typed as Space, not TextView, so despite its name it holds no text.
   */
  @NonNull
  public final Space tvTitle;

  public FooterLuckyTreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivAvatar, ImageView ivIcon, ImageView ivInvite, ShapeableImageView ivTargetAvatar,
      TextView tvNick, Space tvTitle) {
    // _localFieldCount is the number of observable slots the subclass tracks;
    // FooterLuckyTreeBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.ivIcon = ivIcon;
    this.ivInvite = ivInvite;
    this.ivTargetAvatar = ivTargetAvatar;
    this.tvNick = tvNick;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FooterLuckyTreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need no component of their own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FooterLuckyTreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root or only sized against it.
    return ViewDataBinding.<FooterLuckyTreeBinding>inflateInternal(inflater, R.layout.footer_lucky_tree, root, attachToRoot, component);
  }

  @NonNull
  public static FooterLuckyTreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FooterLuckyTreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view is neither attached nor given layout parameters from a container.
    return ViewDataBinding.<FooterLuckyTreeBinding>inflateInternal(inflater, R.layout.footer_lucky_tree, null, false, component);
  }

  public static FooterLuckyTreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FooterLuckyTreeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from footer_lucky_tree.
    return (FooterLuckyTreeBinding)bind(component, view, R.layout.footer_lucky_tree);
  }
}
