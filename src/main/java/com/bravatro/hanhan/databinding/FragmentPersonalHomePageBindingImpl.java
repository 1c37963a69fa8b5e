/*
 * Concrete binding for the personal home page layout; it has no variables and no expressions of
 * its own. Its work is coordinating three included layout bindings and one stub that is inflated
 * later. The static tables tell the library which of 34 slots hold plain views and which hold
 * included layouts, and the constructor passes those slots to the parent class in field order.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to the
 * included bindings. A rebind therefore drives the children in a fixed order: user info, bottom,
 * header, then the stub's binding if it exists.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.BR;

public class FragmentPersonalHomePageBindingImpl extends FragmentPersonalHomePageBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 34 is the total slot count, matching the mapBindings call in the constructor below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(34);
        // Each setIncludes call gives the slot of the containing view, then the include's tag, its
        // own slot and its layout. Slot 0 holds the toolbar include in slot 5, slot 1 the bottom
        // include in slot 4, and slot 2 the header include in slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"include_personal_homepage_toolbar"},
            new int[] {5},
            new int[] {com.bravatro.hanhan.R.layout.include_personal_homepage_toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"include_personal_homepage_bottom"},
            new int[] {4},
            new int[] {com.bravatro.hanhan.R.layout.include_personal_homepage_bottom});
        sIncludes.setIncludes(2, 
            new String[] {"include_personal_homepage_header"},
            new int[] {3},
            new int[] {com.bravatro.hanhan.R.layout.include_personal_homepage_header});
        // Slots 6 to 33 are plain views found by id; slots 0 to 2 are the tagged containers and
        // slots 3 to 5 the includes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bravatro.hanhan.R.id.player_view, 6);
        sViewsWithIds.put(com.bravatro.hanhan.R.id.bvp_header_pics, 7);
        sViewsWithIds.put(com.bravatro.hanhan.R.id.tv_no_video, 8);
        sViewsWithIds.put(com.bravatro.hanhan.R.id.iv_add_video, 9);
        sViewsWithIds.put(com.bravatro.hanhan.R.id.iv_video_play_tag, 10);
        sViewsWithIds.put(com.bravatro.hanhan.R.id.tv_no_photo, 11);
        sViewsWithIds.put(com.bravatro.hanhan.R.id.box_photos, 12);
        sViewsWithIds.put(com.bravatro.hanhan.R.id.scrollableLayout, 13);
        sViewsWithIds.put(com.bravatro.hanhan.R.id.coordinator_layout, 14);
        sViewsWithIds.put(com.bravatro.hanhan.R.id.video_area, 15);
        sViewsWithIds.put(com.bravatro.hanhan.R.id.bg_pull_down_tip, 16);
        sViewsWithIds.put(com.bravatro.hanhan.R.id.img_giving, 17);
        sViewsWithIds.put(com.bravatro.hanhan.R.id.tv_pull_down_tip, 18);
        sViewsWithIds.put(com.bravatro.hanhan.R.id.mContentView, 19);
        sViewsWithIds.put(com.bravatro.hanhan.R.id.mTopBanView, 20);
        sViewsWithIds.put(com.bravatro.hanhan.R.id.magic_indicator, 21);
        sViewsWithIds.put(com.bravatro.hanhan.R.id.tv_dynamic_count, 22);
        sViewsWithIds.put(com.bravatro.hanhan.R.id.viewpager, 23);
        sViewsWithIds.put(com.bravatro.hanhan.R.id.mIvPublish, 24);
        sViewsWithIds.put(com.bravatro.hanhan.R.id.mCpView, 25);
        sViewsWithIds.put(com.bravatro.hanhan.R.id.llEditInfo, 26);
        sViewsWithIds.put(com.bravatro.hanhan.R.id.view_user_info_tips, 27);
        sViewsWithIds.put(com.bravatro.hanhan.R.id.rlEditInfo, 28);
        sViewsWithIds.put(com.bravatro.hanhan.R.id.tvEditInfo, 29);
        sViewsWithIds.put(com.bravatro.hanhan.R.id.tvInfoPro, 30);
        sViewsWithIds.put(com.bravatro.hanhan.R.id.vs_anim_detail, 31);
        sViewsWithIds.put(com.bravatro.hanhan.R.id.iv_close_pull_down, 32);
        sViewsWithIds.put(com.bravatro.hanhan.R.id.sk_root, 33);
    }
    /**
     * The root FrameLayout in slot 0; it has no field in the parent class, so it is held here.
     */
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public FragmentPersonalHomePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    public FragmentPersonalHomePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 observable slots correspond to the three included bindings handled in
        // onFieldChange. Each argument is bindings[n] for the slot set up in the static block; for
        // example, vgHeader comes from slot 5 because the toolbar include sits there.
        super(bindingComponent, root, 3
            , (com.ruffian.library.widget.RView) bindings[16]
            , (com.google.android.flexbox.FlexboxLayout) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (ru.noties.scrollable.ScrollableLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[17]
            , (com.bravatro.hanhan.ui.widget.TargetSizeImageView) bindings[9]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[19]
            , (com.bravatro.hanhan.avroom.widget.PersonHomePageCpView) bindings[25]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[20]
            , (com.bravatro.hanhan.ui.widget.magicindicator.MagicIndicator) bindings[21]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[6]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[1]
            , (ru.noties.scrollable.ScrollableLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[33]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (com.bravatro.hanhan.databinding.IncludePersonalHomepageBottomBinding) bindings[4]
            , (com.bravatro.hanhan.databinding.IncludePersonalHomepageToolbarBinding) bindings[5]
            , (com.bravatro.hanhan.databinding.IncludePersonalHomepageHeaderBinding) bindings[3]
            , (android.widget.Space) bindings[15]
            , (android.widget.TextView) bindings[27]
            , (com.mellador.siyu.circle.widget.NoScrollFixedViewPager) bindings[23]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[31])
            );
        // Clears the binding tags left on the three tagged containers after mapping.
        this.ctlPersonalToolbar.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlPersonal.setTag(null);
        // Makes this binding the container of each included binding, so their rebind requests go
        // through this one.
        setContainedBinding(this.vgBottom);
        setContainedBinding(this.vgHeader);
        setContainedBinding(this.vgUserInfo);
        // The stub's binding, which is created only when the stub is inflated, will also report to
        // this binding.
        this.vsAnimDetail.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 (0x8) alone marks a full rebind. No expression reads it; it keeps
                // hasPendingBindings true until executeBindings clears it.
                mDirtyFlags = 0x8L;
        }
        // Children are invalidated too, so their own values are recomputed on the next pass and
        // not just this binding's.
        vgUserInfo.invalidateAll();
        vgBottom.invalidateAll();
        vgHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true at the first source with pending work, checking this binding's own flags,
        // then user info, bottom and header in that order.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (vgUserInfo.hasPendingBindings()) {
            return true;
        }
        if (vgBottom.hasPendingBindings()) {
            return true;
        }
        if (vgHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each included binding gets the same owner, so any LiveData it observes follows the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        vgUserInfo.setLifecycleOwner(lifecycleOwner);
        vgBottom.setLifecycleOwner(lifecycleOwner);
        vgHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId maps 0 to vgHeader, 1 to vgUserInfo and 2 to vgBottom, the same order as
        // flag bits 0x1, 0x2 and 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeVgHeader((com.bravatro.hanhan.databinding.IncludePersonalHomepageToolbarBinding) object, fieldId);
            case 1 :
                return onChangeVgUserInfo((com.bravatro.hanhan.databinding.IncludePersonalHomepageHeaderBinding) object, fieldId);
            case 2 :
                return onChangeVgBottom((com.bravatro.hanhan.databinding.IncludePersonalHomepageBottomBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeVgHeader(com.bravatro.hanhan.databinding.IncludePersonalHomepageToolbarBinding VgHeader, int fieldId) {
        // Only whole-binding changes (BR._all) set the bit; any other field id is ignored and
        // returns false. The two handlers below follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVgUserInfo(com.bravatro.hanhan.databinding.IncludePersonalHomepageHeaderBinding VgUserInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVgBottom(com.bravatro.hanhan.databinding.IncludePersonalHomepageBottomBinding VgBottom, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared without being read, since this binding has nothing of its own to
            // update; its only work is forwarding to the children.
            mDirtyFlags = 0;
        }
        executeBindingsOn(vgUserInfo);
        executeBindingsOn(vgBottom);
        executeBindingsOn(vgHeader);
        // The stub has a binding only after it has been inflated; before that there is nothing to
        // run.
        if (vsAnimDetail.getBinding() != null) {
            executeBindingsOn(vsAnimDetail.getBinding());
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports every variable id as set.
        return true;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vgHeader
        flag 1 (0x2L): vgUserInfo
        flag 2 (0x4L): vgBottom
        flag 3 (0x8L): null
    flag mapping end*/
}
