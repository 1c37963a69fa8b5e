/*
 * Fills the item_user_rocket binding by mapping the inflated views into a 13-slot array and
 * passing them to the superclass constructor. It then copies the nickname, avatar URL and gift
 * value from a UserRocketInfo into the views. Changes are tracked in mDirtyFlags, which is read
 * and written only while holding this object's lock. setDynamicInfo and invalidateAll each set a
 * bit and request a rebind. executeBindings then takes and clears the bits and redraws when either
 * bit was set. The constructor invalidates everything, so the first pass runs even before any
 * variable is given.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class ItemUserRocketBindingImpl extends ItemUserRocketBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to array slots 5 to 12 for views that only need a reference. Slots 0 to 4
        // are not listed; those are the views whose tags the constructor clears and
        // executeBindings writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vg_rocket, 5);
        sViewsWithIds.put(R.id.anim_view, 6);
        sViewsWithIds.put(R.id.tv_time_minute, 7);
        sViewsWithIds.put(R.id.tv_time_second, 8);
        sViewsWithIds.put(R.id.iv_tips, 9);
        sViewsWithIds.put(R.id.layout_rocket_progress, 10);
        sViewsWithIds.put(R.id.iv_progress, 11);
        sViewsWithIds.put(R.id.tv_progress, 12);
    }
    @NonNull
    public final com.google.android.material.imageview.ShapeableImageView mboundView1;
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public ItemUserRocketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an array of 13 entries, one for each slot from 0 to
        // 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ItemUserRocketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.bravatro.hanhan.common.svga.RvSVGAImageView) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (com.bravatro.hanhan.ui.widget.PuthiaTextView) bindings[7]
            , (com.bravatro.hanhan.ui.widget.PuthiaTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        // Once a view sits in the array its mapping tag is no longer needed. Clearing it leaves
        // getTag free for other code.
        this.avatar.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.imageview.ShapeableImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvGiftValue.setTag(null);
        this.tvNick.setTag(null);
        // Stores this binding on the root so a later bind or getBinding on the same view can
        // return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. Any pending 0x1 is dropped, but the 0x3 mask in
                // executeBindings still matches, so no update is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Starts out true because mDirtyFlags begins as all ones, and stays true until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the dynamicInfo id is accepted. Any other id returns false so callers can tell that
        // the variable does not exist here.
        if (BR.dynamicInfo == variableId) {
            // A value that is not a UserRocketInfo throws ClassCastException here.
            setDynamicInfo((com.bravatro.xchat_android_core.room.bean.UserRocketInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDynamicInfo(@Nullable com.bravatro.xchat_android_core.room.bean.UserRocketInfo DynamicInfo) {
        this.mDynamicInfo = DynamicInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells listeners registered on this binding about the change.
        // requestRebind then schedules executeBindings instead of running it at once.
        notifyPropertyChanged(BR.dynamicInfo);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so no field
        // change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock. A setter running during this pass sets a
        // fresh bit and schedules another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dynamicInfoNick = null;
        java.lang.String dynamicInfoAvatar = null;
        com.bravatro.xchat_android_core.room.bean.UserRocketInfo dynamicInfo = mDynamicInfo;
        int dynamicInfoCurGiftValue = 0;
        java.lang.String tvGiftValueJavaLangStringValueOfDynamicInfoCurGiftValue = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null info, nick and avatar stay null and the gift value stays 0, so
                // tvGiftValue shows "0". A curGiftValue of 1500 shows "1500".
                if (dynamicInfo != null) {
                    // read dynamicInfo.nick
                    dynamicInfoNick = dynamicInfo.getNick();
                    // read dynamicInfo.avatar
                    dynamicInfoAvatar = dynamicInfo.getAvatar();
                    // read dynamicInfo.curGiftValue
                    dynamicInfoCurGiftValue = dynamicInfo.getCurGiftValue();
                }


                // read String.valueOf(dynamicInfo.curGiftValue)
                tvGiftValueJavaLangStringValueOfDynamicInfoCurGiftValue = java.lang.String.valueOf(dynamicInfoCurGiftValue);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same avatar URL is applied to two image views: avatar, and the unnamed view held
            // in slot 1.
            com.bravatro.hanhan.bindadapter.ViewAdapter.setAvatarUrl(this.avatar, dynamicInfoAvatar);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setAvatarUrl(this.mboundView1, dynamicInfoAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGiftValue, tvGiftValueJavaLangStringValueOfDynamicInfoCurGiftValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNick, dynamicInfoNick);
        }
    }
    /**
     * All bits are set at first, so the binding reports pending work until its first
     * executeBindings.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dynamicInfo
        flag 1 (0x2L): null
        flag mapping end*/
}
