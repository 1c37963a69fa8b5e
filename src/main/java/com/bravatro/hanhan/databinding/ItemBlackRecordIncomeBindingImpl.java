/*
 * Binds one income row of a bill record list to a RelativeLayout root and three TextViews with the
 * androidx data binding library. Setting the billRecordInfo variable marks dirty bit 0x1 and
 * schedules a rebind. executeBindings later takes and clears the dirty bits under the object lock.
 * It then reads showStr, recordTime and diamondNum from the record's BillInfo and pushes them to
 * the three text views through binding adapters.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class ItemBlackRecordIncomeBindingImpl extends ItemBlackRecordIncomeBinding {

    /**
     * Null tables tell mapBindings that the layout has no included layouts and no views to look up
     * by id, so all four views are found through their binding tags.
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

    public ItemBlackRecordIncomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a four-slot array: slot 0 is the root and
        // slots 1 to 3 are the bound TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemBlackRecordIncomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange below always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing each tag removes the binding tag string that mapBindings used to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Starting with dirty bit 0x2 makes the first executeBindings push values even before any
        // record is set; with no record the views get null text, time 0 and amount 0.0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is replaced. Bit 0x2 alone
                // still passes the 0x3 test in executeBindings, so every view is refreshed.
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
        // Any other variable id is ignored and reported as false, so the caller learns this
        // binding does not hold that variable.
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
            // Bit 0x1 is set under the same lock executeBindings uses to read and reset the flags,
            // so a change made during a rebind is either taken by it or left for the next pass.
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
            // Copying and zeroing in one locked step means a setter that runs while the views
            // update marks a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String billInfoShowStr = null;
        long billInfoLongRecordTime = 0;
        com.bravatro.xchat_android_core.bills.bean.BillRecordItemInfo billRecordInfo = mBillRecordInfo;
        double billInfoDoubleDiamondNum = 0.0;
        com.bravatro.xchat_android_core.bills.bean.BillInfo billInfo = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null record or a null BillInfo keeps the defaults above: null text, record
                // time 0 and diamond count 0.0.
                if (billRecordInfo != null) {
                    // read billRecordInfo.billInfo
                    billInfo = billRecordInfo.getBillInfo();
                }


                if (billInfo != null) {
                    // read billRecordInfo.billInfo.recordTime
                    billInfoLongRecordTime = billInfo.getRecordTime();
                    // read billRecordInfo.billInfo.showStr
                    billInfoShowStr = billInfo.getShowStr();
                    // read billRecordInfo.billInfo.diamondNum
                    billInfoDoubleDiamondNum = billInfo.getDiamondNum();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, billInfoShowStr);
            // The time is formatted with the bill_time_type string, read from the view's own
            // Resources on each rebind.
            com.bravatro.hanhan.bindadapter.ViewAdapter.setTime(this.mboundView2, billInfoLongRecordTime, this.mboundView2.getResources().getString(R.string.bill_time_type));
            com.bravatro.hanhan.bindadapter.ViewAdapter.setBlackNum(this.mboundView3, billInfoDoubleDiamondNum);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): billRecordInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
