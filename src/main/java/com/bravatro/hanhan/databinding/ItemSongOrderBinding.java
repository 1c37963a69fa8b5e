/*
 * Base binding for the item_song_order layout. It exposes four TextViews and one MarqueeTextView,
 * and offers static inflate and bind entry points that all resolve to R.layout.item_song_order.
 * The overloads without a component supply DataBindingUtil.getDefaultComponent() and delegate to
 * the deprecated variants, which call ViewDataBinding.inflateInternal or bind and cast the result.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.MarqueeTextView;

public abstract class ItemSongOrderBinding extends ViewDataBinding {
    @NonNull
    public final TextView mTvNick;

    @NonNull
    public final TextView mTvSeq;

    @NonNull
    public final TextView mTvSui;

    @NonNull
    public final TextView mTvTxt;

    @NonNull
    public final MarqueeTextView tvContent;

    /**
     * The views are taken in name order. The subclass's casts must follow it: for example, mTvNick
     * is in slot 5 but is passed first.
     */
    public ItemSongOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView mTvNick, TextView mTvSeq, TextView mTvSui, TextView mTvTxt,
        MarqueeTextView tvContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mTvNick = mTvNick;
        this.mTvSeq = mTvSeq;
        this.mTvSui = mTvSui;
        this.mTvTxt = mTvTxt;
        this.tvContent = tvContent;
    }

    @NonNull
    public static ItemSongOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated row is added to root; with false, root only
        // provides layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSongOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSongOrderBinding>inflateInternal(inflater, R.layout.item_song_order, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSongOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and inflates without any parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSongOrderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null root and no attach, so the caller is responsible for adding the returned view to
        // a parent.
        return ViewDataBinding.<ItemSongOrderBinding>inflateInternal(inflater, R.layout.item_song_order, null, false, component);
    }

    public static ItemSongOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSongOrderBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing item_song_order view tree instead of inflating a new one.
        return (ItemSongOrderBinding)bind(component, view, R.layout.item_song_order);
    }
}
