/*
 * Binds one moment item to its layout from a single MeCircleBean variable, filling the text,
 * visibility, like icon, follow button, user tags and voice bar of that layout. setDynamicInfo
 * stores the bean and sets a dirty bit, invalidateAll sets another, and both request a rebind.
 * executeBindings later snapshots and clears those bits, reads every field from the bean, with
 * nulls falling back to defaults, and pushes the results into the views through binding adapters.
 * Dirty bits are read and written only while holding the instance lock, so bean changes made
 * during a pass mark the binding dirty again.
 */
package com.bravatro.hanhan.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.tordarel.utils.StringUtils;
import com.tordarel.utils.TimeUtils;
import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.circle.bean.MeCircleBean;
import com.bravatro.xchat_android_core.circle.bean.MomentLocationInfo;
import com.bravatro.xchat_android_core.circle.bean.TopicArgs;
import com.bravatro.xchat_android_core.decoration.circlecard.CircleCard;
import com.bravatro.xchat_android_core.level.UserLevelVo;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.user.bean.UserNamePlateInfo;
import com.bravatro.xchat_android_core.user.bean.UserVipInfo;
import com.bravatro.xchat_android_library.utils.ListUtils;

import java.util.List;

/**
 * Views reachable through the bindings array are cast once in the constructor and kept in final
 * fields, so executeBindings never searches the view tree.
 */
