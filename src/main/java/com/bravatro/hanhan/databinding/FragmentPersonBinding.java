/*
 * Declares the views of the fragment_person layout as public final fields together with a bindable
 * click listener, and gives callers static inflate and bind entry points. The layout holds an app
 * bar, a swipe-refresh container, a banner pager, an indicator over a ViewPager and a
 * RecyclerView. It also holds three parallel groups of views, each made of an SVGAImageView, an
 * AnimImageView and two TextViews. Overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated versions, which hand
 * R.layout.fragment_person to ViewDataBinding. The concrete binding built there supplies every
 * view to the constructor.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.AnimImageView;
import com.bravatro.hanhan.ui.widget.BulletView;
import com.bravatro.hanhan.ui.widget.FixHorTouchSwipeRefreshLayout;
import com.bravatro.hanhan.ui.widget.magicindicator.MagicIndicator;
import com.zhpan.bannerview.BannerViewPager;

public abstract class FragmentPersonBinding extends ViewDataBinding {
  /**
   * aivTp1 to aivTp3, tp1 to tp3 and tvTp1Name to tvTp3Num form three sets that share the same
   * suffix number.
   */
  @NonNull
  public final AnimImageView aivTp1;

  @NonNull
  public final AnimImageView aivTp2;

  @NonNull
  public final AnimImageView aivTp3;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final FrameLayout boxPubChat;

  @NonNull
  public final BulletView bvMessage;

  @NonNull
  public final MagicIndicator miPersonIndicator;

  @NonNull
  public final RecyclerView rvFastRoomList;

  @NonNull
  public final FixHorTouchSwipeRefreshLayout swipeRefresh;

  @NonNull
  public final SVGAImageView tp1;

  @NonNull
  public final SVGAImageView tp2;

  @NonNull
  public final SVGAImageView tp3;

  /**
   * Typed as ImageView, not TextView, so text methods are not available on it.
   */
  @NonNull
  public final ImageView tvPub;

  @NonNull
  public final TextView tvTp1Name;

  @NonNull
  public final TextView tvTp1Num;

  @NonNull
  public final TextView tvTp2Name;

  @NonNull
  public final TextView tvTp2Num;

  @NonNull
  public final TextView tvTp3Name;

  @NonNull
  public final TextView tvTp3Num;

  /**
   * This is an androidx.viewpager ViewPager, not ViewPager2, so its adapter must be a
   * PagerAdapter.
   */
  @NonNull
  public final ViewPager vpPerson;

  /**
   * Bindable listener that stays null until set. Which views receive it is decided by the concrete
   * binding.
   */
  @Bindable
  public View.OnClickListener mClick;

  /**
   * Argument order matches the field order. The concrete binding must pass views in exactly this
   * order, because several arguments share a type, such as the six TextViews, and a swap would
   * still compile.
   */
  public FragmentPersonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnimImageView aivTp1, AnimImageView aivTp2, AnimImageView aivTp3, AppBarLayout appBarLayout,
      BannerViewPager bannerView, FrameLayout boxPubChat, BulletView bvMessage,
      MagicIndicator miPersonIndicator, RecyclerView rvFastRoomList,
      FixHorTouchSwipeRefreshLayout swipeRefresh, SVGAImageView tp1, SVGAImageView tp2,
      SVGAImageView tp3, ImageView tvPub, TextView tvTp1Name, TextView tvTp1Num,
      TextView tvTp2Name, TextView tvTp2Num, TextView tvTp3Name, TextView tvTp3Num,
      ViewPager vpPerson) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aivTp1 = aivTp1;
    this.aivTp2 = aivTp2;
    this.aivTp3 = aivTp3;
    this.appBarLayout = appBarLayout;
    this.bannerView = bannerView;
    this.boxPubChat = boxPubChat;
    this.bvMessage = bvMessage;
    this.miPersonIndicator = miPersonIndicator;
    this.rvFastRoomList = rvFastRoomList;
    this.swipeRefresh = swipeRefresh;
    this.tp1 = tp1;
    this.tp2 = tp2;
    this.tp3 = tp3;
    this.tvPub = tvPub;
    this.tvTp1Name = tvTp1Name;
    this.tvTp1Num = tvTp1Num;
    this.tvTp2Name = tvTp2Name;
    this.tvTp2Num = tvTp2Num;
    this.tvTp3Name = tvTp3Name;
    this.tvTp3Num = tvTp3Num;
    this.vpPerson = vpPerson;
  }

  @NonNull
  public static FragmentPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which is null unless one was registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root, but the binding is still what gets
    // returned, not root.
    return ViewDataBinding.<FragmentPersonBinding>inflateInternal(inflater, R.layout.fragment_person, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false.
    return ViewDataBinding.<FragmentPersonBinding>inflateInternal(inflater, R.layout.fragment_person, null, false, component);
  }

  public static FragmentPersonBinding bind(@NonNull View view) {
    // For a view tree that has already been inflated from fragment_person.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPersonBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result back from the base ViewDataBinding type.
    return (FragmentPersonBinding)bind(component, view, R.layout.fragment_person);
  }
}
