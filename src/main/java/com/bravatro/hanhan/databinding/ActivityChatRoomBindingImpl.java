/*
 * Binds the chat room layout. mapBindings fills a six-slot array; the four views, plus a
 * ViewStubProxy wrapped around slot 5, go to the parent, and the root FrameLayout is kept here.
 * The dirty bit follows one cycle: invalidateAll sets it and requests a rebind, executeBindings
 * reads and clears it, and hasPendingBindings tests it. No variable ids are accepted and no field
 * changes are observed.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.R;

public class ActivityChatRoomBindingImpl extends ActivityChatRoomBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.anim_view_bg, 1);
        sViewsWithIds.put(R.id.anim_view_rank, 2);
        sViewsWithIds.put(R.id.iv_game_mini, 3);
        sViewsWithIds.put(R.id.room_bg, 4);
        // Slots 1 to 5 must match the casts in the three-argument constructor; slot 0 is the root.
        sViewsWithIds.put(R.id.vs_room_offline, 5);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public ActivityChatRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the root plus the five id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityChatRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.bravatro.hanhan.avroom.widget.AnimEffectView) bindings[1]
            , (com.bravatro.hanhan.avroom.widget.AnimEffectView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[5])
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties the stub proxy to this binding; it must follow the super call, which assigns
        // vsRoomOffline.
        this.vsRoomOffline.setContainingBinding(this);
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
        // Reading and clearing under the lock that invalidateAll uses means a request made after
        // the clear sets the bit again and is not lost.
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
