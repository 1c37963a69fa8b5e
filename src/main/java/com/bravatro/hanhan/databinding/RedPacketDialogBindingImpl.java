/*
 * Implements the red packet dialog binding. The constructor maps the inflated views into fields,
 * and bit flags in mDirtyFlags record which bindable inputs changed. Each setter stores its value,
 * sets its flag under the object's lock, notifies observers and requests a rebind. executeBindings
 * snapshots and clears the flags, derives display values from UserInfo, and writes only the views
 * whose inputs are dirty. The constructor ends by calling invalidateAll, so the first pass writes
 * every view.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class RedPacketDialogBindingImpl extends RedPacketDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without a binding expression are located by id and given fixed slots 10 to 16 in
        // the bindings array. For example, R.id.container goes to slot 10, which the constructor
        // casts to the container field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 10);
        sViewsWithIds.put(R.id.check_red_packet, 11);
        sViewsWithIds.put(R.id.recycler_view, 12);
        sViewsWithIds.put(R.id.open_red_packet, 13);
        sViewsWithIds.put(R.id.ll_tag, 14);
        sViewsWithIds.put(R.id.text, 15);
        sViewsWithIds.put(R.id.tv_no_packet, 16);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView5, 6 and 7 have no field in the base class. executeBindings loads the name-plate
     * picture, the wealth level image and the charm level image into them.
     */
    @NonNull
    public final android.widget.ImageView mboundView5;
    @NonNull
    public final android.widget.ImageView mboundView6;
    @NonNull
    public final android.widget.ImageView mboundView7;

    /**
     * Seventeen slots cover indices 0 to 16: the root at 0, the expression-bound views at 1 to 9
     * and the id-only views at 10 to 16.
     */
    public RedPacketDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public RedPacketDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no observable fields are watched, which matches onFieldChange ignoring
        // every change. Each argument is cast from its slot, so a layout with different view types
        // fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (com.bravatro.hanhan.common.widget.CircleImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[1]
            );
        this.imgClose.setTag(null);
        this.imgCloseList.setTag(null);
        this.imgOpen.setTag(null);
        this.ivAvatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvNick.setTag(null);
        this.tvRecord.setTag(null);
        // Records this binding on the root so it can be found from the view later; invalidateAll
        // then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning here rather than OR-ing leaves only flag 2, which both masks in
                // executeBindings match. Since 0x4 & 0x5 and 0x4 & 0x6 are both nonzero, every
                // view is written.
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
        // Unknown variable ids leave the binding unchanged and return false, so callers can tell
        // that this layout does not declare that variable.
        if (BR.userInfo == variableId) {
            setUserInfo((com.bravatro.xchat_android_core.user.bean.UserInfo) variable);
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
    public void setUserInfo(@Nullable com.bravatro.xchat_android_core.user.bean.UserInfo UserInfo) {
        this.mUserInfo = UserInfo;
        synchronized(this) {
            // Flag 0 marks the UserInfo-driven views dirty. Setting it under the lock keeps it
            // from being lost when executeBindings clears the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.userInfo);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Flag 1 marks only the listeners dirty. After setClick alone the flags are 0x2; since
            // 0x2 & 0x5 is zero, only the four listeners are rebound.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a setter that runs during
            // this pass raises its flag for the next pass, and that flag is not wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once, so the whole pass works from the same values even if a setter
        // replaces them meanwhile.
        com.bravatro.xchat_android_core.user.bean.UserInfo userInfo = mUserInfo;
        android.view.View.OnClickListener click = mClick;
        java.lang.String userInfoUserLevelVoWealthUrl = null;
        java.lang.String userInfoUserLevelVoCharmUrl = null;
        int userInfoGender = 0;
        java.lang.String userInfoNick = null;
        com.bravatro.xchat_android_core.level.UserLevelVo userInfoUserLevelVo = null;
        android.graphics.drawable.Drawable tvNickAndroidDrawableMaleTvNickAndroidDrawableFemale = null;
        boolean userInfoGenderEq1 = false;
        java.lang.String userInfoAvatar = null;
        com.bravatro.xchat_android_core.user.bean.UserNamePlateInfo userInfoUserNamePlate = null;
        boolean userInfoUserNamePlatePicNotEmpty = false;
        java.lang.String userInfoUserNamePlatePic = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null userInfo the locals keep their defaults: null strings and gender 0.
                if (userInfo != null) {
                    // read userInfo.gender
                    userInfoGender = userInfo.getGender();
                    // read userInfo.userLevelVo
                    userInfoUserLevelVo = userInfo.getUserLevelVo();
                    // read userInfo.avatar
                    userInfoAvatar = userInfo.getAvatar();
                    // read userInfo.userNamePlate
                    userInfoUserNamePlate = userInfo.getUserNamePlate();
                    // read userInfo.nick
                    userInfoNick = userInfo.getNick();
                }


                // read userInfo.gender == 1
                userInfoGenderEq1 = (userInfoGender) == (1);
            if((dirtyFlags & 0x5L) != 0) {
                if(userInfoGenderEq1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // A missing level or name-plate object leaves its URLs and picture null rather
                // than failing.
                if (userInfoUserLevelVo != null) {
                    // read userInfo.userLevelVo.wealthUrl
                    userInfoUserLevelVoWealthUrl = userInfoUserLevelVo.getWealthUrl();
                    // read userInfo.userLevelVo.charmUrl
                    userInfoUserLevelVoCharmUrl = userInfoUserLevelVo.getCharmUrl();
                }
                if (userInfoUserNamePlate != null) {
                    // read userInfo.userNamePlate.pic
                    userInfoUserNamePlatePic = userInfoUserNamePlate.getPic();
                }
            if((dirtyFlags & 0x5L) != 0) {
                // Only gender 1 picks ic_male. Any other value, including the default 0 from a
                // null userInfo, shows ic_female.
                if(userInfoGenderEq1) {
                    tvNickAndroidDrawableMaleTvNickAndroidDrawableFemale = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvNick.getContext(), R.drawable.ic_male);
                }
                else {
                    tvNickAndroidDrawableMaleTvNickAndroidDrawableFemale = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvNick.getContext(), R.drawable.ic_female);
                }
            }
                // read !android.text.TextUtils.isEmpty(userInfo.userNamePlate.pic)
                userInfoUserNamePlatePicNotEmpty = !android.text.TextUtils.isEmpty(userInfoUserNamePlatePic);
        }
        // Runs when click changed or on a full invalidate. All four views get the same listener,
        // which may be null.
        if ((dirtyFlags & 0x6L) != 0) {

            this.imgClose.setOnClickListener(click);
            this.imgCloseList.setOnClickListener(click);
            this.imgOpen.setOnClickListener(click);
            this.tvRecord.setOnClickListener(click);
        }
        // Runs when userInfo changed or on a full invalidate. The name-plate view gets both the
        // not-empty flag and the picture URL, so a null or empty pic passes false.
        if ((dirtyFlags & 0x5L) != 0) {

            com.bravatro.hanhan.bindadapter.ViewAdapter.setAvatarUrl(this.ivAvatar, userInfoAvatar);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setAvatarUrl(this.mboundView5, userInfoUserNamePlatePicNotEmpty);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setNomalUrl(this.mboundView5, userInfoUserNamePlatePic, false, null);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setNomalUrl(this.mboundView6, userInfoUserLevelVoWealthUrl, false, null);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setNomalUrl(this.mboundView7, userInfoUserLevelVoCharmUrl, false, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.tvNick, tvNickAndroidDrawableMaleTvNickAndroidDrawableFemale);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNick, userInfoNick);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userInfo
        flag 1 (0x2L): click
        flag 2 (0x4L): null
        flag 3 (0x8L): userInfo.gender == 1 is false
        flag 4 (0x10L): userInfo.gender == 1 is true
    flag mapping end*/
}
