/*
 * Wires the song order layout's views into the binding and pushes the click listener onto them.
 * The view tree is scanned once into a five-slot array: slot 0 is the root and slot 1 the
 * background view, while slots 2 to 4 come from the id table. A two-bit dirty mask records what
 * changed: setClick sets 0x1 and invalidateAll sets 0x2. executeBindings reads and clears the mask
 * under the object lock and, when either bit was set, gives the listener to the root and the
 * background view.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class ActivityRoomSongOrderBindingImpl extends ActivityRoomSongOrderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps id-only views to slots in the bindings array. Slots 0 and 1 are not listed; they
        // hold the root and background views, whose tags the constructor clears.
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.tv_count, 3);
        sViewsWithIds.put(R.id.pager, 4);
    }

    public ActivityRoomSongOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 5 entries, one more than the highest slot
        // index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityRoomSongOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array order differs from argument order: pager is slot 4, root 0, tab 2, count 3 and
        // background 1. localFieldCount is 0 because no observable fields are watched, which is
        // why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.bravatro.hanhan.ui.widget.SlidingTab) bindings[2]
            , (com.bravatro.xchat_android_library.widget.shape.ShapeTextView) bindings[3]
            , (android.view.View) bindings[1]
            );
        // Clears the tags used to find these views during the scan. setRootTag then tags the root
        // with this binding so bind() on that view can return it again.
        this.root.setTag(null);
        this.viewBg.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so the first executeBindings sets the listener on both views
        // even if setClick is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, yet 0x2 alone still passes the 0x3 test in
                // executeBindings, so a full rebind follows.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The constructor leaves the mask at 0x2, so this stays true until the first
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the click variable is known. Any other id returns false and leaves the binding
        // unchanged, so callers can detect a variable that does not belong to this layout.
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
        // Notifies observers of the click property, then schedules a rebind; the listener reaches
        // the views only when executeBindings runs, not in this method.
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the mask under the lock. A setClick that races with this call sets a
        // fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;
        // 0x3 covers both bits: a mask of 0x1 after setClick or 0x2 after invalidateAll passes,
        // while a mask of 0 skips both calls.
        if ((dirtyFlags & 0x3L) != 0) {
            this.root.setOnClickListener(click);
            this.viewBg.setOnClickListener(click);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
