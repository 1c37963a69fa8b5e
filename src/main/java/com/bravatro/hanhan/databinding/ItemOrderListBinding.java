/*
 * Binds the views of the item_order_list layout, a ConstraintLayout row with an avatar, charm and
 * wealth level icons, a description, a nickname inside a group, a type text and one action button.
 * inflate inflates the layout detached and passes its root to bind. bind looks up eight ids in
 * sequence and throws a NullPointerException naming the first id it cannot find. The ids are the
 * same as in ItemOrderListAgainBinding, minus the last message, time, tip and reject views.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.widget.CircleImageView;
import com.bravatro.xchat_android_library.widget.shape.ShapeTextView;

/**
 * 订单 ListBinding
 */
public final class ItemOrderListBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    // 头像
    @NonNull
    public final CircleImageView ivAvatar;

    // 魅力值、财富值等级图标
    @NonNull
    public final ImageView ivCharmLevel;
    /**
     * Wealth level icon; the constructor receives it as ivLevelRight and the charm icon as
     * ivLevelLeft.
     */
    @NonNull
    public final ImageView ivWealthLevel;

    @NonNull
    public final TextView tvDesc;

    // 昵称
    @NonNull
    public final TextView tvNick;

    @NonNull
    public final TextView tvType;

    @NonNull
    public final ShapeTextView vAction;

    @NonNull
    public final ConstraintLayout vgNick;

    /**
     * Parameters are positional and must match the call at the end of bind; ivLevelLeft and
     * ivLevelRight are stored as ivCharmLevel and ivWealthLevel.
     */
    public ItemOrderListBinding(@NonNull ConstraintLayout rootView,
                                @NonNull CircleImageView ivAvatar,
                                @NonNull ImageView ivLevelLeft,
                                @NonNull ImageView ivLevelRight,
                                @NonNull TextView tvDesc,
                                @NonNull TextView tvNick,
                                @NonNull TextView tvType,
                                @NonNull ShapeTextView vAction,
                                @NonNull ConstraintLayout vgNick) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivCharmLevel = ivLevelLeft;
        this.ivWealthLevel = ivLevelRight;
        this.tvDesc = tvDesc;
        this.tvNick = tvNick;
        this.tvType = tvType;
        this.vAction = vAction;
        this.vgNick = vgNick;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrderListBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // attachToRoot is false so the returned view is the row itself; the row is added to parent
        // by hand only when attachToParent is true, and parent must then be non-null.
        View root = inflater.inflate(R.layout.item_order_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOrderListBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id first, so a failed lookup leaves id naming the missing view.
        missingId:
        {
            id = R.id.iv_avatar;
            CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_charm_level;
            ImageView ivCharmLevel = ViewBindings.findChildViewById(rootView, id);
            if (ivCharmLevel == null) {
                break missingId;
            }

            id = R.id.iv_wealth_level;
            ImageView ivWealthLevel = ViewBindings.findChildViewById(rootView, id);
            if (ivWealthLevel == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_nick;
            TextView tvNick = ViewBindings.findChildViewById(rootView, id);
            if (tvNick == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            id = R.id.v_action;
            ShapeTextView vAction = ViewBindings.findChildViewById(rootView, id);
            if (vAction == null) {
                break missingId;
            }

            id = R.id.vg_nick;
            ConstraintLayout vgNick = ViewBindings.findChildViewById(rootView, id);
            if (vgNick == null) {
                break missingId;
            }

            // Casting the root to ConstraintLayout throws ClassCastException if the layout's top
            // view is of another type.
            return new ItemOrderListBinding((ConstraintLayout) rootView, ivAvatar, ivCharmLevel,
                    ivWealthLevel, tvDesc, tvNick, tvType, vAction, vgNick);
        }
        // Reached only through a break; converts the failing id to its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
