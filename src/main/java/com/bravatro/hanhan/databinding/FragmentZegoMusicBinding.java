/*
 * Declares the abstract binding for the fragment_zego_music layout, holding a RecyclerView, a
 * LinearLayout and a ViewPager in final fields. The static inflate overloads resolve to
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads wrap a view that
 * already exists. Forms without a component argument supply DataBindingUtil.getDefaultComponent()
 * and forward to the component-taking forms.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bravatro.hanhan.R;

public abstract class FragmentZegoMusicBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView indicator;

    @NonNull
    public final LinearLayout layoutSearch;

    @NonNull
    public final ViewPager vpContent;

    /**
     * The three view references are assigned once from the subclass's slot array and never
     * reassigned.
     */
    public FragmentZegoMusicBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView indicator, LinearLayout layoutSearch, ViewPager vpContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.layoutSearch = layoutSearch;
        this.vpContent = vpContent;
    }

    @NonNull
    public static FragmentZegoMusicBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentZegoMusicBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Forwards root and attachToRoot unchanged, so attachment depends entirely on the caller's
        // flag.
        return ViewDataBinding.<FragmentZegoMusicBinding>inflateInternal(inflater, R.layout.fragment_zego_music, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentZegoMusicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentZegoMusicBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Uses a null parent and no attachment; the caller owns placing the returned root view.
        return ViewDataBinding.<FragmentZegoMusicBinding>inflateInternal(inflater, R.layout.fragment_zego_music, null, false, component);
    }

    public static FragmentZegoMusicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentZegoMusicBinding bind(@NonNull View view, @Nullable Object component) {
        // Treats the given view as fragment_zego_music and casts the binding to this type.
        return (FragmentZegoMusicBinding)bind(component, view, R.layout.fragment_zego_music);
    }
}
