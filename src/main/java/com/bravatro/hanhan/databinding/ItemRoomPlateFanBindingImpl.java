/*
 * Binds a PlateInfo into the fan plate row. setPlateInfo stores the object, sets bit 0x1 and
 * requests a rebind; invalidateAll sets 0x2, which leads to the same writes. executeBindings
 * snapshots and clears the mask under the lock and reads used(). It then passes the plate object
 * to ViewAdapter.setNamePlateMyPlateInfo for ivPlate and the used flag to ViewAdapter.setAvatarUrl
 * for tvWear.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.room.fanclub.PlateInfo;

public class ItemRoomPlateFanBindingImpl extends ItemRoomPlateFanBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // ivSelected, layoutPlate and ivLevelIcon are found by id in slots 3 to 5 and receive no
        // values from executeBindings.
        sViewsWithIds.put(R.id.iv_selected, 3);
        sViewsWithIds.put(R.id.layout_plate, 4);
        sViewsWithIds.put(R.id.iv_level_icon, 5);
    }

    /**
     * The initial -1 keeps hasPendingBindings true until the constructor's invalidateAll sets the
     * mask to 0x2. setPlateInfo later adds 0x1.
     */
    public long mDirtyFlags = -1L;


    public ItemRoomPlateFanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemRoomPlateFanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.bravatro.hanhan.common.svga.RvSVGAImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.ivPlate.setTag(null);
        this.root.setTag(null);
        this.tvWear.setTag(null);
        setRootTag(root);
        // Schedules a first pass, so both adapters run even if setPlateInfo is never called.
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
        if (BR.plateInfo == variableId) {
            setPlateInfo((PlateInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPlateInfo(@Nullable PlateInfo PlateInfo) {
        this.mPlateInfo = PlateInfo;
        synchronized(this) {
            // ORing keeps a pending full-rebind bit. executeBindings reads and zeroes the mask
            // under the same lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.plateInfo);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are tracked, so edits inside a PlateInfo
        // appear only after setPlateInfo is called again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bravatro.xchat_android_core.room.fanclub.PlateInfo plateInfo = mPlateInfo;
        boolean plateInfoUsed = false;

        if ((dirtyFlags & 0x3L) != 0) {


                // Example: a null plateInfo leaves plateInfoUsed false, and both adapters are
                // still called, the first with null.
                if (plateInfo != null) {
                    // read plateInfo.used
                    plateInfoUsed = plateInfo.used();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.bravatro.hanhan.bindadapter.ViewAdapter.setNamePlateMyPlateInfo(this.ivPlate, plateInfo);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setAvatarUrl(this.tvWear, plateInfoUsed);
        }
    }
}
