/*
 * Fills the FM PK bar binding from an inflated view tree and applies its only computed state:
 * padding on avatarLayout and mvpLayout and visibility of the two count texts, all derived from
 * AvRoomDataManager.get().isFmAvatarPkRoom(). The constructor maps 25 views, clears tags on the
 * five views it writes to and requests a first rebind. executeBindings then takes and clears
 * mDirtyFlags under the lock and writes the views when bit 0x1 was set. The room state is read on
 * each pass, not observed, so a change shows only after invalidateAll.
 */
package com.bravatro.hanhan.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.manager.AvRoomDataManager;

public class LayoutFmPkBarBindingImpl extends LayoutFmPkBarBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 5 through 24; slots 0 to 4 (root, tvLeftCount, tvRightCount,
        // avatarLayout, mvpLayout) have no entry, and they are the views this binding writes to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pkCountDown, 5);
        sViewsWithIds.put(R.id.ivLeftAvatar1, 6);
        sViewsWithIds.put(R.id.ivLeftAvatar2, 7);
        sViewsWithIds.put(R.id.ivLeftAvatar3, 8);
        sViewsWithIds.put(R.id.ivRightAvatar3, 9);
        sViewsWithIds.put(R.id.ivRightAvatar2, 10);
        sViewsWithIds.put(R.id.ivRightAvatar1, 11);
        sViewsWithIds.put(R.id.vMvp1, 12);
        sViewsWithIds.put(R.id.vMvp2, 13);
        sViewsWithIds.put(R.id.vMvp3, 14);
        sViewsWithIds.put(R.id.vMvp4, 15);
        sViewsWithIds.put(R.id.vMvp5, 16);
        sViewsWithIds.put(R.id.vMvp6, 17);
        sViewsWithIds.put(R.id.pkContent, 18);
        sViewsWithIds.put(R.id.pkProgress, 19);
        sViewsWithIds.put(R.id.vLeftHeart, 20);
        sViewsWithIds.put(R.id.vRightHeart, 21);
        sViewsWithIds.put(R.id.pkLeftText, 22);
        sViewsWithIds.put(R.id.pkRightText, 23);
        sViewsWithIds.put(R.id.pkProgressIcon, 24);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutFmPkBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-five slots cover indices 0 to 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    public LayoutFmPkBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The right avatars follow the id map: ivRightAvatar1 takes slot 11 and ivRightAvatar3
        // slot 9, the reverse of the left side's order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[18]
            , (com.bravatro.hanhan.ui.widget.CountDownTextView) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ProgressBar) bindings[19]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[20]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[17]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[21]
            );
        // Clears the tags of the bound views in slots 0 to 4 once the bindings array has been
        // built.
        this.avatarLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mvpLayout.setTag(null);
        this.tvLeftCount.setTag(null);
        this.tvRightCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means an invalidateAll during the
            // rest of this pass leaves a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults give the non-avatar-room visibility: 0 is View.VISIBLE.
        int countVisibility = 0;
        float avatarLayoutPadding = 0f;
        float mvpLayoutPadding = 0f;

        if ((dirtyFlags & 0x1L) != 0) {
                boolean isFmAvatarPkRoom = AvRoomDataManager.get().isFmAvatarPkRoom();
            if((dirtyFlags & 0x1L) != 0) {
                if(isFmAvatarPkRoom) {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x2L;
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
                Resources resources = avatarLayout.getResources();
                // getDimension returns pixels as a float; in an avatar PK room both sides of
                // avatarLayout get dp_8, otherwise dp_28.
                avatarLayoutPadding = isFmAvatarPkRoom ? resources.getDimension(R.dimen.dp_8) : resources.getDimension(R.dimen.dp_28);
            // the counters are hidden (GONE) in avatar PK rooms
            if(isFmAvatarPkRoom) {
                countVisibility = 8;
            }
                // Same choice as for avatarLayout, read through mvpLayout's resources.
                mvpLayoutPadding = isFmAvatarPkRoom ? mvpLayout.getResources().getDimension(R.dimen.dp_8) : mvpLayout.getResources().getDimension(R.dimen.dp_28);
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Start and end padding follow layout direction, so setting the same value on both
            // gives equal sides in left-to-right and right-to-left layouts.
            ViewBindingAdapter.setPaddingStart(this.avatarLayout, avatarLayoutPadding);
            ViewBindingAdapter.setPaddingEnd(this.avatarLayout, avatarLayoutPadding);
            ViewBindingAdapter.setPaddingStart(this.mvpLayout, mvpLayoutPadding);
            ViewBindingAdapter.setPaddingEnd(this.mvpLayout, mvpLayoutPadding);
            // A value of 8 hides both counters in avatar PK rooms; otherwise they stay at 0 and
            // show.
            this.tvLeftCount.setVisibility(countVisibility);
            this.tvRightCount.setVisibility(countVisibility);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
