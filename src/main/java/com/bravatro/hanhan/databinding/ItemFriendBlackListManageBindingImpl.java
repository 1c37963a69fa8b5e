/*
 * Binds the friend blacklist management row. The constructor uses mapBindings to find the avatar,
 * name and remove views by id and passes them to the base class. It then marks the binding dirty
 * and requests a rebind. setVariable sends the nimUserInfo variable id to setNimUserInfo, which
 * only stores the value in mNimUserInfo. executeBindings writes nothing to the views and only
 * clears mDirtyFlags under the instance lock, so hasPendingBindings returns false after a rebind
 * has run.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class ItemFriendBlackListManageBindingImpl extends ItemFriendBlackListManageBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the three
        // ids take slots 1 to 3 and four slots are needed in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_remove, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemFriendBlackListManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 4-element array using sViewsWithIds. The
        // three-argument constructor then reads slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemFriendBlackListManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to root so the binding can be found again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // sets it back to 0.
                mDirtyFlags = 0x2L;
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
        if (BR.nimUserInfo == variableId) {
            setNimUserInfo((com.netease.nimlib.sdk.uinfo.model.NimUserInfo) variable);
        }
        else {
            variableSet = false;
        }
            // Any id other than BR.nimUserInfo returns false, which tells the caller this layout
            // has no such variable.
            return variableSet;
    }

    public void setNimUserInfo(@Nullable com.netease.nimlib.sdk.uinfo.model.NimUserInfo NimUserInfo) {
        this.mNimUserInfo = NimUserInfo;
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
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
