/*
 * Declares the data-binding holder for the dialog_song_guild layout. It has references to a
 * FrameLayout, three ImageViews and a LinearLayout, and no bindable variables. The static inflate
 * and bind overloads pass the layout id to the data binding library, using the default binding
 * component when none is supplied. They return the subclass that the library creates.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

public abstract class DialogSongGuildBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView ivTip;

  /**
   * Despite its name, this is the view in binding slot 1; the layout's root view is flRoot in slot
   * 0.
   */
  @NonNull
  public final LinearLayout root;

  public DialogSongGuildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flRoot, ImageView iv1, ImageView iv3, ImageView ivTip, LinearLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRoot = flRoot;
    this.iv1 = iv1;
    this.iv3 = iv3;
    this.ivTip = ivTip;
    this.root = root;
  }

  @NonNull
  public static DialogSongGuildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSongGuildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSongGuildBinding>inflateInternal(inflater, R.layout.dialog_song_guild, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSongGuildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSongGuildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached and without a parent, so the root gets no layout params from a container,
    // and the caller must add it to a hierarchy.
    return ViewDataBinding.<DialogSongGuildBinding>inflateInternal(inflater, R.layout.dialog_song_guild, null, false, component);
  }

  public static DialogSongGuildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSongGuildBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding class registered for dialog_song_guild.
    return (DialogSongGuildBinding)bind(component, view, R.layout.dialog_song_guild);
  }
}
