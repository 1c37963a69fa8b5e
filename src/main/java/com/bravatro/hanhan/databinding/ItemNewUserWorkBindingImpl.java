/*
 * Concrete data binding for item_new_user_work, which declares no variables, so binding only maps
 * views and tracks a dirty flag. The constructor gathers all tagged views into a six-slot array:
 * slot 0 is the root and slots 1 to 5 come from the sViewsWithIds table. It passes slots 1 to 5 to
 * the parent's typed fields, then marks the binding dirty. mDirtyFlags is read and written under
 * this object's lock, and executeBindings only clears it because there is no data to push.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemNewUserWorkBindingImpl extends ItemNewUserWorkBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child view ID to its slot in the bindings array. For example, content_bg lands
        // in slot 1 and becomes contentBg, and bottom_tag lands in slot 5 and becomes bottomTag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bravatro.hanhan.R.id.content_bg, 1);
        sViewsWithIds.put(com.bravatro.hanhan.R.id.content, 2);
        sViewsWithIds.put(com.bravatro.hanhan.R.id.image, 3);
        sViewsWithIds.put(com.bravatro.hanhan.R.id.tag, 4);
        sViewsWithIds.put(com.bravatro.hanhan.R.id.bottom_tag, 5);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemNewUserWorkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an array of size 6: slot 0 for the root
        // and five slots from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemNewUserWorkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed. The slot indexes here must match those assigned in
        // sViewsWithIds, or the casts pick up the wrong views.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (com.ruffian.library.widget.RConstraintLayout) bindings[2]
            , (com.ruffian.library.widget.RFrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.ruffian.library.widget.RTextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root view, and setRootTag then ties the root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so executeBindings runs on the next frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is changed under the lock because hasPendingBindings and executeBindings read
        // or write it on other paths.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the initial 0x1 set by invalidateAll, means a rebind is
            // pending.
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
            // With no variables to apply, executing bindings just clears the pending state.
            mDirtyFlags = 0;
        }
    }
    /**
     * The field initializer runs after the superclass constructor returns and before the rest of
     * this constructor's body, which then calls invalidateAll and sets the flag to 0x1.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
