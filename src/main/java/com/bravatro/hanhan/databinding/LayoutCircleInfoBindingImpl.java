/*
 * Writes the fields of a circle post bean, and one click listener, into the views of the circle
 * info layout. The constructor maps the inflated tree into a 26-slot view array, hands most views
 * to the base class, keeps five of them as its own fields and calls invalidateAll. setDynamicInfo
 * and setClick each store their variable, set a dirty bit and ask for a rebind. executeBindings
 * later takes and clears those bits and rewrites only the view groups whose bits were set.
 * mDirtyFlags is the state the setters, hasPendingBindings and executeBindings share, and they
 * only touch it inside synchronized(this).
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

/**
 * Dirty bit layout: 0x1 means dynamicInfo changed, 0x2 means click changed and 0x4 means rebind
 * everything. Bits from 0x8 up are only set on the local copy inside executeBindings, to record
 * which side of a conditional was taken.
 */
public class LayoutCircleInfoBindingImpl extends LayoutCircleInfoBinding  {

    /**
     * No included layouts take part in binding, so mapBindings gets null for them.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression, mapped to their slots 13 to 25 in the
        // bindings array. The constructor casts by these same numbers, so a slot changed here must
        // be changed there too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vg_avatar, 13);
        sViewsWithIds.put(R.id.ll_user_info, 14);
        sViewsWithIds.put(R.id.mood_view, 15);
        sViewsWithIds.put(R.id.ivSinglePic, 16);
        sViewsWithIds.put(R.id.recycler_view, 17);
        sViewsWithIds.put(R.id.cv_item_video, 18);
        sViewsWithIds.put(R.id.video_cover, 19);
        sViewsWithIds.put(R.id.iv_play_video, 20);
        sViewsWithIds.put(R.id.ll_order, 21);
        sViewsWithIds.put(R.id.tv_time, 22);
        sViewsWithIds.put(R.id.vp_extra_info, 23);
        sViewsWithIds.put(R.id.like_list_layout, 24);
        sViewsWithIds.put(R.id.rv_visitors, 25);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * These five views, at slots 0, 11, 2, 6 and 7, carry expressions but have no base-class
     * field, so only this class holds them.
     */
    @NonNull
    public final android.widget.TextView mboundView11;
    @NonNull
    public final com.bravatro.hanhan.ui.widget.TagsView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.TextView mboundView7;
    // variables
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills 26 slots: 13 views that carry expressions (slots 0 to 12)
     * and the 13 id-only views listed in sViewsWithIds.
     */
    public LayoutCircleInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    public LayoutCircleInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in the order the base class constructor declares them. The 0 means
        // no observable fields are tracked, which is why onFieldChange never reports a change.
        super(bindingComponent, root, 0
            , (com.mellador.siyu.circle.widget.AudioBar) bindings[5]
            , (com.bravatro.hanhan.ui.widget.AvatarView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (com.mellador.siyu.circle.widget.TTextView) bindings[4]
            , (android.widget.ImageView) bindings[20]
            , (com.bravatro.hanhan.common.widget.RoundImageView) bindings[16]
            , (com.mellador.siyu.circle.widget.LikeListLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[14]
            , (com.mellador.siyu.mood.ui.view.SmallMoodView) bindings[15]
            , (com.mellador.siyu.circle.widget.CanClickRecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.ImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            );
        // mapBindings finds expression-bearing views by their tags. Once each view is stored, its
        // tag is cleared.
        this.audioBarCircleContent.setTag(null);
        this.avatarView.setTag(null);
        this.expandableText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (com.bravatro.hanhan.ui.widget.TagsView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvChat.setTag(null);
        this.tvCircleTimeText.setTag(null);
        this.tvLocation.setTag(null);
        this.tvTopic.setTag(null);
        this.tvVisitors.setTag(null);
        // Ties this binding to root so that later bind or getBinding calls on the same view find
        // it.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every bound view even if no
        // variable has been set yet.
        invalidateAll();
    }

    /**
     * 0x4 falls inside both masks used by executeBindings, 0x5 and 0x6, so the data block and the
     * click block both run. Assigning it instead of OR-ing it in loses nothing, because 0x4
     * already covers both setter bits.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any bit is set, including the 0x4 left by invalidateAll, until
     * executeBindings clears the flags.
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
     * Dispatches on the BR id. A value of the wrong type for a known id fails the cast with
     * ClassCastException. An unknown id changes nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.dynamicInfo == variableId) {
            setDynamicInfo((com.bravatro.xchat_android_core.circle.bean.MeCircleBean) variable);
        }
        else if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only records the bean and marks bit 0x1. The views are written later, in executeBindings,
     * once the requested rebind runs.
     */
    @Override
    public void setDynamicInfo(@Nullable com.bravatro.xchat_android_core.circle.bean.MeCircleBean DynamicInfo) {
        this.mDynamicInfo = DynamicInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dynamicInfo);
        super.requestRebind();
    }
    /**
     * Marks bit 0x2, which only reaches the listener block in executeBindings, so the data views
     * are not rewritten for a listener change.
     */
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    /**
     * With no observable fields registered, no field change ever marks this binding dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs two independent groups: the data block under mask 0x5 (dynamicInfo or full) and the
     * listener block under mask 0x6 (click or full). A call that only changed click therefore
     * skips every data read.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A setter that runs during this pass
        // sets a fresh bit for the next pass instead of having it wiped at the end.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults, null or 0, are what the views receive whenever dynamicInfo or one of its
        // nested objects is null.
        java.lang.String dynamicInfoReceOrder = null;
        java.lang.String dynamicInfoSound = null;
        int dynamicInfoUserGender = 0;
        com.bravatro.xchat_android_core.circle.bean.MeCircleBean dynamicInfo = mDynamicInfo;
        java.lang.String dynamicInfoOrderTag = null;
        long dynamicInfoUserVisits = 0;
        com.bravatro.xchat_android_core.circle.bean.MomentLocationInfo dynamicInfoMomentLocationInfo = null;
        android.view.View.OnClickListener click = mClick;
        java.util.List<com.bravatro.xchat_android_core.circle.bean.TopicArgs> dynamicInfoTopicShowVos = null;
        java.lang.String dynamicInfoMomentLocationInfoLocation = null;
        int dynamicInfoUserInRoomIsFollowInRoom = 0;
        boolean dynamicInfoSoundEmptyDynamicInfoSoundGetSoundJavaLangObjectNull = false;
        int dynamicInfoUserOnline = 0;
        java.lang.String dynamicInfoUserInRoomLiveStatus = null;
        java.lang.String dynamicInfoUserNick = null;
        com.bravatro.xchat_android_core.user.bean.UserInRoomInfo dynamicInfoUserInRoom = null;
        java.lang.String dynamicInfoText = null;
        boolean dynamicInfoTopicShowVosIsEmpty = false;
        java.lang.String dynamicInfoUserAvatar = null;
        java.lang.String dynamicInfoUserVipInfoLogo = null;
        com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo dynamicInfoUserHeadwear = null;
        com.bravatro.xchat_android_core.circle.bean.TopicArgs dynamicInfoTopicShowVosGet0 = null;
        int dynamicInfoUserInRoomIsPermitRoom = 0;
        long dynamicInfoUserInRoomUid = 0;
        java.lang.String dynamicInfoTopicShowVosGet0Text = null;
        java.lang.String dynamicInfoTopicShowVosIsEmptyJavaLangObjectNullDynamicInfoTopicShowVosGet0Text = null;
        com.bravatro.xchat_android_core.user.bean.UserInfo dynamicInfoUser2 = null;
        int dynamicInfoTopicShowVosIsEmptyViewGONEViewVISIBLE = 0;
        boolean dynamicInfoMomentLocationInfoLocationEmpty = false;
        long dynamicInfoCreateAt = 0;
        com.bravatro.xchat_android_core.user.bean.UserVipInfo dynamicInfoUserVipInfo = null;
        int dynamicInfoMomentLocationInfoLocationJavaLangStringLocationEmptyViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x5L) != 0) {

                // With a null bean every read below keeps its default. For example, tvLocation
                // then gets null text and, because TextUtils.isEmpty(null) is true, GONE.
                if (dynamicInfo != null) {
                    // read dynamicInfo.receOrder
                    dynamicInfoReceOrder = dynamicInfo.getReceOrder();
                    // read dynamicInfo.sound
                    dynamicInfoSound = dynamicInfo.getSound();
                    // read dynamicInfo.orderTag
                    dynamicInfoOrderTag = dynamicInfo.getOrderTag();
                    // read dynamicInfo.visits
                    dynamicInfoUserVisits = dynamicInfo.getVisits();
                    // read dynamicInfo.momentLocationInfo
                    dynamicInfoMomentLocationInfo = dynamicInfo.getMomentLocationInfo();
                    // read dynamicInfo.topicShowVos
                    dynamicInfoTopicShowVos = dynamicInfo.getTopicShowVos();
                    // read dynamicInfo.createAt
                    dynamicInfoCreateAt = dynamicInfo.getCreateAt();
                    // read dynamicInfo.text
                    dynamicInfoText = dynamicInfo.getText();
                    // read dynamicInfo.me
                    dynamicInfoUser2 = dynamicInfo.getMe();
                }


                // read !TextUtils.isEmpty(dynamicInfo.sound)
                dynamicInfoSoundEmptyDynamicInfoSoundGetSoundJavaLangObjectNull = !android.text.TextUtils.isEmpty(dynamicInfoSound);
                // read ListUtils.isListEmpty(dynamicInfo.topicShowVos)
                dynamicInfoTopicShowVosIsEmpty = com.bravatro.xchat_android_library.utils.ListUtils.isListEmpty(dynamicInfoTopicShowVos);
                // Records which side of the topic conditional was chosen. 0x20 marks a non-empty
                // list and is what later lets the first element be read.
                if((dirtyFlags & 0x5L) != 0) {
                    if(dynamicInfoTopicShowVosIsEmpty) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }
                // read dynamicInfo.me.userInRoom
                dynamicInfoUserInRoom = (dynamicInfoUser2 != null)?(dynamicInfoUser2.getUserInRoom()):(null);
                // read dynamicInfo.me.gender
                dynamicInfoUserGender = (dynamicInfoUser2 != null)?(dynamicInfoUser2.getGender()):(0);
                // read dynamicInfo.me.userVipInfo
                dynamicInfoUserVipInfo = (dynamicInfoUser2 != null)?(dynamicInfoUser2.getUserVipInfo()):(null);
                // read dynamicInfo.me.userHeadwear
                dynamicInfoUserHeadwear = (dynamicInfoUser2 != null)?(dynamicInfoUser2.getUserHeadwear()):(null);
                // read dynamicInfo.me.nick
                dynamicInfoUserNick = (dynamicInfoUser2 != null)?(dynamicInfoUser2.getNick()):(null);
                // read dynamicInfo.me.online
                dynamicInfoUserOnline = (dynamicInfoUser2 != null)?(dynamicInfoUser2.getOnline()):(0);
                // read dynamicInfo.me.avatar
                dynamicInfoUserAvatar = (dynamicInfoUser2 != null)?(dynamicInfoUser2.getAvatar()):(null);
                // read dynamicInfo.me.isFollowInRoom
                dynamicInfoUserInRoomIsFollowInRoom = (dynamicInfoUser2 != null)?(dynamicInfoUser2.getIsFollowInRoom()):(0);
                // read dynamicInfo.momentLocationInfo.location
                dynamicInfoMomentLocationInfoLocation = ((dynamicInfoMomentLocationInfo) != (null)) ? (dynamicInfoMomentLocationInfo.getLocation()) : null;
                // read ListUtils.isListEmpty(dynamicInfo.topicShowVos) ? View.GONE : View.VISIBLE
                dynamicInfoTopicShowVosIsEmptyViewGONEViewVISIBLE = dynamicInfoTopicShowVosIsEmpty ? View.GONE : View.VISIBLE;
                // read TextUtils.isEmpty(dynamicInfo.momentLocationInfo.location)
                dynamicInfoMomentLocationInfoLocationEmpty = android.text.TextUtils.isEmpty(dynamicInfoMomentLocationInfoLocation);
                // TextUtils.isEmpty is true for null or zero-length text, so a missing location
                // and an empty location both hide tvLocation, and any non-empty location shows it.
                if ((dirtyFlags & 0x5L) != 0) {
                    if (dynamicInfoMomentLocationInfoLocationEmpty) {
                        dirtyFlags |= 0x10L;
                    }
                    else {
                        dirtyFlags |= 0x8L;
                    }
                }
                // A null userInRoom leaves uid 0, isPermitRoom 0 and liveStatus null for
                // setHeadWearAndLive.
                if(dynamicInfoUserInRoom!=null) {
                    // read dynamicInfo.me.userInRoom.uid
                    dynamicInfoUserInRoomUid = dynamicInfoUserInRoom.getUid();
                    // read dynamicInfo.me.userInRoom.isPermitRoom
                    dynamicInfoUserInRoomIsPermitRoom = dynamicInfoUserInRoom.getIsPermitRoom();
                    // read dynamicInfo.me.userInRoom.liveStatus
                    dynamicInfoUserInRoomLiveStatus = dynamicInfoUserInRoom.getLiveStatus();
                }
                // read dynamicInfo.me.userVipInfo.logo
                dynamicInfoUserVipInfoLogo = (dynamicInfoUserVipInfo != null)?(dynamicInfoUserVipInfo.getLogo()):(null);
                // read TextUtils.isEmpty(dynamicInfo.momentLocationInfo.location) ? View.GONE : View.VISIBLE
                dynamicInfoMomentLocationInfoLocationJavaLangStringLocationEmptyViewGONEViewVISIBLE = !dynamicInfoMomentLocationInfoLocationEmpty ? (View.VISIBLE) : (View.GONE);
        }
        // flag 0x20 is only set when the topic list is not empty
        if ((dirtyFlags & 0x20L) != 0) {
                // Reached only when 0x20 was set, which means the list was judged non-empty, so
                // get(0) is not called on an empty list.
                if (dynamicInfoTopicShowVos != null) {
                    // read dynamicInfo.topicShowVos.get(0)
                    dynamicInfoTopicShowVosGet0 = dynamicInfoTopicShowVos.get(0);
                }
                if (dynamicInfoTopicShowVosGet0 != null) {
                    // read dynamicInfo.topicShowVos.get(0).text
                    dynamicInfoTopicShowVosGet0Text = dynamicInfoTopicShowVosGet0.getText();
                }
        }

        // For a list whose first entry has text "t", tvTopic gets "t" and VISIBLE. For an empty
        // list it gets null and GONE.
        if ((dirtyFlags & 0x5L) != 0) {
                // read ListUtils.isListEmpty(dynamicInfo.topicShowVos) ? null : dynamicInfo.topicShowVos.get(0).text
                dynamicInfoTopicShowVosIsEmptyJavaLangObjectNullDynamicInfoTopicShowVosGet0Text = ((dynamicInfoTopicShowVosIsEmpty) ? (null) : (dynamicInfoTopicShowVosGet0Text));
        }
        // All data-driven view writes happen here, in one pass, from the locals computed above.
        if ((dirtyFlags & 0x5L) != 0) {
            // The audio bar receives only whether the sound string is non-empty, not the sound
            // value itself.
            com.bravatro.hanhan.bindadapter.ViewAdapter.setAvatarUrl(this.audioBarCircleContent, dynamicInfoSoundEmptyDynamicInfoSoundGetSoundJavaLangObjectNull);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setAvatarUrl(this.avatarView, dynamicInfoUserAvatar);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setHeadWearAndLive(this.avatarView, dynamicInfoUserHeadwear, dynamicInfoUserInRoomUid, dynamicInfoUserInRoomIsPermitRoom, dynamicInfoUserGender, dynamicInfoUserInRoomIsFollowInRoom, dynamicInfoUserOnline, dynamicInfoUserInRoomLiveStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expandableText, dynamicInfoText);
            com.mellador.siyu.circle.bindadapter.ViewAdapter.setVisit(this.mboundView11, dynamicInfoUserVisits, 1);
            // Three adapters write into the same TagsView in turn: gender, then the VIP logo, then
            // the nick with a color resource and 14.0f.
            com.bravatro.hanhan.bindadapter.ViewAdapter.setGender(this.mboundView2, dynamicInfoUserGender);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setVip(this.mboundView2, dynamicInfoUserVipInfoLogo);
            // The color is resolved through the view's resources on every data pass.
            com.bravatro.hanhan.bindadapter.ViewAdapter.setUserName(this.mboundView2, dynamicInfoUserNick, getColorFromResource(this.mboundView2, R.color.color_262626), 14.0f);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, dynamicInfoOrderTag);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, dynamicInfoReceOrder);
            com.mellador.siyu.circle.bindadapter.ViewAdapter.setCircleTime(this.tvCircleTimeText, dynamicInfoCreateAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocation, dynamicInfoMomentLocationInfoLocation);
            // Text and visibility are set from the same empty test, so a hidden location view also
            // holds empty text.
            this.tvLocation.setVisibility(dynamicInfoMomentLocationInfoLocationJavaLangStringLocationEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTopic, dynamicInfoTopicShowVosIsEmptyJavaLangObjectNullDynamicInfoTopicShowVosGet0Text);
            this.tvTopic.setVisibility(dynamicInfoTopicShowVosIsEmptyViewGONEViewVISIBLE);
        }
        // One listener is shared by three views, so it has to tell them apart by the View it
        // receives. A null click is passed to all three as is.
        if ((dirtyFlags & 0x6L) != 0) {
            this.tvChat.setOnClickListener(click);
            this.tvTopic.setOnClickListener(click);
            this.tvVisitors.setOnClickListener(click);
        }
    }
}
