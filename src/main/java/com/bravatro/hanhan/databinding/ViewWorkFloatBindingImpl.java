/*
 * Builds the concrete view_work_float binding by mapping the layout's tagged views into a
 * four-slot array and casting each slot to its field. Slot 0 is the root, and slots 1 to 3 come
 * from sViewsWithIds. Since the layout has no variables, the binding cycle only tracks a
 * dirty-flag word. invalidateAll marks it dirty and requests a rebind, and executeBindings clears
 * it back to zero.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

public class ViewWorkFloatBindingImpl extends ViewWorkFloatBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view ID to its slot in the bindings array: iv_svga goes to 1, tv_tip to 2 and
     * tv_time to 3.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_svga, 1);
        sViewsWithIds.put(R.id.tv_tip, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
    }
    @NonNull
    public final com.bravatro.hanhan.ui.widget.CustomRatioConstraintLayout mboundView0;

    public ViewWorkFloatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The 4 is the array size, covering the root in slot 0 plus the three mapped IDs.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    public ViewWorkFloatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Argument order follows the superclass constructor, not slot order: ivSvga takes slot 1,
        // tvTime slot 3 and tvTip slot 2. The 0 means no observable fields are tracked.
        super(bindingComponent, roots[0], 0
            , (com.opensource.svgaplayer.SVGAImageView) bindings[1]
            , (com.bravatro.hanhan.ui.widget.DMTextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (com.bravatro.hanhan.ui.widget.CustomRatioConstraintLayout) bindings[0];
        // Clears the root's tag after mapBindings has used it to locate views. setRootTag then
        // records this binding on the root views.
        this.mboundView0.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags locks on this binding, so hasPendingBindings sees a
        // consistent value.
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
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll lowers it to 1.
     * hasPendingBindings stays true until executeBindings resets it to 0.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
