/*
 * Shows a RoomMorePlayingInfo's icon in the single ImageView that forms the whole layout. setItem
 * stores the item, sets dirty bit 0x1 and requests a rebind. executeBindings snapshots and clears
 * the mask under the lock, reads getIcon() and passes the result to ViewAdapter.setNomalUrl.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.BR;
import com.bravatro.xchat_android_core.bean.RoomMorePlayingInfo;

public class ItemRoomPlayingBindingImpl extends ItemRoomPlayingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id-only views, both lookup tables are null, and mapBindings collects one view:
        // the root ImageView in slot 0.
        sViewsWithIds = null;
    }

    /**
     * Starts at -1 so the binding reports pending work until the constructor's invalidateAll
     * replaces the mask with 0x2.
     */
    public long mDirtyFlags = -1L;


    public ItemRoomPlayingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public ItemRoomPlayingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[0]
            );
        this.ivIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @SuppressWarnings("unchecked")
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false and leaves mItem unchanged.
        if (BR.item == variableId) {
            setItem((RoomMorePlayingInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable RoomMorePlayingInfo Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the mask inside the lock means a setItem during this pass schedules another
            // rebind instead of being lost.
            mDirtyFlags = 0;
        }
        com.bravatro.xchat_android_core.bean.RoomMorePlayingInfo item = mItem;
        java.lang.String itemIcon = null;

        if ((dirtyFlags & 0x3L) != 0) {


                if (item != null) {
                    // read item.icon
                    itemIcon = item.getIcon();
                }
        }
        // Runs on either 0x1 or 0x2. With a null item the adapter receives a null URL.
        if ((dirtyFlags & 0x3L) != 0) {

            com.bravatro.hanhan.bindadapter.ViewAdapter.setNomalUrl(this.ivIcon, itemIcon, false, null);
        }
    }
}
