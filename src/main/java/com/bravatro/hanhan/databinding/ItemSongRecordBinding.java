/*
 * Base binding for the item_song_record layout. It exposes two ImageViews, five TextViews and a
 * MarqueeTextView, and offers static inflate and bind entry points that all resolve to
 * R.layout.item_song_record. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated variants, which call
 * ViewDataBinding.inflateInternal or bind and cast the result to this type. An instance exists
 * only through these entry points or a subclass constructor, which receives views that are already
 * located.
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

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.MarqueeTextView;

public abstract class ItemSongRecordBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivAvatarRight;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvSingSong;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final MarqueeTextView tvTitle;

    /**
     * Eight views in name order. A subclass must cast its slots to match this sequence exactly, or
     * a view of the wrong kind would end up in the wrong field.
     */
    public ItemSongRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivAvatar, ImageView ivAvatarRight, TextView tvDesc, TextView tvName,
        TextView tvNum, TextView tvSingSong, TextView tvTime, MarqueeTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivAvatarRight = ivAvatarRight;
        this.tvDesc = tvDesc;
        this.tvName = tvName;
        this.tvNum = tvNum;
        this.tvSingSong = tvSingSong;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemSongRecordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the row is added to root; with false, root only shapes the
        // layout parameters of the inflated view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSongRecordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSongRecordBinding>inflateInternal(inflater, R.layout.item_song_record, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSongRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSongRecordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null root and no attach, so the root view gets no layout parameters from a parent and
        // must be added by the caller.
        return ViewDataBinding.<ItemSongRecordBinding>inflateInternal(inflater, R.layout.item_song_record, null, false, component);
    }

    public static ItemSongRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSongRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view tree already inflated from item_song_record, without inflating anything
        // new.
        return (ItemSongRecordBinding)bind(component, view, R.layout.item_song_record);
    }
}
