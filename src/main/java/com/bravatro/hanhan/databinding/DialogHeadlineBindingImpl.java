/*
 * Maps the headline dialog's thirteen id'd views and its root ConstraintLayout onto the fields
 * declared by DialogHeadlineBinding. The two-argument constructor walks the inflated tree once
 * with mapBindings, using sViewsWithIds to drop each id'd view into a fixed array slot, then hands
 * that array to the three-argument constructor, which casts each slot to its field type. No
 * variables or observables are bound, so the invalidateAll, requestRebind and executeBindings
 * cycle only sets and clears a single dirty bit.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

public class DialogHeadlineBindingImpl extends DialogHeadlineBinding {

    /**
     * Null because the layout pulls in no include tags, so mapBindings has no included bindings to
     * build.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view id to slot in the bindings array; slot 0 is kept for the root, so numbering
        // starts at 1, and the highest slot, 13, fixes the array size of 14 used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headline_about_iv, 1);
        sViewsWithIds.put(R.id.headline_add_iv, 2);
        sViewsWithIds.put(R.id.headline_cancel_tv, 3);
        sViewsWithIds.put(R.id.headline_cl, 4);
        sViewsWithIds.put(R.id.headline_close_iv, 5);
        sViewsWithIds.put(R.id.headline_content_et, 6);
        sViewsWithIds.put(R.id.headline_input_money_et, 7);
        sViewsWithIds.put(R.id.headline_money_tv, 8);
        sViewsWithIds.put(R.id.headline_num_tv, 9);
        sViewsWithIds.put(R.id.headline_publish_tv, 10);
        sViewsWithIds.put(R.id.headline_recharge_tv, 11);
        sViewsWithIds.put(R.id.headline_reduce_iv, 12);
        sViewsWithIds.put(R.id.headline_sv, 13);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogHeadlineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the root slot plus the thirteen ids above; a smaller count would leave no room for
        // slot 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public DialogHeadlineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange never has one
        // to handle. Each index must match sViewsWithIds, e.g. slot 6 is the content EditText; a
        // mismatch wires the wrong view or throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ScrollView) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag the data binding library puts on the root, so the root is not
        // later mistaken for an unbound tagged view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so later bind calls on the same view return it.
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
        // Always false: the layout declares no variables, so any variable id is reported as
        // unknown.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags under the same lock as invalidateAll, so a rebind requested
        // during this call is not lost; nothing further runs because no view has a bound
        // expression.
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
