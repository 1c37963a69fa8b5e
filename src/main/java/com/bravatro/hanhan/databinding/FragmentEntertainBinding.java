/*
 * Declares the typed view handles for the fragment_entertain layout and the static entry points
 * that inflate or attach it. The constructor fills each handle once, as a final field, from views
 * that a subclass pulls out of the mapped layout; FragmentEntertainBindingImpl supplies these
 * views and owns the rebind logic. mClick is the one bindable value, and callers set it through
 * the subclass's setClick, which pushes it onto the clickable views. Callers start from inflate
 * for a fresh view tree, or from bind for a tree already inflated from the same layout, then read
 * the fields directly.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.widget.NestedScrollableHost;
import com.bravatro.hanhan.ui.widget.magicindicator.MagicIndicator;
import com.zhpan.bannerview.BannerViewPager;

public abstract class FragmentEntertainBinding extends ViewDataBinding {
  /**
   * Every field from here on is handed in by the constructor. Only the fields noted below receive
   * values during a binding pass; the caller configures the rest in code.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BannerViewPager bannerView;

  @NonNull
  public final AppCompatImageView bg1Iv;

  @NonNull
  public final AppCompatImageView bg2Iv;

  @NonNull
  public final AppCompatImageView bg3Iv;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final AppCompatImageView decorator1Iv;

  @NonNull
  public final AppCompatImageView decorator2Iv;

  @NonNull
  public final AppCompatImageView decorator3Iv;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final SVGAImageView imgHomepartyPkSvg1;

  @NonNull
  public final SVGAImageView imgHomepartyPkSvg2;

  @NonNull
  public final SVGAImageView imgHomepartyPkSvg3;

  @NonNull
  public final SVGAImageView imgPkSvg1;

  @NonNull
  public final SVGAImageView imgPkSvg2;

  @NonNull
  public final SVGAImageView imgPkSvg3;

  /**
   * imgRank is one of the views whose click listener FragmentEntertainBindingImpl.executeBindings
   * sets from mClick. The others are imgSearch, ivMineRoom, ivTrophy, vgSearch and the tp and tvTp
   * views.
   */
  @NonNull
  public final ImageView imgRank;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final ImageView ivAngelMark1;

  @NonNull
  public final ImageView ivAngelMark2;

  @NonNull
  public final ImageView ivAngelMark3;

  @NonNull
  public final ImageView ivMineRoom;

  /**
   * Unlike imgSearch, ivSearch gets no listener from mClick; it is mapped by id only.
   */
  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivTp1Decorator;

  @NonNull
  public final ImageView ivTrophy;

  @NonNull
  public final NestedScrollableHost layoutIndicator;

  @NonNull
  public final ConstraintLayout layoutTopParty;

  /**
   * mRootView is the root of the layout, taken from slot 0 of the bindings array.
   * FragmentEntertainBindingImpl clears its tag but attaches no listener to it.
   */
  @NonNull
  public final ConstraintLayout mRootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final LinearLayoutCompat num1LL;

  @NonNull
  public final AppCompatTextView num1Tv;

  @NonNull
  public final LinearLayoutCompat num2LL;

  @NonNull
  public final AppCompatTextView num2Tv;

  @NonNull
  public final LinearLayoutCompat num3LL;

  @NonNull
  public final AppCompatTextView num3Tv;

  @NonNull
  public final AppCompatTextView roomName1Tv;

  @NonNull
  public final AppCompatTextView roomName2Tv;

  @NonNull
  public final AppCompatTextView roomName3Tv;

  @NonNull
  public final AppCompatImageView signal1Iv;

  @NonNull
  public final AppCompatImageView signal2Iv;

  @NonNull
  public final AppCompatImageView signal3Iv;

  @NonNull
  public final FrameLayout skRoot;

  @NonNull
  public final SmartRefreshLayout swipeRefresh;

  /**
   * tp1, tp2, tp3 and tp11 to tp13 all receive mClick. One listener serves all of them, so it can
   * only tell them apart through the View it is passed.
   */
  @NonNull
  public final ShapeableImageView tp1;

  @NonNull
  public final ShapeableImageView tp11;

  @NonNull
  public final ShapeableImageView tp12;

  @NonNull
  public final ShapeableImageView tp13;

  @NonNull
  public final ShapeableImageView tp2;

  @NonNull
  public final ShapeableImageView tp3;

  /**
   * The name and hot-number text views for each of the three tp slots also forward clicks to
   * mClick.
   */
  @NonNull
  public final TextView tvTp1HotNum;

  @NonNull
  public final TextView tvTp1Name;

  @NonNull
  public final TextView tvTp2HotNum;

  @NonNull
  public final TextView tvTp2Name;

  @NonNull
  public final TextView tvTp3HotNum;

  @NonNull
  public final TextView tvTp3Name;

  @NonNull
  public final ImageView vBg;

  @NonNull
  public final LinearLayout vgSearch;

  @NonNull
  public final ConstraintLayout vgTitleBar;

  @NonNull
  public final ViewPager2 vpRoom;

  /**
   * Set mClick through setClick, or through setVariable with BR.click, in
   * FragmentEntertainBindingImpl; both raise a dirty flag and request a rebind. Writing this field
   * directly skips the flag, so the views keep the old listener until something else triggers a
   * pass.
   */
  @Bindable
  public View.OnClickListener mClick;

  /**
   * _localFieldCount is the number of observable fields the base class tracks, and
   * FragmentEntertainBindingImpl passes 0. Parameters arrive in the same order as the fields and
   * are stored without checks, so the caller's casts decide what each field holds.
   */
  public FragmentEntertainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, BannerViewPager bannerView, AppCompatImageView bg1Iv,
      AppCompatImageView bg2Iv, AppCompatImageView bg3Iv, CoordinatorLayout coordinatorLayout,
      AppCompatImageView decorator1Iv, AppCompatImageView decorator2Iv,
      AppCompatImageView decorator3Iv, Guideline guideline, SVGAImageView imgHomepartyPkSvg1,
      SVGAImageView imgHomepartyPkSvg2, SVGAImageView imgHomepartyPkSvg3, SVGAImageView imgPkSvg1,
      SVGAImageView imgPkSvg2, SVGAImageView imgPkSvg3, ImageView imgRank, ImageView imgSearch,
      ImageView ivAngelMark1, ImageView ivAngelMark2, ImageView ivAngelMark3, ImageView ivMineRoom,
      ImageView ivSearch, ImageView ivTp1Decorator, ImageView ivTrophy,
      NestedScrollableHost layoutIndicator, ConstraintLayout layoutTopParty,
      ConstraintLayout mRootView, MagicIndicator magicIndicator, LinearLayoutCompat num1LL,
      AppCompatTextView num1Tv, LinearLayoutCompat num2LL, AppCompatTextView num2Tv,
      LinearLayoutCompat num3LL, AppCompatTextView num3Tv, AppCompatTextView roomName1Tv,
      AppCompatTextView roomName2Tv, AppCompatTextView roomName3Tv, AppCompatImageView signal1Iv,
      AppCompatImageView signal2Iv, AppCompatImageView signal3Iv, FrameLayout skRoot,
      SmartRefreshLayout swipeRefresh, ShapeableImageView tp1, ShapeableImageView tp11,
      ShapeableImageView tp12, ShapeableImageView tp13, ShapeableImageView tp2,
      ShapeableImageView tp3, TextView tvTp1HotNum, TextView tvTp1Name, TextView tvTp2HotNum,
      TextView tvTp2Name, TextView tvTp3HotNum, TextView tvTp3Name, ImageView vBg,
      LinearLayout vgSearch, ConstraintLayout vgTitleBar, ViewPager2 vpRoom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.bannerView = bannerView;
    this.bg1Iv = bg1Iv;
    this.bg2Iv = bg2Iv;
    this.bg3Iv = bg3Iv;
    this.coordinatorLayout = coordinatorLayout;
    this.decorator1Iv = decorator1Iv;
    this.decorator2Iv = decorator2Iv;
    this.decorator3Iv = decorator3Iv;
    this.guideline = guideline;
    this.imgHomepartyPkSvg1 = imgHomepartyPkSvg1;
    this.imgHomepartyPkSvg2 = imgHomepartyPkSvg2;
    this.imgHomepartyPkSvg3 = imgHomepartyPkSvg3;
    this.imgPkSvg1 = imgPkSvg1;
    this.imgPkSvg2 = imgPkSvg2;
    this.imgPkSvg3 = imgPkSvg3;
    this.imgRank = imgRank;
    this.imgSearch = imgSearch;
    this.ivAngelMark1 = ivAngelMark1;
    this.ivAngelMark2 = ivAngelMark2;
    this.ivAngelMark3 = ivAngelMark3;
    this.ivMineRoom = ivMineRoom;
    this.ivSearch = ivSearch;
    this.ivTp1Decorator = ivTp1Decorator;
    this.ivTrophy = ivTrophy;
    this.layoutIndicator = layoutIndicator;
    this.layoutTopParty = layoutTopParty;
    this.mRootView = mRootView;
    this.magicIndicator = magicIndicator;
    this.num1LL = num1LL;
    this.num1Tv = num1Tv;
    this.num2LL = num2LL;
    this.num2Tv = num2Tv;
    this.num3LL = num3LL;
    this.num3Tv = num3Tv;
    this.roomName1Tv = roomName1Tv;
    this.roomName2Tv = roomName2Tv;
    this.roomName3Tv = roomName3Tv;
    this.signal1Iv = signal1Iv;
    this.signal2Iv = signal2Iv;
    this.signal3Iv = signal3Iv;
    this.skRoot = skRoot;
    this.swipeRefresh = swipeRefresh;
    this.tp1 = tp1;
    this.tp11 = tp11;
    this.tp12 = tp12;
    this.tp13 = tp13;
    this.tp2 = tp2;
    this.tp3 = tp3;
    this.tvTp1HotNum = tvTp1HotNum;
    this.tvTp1Name = tvTp1Name;
    this.tvTp2HotNum = tvTp2HotNum;
    this.tvTp2Name = tvTp2Name;
    this.tvTp3HotNum = tvTp3HotNum;
    this.tvTp3Name = tvTp3Name;
    this.vBg = vBg;
    this.vgSearch = vgSearch;
    this.vgTitleBar = vgTitleBar;
    this.vpRoom = vpRoom;
  }

  /**
   * Inflates fragment_entertain into a new tree with the default component. With attachToRoot
   * false, the parent only supplies layout params.
   */
  @NonNull
  public static FragmentEntertainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as above with an explicit component; inflateInternal creates the binding for the layout
   * id and casts it to this type.
   */
  @NonNull
  @Deprecated
  public static FragmentEntertainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEntertainBinding>inflateInternal(inflater, R.layout.fragment_entertain, root, attachToRoot, component);
  }

  /**
   * Without a parent, the tree is created unattached, and the root layout params from the XML are
   * not applied.
   */
  @NonNull
  public static FragmentEntertainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEntertainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEntertainBinding>inflateInternal(inflater, R.layout.fragment_entertain, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_entertain instead of inflating a new one, so the
   * view must come from that layout.
   */
  public static FragmentEntertainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEntertainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is created for the view, and the result is cast to this
    // type.
    return (FragmentEntertainBinding)bind(component, view, R.layout.fragment_entertain);
  }
}
