/*
 * Pushes one red-packet detail row's data into its views: a user record feeds the avatar and two
 * tag views, while the amount and time strings feed two text views. Each setter stores its value,
 * ORs its own bit into mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits under the instance lock and rewrites only the views whose inputs changed.
 * invalidateAll sets bit 0x8, which every mask in executeBindings includes, so it forces a full
 * rewrite; the constructor calls it so that the first pass fills every view.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class ItemRedPacketDetailBindingImpl extends ItemRedPacketDetailBinding {

    /**
     * Both tables are null, so mapBindings receives no included layouts and no id-only views, and
     * the mapped array holds just the six views the layout marks for binding.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemRedPacketDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the array that mapBindings fills from the inflated root; the second
        // constructor reads indexes 0 to 5 from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Index 0 is the root ConstraintLayout, which is kept here; the other five views are cast and
     * handed to the base class, which owns those fields.
     */
    public ItemRedPacketDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.bravatro.hanhan.common.widget.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (com.bravatro.hanhan.ui.widget.TagsView) bindings[3]
            , (com.bravatro.hanhan.ui.widget.TagsView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the tags removes markers that served only to find the views during mapping.
        this.imageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.redPacketAmount.setTag(null);
        this.tagsLevel.setTag(null);
        this.tagsUserName.setTag(null);
        this.tvTime.setTag(null);
        // Attaching this binding to root lets later lookups on the same view return this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing is enough here, because 0x8 alone already passes the
                // userInfo, amount and time masks.
                mDirtyFlags = 0x8L;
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
        // Unknown ids return false, so a caller that sets variables generically can tell that this
        // layout declares no such variable; a value of the wrong type for a known id fails at the
        // cast.
        boolean variableSet = true;
        if (BR.userInfo == variableId) {
            setUserInfo((com.bravatro.xchat_android_core.user.bean.UserInfo) variable);
        }
        else if (BR.amount == variableId) {
            setAmount((java.lang.String) variable);
        }
        else if (BR.time == variableId) {
            setTime((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable com.bravatro.xchat_android_core.user.bean.UserInfo UserInfo) {
        // The field is set first, then the bit, then a rebind is requested, so several setter
        // calls in a row can collapse into one pass that reads the latest values.
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.userInfo);
        super.requestRebind();
    }
    @Override
    public void setAmount(@Nullable java.lang.String Amount) {
        this.mAmount = Amount;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.amount);
        super.requestRebind();
    }
    @Override
    public void setTime(@Nullable java.lang.String Time) {
        this.mTime = Time;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.time);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed in one locked step, so a setter that runs during this
        // pass sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravatro.xchat_android_core.user.bean.UserInfo userInfo = mUserInfo;
        java.lang.String amount = mAmount;
        java.lang.String time = mTime;

        java.lang.String userInfoAvatar = null;
        java.lang.String userInfoNick = null;
        com.bravatro.xchat_android_core.user.bean.UserNamePlateInfo userInfoUserNamePlate = null;
        java.lang.String userInfoUserVipInfoLogo = null;
        com.bravatro.xchat_android_core.level.UserLevelVo userInfoUserLevelVo = null;
        java.lang.String userInfoUserLevelVoWealthUrl = null;
        java.lang.String userInfoUserLevelVoToffUrl = null;
        com.bravatro.xchat_android_core.user.bean.UserVipInfo userInfoUserVipInfo1 = null;
        java.lang.String userInfoUserLevelVoCharmUrl = null;

        // 0x9 is the userInfo bit plus the full-rebind bit. If the user, its vip info or its level
        // record is null, the derived values stay null, and those nulls are still passed to the
        // adapters below rather than skipped.
        if ((dirtyFlags & 0x9L) != 0) {



                if (userInfo != null) {
                    // read userInfo.avatar
                    userInfoAvatar = userInfo.getAvatar();
                    // read userInfo.userNamePlate
                    userInfoUserNamePlate = userInfo.getUserNamePlate();
                    // read userInfo.userVipInfo
                    userInfoUserVipInfo1 = userInfo.getUserVipInfo();
                    // read userInfo.userLevelVo
                    userInfoUserLevelVo = userInfo.getUserLevelVo();
                    // read userInfo.nick
                    userInfoNick = userInfo.getNick();
                }


                if (userInfoUserVipInfo1 != null) {
                    // read userInfo.userVipInfo.logo
                    userInfoUserVipInfoLogo = userInfoUserVipInfo1.getLogo();
                }


                if (userInfoUserLevelVo != null) {
                    // read userInfo.userLevelVo.wealthUrl
                    userInfoUserLevelVoWealthUrl = userInfoUserLevelVo.getWealthUrl();
                    // read userInfo.userLevelVo.charmUrl
                    userInfoUserLevelVoCharmUrl = userInfoUserLevelVo.getCharmUrl();
                    // read userInfo.userLevelVo.toffUrl
                    userInfoUserLevelVoToffUrl = userInfoUserLevelVo.getToffUrl();
                }
        }

        // Example: after only setAmount the flags are 0x2. 0x2 & 0xa is nonzero, so the amount
        // view is rewritten; 0x2 & 0x9 and 0x2 & 0xc are zero, so the user and time views are left
        // as they are.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.redPacketAmount, amount);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, time);
        }
        // tagsLevel receives the charm, toff and wealth urls and the name plate, and tagsUserName
        // receives the vip logo and the nick. The nick also carries a color resolved from
        // color_262626 against tagsUserName and a 14.0F size.
        if ((dirtyFlags & 0x9L) != 0) {

            com.bravatro.hanhan.bindadapter.ViewAdapter.setAvatarUrl(this.imageView, userInfoAvatar);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setCharm(this.tagsLevel, userInfoUserLevelVoCharmUrl);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setConsortium(this.tagsLevel, userInfoUserLevelVoToffUrl);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setNamePlate(this.tagsLevel, userInfoUserNamePlate);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setWealth(this.tagsLevel, userInfoUserLevelVoWealthUrl, 0);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setVip(this.tagsUserName, userInfoUserVipInfoLogo);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setUserName(this.tagsUserName, userInfoNick, getColorFromResource(tagsUserName, R.color.color_262626), 14.0F);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userInfo
        flag 1 (0x2L): amount
        flag 2 (0x4L): time
        flag 3 (0x8L): null
    flag mapping end*/
}
