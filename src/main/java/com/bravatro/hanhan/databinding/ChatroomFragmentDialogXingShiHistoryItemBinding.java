/*
 * Binds a ConstraintLayout root and nine of its child views from the
 * chatroom_fragment_dialog_xing_shi_history_item layout to final fields: two ImageViews, one Flow
 * helper and six TextViews. Its inflate overloads build the tree without attaching it and add it
 * to parent only on request. Both then pass the root to bind, which checks the ids in sorted order
 * and throws NullPointerException naming the first one absent.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravatro.hanhan.R;

public final class ChatroomFragmentDialogXingShiHistoryItemBinding implements ViewBinding {
    @NonNull
    public final ImageView bgView;
    /**
     * A Flow helper that positions the views it references and draws nothing of its own.
     */
    @NonNull
    public final Flow flowInfo;
    @NonNull
    public final ImageView ivOre;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView tvInfoPre;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final TextView tvPrize;
    @NonNull
    public final TextView tvState;
    @NonNull
    public final TextView tvTarget;
    @NonNull
    public final TextView tvTime;

    /**
     * Arguments are stored in the order bind passes them. Six of them are TextViews, so swapping
     * two at the call site would compile but bind each text to the wrong field.
     */
    public ChatroomFragmentDialogXingShiHistoryItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgView, @NonNull Flow flowInfo, @NonNull ImageView ivOre, @NonNull TextView tvInfoPre, @NonNull TextView tvNum, @NonNull TextView tvPrize, @NonNull TextView tvState, @NonNull TextView tvTarget, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.bgView = bgView;
        this.flowInfo = flowInfo;
        this.ivOre = ivOre;
        this.tvInfoPre = tvInfoPre;
        this.tvNum = tvNum;
        this.tvPrize = tvPrize;
        this.tvState = tvState;
        this.tvTarget = tvTarget;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ChatroomFragmentDialogXingShiHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If this layout is inflated for a RecyclerView item, attachToParent must be false, because
     * the RecyclerView attaches item views itself. Passing the list as parent is still useful, so
     * that the root's layout_ size attributes become real LayoutParams.
     */
    @NonNull
    public static ChatroomFragmentDialogXingShiHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.chatroom_fragment_dialog_xing_shi_history_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each call searches the tree afresh and costs nine lookups. Keeping the returned instance
     * with its view avoids repeating them when the same view is filled again.
     */
    @NonNull
    public static ChatroomFragmentDialogXingShiHistoryItemBinding bind(@NonNull View rootView) {
        // i is set before each lookup so the thrown message names the failing id. tv_time comes
        // last, so it is reported only when all eight earlier views exist.
        int i = R.id.bg_view;
        ImageView bgView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.bg_view);
        if (bgView != null) {
            i = R.id.flow_info;
            Flow flowInfo = (Flow) ViewBindings.findChildViewById(rootView, R.id.flow_info);
            if (flowInfo != null) {
                i = R.id.iv_ore;
                ImageView ivOre = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_ore);
                if (ivOre != null) {
                    i = R.id.tv_info_pre;
                    TextView tvInfoPre = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_info_pre);
                    if (tvInfoPre != null) {
                        i = R.id.tv_num;
                        TextView tvNum = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_num);
                        if (tvNum != null) {
                            i = R.id.tv_prize;
                            TextView tvPrize = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_prize);
                            if (tvPrize != null) {
                                i = R.id.tv_state;
                                TextView tvState = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_state);
                                if (tvState != null) {
                                    i = R.id.tv_target;
                                    TextView tvTarget = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_target);
                                    if (tvTarget != null) {
                                        i = R.id.tv_time;
                                        TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_time);
                                        if (tvTime != null) {
                                            // The root is cast to ConstraintLayout only here,
                                            // after every child was found, so a root of another
                                            // class fails with ClassCastException at this point.
                                            return new ChatroomFragmentDialogXingShiHistoryItemBinding((ConstraintLayout) rootView, bgView, flowInfo, ivOre, tvInfoPre, tvNum, tvPrize, tvState, tvTarget, tvTime);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName converts the int id back into its package:type/entry form for the
        // message. For example, if tv_prize is the only view absent, the text ends with
        // id/tv_prize.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
