/*
 * Wires one click listener to all six rows of the help screen. setClick stores the listener, sets
 * bit 0x1 in mDirtyFlags and requests a rebind. executeBindings takes and clears the flags under
 * the lock. When bit 0x1 or the invalidate-all bit 0x2 is set, it hands the same listener to every
 * row. The constructor finds the views once through mapBindings and ends with invalidateAll so
 * that a first pass runs.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class ActivityHelpBindingImpl extends ActivityHelpBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityHelpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: index 0 is the root and indexes 1 to 6 are the rows. All of them are found
        // by binding tag because sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityHelpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes reach the base constructor out of numeric order to match its alphabetical
        // parameters; rlyCommunityNorms, for example, is index 5 but the second argument.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags after lookup frees them for other uses, and setRootTag then links this
        // binding to the root view.
        this.mboundView0.setTag(null);
        this.rlyAppDiagnosis.setTag(null);
        this.rlyFeedBack.setTag(null);
        this.rlyContactUs.setTag(null);
        this.rlyHelp.setTag(null);
        this.rlyCommunityNorms.setTag(null);
        this.rlyUploadLog.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2 alone, which the 0x3 mask in executeBindings
                // still catches.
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
        // Only BR.click belongs to this layout; any other id returns false and changes nothing.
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
            // Bits build up under the lock until executeBindings takes them, so several setter
            // calls before a frame are handled in one pass.
            mDirtyFlags |= 0x1L;
        }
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
        // Taking and zeroing the flags in one locked step keeps a concurrent setter's bit for the
        // next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;

        // 0x3 covers both bits: after setClick, 0x1 & 0x3 = 0x1, and after invalidateAll, 0x2 &
        // 0x3 = 0x2. Either way every row gets the listener, even a null one.
        if ((dirtyFlags & 0x3L) != 0) {
            this.rlyAppDiagnosis.setOnClickListener(click);
            this.rlyFeedBack.setOnClickListener(click);
            this.rlyContactUs.setOnClickListener(click);
            this.rlyHelp.setOnClickListener(click);
            this.rlyCommunityNorms.setOnClickListener(click);
            this.rlyUploadLog.setOnClickListener(click);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
