/*
 * Base binding for the red packet detail row. It exposes the layout's five views and three
 * bindable variables: a user info object, a time string and an amount string. The setters are
 * abstract, so a subclass decides how new values reach the views, while the getters return the
 * stored fields. Static inflate and bind methods create or attach the binding for
 * item_red_packet_detail, using the default binding component unless one is passed.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.widget.CircleImageView;
import com.bravatro.hanhan.ui.widget.TagsView;
import com.bravatro.xchat_android_core.user.bean.UserInfo;

public abstract class ItemRedPacketDetailBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final CircleImageView imageView;

    @androidx.annotation.NonNull
    public final TextView redPacketAmount;

    @androidx.annotation.NonNull
    public final TagsView tagsLevel;

    @androidx.annotation.NonNull
    public final TagsView tagsUserName;

    @androidx.annotation.NonNull
    public final TextView tvTime;

    /**
     * Bindable values returned by the getters below; each holds whatever the subclass setter last
     * stored and is null until set.
     */
    @Bindable
    public UserInfo mUserInfo;

    @Bindable
    public String mTime;

    @Bindable
    public String mAmount;

    /**
     * Stores the view references that the subclass resolves from the inflated layout.
     */
    public ItemRedPacketDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleImageView imageView, TextView redPacketAmount, TagsView tagsLevel, TagsView tagsUserName, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.redPacketAmount = redPacketAmount;
        this.tagsLevel = tagsLevel;
        this.tagsUserName = tagsUserName;
        this.tvTime = tvTime;
    }

    /**
     * Each abstract setter pairs with a getter that reads the field directly without touching any
     * view.
     */
    public abstract void setUserInfo(@androidx.annotation.Nullable UserInfo userInfo);
    @androidx.annotation.Nullable
    public UserInfo getUserInfo() { return mUserInfo; }

    public abstract void setTime(@androidx.annotation.Nullable String time);
    @androidx.annotation.Nullable
    public String getTime() { return mTime; }

    public abstract void setAmount(@androidx.annotation.Nullable String amount);
    @androidx.annotation.Nullable
    public String getAmount() { return mAmount; }

    @androidx.annotation.NonNull
    public static ItemRedPacketDetailBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload with the process-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static ItemRedPacketDetailBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // Even when attachToRoot is false, root still supplies layout parameters for the inflated
        // root view.
        return inflateInternal(inflater, R.layout.item_red_packet_detail, root, attachToRoot, component);
    }


    @androidx.annotation.NonNull
    public static ItemRedPacketDetailBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    @Deprecated
    public static ItemRedPacketDetailBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // With no parent, layout parameters declared on the layout's root element are not
        // generated.
        return inflateInternal(inflater, R.layout.item_red_packet_detail, null, false, component);
    }

    public static ItemRedPacketDetailBinding bind(@androidx.annotation.NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemRedPacketDetailBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // The view must be the root of an item_red_packet_detail layout; the generic bind result
        // is cast to this type.
        return (ItemRedPacketDetailBinding) bind(component, view, R.layout.item_red_packet_detail);
    }
}
