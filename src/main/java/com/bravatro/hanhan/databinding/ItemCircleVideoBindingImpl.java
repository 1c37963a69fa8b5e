/*
 * Binds one MeCircleBean moment onto a card item, filling the avatar, voice bar, location, order
 * tag, text, like icon and count, topic and user name views. setDynamicInfo stores the bean and
 * sets dirty bit 0x1, and invalidateAll sets bit 0x2; both then request a rebind. executeBindings
 * takes and clears those flags under the object lock, works out every display value from the bean,
 * and writes all views only if bit 0x1 or 0x2 was set. mDirtyFlags is the state shared between
 * these paths, and synchronized(this) guards every access to it. The constructor calls
 * invalidateAll at its end, so a freshly built binding always has a pending full bind.
 */
package com.bravatro.hanhan.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tordarel.utils.TimeUtils;
import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.ViewAdapter;
import com.bravatro.xchat_android_core.circle.bean.MeCircleBean;
import com.bravatro.xchat_android_core.circle.bean.MomentLocationInfo;
import com.bravatro.xchat_android_core.circle.bean.TopicArgs;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_library.utils.ListUtils;

import java.util.List;

public class ItemCircleVideoBindingImpl extends ItemCircleVideoBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slots 13 to 21 of the bindings array, so mapBindings can place
        // those views where the second constructor reads them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_cover, 13);
        sViewsWithIds.put(R.id.tv_living, 14);
        sViewsWithIds.put(R.id.voice_bg, 15);
        sViewsWithIds.put(R.id.voice_icon, 16);
        sViewsWithIds.put(R.id.fl_ctrl, 17);
        sViewsWithIds.put(R.id.iv_voice_play, 18);
        sViewsWithIds.put(R.id.iv_voice_pause, 19);
        sViewsWithIds.put(R.id.ll_order, 20);
        sViewsWithIds.put(R.id.tv_time, 21);
    }
    /**
     * Bit 0x1 means the bean changed and 0x2 means a full rebind. Higher bits are set only on
     * executeBindings' local copy. The -1 start value is replaced by 0x2 when the constructor
     * calls invalidateAll.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.ImageView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView7;
    @NonNull
    public final android.widget.TextView mboundView8;

    public ItemCircleVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the size of the bindings array, covering slots 0 through 21 that the other
        // constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public ItemCircleVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.bravatro.hanhan.ui.widget.AvatarView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[17]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[13]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.Chronometer) bindings[5]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            );
        // Clears the tag that each bound view carried for mapBindings, so the tag does not stay on
        // the view after binding.
        this.avatarView.setTag(null);
        this.clVoiceBar.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvContent.setTag(null);
        this.tvLike.setTag(null);
        this.tvTopic.setTag(null);
        this.tvUserName.setTag(null);
        this.tvVoiceTime.setTag(null);
        // Links the root view to this binding, then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so it drops a pending 0x1. That is harmless
                // because executeBindings treats 0x1 and 0x2 the same through its 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while either 0x1 or 0x2 is waiting for executeBindings to consume it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the dynamicInfo id is accepted; any other id returns false so the caller knows the
        // value was not used.
        if (BR.dynamicInfo == variableId) {
            // Null is accepted. A non-null value of another type throws ClassCastException here.
            setDynamicInfo((com.bravatro.xchat_android_core.circle.bean.MeCircleBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDynamicInfo(@Nullable com.bravatro.xchat_android_core.circle.bean.MeCircleBean DynamicInfo) {
        this.mDynamicInfo = DynamicInfo;
        // The field is written before the lock is taken; only the flag update is guarded.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dynamicInfo);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes 0), so every change id is
        // reported as not handled.
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setDynamicInfo arriving
        // mid-bind sets a fresh bit and a later pass picks it up.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bean is read once, so a change made during this pass applies only to the next one.
        MeCircleBean dynamicInfo = mDynamicInfo;
        String dynamicInfoReceOrder = null;
        UserInfo dynamicInfoMe = null;
        boolean topicListEmpty = false;
        String locationInfoLocation = null;
        int voiceVisibility = 0;
        boolean videoNotEmpty = false;
        boolean topTagUrlNotEmpty = false;
        boolean remarkNickEmpty = false;
        String dynamicInfoOrderTag = null;
        List<TopicArgs> topicShowVos = null;
        long dynamicInfoLikeNum = 0L;
        String dynamicInfoText = null;
        int locationVisibility = 0;
        int topicListVisibility = 0;
        Drawable likeDrawable = null;
        String voiceTime = null;
        String topTagUrl = null;
        String dynamicInfoMeAvatar = null;
        String dynamicInfoMeRemarkNick = null;

        // 0x3 covers both a bean change and a full invalidate. If neither bit is set, nothing is
        // computed or written.
        if ((dirtyFlags & 0x3L) != 0) {
            String dynamicInfoSound = null;
            String dynamicInfoVideo = null;
            int dynamicInfoIsLike = 0;
            MomentLocationInfo locationInfo = null;
            int dynamicInfoSoundDuration = 0;

            // With a null bean every getter is skipped. The voice bar and location then end up
            // GONE and the not-liked icon is chosen.
            if (dynamicInfo != null) {
                dynamicInfoReceOrder = dynamicInfo.getReceOrder();
                dynamicInfoSound = dynamicInfo.getSound();
                dynamicInfoOrderTag = dynamicInfo.getOrderTag();
                topicShowVos = dynamicInfo.getTopicShowVos();
                dynamicInfoSoundDuration = dynamicInfo.getSoundDuration();
                dynamicInfoVideo = dynamicInfo.getVideo();
                dynamicInfoLikeNum = dynamicInfo.getThumbsup();
                dynamicInfoIsLike = dynamicInfo.getIsThumbsup();
                dynamicInfoText = dynamicInfo.getText();
                dynamicInfoMe = dynamicInfo.getMe();
                topTagUrl = dynamicInfo.getTopTagUrl();
                locationInfo = dynamicInfo.getMomentLocationInfo();
            }

            boolean soundEmpty = TextUtils.isEmpty(dynamicInfoSound);
            topicListEmpty = ListUtils.isListEmpty(topicShowVos);
            // The duration is converted from seconds to milliseconds for ms2MS; for example, 75
            // becomes 75000.
            int soundDurationMs = dynamicInfoSoundDuration * 1000;
            boolean videoEmpty = TextUtils.isEmpty(dynamicInfoVideo);
            // Only 0 counts as not liked; any other value picks the liked icon.
            boolean notLiked = dynamicInfoIsLike == 0;
            boolean topTagUrlEmpty = TextUtils.isEmpty(topTagUrl);

            // The high bits record which branch each condition took. dirtyFlags only gains bits
            // inside this block, so each nested 0x3 check below is always true here.
            dirtyFlags |= soundEmpty ? 0x200L : 0x100L;
            if ((dirtyFlags & 0x3L) != 0) {
                if (topicListEmpty) {
                    dirtyFlags |= 0x8000L | 0x20000L;
                } else {
                    // 0x4000 marks that the first topic's text is read below
                    dirtyFlags |= 0x4000L | 0x10000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= videoEmpty ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= notLiked ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= topTagUrlEmpty ? 0x8L : 0x4L;
            }

            // When getMe returns null, the avatar and remark nick stay null, which makes
            // remarkNickEmpty true.
            if (dynamicInfoMe != null) {
                dynamicInfoMeRemarkNick = dynamicInfoMe.getRemarkNick();
                dynamicInfoMeAvatar = dynamicInfoMe.getAvatar();
            }
            if (locationInfo != null) {
                locationInfoLocation = locationInfo.getLocation();
            }

            voiceVisibility = soundEmpty ? View.GONE : View.VISIBLE;
            topicListVisibility = topicListEmpty ? View.GONE : View.VISIBLE;
            voiceTime = TimeUtils.ms2MS(soundDurationMs);
            videoNotEmpty = !videoEmpty;
            // The icon is loaded with tvLike's own context, so it resolves against that view's
            // theme.
            likeDrawable = notLiked
                    ? AppCompatResources.getDrawable(tvLike.getContext(), R.drawable.ic_circle_like_2)
                    : AppCompatResources.getDrawable(tvLike.getContext(), R.drawable.ic_circle_liked);
            topTagUrlNotEmpty = !topTagUrlEmpty;
            remarkNickEmpty = TextUtils.isEmpty(dynamicInfoMeRemarkNick);
            boolean locationEmpty = TextUtils.isEmpty(locationInfoLocation);

            if ((dirtyFlags & 0x3L) != 0) {
                // 0x2000 marks that the nick replaces an empty remark name
                dirtyFlags |= remarkNickEmpty ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= locationEmpty ? 0x80L : 0x40L;
            }
            locationVisibility = locationEmpty ? View.GONE : View.VISIBLE;
        }

        String topicText = null;
        // 0x4000 is set only when ListUtils reports the list as not empty, so get(0) is reached
        // only then; a null first element leaves topicText null.
        if ((dirtyFlags & 0x4000L) != 0) {
            TopicArgs firstTopic = topicShowVos != null ? topicShowVos.get(0) : null;
            if (firstTopic != null) {
                topicText = firstTopic.getText();
            }
        }
        // Example: with an empty remark nick and nick "Ann", 0x2000 is set and tvUserName shows
        // "Ann". With a non-empty remark nick, getNick is never called.
        String dynamicInfoMeNick = (dirtyFlags & 0x2000L) != 0 && dynamicInfoMe != null
                ? dynamicInfoMe.getNick() : null;

        // The else branch only resets the values; no view is written when neither 0x1 nor 0x2 was
        // set.
        if ((dirtyFlags & 0x3L) != 0) {
            if (remarkNickEmpty) {
                dynamicInfoMeRemarkNick = dynamicInfoMeNick;
            }
            if (topicListEmpty) {
                topicText = null;
            }
        } else {
            dynamicInfoMeRemarkNick = null;
            topicText = null;
        }

        // All views are written together, so each pass fully replaces what the previous bean
        // showed.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewAdapter.setAvatarUrl(this.avatarView, dynamicInfoMeAvatar);
            this.clVoiceBar.setVisibility(voiceVisibility);
            // mboundView1 receives the top-tag flag and then the top-tag URL, and mboundView2
            // receives the video flag, all through the app's ViewAdapter.
            ViewAdapter.setAvatarUrl(this.mboundView1, topTagUrlNotEmpty);
            ViewAdapter.setNomalUrl(this.mboundView1, topTagUrl, false, null);
            ViewAdapter.setAvatarUrl(this.mboundView2, videoNotEmpty);
            TextViewBindingAdapter.setText(this.mboundView3, locationInfoLocation);
            this.mboundView3.setVisibility(locationVisibility);
            TextViewBindingAdapter.setText(this.mboundView7, dynamicInfoOrderTag);
            TextViewBindingAdapter.setText(this.mboundView8, dynamicInfoReceOrder);
            TextViewBindingAdapter.setText(this.tvContent, dynamicInfoText);
            TextViewBindingAdapter.setDrawableLeft(this.tvLike, likeDrawable);
            com.mellador.siyu.circle.bindadapter.ViewAdapter.setLiked(this.tvLike, dynamicInfoLikeNum, 2, true);
            TextViewBindingAdapter.setText(this.tvTopic, topicText);
            this.tvTopic.setVisibility(topicListVisibility);
            TextViewBindingAdapter.setText(this.tvUserName, dynamicInfoMeRemarkNick);
            TextViewBindingAdapter.setText(this.tvVoiceTime, voiceTime);
        }
    }
}
