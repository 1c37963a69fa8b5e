/*
 * Declares the binding type for the include_fm_carousel_pk_newuser layout. It holds the PK click
 * handler and the view model as bindable fields and leaves their setters to a subclass. It also
 * offers static inflate and bind entry points, all of which end in ViewDataBinding's
 * inflateInternal or bind with that layout id.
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

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.room.fmcarouselpkroom.FmCarouselPkRoomFragment;
import com.bravatro.hanhan.avroom.room.fmroom.FmSpecialGiftVM;

public abstract class IncludeFmCarouselPkNewuserBinding extends ViewDataBinding {

    /**
     * Subclass setters write these fields and schedule a rebind; the getters below only read them.
     */
    @Bindable
    public FmCarouselPkRoomFragment.FmPkGiftClick mClick;
    @Bindable
    public FmSpecialGiftVM mViewModel;
    /**
     * _localFieldCount is the number of observable fields the subclass can watch, passed straight
     * to ViewDataBinding.
     */
    public IncludeFmCarouselPkNewuserBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static IncludeFmCarouselPkNewuserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Falls back to the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeFmCarouselPkNewuserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<IncludeFmCarouselPkNewuserBinding>inflateInternal(inflater, R.layout.include_fm_carousel_pk_newuser, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeFmCarouselPkNewuserBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root view is inflated detached from any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeFmCarouselPkNewuserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<IncludeFmCarouselPkNewuserBinding>inflateInternal(inflater, R.layout.include_fm_carousel_pk_newuser, null, false, component);
    }

    public static IncludeFmCarouselPkNewuserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeFmCarouselPkNewuserBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of an inflated include_fm_carousel_pk_newuser
        // layout.
        return (IncludeFmCarouselPkNewuserBinding)bind(component, view, R.layout.include_fm_carousel_pk_newuser);
    }

    /**
     * Implementations must store the handler and schedule a rebind; getClick just returns the
     * stored field.
     */
    public abstract void setClick(@Nullable FmCarouselPkRoomFragment.FmPkGiftClick Click);
    @Nullable
    public FmCarouselPkRoomFragment.FmPkGiftClick getClick() { return mClick; }

    public abstract void setViewModel(@Nullable FmSpecialGiftVM ViewModel);
    @Nullable
    public FmSpecialGiftVM getViewModel() { return mViewModel; }

}
