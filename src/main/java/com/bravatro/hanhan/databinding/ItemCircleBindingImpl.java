/*
 * Binds one circle-feed post, held as a MeCircleBean, to the views of its list item. The
 * constructor takes a resolved view array and stores each view. It then calls invalidateAll so
 * that the first pass binds everything. setDynamicInfo stores the post and marks it dirty.
 * executeBindings snapshots the dirty bits, reads every needed field null-tolerantly and derives
 * texts, drawables and visibilities, then pushes them into the views. While it derives these
 * values it ORs in extra branch bits, so that later blocks compute only the values for the branch
 * that was chosen, such as the first topic or the plain nickname.
 */
package com.bravatro.hanhan.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.tordarel.utils.StringUtils;
import com.tordarel.utils.TimeUtils;
import com.google.android.material.imageview.ShapeableImageView;
import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.ViewAdapter;
import com.bravatro.hanhan.common.svga.RvSVGAImageView;
import com.bravatro.hanhan.common.widget.CircleImageView;
import com.bravatro.hanhan.ui.im.view.SVGAImageViewNotAutoClear;
import com.bravatro.hanhan.ui.widget.AvatarView;
import com.bravatro.hanhan.ui.widget.TagsView;
import com.bravatro.xchat_android_core.circle.bean.MeCircleBean;
import com.bravatro.xchat_android_core.circle.bean.MomentLocationInfo;
import com.bravatro.xchat_android_core.circle.bean.TopicArgs;
import com.bravatro.xchat_android_core.decoration.circlecard.CircleCard;
import com.bravatro.xchat_android_core.level.UserLevelVo;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.user.bean.UserNamePlateInfo;
import com.bravatro.xchat_android_core.user.bean.UserVipInfo;
import com.bravatro.xchat_android_library.utils.ListUtils;
import com.mellador.siyu.circle.widget.CanClickRecyclerView;
import com.mellador.siyu.circle.widget.ExpandableTextView;
import com.mellador.siyu.mood.ui.view.SmallMoodView;

import java.util.List;

public class ItemCircleBindingImpl extends ItemCircleBinding {

