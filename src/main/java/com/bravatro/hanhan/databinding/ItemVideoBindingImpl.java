/*
 * Binds one MeCircleBean to a video-post item: the author's avatar, name and follow button, the
 * post text with its expand/collapse toggle, the topic, location, time, like and comment counts,
 * and the header, bottom and video overlays. setDynamicInfo stores the bean and sets dirty bit
 * 0x1, while invalidateAll sets bit 0x2, and both ask for a rebind. executeBindings later takes
 * and clears those bits under the object's lock, reads the bean once, derives every display value
 * and pushes the values to the views. The dirty bits are the only state that the setters and the
 * binding pass share, and synchronized(this) guards them.
 */
package com.bravatro.hanhan.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.auth.AuthModel;
import com.bravatro.xchat_android_core.circle.bean.MeCircleBean;
import com.bravatro.xchat_android_core.circle.bean.MomentLocationInfo;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.mellador.siyu.circle.widget.LoopCommentView;

public class ItemVideoBindingImpl extends ItemVideoBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These are the views that have no binding expression, keyed by layout id and mapped to
        // slots 15 to 30 of the bindings array. Slots 0 to 14 hold the root and the views that
        // have expressions, whose layout tags are cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.playerView, 15);
        sViewsWithIds.put(R.id.vp_photo, 16);
        sViewsWithIds.put(R.id.title_user_info, 17);
        sViewsWithIds.put(R.id.iv_back, 18);
        sViewsWithIds.put(R.id.iv_more, 19);
        sViewsWithIds.put(R.id.iv_play, 20);
        sViewsWithIds.put(R.id.box_user_info, 21);
        sViewsWithIds.put(R.id.box_local, 22);
        sViewsWithIds.put(R.id.pb_progress, 23);
        sViewsWithIds.put(R.id.box_bottom_action, 24);
        sViewsWithIds.put(R.id.tv_add_comment, 25);
        sViewsWithIds.put(R.id.rl_position, 26);
        sViewsWithIds.put(R.id.tv_position, 27);
        sViewsWithIds.put(R.id.tv_share, 28);
        sViewsWithIds.put(R.id.rl_follow_room, 29);
        sViewsWithIds.put(R.id.follow_room, 30);
    }
    /**
     * This is the root ConstraintLayout from slot 0. It has no expression of its own and is kept
     * so its layout tag can be reset in the constructor.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is sized at 31, one slot for each index from 0 to 30, which is the highest
        // index in sViewsWithIds plus one. Adding a view to the layout means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    public ItemVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the view type the parent class expects, in the order of its
        // constructor parameters. The 0 is the number of observable fields tracked, which matches
        // onFieldChange never reporting a change.
        super(bindingComponent, root, 0
            , (com.bravatro.hanhan.ui.widget.AvatarView) bindings[3]
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (com.bravatro.hanhan.common.svga.RvSVGAImageView) bindings[30]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (com.mellador.siyu.circle.widget.LoopCommentView) bindings[8]
            , (android.widget.ProgressBar) bindings[23]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[15]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.RelativeLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[16]
            );
        // Resets the tags that marked each bound view for mapBindings, so those views end with a
        // null tag.
        this.avatarView.setTag(null);
        this.bottomFloor.setTag(null);
        this.headerFloor.setTag(null);
        this.loopCommentView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAttention.setTag(null);
        this.tvCircleTime.setTag(null);
        this.tvComment.setTag(null);
        this.tvDesc.setTag(null);
        this.tvExpand.setTag(null);
        this.tvLike.setTag(null);
        this.tvLocal.setTag(null);
        this.tvName.setTag(null);
        this.tvTopic.setTag(null);
        this.videoFloor.setTag(null);
        // Registers this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Queues the first full pass. Until a bean is set, executeBindings runs with mDynamicInfo
        // null and shows the defaults of an empty post.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 replaces whatever was pending. Because executeBindings tests the mask
                // 0x3, bit 0x2 alone triggers the same full pass as a new bean.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work counts as pending while any dirty bit is set. The flags are read under the same
            // lock that the setters and executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.dynamicInfo is accepted. The value is cast to MeCircleBean, so an object of
        // another type throws ClassCastException, while null passes. Any other id returns false
        // and changes nothing.
        boolean variableSet = true;
        if (BR.dynamicInfo == variableId) {
            setDynamicInfo((com.bravatro.xchat_android_core.circle.bean.MeCircleBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDynamicInfo(@Nullable com.bravatro.xchat_android_core.circle.bean.MeCircleBean DynamicInfo) {
        // The bean is stored before bit 0x1 is set, so the pass started by requestRebind reads the
        // new bean. A null bean is accepted and binds the empty defaults.
        this.mDynamicInfo = DynamicInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets property-change listeners on this binding know that dynamicInfo was replaced.
        notifyPropertyChanged(BR.dynamicInfo);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so nothing inside the bean marks this binding
        // dirty. Edits to the bean appear only after setDynamicInfo or invalidateAll is called.
        return false;
    }

    @Override
    public void executeBindings() {
        // The pass has three stages: snapshot the dirty bits, compute every view value from one
        // read of mDynamicInfo, then apply all the values together. Any change falls under the
        // mask 0x3, so every bound view is rewritten on each pass.
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags inside the lock means a setter call that lands during
            // this pass sets its bit again and schedules another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bean is read once into a local so that a setDynamicInfo call during the pass cannot
        // swap it halfway through.
        MeCircleBean dynamicInfo = mDynamicInfo;
        // These defaults are what a null bean produces: text collapsed to 2 lines, zero likes and
        // comments, and no topic, location or author.
        String dynamicInfoGetId = null;
        int dynamicInfoGetIsThumbsup = 0;
        UserInfo dynamicInfoGetMe = null;
        long dynamicInfoGetCreateAt = 0;
        long dynamicInfoGetThumbsup = 0;
        long dynamicInfoGetCommentCount = 0;
        String dynamicInfoGetText = null;
        boolean dynamicInfoIsTextExpend = false;
        MomentLocationInfo dynamicInfoGetMomentLocationInfo = null;
        String dynamicInfoGetFirstTopic = null;
        String dynamicInfoGetMomentLocationInfoGetLocation = null;
        String dynamicInfoGetMeGetAvatar = null;
        int dynamicInfoGetMeGetIsLike = 0;
        String dynamicInfoGetMeGetRemarkNick = null;
        boolean dynamicInfoGetCommentCountLongLess = false;
        boolean dynamicInfoGetMeGetIsLikeJavaLangObjectNull = false;
        boolean textUtilsIsEmptyDynamicInfoGetMeGetRemarkNick = false;
        int dynamicInfoIsTextExpendViewVISIBLEViewGONE = 0;
        int dynamicInfoIsTextExpendViewGONEViewVISIBLE = 0;
        Drawable dynamicInfoIsTextExpendTvExpendAndroidDrawableTextExpendIcArrowDownTvExpendAndroidDrawableRoomIcArrow = null;
        int dynamicInfoIsTextExpendContentMaxLinesViewMaxLines = 0;
        String dynamicInfoIsTextExpendTvExpendAndroidResourcesGetStringR0ColorCollapsetvExpendAndroidResourcesGetStringR0ColorExpandText = null;
        Drawable dynamicInfoGetIsThumbsupJavaLangObjectNullTvLikeAndroidDrawableIcCircleVideoLikeTvLikeAndroidDrawableIcCircleLikedBig = null;
        int dynamicInfoGetFirstTopicViewGONEViewVISIBLE = 0;
        int textUtilsIsEmptyDynamicInfoGetMomentLocationInfoGetLocationViewGONEViewVISIBLE = 0;
        Drawable dynamicInfoGetMeGetIsLikeJavaLangObjectNullTvAttentionAndroidDrawableShapeWhiteAlpha30TvAttentionAndroidDrawableShapeRoundFf5c9dRadius30dp = null;
        String dynamicInfoGetMeGetIsLikeJavaLangObjectIntegerTvAttentionAndroidResourcesGetStringR0ColorLabelHadAttentiontvAttentionAndroidResourcesGetStringR0ColorLabelAttention = null;
        int dynamicInfoGetMeGetIsLikeJavaLangObjectIntegerTvAttentionAndroidColorWhiteTransparent65TvAttentionAndroidColorWhite = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean the getters are skipped and the defaults stand. For example,
                // isTextExpend stays false, which gives the collapsed layout.
                if (dynamicInfo != null) {
                    // read dynamicInfo.getId()
                    dynamicInfoGetId = dynamicInfo.getId();
                    // read dynamicInfo.getIsThumbsup()
                    dynamicInfoGetIsThumbsup = dynamicInfo.getIsThumbsup();
                    // read dynamicInfo.getMe()
                    dynamicInfoGetMe = dynamicInfo.getMe();
                    // read dynamicInfo.getCreateAt()
                    dynamicInfoGetCreateAt = dynamicInfo.getCreateAt();
                    // read dynamicInfo.getThumbsup()
                    dynamicInfoGetThumbsup = dynamicInfo.getThumbsup();
                    // read dynamicInfo.getCommentCount()
                    dynamicInfoGetCommentCount = dynamicInfo.getCommentCount();
                    // read dynamicInfo.getText()
                    dynamicInfoGetText = dynamicInfo.getText();
                    // read dynamicInfo.isTextExpend
                    dynamicInfoIsTextExpend = dynamicInfo.isTextExpend;
                    // read dynamicInfo.getMomentLocationInfo()
                    dynamicInfoGetMomentLocationInfo = dynamicInfo.getMomentLocationInfo();
                    // read dynamicInfo.getFirstTopic()
                    dynamicInfoGetFirstTopic = dynamicInfo.getFirstTopic();
                }

                // The bits set here and in the blocks below record which branch each condition
                // took. In this method only 0x1000, 0x10000 and 0x2000000 are read back, to decide
                // whether the uid check, the comment-count string and the plain nickname get
                // computed.
                if((dirtyFlags & 0x3L) != 0) {
                    if(dynamicInfoIsTextExpend) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x8000000L;
                                dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x4000000L;
                                dirtyFlags |= 0x10000000L;
                    }
                }

                    // read dynamicInfo.getIsThumbsup() == 0
                    boolean dynamicInfoGetIsThumbsupJavaLangObjectNull = (dynamicInfoGetIsThumbsup) == (0);
                    // read dynamicInfo.getCommentCount() <= 0
                    dynamicInfoGetCommentCountLongLess = (dynamicInfoGetCommentCount) <= (0);
                    // read dynamicInfo.isTextExpend ? View.VISIBLE : View.GONE
                    dynamicInfoIsTextExpendViewVISIBLEViewGONE = dynamicInfoIsTextExpend ? View.VISIBLE : View.GONE;
                    // Expanded text shows text_expend_ic_arrow_down with the collapse label.
                    // Collapsed text shows room_ic_arrow with the expand_text label.
                    dynamicInfoIsTextExpendTvExpendAndroidDrawableTextExpendIcArrowDownTvExpendAndroidDrawableRoomIcArrow = dynamicInfoIsTextExpend ? androidx.appcompat.content.res.AppCompatResources.getDrawable(tvExpand.getContext(), R.drawable.text_expend_ic_arrow_down) : androidx.appcompat.content.res.AppCompatResources.getDrawable(tvExpand.getContext(), R.drawable.room_ic_arrow);
                    // Expanded text may use up to 100 lines, collapsed text 2. Expanding also
                    // shows videoFloor and hides headerFloor and bottomFloor, because the two
                    // visibility values are opposites.
                    dynamicInfoIsTextExpendContentMaxLinesViewMaxLines = dynamicInfoIsTextExpend ? 100 : 2;
                    // read dynamicInfo.isTextExpend ? View.GONE : View.VISIBLE
                    dynamicInfoIsTextExpendViewGONEViewVISIBLE = dynamicInfoIsTextExpend ? View.GONE : View.VISIBLE;
                    dynamicInfoIsTextExpendTvExpendAndroidResourcesGetStringR0ColorCollapsetvExpendAndroidResourcesGetStringR0ColorExpandText = dynamicInfoIsTextExpend ? tvExpand.getResources().getString(R.string.collapse) : tvExpand.getResources().getString(R.string.expand_text);
                    // read TextUtils.isEmpty(dynamicInfo.getFirstTopic())
                    boolean textUtilsIsEmptyDynamicInfoGetFirstTopic = TextUtils.isEmpty(dynamicInfoGetFirstTopic);

                if((dirtyFlags & 0x3L) != 0) {
                    // Only an isThumbsup of exactly 0 selects ic_circle_video_like; any other
                    // value, negative ones included, selects ic_circle_liked_big.
                    if(dynamicInfoGetIsThumbsupJavaLangObjectNull) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    // A count of 0 or less sets 0x20000, and tvComment shows the comment string. A
                    // positive count sets 0x10000 so that String.valueOf runs; a count of 12, for
                    // example, shows "12".
                    if(dynamicInfoGetCommentCountLongLess) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x3L) != 0) {
                    // A null or empty topic hides tvTopic. Any non-empty topic is shown as is.
                    if(textUtilsIsEmptyDynamicInfoGetFirstTopic) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }

                // With no author object the avatar and remark nick stay null and isLike stays 0,
                // so the author counts as not followed.
                if (dynamicInfoGetMe != null) {
                    // read dynamicInfoGetMe.getAvatar()
                    dynamicInfoGetMeGetAvatar = dynamicInfoGetMe.getAvatar();
                    // read dynamicInfoGetMe.getIsLike()
                    dynamicInfoGetMeGetIsLike = dynamicInfoGetMe.getIsLike();
                    // read dynamicInfoGetMe.getRemarkNick()
                    dynamicInfoGetMeGetRemarkNick = dynamicInfoGetMe.getRemarkNick();
                }
                // Null location info leaves the location string null, which hides tvLocal.
                if (dynamicInfoGetMomentLocationInfo != null) {
                    // read dynamicInfoGetMomentLocationInfo.getLocation()
                    dynamicInfoGetMomentLocationInfoGetLocation = dynamicInfoGetMomentLocationInfo.getLocation();
                }

                    // read dynamicInfo.getIsThumbsup() == 0 ? @drawable/ic_circle_video_like : @drawable/ic_circle_liked_big
                    dynamicInfoGetIsThumbsupJavaLangObjectNullTvLikeAndroidDrawableIcCircleVideoLikeTvLikeAndroidDrawableIcCircleLikedBig = dynamicInfoGetIsThumbsupJavaLangObjectNull ? AppCompatResources.getDrawable(tvLike.getContext(), R.drawable.ic_circle_video_like) : AppCompatResources.getDrawable(tvLike.getContext(), R.drawable.ic_circle_liked_big);
                    dynamicInfoGetFirstTopicViewGONEViewVISIBLE = textUtilsIsEmptyDynamicInfoGetFirstTopic ? View.GONE : View.VISIBLE;
                    // read dynamicInfoGetMe.getIsLike() == 1
                    dynamicInfoGetMeGetIsLikeJavaLangObjectNull = (dynamicInfoGetMeGetIsLike) == (1);
                    // read TextUtils.isEmpty(dynamicInfoGetMeGetRemarkNick)
                    textUtilsIsEmptyDynamicInfoGetMeGetRemarkNick = android.text.TextUtils.isEmpty(dynamicInfoGetMeGetRemarkNick);
                    // read TextUtils.isEmpty(dynamicInfoGetMomentLocationInfoGetLocation)
                    boolean textUtilsIsEmptyDynamicInfoGetMomentLocationInfoGetLocation = android.text.TextUtils.isEmpty(dynamicInfoGetMomentLocationInfoGetLocation);

                    if((dirtyFlags & 0x3L) != 0) {
                        // Only an isLike of exactly 1 counts as followed. A value of 0, 2 or any
                        // other number takes the not-followed branch, which sets 0x1000 and so
                        // enables the uid check below.
                        if(dynamicInfoGetMeGetIsLikeJavaLangObjectNull) {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x8000L;
                                    dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x4000L;
                                    dirtyFlags |= 0x40000L;
                        }
                    }
                    if((dirtyFlags & 0x3L) != 0) {
                        // An empty remark nick sets 0x2000000 so that the plain nick is fetched.
                        // Otherwise the remark nick is shown.
                        if(textUtilsIsEmptyDynamicInfoGetMeGetRemarkNick) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }
                if((dirtyFlags & 0x3L) != 0) {
                    if(textUtilsIsEmptyDynamicInfoGetMomentLocationInfoGetLocation) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // read dynamicInfoGetMe.getIsLike() == 1 ? @drawable/shape_white_alpha30 : @drawable/shape_round_ff5c9d_radius_30dp
                    dynamicInfoGetMeGetIsLikeJavaLangObjectNullTvAttentionAndroidDrawableShapeWhiteAlpha30TvAttentionAndroidDrawableShapeRoundFf5c9dRadius30dp = dynamicInfoGetMeGetIsLikeJavaLangObjectNull ? androidx.appcompat.content.res.AppCompatResources.getDrawable(tvAttention.getContext(), R.drawable.shape_white_alpha30) : androidx.appcompat.content.res.AppCompatResources.getDrawable(tvAttention.getContext(), R.drawable.shape_round_ff5c9d_radius_30dp);
                    // read dynamicInfoGetMe.getIsLike() == 1 ? @string/label_had_attention : @string/label_attention
                    dynamicInfoGetMeGetIsLikeJavaLangObjectIntegerTvAttentionAndroidResourcesGetStringR0ColorLabelHadAttentiontvAttentionAndroidResourcesGetStringR0ColorLabelAttention = dynamicInfoGetMeGetIsLikeJavaLangObjectNull ? tvAttention.getResources().getString(R.string.label_had_attention) : tvAttention.getResources().getString(R.string.label_attention);
                    // read dynamicInfoGetMe.getIsLike() == 1 ? @color/white_transparent_65 : @color/white
                    dynamicInfoGetMeGetIsLikeJavaLangObjectIntegerTvAttentionAndroidColorWhiteTransparent65TvAttentionAndroidColorWhite = dynamicInfoGetMeGetIsLikeJavaLangObjectNull ? ViewDataBinding.getColorFromResource(tvAttention, R.color.white_transparent_65) : ViewDataBinding.getColorFromResource(tvAttention, R.color.white);
                    textUtilsIsEmptyDynamicInfoGetMomentLocationInfoGetLocationViewGONEViewVISIBLE = textUtilsIsEmptyDynamicInfoGetMomentLocationInfoGetLocation ? View.GONE : View.VISIBLE;
        }

        // read dynamicInfoGetMe.getUid() == AuthModel.get().getCurrentUid()
        boolean dynamicInfoGetMeGetUidAuthModelGetCurrentUid = false;
        if ((dirtyFlags & 0x1000L) != 0) {
            // The uid comparison runs only for an author who is not followed, since a followed
            // author hides the button anyway. A null author compares 0 with the current uid from
            // AuthModel.
            dynamicInfoGetMeGetUidAuthModelGetCurrentUid = (dynamicInfoGetMe != null ? dynamicInfoGetMe.getUid() : 0L) == AuthModel.get().getCurrentUid();
        }
        // The nick is read only when the remark nick is empty. With a null author it stays null,
        // and tvName is given null text.
        String dynamicInfoGetMeGetNick = (dirtyFlags & 0x2000000L) != 0 && dynamicInfoGetMe != null ? dynamicInfoGetMe.getNick() : null;
        String stringValueOfDynamicInfoGetCommentCount = (dirtyFlags & 0x10000L) != 0 ? String.valueOf(dynamicInfoGetCommentCount) : null;
        String dynamicInfoGetCommentCountLongLessTvCommentAndroidStringCommentStringValueOfDynamicInfoGetCommentCount = null;
        String textUtilsIsEmptyDynamicInfoGetMeGetRemarkNickDynamicInfoGetMeGetNickDynamicInfoGetMeGetRemarkNick = null;
        int dynamicInfoGetMeGetIsLikeOrUidAuthModelGetCurrentUidViewGONEViewVISIBLE = 0;
        if ((dirtyFlags & 0x3L) != 0) {
            // the follow button is hidden once followed or on the user's own item
            boolean dynamicInfoGetMeGetIsLikeOrUidAuthModelGetCurrentUid = dynamicInfoGetMeGetIsLikeJavaLangObjectNull ? true : dynamicInfoGetMeGetUidAuthModelGetCurrentUid;
            dynamicInfoGetCommentCountLongLessTvCommentAndroidStringCommentStringValueOfDynamicInfoGetCommentCount = dynamicInfoGetCommentCountLongLess ? tvComment.getResources().getString(R.string.comment) : stringValueOfDynamicInfoGetCommentCount;
            // The remark nick takes priority. A remark nick of "A" shows "A", while an empty or
            // null remark nick falls back to the nick.
            textUtilsIsEmptyDynamicInfoGetMeGetRemarkNickDynamicInfoGetMeGetNickDynamicInfoGetMeGetRemarkNick = textUtilsIsEmptyDynamicInfoGetMeGetRemarkNick ? dynamicInfoGetMeGetNick : dynamicInfoGetMeGetRemarkNick;
            if((dirtyFlags & 0x3L) != 0) {
                if(dynamicInfoGetMeGetIsLikeOrUidAuthModelGetCurrentUid) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
            dynamicInfoGetMeGetIsLikeOrUidAuthModelGetCurrentUidViewGONEViewVISIBLE = dynamicInfoGetMeGetIsLikeOrUidAuthModelGetCurrentUid ? View.GONE : View.VISIBLE;
        }

        // Every setter runs whenever bit 0x1 or 0x2 was set. A new bean therefore replaces all
        // view values, including with the nulls and defaults of a null bean.
        if ((dirtyFlags & 0x3L) != 0) {
                com.bravatro.hanhan.bindadapter.ViewAdapter.setAvatarUrl(this.avatarView, dynamicInfoGetMeGetAvatar);
                this.bottomFloor.setVisibility(dynamicInfoIsTextExpendViewGONEViewVISIBLE);
                this.headerFloor.setVisibility(dynamicInfoIsTextExpendViewGONEViewVISIBLE);
                // Passes the post id to LoopCommentView. A null bean passes null.
                LoopCommentView.setCircleId(this.loopCommentView, dynamicInfoGetId);
                androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvAttention, dynamicInfoGetMeGetIsLikeJavaLangObjectNullTvAttentionAndroidDrawableShapeWhiteAlpha30TvAttentionAndroidDrawableShapeRoundFf5c9dRadius30dp);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAttention, dynamicInfoGetMeGetIsLikeJavaLangObjectIntegerTvAttentionAndroidResourcesGetStringR0ColorLabelHadAttentiontvAttentionAndroidResourcesGetStringR0ColorLabelAttention);
                this.tvAttention.setTextColor(dynamicInfoGetMeGetIsLikeJavaLangObjectIntegerTvAttentionAndroidColorWhiteTransparent65TvAttentionAndroidColorWhite);
                this.tvAttention.setVisibility(dynamicInfoGetMeGetIsLikeOrUidAuthModelGetCurrentUidViewGONEViewVISIBLE);
                // The raw createAt value goes to the adapter, which does any formatting; a null
                // bean passes 0.
                com.mellador.siyu.circle.bindadapter.ViewAdapter.setCircleTime(this.tvCircleTime, dynamicInfoGetCreateAt);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComment, dynamicInfoGetCommentCountLongLessTvCommentAndroidStringCommentStringValueOfDynamicInfoGetCommentCount);
                this.tvDesc.setMaxLines(dynamicInfoIsTextExpendContentMaxLinesViewMaxLines);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, dynamicInfoGetText);
                androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvExpand, dynamicInfoIsTextExpendTvExpendAndroidDrawableTextExpendIcArrowDownTvExpendAndroidDrawableRoomIcArrow);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExpand, dynamicInfoIsTextExpendTvExpendAndroidResourcesGetStringR0ColorCollapsetvExpendAndroidResourcesGetStringR0ColorExpandText);
                androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvLike, dynamicInfoGetIsThumbsupJavaLangObjectNullTvLikeAndroidDrawableIcCircleVideoLikeTvLikeAndroidDrawableIcCircleLikedBig);
                // Passes the thumbs-up count with the fixed arguments 2 and true. A null bean
                // passes 0.
                com.mellador.siyu.circle.bindadapter.ViewAdapter.setLiked(this.tvLike, dynamicInfoGetThumbsup, 2, true);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocal, dynamicInfoGetMomentLocationInfoGetLocation);
                this.tvLocal.setVisibility(textUtilsIsEmptyDynamicInfoGetMomentLocationInfoGetLocationViewGONEViewVISIBLE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, textUtilsIsEmptyDynamicInfoGetMeGetRemarkNickDynamicInfoGetMeGetNickDynamicInfoGetMeGetRemarkNick);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTopic, dynamicInfoGetFirstTopic);
                this.tvTopic.setVisibility(dynamicInfoGetFirstTopicViewGONEViewVISIBLE);
                this.videoFloor.setVisibility(dynamicInfoIsTextExpendViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
