/*
 * Concrete binding for view_miyou_entrance. The first constructor walks the inflated tree with
 * mapBindings into a five-slot array, and the second passes slots 1 to 4 up as typed views and
 * keeps slot 0 as the root ConstraintLayout. The layout binds no variables or expressions, so the
 * rebind cycle only moves mDirtyFlags: invalidateAll sets it and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is non-zero.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.bravatro.hanhan.R;
import com.bravatro.hanhan.ui.widget.AvatarView;

public class ViewMiyouEntranceBindingImpl extends ViewMiyouEntranceBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id maps to its slot in the bindings array; slot 0 belongs to the root, so numbering
        // starts at 1.
        sViewsWithIds.put(R.id.mBgSvga, 1);
        sViewsWithIds.put(R.id.leftAvatarView, 2);
        sViewsWithIds.put(R.id.mHeartSvga, 3);
        sViewsWithIds.put(R.id.rightAvatarView, 4);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public ViewMiyouEntranceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 is the root plus the four ids registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ViewMiyouEntranceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order, not slot order; for example,
        // leftAvatarView is slot 2 because its id was put with 2 above.
        super(bindingComponent, root, 0
            , (AvatarView) bindings[2]
            , (SVGAImageView) bindings[1]
            , (SVGAImageView) bindings[3]
            , (AvatarView) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's tag is cleared here, then setRootTag ties this binding to root so that a
        // later bind on the same view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the field initializer has set mDirtyFlags to all ones, and it narrows
        // the value to the single flag 0x1.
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
        boolean variableSet = true;
        // The layout declares no variables, so every id is reported as set and the value is not
        // stored.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts as all ones, becomes 0x1 in the constructor through invalidateAll, and returns to 0
     * after executeBindings.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
