/*
 * Binds a user's avatar, headwear and nickname, plus a back-button click listener, onto the
 * red-record screen's header views. Each setter stores its variable, sets that variable's bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * object lock and touches only the views whose inputs changed. The constructor maps the inflated
 * view tree into a slot array, hands the slots to the parent binding and marks everything dirty,
 * so the first pass fills every bound view.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class ActivityRedRecordBindingImpl extends ActivityRedRecordBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps layout IDs to slots in the bindings array. Slot 0 is the root. Slots 1 to 3 (back
        // icon, avatar, nickname) are absent because those views are located through the tags that
        // the constructor later clears.
        sViewsWithIds.put(R.id.rl_header, 4);
        sViewsWithIds.put(R.id.tab_layout, 5);
        sViewsWithIds.put(R.id.cl_content, 6);
        sViewsWithIds.put(R.id.app_bar_layout, 7);
        sViewsWithIds.put(R.id.tv_red_type, 8);
        sViewsWithIds.put(R.id.tv_red_amount, 9);
        sViewsWithIds.put(R.id.tv_amount_type, 10);
        sViewsWithIds.put(R.id.tv_red_count, 11);
        sViewsWithIds.put(R.id.ll_red_count, 12);
        sViewsWithIds.put(R.id.tv_receive_count, 13);
        sViewsWithIds.put(R.id.tv_luck_count, 14);
        sViewsWithIds.put(R.id.vp_content, 15);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityRedRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 16 sizes the slot array for indices 0 through 15, the highest index used in
        // the ID map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ActivityRedRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (com.bravatro.hanhan.ui.widget.AvatarView) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.flyco.tablayout.SlidingTabLayout) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[15]
            );
        // Clearing the tags removes the markers used to locate these views during mapping, so they
        // do not stay on the views.
        this.avatar.setTag(null);
        this.ivBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvUserNick.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned, so the bind it schedules can write to all of
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags rather than OR-ing them is enough because 0x4 alone matches
                // both masks in executeBindings (0x5 and 0x6), so every bound view refreshes.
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
        // Returns false for variable IDs this layout does not declare, so callers can tell the
        // variable was ignored. A value of the wrong type fails at the cast.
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
            // Bit 0x1 is read only through mask 0x5, so a user change refreshes the avatar and
            // nickname but not the back button listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.userInfo);
        super.requestRebind();
    }
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Example: with only 0x2 set, 0x5 & 0x2 is 0 and 0x6 & 0x2 is 2, so only ivBack's
            // listener is reapplied.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a setter that runs during
            // this pass sets a fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravatro.xchat_android_core.user.bean.UserInfo userInfo = mUserInfo;
        java.lang.String userInfoAvatar = null;
        com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo userInfoUserHeadwear = null;
        java.lang.String userInfoNick = null;
        android.view.View.OnClickListener click = mClick;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null userInfo the three values stay null and are still passed to the
                // adapters below, so the avatar view and nickname text receive nulls.
                if (userInfo != null) {
                    // read userInfo.avatar
                    userInfoAvatar = userInfo.getAvatar();
                    // read userInfo.userHeadwear
                    userInfoUserHeadwear = userInfo.getUserHeadwear();
                    // read userInfo.nick
                    userInfoNick = userInfo.getNick();
                }
        }

        if ((dirtyFlags & 0x5L) != 0) {
            com.bravatro.hanhan.bindadapter.ViewAdapter.setAvatarUrl(this.avatar, userInfoAvatar);
            // Only the headwear comes from userInfo; the remaining arguments are fixed constants
            // for this layout.
            com.bravatro.hanhan.bindadapter.ViewAdapter.setHeadWearAndLive(this.avatar, userInfoUserHeadwear, 0L, 0, 0, 0, 0, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserNick, userInfoNick);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null listener is applied as well, which removes any listener set before.
            this.ivBack.setOnClickListener(click);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userInfo
        flag 1 (0x2L): click
        flag 2 (0x4L): null
    flag mapping end*/
}
