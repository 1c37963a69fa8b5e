/*
 * Finds the views of fragment_edit_user_sex by id, passes them up to the parent binding, and
 * tracks a pending rebind with a single dirty bit. The short constructor walks the root once
 * through mapBindings. The long constructor then casts each array slot to its view type, tags the
 * root and marks the binding dirty. No variables or observed fields exist, so a rebind only clears
 * the flag.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

public class FragmentEditUserSexBindingImpl extends FragmentEditUserSexBinding {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has nothing to merge.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
        // the seven ids occupy slots 1 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mIvClose, 1);
        sViewsWithIds.put(R.id.m_rl_boy, 2);
        sViewsWithIds.put(R.id.m_rl_girl, 3);
        sViewsWithIds.put(R.id.mTvNext, 4);
        sViewsWithIds.put(R.id.mTvTips, 5);
        sViewsWithIds.put(R.id.progress_bar_info, 6);
        sViewsWithIds.put(R.id.tvJump, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentEditUserSexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 8 is the root plus seven id'd views. For example, the view with
        // R.id.m_rl_boy lands in slot 2 and becomes mRlBoy.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Slot indices must match sViewsWithIds. An off-by-one would cast the wrong view, for example
     * a TextView to RRelativeLayout, and throw ClassCastException. The local field count of 0
     * means nothing is observed.
     */
    public FragmentEditUserSexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.ruffian.library.widget.RRelativeLayout) bindings[2]
            , (com.ruffian.library.widget.RRelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag, then setRootTag records this binding on the root so it can
        // later be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field starts with every bit set. This narrows it to bit 0 and requests the first
        // binding pass.
        invalidateAll();
    }

    /**
     * Sets the only flag this binding has and schedules a rebind. The lock keeps the write
     * consistent with hasPendingBindings and executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings clears the flag, then false until the next
     * invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Recognises no variable id, so every call returns false to tell the caller the id is unknown
     * here.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    /**
     * Returns false for every field, since no observable is registered.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Reads and resets the flags under one lock, so an invalidateAll racing with it either lands
     * first and is consumed or lands after and stays pending. No view is updated because the
     * layout binds no expressions.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
