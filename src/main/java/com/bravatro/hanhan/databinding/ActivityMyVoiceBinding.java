/*
 * Abstract data binding for activity_my_voice that holds ten final view references: two
 * ConstraintLayouts, an ImageView, an AudioBar, a SwipeLayout, a TitleBar and four TextViews. The
 * subclass locates them and passes them to the constructor, and this class only stores them. Its
 * inflate and bind entry points pass R.layout.activity_my_voice and a binding component to
 * ViewDataBinding. Overloads without a component use DataBindingUtil's default one, and those
 * without a parent inflate the tree detached.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.TitleBar;
import com.bravatro.hanhan.ui.widget.SwipeLayout;
import com.mellador.siyu.circle.widget.AudioBar;

public abstract class ActivityMyVoiceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clEmptyVoice;

  @NonNull
  public final ConstraintLayout clVoiceContent;

  @NonNull
  public final ImageView ivEmptyVoice;

  @NonNull
  public final AudioBar myVoiceAudioBar;

  @NonNull
  public final SwipeLayout slVoiceContent;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvListenCount;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvVoiceCreate;

  @NonNull
  public final TextView tvVoiceDelete;

  /**
   * Parameters follow the alphabetical field order rather than the layout order, and the subclass
   * maps its array slots onto them; for example, clEmptyVoice comes from slot 8 and titleBar from
   * slot 1.
   */
  public ActivityMyVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clEmptyVoice, ConstraintLayout clVoiceContent, ImageView ivEmptyVoice,
      AudioBar myVoiceAudioBar, SwipeLayout slVoiceContent, TitleBar titleBar,
      TextView tvListenCount, TextView tvRecord, TextView tvVoiceCreate, TextView tvVoiceDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clEmptyVoice = clEmptyVoice;
    this.clVoiceContent = clVoiceContent;
    this.ivEmptyVoice = ivEmptyVoice;
    this.myVoiceAudioBar = myVoiceAudioBar;
    this.slVoiceContent = slVoiceContent;
    this.titleBar = titleBar;
    this.tvListenCount = tvListenCount;
    this.tvRecord = tvRecord;
    this.tvVoiceCreate = tvVoiceCreate;
    this.tvVoiceDelete = tvVoiceDelete;
  }

  @NonNull
  public static ActivityMyVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false but root is given, root only supplies layout params and the tree
    // is not added to it.
    return ViewDataBinding.<ActivityMyVoiceBinding>inflateInternal(inflater, R.layout.activity_my_voice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return ViewDataBinding.<ActivityMyVoiceBinding>inflateInternal(inflater, R.layout.activity_my_voice, null, false, component);
  }

  public static ActivityMyVoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyVoiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyVoiceBinding)bind(component, view, R.layout.activity_my_voice);
  }
}
