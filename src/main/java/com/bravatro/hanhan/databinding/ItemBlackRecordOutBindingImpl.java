/*
 * Binds one outgoing row of a bill record list to a RelativeLayout root and three TextViews.
 * Setting billRecordInfo marks dirty bit 0x1 and requests a rebind. executeBindings then reads
 * diamondNum, recordTime and actualAmount from the record's BillInfo. diamondNum goes through
 * setBlackSettle to the first text view, the record time through setTime to the second, and
 * actualAmount through setBlackOut to the third.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class ItemBlackRecordOutBindingImpl extends ItemBlackRecordOutBinding {

    /**
     * With both tables null, mapBindings finds every view by its binding tag, with no included
     * layouts and no id lookups.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;

    public ItemBlackRecordOutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots: index 0 holds the RelativeLayout root and indexes 1 to 3 hold
        // the TextViews in layout order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemBlackRecordOutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields are registered, so changes inside a BillRecordItemInfo reach
        // the views only when the record is set again or the binding is invalidated.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The initial 0x2 bit guarantees a first pass; before a record is set, that pass sends 0,
        // 0 and 0 to the three adapters.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting with 0x2 is enough for a full refresh, because executeBindings tests
                // 0x3 and treats either bit the same way.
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
        // Returns false for any id other than BR.billRecordInfo, leaving the variable unset.
        if (BR.billRecordInfo == variableId) {
            setBillRecordInfo((com.bravatro.xchat_android_core.bills.bean.BillRecordItemInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBillRecordInfo(@Nullable com.bravatro.xchat_android_core.bills.bean.BillRecordItemInfo BillRecordInfo) {
        this.mBillRecordInfo = BillRecordInfo;
        synchronized(this) {
            // Bit 0x1 is ORed under the lock so it cannot race with the read-and-clear in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.billRecordInfo);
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
            // Snapshotting and resetting together lets a setter that runs during this pass
            // schedule another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        double billInfoDoubleDiamondNum = 0;
        long billInfoLongRecordTime = 0;
        com.bravatro.xchat_android_core.bills.bean.BillRecordItemInfo billRecordInfo = mBillRecordInfo;
        com.bravatro.xchat_android_core.bills.bean.BillInfo billInfo = null;
        // All three numbers default to 0, and those defaults are what the views show when the
        // record or its BillInfo is null.
        double billInfoActualAmount = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (billRecordInfo != null) {
                    // read billRecordInfo.billInfo
                    billInfo = billRecordInfo.getBillInfo();
                }


                // A BillInfo is read only through a non-null record, so a record with no BillInfo
                // behaves like no record at all.
                if (billInfo != null) {
                    // read billRecordInfo.billInfo.recordTime
                    billInfoLongRecordTime = billInfo.getRecordTime();
                    // read billRecordInfo.billInfo.diamondNum
                    billInfoDoubleDiamondNum = billInfo.getDiamondNum();
                    // read billRecordInfo.billInfo.actualAmount
                    billInfoActualAmount = billInfo.getActualAmount();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            com.bravatro.hanhan.bindadapter.ViewAdapter.setBlackSettle(this.mboundView1, billInfoDoubleDiamondNum);
            // The time pattern comes from the bill_time_type string resource, looked up on each
            // pass.
            com.bravatro.hanhan.bindadapter.ViewAdapter.setTime(this.mboundView2, billInfoLongRecordTime, this.mboundView2.getResources().getString(R.string.bill_time_type));
            com.bravatro.hanhan.bindadapter.ViewAdapter.setBlackOut(this.mboundView3, billInfoActualAmount);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): billRecordInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
