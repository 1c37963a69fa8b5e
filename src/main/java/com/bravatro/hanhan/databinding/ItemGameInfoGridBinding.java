/*
 * Declares the abstract binding for the grid game item, with a bindable mGame that
 * ItemGameInfoGridBindingImpl writes in setGame and reads when bindings run. The inflate and bind
 * overloads that take no component fetch DataBindingUtil's default component. They then delegate
 * to the overloads that take one, which inflate or bind R.layout.item_game_info_grid through
 * ViewDataBinding.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.xchat_android_core.bean.GameInfo;

public abstract class ItemGameInfoGridBinding extends ViewDataBinding {
    @Bindable
    public GameInfo mGame;

    public ItemGameInfoGridBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemGameInfoGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGameInfoGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The generic helper both inflates the layout and returns the binding attached to it,
        // typed as this class.
        return ViewDataBinding.<ItemGameInfoGridBinding>inflateInternal(inflater, com.bravatro.hanhan.R.layout.item_game_info_grid, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGameInfoGridBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGameInfoGridBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the root view to
        // a container.
        return ViewDataBinding.<ItemGameInfoGridBinding>inflateInternal(inflater, com.bravatro.hanhan.R.layout.item_game_info_grid, null, false, component);
    }

    public static ItemGameInfoGridBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemGameInfoGridBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a ViewDataBinding, and the cast narrows it to this layout's
        // binding type.
        return (ItemGameInfoGridBinding)bind(component, view, com.bravatro.hanhan.R.layout.item_game_info_grid);
    }
}
