/*
 * Base binding for the item_song_price layout. Its root is an RFrameLayout exposed as mRootView,
 * next to an ImageView and a TextView. The inflate and bind overloads all resolve to
 * R.layout.item_song_price; the ones without a component fill in
 * DataBindingUtil.getDefaultComponent() before delegating to the deprecated variants.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ruffian.library.widget.RFrameLayout;
import com.bravatro.hanhan.R;

public abstract class ItemSongPriceBinding extends ViewDataBinding {
    @NonNull
    public final ImageView mIvHead;

    @NonNull
    public final RFrameLayout mRootView;

    @NonNull
    public final TextView mTvName;

    /**
     * Parameters follow name order (mIvHead, mRootView, mTvName), and the subclass passes slots 1,
     * 0 and 2 in that order.
     */
    public ItemSongPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView mIvHead, RFrameLayout mRootView, TextView mTvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mIvHead = mIvHead;
        this.mRootView = mRootView;
        this.mTvName = mTvName;
    }

    @NonNull
    public static ItemSongPriceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the row to root; false uses root only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSongPriceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSongPriceBinding>inflateInternal(inflater, R.layout.item_song_price, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSongPriceBinding inflate(@NonNull LayoutInflater inflater) {
        // Default component and no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSongPriceBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and no attach, so the returned view has to be added to a container by the
        // caller.
        return ViewDataBinding.<ItemSongPriceBinding>inflateInternal(inflater, R.layout.item_song_price, null, false, component);
    }

    public static ItemSongPriceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSongPriceBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches a binding to an already inflated item_song_price view.
        return (ItemSongPriceBinding)bind(component, view, R.layout.item_song_price);
    }
}
