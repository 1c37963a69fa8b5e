/*
 * Binds the licensed room title layout: it fills the twenty views of LayoutRoomTitleLicenseBinding
 * from an id-to-slot map and applies one variable, the click listener, to the ID row and the title
 * text. setClick and invalidateAll record changes as bits in mDirtyFlags under the object lock and
 * request a rebind. executeBindings later consumes the bits and sets the listener on both views.
 * Because the constructor finishes with invalidateAll, the first pass always applies mClick, even
 * when it is still null.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class LayoutRoomTitleLicenseBindingImpl extends LayoutRoomTitleLicenseBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Seventeen ids fill slots 3 to 19. Slots 0 to 2 are not in this map and hold the root,
        // the title text and the ID row. The avatars run in reverse: iv_avatar3 is slot 17 and
        // iv_avatar1 slot 19.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_room_avatar, 3);
        sViewsWithIds.put(R.id.vg_room_title_left_container, 4);
        sViewsWithIds.put(R.id.ll_title, 5);
        sViewsWithIds.put(R.id.tv_room_tag, 6);
        sViewsWithIds.put(R.id.iv_room_lock, 7);
        sViewsWithIds.put(R.id.tv_room_rank, 8);
        sViewsWithIds.put(R.id.tv_room_hot, 9);
        sViewsWithIds.put(R.id.tv_room_no, 10);
        sViewsWithIds.put(R.id.vg_room_title_follow, 11);
        sViewsWithIds.put(R.id.iv_room_follow, 12);
        sViewsWithIds.put(R.id.room_more, 13);
        sViewsWithIds.put(R.id.vg_room_ranking, 14);
        sViewsWithIds.put(R.id.mIvArrow, 15);
        sViewsWithIds.put(R.id.mTvOnlineNum, 16);
        sViewsWithIds.put(R.id.iv_avatar3, 17);
        sViewsWithIds.put(R.id.iv_avatar2, 18);
        sViewsWithIds.put(R.id.iv_avatar1, 19);
    }
    // variables
    public long mDirtyFlags = -1L;

    public LayoutRoomTitleLicenseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots cover indexes 0 to 19, the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public LayoutRoomTitleLicenseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order. For example,
        // ivRoomAvatar takes slot 3 but comes fourth, after the three avatars taken from slots 19,
        // 18 and 17.
        super(bindingComponent, root, 0
            , (com.bravatro.hanhan.ui.widget.VImageView) bindings[19]
            , (com.bravatro.hanhan.ui.widget.VImageView) bindings[18]
            , (com.bravatro.hanhan.ui.widget.VImageView) bindings[17]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (com.coorchice.library.SuperTextView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.bravatro.hanhan.ui.widget.DMTextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.bravatro.hanhan.ui.widget.DMTextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (com.bravatro.hanhan.ui.widget.MarqueeTextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            );
        // Clears the tags of the three views filled by slot rather than by id, then tags the root
        // with this binding.
        this.llId.setTag(null);
        this.titleRoot.setTag(null);
        this.tvRoomTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces a pending 0x1 bit. Nothing is skipped, because 0x2 by
                // itself passes the 0x3 mask.
                mDirtyFlags = 0x2L;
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
        // Returns false for any id other than BR.click and leaves the flags unchanged.
        if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the click property are notified before the rebind is requested.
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
            // Reads and resets the flags in one locked step, so a setClick during this pass sets a
            // fresh bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        android.view.View.OnClickListener click = mClick;

        // After construction the flags are 0x2; setClick makes them 0x3. Either value matches the
        // mask, so both views get the current listener, and a null listener removes theirs.
        if ((dirtyFlags & 0x3L) != 0) {

            this.llId.setOnClickListener(click);
            this.tvRoomTitle.setOnClickListener(click);
        }
    }

}
