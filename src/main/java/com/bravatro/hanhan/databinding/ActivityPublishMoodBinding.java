/*
 * Gives typed access to the nine views of the activity_publish_mood layout and creates or attaches
 * a binding for it. Every inflate and bind path ends in a library call keyed by
 * R.layout.activity_publish_mood, which builds the concrete binding and hands it back cast to this
 * type. The overloads without a component argument fill in DataBindingUtil's default component.
 * The constructor only stores the view references handed to it, so each field holds whatever view
 * the caller mapped for that slot.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.bravatro.hanhan.R;
import com.mellador.siyu.circle.widget.TEditText;

public abstract class ActivityPublishMoodBinding extends ViewDataBinding {
  @NonNull
  public final TEditText etContent;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivLocationClose;

  @NonNull
  public final AppCompatTextView ivSend;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SuperTextView tvLocationText;

  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final LinearLayout vgLocation;

  /**
   * Takes views already looked up by the concrete class. _localFieldCount goes to the base class
   * as the number of observable fields it must be able to track for this layout.
   */
  public ActivityPublishMoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TEditText etContent, AppCompatImageView ivClose, AppCompatImageView ivLocationClose,
      AppCompatTextView ivSend, LinearLayout rootView, RecyclerView rvContent,
      SuperTextView tvLocationText, AppCompatTextView tvNum, LinearLayout vgLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.ivClose = ivClose;
    this.ivLocationClose = ivLocationClose;
    this.ivSend = ivSend;
    this.rootView = rootView;
    this.rvContent = rvContent;
    this.tvLocationText = tvLocationText;
    this.tvNum = tvNum;
    this.vgLocation = vgLocation;
  }

  @NonNull
  public static ActivityPublishMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot keeps its LayoutInflater meaning. When true, the inflated tree is added to
    // root. When false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPublishMoodBinding>inflateInternal(inflater, R.layout.activity_publish_mood, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPublishMoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPublishMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the returned root gets no layout parameters from a
    // container until someone adds it to one.
    return ViewDataBinding.<ActivityPublishMoodBinding>inflateInternal(inflater, R.layout.activity_publish_mood, null, false, component);
  }

  public static ActivityPublishMoodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPublishMoodBinding bind(@NonNull View view, @Nullable Object component) {
    // The library builds the binding from the tree rooted at view. The cast relies on that tree
    // having been inflated from activity_publish_mood.
    return (ActivityPublishMoodBinding)bind(component, view, R.layout.activity_publish_mood);
  }
}
