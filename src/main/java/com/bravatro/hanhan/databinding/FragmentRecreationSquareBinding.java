/*
 * Declares the typed handle for the fragment_recreation_square layout. It holds a reference to
 * each of the layout's 24 named views plus two bindable variables: a RecreationSquareViewModel and
 * one shared click listener. The static factories inflate the layout or bind to an existing view
 * and return this abstract type, while the concrete subclass resolves the views and wires the
 * click listener. The views are public final fields, so callers set up banners, the pager and the
 * indicator directly.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.game_match.viewmodel.RecreationSquareViewModel;
import com.bravatro.hanhan.ui.widget.magicindicator.MagicIndicator;
import com.zhpan.bannerview.BannerViewPager;

public abstract class FragmentRecreationSquareBinding extends ViewDataBinding {

    @NonNull
    public final BannerViewPager banner;

    @NonNull
    public final BannerViewPager bannerView;

    @NonNull
    public final AppCompatImageView gameIv;

    @NonNull
    public final AppCompatImageView gameTabIv;

    @NonNull
    public final ImageView imageView11;

    @NonNull
    public final AppCompatImageView jyIv;

    @NonNull
    public final AppCompatImageView jyTabIv;

    @NonNull
    public final ViewPager2 mViewPager;

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final AppCompatImageView recIv;

    @NonNull
    public final AppCompatImageView recTabIv;

    @NonNull
    public final SVGAImageView siMatchEmpty;

    @NonNull
    public final FrameLayout skRoot;

    @NonNull
    public final AppBarLayout squareAppBar;

    @NonNull
    public final SmartRefreshLayout swipeRefresh;

    /**
     * vChat, vChatHor, vKtv, vKtvHor, vMatch and vShop are the six views that the subclass gives
     * the shared click listener.
     */
    @NonNull
    public final SVGAImageView vChat;

    @NonNull
    public final ImageView vChatHor;

    @NonNull
    public final SVGAImageView vKtv;

    @NonNull
    public final ImageView vKtvHor;

    @NonNull
    public final SVGAImageView vMatch;

    @NonNull
    public final SVGAImageView vShop;

    @NonNull
    public final ConstraintLayout vgMatch;

    @NonNull
    public final ConstraintLayout vgMatchEmpty;

    @NonNull
    public final ConstraintLayout vgNormal;

    /**
     * Holds the last view model passed to setViewModel; the subclass binds no view to it.
     */
    @Bindable
    public RecreationSquareViewModel mViewModel;

    /**
     * One listener serves all six clickable views; the clicked view arrives as the onClick
     * argument, so a handler must branch on it.
     */
    @Bindable
    public View.OnClickListener mClick;

    /**
     * Parameters are sorted by field name, not by layout position; the subclass casts each one
     * from its own slot, so its call must keep this exact order.
     */
    public FragmentRecreationSquareBinding(Object _bindingComponent, View _root,
        int _localFieldCount, BannerViewPager banner, BannerViewPager bannerView,
        AppCompatImageView gameIv,
        AppCompatImageView gameTabIv, ImageView imageView11,
        AppCompatImageView jyIv,
        AppCompatImageView jyTabIv, ViewPager2 mViewPager,
        MagicIndicator magicIndicator, AppCompatImageView recIv,
        AppCompatImageView recTabIv, SVGAImageView siMatchEmpty,
        FrameLayout skRoot, AppBarLayout squareAppBar, SmartRefreshLayout swipeRefresh,
        SVGAImageView vChat, ImageView vChatHor, SVGAImageView vKtv, ImageView vKtvHor,
        SVGAImageView vMatch, SVGAImageView vShop, ConstraintLayout vgMatch,
        ConstraintLayout vgMatchEmpty, ConstraintLayout vgNormal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.bannerView = bannerView;
        this.gameIv = gameIv;
        this.gameTabIv = gameTabIv;
        this.imageView11 = imageView11;
        this.jyIv = jyIv;
        this.jyTabIv = jyTabIv;
        this.mViewPager = mViewPager;
        this.magicIndicator = magicIndicator;
        this.recIv = recIv;
        this.recTabIv = recTabIv;
        this.siMatchEmpty = siMatchEmpty;
        this.skRoot = skRoot;
        this.squareAppBar = squareAppBar;
        this.swipeRefresh = swipeRefresh;
        this.vChat = vChat;
        this.vChatHor = vChatHor;
        this.vKtv = vKtv;
        this.vKtvHor = vKtvHor;
        this.vMatch = vMatch;
        this.vShop = vShop;
        this.vgMatch = vgMatch;
        this.vgMatchEmpty = vgMatchEmpty;
        this.vgNormal = vgNormal;
    }

    /**
     * Passes the process-wide default component from DataBindingUtil.
     */
    @NonNull
    public static FragmentRecreationSquareBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRecreationSquareBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and builds the matching binding class for it through
        // the data binding mapper.
        return ViewDataBinding.<FragmentRecreationSquareBinding>inflateInternal(inflater, R.layout.fragment_recreation_square, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the root view gets no layout params from a container and is not
     * attached.
     */
    @NonNull
    public static FragmentRecreationSquareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRecreationSquareBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable Object component) {
        // Same as the three-argument form with a null root and attachToRoot false.
        return ViewDataBinding.<FragmentRecreationSquareBinding>inflateInternal(inflater, R.layout.fragment_recreation_square, null, false, component);
    }

    /**
     * view must be the root of an inflated fragment_recreation_square layout; the result is cast
     * to this type.
     */
    public static FragmentRecreationSquareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRecreationSquareBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentRecreationSquareBinding)bind(component, view, R.layout.fragment_recreation_square);
    }
}
