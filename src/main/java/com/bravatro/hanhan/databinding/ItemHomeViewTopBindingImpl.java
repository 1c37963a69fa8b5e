/*
 * Pushes one FunRoomInfo onto a top item's views. The constructor gets 16 views from mapBindings:
 * slots 0–5 come from binding tags and slots 6–15 from the ids in sViewsWithIds. It then clears
 * the tags on the tagged views and requests a first pass with invalidateAll. setTopInfo sets dirty
 * bit 0x1. executeBindings takes the bits under the lock and reads the guard flag, hourRankFirst,
 * angle mark URL, avatar and online count once. It then records which guard branch was taken in
 * bits 0x4 or 0x8 and derives a visibility flag and an online-count label before updating the
 * views.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class ItemHomeViewTopBindingImpl extends ItemHomeViewTopBinding  {

    /**
     * No included layouts are passed to mapBindings.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys from R.id mapped to slots 6–15 of the bindings array; slots 0–5 are found by binding
     * tags.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_guide, 6);
        sViewsWithIds.put(R.id.v_mask, 7);
        sViewsWithIds.put(R.id.ll_room_valid, 8);
        sViewsWithIds.put(R.id.img_tag, 9);
        sViewsWithIds.put(R.id.iv_live, 10);
        sViewsWithIds.put(R.id.fl_tag, 11);
        sViewsWithIds.put(R.id.img_pk_svg, 12);
        sViewsWithIds.put(R.id.tv_room_nick, 13);
        sViewsWithIds.put(R.id.tv_room_title, 14);
        sViewsWithIds.put(R.id.iv_gift_redpack, 15);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemHomeViewTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is one past the highest slot index 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ItemHomeViewTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the superclass constructor's parameter order; 0 observable fields
        // are tracked.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.bravatro.hanhan.common.svga.RvSVGAImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (com.bravatro.hanhan.common.svga.RvSVGAImageView) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.Space) bindings[6]
            , (android.widget.ImageView) bindings[7]
            );
        // Only the tagged views in slots 0–5 have their tags cleared.
        this.imgAvatar.setTag(null);
        this.imgMyGuard.setTag(null);
        this.ivAngelMark.setTag(null);
        this.ivHourRankFirst.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvOnlineNumber.setTag(null);
        setRootTag(root);
        // Called after all view fields are set so the first pass can reach every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns bit 1 alone as the full-refresh marker; the 0x3 checks in
                // executeBindings treat it like a change of topInfo.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the topInfo variable is accepted; a value of another type throws ClassCastException
        // here.
        if (BR.topInfo == variableId) {
            setTopInfo((com.bravatro.xchat_android_core.home.bean.FunRoomInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value before setting bit 0x1, so the scheduled pass binds the new object.
     */
    public void setTopInfo(@Nullable com.bravatro.xchat_android_core.home.bean.FunRoomInfo TopInfo) {
        this.mTopInfo = TopInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.topInfo);
        super.requestRebind();
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits together keeps a setter call made during the pass from being
        // dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean topInfoGuard = false;
        boolean topInfoHourRankFirst = false;
        java.lang.String topInfoAngleMarkUrl = null;
        java.lang.String topInfoValueOf = null;
        java.lang.String topInfoAvatar = null;
        boolean androidTextUtilsIsEmptyTopInfoAngleMarkUrl = false;
        com.bravatro.xchat_android_core.home.bean.FunRoomInfo topInfo = mTopInfo;
        java.lang.Integer topInfoOnlineNum = null;
        int safeUnboxTopInfoOnlineNum = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null topInfo, guard and hourRankFirst stay false, the angle mark URL and
                // avatar stay null and the count is treated as 0.
                if (topInfo != null) {
                    // read topInfo.guard
                    topInfoGuard = topInfo.isGuard();
                    // read topInfo.hourRankFirst
                    topInfoHourRankFirst = topInfo.isHourRankFirst();
                    // read topInfo.angleMarkUrl
                    topInfoAngleMarkUrl = topInfo.getAngleMarkUrl();
                    // read topInfo.avatar
                    topInfoAvatar = topInfo.getAvatar();
                    // read topInfo.onlineNum
                    topInfoOnlineNum = topInfo.getOnlineNum();
                }
            // Marks the branch taken: 0x8 when guard is true, 0x4 otherwise; only 0x8 is tested
            // later.
            if ((dirtyFlags & 0x3L) != 0) {
                if(topInfoGuard) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read TextUtils.isEmpty(topInfo.angleMarkUrl)
                androidTextUtilsIsEmptyTopInfoAngleMarkUrl = android.text.TextUtils.isEmpty(topInfoAngleMarkUrl);
                // read androidx.databinding.ViewDataBinding.safeUnbox(topInfo.onlineNum)
                safeUnboxTopInfoOnlineNum = androidx.databinding.ViewDataBinding.safeUnbox(topInfoOnlineNum);
                // read (safeUnboxTopInfoOnlineNum) + ("人")
                topInfoValueOf = java.lang.String.valueOf((safeUnboxTopInfoOnlineNum)) + ("人");
        }

        // read topInfo.guard ? !topInfo.hourRankFirst : false
        boolean isGuardTopInfoHourRankFirstNotImgMyGuardAndroidViewVisibleTopInfoHourRankFirstBooleanTrueBooleanFalse = false;
        if ((dirtyFlags & 0x3L) != 0) {
                // Because 0x8 is set in this same pass whenever guard is true, the result equals
                // guard && !hourRankFirst: guard true with hourRankFirst false gives true, and any
                // case with guard false gives false.
                isGuardTopInfoHourRankFirstNotImgMyGuardAndroidViewVisibleTopInfoHourRankFirstBooleanTrueBooleanFalse = ((topInfoGuard) ? (((dirtyFlags & 0x8L) != 0) ? (!topInfoHourRankFirst) : (false)) : (false));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Loads the avatar into imgAvatar with the default_cover_rect drawable and the numbers
            // 168 and 168 passed to loadThumbnail.
            com.bravatro.hanhan.bindadapter.ViewAdapter.loadThumbnail(this.imgAvatar, topInfoAvatar, androidx.appcompat.content.res.AppCompatResources.getDrawable(imgAvatar.getContext(), R.drawable.default_cover_rect), 168, 168);
            // Passes the derived boolean, not a URL, to the boolean overload of
            // ViewAdapter.setAvatarUrl.
            com.bravatro.hanhan.bindadapter.ViewAdapter.setAvatarUrl(this.imgMyGuard, isGuardTopInfoHourRankFirstNotImgMyGuardAndroidViewVisibleTopInfoHourRankFirstBooleanTrueBooleanFalse);
            // An empty or null angle mark URL passes false for visibility before the image load is
            // attempted.
            com.bravatro.hanhan.bindadapter.ViewAdapter.viewVisible(this.ivAngelMark, !androidTextUtilsIsEmptyTopInfoAngleMarkUrl);
            com.bravatro.hanhan.bindadapter.ViewAdapter.loadImage(this.ivAngelMark, topInfoAngleMarkUrl, null);
            // ivHourRankFirst gets the raw hourRankFirst flag, with no dependence on guard.
            com.bravatro.hanhan.bindadapter.ViewAdapter.setAvatarUrl(this.ivHourRankFirst, topInfoHourRankFirst);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOnlineNumber, topInfoValueOf);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topInfo
        flag 1 (0x2L): null
        flag 2 (0x4L): topInfo.guard ? !topInfo.hourRankFirst : false
        flag 3 (0x8L): topInfo.guard ? !topInfo.hourRankFirst : false
    flag mapping end*/
}
