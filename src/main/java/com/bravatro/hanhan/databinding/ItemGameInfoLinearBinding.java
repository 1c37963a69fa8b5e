/*
 * Declares the abstract binding for the linear game item, holding a bindable mGame that
 * ItemGameInfoLinearBindingImpl sets and reads. The overloads without a component look up
 * DataBindingUtil's default component and forward to those that take one. Those inflate
 * R.layout.item_game_info_linear, or bind an existing view of it, through ViewDataBinding.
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

public abstract class ItemGameInfoLinearBinding extends ViewDataBinding {
    @Bindable
    public GameInfo mGame;

    public ItemGameInfoLinearBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ItemGameInfoLinearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGameInfoLinearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot are passed straight through to the inflater.
        return ViewDataBinding.<ItemGameInfoLinearBinding>inflateInternal(inflater, com.bravatro.hanhan.R.layout.item_game_info_linear, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGameInfoLinearBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGameInfoLinearBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned root is not placed in any container.
        return ViewDataBinding.<ItemGameInfoLinearBinding>inflateInternal(inflater, com.bravatro.hanhan.R.layout.item_game_info_linear, null, false, component);
    }

    public static ItemGameInfoLinearBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemGameInfoLinearBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns the base type, and the cast narrows it to the binding for
        // item_game_info_linear.
        return (ItemGameInfoLinearBinding)bind(component, view, com.bravatro.hanhan.R.layout.item_game_info_linear);
    }
}
