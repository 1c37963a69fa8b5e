/*
 * Gives typed access to the six id'd views of fragment_fm_headlines_second: an avatar image, a
 * RecyclerView, three TextViews and a plain View. It also provides static ways to inflate that
 * layout or to wrap a view already inflated from it. Every inflate and bind overload ends in a
 * ViewDataBinding helper keyed by R.layout.fragment_fm_headlines_second, and
 * FragmentFmHeadlinesSecondBindingImpl hands the views to the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.R;

/**
 * Holds the id'd views of R.layout.fragment_fm_headlines_second.
 */
public abstract class FragmentFmHeadlinesSecondBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final View viewNext;

  /**
   * The six view arguments come in the order ivAvatar, rvContent, tvGold, tvNick, tvTip, viewNext.
   * FragmentFmHeadlinesSecondBindingImpl passes slots 1 to 6 in that same order, so reordering
   * either side mismatches the casts.
   */
  protected FragmentFmHeadlinesSecondBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAvatar, RecyclerView rvContent, TextView tvGold, TextView tvNick, TextView tvTip, View viewNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAvatar = ivAvatar;
    this.rvContent = rvContent;
    this.tvGold = tvGold;
    this.tvNick = tvNick;
    this.tvTip = tvTip;
    this.viewNext = viewNext;
  }

  @NonNull
  public static FragmentFmHeadlinesSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFmHeadlinesSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null component is handed to the helper unchanged; the three-argument form passes the
    // default one.
    return ViewDataBinding.<FragmentFmHeadlinesSecondBinding>inflateInternal(inflater, R.layout.fragment_fm_headlines_second, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFmHeadlinesSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFmHeadlinesSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, because a null parent and false attachment are passed.
    return ViewDataBinding.<FragmentFmHeadlinesSecondBinding>inflateInternal(inflater, R.layout.fragment_fm_headlines_second, null, false, component);
  }

  public static FragmentFmHeadlinesSecondBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFmHeadlinesSecondBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the root of a fragment_fm_headlines_second tree.
    return (FragmentFmHeadlinesSecondBinding)bind(component, view, R.layout.fragment_fm_headlines_second);
  }
}
