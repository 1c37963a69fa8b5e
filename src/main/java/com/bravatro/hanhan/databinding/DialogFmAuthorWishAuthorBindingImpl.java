/*
 * Concrete binding for dialog_fm_author_wish_author, which also owns a nested binding for an
 * included layout. Static tables tell mapBindings that slot 1, layoutBoost, holds an include whose
 * binding lands in slot 2, and which ids map to slots 3 to 11. The array constructor passes these
 * to the parent and registers the nested binding. That nested binding is the one observed field: a
 * whole change in it sets flag 0, while invalidateAll sets flag 1. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also act on the nested binding,
 * so the two stay in step.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class DialogFmAuthorWishAuthorBindingImpl extends DialogFmAuthorWishAuthorBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Sized to the 12 binding slots, the same count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // In slot 1, the include tag named include_fm_author_wish_contributelist becomes a binding
        // stored in slot 2. The name, slot and layout id must agree, or slot 2 would not receive
        // the IncludeFmAuthorWishContributelistBinding that the constructor casts it to.
        sIncludes.setIncludes(1, 
            new String[] {"include_fm_author_wish_contributelist"},
            new int[] {2},
            new int[] {com.bravatro.hanhan.R.layout.include_fm_author_wish_contributelist});
        // Covers slots 3 to 11. Slot 0 is the root, and slots 1 and 2 come from tags and the
        // include table above.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_modify, 4);
        sViewsWithIds.put(R.id.layout_again, 5);
        sViewsWithIds.put(R.id.tv_again, 6);
        sViewsWithIds.put(R.id.iv_again, 7);
        sViewsWithIds.put(R.id.tv_null_tip, 8);
        sViewsWithIds.put(R.id.tv_boost_num, 9);
        sViewsWithIds.put(R.id.ry_content, 10);
        sViewsWithIds.put(R.id.tv_tip, 11);
    }

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogFmAuthorWishAuthorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public DialogFmAuthorWishAuthorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field 0 for ryBoostList. bindings[1] becomes
        // layoutBoost and bindings[2] the nested binding.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (com.bravatro.hanhan.databinding.IncludeFmAuthorWishContributelistBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (com.coorchice.library.SuperTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the tag mapBindings used to find the view that holds the include.
        this.layoutBoost.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the nested binding to this one, so rebind requests from it go through this
        // binding.
        setContainedBinding(this.ryBoostList);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 (0x2L), the whole-binding flag. Flag 0 is kept for changes reported
                // by ryBoostList.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the nested binding as well, so its own pending pass happens together with
        // this one.
        ryBoostList.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding also counts as pending here, even when this binding's
        // own flags are clear.
        if (ryBoostList.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner, so the nested binding observes with the same lifecycle.
        ryBoostList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is ryBoostList, per the field count passed to the parent constructor.
            case 0 :
                return onChangeRyBoostList((com.bravatro.hanhan.databinding.IncludeFmAuthorWishContributelistBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeRyBoostList(com.bravatro.hanhan.databinding.IncludeFmAuthorWishContributelistBinding ryBoostList, int fieldId) {
        // Only a whole-binding change (BR._all) sets flag 0 and returns true. Any other field id
        // is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // After this binding's own flags are cleared, the nested binding is given its own binding
        // pass.
        executeBindingsOn(ryBoostList);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ryBoostList
        flag 1 (0x2L): null
    flag mapping end*/
}
