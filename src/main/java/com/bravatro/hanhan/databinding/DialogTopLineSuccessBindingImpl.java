/*
 * Implements the top-line dialog binding. mapBindings locates ten views using the static id table,
 * and the constructor passes them to the base class and schedules a first bind. executeBindings
 * assigns the one bound click listener to the close, post, use and headline views. Changes are
 * tracked in a long bitmask guarded by synchronizing on the binding: setClick sets 0x1,
 * invalidateAll sets 0x2, and executeBindings snapshots and clears the mask before applying
 * anything.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class DialogTopLineSuccessBindingImpl extends DialogTopLineSuccessBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views without bound attributes appear here. Slots 1 to 4 (post, use, headline,
        // close) receive the listener, and slot 0 is the root.
        sViewsWithIds.put(R.id.vg_content, 5);
        sViewsWithIds.put(R.id.textView7, 6);
        sViewsWithIds.put(R.id.tv_selected_num, 7);
        sViewsWithIds.put(R.id.tv_key_num, 8);
        sViewsWithIds.put(R.id.iv_logo, 9);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogTopLineSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indices 0 to 9, which the casts below use.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public DialogTopLineSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cast indices must agree with sViewsWithIds; for example, vg_content is slot 5 and
        // becomes vgContent, and iv_logo is slot 9 and becomes ivLogo.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        // Clears the tags on the five views that are not in sViewsWithIds: the four listener
        // targets and the root.
        this.ivClose.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPost.setTag(null);
        this.tvUse.setTag(null);
        this.vHeadLine.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any pending 0x1 bit, but 0x2 by itself still passes the 0x3
                // check, so the listener is reapplied anyway.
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
        // Only BR.click is handled, and other ids return false. A non-listener variable makes the
        // cast throw ClassCastException.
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
            // Set under the lock, so a concurrent executeBindings either sees it in its snapshot
            // or leaves it for the next pass.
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
        synchronized(this) {
            // Clearing the mask before any views are touched lets a setClick made during this pass
            // schedule another pass rather than be lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener click = mClick;

        // Example: the constructor leaves 0x2 pending, so the first pass assigns whatever listener
        // is set, which is null if setClick has not been called. A later setClick(l) sets 0x1 and
        // reassigns l to all four views.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivClose.setOnClickListener(click);
            this.tvPost.setOnClickListener(click);
            this.tvUse.setOnClickListener(click);
            this.vHeadLine.setOnClickListener(click);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
