/*
 * Implements the gift red packet binding for a single-root layout. The root is found by its
 * binding tag in slot 0 and becomes flBg, while the avatar, background and text view are matched
 * by id into slots 1 to 3. The constructor then resets the root tag, links the root to this
 * binding and schedules one pass. With nothing bound, that pass only clears the dirty bit.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

public class ViewRoomGiftRedPacketBindingImpl extends ViewRoomGiftRedPacketBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tv_statue_fm fills slot 1, iv_bg fills slot 2 and iv_avatar fills slot 3, matching the
        // casts in the constructor.
        sViewsWithIds.put(R.id.tv_statue_fm, 1);
        sViewsWithIds.put(R.id.iv_bg, 2);
        sViewsWithIds.put(R.id.iv_avatar, 3);
    }

    public ViewRoomGiftRedPacketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ViewRoomGiftRedPacketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root is passed twice: as root and, through bindings[0], as flBg.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.bravatro.xchat_android_library.widget.shape.ShapeImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.bravatro.xchat_android_library.widget.shape.ShapeTextView) bindings[1]
            );
        // Only flBg had a binding tag to clear; the id-matched views are left as they are.
        this.flBg.setTag(null);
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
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
