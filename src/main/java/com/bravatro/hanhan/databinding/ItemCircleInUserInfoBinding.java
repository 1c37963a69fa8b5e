/*
 * Abstract binding for the item_circle_in_user_info layout. It holds final references to the
 * layout's views: an avatar area, an expandable text block, a video card with cover, a voice bar
 * with play and pause images and a Chronometer, three like avatars, two comment previews, and
 * several framed counters and actions. It also holds one @Bindable MeCircleBean variable. The
 * constructor only stores these references. The static inflate overloads call
 * ViewDataBinding.inflateInternal with R.layout.item_circle_in_user_info, and the bind overloads
 * cast the result of ViewDataBinding.bind. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts.
 */
package com.bravatro.hanhan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.widget.CircleImageView;
import com.bravatro.hanhan.common.widget.HtmlTextView;
import com.bravatro.hanhan.ui.widget.AvatarView;
import com.bravatro.xchat_android_core.circle.bean.MeCircleBean;
import com.mellador.siyu.circle.widget.CanClickRecyclerView;
import com.mellador.siyu.circle.widget.ExpandableTextView;
import com.mellador.siyu.circle.widget.TTextView;

public abstract class ItemCircleInUserInfoBinding extends ViewDataBinding {

    @NonNull
    public final AvatarView avatarView;
    @NonNull
    public final ConstraintLayout clVoiceBar;
    @NonNull
    public final CardView cvItemVideo;
    /**
     * expand, expandCollapse and expandableText are three separately stored references. Each one
     * comes from its own slot, so none is looked up through another.
     */
    @NonNull
    public final ExpandableTextView expand;
    @NonNull
    public final TextView expandCollapse;
    @NonNull
    public final TTextView expandableText;
    @NonNull
    public final FrameLayout flAvatar;
    @NonNull
    public final FrameLayout flComment;
    @NonNull
    public final FrameLayout flCtrl;
    @NonNull
    public final FrameLayout flGift;
    @NonNull
    public final FrameLayout flState;
    @NonNull
    public final FrameLayout flThumb;
    /**
     * The numbered fields, such as ivCommentAvatar1 and ivCommentAvatar2, are independent
     * references of the same type, so code that fills them must address each index on its own.
     */
    @NonNull
    public final CircleImageView ivCommentAvatar1;
    @NonNull
    public final CircleImageView ivCommentAvatar2;
    @NonNull
    public final CircleImageView ivLike1;
    @NonNull
    public final CircleImageView ivLike2;
    @NonNull
    public final CircleImageView ivLike3;
    @NonNull
    public final ImageView ivMore;
    @NonNull
    public final ImageView ivPlayVideo;
    @NonNull
    public final ImageView ivState;
    @NonNull
    public final ImageView ivVoicePause;
    @NonNull
    public final ImageView ivVoicePlay;
    @NonNull
    public final ConstraintLayout layoutComment;
    @NonNull
    public final LinearLayout layoutLike;
    @NonNull
    public final RelativeLayout llAvatar;
    @NonNull
    public final LinearLayout llOrder;
    @NonNull
    public final LinearLayout llUserInfo;
    /**
     * Typed as CanClickRecyclerView rather than a plain RecyclerView, so callers get that subclass
     * without casting.
     */
    @NonNull
    public final CanClickRecyclerView recyclerView;
    @NonNull
    public final TextView tvAttention;
    @NonNull
    public final TextView tvChat;
    @NonNull
    public final TextView tvCommentNick1;
    @NonNull
    public final TextView tvCommentNick2;
    /**
     * The comment texts are HtmlTextView, unlike the nick fields next to them, which are plain
     * TextView.
     */
    @NonNull
    public final HtmlTextView tvCommentText1;
    @NonNull
    public final HtmlTextView tvCommentText2;
    @NonNull
    public final TextView tvGift;
    @NonNull
    public final TextView tvLikeAmount;
    @NonNull
    public final TextView tvState;
    @NonNull
    public final TextView tvThumb;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvVisits;
    /**
     * Despite its tv prefix, this is a Chronometer, a TextView subclass that can show elapsed time
     * itself through start and stop.
     */
    @NonNull
    public final Chronometer tvVoiceTime;
    @NonNull
    public final ImageView videoCover;
    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View viewBlank;
    @NonNull
    public final ImageView voiceBg;
    @NonNull
    public final ImageView voiceIcon;
    /**
     * This is the layout's only bindable variable. Unlike the view fields it is not final, and it
     * stays null until something assigns it.
     */
    @Bindable
    public MeCircleBean mDynamicInfo;

