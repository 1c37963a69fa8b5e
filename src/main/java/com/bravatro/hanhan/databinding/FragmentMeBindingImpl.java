/*
 * Implements the profile page binding. It resolves the layout's views into the base class fields,
 * then turns the page info and the shared click listener into view updates. Each setter records a
 * bit in mDirtyFlags and requests a rebind. executeBindings later snapshots and clears those bits
 * under the object lock, and re-applies only the view groups whose inputs changed. Bit 0x1 covers
 * everything read from MinePageInfo, 0x2 covers the click listeners, and 0x4 forces both; the
 * constructor sets 0x4 through invalidateAll so the first pass fills every view. A binding
 * inflated inside the teenager stub is refreshed at the end of each pass.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class FragmentMeBindingImpl extends FragmentMeBinding  {

    /**
     * Null because no included layouts need their own bindings here.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slot in the bindings array for views that have an id but no binding
     * expression, which covers slots 26 to 50. Slots 0 to 25 are found through the tags the
     * constructor later clears.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bgIv, 26);
        sViewsWithIds.put(R.id.vg_normal, 27);
        sViewsWithIds.put(R.id.nest_scroll, 28);
        sViewsWithIds.put(R.id.vg_content, 29);
        sViewsWithIds.put(R.id.iv_me_header, 30);
        sViewsWithIds.put(R.id.bvp_header_pics, 31);
        sViewsWithIds.put(R.id.tvComInfo, 32);
        sViewsWithIds.put(R.id.tv_follow_count, 33);
        sViewsWithIds.put(R.id.tv_fans_count, 34);
        sViewsWithIds.put(R.id.tv_user_dynamics_count, 35);
        sViewsWithIds.put(R.id.tv_user_visit_count, 36);
        sViewsWithIds.put(R.id.visitDropFake, 37);
        sViewsWithIds.put(R.id.tv_vip_time, 38);
        sViewsWithIds.put(R.id.img_vip_arrow, 39);
        sViewsWithIds.put(R.id.midLine, 40);
        sViewsWithIds.put(R.id.banner_view, 41);
        sViewsWithIds.put(R.id.rv_my_item, 42);
        sViewsWithIds.put(R.id.cl_gold, 43);
        sViewsWithIds.put(R.id.cs_number, 44);
        sViewsWithIds.put(R.id.vs_teenager, 45);
        sViewsWithIds.put(R.id.view_user_info_tips, 46);
        sViewsWithIds.put(R.id.tvComRate, 47);
        sViewsWithIds.put(R.id.tvComRateNum, 48);
        sViewsWithIds.put(R.id.tvComRateTxt, 49);
        sViewsWithIds.put(R.id.progress_bar_info, 50);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    /**
     * 51 is the length of the bindings array: one slot for each index from 0 to 50 used in the
     * next constructor.
     */
    public FragmentMeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the base constructor expects. If the layout declares a different
     * view type for a slot, this throws ClassCastException.
     */
    public FragmentMeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, so no observable objects are watched. A change made inside an
        // existing MinePageInfo is not shown until setMinePageInfo is called again or the binding
        // is invalidated.
        super(bindingComponent, root, 0
            , (com.zhpan.bannerview.BannerViewPager) bindings[41]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[5]
            , (com.bravatro.hanhan.ui.widget.CustomBannerViewPager) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[30]
            , (com.bravatro.hanhan.ui.widget.AvatarView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[40]
            , (com.bravatro.hanhan.common.widget.LockableNestedScrollView) bindings[28]
            , (android.widget.ProgressBar) bindings[50]
            , (android.widget.FrameLayout) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[42]
            , (com.bravatro.hanhan.ui.widget.TagsView) bindings[3]
            , (com.bravatro.hanhan.ui.widget.TagsView) bindings[6]
            , (com.ruffian.library.widget.RTextView) bindings[32]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[23]
            , (com.bravatro.hanhan.ui.widget.DMTextView) bindings[34]
            , (com.bravatro.hanhan.ui.widget.DMTextView) bindings[33]
            , (android.widget.TextView) bindings[24]
            , (com.bravatro.hanhan.ui.widget.DMTextView) bindings[35]
            , (android.widget.TextView) bindings[7]
            , (com.bravatro.hanhan.ui.widget.DMTextView) bindings[36]
            , (android.widget.TextView) bindings[38]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[46]
            , (com.netease.nim.uikit.common.ui.drop.DropFake) bindings[37]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[45])
            );
        // Clears the tags that located these views during mapping, since the stored references
        // replace them.
        this.boxTagIcon.setTag(null);
        this.clUserInfo.setTag(null);
        this.clVip.setTag(null);
        this.editInfoTv.setTag(null);
        this.imgRight.setTag(null);
        this.ivUserHead.setTag(null);
        this.ivVip.setTag(null);
        this.llUserAttentions.setTag(null);
        this.llUserDynamics.setTag(null);
        this.llUserFans.setTag(null);
        this.llUserVisit.setTag(null);
        // Slot 0 is the root FrameLayout, which has no field in the base class and so is kept
        // here.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.meItemAbout.setTag(null);
        this.meItemInvite.setTag(null);
        this.meItemInviteWrite.setTag(null);
        this.meItemRoom.setTag(null);
        this.meItemSetting.setTag(null);
        this.meItemVersion.setTag(null);
        this.meItemWallet.setTag(null);
        this.meItemWalletLock.setTag(null);
        this.rlItemLink.setTag(null);
        this.tagsName.setTag(null);
        this.tagsTag.setTag(null);
        this.tvDiamond.setTag(null);
        this.tvGold.setTag(null);
        this.tvUserId.setTag(null);
        // Links the stub to this binding, so that once the stub is inflated its layout's binding,
        // if it has one, can be refreshed from executeBindings.
        this.vsTeenager.setContainingBinding(this);
        // Stores this binding on the root view so a later bind on the same root can find it.
        setRootTag(root);
        // Schedules the first full pass; without it the views would keep their layout defaults
        // until a setter runs.
        invalidateAll();
    }

    /**
     * Replaces rather than ORs the flags with 0x4, which executeBindings treats as both the 0x1
     * and 0x2 groups through its 0x5 and 0x6 masks.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 4L;
        }
        // Called outside the lock so that scheduling the rebind does not hold this object's
        // monitor.
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is between a setter or invalidateAll and the next
     * executeBindings, which clears them.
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
     * Routes a variable id to the matching typed setter and returns false for any other id. The
     * casts throw ClassCastException if the value's type does not match.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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

    /**
     * Stores the reference, then sets bit 0x1 so only the profile views are recomputed, notifies
     * property listeners and schedules a rebind.
     */
    @Override
    public void setMinePageInfo(@Nullable com.bravatro.xchat_android_core.user.bean.MinePageInfo MinePageInfo) {
        this.mMinePageInfo = MinePageInfo;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.minePageInfo);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, so the next pass reattaches listeners without recomputing any profile values.
     */
    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    /**
     * Copies and zeroes mDirtyFlags inside the lock. A setter that runs during the pass then sets
     * fresh bits for another pass instead of having them wiped.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once into a local so that the whole pass works from one object even if
        // the setter runs again meanwhile.
        com.bravatro.xchat_android_core.user.bean.MinePageInfo minePageInfo = mMinePageInfo;
        java.lang.String erbanNostring = null;
        boolean isMinePageInfoNull = false;
        java.lang.String toff = null;
        int minePageInfoGender = 0;
        com.bravatro.xchat_android_core.level.UserLevelVo userLevelVo = null;
        com.bravatro.xchat_android_core.user.bean.UserVipInfo minePageInfoUserVipInfo = null;
        int userLevelVoWealthLevelSeq = 0;
        long minePageInfoErbanNo = 0;
        java.lang.String minePageInfoAvatar = null;
        com.bravatro.xchat_android_core.user.bean.UserNamePlateInfo minePageInfoUserNamePlate = null;
        java.lang.String minePageInfoNick = null;
        boolean isUserVipInfoLogoEmpty = false;
        com.bravatro.xchat_android_core.decoration.headwear.bean.HeadWearInfo minePageInfoUserHeadwear = null;
        int visibleVar = 0;
        boolean isUserVipInfoNull = false;
        java.util.List<java.lang.String> minePageInfoUserTagList = null;
        java.lang.String userVipInfoLogo = null;
        java.lang.String userLevelVoCharmUrl = null;
        java.lang.String userLevelVoWealthUrl = null;
        boolean isMinePageInfoNullIsMinePageInfoNullIsUserVipInfoNullUserVipInfoNull = false;

        // Mask 0x5 is set when the page info changed or everything was invalidated. If
        // minePageInfo is null, every value below keeps its default: null references, gender 0 and
        // erbanNo 0.
        if ((dirtyFlags & 0x5L) != 0) {



                if (minePageInfo != null) {
                    // read minePageInfo.erbanNo
                    minePageInfoErbanNo = minePageInfo.getErbanNo();
                    // read minePageInfo.userNamePlate
                    minePageInfoUserNamePlate = minePageInfo.getUserNamePlate();
                    // read minePageInfo.avatar
                    minePageInfoAvatar = minePageInfo.getAvatar();
                    // read minePageInfo.nick
                    minePageInfoNick = minePageInfo.getNick();
                    // read minePageInfo.userLevelVo
                    userLevelVo = minePageInfo.getUserLevelVo();
                    // read minePageInfo.userHeadwear
                    minePageInfoUserHeadwear = minePageInfo.getUserHeadwear();
                    // read minePageInfo.gender
                    minePageInfoGender = minePageInfo.getGender();
                    // read minePageInfo.userVipInfo
                    minePageInfoUserVipInfo = minePageInfo.getUserVipInfo();
                    // read minePageInfo.userTagList
                    minePageInfoUserTagList = minePageInfo.getUserTagList();
                }
             // Records which branch applies in bits 0x80 and 0x100. Only 0x80 is tested later, to
             // decide whether the vip info null check is evaluated.
             isMinePageInfoNull = (minePageInfo) == (null);
            if((dirtyFlags & 0x5L) != 0) {
                if(isMinePageInfoNull) {
                        dirtyFlags |= 0x100L;
                } else {
                        dirtyFlags |= 0x80L;
                }
            }

                // read String.valueOf(erbanNo)
                erbanNostring = java.lang.String.valueOf(minePageInfoErbanNo);


                // When userLevelVo is missing, the three level URLs stay null and wealthLevelSeq
                // stays 0. The adapters then receive those defaults rather than the code
                // dereferencing null.
                if (userLevelVo != null) {
                    // read userLevelVo.toffLarge
                    toff = userLevelVo.getToffLarge();
                    // read userLevelVo.charmUrl
                    userLevelVoCharmUrl = userLevelVo.getCharmUrl();
                    // read userLevelVo.wealthUrl
                    userLevelVoWealthUrl = userLevelVo.getWealthUrl();
                    // read userLevelVo.wealthLevelSeq
                    userLevelVoWealthLevelSeq = userLevelVo.getWealthLevelSeq();
                }


                // The logo is read only when vip info exists; otherwise it stays null.
                if (minePageInfoUserVipInfo != null) {
                    // read minePageInfo.userVipInfo.logo
                    userVipInfoLogo = minePageInfoUserVipInfo.getLogo();
                }
        }
        // Evaluated only when minePageInfo is non-null. Otherwise isUserVipInfoNull stays false,
        // which does not matter because the combined test below already yields true on
        // isMinePageInfoNull.
        if ((dirtyFlags & 0x80L) != 0) {

                // read minePageInfo.userVipInfo == null
                isUserVipInfoNull = (minePageInfoUserVipInfo) == (null);
        }
        // Combines both null checks so that a later step reads the logo's emptiness only when
        // there is vip info to read it from.
        if ((dirtyFlags & 0x5L) != 0) {

                // minePageInfo == null || minePageInfo.userVipInfo == null
                isMinePageInfoNullIsMinePageInfoNullIsUserVipInfoNullUserVipInfoNull = ((isMinePageInfoNull)) ? (true) : (isUserVipInfoNull);
            if((dirtyFlags & 0x5L) != 0) {
                if(isMinePageInfoNullIsMinePageInfoNullIsUserVipInfoNullUserVipInfoNull) {
                        dirtyFlags |= 0x10L;
                } else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // Bit 0x8 is set only when both the page info and its vip info exist. TextUtils.isEmpty
        // returns true for null or zero-length text.
        if ((dirtyFlags & 0x8L) != 0) {

                // read android.text.TextUtils.isEmpty(minePageInfo.userVipInfo.logo)
                isUserVipInfoLogoEmpty = android.text.TextUtils.isEmpty(userVipInfoLogo);
        }

        // The logo flag is reused to hold the combined result. Example: page info and vip info
        // present but the logo is empty, so the combined test is false, isEmpty is true and the
        // icon becomes GONE; with a non-empty logo it becomes VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {

                // the vip icon is hidden when there is no vip info or no logo
                isUserVipInfoLogoEmpty = ((isMinePageInfoNullIsMinePageInfoNullIsUserVipInfoNullUserVipInfoNull) ? (true) : (isUserVipInfoLogoEmpty));
            if((dirtyFlags & 0x5L) != 0) {
                if(isUserVipInfoLogoEmpty) {
                        dirtyFlags |= 0x40L;
                } else {
                        dirtyFlags |= 0x20L;
                }
            }

                visibleVar = ((isUserVipInfoLogoEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // Every adapter in this block is called on each profile pass even when its value is null,
        // so clearing the page info pushes nulls and zeros into these views. tagsName and tagsTag
        // each receive several adapter calls in turn.
        if ((dirtyFlags & 0x5L) != 0) {

            com.bravatro.hanhan.bindadapter.ViewAdapter.setUserTagIcons(this.boxTagIcon, minePageInfoUserTagList);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setAvatarUrl(this.ivUserHead, minePageInfoAvatar);
            com.bravatro.hanhan.bindadapter.ViewAdapter.newHeadWearUrl(this.ivUserHead, minePageInfoUserHeadwear);
            this.ivVip.setVisibility(visibleVar);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setNomalUrl(this.ivVip, userVipInfoLogo, false, null);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setGender(this.tagsName, minePageInfoGender);
            // The name color is resolved from a color resource through tagsName's context on every
            // pass.
            com.bravatro.hanhan.bindadapter.ViewAdapter.setUserName(this.tagsName, minePageInfoNick, getColorFromResource(this.tagsName, R.color.black), 20.0f);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setCharm(this.tagsTag, userLevelVoCharmUrl);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setConsortiumLarge(this.tagsTag, toff);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setNamePlate(this.tagsTag, minePageInfoUserNamePlate);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setWealth(this.tagsTag, userLevelVoWealthUrl, userLevelVoWealthLevelSeq);
            // With no page info, erbanNo stays 0, so the id text becomes "0" rather than blank; an
            // erbanNo of 12345 shows "12345".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserId, erbanNostring);
        }
        // Mask 0x6 means the listener changed or everything was invalidated. The same listener,
        // possibly null, is set on all 21 of these views; boxTagIcon, tagsName, tagsTag and
        // tvUserId get none.
        if ((dirtyFlags & 0x6L) != 0) {

            this.clUserInfo.setOnClickListener(mClick);
            this.clVip.setOnClickListener(mClick);
            this.editInfoTv.setOnClickListener(mClick);
            this.imgRight.setOnClickListener(mClick);
            this.ivUserHead.setOnClickListener(mClick);
            this.ivVip.setOnClickListener(mClick);
            this.llUserAttentions.setOnClickListener(mClick);
            this.llUserDynamics.setOnClickListener(mClick);
            this.llUserFans.setOnClickListener(mClick);
            this.llUserVisit.setOnClickListener(mClick);
            this.meItemAbout.setOnClickListener(mClick);
            this.meItemInvite.setOnClickListener(mClick);
            this.meItemInviteWrite.setOnClickListener(mClick);
            this.meItemRoom.setOnClickListener(mClick);
            this.meItemSetting.setOnClickListener(mClick);
            this.meItemVersion.setOnClickListener(mClick);
            this.meItemWallet.setOnClickListener(mClick);
            this.meItemWalletLock.setOnClickListener(mClick);
            this.rlItemLink.setOnClickListener(mClick);
            this.tvDiamond.setOnClickListener(mClick);
            this.tvGold.setOnClickListener(mClick);
        }
        // Before the stub is inflated, or if its layout has no binding, getBinding() returns null
        // and this step is skipped; afterwards the inner binding is executed inside the same pass.
        if (this.vsTeenager.getBinding() != null) {
            executeBindingsOn(this.vsTeenager.getBinding());
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: minePageInfo
        0x2L: click
        0x4L: invalidate all
        0x8L / 0x10L: minePageInfo == null || minePageInfo.userVipInfo == null is false / true
        0x20L / 0x40L: vip icon hidden is false / true
        0x80L / 0x100L: minePageInfo == null is false / true
    */
}
