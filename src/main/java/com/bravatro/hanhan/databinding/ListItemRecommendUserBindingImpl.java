/*
 * Fills the recommended-user item views from a UserInfo whenever it changes. setUserInfo or
 * invalidateAll sets a bit in mDirtyFlags and asks for a rebind; executeBindings later takes and
 * clears those bits under the object lock, reads the needed fields from the user, its level data
 * and its in-room data, and pushes them to the views through binding adapters. Bit 0x1 marks a new
 * user and bit 0x2 a full refresh, and either one makes every view update.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class ListItemRecommendUserBindingImpl extends ListItemRecommendUserBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id: room_tag goes to slot 6 and follow_btn
        // to slot 7 of the eight-slot bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.room_tag, 6);
        sViewsWithIds.put(R.id.follow_btn, 7);
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.ImageView mboundView3;

    /**
     * Collects the root's views into an eight-element array, indices 0 through 7, which the next
     * constructor reads by position.
     */
    public ListItemRecommendUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ListItemRecommendUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.bravatro.hanhan.ui.widget.VisitorStateButtonView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (com.bravatro.hanhan.ui.widget.AvatarView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the binding tags these views carried in the layout once they have been located.
        this.ivCharmLevel.setTag(null);
        this.ivLevel2.setTag(null);
        this.ivUserInfo.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later, then
        // schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs any pending bits with the full-refresh bit, which also
                // drops the all-ones starting value of the field.
                mDirtyFlags = 0x2L;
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
        // Only the userInfo variable is accepted; any other id changes nothing and returns false,
        // and a value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.userInfo == variableId) {
            setUserInfo((com.bravatro.xchat_android_core.user.bean.UserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable com.bravatro.xchat_android_core.user.bean.UserInfo UserInfo) {
        // The field is written before the dirty bit is set, so the rebind that the bit triggers
        // reads the new user.
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.userInfo);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the local field count passed to super is 0, so
        // there is no field change to act on.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the pending bits in one locked step; a setter that runs during
            // binding sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userInfoUserLevelVoCharmUrl = null;
        java.lang.String userInfoNick = null;
        int userInfoGender = 0;
        java.lang.String userInfoUserInRoomLiveStatus = null;
        int userInfoUserInRoomGetIsPermitRoom = 0;
        java.lang.String userInfoUserLevelVoWealthUrl = null;
        java.lang.String userInfoAvatar = null;
        boolean hasCharmUrl = false;
        android.graphics.drawable.Drawable genderDrawable = null;
        int userInfoIsFollowInRoom = 0;
        boolean hasWealthUrl = false;
        com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo userInfoUserHeadwear = null;
        com.bravatro.xchat_android_core.user.bean.UserInfo userInfo = mUserInfo;
        com.bravatro.xchat_android_core.level.UserLevelVo userInfoUserLevelVo = null;
        boolean boolUserInfoGenderInt1 = false;
        long userInfoUserInRoomGetUid = 0;
        com.bravatro.xchat_android_core.user.bean.UserInRoomInfo userInfoUserInRoom = null;
        int userInfoOnline = 0;

        // 0x3 covers both the new-user and full-refresh bits, so any pending work rebinds every
        // view.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null user every local keeps its default, null for text and URLs and 0 for
                // numbers: the nickname is cleared, both level flags become false and the in-room
                // uid passed on is 0.
                if (userInfo != null) {
                    // read userInfo.isFollowInRoom
                    userInfoIsFollowInRoom = userInfo.getIsFollowInRoom();
                    // read userInfo.gender
                    userInfoGender = userInfo.getGender();
                    // read userInfo.userHeadwear
                    userInfoUserHeadwear = userInfo.getUserHeadwear();
                    // read userInfo.userLevelVo
                    userInfoUserLevelVo = userInfo.getUserLevelVo();
                    // read userInfo.avatar
                    userInfoAvatar = userInfo.getAvatar();
                    // read userInfo.online
                    userInfoOnline = userInfo.getOnline();
                    // read userInfo.userInRoom
                    userInfoUserInRoom = userInfo.getUserInRoom();
                    // read userInfo.nick
                    userInfoNick = userInfo.getNick();
                }


                // read userInfo.gender == 1
                boolUserInfoGenderInt1 = (userInfoGender) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(boolUserInfoGenderInt1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // Level URLs stay null when the user has no level data, which makes both has-URL
                // flags false below.
                if (userInfoUserLevelVo != null) {
                    // read userInfo.userLevelVo.charmUrl
                    userInfoUserLevelVoCharmUrl = userInfoUserLevelVo.getCharmUrl();
                    // read userInfo.userLevelVo.wealthUrl
                    userInfoUserLevelVoWealthUrl = userInfoUserLevelVo.getWealthUrl();
                }


                // Without in-room data the uid and permit value stay 0 and the live status stays
                // null.
                if (userInfoUserInRoom != null) {
                    // read userInfo.userInRoom.uid
                    userInfoUserInRoomGetUid = userInfoUserInRoom.getUid();
                    // read userInfo.userInRoom.liveStatus
                    userInfoUserInRoomLiveStatus = userInfoUserInRoom.getLiveStatus();
                    // read userInfo.userInRoom.isPermitRoom
                    userInfoUserInRoomGetIsPermitRoom = userInfoUserInRoom.getIsPermitRoom();
                }


                // read userInfo.gender == 1 ? ic_male : ic_female
            genderDrawable = boolUserInfoGenderInt1 ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.ic_male) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.ic_female);
                // read !TextUtils.isEmpty(userInfo.userLevelVo.charmUrl)
                hasCharmUrl = !android.text.TextUtils.isEmpty(userInfoUserLevelVoCharmUrl);
                // read !TextUtils.isEmpty(userInfo.userLevelVo.wealthUrl)
                hasWealthUrl = !android.text.TextUtils.isEmpty(userInfoUserLevelVoWealthUrl);
        }
        // Each level icon gets its flag before its URL: ivCharmLevel takes hasCharmUrl and then
        // the charm URL, ivLevel2 the wealth flag and then the wealth URL.
        if ((dirtyFlags & 0x3L) != 0) {

            com.bravatro.hanhan.bindadapter.ViewAdapter.setAvatarUrl(this.ivCharmLevel, hasCharmUrl);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setNomalUrl(this.ivCharmLevel, userInfoUserLevelVoCharmUrl, false, null);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setAvatarUrl(this.ivLevel2, hasWealthUrl);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setNomalUrl(this.ivLevel2, userInfoUserLevelVoWealthUrl, false, null);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setAvatarUrl(this.ivUserInfo, userInfoAvatar);
            // Hands the headwear, in-room uid, permit value and live status to the avatar in one
            // call, together with the gender, follow and online values.
            com.bravatro.hanhan.bindadapter.ViewAdapter.setHeadWearAndLive(this.ivUserInfo, userInfoUserHeadwear, userInfoUserInRoomGetUid, userInfoUserInRoomGetIsPermitRoom, userInfoGender, userInfoIsFollowInRoom, userInfoOnline, userInfoUserInRoomLiveStatus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userInfoNick);
            // Gender 1 shows ic_male; any other value, including the 0 used for a null user, shows
            // ic_female, loaded with this image view's own context.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, genderDrawable);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
