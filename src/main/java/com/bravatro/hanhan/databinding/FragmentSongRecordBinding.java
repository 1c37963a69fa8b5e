/*
 * Holds typed references to five views of the fragment_song_record layout and a bindable click
 * listener. Static factories build an instance by inflating the layout or by wrapping a root
 * already inflated from it. Overloads without a component delegate to those that take
 * DataBindingUtil.getDefaultComponent(), which pass the layout id to ViewDataBinding for
 * resolution. The view fields are fixed in the constructor, so mClick is the only mutable state
 * here.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_library.widget.shape.ShapeView;

public abstract class FragmentSongRecordBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flEmpty;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final ShapeView viewBg;

  /**
   * Stored by setClick in the subclass; null until then.
   */
  @Bindable
  public View.OnClickListener mClick;

  /**
   * The view arguments arrive already located and cast by the subclass, in this order; the fields
   * are final and assigned only here.
   */
  public FragmentSongRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flEmpty, RecyclerView rvList, TextView tvNum, TextView tvSelect,
      ShapeView viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flEmpty = flEmpty;
    this.rvList = rvList;
    this.tvNum = tvNum;
    this.tvSelect = tvSelect;
    this.viewBg = viewBg;
  }

  /**
   * With a non-null parent, the parent's layout params are applied to the root even when
   * attachToParent is false.
   */
  @NonNull
  public static FragmentSongRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSongRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // All component-taking inflates name fragment_song_record, so the returned binding always
    // matches this layout.
    return ViewDataBinding.<FragmentSongRecordBinding>inflateInternal(inflater, R.layout.fragment_song_record, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the root is returned detached and the caller must add it to a
   * container.
   */
  @NonNull
  public static FragmentSongRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSongRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSongRecordBinding>inflateInternal(inflater, R.layout.fragment_song_record, null, false, component);
  }

  /**
   * Wraps an existing root from fragment_song_record instead of inflating a new tree.
   */
  public static FragmentSongRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSongRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSongRecordBinding)bind(component, view, R.layout.fragment_song_record);
  }
}
