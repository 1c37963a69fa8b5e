/*
 * Concrete binding for party_invite_dialog with no variables or observed fields, so its bind cycle
 * only tracks a dirty flag. The first constructor maps the views into a ten-slot array with
 * mapBindings and the static id table. The second casts those slots into the base class's view
 * fields, attaches the binding to the root and calls invalidateAll, which schedules
 * executeBindings through requestRebind.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;
import com.bravatro.hanhan.common.widget.CircleImageView;
import com.bravatro.hanhan.common.widget.RoundImageView;

public class PartyInviteDialogBindingImpl extends PartyInviteDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array mapBindings fills; slot 0 holds the root,
        // cast to mLlBg below, which is why the ids start at 1 and the count passed is 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mIvBg, 1);
        sViewsWithIds.put(R.id.mIvAvatar, 2);
        sViewsWithIds.put(R.id.mTvName, 3);
        sViewsWithIds.put(R.id.mIvBigAvatar, 4);
        sViewsWithIds.put(R.id.mTvHot, 5);
        sViewsWithIds.put(R.id.mTvRoomName, 6);
        sViewsWithIds.put(R.id.mTvLeave, 7);
        sViewsWithIds.put(R.id.mTvGo, 8);
        sViewsWithIds.put(R.id.mIvClose, 9);
    }

    public PartyInviteDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public PartyInviteDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CircleImageView) bindings[2]
                , (ImageView) bindings[1]
                , (RoundImageView) bindings[4]
                , (ImageView) bindings[9]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[8]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
        );
        // Clears the root view's tag before setRootTag attaches this binding to the root.
        this.mLlBg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One set bit marks the layout for rebinding; executeBindings resets it to 0, after
            // which hasPendingBindings returns false.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so nothing is stored and true is returned for any variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with all 64 bits set; the initializer runs after the super call but before the
     * constructor body, whose invalidateAll then sets it to 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
