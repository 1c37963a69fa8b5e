/*
 * Declares the view fields and the static factories for the item_space_time_result data-binding
 * layout: ten child views (two AppCompatImageViews, two AppCompatTextViews and six Space views)
 * that subclasses receive from the constructor. Every inflate and bind overload ends in either
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_space_time_result, so
 * the data binding library picks and builds the concrete subclass. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to their deprecated twins, so both
 * paths produce the same result.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

public abstract class ItemSpaceTimeResultBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView bgIv;

    @NonNull
    public final Space giftBottomSpace;

    @NonNull
    public final Space giftEndSpace;

    @NonNull
    public final AppCompatImageView giftIv;

    @NonNull
    public final Space giftStartSpace;

    @NonNull
    public final Space giftTopSpace;

    @NonNull
    public final Space nameTopSpace;

    @NonNull
    public final AppCompatTextView nameTv;

    @NonNull
    public final Space priceStartSpace;

    @NonNull
    public final AppCompatTextView priceTv;

    /**
     * Each view is assigned once here and never reassigned; _localFieldCount goes to the
     * superclass, which uses it to size its table of observed fields.
     */
    public ItemSpaceTimeResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView bgIv, Space giftBottomSpace, Space giftEndSpace,
            AppCompatImageView giftIv, Space giftStartSpace, Space giftTopSpace,
            Space nameTopSpace, AppCompatTextView nameTv, Space priceStartSpace,
            AppCompatTextView priceTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgIv = bgIv;
        this.giftBottomSpace = giftBottomSpace;
        this.giftEndSpace = giftEndSpace;
        this.giftIv = giftIv;
        this.giftStartSpace = giftStartSpace;
        this.giftTopSpace = giftTopSpace;
        this.nameTopSpace = nameTopSpace;
        this.nameTv = nameTv;
        this.priceStartSpace = priceStartSpace;
        this.priceTv = priceTv;
    }

    @NonNull
    public static ItemSpaceTimeResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so this is the same as calling the four-argument
        // form with DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link ItemSpaceTimeResultBinding#inflate(android.view.LayoutInflater)
     * DataBindingUtil.inflate(inflater, R.layout.item_space_time_result, root, attachToRoot,
     * component)}
     */
    @NonNull
    @Deprecated
    public static ItemSpaceTimeResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The root view group only supplies layout parameters unless attachToRoot is true, in
        // which case the inflated layout is also added to it.
        return ViewDataBinding.<ItemSpaceTimeResultBinding>inflateInternal(inflater, R.layout.item_space_time_result, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSpaceTimeResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component, which ends in inflateInternal with no parent and
        // no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link ItemSpaceTimeResultBinding#inflate(android.view.LayoutInflater)
     * DataBindingUtil.inflate(inflater, R.layout.item_space_time_result, null, false, component)}
     */
    @NonNull
    @Deprecated
    public static ItemSpaceTimeResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Because the parent is null, LayoutInflater ignores the root element's layout parameters;
        // the caller must set them if it adds the view to a container later.
        return ViewDataBinding.<ItemSpaceTimeResultBinding>inflateInternal(inflater, R.layout.item_space_time_result, null, false, component);
    }

    /**
     * The view must be the root of an already inflated item_space_time_result layout, since the
     * bind call is keyed on that layout id.
     */
    public static ItemSpaceTimeResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * @deprecated use {@link ItemSpaceTimeResultBinding#bind(android.view.View)
     * DataBindingUtil.bind(component, view, R.layout.item_space_time_result)}
     */
    @Deprecated
    public static ItemSpaceTimeResultBinding bind(@NonNull View view, @Nullable Object component) {
        // The library's bind returns a general ViewDataBinding, so the cast narrows it to this
        // layout's type.
        return (ItemSpaceTimeResultBinding)bind(component, view, R.layout.item_space_time_result);
    }
}
