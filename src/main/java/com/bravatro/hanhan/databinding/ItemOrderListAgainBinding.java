/*
 * Holds the views of the item_order_list_again layout, a ConstraintLayout row with an avatar,
 * charm and wealth level icons, a nickname group, several text lines and two ShapeTextView
 * buttons. inflate creates the layout and hands its root to bind. bind looks up twelve ids one
 * after another and constructs the binding only when all of them are present; otherwise it throws
 * a NullPointerException naming the first absent id. The constructor's parameter order differs
 * from the field declaration order, so a new view must be added in the same position in the
 * constructor signature and in the call at the end of bind.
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

public final class ItemOrderListAgainBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    // 头像
    @NonNull
    public final CircleImageView ivAvatar;
    /**
     * Charm level icon, found by iv_charm_level; inside bind its local variable is ivLevelLeft.
     */
    @NonNull
    public final ImageView ivCharmLevel;

    @NonNull
    public final TextView tvDesc;

    // 最后一条消息
    @NonNull
    public final TextView tvLastMsg;
    // 昵称
    @NonNull
    public final TextView tvNick;

    // 订单时间
    @NonNull
    public final TextView tvTime;

    // 提示
    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TextView tvType;

    @NonNull
    public final ShapeTextView vAction; // 同意接单

    @NonNull
    public final ShapeTextView vReject; // 拒绝接单

    /**
     * Nickname group found by vg_nick, a ConstraintLayout distinct from rootView.
     */
    @NonNull
    public final ConstraintLayout vgNick;

    /**
     * Declared last but passed third to the constructor, right after ivCharmLevel; found by
     * iv_wealth_level.
     */
    @NonNull
    public final ImageView ivWealthLevel;

    /**
     * Arguments are positional: rootView, avatar, then the two level icons (charm, then wealth)
     * before the text views, matching the call at the end of bind.
     */
    public ItemOrderListAgainBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull CircleImageView ivAvatar,
                                     @NonNull ImageView ivCharmLevel,
                                     @NonNull ImageView ivWealthLevel,
                                     @NonNull TextView tvDesc,
                                     @NonNull TextView tvLastMsg,
                                     @NonNull TextView tvNick,
                                     @NonNull TextView tvTime,
                                     @NonNull TextView tvTip,
                                     @NonNull TextView tvType,
                                     @NonNull ShapeTextView vAction,
                                     @NonNull ShapeTextView vReject,
                                     @NonNull ConstraintLayout vgNick) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivCharmLevel = ivCharmLevel;
        this.ivWealthLevel = ivWealthLevel;
        this.tvDesc = tvDesc;
        this.tvLastMsg = tvLastMsg;
        this.tvNick = tvNick;
        this.tvTime = tvTime;
        this.tvTip = tvTip;
        this.tvType = tvType;
        this.vAction = vAction;
        this.vReject = vReject;
        this.vgNick = vgNick;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the top ConstraintLayout given at construction, the view to place in a list or
        // container.
        return rootView;
    }

    @NonNull
    public static ItemOrderListAgainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrderListAgainBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // Inflated detached so that the row root itself comes back; with attachToParent true the
        // caller must pass a non-null parent.
        View root = inflater.inflate(R.layout.item_order_list_again, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOrderListAgainBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup so that on a break it still holds the id that failed.
        missingId:
        {
            id = R.id.iv_avatar;
            CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_charm_level;
            // Local names differ from the fields: ivLevelLeft is stored as ivCharmLevel and
            // ivLevelRight, below, as ivWealthLevel.
            ImageView ivLevelLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivLevelLeft == null) {
                break missingId;
            }

            id = R.id.iv_wealth_level;
            ImageView ivLevelRight = ViewBindings.findChildViewById(rootView, id);
            if (ivLevelRight == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_last_msg;
            TextView tvLastMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvLastMsg == null) {
                break missingId;
            }

            id = R.id.tv_nick;
            TextView tvNick = ViewBindings.findChildViewById(rootView, id);
            if (tvNick == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            // Both action buttons are required; a layout without v_action or v_reject makes bind
            // throw.
            id = R.id.v_action;
            ShapeTextView vAction = ViewBindings.findChildViewById(rootView, id);
            if (vAction == null) {
                break missingId;
            }

            id = R.id.v_reject;
            ShapeTextView vReject = ViewBindings.findChildViewById(rootView, id);
            if (vReject == null) {
                break missingId;
            }

            id = R.id.vg_nick;
            ConstraintLayout vgNick = ViewBindings.findChildViewById(rootView, id);
            if (vgNick == null) {
                break missingId;
            }

            // The argument order must follow the constructor parameters; for example ivLevelRight,
            // passed third, becomes ivWealthLevel.
            return new ItemOrderListAgainBinding((ConstraintLayout) rootView, ivAvatar, ivLevelLeft,
                    ivLevelRight, tvDesc, tvLastMsg, tvNick, tvTime, tvTip, tvType, vAction,
                    vReject, vgNick);
        }
        // Reached only through a break; the resource name of the missing id goes into the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
