/*
 * Declares the views and the view model slot of the playing-movie list layout, plus the static
 * ways to create a binding for it. Every inflate and bind overload ends in a ViewDataBinding call
 * with R.layout.fragment_playing_movie_list, and the result is cast to this type. The overloads
 * without a component argument pass DataBindingUtil's default one.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.base.BaseListViewModel;

public abstract class FragmentPlayingMovieListBinding extends ViewDataBinding {
    @Bindable
    public BaseListViewModel mViewModel;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout swipeRefresh;
    @NonNull
    public final TextView tvAddMovie;

    /**
     * i is the number of observable slots, passed straight to ViewDataBinding.
     */
    public FragmentPlayingMovieListBinding(Object obj, View view, int i, RecyclerView recyclerView, SmartRefreshLayout swipeRefresh, TextView tvAddMovie) {
        super(obj, view, i);
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.tvAddMovie = tvAddMovie;
    }

    @NonNull
    public static FragmentPlayingMovieListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPlayingMovieListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (FragmentPlayingMovieListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_playing_movie_list, viewGroup, z, obj);
    }

    @NonNull
    public static FragmentPlayingMovieListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentPlayingMovieListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // Inflates with no parent and without attaching.
        return (FragmentPlayingMovieListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_playing_movie_list, null, false, obj);
    }

    public static FragmentPlayingMovieListBinding bind(@NonNull View view) {
        // Wraps an already inflated view of this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPlayingMovieListBinding bind(@NonNull View view, @Nullable Object obj) {
        return (FragmentPlayingMovieListBinding) ViewDataBinding.bind(obj, view, R.layout.fragment_playing_movie_list);
    }
}