    /**
     * Stays null because the layout pulls in no included sub-layouts that need their own bindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps the ids of views that have an id but no binding expression to their fixed slots 19
        // to 60 in the bindings array. Slots 0 to 18 hold the expression-bound views, which are
        // located through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_avatar, 19);
        sViewsWithIds.put(R.id.fl_avatar, 20);
        sViewsWithIds.put(R.id.avatar_view, 21);
        sViewsWithIds.put(R.id.ll_user_info, 22);
        sViewsWithIds.put(R.id.mood_view, 23);
        sViewsWithIds.put(R.id.fl_state, 24);
        sViewsWithIds.put(R.id.iv_state, 25);
        sViewsWithIds.put(R.id.tv_state, 26);
        sViewsWithIds.put(R.id.tv_chat, 27);
        sViewsWithIds.put(R.id.iv_more, 28);
        sViewsWithIds.put(R.id.expand, 29);
        sViewsWithIds.put(R.id.expand_collapse, 30);
        sViewsWithIds.put(R.id.voice_bg, 31);
        sViewsWithIds.put(R.id.voice_icon, 32);
        sViewsWithIds.put(R.id.fl_ctrl, 33);
        sViewsWithIds.put(R.id.iv_voice_play, 34);
        sViewsWithIds.put(R.id.iv_voice_pause, 35);
        sViewsWithIds.put(R.id.recycler_view, 36);
        sViewsWithIds.put(R.id.ivSinglePic, 37);
        sViewsWithIds.put(R.id.video_cover, 38);
        sViewsWithIds.put(R.id.iv_play_video, 39);
        sViewsWithIds.put(R.id.vg_follow, 40);
        sViewsWithIds.put(R.id.svga_follow_anim, 41);
        sViewsWithIds.put(R.id.v_follow, 42);
        sViewsWithIds.put(R.id.ll_order, 43);
        sViewsWithIds.put(R.id.tv_time, 44);
        sViewsWithIds.put(R.id.layout_like, 45);
        sViewsWithIds.put(R.id.iv_like1, 46);
        sViewsWithIds.put(R.id.iv_like2, 47);
        sViewsWithIds.put(R.id.iv_like3, 48);
        sViewsWithIds.put(R.id.tv_like_amount, 49);
        sViewsWithIds.put(R.id.vp_extra_info, 50);
        sViewsWithIds.put(R.id.layout_comment, 51);
        sViewsWithIds.put(R.id.tv_comment_text1, 52);
        sViewsWithIds.put(R.id.tv_comment_img1, 53);
        sViewsWithIds.put(R.id.tv_comment_text2, 54);
        sViewsWithIds.put(R.id.tv_comment_img2, 55);
        sViewsWithIds.put(R.id.fl_comment, 56);
        sViewsWithIds.put(R.id.fl_thumb, 57);
        sViewsWithIds.put(R.id.fl_gift, 58);
        sViewsWithIds.put(R.id.iv_share, 59);
        sViewsWithIds.put(R.id.view_gap, 60);
    }

    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces it with 0x2.
     * Bit 0x1 means the post variable changed, 0x2 means a full rebind was requested, and higher
     * bits are set only inside executeBindings to record which side of each condition was taken.
     * Every read and write holds the lock on this.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final TextView mboundView10;
    @NonNull
    public final TextView mboundView11;
    @NonNull
    public final TextView mboundView15;
    @NonNull
    public final ImageView mboundView16;
    @NonNull
    public final TagsView mboundView2;
    @NonNull
    public final TagsView mboundView3;
    @NonNull
    public final ImageView mboundView4;

    public ItemCircleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 61 is the size of the slot array, covering indices 0 to 60 from the id map. It
        // must grow if a slot is added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }

    public ItemCircleBindingImpl(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
        // Passes the views to the base class by slot index. Zero local observable fields are
        // declared, which is why onFieldChange never has anything to react to.
        super(bindingComponent, root, 0, (AvatarView) bindings[21], (ConstraintLayout) bindings[7], (CardView) bindings[9], (ExpandableTextView) bindings[29], (TextView) bindings[30], (TextView) bindings[6], (FrameLayout) bindings[20], (FrameLayout) bindings[56], (FrameLayout) bindings[33], (FrameLayout) bindings[58], (FrameLayout) bindings[24], (FrameLayout) bindings[57], (CircleImageView) bindings[46], (CircleImageView) bindings[47], (CircleImageView) bindings[48], (ImageView) bindings[28], (ImageView) bindings[39], (AppCompatTextView) bindings[59], (ShapeableImageView) bindings[37], (ImageView) bindings[25], (RvSVGAImageView) bindings[1], (ImageView) bindings[35], (ImageView) bindings[34], (LinearLayout) bindings[51], (LinearLayout) bindings[45], (RelativeLayout) bindings[19], (LinearLayout) bindings[43], (LinearLayout) bindings[22], (SmallMoodView) bindings[23], (CanClickRecyclerView) bindings[36], (SVGAImageViewNotAutoClear) bindings[41], (TextView) bindings[5], (AppCompatImageView) bindings[27], (TextView) bindings[12], (TextView) bindings[53], (TextView) bindings[55], (AppCompatTextView) bindings[52], (AppCompatTextView) bindings[54], (TextView) bindings[18], (TextView) bindings[49], (TextView) bindings[13], (TextView) bindings[26], (TextView) bindings[17], (TextView) bindings[44], (TextView) bindings[14], (Chronometer) bindings[8], (TextView) bindings[42], (LinearLayoutCompat) bindings[40], (ShapeableImageView) bindings[38], (View) bindings[60], (ImageView) bindings[31], (ImageView) bindings[32], (LinearLayout) bindings[50]);
        // Clears the binding tags that were used to find the expression-bound views. The root then
        // receives this binding as its tag, so the binding can be looked up from the view later.
        this.clVoiceBar.setTag(null);
        this.cvItemVideo.setTag(null);
        this.expandableText.setTag(null);
        this.ivSvga.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (TagsView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TagsView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvAttention.setTag(null);
        this.tvCircleTimeText.setTag(null);
        this.tvGift.setTag(null);
        this.tvLocation.setTag(null);
        this.tvThumb.setTag(null);
        this.tvTopic.setTag(null);
        this.tvVoiceTime.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so that every view gets default values even before a post
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending 0x1 bit is replaced. That is harmless,
            // because 0x2 alone passes the 0x3 mask in executeBindings.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit, including a leftover branch bit, counts as pending. executeBindings keeps
        // branch bits only in its local copy, so after a pass the field is zero.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the dynamicInfo variable id is accepted, and other ids return false. A value that
        // is not a MeCircleBean fails the cast with a ClassCastException.
        if (BR.dynamicInfo == variableId) {
            setDynamicInfo((MeCircleBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The field is written before the dirty bit is set, so the next executeBindings reads the new
     * post. requestRebind then defers the view updates rather than applying them right away.
     */
    public void setDynamicInfo(@Nullable MeCircleBean DynamicInfo) {
        this.mDynamicInfo = DynamicInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dynamicInfo);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, so no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and resets them under the lock. A setDynamicInfo call that arrives
        // during this pass sets 0x1 again and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the post once, so the whole pass uses one consistent object even if the field is
        // replaced meanwhile.
        final MeCircleBean dynamicInfo = mDynamicInfo;
        String dynamicInfoSound = null;
        List<TopicArgs> dynamicInfoTopicShowVos = null;
        long dynamicInfoGiftVal = 0L;
        int dynamicInfoSoundDuration = 0;
        int dynamicInfoIsThumbsup = 0;
        UserInfo dynamicInfoMe = null;
        String dynamicInfoReceOrder = null;
        String dynamicInfoOrderTag = null;
        long dynamicInfoCreateAt = 0L;
        CircleCard dynamicInfoMomentCardVO = null;
        long dynamicInfoThumbsup = 0L;
        long dynamicInfoCommentCount = 0L;
        String dynamicInfoText = null;
        String dynamicInfoTopTagUrl = null;
        MomentLocationInfo dynamicInfoMomentLocationInfo = null;
        boolean dynamicInfoSoundIsEmpty = false;
        boolean dynamicInfoTopicShowVosListIsEmpty = false;
        String giftCountText = null;
        int soundDurationMs = 0;
        boolean dynamicInfoIsThumbsupEq0 = false;
        boolean dynamicInfoCommentCountLe0 = false;
        boolean dynamicInfoTopTagUrlIsEmpty = false;
        int dynamicInfoMeGender = 0;
        UserVipInfo dynamicInfoMeUserVipInfo = null;
        UserNamePlateInfo dynamicInfoMeUserNamePlate = null;
        UserLevelVo dynamicInfoMeUserLevelVo = null;
        int dynamicInfoMeIsLike = 0;
        String dynamicInfoMeRemarkNick = null;
        String dynamicInfoMomentLocationInfoLocation = null;
        int voiceBarVisibility = 0;
        boolean hasSound = false;
        int topicVisibility = 0;
        String voiceTimeText = null;
        Drawable thumbDrawable = null;
        boolean hasTopTag = false;
        boolean dynamicInfoMeIsLikeEq1 = false;
        boolean dynamicInfoMeRemarkNickIsEmpty = false;
        boolean locationIsEmpty = false;
        String vipLogo = null;
        String toffUrl = null;
        String charmUrl = null;
        String wealthUrl = null;
        int attentionTextColor = 0;
        boolean attentionClickable = false;
        String attentionText = null;
        Drawable attentionBackground = null;
        int locationVisibility = 0;

