/*
 * Declares the abstract binding for the game invite friend item. It keeps the invite text view
 * passed in by the subclass constructor and a bindable mUserInfo. The inflate and bind overloads
 * without a component use DataBindingUtil's default and delegate to those that take one. Those
 * inflate R.layout.item_game_invite_friend, or bind a view of it, through ViewDataBinding.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.xchat_android_core.user.bean.UserInfo;

public abstract class ItemGameInviteFriendBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor from the view the subclass passes in.
     */
    @NonNull
    public final AppCompatTextView tvInvite;
    @Bindable
    public UserInfo mUserInfo;

    public ItemGameInviteFriendBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView tvInvite) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvInvite = tvInvite;
    }

    @NonNull
    public static ItemGameInviteFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGameInviteFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot go unchanged to the inflation helper, which returns the binding
        // typed as this class.
        return ViewDataBinding.<ItemGameInviteFriendBinding>inflateInternal(inflater, com.bravatro.hanhan.R.layout.item_game_invite_friend, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGameInviteFriendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemGameInviteFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the caller must add the returned root to a container
        // itself.
        return ViewDataBinding.<ItemGameInviteFriendBinding>inflateInternal(inflater, com.bravatro.hanhan.R.layout.item_game_invite_friend, null, false, component);
    }

    public static ItemGameInviteFriendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemGameInviteFriendBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a ViewDataBinding, and the cast narrows it to this layout's
        // binding type.
        return (ItemGameInviteFriendBinding)bind(component, view, com.bravatro.hanhan.R.layout.item_game_invite_friend);
    }
}
