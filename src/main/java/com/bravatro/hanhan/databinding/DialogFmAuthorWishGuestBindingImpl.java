/*
 * Concrete binding for the guest layout, which holds one included layout. mapBindings fills seven
 * slots: 0 is the root ConstraintLayout, 1 the layoutBoost container, 2 the included binding, and
 * 3 to 6 the ids in the table. The included binding is the one observed field, so its changes
 * reach this binding through onFieldChange. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings all pass through to the included binding. Bit 0x1 records a change in the
 * included binding and bit 0x2 a full invalidation.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class DialogFmAuthorWishGuestBindingImpl extends DialogFmAuthorWishGuestBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include sits inside slot 1; its binding is stored in slot 2 and inflated from the
        // named layout.
        sIncludes.setIncludes(1, 
            new String[] {"include_fm_author_wish_contributelist"},
            new int[] {2},
            new int[] {R.layout.include_fm_author_wish_contributelist});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_tip, 4);
        sViewsWithIds.put(R.id.tv_boost_num, 5);
        sViewsWithIds.put(R.id.ry_content, 6);
    }

    @NonNull
    public final ConstraintLayout mboundView0;

    public DialogFmAuthorWishGuestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public DialogFmAuthorWishGuestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[1]
            , (IncludeFmAuthorWishContributelistBinding) bindings[2]
            , (RecyclerView) bindings[6]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            );
        // Clears the tag that mapBindings read from this view once its slot is filled.
        this.layoutBoost.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the child's container, so the child's rebind requests are routed
        // through this one.
        setContainedBinding(this.ryBoostList);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child too, so both update in the same pass.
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
        // A pending change in the included layout counts as pending here even when this binding's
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so LiveData used by the included layout follows the same lifecycle.
        ryBoostList.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only tracked field, matching the count of 1 passed to the parent
        // constructor.
        switch (localFieldId) {
            case 0 :
                return onChangeRyBoostList((IncludeFmAuthorWishContributelistBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeRyBoostList(IncludeFmAuthorWishContributelistBinding binding, int fieldId) {
        // field id 0 means any property of the included binding changed
        if (fieldId == BR._all) {
            synchronized(this) {
                    // OR keeps a pending 0x2 from invalidateAll.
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
        // Runs the child's pending bindings after clearing its own flags, within the same pass.
        executeBindingsOn(ryBoostList);
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
}
