/*
 * Gives typed access to the three id'd views of fragment_fm_headlines_first: a RecyclerView, a
 * TextView and a plain View. It also supplies static ways to inflate that layout or to wrap a view
 * already inflated from it. The inflate and bind overloads funnel into ViewDataBinding helpers
 * keyed by R.layout.fragment_fm_headlines_first, and FragmentFmHeadlinesFirstBindingImpl passes
 * the views in through the protected constructor.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.R;

/**
 * Holds the id'd views of R.layout.fragment_fm_headlines_first.
 */
public abstract class FragmentFmHeadlinesFirstBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final View viewNext;

  /**
   * Arguments arrive in the order rvContent, tvGold, viewNext, which must match slots 1 to 3 as
   * FragmentFmHeadlinesFirstBindingImpl casts them.
   */
  protected FragmentFmHeadlinesFirstBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvContent, TextView tvGold, View viewNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvContent = rvContent;
    this.tvGold = tvGold;
    this.viewNext = viewNext;
  }

  @NonNull
  public static FragmentFmHeadlinesFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFmHeadlinesFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFmHeadlinesFirstBinding>inflateInternal(inflater, R.layout.fragment_fm_headlines_first, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFmHeadlinesFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFmHeadlinesFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root's layout attributes are not turned
    // into layout params until the view is added somewhere.
    return ViewDataBinding.<FragmentFmHeadlinesFirstBinding>inflateInternal(inflater, R.layout.fragment_fm_headlines_first, null, false, component);
  }

  public static FragmentFmHeadlinesFirstBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFmHeadlinesFirstBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a fragment_fm_headlines_first tree.
    return (FragmentFmHeadlinesFirstBinding)bind(component, view, R.layout.fragment_fm_headlines_first);
  }
}