        // The whole derivation runs when the post changed (0x1) or everything was invalidated
        // (0x2). With a null post every read keeps its default: null strings and zero numbers, so
        // the voice bar, topic and location end up GONE and the counters show their zero forms.
        if ((dirtyFlags & 0x3L) != 0) {
            if (dynamicInfo != null) {
                // read dynamicInfo.sound
                dynamicInfoSound = dynamicInfo.getSound();
                // read dynamicInfo.topicShowVos
                dynamicInfoTopicShowVos = dynamicInfo.getTopicShowVos();
                // read dynamicInfo.giftVal
                dynamicInfoGiftVal = dynamicInfo.getGiftVal();
                // read dynamicInfo.soundDuration
                dynamicInfoSoundDuration = dynamicInfo.getSoundDuration();
                // read dynamicInfo.isThumbsup
                dynamicInfoIsThumbsup = dynamicInfo.getIsThumbsup();
                // read dynamicInfo.me
                dynamicInfoMe = dynamicInfo.getMe();
                // read dynamicInfo.receOrder
                dynamicInfoReceOrder = dynamicInfo.getReceOrder();
                // read dynamicInfo.orderTag
                dynamicInfoOrderTag = dynamicInfo.getOrderTag();
                // read dynamicInfo.createAt
                dynamicInfoCreateAt = dynamicInfo.getCreateAt();
                // read dynamicInfo.momentCardVO
                dynamicInfoMomentCardVO = dynamicInfo.getMomentCardVO();
                // read dynamicInfo.thumbsup
                dynamicInfoThumbsup = dynamicInfo.getThumbsup();
                // read dynamicInfo.commentCount
                dynamicInfoCommentCount = dynamicInfo.getCommentCount();
                // read dynamicInfo.text
                dynamicInfoText = dynamicInfo.getText();
                // read dynamicInfo.topTagUrl
                dynamicInfoTopTagUrl = dynamicInfo.getTopTagUrl();
                // read dynamicInfo.momentLocationInfo
                dynamicInfoMomentLocationInfo = dynamicInfo.getMomentLocationInfo();
            }
            // read TextUtils.isEmpty(dynamicInfo.sound)
            dynamicInfoSoundIsEmpty = TextUtils.isEmpty(dynamicInfoSound);
            // read ListUtils.isListEmpty(dynamicInfo.topicShowVos)
            dynamicInfoTopicShowVosListIsEmpty = ListUtils.isListEmpty(dynamicInfoTopicShowVos);
            // read StringUtils.formatCirclePlazaGiftCount(dynamicInfo.giftVal)
            giftCountText = StringUtils.formatCirclePlazaGiftCount(dynamicInfoGiftVal);
            // read dynamicInfo.soundDuration * 1000
            soundDurationMs = (dynamicInfoSoundDuration) * (1000);
            // read dynamicInfo.isThumbsup == 0
            dynamicInfoIsThumbsupEq0 = (dynamicInfoIsThumbsup == 0);
            // read dynamicInfo.commentCount <= 0
            dynamicInfoCommentCountLe0 = (dynamicInfoCommentCount) <= (0L);
            // read TextUtils.isEmpty(dynamicInfo.topTagUrl)
            dynamicInfoTopTagUrlIsEmpty = TextUtils.isEmpty(dynamicInfoTopTagUrl);
            // Each pair of branch bits records one side of a condition for later blocks. For
            // example, 0x100000, set only when the topic list is non-empty, is what allows the
            // topic block further down to call get(0).
            if ((dirtyFlags & 0x3L) != 0) {
                if (dynamicInfoSoundIsEmpty) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (dynamicInfoTopicShowVosListIsEmpty) {
                    dirtyFlags |= 0x200000L;
                    dirtyFlags |= 0x2000000L;
                } else {
                    dirtyFlags |= 0x100000L;
                    dirtyFlags |= 0x1000000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (dynamicInfoIsThumbsupEq0) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (dynamicInfoCommentCountLe0) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (dynamicInfoTopTagUrlIsEmpty) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            // A null user leaves gender 0, isLike 0 and every badge source null. The attention
            // button therefore takes its not-followed look.
            if (dynamicInfoMe != null) {
                // read dynamicInfo.me.gender
                dynamicInfoMeGender = dynamicInfoMe.getGender();
                // read dynamicInfo.me.userVipInfo
                dynamicInfoMeUserVipInfo = dynamicInfoMe.getUserVipInfo();
                // read dynamicInfo.me.userNamePlate
                dynamicInfoMeUserNamePlate = dynamicInfoMe.getUserNamePlate();
                // read dynamicInfo.me.userLevelVo
                dynamicInfoMeUserLevelVo = dynamicInfoMe.getUserLevelVo();
                // read dynamicInfo.me.isLike
                dynamicInfoMeIsLike = dynamicInfoMe.getIsLike();
                // read dynamicInfo.me.remarkNick
                dynamicInfoMeRemarkNick = dynamicInfoMe.getRemarkNick();
            }
            if (dynamicInfoMomentLocationInfo != null) {
                // read dynamicInfo.momentLocationInfo.location
                dynamicInfoMomentLocationInfoLocation = dynamicInfoMomentLocationInfo.getLocation();
            }
            // read TextUtils.isEmpty(dynamicInfo.sound) ? View.GONE : View.VISIBLE
            voiceBarVisibility = (dynamicInfoSoundIsEmpty) ? (View.GONE) : (View.VISIBLE);
            // This is the value that ViewAdapter.setAvatarUrl receives for the video card further
            // down.
            hasSound = !dynamicInfoSoundIsEmpty;
            // read ListUtils.isListEmpty(dynamicInfo.topicShowVos) ? View.GONE : View.VISIBLE
            topicVisibility = (dynamicInfoTopicShowVosListIsEmpty) ? (View.GONE) : (View.VISIBLE);
            // read TimeUtils.ms2MS(dynamicInfo.soundDuration * 1000)
            voiceTimeText = TimeUtils.ms2MS(soundDurationMs);
            // read dynamicInfo.isThumbsup == 0 ? @drawable/icon_circle_new_like : @drawable/icon_circle_new_liked
            thumbDrawable = AppCompatResources.getDrawable(mboundView16.getContext(),
                    (dynamicInfoIsThumbsupEq0) ? (R.drawable.icon_circle_new_like) : (R.drawable.icon_circle_new_liked));
            hasTopTag = !dynamicInfoTopTagUrlIsEmpty;
            // read dynamicInfo.me.isLike == 1
            dynamicInfoMeIsLikeEq1 = (dynamicInfoMeIsLike == 1);
            // read TextUtils.isEmpty(dynamicInfo.me.remarkNick)
            dynamicInfoMeRemarkNickIsEmpty = TextUtils.isEmpty(dynamicInfoMeRemarkNick);
            // read TextUtils.isEmpty(dynamicInfo.momentLocationInfo.location)
            locationIsEmpty = TextUtils.isEmpty(dynamicInfoMomentLocationInfoLocation);
            // Only an isLike of exactly 1 counts as followed. Any other value, including 2, takes
            // the not-followed branch.
            if ((dirtyFlags & 0x3L) != 0) {
                if (dynamicInfoMeIsLikeEq1) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x40000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // Bit 0x20000 is set only when the remark nickname is empty, which is what
                // triggers reading the plain nickname below.
                if (dynamicInfoMeRemarkNickIsEmpty) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (locationIsEmpty) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // read dynamicInfo.me.userVipInfo == null ? null : dynamicInfo.me.userVipInfo.logo
            vipLogo = (dynamicInfoMeUserVipInfo == null) ? (null) : (dynamicInfoMeUserVipInfo.getLogo());
            // Without level data, all three badge URLs stay null and are passed to the TagsView
            // setters as null.
            if (dynamicInfoMeUserLevelVo != null) {
                toffUrl = dynamicInfoMeUserLevelVo.getToffUrl();
                charmUrl = dynamicInfoMeUserLevelVo.getCharmUrl();
                wealthUrl = dynamicInfoMeUserLevelVo.getWealthUrl();
            }
            // For example, isLike 1 gives the grey color_8c8c8c, label_had_attention, the f5f5f5
            // background and no click handling. isLike 0 gives appColor, label_attention and the
            // outlined background, and the button stays clickable.
            attentionTextColor = (dynamicInfoMeIsLikeEq1)
                    ? (ViewDataBinding.getColorFromResource(this.tvAttention, R.color.color_8c8c8c))
                    : (ViewDataBinding.getColorFromResource(this.tvAttention, R.color.appColor));
            attentionClickable = !dynamicInfoMeIsLikeEq1;
            attentionText = (dynamicInfoMeIsLikeEq1)
                    ? (this.tvAttention.getResources().getString(R.string.label_had_attention))
                    : (this.tvAttention.getResources().getString(R.string.label_attention));
            attentionBackground = AppCompatResources.getDrawable(this.tvAttention.getContext(),
                    (dynamicInfoMeIsLikeEq1) ? (R.drawable.shape_f5f5f5_radius_12) : (R.drawable.shape_stroke_1_app_color_radius_12));
            // read TextUtils.isEmpty(dynamicInfo.momentLocationInfo.location) ? View.GONE : View.VISIBLE
            locationVisibility = (locationIsEmpty) ? (View.GONE) : (View.VISIBLE);
        }
        String dynamicInfoTopicShowVosGet0Text = null;
        // Entered only after the non-empty topic branch set 0x100000, so the list has at least one
        // element. Only the first topic's text is ever shown.
        if ((dirtyFlags & 0x100000L) != 0) {
            TopicArgs dynamicInfoTopicShowVosGet0 = null;

            if (dynamicInfoTopicShowVos != null) {
                // read dynamicInfo.topicShowVos.get(0)
                dynamicInfoTopicShowVosGet0 = dynamicInfoTopicShowVos.get(0);
            }

            if (dynamicInfoTopicShowVosGet0 != null) {
                // read dynamicInfo.topicShowVos.get(0).text
                dynamicInfoTopicShowVosGet0Text = dynamicInfoTopicShowVosGet0.getText();
            }
        }
        String dynamicInfoMeNick = null;
        // The plain nickname is read only when the remark nickname is empty, because otherwise it
        // would never be displayed.
        if ((dirtyFlags & 0x20000L) != 0) {

            if (dynamicInfoMe != null) {
                // read dynamicInfo.me.nick
                dynamicInfoMeNick = dynamicInfoMe.getNick();
            }
        }
        String dynamicInfoCommentCountStringValueOf = null;
        // Comment counts are converted to strings only when they are positive, as recorded by bit
        // 0x400.
        if ((dirtyFlags & 0x400L) != 0) {

            // read String.valueOf(dynamicInfo.commentCount)
            dynamicInfoCommentCountStringValueOf = String.valueOf(dynamicInfoCommentCount);
        }
        String commentCountText = null;
        String userNameText = null;
        String topicText = null;
        if ((dirtyFlags & 0x3L) != 0) {

            // A count of zero or below, including a negative one, shows the num_zero string. A
            // count of 12 shows "12".
            if (dynamicInfoCommentCountLe0) {
                // read @string/num_zero
                commentCountText = mboundView15.getResources().getString(R.string.num_zero);
            } else {
                commentCountText = dynamicInfoCommentCountStringValueOf;
            }

            // A remark nickname the viewer gave takes precedence. For example, remark "Bob" with
            // nick "bob_99" shows "Bob", while an empty remark falls back to "bob_99".
            if (dynamicInfoMeRemarkNickIsEmpty) {
                // read dynamicInfo.me.nick
                userNameText = dynamicInfoMeNick;
            } else {
                userNameText = dynamicInfoMeRemarkNick;
            }

            // An empty or null topic list gives null text, and the same emptiness test hides the
            // topic view.
            if (dynamicInfoTopicShowVosListIsEmpty) {
                topicText = null;
            } else {
                topicText = dynamicInfoTopicShowVosGet0Text;
            }
        }
        // Every view is written on each full pass, so a recycled item never keeps values left over
        // from a previous post.
        if ((dirtyFlags & 0x3L) != 0) {

            // Hidden whenever the sound string is null or empty.
            this.clVoiceBar.setVisibility(voiceBarVisibility);
            ViewAdapter.setAvatarUrl(this.cvItemVideo, hasSound);
            TextViewBindingAdapter.setText(this.expandableText, dynamicInfoText);
            ViewAdapter.loadCircleCard(this.ivSvga, dynamicInfoMomentCardVO);
            TextViewBindingAdapter.setText(this.mboundView10, dynamicInfoOrderTag);
            TextViewBindingAdapter.setText(this.mboundView11, dynamicInfoReceOrder);
            TextViewBindingAdapter.setText(this.mboundView15, commentCountText);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView16, thumbDrawable);
            // The first TagsView receives the gender, the VIP logo and the display name, in that
            // order. The name is drawn in black at size 15.
            ViewAdapter.setGender(this.mboundView2, dynamicInfoMeGender);
            ViewAdapter.setVip(this.mboundView2, vipLogo);
            ViewAdapter.setUserName(this.mboundView2, userNameText, ViewDataBinding.getColorFromResource(this.mboundView2, R.color.black), 15.0F);
            // The second TagsView receives the charm, consortium, nameplate and wealth badges,
            // each of which may be null.
            ViewAdapter.setCharm(this.mboundView3, charmUrl);
            ViewAdapter.setConsortium(this.mboundView3, toffUrl);
            ViewAdapter.setNamePlate(this.mboundView3, dynamicInfoMeUserNamePlate);
            ViewAdapter.setWealth(this.mboundView3, wealthUrl, 0);
            // The top-tag image gets a flag that is true only when topTagUrl is non-empty, and
            // then the URL itself, which may be null.
            ViewAdapter.setAvatarUrl(this.mboundView4, hasTopTag);
            ViewAdapter.setNomalUrl(this.mboundView4, dynamicInfoTopTagUrl, false, null);
            ViewBindingAdapter.setBackground(this.tvAttention, attentionBackground);
            // Disabling clicks once the user is followed keeps the button from sending a second
            // follow.
            this.tvAttention.setClickable(attentionClickable);
            TextViewBindingAdapter.setText(this.tvAttention, attentionText);
            this.tvAttention.setTextColor(attentionTextColor);
            // The formatting of the creation time is left to the circle module's
            // ViewAdapter.setCircleTime.
            com.mellador.siyu.circle.bindadapter.ViewAdapter.setCircleTime(this.tvCircleTimeText, dynamicInfoCreateAt);
            TextViewBindingAdapter.setText(this.tvGift, giftCountText);
            TextViewBindingAdapter.setText(this.tvLocation, dynamicInfoMomentLocationInfoLocation);
            // Text and visibility are both set from the location string. A missing location info
            // object or an empty location hides the view.
            this.tvLocation.setVisibility(locationVisibility);
            com.mellador.siyu.circle.bindadapter.ViewAdapter.setLiked(this.tvThumb, dynamicInfoThumbsup, 2, true);
            TextViewBindingAdapter.setText(this.tvTopic, topicText);
            this.tvTopic.setVisibility(topicVisibility);
            TextViewBindingAdapter.setText(this.tvVoiceTime, voiceTimeText);
        }
    }

}
