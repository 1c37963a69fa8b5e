/*
 * Binds one search-result user (UserInfo) onto an avatar view and a tag row. setSearchUserModel
 * stores the model and raises dirty bit 0x1, invalidateAll sets bit 0x2, and each of them
 * schedules a rebind. executeBindings takes and clears the dirty bits under the object lock, reads
 * the model's nested values with null checks, and pushes them through ViewAdapter setters. Either
 * bit refreshes all model-driven content. Only bit 0x2 applies the fixed name width limit, so that
 * limit is set on the first bind and after invalidateAll, but not when only the model changes.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class ItemSearchUserBindingImpl extends ItemSearchUserBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps tv_user_id to slot 3 so mapBindings finds that view by its id; slot 3 is the
        // TextView handed to the base constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_user_id, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSearchUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array: 0 is the root ConstraintLayout, 1 the AvatarView, 2
        // the TagsView and 3 the user id TextView, matching the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemSearchUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.bravatro.hanhan.ui.widget.AvatarView) bindings[1]
            , (com.bravatro.hanhan.ui.widget.TagsView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the binding tags that mapBindings used to locate these views, leaving the tag
        // free on the bound views.
        this.avatarView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tagsView.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty so the first frame is bound even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: any pending bits are replaced by 0x2, which still
                // passes the 0x3 test and also triggers the 0x2-only width step.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a bind pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the searchUserModel id is accepted; any other id returns false so the caller knows
        // this layout has no such variable.
        if (BR.searchUserModel == variableId) {
            setSearchUserModel((com.bravatro.xchat_android_core.user.bean.UserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSearchUserModel(@Nullable com.bravatro.xchat_android_core.user.bean.UserInfo SearchUserModel) {
        this.mSearchUserModel = SearchUserModel;
        synchronized(this) {
            // ORs bit 0x1 in, so a 0x2 still pending from invalidateAll is kept and the next pass
            // does both the model refresh and the width step.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the bindable property before the rebind is scheduled.
        notifyPropertyChanged(BR.searchUserModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields, so no field change ever requires a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and zeroes the bits under the lock; a setter that runs during the pass sets a
        // fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        com.bravatro.xchat_android_core.user.bean.UserInfo searchUserModel = mSearchUserModel;
        // These defaults reach the adapters whenever the model or a nested object is null, e.g. a
        // null model gives a null avatar URL, gender 0 and uid 0.
        java.lang.String searchUserModelUserNamePlateInfoLogo10 = null;
        com.bravatro.xchat_android_core.user.bean.UserVipInfo searchUserModelUserVipInfo = null;
        java.lang.String searchUserModelUserLevelVoToffUrl5 = null;
        java.lang.String searchUserModelUserLevelVoWealthUrl6 = null;
        java.lang.String searchUserModelUserLevelVoCharmUrl7 = null;
        int searchUserModelIsFollowInRoom8 = 0;
        java.lang.String searchUserModelUserInRoomInfoLiveStatus11 = null;
        java.lang.String searchUserModelNick3 = null;
        com.bravatro.xchat_android_core.level.UserLevelVo searchUserModelUserLevelVo = null;
        com.bravatro.xchat_android_core.user.bean.UserInRoomInfo searchUserModelUserInRoomInfo = null;
        com.bravatro.xchat_android_core.user.bean.UserNamePlateInfo searchUserModelUserNamePlateInfo = null;
        int searchUserModelUserInRoomInfoIsPermitRoom9 = 0;
        com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo searchUserModelUserHeadwear = null;
        long searchUserModelUserInRoomInfoUid12 = 0;
        int searchUserModelOnline1 = 0;
        int searchUserModelGender4 = 0;
        java.lang.String searchUserModelAvatar2 = null;

        // Mask 0x3 covers both the model bit and the full-invalidate bit, so model values are read
        // in either case.
        if ((dirtyFlags & 0x3L) != 0) {



                if (searchUserModel != null) {
                    // read searchUserModel.userVipInfo
                    searchUserModelUserVipInfo = searchUserModel.getUserVipInfo();
                    // read searchUserModel.gender
                    searchUserModelGender4 = searchUserModel.getGender();
                    // read searchUserModel.userNamePlate
                    searchUserModelUserNamePlateInfo = searchUserModel.getUserNamePlate();
                    // read searchUserModel.userInRoom
                    searchUserModelUserInRoomInfo = searchUserModel.getUserInRoom();
                    // read searchUserModel.online
                    searchUserModelOnline1 = searchUserModel.getOnline();
                    // read searchUserModel.userLevelVo
                    searchUserModelUserLevelVo = searchUserModel.getUserLevelVo();
                    // read searchUserModel.userHeadwear
                    searchUserModelUserHeadwear = searchUserModel.getUserHeadwear();
                    // read searchUserModel.avatar
                    searchUserModelAvatar2 = searchUserModel.getAvatar();
                    // read searchUserModel.isFollowInRoom
                    searchUserModelIsFollowInRoom8 = searchUserModel.getIsFollowInRoom();
                    // read searchUserModel.nick
                    searchUserModelNick3 = searchUserModel.getNick();
                }


                // The VIP logo comes from userVipInfo and is later passed to setVip; the nameplate
                // object itself goes to setNamePlate.
                if (searchUserModelUserVipInfo != null) {
                    // read searchUserModel.userVipInfo.logo
                    searchUserModelUserNamePlateInfoLogo10 = searchUserModelUserVipInfo.getLogo();
                }

                // Without room info, uid stays 0, isPermitRoom stays 0 and liveStatus stays null
                // for the headwear/live adapter.
                if (searchUserModelUserInRoomInfo != null) {
                    // read searchUserModel.userInRoom.isPermitRoom
                    searchUserModelUserInRoomInfoIsPermitRoom9 = searchUserModelUserInRoomInfo.getIsPermitRoom();
                    // read searchUserModel.userInRoom.liveStatus
                    searchUserModelUserInRoomInfoLiveStatus11 = searchUserModelUserInRoomInfo.getLiveStatus();
                    // read searchUserModel.userInRoom.uid
                    searchUserModelUserInRoomInfoUid12 = searchUserModelUserInRoomInfo.getUid();
                }

                // Without level info, the charm, wealth and toff URLs all stay null.
                if (searchUserModelUserLevelVo != null) {
                    // read searchUserModel.userLevelVo.toffUrl
                    searchUserModelUserLevelVoToffUrl5 = searchUserModelUserLevelVo.getToffUrl();
                    // read searchUserModel.userLevelVo.wealthUrl
                    searchUserModelUserLevelVoWealthUrl6 = searchUserModelUserLevelVo.getWealthUrl();
                    // read searchUserModel.userLevelVo.charmUrl
                    searchUserModelUserLevelVoCharmUrl7 = searchUserModelUserLevelVo.getCharmUrl();
                }
        }
        // Example: after only setSearchUserModel, dirtyFlags is 0x1, so this block runs and the
        // 0x2 block below is skipped.
        if ((dirtyFlags & 0x3L) != 0) {

            com.bravatro.hanhan.bindadapter.ViewAdapter.setAvatarUrl(this.avatarView, searchUserModelAvatar2);
            // A single adapter call receives headwear together with room, gender, follow, online
            // and live state, so the avatar decoration is computed from all of them at once.
            com.bravatro.hanhan.bindadapter.ViewAdapter.setHeadWearAndLive(this.avatarView, searchUserModelUserHeadwear, searchUserModelUserInRoomInfoUid12, searchUserModelUserInRoomInfoIsPermitRoom9, searchUserModelGender4, searchUserModelIsFollowInRoom8, searchUserModelOnline1, searchUserModelUserInRoomInfoLiveStatus11);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setCharm(this.tagsView, searchUserModelUserLevelVoCharmUrl7);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setConsortium(this.tagsView, searchUserModelUserLevelVoToffUrl5);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setGender(this.tagsView, searchUserModelGender4);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setNamePlate(this.tagsView, searchUserModelUserNamePlateInfo);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setVip(this.tagsView, searchUserModelUserNamePlateInfoLogo10);
            // Name text colour is resolved from color_262626 through the view's resources, and the
            // size is fixed at 14.0f.
            com.bravatro.hanhan.bindadapter.ViewAdapter.setUserName(this.tagsView, searchUserModelNick3, androidx.databinding.ViewDataBinding.getColorFromResource(tagsView, R.color.color_262626), 14.0f);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setWealth(this.tagsView, searchUserModelUserLevelVoWealthUrl6, 0);
        }
        // Runs only on a full invalidate (0x2), e.g. right after construction, where it caps the
        // name width at 5 ems.
        if ((dirtyFlags & 0x2L) != 0) {

            com.bravatro.hanhan.bindadapter.ViewAdapter.setUserNameMaxEms(this.tagsView, 5);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchUserModel
        flag 1 (0x2L): null
    flag mapping end*/
}
