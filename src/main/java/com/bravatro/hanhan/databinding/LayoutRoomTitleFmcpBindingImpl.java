/*
 * Concrete binding for layout_room_title_fmcp, working like the Fm implementation: views found by
 * a one-time tree walk fill the parent's final fields, and a single click listener is bound to the
 * title view. Changes are tracked in mDirtyFlags under the object's lock. setClick and
 * invalidateAll raise bits and request a rebind. executeBindings atomically takes the bits and
 * sets the listener when bit 0x1 or 0x2 is present.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class LayoutRoomTitleFmcpBindingImpl extends LayoutRoomTitleFmcpBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry gives a view id its index in the bindings array; the root at index 0 and the
        // title at index 1 are not listed because mapping finds them by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vg_room_ranking, 2);
        sViewsWithIds.put(R.id.iv_room_avatar, 3);
        sViewsWithIds.put(R.id.tv_room_rank, 4);
        sViewsWithIds.put(R.id.tv_room_tag, 5);
        sViewsWithIds.put(R.id.layout_content, 6);
        sViewsWithIds.put(R.id.iv_room_hot, 7);
        sViewsWithIds.put(R.id.tv_room_hot, 8);
        sViewsWithIds.put(R.id.iv_room_lock, 9);
        sViewsWithIds.put(R.id.tv_room_no, 10);
        sViewsWithIds.put(R.id.vg_room_title_follow, 11);
        sViewsWithIds.put(R.id.iv_room_follow, 12);
        sViewsWithIds.put(R.id.iv_fan_state, 13);
        sViewsWithIds.put(R.id.v_point, 14);
        sViewsWithIds.put(R.id.svga_fan, 15);
        sViewsWithIds.put(R.id.room_more, 16);
    }

    public LayoutRoomTitleFmcpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The value 17 is the array size, one slot more than the highest index 16 used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public LayoutRoomTitleFmcpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A wrong view type at any index throws ClassCastException during construction; index 2 is
        // wrapped as a nested binding only when non-null.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (com.coorchice.library.SuperTextView) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[16]
            , (com.opensource.svgaplayer.SVGAImageView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.bravatro.hanhan.ui.widget.MarqueeTextView) bindings[1]
            , (android.view.View) bindings[14]
            , (bindings[2] != null) ? com.bravatro.hanhan.databinding.FmIncloudContributelistBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[11]
            );
        // Removes the tags that mapping relied on, and setRootTag lets the binding be recovered
        // from the root view.
        this.tvRoomTitle.setTag(null);
        this.vgRoomTitle.setTag(null);
        setRootTag(root);
        // The constructor ends with the mask at 0x2, so the initial all-ones value never reaches
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole mask; losing a pending 0x1 bit here is harmless because 0x2
                // triggers the same listener update.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the mask under the lock; a nonzero value means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for BR.click; other ids are left unset and report false.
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
            // Example: a second call before the rebind finds the mask already 0x3 and leaves it
            // 0x3, so one pass applies the latest listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        // Fires property-change callbacks for click, then asks the base class to schedule
        // executeBindings.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since this binding observes no fields.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the mask and zeroing it inside one lock lets a concurrent setter raise bits
            // for the next pass without losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;
        // Example: after only invalidateAll the mask is 0x2, and 0x2 & 0x3 is nonzero, so the
        // current listener, possibly null, is set.
        if ((dirtyFlags & 0x3L) != 0) {
            this.tvRoomTitle.setOnClickListener(click);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
