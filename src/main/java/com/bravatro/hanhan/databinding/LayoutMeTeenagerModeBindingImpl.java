/*
 * Implements the teenager-mode "me" binding. It turns changes to its two variables into bits in
 * mDirtyFlags and applies them to the views in executeBindings. The setters store a value, set its
 * bit under the object lock, notify property listeners and request a rebind. executeBindings then
 * takes and clears the flags under the same lock and decides which groups of views to refresh. One
 * mask covers the profile views, driven by minePageInfo. Another covers the click listeners,
 * driven by click. The constructor locates the views once through mapBindings into a 17-slot array
 * and then forces a full first bind.
 */
package com.bravatro.hanhan.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.bindadapter.ViewAdapter;
import com.bravatro.hanhan.ui.widget.AvatarView;
import com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo;
import com.bravatro.xchat_android_core.level.UserLevelVo;
import com.bravatro.xchat_android_core.user.bean.MinePageInfo;

import java.util.List;

public class LayoutMeTeenagerModeBindingImpl extends LayoutMeTeenagerModeBinding {

    /**
     * Stays null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expression are found by id and placed at slots 13 to
        // 16 of the bindings array. Slots 0 to 12 are reserved for views that carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_teenager_sex, 13);
        sViewsWithIds.put(R.id.tv_teenager_user_id, 14);
        sViewsWithIds.put(R.id.ll_teenager_level, 15);
        sViewsWithIds.put(R.id.iv_teenager_name_plate, 16);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    /**
     * The ConstraintLayout at slot 2. Its only binding is the shared click listener, so it has no
     * field in the base class.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView2;

    public LayoutMeTeenagerModeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 17 must equal the slots in use, 0 through 16. A smaller count would leave
        // the highest indices out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public LayoutMeTeenagerModeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, which matches onFieldChange never reacting to observable changes.
        // Each cast picks the slot that mapBindings filled for that view, for example bindings[3]
        // for the avatar.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[7]
            , (com.bravatro.hanhan.ui.widget.AvatarView) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[10]
            );
        // Clears the tags that mapBindings used to find the expression-bearing views. The four
        // id-only views at slots 13 to 16 are not touched here.
        this.boxTeenagerTagIcon.setTag(null);
        this.ivTeenagerCharmLevel.setTag(null);
        this.ivTeenagerLevel.setTag(null);
        this.ivTeenagerService.setTag(null);
        this.ivTeenagerToff.setTag(null);
        this.ivTeenagerUserHead.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.tvTeenagerUserIdNum.setTag(null);
        this.tvTeenagerUserName.setTag(null);
        this.vgIdentify.setTag(null);
        this.vgSettings.setTag(null);
        this.vgTeenagerOpen.setTag(null);
        // Tags the root so DataBindingUtil can later find this binding from the view.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x4 and requests a rebind.
        // Because of this, the first executeBindings refreshes every view even before any variable
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is included in both masks, 0x5 and 0x6, so one full invalidation refreshes
                // the profile views and the listeners alike.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one only just raised by a setter whose
            // rebind has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id. It returns false for ids this layout does not declare, and the
        // value is then left unused.
        boolean variableSet = true;
        if (BR.minePageInfo == variableId) {
            setMinePageInfo((com.bravatro.xchat_android_core.user.bean.MinePageInfo) variable);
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
    public void setMinePageInfo(@Nullable com.bravatro.xchat_android_core.user.bean.MinePageInfo MinePageInfo) {
        this.mMinePageInfo = MinePageInfo;
        synchronized(this) {
            // Sets flag 0x1, which only the 0x5 mask tests. A new MinePageInfo therefore refreshes
            // the profile views but leaves the listeners alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.minePageInfo);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Sets flag 0x2. For example, calling setClick alone gives dirtyFlags 0x2: 0x2 & 0x5
            // is 0, so only the listener block runs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and resets the flags inside the lock. A setter called while the bindings run
            // raises its bit again, and that bit is handled on the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravatro.xchat_android_core.user.bean.MinePageInfo minePageInfo = mMinePageInfo;
        java.lang.String minePageInfoErbanNoJavaLangString = null;
        java.util.List<java.lang.String> minePageInfoUserTagList = null;
        int ivTeenagerLevelVgroupUserlevelvovtoffVISIBLEVGONE = 0;
        int ivTeenagerLevelVgroupUserlevelvowealthVISIBLEVGONE = 0;
        java.lang.String minePageInfoNick = null;
        com.bravatro.xchat_android_core.level.UserLevelVo minePageInfoUserLevelVo = null;
        java.lang.String minePageInfoAvatar = null;
        java.lang.String minePageInfoUserLevelVoWealthUrl = null;
        int ivTeenagerCharmLevelVgroupUserlevelvocharmVISIBLEVGONE = 0;
        HeadWearInfo minePageInfoUserHeadwear = null;
        long minePageInfoErbanNo = 0;
        java.lang.String minePageInfoUserLevelVoCharmUrl = null;
        boolean ivTeenagerCharmLevelVgroupUserlevelvocharmStringIsEmpty = false;
        java.lang.String minePageInfoUserLevelVoToffLarge = null;
        boolean ivTeenagerLevelVgroupUserlevelvowealthStringIsEmpty = false;
        View.OnClickListener click = mClick;
        boolean ivTeenagerLevelVgroupUserlevelvotoffStringIsEmpty = false;

        // Runs for flag 0x1 or 0x4. It reads everything the profile views need before any view is
        // touched.
        if ((dirtyFlags & 0x5L) != 0) {

            // With a null minePageInfo every local keeps its default. The erbanNo stays 0, so the
            // id text reads "0", every URL stays null, and every level badge becomes GONE.
            if (minePageInfo != null) {
                // read minePageInfo.erbanNo
                minePageInfoErbanNo = minePageInfo.getErbanNo();
                // read minePageInfo.userLevelVo
                minePageInfoUserLevelVo = minePageInfo.getUserLevelVo();
                // read minePageInfo.userHeadwear
                minePageInfoUserHeadwear = minePageInfo.getUserHeadwear();
                // read minePageInfo.avatar
                minePageInfoAvatar = minePageInfo.getAvatar();
                // read minePageInfo.nick
                minePageInfoNick = minePageInfo.getNick();
                // read minePageInfo.userTagList
                minePageInfoUserTagList = minePageInfo.getUserTagList();
            }


            // read (minePageInfo.erbanNo) + ('')
            minePageInfoErbanNoJavaLangString = (minePageInfoErbanNo)  + ("");
            // read minePageInfo.userLevelVo.wealthUrl
            if (minePageInfoUserLevelVo != null) {
                // These getters are only called when userLevelVo is non-null. Otherwise all three
                // URLs stay null and count as empty below.
                minePageInfoUserLevelVoWealthUrl = minePageInfoUserLevelVo.getWealthUrl();
                minePageInfoUserLevelVoToffLarge = minePageInfoUserLevelVo.getToffLarge();
                minePageInfoUserLevelVoCharmUrl = minePageInfoUserLevelVo.getCharmUrl();
            }


            // read TextUtils.isEmpty(minePageInfo.userLevelVo.wealthUrl)
            ivTeenagerLevelVgroupUserlevelvowealthStringIsEmpty = android.text.TextUtils.isEmpty(minePageInfoUserLevelVoWealthUrl);
            // read TextUtils.isEmpty(minePageInfo.userLevelVo.toffLarge)
            ivTeenagerLevelVgroupUserlevelvotoffStringIsEmpty = android.text.TextUtils.isEmpty(minePageInfoUserLevelVoToffLarge);
            // read TextUtils.isEmpty(minePageInfo.userLevelVo.charmUrl)
            ivTeenagerCharmLevelVgroupUserlevelvocharmStringIsEmpty = android.text.TextUtils.isEmpty(minePageInfoUserLevelVoCharmUrl);
            // Records which side of each emptiness test was taken in the local dirtyFlags copy
            // (flags 0x8 to 0x100). The visibility values computed just after come straight from
            // the booleans.
            if((dirtyFlags & 0x5L) != 0) {
                if(ivTeenagerLevelVgroupUserlevelvowealthStringIsEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(ivTeenagerLevelVgroupUserlevelvotoffStringIsEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(ivTeenagerCharmLevelVgroupUserlevelvocharmStringIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // read TextUtils.isEmpty(minePageInfo.userLevelVo.wealthUrl) ? View.GONE : View.VISIBLE
            ivTeenagerLevelVgroupUserlevelvowealthVISIBLEVGONE = ivTeenagerLevelVgroupUserlevelvowealthStringIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            // read TextUtils.isEmpty(minePageInfo.userLevelVo.toffLarge) ? View.GONE : View.VISIBLE
            ivTeenagerLevelVgroupUserlevelvovtoffVISIBLEVGONE = ivTeenagerLevelVgroupUserlevelvotoffStringIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
            // read TextUtils.isEmpty(minePageInfo.userLevelVo.charmUrl) ? View.GONE : View.VISIBLE
            ivTeenagerCharmLevelVgroupUserlevelvocharmVISIBLEVGONE = ivTeenagerCharmLevelVgroupUserlevelvocharmStringIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        // Each level image gets its visibility and its URL from the same string. For example, an
        // empty charmUrl gives GONE to ivTeenagerCharmLevel and an empty URL to the image setter.
        if ((dirtyFlags & 0x5L) != 0) {

            com.bravatro.hanhan.bindadapter.ViewAdapter.setUserTagIcons(this.boxTeenagerTagIcon, minePageInfoUserTagList);
            this.ivTeenagerCharmLevel.setVisibility(ivTeenagerCharmLevelVgroupUserlevelvocharmVISIBLEVGONE);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setNomalUrl(this.ivTeenagerCharmLevel, minePageInfoUserLevelVoCharmUrl, false, null);
            this.ivTeenagerLevel.setVisibility(ivTeenagerLevelVgroupUserlevelvowealthVISIBLEVGONE);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setNomalUrl(this.ivTeenagerLevel, minePageInfoUserLevelVoWealthUrl, false, null);
            this.ivTeenagerToff.setVisibility(ivTeenagerLevelVgroupUserlevelvovtoffVISIBLEVGONE);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setNomalUrl(this.ivTeenagerToff, minePageInfoUserLevelVoToffLarge, false, null);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setAvatarUrl(this.ivTeenagerUserHead, minePageInfoAvatar);
            // Only the headwear comes from minePageInfo. The remaining arguments are fixed zeros
            // and null.
            com.bravatro.hanhan.bindadapter.ViewAdapter.setHeadWearAndLive(this.ivTeenagerUserHead, minePageInfoUserHeadwear, 0L, 0, 0, 0, 0, null);
            // The text is the erbanNo concatenated with an empty string. For example, 12345
            // becomes "12345".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTeenagerUserIdNum, minePageInfoErbanNoJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTeenagerUserName, minePageInfoNick);
        }
        // Runs for flag 0x2 or 0x4. It installs the same listener, possibly null, on all five
        // clickable views.
        if ((dirtyFlags & 0x6L) != 0) {

            this.ivTeenagerService.setOnClickListener(click);
            this.mboundView2.setOnClickListener(click);
            this.vgIdentify.setOnClickListener(click);
            this.vgSettings.setOnClickListener(click);
            this.vgTeenagerOpen.setOnClickListener(click);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): minePageInfo
        flag 1 (0x2L): click
        flag 2 (0x4L): null
        flag 3 (0x8L): TextUtils.isEmpty(minePageInfo.userLevelVo.charmUrl) is false
        flag 4 (0x10L): TextUtils.isEmpty(minePageInfo.userLevelVo.charmUrl) is true
        flag 5 (0x20L): TextUtils.isEmpty(minePageInfo.userLevelVo.toffLarge) is false
        flag 6 (0x40L): TextUtils.isEmpty(minePageInfo.userLevelVo.toffLarge) is true
        flag 7 (0x80L): TextUtils.isEmpty(minePageInfo.userLevelVo.wealthUrl) is false
        flag 8 (0x100L): TextUtils.isEmpty(minePageInfo.userLevelVo.wealthUrl) is true
    flag mapping end*/
}
