/*
 * Binds item_live_recommend_top to its root FrameLayout and four id'd views, and accepts one
 * variable, roomInfo. setVariable sends the roomInfo id to setRoomInfo, which stores the value in
 * the inherited mRoomInfo field, sets flag 0x1, notifies observers of that property and requests a
 * rebind. invalidateAll sets flag 0x2 instead. executeBindings takes and clears the flags under
 * the object's lock and reads mRoomInfo, but writes nothing to the views. mDirtyFlags is the only
 * state that these methods share.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class ItemLiveRecommendTopBindingImpl extends ItemLiveRecommendTopBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 match the superclass parameter order, from iv_bg through tv_name.
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.iv_hour_top, 2);
        sViewsWithIds.put(R.id.iv_tag, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public ItemLiveRecommendTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 5 covers the root plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ItemLiveRecommendTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the widget in the layout, such as a ShapeableImageView for slot 1
        // and AppCompat widgets for slots 2 to 4. Any mismatch throws ClassCastException during
        // construction.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's layout tag, and setRootTag then stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means that everything must be rebound. The assignment replaces any
                // pending 0x1, so after this call the flags read exactly 0x2.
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
        // BR.roomInfo is the only id accepted; every other id returns false, so a caller can tell
        // that a variable was not consumed.
        if (BR.roomInfo == variableId) {
            // The cast throws ClassCastException if the object passed under roomInfo is not a
            // FunRoomInfo. A null value passes the cast and is stored.
            setRoomInfo((com.bravatro.xchat_android_core.home.bean.FunRoomInfo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Example: right after construction the flags are 0x2, and calling this ORs in 0x1 to give
     * 0x3, so both bits are pending for the next executeBindings.
     */
    public void setRoomInfo(@Nullable com.bravatro.xchat_android_core.home.bean.FunRoomInfo RoomInfo) {
        this.mRoomInfo = RoomInfo;
        synchronized(this) {
            // ORing keeps any pending invalidate bit, unlike the assignment in invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners on this binding that roomInfo changed, before the rebind
        // is scheduled.
        notifyPropertyChanged(BR.roomInfo);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, nothing is observed, so no field change triggers a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags under the lock means a setRoomInfo call from another
            // thread after this point leaves 0x1 set for the next pass.
            mDirtyFlags = 0;
        }
        // The value is read into a local but is not applied to any view, so setting roomInfo
        // changes nothing on screen.
        com.bravatro.xchat_android_core.home.bean.FunRoomInfo roomInfo = mRoomInfo;
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): roomInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
