/*
 * Holds typed references to the views of the fragment_song_order layout and one bindable click
 * listener. Its static factories build an instance either by inflating that layout or by wrapping
 * a view tree already inflated from it. Each inflate or bind overload without a component argument
 * forwards to its sibling with DataBindingUtil.getDefaultComponent(). Those siblings pass the
 * layout id to ViewDataBinding, which resolves it to a concrete binding. The view fields are final
 * and set once in the constructor, so mClick is the only state that changes afterwards, through
 * the subclass setter.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_library.widget.shape.ShapeTextView;
import com.bravatro.xchat_android_library.widget.shape.ShapeView;

/**
 * Declares the view fields and the factories; dirty tracking, setClick and executeBindings come
 * from a subclass.
 */
public abstract class FragmentSongOrderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSong;

  @NonNull
  public final View etClick;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final FrameLayout flEmpty;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvMic;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final ShapeTextView tvGiving;

  @NonNull
  public final TextView tvMice;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final ShapeView viewBg;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final ShapeView viewSearch;

  /**
   * Null until setClick in the subclass stores a listener; that subclass's executeBindings
   * attaches it to tvCancel and tvGiving.
   */
  @Bindable
  public View.OnClickListener mClick;

  /**
   * The view arguments arrive already located and cast by the subclass, in this parameter order;
   * _localFieldCount is the number of observable fields the binding watches.
   */
  public FragmentSongOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clSong, View etClick, EditText etContent, FrameLayout flEmpty,
      ImageView ivDelete, RecyclerView rvList, RecyclerView rvMic, RecyclerView rvSearch,
      TextView tvCancel, TextView tvCount, ShapeTextView tvGiving, TextView tvMice, TextView tvMoney,
      TextView tvTag, ShapeView viewBg, View viewBottom, ShapeView viewSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSong = clSong;
    this.etClick = etClick;
    this.etContent = etContent;
    this.flEmpty = flEmpty;
    this.ivDelete = ivDelete;
    this.rvList = rvList;
    this.rvMic = rvMic;
    this.rvSearch = rvSearch;
    this.tvCancel = tvCancel;
    this.tvCount = tvCount;
    this.tvGiving = tvGiving;
    this.tvMice = tvMice;
    this.tvMoney = tvMoney;
    this.tvTag = tvTag;
    this.viewBg = viewBg;
    this.viewBottom = viewBottom;
    this.viewSearch = viewSearch;
  }

  /**
   * Uses the default binding component; when attachToParent is true the inflated root is added to
   * parent, as with LayoutInflater.
   */
  @NonNull
  public static FragmentSongOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every component-free inflate that takes a parent ends here, with the layout id fixed to
   * fragment_song_order.
   */
  @Deprecated
  @NonNull
  public static FragmentSongOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentSongOrderBinding>inflateInternal(inflater, R.layout.fragment_song_order, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the root is returned detached and the caller must add it to a
   * container.
   */
  @NonNull
  public static FragmentSongOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSongOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSongOrderBinding>inflateInternal(inflater, R.layout.fragment_song_order, null, false, component);
  }

  /**
   * Wraps a root view already inflated from fragment_song_order instead of inflating a new tree.
   */
  public static FragmentSongOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSongOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSongOrderBinding)bind(component, view, R.layout.fragment_song_order);
  }
}
