/*
 * Concrete binding for dialog_space_time_pool. It maps the layout's views into the superclass
 * fields and keeps one dirty-flag word for the base class's rebind cycle. The static table gives
 * each child ID a slot from 1 to 11, with slot 0 for the root. mapBindings fills a 12-element
 * array using that table, and the second constructor casts each slot into the matching field.
 * There are no variables and no observed fields, so a binding pass only clears the flags.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.R;

public class DialogSpaceTimePoolBindingImpl extends DialogSpaceTimePoolBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are indexes into the array that mapBindings returns. The constructor below
        // must read the same indexes; for example, closeIv is slot 11 here and bindings[11] is
        // cast to AppCompatImageView there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleTopSpace, 1);
        sViewsWithIds.put(R.id.againTopSpace, 2);
        sViewsWithIds.put(R.id.allTopSpace, 3);
        sViewsWithIds.put(R.id.rcvTopSpace, 4);
        sViewsWithIds.put(R.id.rcvStartSpace, 5);
        sViewsWithIds.put(R.id.rcvBottomSpace, 6);
        sViewsWithIds.put(R.id.rcvEndSpace, 7);
        sViewsWithIds.put(R.id.bgIv, 8);
        sViewsWithIds.put(R.id.titleIv, 9);
        sViewsWithIds.put(R.id.rcv, 10);
        sViewsWithIds.put(R.id.closeIv, 11);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public DialogSpaceTimePoolBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size: one slot for the root plus the 11 IDs in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public DialogSpaceTimePoolBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 passed here means no local observable fields, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (Space) bindings[2]
            , (Space) bindings[3]
            , (AppCompatImageView) bindings[8]
            , (AppCompatImageView) bindings[11]
            , (RecyclerView) bindings[10]
            , (Space) bindings[6]
            , (Space) bindings[7]
            , (Space) bindings[5]
            , (Space) bindings[4]
            , (AppCompatImageView) bindings[9]
            , (Space) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's tag is cleared, then setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so the all-ones starting value of mDirtyFlags is
        // replaced by 0x1 and a rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit this binding sets.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock that invalidateAll and executeBindings take when
        // they write them.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view depends on a variable, so resetting the flags is the whole binding pass.
            // After it, hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // All bits set: everything is dirty until the first binding pass
    public long mDirtyFlags = 0xffffffffffffffffL;
}
