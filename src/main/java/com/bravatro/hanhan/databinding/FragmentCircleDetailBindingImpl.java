/*
 * Turns a MeCircleBean's user into the avatar, live state, gender, VIP logo and display name shown
 * on an AvatarView and a TagsView, and puts one listener on four views. mapBindings fills a 9-slot
 * array, in which slots 0 to 5 are tagged views and slots 6 to 8 come from ids alone. Setters set
 * bits in mDirtyFlags under this object's monitor and request a rebind. executeBindings snapshots
 * those bits and walks the nested user objects with null checks, deriving the display name. It
 * then calls the ViewAdapter helpers for whichever input changed.
 */
package com.bravatro.hanhan.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.ViewAdapter;
import com.bravatro.hanhan.ui.widget.TagsView;
import com.bravatro.xchat_android_core.user.bean.UserInRoomInfo;
import com.bravatro.xchat_android_core.user.bean.UserInfo;
import com.bravatro.xchat_android_core.user.bean.UserVipInfo;

public class FragmentCircleDetailBindingImpl extends FragmentCircleDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These three views have ids but no bound expressions, so they take slots after the tagged
        // ones. sIncludes is null because no included layouts are mapped.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_user_info, 6);
        sViewsWithIds.put(R.id.mood_view, 7);
        sViewsWithIds.put(R.id.fl_container, 8);
    }
    /**
     * This field exists only on this class and not on the base type, so code holding a
     * FragmentCircleDetailBinding needs a cast to reach it.
     */
    @NonNull
    public final TagsView tagsView;

    public FragmentCircleDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentCircleDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is watched, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (com.bravatro.hanhan.ui.widget.AvatarView) bindings[2]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.mellador.siyu.mood.ui.view.SmallMoodView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the tags that marked bound views during mapping.
        this.avatarView.setTag(null);
        this.ibBack.setTag(null);
        this.ivMore.setTag(null);
        // This is assigned here rather than through super because the base constructor has no
        // parameter for it.
        this.tagsView = (com.bravatro.hanhan.ui.widget.TagsView) bindings[3];
        this.tagsView.setTag(null);
        this.tvFollow.setTag(null);
        this.vgRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit. Both the 0x5 and 0x6 masks include it, so every
                // binding is applied on the next pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // dynamicInfo is tested first, then click. Any other id leaves the state untouched and
        // returns false.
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

    @Override
    public void setDynamicInfo(@Nullable com.bravatro.xchat_android_core.circle.bean.MeCircleBean DynamicInfo) {
        // Records the new bean, sets its bit, notifies observers and schedules a rebind. The views
        // change only when executeBindings runs.
        this.mDynamicInfo = DynamicInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dynamicInfo);
        super.requestRebind();
    }
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change can make this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing together keeps a setter that races this pass for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are used for every value that cannot be read: numbers stay 0 and strings
        // stay null.
        UserInfo dynamicInfoUser = null;
        UserInRoomInfo dynamicInfoUserInRoom = null;
        UserVipInfo dynamicInfoUserUserVipInfo = null;
        long dynamicInfoUserInRoomUid = 0;
        int dynamicInfoUserInRoomIsPermitRoom = 0;
        boolean ifRemarkNickNickEmpty = false;
        int dynamicInfoUserIsFollowInRoom = 0;
        int dynamicInfoUserOnline = 0;
        int dynamicInfoUserGender = 0;
        java.lang.String dynamicInfoUserVipInfoLogo = null;
        java.lang.String dynamicInfoUserRemarkNick = null;
        java.lang.String dynamicInfoUserNick = null;
        java.lang.String dynamicInfoUserAvatar = null;
        java.lang.String dynamicInfoUserInRoomLiveStatus = null;
        java.lang.String displayNick = null;
        com.bravatro.xchat_android_core.circle.bean.MeCircleBean dynamicInfo = mDynamicInfo;
        android.view.View.OnClickListener click = mClick;

        // 0x5 means the bean changed or a full rebind is due. For example, a null bean leaves the
        // user null, so uid, room permit, gender, follow and online stay 0, while avatar, logo and
        // live status stay null.
        if ((dirtyFlags & 0x5L) != 0) {
                if (dynamicInfo != null) {
                    // read dynamicInfo.me
                    dynamicInfoUser = dynamicInfo.getMe();
                }

                // Each nested object is checked for null before it is read, so a partly filled
                // bean still binds, with defaults for the missing parts.
                if (dynamicInfoUser != null) {
                    // read dynamicInfo.me.userInRoom
                    dynamicInfoUserInRoom = dynamicInfoUser.getUserInRoom();
                    // read dynamicInfo.me.gender
                    dynamicInfoUserGender = dynamicInfoUser.getGender();
                    // read dynamicInfo.me.userVipInfo
                    dynamicInfoUserUserVipInfo = dynamicInfoUser.getUserVipInfo();
                    // read dynamicInfo.me.remarkNick
                    dynamicInfoUserRemarkNick = dynamicInfoUser.getRemarkNick();
                    // read dynamicInfo.me.avatar
                    dynamicInfoUserAvatar = dynamicInfoUser.getAvatar();
                    // read dynamicInfo.me.isFollowInRoom
                    dynamicInfoUserIsFollowInRoom = dynamicInfoUser.getIsFollowInRoom();
                    // read dynamicInfo.me.online
                    dynamicInfoUserOnline = dynamicInfoUser.getOnline();
                }

                if (dynamicInfoUserInRoom != null) {
                    // read dynamicInfo.me.userInRoom.uid
                    dynamicInfoUserInRoomUid = dynamicInfoUserInRoom.getUid();
                    // read dynamicInfo.me.userInRoom.isPermitRoom
                    dynamicInfoUserInRoomIsPermitRoom = dynamicInfoUserInRoom.getIsPermitRoom();
                    // read dynamicInfo.me.userInRoom.liveStatus
                    dynamicInfoUserInRoomLiveStatus = dynamicInfoUserInRoom.getLiveStatus();
                }

                if (dynamicInfoUserUserVipInfo != null) {
                    // read dynamicInfo.me.userVipInfo.logo
                    dynamicInfoUserVipInfoLogo = dynamicInfoUserUserVipInfo.getLogo();
                }
                // read TextUtils.isEmpty(dynamicInfo.me.remarkNick)
                ifRemarkNickNickEmpty = TextUtils.isEmpty(dynamicInfoUserRemarkNick);
            // The outcome is folded into the local flags as an extra bit, so the following block
            // knows whether the fallback name must be read.
            if((dirtyFlags & 0x5L) != 0) {
                if(ifRemarkNickNickEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        // the nick is only needed when there is no remark name
        if ((dirtyFlags & 0x10L) != 0) {
                if (dynamicInfoUser != null) {
                    // read dynamicInfo.me.nick
                    dynamicInfoUserNick = dynamicInfoUser.getNick();
                }
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // read TextUtils.isEmpty(dynamicInfo.me.remarkNick) ? dynamicInfo.me.nick : dynamicInfo.me.remarkNick
            displayNick = ifRemarkNickNickEmpty ? dynamicInfoUserNick : dynamicInfoUserRemarkNick;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // Avatar and live decoration both go to avatarView. The user's room fields and the
            // null argument are passed straight to the adapter.
            ViewAdapter.setAvatarUrl(this.avatarView, dynamicInfoUserAvatar);
            ViewAdapter.setHeadWearAndLive(this.avatarView, null, dynamicInfoUserInRoomUid, dynamicInfoUserInRoomIsPermitRoom, dynamicInfoUserGender, dynamicInfoUserIsFollowInRoom, dynamicInfoUserOnline, dynamicInfoUserInRoomLiveStatus);
            ViewAdapter.setGender(this.tagsView, dynamicInfoUserGender);
            ViewAdapter.setVip(this.tagsView, dynamicInfoUserVipInfoLogo);
            // getColorFromResource resolves the color against tagsView's context. Name, gender and
            // VIP logo all land on the same TagsView.
            ViewAdapter.setUserName(this.tagsView, displayNick, getColorFromResource(this.tagsView, R.color.color_262626), 14.0f);
        }
        // 0x6 means a new listener or a full rebind, so a change to the bean alone does not
        // reassign listeners.
        if ((dirtyFlags & 0x6L) != 0) {
            // The avatar, back, more and follow views share one listener, which must branch on the
            // view that was clicked.
            this.avatarView.setOnClickListener(click);
            this.ibBack.setOnClickListener(click);
            this.ivMore.setOnClickListener(click);
            this.tvFollow.setOnClickListener(click);
        }
    }
    // bits: 0x1 dynamicInfo, 0x2 click, 0x4 full rebind, 0x8 remark nick set, 0x10 remark nick empty
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
