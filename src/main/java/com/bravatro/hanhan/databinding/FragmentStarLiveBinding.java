/*
 * Base type for the binding of R.layout.fragment_star_live. It holds final references to thirteen
 * views of that layout and offers static factories that either inflate the layout or attach to an
 * already inflated root. Every factory ends in ViewDataBinding's inflateInternal or bind with the
 * layout id. The overloads without a component pass DataBindingUtil's default component, and
 * subclasses supply the views through the protected constructor.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.bravatro.hanhan.R;

/**
 * Holds the id'd views of R.layout.fragment_star_live.
 */
public abstract class FragmentStarLiveBinding extends ViewDataBinding {
  @NonNull
  public final ImageView circleIv;

  @NonNull
  public final LinearLayout circleLL;

  @NonNull
  public final ImageView circleLineIv;

  @NonNull
  public final ImageView klIv;

  @NonNull
  public final LinearLayout klLL;

  @NonNull
  public final ImageView klLineIv;

  @NonNull
  public final ImageView partyIv;

  @NonNull
  public final LinearLayout partyLL;

  @NonNull
  public final ImageView partyLineIv;

  @NonNull
  public final ImageView rankIv;

  @NonNull
  public final LinearLayout searchLL;

  @NonNull
  public final LinearLayout topLL;

  @NonNull
  public final ViewPager vp;

  /**
   * The concrete binding calls this with views it has already looked up, and its casts must follow
   * this parameter order. Several neighbouring parameters share a type (ImageView, LinearLayout),
   * so swapping two of them would still compile.
   */
  protected FragmentStarLiveBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView circleIv, LinearLayout circleLL, ImageView circleLineIv, ImageView klIv, LinearLayout klLL, ImageView klLineIv, ImageView partyIv, LinearLayout partyLL, ImageView partyLineIv, ImageView rankIv, LinearLayout searchLL, LinearLayout topLL, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circleIv = circleIv;
    this.circleLL = circleLL;
    this.circleLineIv = circleLineIv;
    this.klIv = klIv;
    this.klLL = klLL;
    this.klLineIv = klLineIv;
    this.partyIv = partyIv;
    this.partyLL = partyLL;
    this.partyLineIv = partyLineIv;
    this.rankIv = rankIv;
    this.searchLL = searchLL;
    this.topLL = topLL;
    this.vp = vp;
  }

  @NonNull
  public static FragmentStarLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflated view is added to root only when attachToRoot is true; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStarLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStarLiveBinding>inflateInternal(inflater, R.layout.fragment_star_live, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStarLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentStarLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is inflated detached and its layout parameters
    // are not resolved against any parent.
    return ViewDataBinding.<FragmentStarLiveBinding>inflateInternal(inflater, R.layout.fragment_star_live, null, false, component);
  }

  public static FragmentStarLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStarLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding built for this layout id being a FragmentStarLiveBinding.
    return (FragmentStarLiveBinding)bind(component, view, R.layout.fragment_star_live);
  }
}
