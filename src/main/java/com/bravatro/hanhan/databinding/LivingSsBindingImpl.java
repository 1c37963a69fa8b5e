/*
 * Links the living_ss layout's ten numbered views to their binding fields. The static table puts
 * top1 to top10 in slots 1 to 10 in numeric order, the short constructor collects those views into
 * an 11-slot array, and the long constructor reorders the slots to the superclass's string-sorted
 * parameters. The click listener is the only variable and is just stored, so a binding pass here
 * only clears the dirty flags that invalidateAll sets.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class LivingSsBindingImpl extends LivingSsBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow the numbers in the ids, so top1 takes 1 and top10 takes 10; slot 0
        // is left for the root.
        sViewsWithIds.put(R.id.top1, 1);
        sViewsWithIds.put(R.id.top2, 2);
        sViewsWithIds.put(R.id.top3, 3);
        sViewsWithIds.put(R.id.top4, 4);
        sViewsWithIds.put(R.id.top5, 5);
        sViewsWithIds.put(R.id.top6, 6);
        sViewsWithIds.put(R.id.top7, 7);
        sViewsWithIds.put(R.id.top8, 8);
        sViewsWithIds.put(R.id.top9, 9);
        sViewsWithIds.put(R.id.top10, 10);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LivingSsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root plus ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public LivingSsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The numeric slots are passed in string order: slot 10 goes second because top10 follows
        // top1 in the parameters, and slots 2 to 9 follow it.
        super(bindingComponent, root, 0
            , (com.ruffian.library.widget.RView) bindings[1]
            , (com.ruffian.library.widget.RView) bindings[10]
            , (com.ruffian.library.widget.RView) bindings[2]
            , (com.ruffian.library.widget.RView) bindings[3]
            , (com.ruffian.library.widget.RView) bindings[4]
            , (com.ruffian.library.widget.RView) bindings[5]
            , (com.ruffian.library.widget.RView) bindings[6]
            , (com.ruffian.library.widget.RView) bindings[7]
            , (com.ruffian.library.widget.RView) bindings[8]
            , (com.ruffian.library.widget.RView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag puts this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass right away.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value counts as pending until executeBindings resets it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock that guards every write of the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than BR.click are rejected with false; a wrong value type fails the cast.
        if (BR.click == variableId) {
            setClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClick(@Nullable android.view.View.OnClickListener Click) {
        // Keeps the listener without marking anything dirty or requesting a rebind.
        this.mClick = Click;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flags are reset; the views stay as inflated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
