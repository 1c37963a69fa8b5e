/*
 * Binds one MeCircleBean, held in mDynamicInfo, to the views of a circle item layout. The
 * constructor receives the views found by mapBindings, passes most of them to the superclass,
 * keeps seven as mboundView fields and calls invalidateAll. setDynamicInfo and invalidateAll set
 * bits in mDirtyFlags under the object's lock and request a rebind. executeBindings then takes and
 * clears those bits and, when bit 0x1 or 0x2 is set, reads the bean, its user and that user's
 * level object, and writes every bound view in one pass. Edits made inside the bean after it is
 * set are not observed; only another setDynamicInfo call or invalidateAll refreshes the views.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tordarel.utils.StringUtils;
import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class ItemCircleInUserInfoBindingImpl extends ItemCircleInUserInfoBinding  {

    /**
     * Null because the layout includes no other binding layouts; mapBindings accepts null for this
     * argument.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each listed view id to its slot in the bindings array, slots 12 to 51, while slots 0 to
     * 11 are not listed here; the array size of 52 passed to mapBindings must stay above the
     * highest slot, so adding an entry means raising that size too.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_avatar, 12);
        sViewsWithIds.put(R.id.fl_avatar, 13);
        sViewsWithIds.put(R.id.avatar_view, 14);
        sViewsWithIds.put(R.id.ll_user_info, 15);
        sViewsWithIds.put(R.id.fl_state, 16);
        sViewsWithIds.put(R.id.iv_state, 17);
        sViewsWithIds.put(R.id.tv_state, 18);
        sViewsWithIds.put(R.id.tv_chat, 19);
        sViewsWithIds.put(R.id.expand, 20);
        sViewsWithIds.put(R.id.expand_collapse, 21);
        sViewsWithIds.put(R.id.cl_voice_bar, 22);
        sViewsWithIds.put(R.id.voice_bg, 23);
        sViewsWithIds.put(R.id.voice_icon, 24);
        sViewsWithIds.put(R.id.fl_ctrl, 25);
        sViewsWithIds.put(R.id.iv_voice_play, 26);
        sViewsWithIds.put(R.id.iv_voice_pause, 27);
        sViewsWithIds.put(R.id.tv_voice_time, 28);
        sViewsWithIds.put(R.id.recycler_view, 29);
        sViewsWithIds.put(R.id.cv_item_video, 30);
        sViewsWithIds.put(R.id.video_cover, 31);
        sViewsWithIds.put(R.id.iv_play_video, 32);
        sViewsWithIds.put(R.id.ll_order, 33);
        sViewsWithIds.put(R.id.tv_time, 34);
        sViewsWithIds.put(R.id.layout_like, 35);
        sViewsWithIds.put(R.id.iv_like1, 36);
        sViewsWithIds.put(R.id.iv_like2, 37);
        sViewsWithIds.put(R.id.iv_like3, 38);
        sViewsWithIds.put(R.id.tv_like_amount, 39);
        sViewsWithIds.put(R.id.layout_comment, 40);
        sViewsWithIds.put(R.id.iv_comment_avatar1, 41);
        sViewsWithIds.put(R.id.tv_comment_nick1, 42);
        sViewsWithIds.put(R.id.tv_comment_text1, 43);
        sViewsWithIds.put(R.id.iv_comment_avatar2, 44);
        sViewsWithIds.put(R.id.tv_comment_nick2, 45);
        sViewsWithIds.put(R.id.tv_comment_text2, 46);
        sViewsWithIds.put(R.id.fl_comment, 47);
        sViewsWithIds.put(R.id.fl_thumb, 48);
        sViewsWithIds.put(R.id.fl_gift, 49);
        sViewsWithIds.put(R.id.iv_more, 50);
        sViewsWithIds.put(R.id.view_blank, 51);
    }
    /**
     * Root of the layout, taken from slot 0; executeBindings never writes to it.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Receives the user's gender and nickname through ViewAdapter.setGender and setUserName.
     */
    @NonNull
    public final com.bravatro.hanhan.ui.widget.TagsView mboundView1;
    /**
     * Receives the charm, toff and wealth level URLs and the user's name plate.
     */
    @NonNull
    public final com.bravatro.hanhan.ui.widget.TagsView mboundView2;
    /**
     * Shows dynamicInfo.createAt through the circle ViewAdapter.setTime, which does the
     * formatting.
     */
    @NonNull
    public final android.widget.TextView mboundView3;
    /**
     * Shows dynamicInfo.orderTag as plain text.
     */
    @NonNull
    public final android.widget.TextView mboundView6;
    /**
     * Shows dynamicInfo.receOrder as plain text.
     */
    @NonNull
    public final android.widget.TextView mboundView7;
    /**
     * Shows the comment count as a decimal string.
     */
    @NonNull
    public final android.widget.TextView mboundView9;

    /**
     * Collects all 52 slots of the layout with mapBindings and hands them to the three-argument
     * constructor, which does the casting and setup.
     */
    public ItemCircleInUserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its widget type in the order the superclass constructor takes its views,
     * so moving an argument would hand the wrong view to a field.
     */
    public ItemCircleInUserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.bravatro.hanhan.ui.widget.AvatarView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[30]
            , (com.mellador.siyu.circle.widget.ExpandableTextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (com.mellador.siyu.circle.widget.TTextView) bindings[5]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[47]
            , (android.widget.FrameLayout) bindings[25]
            , (android.widget.FrameLayout) bindings[49]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.FrameLayout) bindings[48]
            , (com.bravatro.hanhan.common.widget.CircleImageView) bindings[41]
            , (com.bravatro.hanhan.common.widget.CircleImageView) bindings[44]
            , (com.bravatro.hanhan.common.widget.CircleImageView) bindings[36]
            , (com.bravatro.hanhan.common.widget.CircleImageView) bindings[37]
            , (com.bravatro.hanhan.common.widget.CircleImageView) bindings[38]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[15]
            , (com.mellador.siyu.circle.widget.CanClickRecyclerView) bindings[29]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[45]
            , (com.bravatro.hanhan.common.widget.HtmlTextView) bindings[43]
            , (com.bravatro.hanhan.common.widget.HtmlTextView) bindings[46]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Chronometer) bindings[28]
            , (android.widget.ImageView) bindings[31]
            , (android.view.View) bindings[51]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            );
        // Clears the tag of each bound view once it is held in a field; the root instead gets this
        // binding stored on it by setRootTag below.
        this.expandableText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.bravatro.hanhan.ui.widget.TagsView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.bravatro.hanhan.ui.widget.TagsView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvAttention.setTag(null);
        this.tvGift.setTag(null);
        this.tvThumb.setTag(null);
        this.tvVisits.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Must come after every field is assigned, because the pass it schedules reads those
        // fields; it also replaces the all-ones initial value of mDirtyFlags with 0x2.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x2, which executeBindings handles like a variable change
     * (mask 0x3), so every view is rewritten on the next pass even if mDynamicInfo is unchanged or
     * null.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from any setDynamicInfo or invalidateAll call until executeBindings takes the flags and
     * zeroes them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.dynamicInfo and returns false for any other id without touching state; the
     * cast throws ClassCastException for an object that is not a MeCircleBean, while null passes
     * and clears the bound bean.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.dynamicInfo == variableId) {
            setDynamicInfo((com.bravatro.xchat_android_core.circle.bean.MeCircleBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the bean before raising bit 0x1, so the pass that requestRebind schedules sees the
     * new value; null is allowed and binds every view to the default values described in
     * executeBindings.
     */
    public void setDynamicInfo(@Nullable com.bravatro.xchat_android_core.circle.bean.MeCircleBean DynamicInfo) {
        this.mDynamicInfo = DynamicInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dynamicInfo);
        super.requestRebind();
    }

    /**
     * Returns false because no observable field is registered, so changes inside the bean never
     * trigger a rebind on their own.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears mDirtyFlags under the lock, so a change that arrives during this pass sets
     * fresh bits and schedules another pass instead of being lost; nothing is written unless bit
     * 0x1 or 0x2 was set.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dynamicInfoReceOrder = null;
        java.lang.String dynamicInfoOrderTag = null;
        int dynamicInfoMeLikeGender = 0;
        java.lang.String dynamicInfoMeLikeUserLevelVoCharmUrl = null;
        java.lang.String dynamicInfoText = null;
        java.lang.String dynamicInfoMeLikeUserLevelVoToffUrl = null;
        java.lang.String stringUtilsFormatCirclePlazaGiftCountDynamicInfoGiftVal = null;
        com.bravatro.xchat_android_core.user.bean.UserInfo dynamicInfoMeLike = null;
        // Read once into a local so the whole pass binds one bean even if setDynamicInfo runs
        // meanwhile.
        com.bravatro.xchat_android_core.circle.bean.MeCircleBean dynamicInfo = mDynamicInfo;
        long dynamicInfoGiftVal = 0;
        java.lang.String dynamicInfoMeLikeIsLikeInt1TvAttentionAndroidStringLabelHadAttentionTvAttentionAndroidStringLabelAttention = null;
        android.graphics.drawable.Drawable dynamicInfoIsThumbsupInt0TvThumbAndroidDrawableIcCircleLike2TvThumbAndroidDrawableIcCircleLiked = null;
        long dynamicInfoCommentCount = 0;
        long dynamicInfoThumbsup = 0;
        long dynamicInfoCreateAt = 0;
        long dynamicInfoVisits = 0;
        int dynamicInfoMeLikeIsLikeInt1TvAttentionAndroidColorColor8c8c8cTvAttentionAndroidColorAppColor = 0;
        android.graphics.drawable.Drawable dynamicInfoMeLikeIsLikeInt1TvAttentionAndroidDrawableShapeGrayRoundTvAttentionAndroidDrawableShapeStrokePink20dp = null;
        int dynamicInfoIsThumbsup = 0;
        boolean dynamicInfoIsThumbsupInt0 = false;
        com.bravatro.xchat_android_core.level.UserLevelVo dynamicInfoMeLikeUserLevelVo = null;
        java.lang.String dynamicInfoMeLikeUserLevelVoWealthUrl = null;
        java.lang.String dynamicInfoMeLikeNick = null;
        java.lang.String dynamicInfoCommentCountJavaLangString = null;
        com.bravatro.xchat_android_core.user.bean.UserNamePlateInfo dynamicInfoMeLikeNamePlate = null;
        int dynamicInfoMeLikeIsLike = 0;
        boolean dynamicInfoMeLikeIsLikeInt1 = false;

        // With a null bean every local keeps its default: text null, counts 0, isThumbsup 0 and
        // isLike 0, so the item shows comment count "0", the ic_circle_like_2 icon and the
        // label_attention style.
        if ((dirtyFlags & 0x3L) != 0) {

                // Top-level bean values are read first; the user object from getMe is walked
                // afterwards under its own null check.
                if (dynamicInfo != null) {
                    // read dynamicInfo.receOrder
                    dynamicInfoReceOrder = dynamicInfo.getReceOrder();
                    // read dynamicInfo.orderTag
                    dynamicInfoOrderTag = dynamicInfo.getOrderTag();
                    // read dynamicInfo.createAt
                    dynamicInfoCreateAt = dynamicInfo.getCreateAt();
                    // read dynamicInfo.giftVal
                    dynamicInfoGiftVal = dynamicInfo.getGiftVal();
                    // read dynamicInfo.thumbsup
                    dynamicInfoThumbsup = dynamicInfo.getThumbsup();
                    // read dynamicInfo.commentCount
                    dynamicInfoCommentCount = dynamicInfo.getCommentCount();
                    // read dynamicInfo.isThumbsup
                    dynamicInfoIsThumbsup = dynamicInfo.getIsThumbsup();
                    // read dynamicInfo.text
                    dynamicInfoText = dynamicInfo.getText();
                    // read dynamicInfo.me
                    dynamicInfoMeLike = dynamicInfo.getMe();
                    // read dynamicInfo.visits
                    dynamicInfoVisits = dynamicInfo.getVisits();
                }

                // read StringUtils.formatCirclePlazaGiftCount(dynamicInfo.giftVal)
                stringUtilsFormatCirclePlazaGiftCountDynamicInfoGiftVal = StringUtils.formatCirclePlazaGiftCount(dynamicInfoGiftVal);
                // read String.valueOf(dynamicInfo.commentCount)
                dynamicInfoCommentCountJavaLangString = java.lang.String.valueOf(dynamicInfoCommentCount);
                // read dynamicInfo.isThumbsup == 0
                dynamicInfoIsThumbsupInt0 = dynamicInfoIsThumbsup == 0;

            // Records in the local flag copy which branch of the isThumbsup test applies: 0x80
            // when it is 0, 0x40 otherwise; mDirtyFlags itself was already cleared, so these bits
            // stay within this pass.
            if((dirtyFlags & 0x3L) != 0) {
                if(dynamicInfoIsThumbsupInt0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // A null user from getMe leaves gender 0, nick, level object and name plate null,
                // and isLike 0, which selects the label_attention branch below.
                if (dynamicInfoMeLike != null) {
                    // read dynamicInfo.me.gender
                    dynamicInfoMeLikeGender = dynamicInfoMeLike.getGender();
                    // read dynamicInfo.me.userLevelVo
                    dynamicInfoMeLikeUserLevelVo = dynamicInfoMeLike.getUserLevelVo();
                    // read dynamicInfo.me.isLike
                    dynamicInfoMeLikeIsLike = dynamicInfoMeLike.getIsLike();
                    // read dynamicInfo.me.nick
                    dynamicInfoMeLikeNick = dynamicInfoMeLike.getNick();
                    // read dynamicInfo.me.userNamePlate
                    dynamicInfoMeLikeNamePlate = dynamicInfoMeLike.getUserNamePlate();
                }

                // read dynamicInfo.isThumbsup == 0 ? @drawable/ic_circle_like_2 : @drawable/ic_circle_liked
                dynamicInfoIsThumbsupInt0TvThumbAndroidDrawableIcCircleLike2TvThumbAndroidDrawableIcCircleLiked = (dynamicInfoIsThumbsupInt0) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(tvThumb.getContext(), R.drawable.ic_circle_like_2) : androidx.appcompat.content.res.AppCompatResources.getDrawable(tvThumb.getContext(), R.drawable.ic_circle_liked);
                // read dynamicInfo.me.isLike == 1
                dynamicInfoMeLikeIsLikeInt1 = dynamicInfoMeLikeIsLike == 1;

                // Same local bookkeeping for the isLike == 1 test: bits 0x8, 0x20 and 0x200 when
                // it holds, 0x4, 0x10 and 0x100 when it does not.
                if((dirtyFlags & 0x3L) != 0) {
                    if(dynamicInfoMeLikeIsLikeInt1) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x100L;
                    }
                }

                // Level URLs stay null when either the user or its level object is missing, and
                // the ViewAdapter setters then receive null.
                if (dynamicInfoMeLikeUserLevelVo != null) {
                    // read dynamicInfo.me.userLevelVo.toffUrl
                    dynamicInfoMeLikeUserLevelVoToffUrl = dynamicInfoMeLikeUserLevelVo.getToffUrl();
                    // read dynamicInfo.me.userLevelVo.charmUrl
                    dynamicInfoMeLikeUserLevelVoCharmUrl = dynamicInfoMeLikeUserLevelVo.getCharmUrl();
                    // read dynamicInfo.me.userLevelVo.wealthUrl
                    dynamicInfoMeLikeUserLevelVoWealthUrl = dynamicInfoMeLikeUserLevelVo.getWealthUrl();
                }

                // read dynamicInfo.me.isLike == 1 ? @color/color_8c8c8c : @color/appColor
                dynamicInfoMeLikeIsLikeInt1TvAttentionAndroidColorColor8c8c8cTvAttentionAndroidColorAppColor = ((dynamicInfoMeLikeIsLikeInt1) ? (getColorFromResource(tvAttention, R.color.color_8c8c8c)) : (getColorFromResource(tvAttention, R.color.appColor)));
                // read dynamicInfo.me.isLike == 1 ? @string/label_had_attention : @string/label_attention
                dynamicInfoMeLikeIsLikeInt1TvAttentionAndroidStringLabelHadAttentionTvAttentionAndroidStringLabelAttention = ((dynamicInfoMeLikeIsLikeInt1) ? (tvAttention.getResources().getString(R.string.label_had_attention)) : (tvAttention.getResources().getString(R.string.label_attention)));
                // read dynamicInfo.me.isLike == 1 ? @drawable/shape_gray_round : @drawable/shape_stroke_pink_20dp
                dynamicInfoMeLikeIsLikeInt1TvAttentionAndroidDrawableShapeGrayRoundTvAttentionAndroidDrawableShapeStrokePink20dp = ((dynamicInfoMeLikeIsLikeInt1) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvAttention.getContext(), R.drawable.shape_gray_round)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(tvAttention.getContext(), R.drawable.shape_stroke_pink_20dp)));
        }
        // Every bound view is written on each pass with no per-property skipping, so a single
        // setDynamicInfo call refreshes all of them.
        if ((dirtyFlags & 0x3L) != 0) {

            // The post text goes to expandableText; TextViewBindingAdapter.setText leaves the view
            // alone when the new text equals the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expandableText, dynamicInfoText);
                com.bravatro.hanhan.bindadapter.ViewAdapter.setGender(this.mboundView1, dynamicInfoMeLikeGender);
                // The nickname color color_262626 is resolved against mboundView1 on every pass.
                com.bravatro.hanhan.bindadapter.ViewAdapter.setUserName(this.mboundView1, dynamicInfoMeLikeNick, getColorFromResource(this.mboundView1, R.color.color_262626), 0f);
                com.bravatro.hanhan.bindadapter.ViewAdapter.setCharm(this.mboundView2, dynamicInfoMeLikeUserLevelVoCharmUrl);
                com.bravatro.hanhan.bindadapter.ViewAdapter.setConsortium(this.mboundView2, dynamicInfoMeLikeUserLevelVoToffUrl);
                com.bravatro.hanhan.bindadapter.ViewAdapter.setNamePlate(this.mboundView2, dynamicInfoMeLikeNamePlate);
                com.bravatro.hanhan.bindadapter.ViewAdapter.setWealth(this.mboundView2, dynamicInfoMeLikeUserLevelVoWealthUrl, 0);
            // createAt is passed as a raw long; turning it into display text is left to the circle
            // ViewAdapter.setTime.
            com.mellador.siyu.circle.bindadapter.ViewAdapter.setTime(this.mboundView3, dynamicInfoCreateAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dynamicInfoOrderTag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, dynamicInfoReceOrder);
            // Plain decimal count, so 12 becomes "12" and a null bean gives "0".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, dynamicInfoCommentCountJavaLangString);
            // Background, text and color of tvAttention all follow isLike == 1: isLike 1 gives
            // shape_gray_round, label_had_attention and color_8c8c8c, while any other value, such
            // as 0 or 2, gives shape_stroke_pink_20dp, label_attention and appColor.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvAttention, dynamicInfoMeLikeIsLikeInt1TvAttentionAndroidDrawableShapeGrayRoundTvAttentionAndroidDrawableShapeStrokePink20dp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAttention, dynamicInfoMeLikeIsLikeInt1TvAttentionAndroidStringLabelHadAttentionTvAttentionAndroidStringLabelAttention);
            this.tvAttention.setTextColor(dynamicInfoMeLikeIsLikeInt1TvAttentionAndroidColorColor8c8c8cTvAttentionAndroidColorAppColor);
            // The gift value is passed through StringUtils.formatCirclePlazaGiftCount before
            // display; a null bean sends it 0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGift, stringUtilsFormatCirclePlazaGiftCountDynamicInfoGiftVal);

            // tvThumb shows ic_circle_like_2 on its left only when isThumbsup is 0; any other
            // value, such as 1 or -1, shows ic_circle_liked.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.tvThumb, dynamicInfoIsThumbsupInt0TvThumbAndroidDrawableIcCircleLike2TvThumbAndroidDrawableIcCircleLiked);

                // The thumbs-up and visit counts are formatted by the circle ViewAdapter, and the
                // constants 2, true and 1 are passed to it unchanged.
                com.mellador.siyu.circle.bindadapter.ViewAdapter.setLiked(this.tvThumb, dynamicInfoThumbsup, 2, true);
                com.mellador.siyu.circle.bindadapter.ViewAdapter.setVisit(this.tvVisits, dynamicInfoVisits, 1);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
