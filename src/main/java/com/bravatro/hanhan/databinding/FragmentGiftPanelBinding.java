/*
 * Holds typed references to the views of the fragment_gift_panel layout and one bindable click
 * listener, and offers static factories that inflate that layout or wrap a view already inflated
 * from it. Each inflate or bind overload without a component forwards to its component-taking twin
 * with DataBindingUtil's default component. Those twins pass the layout id to ViewDataBinding's
 * inflateInternal or bind. A concrete subclass fills every final view field once through the
 * constructor and implements setClick, so callers only read the fields afterwards.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.avroom.widget.FadingEdgeEndRecyclerView;
import com.bravatro.hanhan.common.widget.CircleImageView;
import com.bravatro.hanhan.common.widget.GiftViewPager;
import com.bravatro.hanhan.ui.widget.MarqueeTextView;
import com.bravatro.hanhan.ui.widget.magicindicator.MagicIndicator;

/**
 * Abstract so that the subclass can supply setClick and the dirty-flag rebinding logic; callers
 * hold and use this type.
 */
public abstract class FragmentGiftPanelBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout boxGift;

    @NonNull
    public final LinearLayout boxMembers;

    @NonNull
    public final MagicIndicator indicator;

    @NonNull
    public final CircleImageView ivAvatar;

    @NonNull
    public final ImageView ivGiftDesc;

    @NonNull
    public final FrameLayout layoutGiftFan;

    @NonNull
    public final LinearLayout llNick;

    @NonNull
    public final AppCompatTextView oneKeyTv;

    @NonNull
    public final FrameLayout root;

    @NonNull
    public final FadingEdgeEndRecyclerView rvMember;

    @NonNull
    public final ImageView tvAllMic;

    @NonNull
    public final TextView tvCharge;

    @NonNull
    public final TextView tvClickSend;

    @NonNull
    public final TextView tvExtDesc;

    @NonNull
    public final MarqueeTextView tvGiftDesc;

    @NonNull
    public final AppCompatTextView tvGiftFanTitle;

    @NonNull
    public final TextView tvGoldNum;

    @NonNull
    public final SuperTextView tvJoinFan;

    @NonNull
    public final TextView tvNick;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvRedDiamon;

    @NonNull
    public final ImageView vOpenVipTip;

    @NonNull
    public final ConstraintLayout vgGiftDesc;

    @NonNull
    public final FrameLayout vgGiftPanelTop;

    @NonNull
    public final LinearLayout vgMemberEmpty;

    @NonNull
    public final GiftViewPager vpGift;

    /**
     * Last listener passed to setClick. The subclass applies it to its clickable views on the next
     * binding pass, and null leaves those views with no listener after that pass.
     */
    @Bindable
    public View.OnClickListener mClick;

    /**
     * Arguments are assigned in declaration order. Several share a type, such as the four
     * LinearLayouts or the many TextViews, so a swapped pair in the subclass call would still
     * compile but point a field at the wrong view. _localFieldCount is the number of observable
     * fields the base class tracks, and the subclass passes 0.
     */
    public FragmentGiftPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout boxGift, LinearLayout boxMembers, MagicIndicator indicator,
        CircleImageView ivAvatar, ImageView ivGiftDesc, FrameLayout layoutGiftFan,
        LinearLayout llNick, AppCompatTextView oneKeyTv, FrameLayout root,
        FadingEdgeEndRecyclerView rvMember, ImageView tvAllMic, TextView tvCharge,
        TextView tvClickSend, TextView tvExtDesc, MarqueeTextView tvGiftDesc,
        AppCompatTextView tvGiftFanTitle, TextView tvGoldNum, SuperTextView tvJoinFan,
        TextView tvNick, TextView tvNum, TextView tvRedDiamon, ImageView vOpenVipTip,
        ConstraintLayout vgGiftDesc, FrameLayout vgGiftPanelTop, LinearLayout vgMemberEmpty,
        GiftViewPager vpGift) {
        super(_bindingComponent, _root, _localFieldCount);
        this.boxGift = boxGift;
        this.boxMembers = boxMembers;
        this.indicator = indicator;
        this.ivAvatar = ivAvatar;
        this.ivGiftDesc = ivGiftDesc;
        this.layoutGiftFan = layoutGiftFan;
        this.llNick = llNick;
        this.oneKeyTv = oneKeyTv;
        this.root = root;
        this.rvMember = rvMember;
        this.tvAllMic = tvAllMic;
        this.tvCharge = tvCharge;
        this.tvClickSend = tvClickSend;
        this.tvExtDesc = tvExtDesc;
        this.tvGiftDesc = tvGiftDesc;
        this.tvGiftFanTitle = tvGiftFanTitle;
        this.tvGoldNum = tvGoldNum;
        this.tvJoinFan = tvJoinFan;
        this.tvNick = tvNick;
        this.tvNum = tvNum;
        this.tvRedDiamon = tvRedDiamon;
        this.vOpenVipTip = vOpenVipTip;
        this.vgGiftDesc = vgGiftDesc;
        this.vgGiftPanelTop = vgGiftPanelTop;
        this.vgMemberEmpty = vgMemberEmpty;
        this.vpGift = vpGift;
    }

    /**
     * The subclass stores the listener in mClick and schedules a rebind. getClick reads mClick
     * directly, so it returns the new listener before the views themselves are updated.
     */
    public abstract void setClick(@Nullable View.OnClickListener click);
    @Nullable
    public View.OnClickListener getClick() { return mClick; }

    /**
     * As with LayoutInflater.inflate, root supplies layout params, and attachToRoot true also adds
     * the inflated tree to root.
     */
    @NonNull
    public static FragmentGiftPanelBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * component is an optional DataBindingComponent typed as Object. The layout id is what ties
     * the returned object to this binding class.
     */
    @NonNull
    @Deprecated
    public static FragmentGiftPanelBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentGiftPanelBinding>inflateInternal(inflater, R.layout.fragment_gift_panel, root, attachToRoot, component);
    }

    /**
     * No parent is given, so the root view gets no parent layout params until the caller adds it
     * to a container.
     */
    @NonNull
    public static FragmentGiftPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentGiftPanelBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent and false mean the caller must attach getRoot() to a container itself.
        return ViewDataBinding.<FragmentGiftPanelBinding>inflateInternal(inflater, R.layout.fragment_gift_panel, null, false, component);
    }

    /**
     * Use this for a view already inflated from fragment_gift_panel, for example one handed to a
     * fragment after inflation.
     */
    public static FragmentGiftPanelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGiftPanelBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the layout id resolving to this binding class.
        return (FragmentGiftPanelBinding)bind(component, view, R.layout.fragment_gift_panel);
    }
}
