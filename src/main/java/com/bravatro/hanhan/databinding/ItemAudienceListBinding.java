/*
 * Binds the item_audience_list layout to one ImageView and a bindable FmAudienceResult.ListBean,
 * so a row's avatar can follow whatever audience entry is assigned to it. The static inflate and
 * bind overloads that take no component fetch DataBindingUtil's default component and pass it to
 * the deprecated overloads. Those overloads hand the layout id to ViewDataBinding's
 * inflateInternal or static bind. The class is abstract, so each factory returns an instance of a
 * concrete subclass that performs the view updates.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.room.bean.FmAudienceResult;

public abstract class ItemAudienceListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatar;
    @Bindable
    public FmAudienceResult.ListBean mAudienceInfo;

    public ItemAudienceListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView avatar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatar = avatar;
    }

    @NonNull
    public static ItemAudienceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAudienceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing root with attachToRoot false still lets the inflater take layout parameters from
        // root without adding the view to it.
        return ViewDataBinding.<ItemAudienceListBinding>inflateInternal(inflater, R.layout.item_audience_list, root, attachToRoot, component);
    }

    @NonNull
    public static ItemAudienceListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemAudienceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the row is created detached and gets no layout parameters from a
        // container.
        return ViewDataBinding.<ItemAudienceListBinding>inflateInternal(inflater, R.layout.item_audience_list, null, false, component);
    }

    public static ItemAudienceListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemAudienceListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemAudienceListBinding) bind(component, view, R.layout.item_audience_list);
    }
}