    /**
     * Many parameters share a type; for example, clVoiceBar and layoutComment are both
     * ConstraintLayout, and there are six FrameLayouts. A swapped pair still compiles, so the
     * caller's argument order must follow this list exactly.
     */
    public ItemCircleInUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          AvatarView avatarView, ConstraintLayout clVoiceBar, CardView cvItemVideo, ExpandableTextView expand,
                                          TextView expandCollapse, TTextView expandableText, FrameLayout flAvatar, FrameLayout flComment,
                                          FrameLayout flCtrl, FrameLayout flGift, FrameLayout flState, FrameLayout flThumb,
                                          CircleImageView ivCommentAvatar1, CircleImageView ivCommentAvatar2, CircleImageView ivLike1,
                                          CircleImageView ivLike2, CircleImageView ivLike3, ImageView ivMore, ImageView ivPlayVideo,
                                          ImageView ivState, ImageView ivVoicePause, ImageView ivVoicePlay, ConstraintLayout layoutComment,
                                          LinearLayout layoutLike, RelativeLayout llAvatar, LinearLayout llOrder, LinearLayout llUserInfo,
                                          CanClickRecyclerView recyclerView, TextView tvAttention, TextView tvChat, TextView tvCommentNick1,
                                          TextView tvCommentNick2, HtmlTextView tvCommentText1, HtmlTextView tvCommentText2, TextView tvGift,
                                          TextView tvLikeAmount, TextView tvState, TextView tvThumb, TextView tvTime, TextView tvVisits,
                                          Chronometer tvVoiceTime, ImageView videoCover, View viewBlank, ImageView voiceBg, ImageView voiceIcon) {
        // _localFieldCount is passed straight to ViewDataBinding, and no other parameter is used
        // before the fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
        this.clVoiceBar = clVoiceBar;
        this.cvItemVideo = cvItemVideo;
        this.expand = expand;
        this.expandCollapse = expandCollapse;
        this.expandableText = expandableText;
        this.flAvatar = flAvatar;
        this.flComment = flComment;
        this.flCtrl = flCtrl;
        this.flGift = flGift;
        this.flState = flState;
        this.flThumb = flThumb;
        this.ivCommentAvatar1 = ivCommentAvatar1;
        this.ivCommentAvatar2 = ivCommentAvatar2;
        this.ivLike1 = ivLike1;
        this.ivLike2 = ivLike2;
        this.ivLike3 = ivLike3;
        this.ivMore = ivMore;
        this.ivPlayVideo = ivPlayVideo;
        this.ivState = ivState;
        this.ivVoicePause = ivVoicePause;
        this.ivVoicePlay = ivVoicePlay;
        this.layoutComment = layoutComment;
        this.layoutLike = layoutLike;
        this.llAvatar = llAvatar;
        this.llOrder = llOrder;
        this.llUserInfo = llUserInfo;
        this.recyclerView = recyclerView;
        this.tvAttention = tvAttention;
        this.tvChat = tvChat;
        this.tvCommentNick1 = tvCommentNick1;
        this.tvCommentNick2 = tvCommentNick2;
        this.tvCommentText1 = tvCommentText1;
        this.tvCommentText2 = tvCommentText2;
        this.tvGift = tvGift;
        this.tvLikeAmount = tvLikeAmount;
        this.tvState = tvState;
        this.tvThumb = tvThumb;
        this.tvTime = tvTime;
        this.tvVisits = tvVisits;
        this.tvVoiceTime = tvVoiceTime;
        this.videoCover = videoCover;
        this.viewBlank = viewBlank;
        this.voiceBg = voiceBg;
        this.voiceIcon = voiceIcon;
    }

    @NonNull
    public static ItemCircleInUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. attachToRoot decides whether the inflated tree is
        // added to root or root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemCircleInUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object dataBindingComponent) {
        // The cast holds only because this layout id produces this binding type.
        return (ItemCircleInUserInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_circle_in_user_info, root, attachToRoot, dataBindingComponent);
    }
    @NonNull
    public static ItemCircleInUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach flag, so this is for callers that add the view
        // themselves.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemCircleInUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object dataBindingComponent) {
        // Passes a null parent and false, so the root view receives no parent layout parameters.
        return (ItemCircleInUserInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_circle_in_user_info, null, false, dataBindingComponent);
    }
    public static ItemCircleInUserInfoBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCircleInUserInfoBinding bind(@NonNull View view, @Nullable Object dataBindingComponent) {
        // Casts whatever the base bind returns for this view and layout id.
        return (ItemCircleInUserInfoBinding)bind(dataBindingComponent, view, R.layout.item_circle_in_user_info);
    }
}
