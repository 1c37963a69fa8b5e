/*
 * Base binding for the item_song_member layout. It exposes an avatar image, a shaped image behind
 * it and a shaped position text, and offers static inflate and bind entry points that all resolve
 * to R.layout.item_song_member. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads. Those overloads
 * call ViewDataBinding.inflateInternal or bind and cast the result to this type.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_library.widget.shape.NewShapeImageView;
import com.bravatro.xchat_android_library.widget.shape.NewShapeTextView;

public abstract class ItemSongMemberBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final NewShapeImageView ivAvatarBg;

    @NonNull
    public final NewShapeTextView tvPosition;

    /**
     * The views arrive already located and cast by the subclass. This parameter order (avatar,
     * background, position) fixes the order of the casts there.
     */
    public ItemSongMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivAvatar, NewShapeImageView ivAvatarBg, NewShapeTextView tvPosition) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivAvatarBg = ivAvatarBg;
        this.tvPosition = tvPosition;
    }

    @NonNull
    public static ItemSongMemberBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated row is added to root; with false, root only
        // supplies layout parameters, following the usual LayoutInflater rule.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSongMemberBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSongMemberBinding>inflateInternal(inflater, R.layout.item_song_member, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSongMemberBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so the root view gets no layout parameters
        // from a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSongMemberBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null root with attachToRoot false; the caller must add the returned root view to a
        // parent itself.
        return ViewDataBinding.<ItemSongMemberBinding>inflateInternal(inflater, R.layout.item_song_member, null, false, component);
    }

    public static ItemSongMemberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSongMemberBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view tree that already exists for item_song_member instead of inflating a new
        // one.
        return (ItemSongMemberBinding)bind(component, view, R.layout.item_song_member);
    }
}
