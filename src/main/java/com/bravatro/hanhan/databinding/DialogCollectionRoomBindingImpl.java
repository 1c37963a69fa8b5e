/*
 * Concrete collection-room binding: it fills the base-class view fields from the layout and puts
 * one click listener on three views. A long dirty mask records what must be rebound: bit 0x1 means
 * a new listener and bit 0x2 means a full invalidation. setClick and invalidateAll set bits and
 * request a rebind. Later, executeBindings reads and clears the mask under the object's lock
 * before touching any view. The mask field starts as all ones, but the constructor's invalidateAll
 * replaces it with 0x2.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class DialogCollectionRoomBindingImpl extends DialogCollectionRoomBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to slots in the array that mapBindings fills. Slots 0 to 2 are not listed
        // because those views are found through tags, which the constructor clears afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_id, 4);
        sViewsWithIds.put(R.id.tv_content, 5);
        sViewsWithIds.put(R.id.avatar, 6);
    }

    public DialogCollectionRoomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 7 slots, one for each indexed view 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public DialogCollectionRoomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields. The casts follow the base constructor's parameter order, not
        // slot order; for example, slot 6 becomes avatar and slot 3 becomes tvTitle.
        super(bindingComponent, root, 0
            , (com.bravatro.hanhan.ui.widget.AvatarView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.bravatro.hanhan.ui.widget.MarqueeTextView) bindings[3]
            );
        // Clears the lookup tags on the three tag-located views once they are mapped.
        this.clContent.setTag(null);
        this.root.setTag(null);
        this.tvCollection.setTag(null);
        this.setRootTag(root);
        // Schedules the first pass so the listener, even a null one, is applied once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask instead of OR-ing into it, so bit 0x2 alone stands for
                // everything. executeBindings tests against 0x3, so this bit is enough to trigger
                // the listener update.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // click is the only known variable. Any other ID returns false, so the caller can tell the
        // value was ignored.
        if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        this.mClick = Click;
        synchronized(this) {
            // Marks the listener dirty under the same lock executeBindings uses, so a pass already
            // running cannot clear the bit unseen.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers before scheduling the rebind.
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change is ever handled.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the snapshot and resets the mask together, so changes that arrive during the
            // pass set fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;

        // Example: after setClick alone the mask is 0x1, and 0x1 & 0x3 is nonzero, so all three
        // views receive the same listener object; a null listener is passed through as is.
        if ((dirtyFlags & 0x3L) != 0) {
            this.clContent.setOnClickListener(click);
            this.root.setOnClickListener(click);
            this.tvCollection.setOnClickListener(click);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
