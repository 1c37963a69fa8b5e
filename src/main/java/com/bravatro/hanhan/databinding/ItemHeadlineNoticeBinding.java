/*
 * Binding base for the item_headline_notice layout. It declares one FunHeadlinesInfo variable and
 * eleven final view fields: two CircleImageViews, four ImageViews and five TextViews. Every static
 * inflate and bind overload hands the layout id to ViewDataBinding's helpers. When no component is
 * passed, the default binding component is used. The implementing class maps the layout's views
 * into these fields through the constructor. Field names are kept exactly as the layout ids define
 * them, since callers refer to them by these names.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.widget.CircleImageView;
import com.bravatro.xchat_android_core.home.bean.FunHeadlinesInfo;

public abstract class ItemHeadlineNoticeBinding extends ViewDataBinding {

    @NonNull
    public final CircleImageView ivAvatar;

    @NonNull
    public final ImageView ivHeadWear;

    @NonNull
    public final ImageView ivLive;

    @NonNull
    public final ImageView ivMid;

    @NonNull
    public final CircleImageView ivRecieveAvatar;

    @NonNull
    public final ImageView ivRecieveHeadWear;

    @NonNull
    public final TextView tvGiftIncome;

    @NonNull
    public final TextView tvGoto;

    @NonNull
    public final TextView tvReiveveNick;

    @NonNull
    public final TextView tvSend;

    @NonNull
    public final TextView tvSendNick;

    /**
     * Current item for the row, set through the implementing class.
     */
    @Bindable
    public FunHeadlinesInfo mHeadLinesInfo;

    public ItemHeadlineNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        CircleImageView ivAvatar, ImageView ivHeadWear, ImageView ivLive,
                                        ImageView ivMid, CircleImageView ivRecieveAvatar,
                                        ImageView ivRecieveHeadWear, TextView tvGiftIncome, TextView tvGoto,
                                        TextView tvReiveveNick, TextView tvSend, TextView tvSendNick) {
        // The base class is set up first, then the eleven view references are stored in the same
        // order as the parameters.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivAvatar = ivAvatar;
        this.ivHeadWear = ivHeadWear;
        this.ivLive = ivLive;
        this.ivMid = ivMid;
        this.ivRecieveAvatar = ivRecieveAvatar;
        this.ivRecieveHeadWear = ivRecieveHeadWear;
        this.tvGiftIncome = tvGiftIncome;
        this.tvGoto = tvGoto;
        this.tvReiveveNick = tvReiveveNick;
        this.tvSend = tvSend;
        this.tvSendNick = tvSendNick;
    }

    @NonNull
    public static ItemHeadlineNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default component. LayoutInflater ignores attachToRoot when root is
        // null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHeadlineNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                    boolean attachToRoot, @Nullable Object component) {
        // Inflates item_headline_notice and returns the binding the library creates for that
        // layout id.
        return ViewDataBinding.<ItemHeadlineNoticeBinding>inflateInternal(inflater, R.layout.item_headline_notice, root, attachToRoot, component);
    }

    @NonNull
    public static ItemHeadlineNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemHeadlineNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attach false, the root comes back detached.
        return ViewDataBinding.<ItemHeadlineNoticeBinding>inflateInternal(inflater, R.layout.item_headline_notice, null, false, component);
    }

    public static ItemHeadlineNoticeBinding bind(@NonNull android.view.View view) {
        // Uses the default component for a view that is already inflated.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemHeadlineNoticeBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must come from item_headline_notice for the binding found for it to cast to
        // this type.
        return (ItemHeadlineNoticeBinding)bind(component, view, R.layout.item_headline_notice);
    }
}