public class ItemDynamicBindingImpl extends ItemDynamicBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view that has an id but no bound expression to its slot in the bindings array.
        // Slots 18 to 66 come from here, and slots 0 to 17 hold the bound views and the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_item_dynamic, 18);
        sViewsWithIds.put(R.id.tv_line_top, 19);
        sViewsWithIds.put(R.id.iv_dot, 20);
        sViewsWithIds.put(R.id.tv_line_bottom, 21);
        sViewsWithIds.put(R.id.ll_dynamic_time, 22);
        sViewsWithIds.put(R.id.tv_create_year, 23);
        sViewsWithIds.put(R.id.tv_create_day, 24);
        sViewsWithIds.put(R.id.tv_create_date, 25);
        sViewsWithIds.put(R.id.ll_dynamic_info, 26);
        sViewsWithIds.put(R.id.ll_avatar, 27);
        sViewsWithIds.put(R.id.fl_avatar, 28);
        sViewsWithIds.put(R.id.avatar_view, 29);
        sViewsWithIds.put(R.id.ll_user_info, 30);
        sViewsWithIds.put(R.id.expand, 31);
        sViewsWithIds.put(R.id.expand_collapse, 32);
        sViewsWithIds.put(R.id.voice_bg, 33);
        sViewsWithIds.put(R.id.voice_icon, 34);
        sViewsWithIds.put(R.id.fl_ctrl, 35);
        sViewsWithIds.put(R.id.iv_voice_play, 36);
        sViewsWithIds.put(R.id.iv_voice_pause, 37);
        sViewsWithIds.put(R.id.audio_bar, 38);
        sViewsWithIds.put(R.id.recycler_view, 39);
        sViewsWithIds.put(R.id.ivSinglePic, 40);
        sViewsWithIds.put(R.id.video_cover, 41);
        sViewsWithIds.put(R.id.iv_play_video, 42);
        sViewsWithIds.put(R.id.vg_follow, 43);
        sViewsWithIds.put(R.id.svga_follow_anim, 44);
        sViewsWithIds.put(R.id.v_follow, 45);
        sViewsWithIds.put(R.id.ll_order, 46);
        sViewsWithIds.put(R.id.tv_time, 47);
        sViewsWithIds.put(R.id.layout_like, 48);
        sViewsWithIds.put(R.id.iv_like1, 49);
        sViewsWithIds.put(R.id.iv_like2, 50);
        sViewsWithIds.put(R.id.iv_like3, 51);
        sViewsWithIds.put(R.id.tv_like_amount, 52);
        sViewsWithIds.put(R.id.vp_extra_info, 53);
        sViewsWithIds.put(R.id.layout_comment, 54);
        sViewsWithIds.put(R.id.tv_comment_text1, 55);
        sViewsWithIds.put(R.id.tv_comment_img1, 56);
        sViewsWithIds.put(R.id.tv_comment_text2, 57);
        sViewsWithIds.put(R.id.tv_comment_img2, 58);
        sViewsWithIds.put(R.id.fl_comment, 59);
        sViewsWithIds.put(R.id.fl_thumb, 60);
        sViewsWithIds.put(R.id.fl_gift, 61);
        sViewsWithIds.put(R.id.iv_share, 62);
        sViewsWithIds.put(R.id.fl_state, 63);
        sViewsWithIds.put(R.id.iv_state, 64);
        sViewsWithIds.put(R.id.tv_state, 65);
        sViewsWithIds.put(R.id.iv_more, 66);
    }
    /**
     * Root of the item layout, taken from slot 0 of the bindings array.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView tvReceOrder;
    @NonNull
    public final android.widget.TextView tvCommentCount;
    @NonNull
    public final android.widget.ImageView ivLike;
    @NonNull
    public final com.bravatro.hanhan.ui.widget.TagsView tagsUser;
    @NonNull
    public final com.bravatro.hanhan.ui.widget.TagsView tagsExtra;
    @NonNull
    public final android.widget.TextView tvOrderTag;


    /**
     * The 67 passed to mapBindings is the array size, which covers slots 0 through 66, the highest
     * slot used in sViewsWithIds.
     */
    public ItemDynamicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 67, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 passed to super is the number of observed fields, so onFieldChange is never reached
     * with a real field id.
     */
    public ItemDynamicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.mellador.siyu.circle.widget.AudioBar) bindings[38]
            , (com.bravatro.hanhan.ui.widget.AvatarView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (com.mellador.siyu.circle.widget.ExpandableTextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[28]
            , (android.widget.FrameLayout) bindings[59]
            , (android.widget.FrameLayout) bindings[35]
            , (android.widget.FrameLayout) bindings[61]
            , (android.widget.FrameLayout) bindings[63]
            , (android.widget.FrameLayout) bindings[60]
            , (com.bravatro.hanhan.common.widget.CircleImageView) bindings[20]
            , (com.bravatro.hanhan.common.widget.CircleImageView) bindings[49]
            , (com.bravatro.hanhan.common.widget.CircleImageView) bindings[50]
            , (com.bravatro.hanhan.common.widget.CircleImageView) bindings[51]
            , (android.widget.ImageView) bindings[66]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[62]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[40]
            , (android.widget.ImageView) bindings[64]
            , (com.bravatro.hanhan.common.svga.RvSVGAImageView) bindings[1]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[30]
            , (com.mellador.siyu.circle.widget.CanClickRecyclerView) bindings[39]
            , (com.bravatro.hanhan.ui.im.view.SVGAImageViewNotAutoClear) bindings[44]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[58]
            , (com.bravatro.hanhan.common.widget.HtmlTextView) bindings[55]
            , (com.bravatro.hanhan.common.widget.HtmlTextView) bindings[57]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[13]
            , (android.widget.Chronometer) bindings[7]
            , (android.widget.TextView) bindings[45]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[43]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[41]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.LinearLayout) bindings[53]
            );
        // Clears the tag that mapBindings used to find each bound view, so the tag is free for
        // other uses.
        this.clVoiceBar.setTag(null);
        this.cvItemVideo.setTag(null);
        this.expandableText.setTag(null);
        this.ivSvga.setTag(null);
        // Views with no matching field in the parent binding are assigned here from their slots
        // and have their tags cleared the same way.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvReceOrder = (android.widget.TextView) bindings[10];
        this.tvReceOrder.setTag(null);
        this.tvCommentCount = (android.widget.TextView) bindings[14];
        this.tvCommentCount.setTag(null);
        this.ivLike = (android.widget.ImageView) bindings[15];
        this.ivLike.setTag(null);
        this.tagsUser = (com.bravatro.hanhan.ui.widget.TagsView) bindings[2];
        this.tagsUser.setTag(null);
        this.tagsExtra = (com.bravatro.hanhan.ui.widget.TagsView) bindings[3];
        this.tagsExtra.setTag(null);
        this.tvOrderTag = (android.widget.TextView) bindings[9];
        this.tvOrderTag.setTag(null);
        this.tvAttention.setTag(null);
        this.tvCircleTimeText.setTag(null);
        this.tvGift.setTag(null);
        this.tvLocation.setTag(null);
        this.tvThumb.setTag(null);
        this.tvTopic.setTag(null);
        this.tvVoiceTime.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings call to fill every view even if setDynamicInfo is never
        // called.
        invalidateAll();
    }

    /**
     * Bit 0x2 means rebind everything. It replaces, rather than ORs into, the flags, which drops
     * any branch bits left from before.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True when any bit is set, whether from a variable change or a full invalidate.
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
     * Returns false for any id other than dynamicInfo, so callers can tell that this layout does
     * not declare that variable. A value of the wrong type for dynamicInfo fails at the cast.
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
     * Null is accepted and leads executeBindings to clear texts and hide the optional views. Bit
     * 0x1 is ORed in so that an earlier pending 0x2 is kept.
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
     * No observable fields are tracked, so a change inside the bean is never picked up on its own
     * and setDynamicInfo must be called again.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies the flags under the lock and zeroes the field, so a setDynamicInfo call made while
     * views are updated marks the binding dirty again instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value below keeps its default, null, 0 or false, when the bean or a nested object
        // is null.
        MeCircleBean dynamicInfo = this.mDynamicInfo;
        String dynamicInfoReceOrder = null;
        String dynamicInfoText = null;
        String dynamicInfoOrderTag = null;
        CircleCard dynamicInfoMomentCardVO = null;
        List<TopicArgs> dynamicInfoTopicShowVos = null;
        long dynamicInfoCommentCount = 0;
        long dynamicInfoCreateAt = 0;
        long dynamicInfoThumbsup = 0;
        boolean topicShowVosEmpty = false;
        boolean commentEmpty = false;
        boolean hasSound = false;
        int clVoiceBarVisibility = 0;
        int topicVisibility = 0;
        int locationVisibility = 0;
        String voiceTimeText = null;
        String giftCountText = null;
        Drawable ivLikeDrawable = null;
        int dynamicInfoMeGender = 0;
        String dynamicInfoMeNick = null;
        String vipLogo = null;
        UserNamePlateInfo dynamicInfoMeUserNamePlate = null;
        String dynamicInfoMeUserLevelVoToffUrl = null;
        String dynamicInfoMeUserLevelVoCharmUrl = null;
        String dynamicInfoMeUserLevelVoWealthUrl = null;
        String dynamicInfoMomentLocationInfoLocation = null;
        int attentionTextColor = 0;
        boolean attentionClickable = false;
        String attentionText = null;
        Drawable attentionBackground = null;

        // Computes values only when the variable changed (0x1) or a full rebind was asked for
        // (0x2), because both inputs come from the same bean.
        long flag = 0x3L & dirtyFlags;
        if(flag != 0) {
            String dynamicInfoSound = null;
            long dynamicInfoGiftVal = 0;
            int dynamicInfoSoundDuration = 0;
            int dynamicInfoIsThumbsup = 0;
            UserInfo dynamicInfoMe = null;
            MomentLocationInfo dynamicInfoMomentLocationInfo = null;

            if (dynamicInfo != null) {
                dynamicInfoSound = dynamicInfo.getSound();
                dynamicInfoTopicShowVos = dynamicInfo.getTopicShowVos();
                dynamicInfoGiftVal = dynamicInfo.getGiftVal();
                dynamicInfoSoundDuration = dynamicInfo.getSoundDuration();
                dynamicInfoIsThumbsup = dynamicInfo.getIsThumbsup();
                dynamicInfoMe = dynamicInfo.getMe();
                dynamicInfoReceOrder = dynamicInfo.getReceOrder();
                dynamicInfoOrderTag = dynamicInfo.getOrderTag();
                dynamicInfoCreateAt = dynamicInfo.getCreateAt();
                dynamicInfoMomentCardVO = dynamicInfo.getMomentCardVO();
                dynamicInfoThumbsup = dynamicInfo.getThumbsup();
                dynamicInfoCommentCount = dynamicInfo.getCommentCount();
                dynamicInfoText = dynamicInfo.getText();
                dynamicInfoMomentLocationInfo = dynamicInfo.getMomentLocationInfo();
            }

            // A null or empty sound string hides the voice bar and leaves hasSound false.
            boolean soundEmpty = TextUtils.isEmpty(dynamicInfoSound);
            topicShowVosEmpty = ListUtils.isListEmpty(dynamicInfoTopicShowVos);
            giftCountText = StringUtils.formatCirclePlazaGiftCount(dynamicInfoGiftVal);
            // The duration is multiplied by 1000 before formatting, so a duration of 90 becomes
            // 90000. An int duration above about 2147483 overflows here.
            int soundDurationMs = dynamicInfoSoundDuration * 1000;
            boolean notThumbsup = dynamicInfoIsThumbsup == 0;
            // Zero or negative counts both count as empty. For example, a count of 0 later shows
            // the R.string.comment label, while a count of 5 shows "5".
            commentEmpty = dynamicInfoCommentCount <= 0;
            // mark which conditional sub-expressions were taken
            if((dirtyFlags & 0x3L) != 0) {
                if(soundEmpty) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(topicShowVosEmpty) {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(notThumbsup) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(commentEmpty) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }

            // The user block is optional. Without it gender and like stay 0, the nick and level
            // urls stay null, and the follow button shows the not-followed state.
            UserVipInfo dynamicInfoMeUserVipInfo = null;
            UserLevelVo dynamicInfoMeUserLevelVo = null;
            int dynamicInfoMeIsLike = 0;
            if (dynamicInfoMe != null) {
                dynamicInfoMeGender = dynamicInfoMe.getGender();
                dynamicInfoMeUserVipInfo = dynamicInfoMe.getUserVipInfo();
                dynamicInfoMeUserNamePlate = dynamicInfoMe.getUserNamePlate();
                dynamicInfoMeUserLevelVo = dynamicInfoMe.getUserLevelVo();
                dynamicInfoMeIsLike = dynamicInfoMe.getIsLike();
                dynamicInfoMeNick = dynamicInfoMe.getNick();
            }

            if (dynamicInfoMomentLocationInfo != null) {
                dynamicInfoMomentLocationInfoLocation = dynamicInfoMomentLocationInfo.getLocation();
            }

            // View.GONE rather than INVISIBLE, so a moment without sound takes no space for the
            // voice bar.
            clVoiceBarVisibility = soundEmpty ? View.GONE : View.VISIBLE;
            hasSound = !soundEmpty;
            topicVisibility = topicShowVosEmpty ? View.GONE : View.VISIBLE;
            voiceTimeText = TimeUtils.ms2MS(soundDurationMs);
            // An isThumbsup value of 0 shows the plain like icon, and any other value shows the
            // liked icon.
            ivLikeDrawable = AppCompatResources.getDrawable(ivLike.getContext(), notThumbsup ? R.drawable.ic_circle_like_2 : R.drawable.ic_circle_liked);
            // Only exactly 1 counts as followed. Any other value, including 0 from a missing user,
            // shows the follow button.
            boolean isLike = dynamicInfoMeIsLike == 1;
            boolean locationEmpty = TextUtils.isEmpty(dynamicInfoMomentLocationInfoLocation);
            if((dirtyFlags & 0x3L) != 0) {
                if(isLike) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(locationEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // vipLogo stays null when the user has no vip info, and that null is still passed to
            // setVip.
            vipLogo = dynamicInfoMeUserVipInfo != null ? dynamicInfoMeUserVipInfo.getLogo() : null;
            if (dynamicInfoMeUserLevelVo != null) {
                dynamicInfoMeUserLevelVoToffUrl = dynamicInfoMeUserLevelVo.getToffUrl();
                dynamicInfoMeUserLevelVoCharmUrl = dynamicInfoMeUserLevelVo.getCharmUrl();
                dynamicInfoMeUserLevelVoWealthUrl = dynamicInfoMeUserLevelVo.getWealthUrl();
            }

            // When followed, the button is grey, not clickable, shows the followed label and uses
            // the filled background. Otherwise it uses the app color, is clickable and has an
            // outlined background.
            attentionTextColor = isLike ? ViewDataBinding.getColorFromResource(tvAttention, R.color.color_8c8c8c) : ViewDataBinding.getColorFromResource(tvAttention, R.color.appColor);
            attentionClickable = !isLike;
            attentionText = isLike ? tvAttention.getResources().getString(R.string.label_had_attention) : tvAttention.getResources().getString(R.string.label_attention);
            attentionBackground = AppCompatResources.getDrawable(tvAttention.getContext(), isLike ? R.drawable.shape_f5f5f5_radius_12 : R.drawable.shape_stroke_1_app_color_radius_12);
            locationVisibility = locationEmpty ? View.GONE : View.VISIBLE;
        }

        String firstTopicText = null;
        // The first topic is read only when bit 0x40000 was set, which means the list was neither
        // null nor empty, so get(0) has an element.
        if ((dirtyFlags & 0x40000L) != 0) {
            TopicArgs firstTopic = dynamicInfoTopicShowVos != null ? dynamicInfoTopicShowVos.get(0) : null;
            firstTopicText = firstTopic != null ? firstTopic.getText() : null;
        }
        // The numeric text is built only for a positive count, and the empty case is replaced with
        // the label below.
        String commentCountText = (dirtyFlags & 0x4000L) != 0 ? String.valueOf(dynamicInfoCommentCount) : null;
        String topicText;
        // When neither trigger bit is set, both texts stay null and the update block below is
        // skipped, so these values are never used.
        if ((dirtyFlags & 0x3L) != 0) {
            if (commentEmpty) {
                commentCountText = tvCommentCount.getResources().getString(R.string.comment);
            }
            topicText = !topicShowVosEmpty ? firstTopicText : null;
        }
        else {
            topicText = null;
            commentCountText = null;
        }

        // All views are updated together in one block, so no view shows a value from an older
        // bean.
        if ((dirtyFlags & 0x3L) != 0) {
            this.clVoiceBar.setVisibility(clVoiceBarVisibility);
            // Receives hasSound, the same boolean that decides the voice bar's visibility, and not
            // an url.
            com.bravatro.hanhan.bindadapter.ViewAdapter.setAvatarUrl(this.cvItemVideo, hasSound);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expandableText, dynamicInfoText);
            com.bravatro.hanhan.bindadapter.ViewAdapter.loadCircleCard(this.ivSvga, dynamicInfoMomentCardVO);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReceOrder, dynamicInfoReceOrder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentCount, commentCountText);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivLike, ivLikeDrawable);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setGender(this.tagsUser, dynamicInfoMeGender);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setVip(this.tagsUser, vipLogo);
            // The nick is drawn with a fixed colour and a size of 14.0 inside the user tags view.
            com.bravatro.hanhan.bindadapter.ViewAdapter.setUserName(this.tagsUser, dynamicInfoMeNick, ViewDataBinding.getColorFromResource(tagsUser, R.color.color_262626), 14.0F);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setCharm(this.tagsExtra, dynamicInfoMeUserLevelVoCharmUrl);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setConsortium(this.tagsExtra, dynamicInfoMeUserLevelVoToffUrl);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setNamePlate(this.tagsExtra, dynamicInfoMeUserNamePlate);
            // The four level tags, charm, consortium, name plate and wealth, all go into the same
            // tagsExtra view, and a null url or plate is passed on unchanged.
            com.bravatro.hanhan.bindadapter.ViewAdapter.setWealth(this.tagsExtra, dynamicInfoMeUserLevelVoWealthUrl, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderTag, dynamicInfoOrderTag);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.tvAttention, attentionBackground);
            this.tvAttention.setClickable(attentionClickable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAttention, attentionText);
            this.tvAttention.setTextColor(attentionTextColor);
            com.mellador.siyu.circle.bindadapter.ViewAdapter.setCircleTime(this.tvCircleTimeText, dynamicInfoCreateAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGift, giftCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocation, dynamicInfoMomentLocationInfoLocation);
            this.tvLocation.setVisibility(locationVisibility);
            // The thumbs-up count goes to the thumb text through a shared adapter with the fixed
            // arguments 2 and true.
            com.mellador.siyu.circle.bindadapter.ViewAdapter.setLiked(this.tvThumb, dynamicInfoThumbsup, 2, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTopic, topicText);
            this.tvTopic.setVisibility(topicVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVoiceTime, voiceTimeText);
        }
    }
    /**
     * The all-ones initial value is replaced by 0x2 when the constructor calls invalidateAll. Only
     * bits 0x1 and 0x2 are ever stored here, because branch bits are set on the local copy.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
