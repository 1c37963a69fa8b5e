/*
 * Concrete binding for item_divination_record that copies a PrizeInfo into the row's three views.
 * setDynamicInfo or setVariable stores the object, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2 instead. executeBindings takes and clears the flags under the lock.
 * If either bit was set, it reads the prize image URL, type description and create time and passes
 * them to the view adapters.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.bindadapter.ViewAdapter;
import com.bravatro.xchat_android_core.room.bean.PrizeInfo;

public class ItemDivinationRecordBindingImpl extends ItemDivinationRecordBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings finds the four views through their binding tags: root at
        // index 0, then ivAvatar, tvName and tvTime at 1 to 3.
        sViewsWithIds = null;
    }
    @NonNull
    public final LinearLayout mboundView0;

    public ItemDivinationRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemDivinationRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mDirtyFlags = -1;
        this.ivAvatar.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvTime.setTag(null);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 27 is the variable id of dynamicInfo
        if (BR.dynamicInfo == variableId) {
            setDynamicInfo((PrizeInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDynamicInfo(@Nullable PrizeInfo DynamicInfo) {
        this.mDynamicInfo = DynamicInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dynamicInfo);
        // notifyPropertyChanged informs observers of this binding that dynamicInfo changed;
        // requestRebind then schedules executeBindings to apply it.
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
            // Snapshotting and zeroing the flags in one synchronized step means a setter that runs
            // during the view updates sets a fresh bit and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dynamicInfoPrizeImgUrl = null;
        String dynamicInfoPrizeTypeDesc = null;
        String dynamicInfoCreateTime = null;
        PrizeInfo dynamicInfo = mDynamicInfo;

        // Mask 0x3 covers both flags: after setDynamicInfo the flags are 0x1 and after
        // invalidateAll they are 0x2, and either way the result is nonzero, so all three views are
        // refreshed together.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null dynamicInfo leaves all three values null, and those nulls are still
                // passed to the views below.
                if (dynamicInfo != null) {
                    // read dynamicInfo.prizeImgUrl
                    dynamicInfoPrizeImgUrl = dynamicInfo.getPrizeImgUrl();
                    // read dynamicInfo.prizeTypeDesc
                    dynamicInfoPrizeTypeDesc = dynamicInfo.getPrizeTypeDesc();
                    // read dynamicInfo.createTime
                    dynamicInfoCreateTime = dynamicInfo.getCreateTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewAdapter.setCircleUrl(this.ivAvatar, dynamicInfoPrizeImgUrl);
            TextViewBindingAdapter.setText(this.tvName, dynamicInfoPrizeTypeDesc);
            com.bravatro.hanhan.avroom.binding.ViewAdapter.setTime(this.tvTime, dynamicInfoCreateTime);
        }
    }
    /**
     * All bits set marks the binding pending before the constructor's invalidateAll narrows it to
     * 0x2.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dynamicInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
