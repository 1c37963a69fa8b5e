/*
 * Declares the setting dialog's thirteen views as final, non-null fields and provides factories
 * that inflate layout dialog_ktv_setting or bind a view to it. The constructor only stores the
 * views it is handed, and a subclass locates them. The one- and three-argument inflate and the
 * one-argument bind forward to their component-taking overloads with DataBindingUtil's default
 * component, and those overloads call into ViewDataBinding.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.R;

/**
 * Abstract: a subclass such as DialogKtvSettingBindingImpl finds the views and supplies the
 * binding logic.
 */
public abstract class DialogKtvSettingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivPause;

  @NonNull
  public final AppCompatImageView ivSkip;

  @NonNull
  public final LinearLayout layoutAux;

  @NonNull
  public final LinearLayout layoutMain;

  @NonNull
  public final RecyclerView ryContent;

  @NonNull
  public final SeekBar seekAux;

  @NonNull
  public final SeekBar seekMain;

  @NonNull
  public final SeekBar seekProcess;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitleEffect;

  /**
   * Views are stored as given, in parameter order. _localFieldCount goes to ViewDataBinding as the
   * count of observed fields.
   */
  public DialogKtvSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomView, AppCompatImageView ivClose, AppCompatImageView ivPause,
      AppCompatImageView ivSkip, LinearLayout layoutAux, LinearLayout layoutMain,
      RecyclerView ryContent, SeekBar seekAux, SeekBar seekMain, SeekBar seekProcess,
      AppCompatTextView tvTime, AppCompatTextView tvTitle, AppCompatTextView tvTitleEffect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.ivClose = ivClose;
    this.ivPause = ivPause;
    this.ivSkip = ivSkip;
    this.layoutAux = layoutAux;
    this.layoutMain = layoutMain;
    this.ryContent = ryContent;
    this.seekAux = seekAux;
    this.seekMain = seekMain;
    this.seekProcess = seekProcess;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTitleEffect = tvTitleEffect;
  }

  @NonNull
  public static DialogKtvSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogKtvSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false makes the layout's own root the binding's root, and
    // the XML layout params of that root go unused.
    return ViewDataBinding.<DialogKtvSettingBinding>inflateInternal(inflater, R.layout.dialog_ktv_setting, null, false, component);
  }

  @NonNull
  public static DialogKtvSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogKtvSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a parent, the root's layout params come from root, and attachToRoot true also adds the
    // tree to it as a child.
    return ViewDataBinding.<DialogKtvSettingBinding>inflateInternal(inflater, R.layout.dialog_ktv_setting, root, attachToRoot, component);
  }

  public static DialogKtvSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogKtvSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type for this layout id. The cast assumes view was
    // inflated from dialog_ktv_setting.
    return (DialogKtvSettingBinding)bind(component, view, R.layout.dialog_ktv_setting);
  }
}
