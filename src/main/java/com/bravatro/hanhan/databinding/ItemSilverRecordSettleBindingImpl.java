/*
 * Fills a settlement row of a RelativeLayout root and three TextViews from mBillRecordInfo. The
 * gem amount goes to ViewAdapter.setSilverSettle on the first text view and setGemNum on the
 * third. The bill info's record time and the bill_time_type string go to setTime on the second.
 * The setter and invalidateAll mark mDirtyFlags and request a rebind, and executeBindings consumes
 * the flags under the lock before rewriting all views. A null record or bill info passes 0.0 gems
 * and a time of 0L.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;

public class ItemSilverRecordSettleBindingImpl extends ItemSilverRecordSettleBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;

    public ItemSilverRecordSettleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 4 views indexed by binding tag, unpacked by index in the next
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemSilverRecordSettleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields; nested changes inside the record are not observed and never trigger a
        // rebind by themselves.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the binding tag after mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Comes after all view fields are set, so the initial rebind can update each one.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 suffices because executeBindings only asks whether any bit of 0x3
                // is set, then rewrites everything.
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
        // Only the billRecordInfo id is handled; other ids return false. Passing a
        // non-BillRecordItemInfo value throws ClassCastException.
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
            // OR preserves a pending invalidate: 0x2 followed by 0x1 yields 0x3.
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
            dirtyFlags = mDirtyFlags;
            // Swapping under the lock means a setter that runs mid-pass leaves its bit for a later
            // rebind instead of having it cleared.
            mDirtyFlags = 0;
        }
        // field/local variables
        com.bravatro.xchat_android_core.bills.bean.BillRecordItemInfo billRecordInfo = mBillRecordInfo;
        long billRecordInfoBillInfoRecordTime = 0L;
        double billRecordInfoBillInfoGemNum = 0.0;
        com.bravatro.xchat_android_core.bills.bean.BillInfo billRecordInfoBillInfo = null;

        // Either the record flag or the invalidate flag triggers rereading record time and gem
        // amount.
        if ((dirtyFlags & 0x3L) != 0) {



                if (billRecordInfo != null) {
                    // read billRecordInfo.billInfo
                    billRecordInfoBillInfo = billRecordInfo.getBillInfo();
                }


                if (billRecordInfoBillInfo != null) {
                    // read billRecordInfo.billInfo.recordTime
                    billRecordInfoBillInfoRecordTime = billRecordInfoBillInfo.getRecordTime();
                    // read billRecordInfo.billInfo.gemNum
                    billRecordInfoBillInfoGemNum = billRecordInfoBillInfo.getGemNum();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.bravatro.hanhan.bindadapter.ViewAdapter.setSilverSettle(this.mboundView1, billRecordInfoBillInfoGemNum);
            // The format string is looked up from mboundView2's resources on every rebind, so it
            // follows the current configuration; setTime receives the raw record time, 0L when no
            // bill info exists.
            com.bravatro.hanhan.bindadapter.ViewAdapter.setTime(this.mboundView2, billRecordInfoBillInfoRecordTime, this.mboundView2.getResources().getString(R.string.bill_time_type));
            // The same gem amount as the first view, shown through setGemNum.
            com.bravatro.hanhan.bindadapter.ViewAdapter.setGemNum(this.mboundView3, billRecordInfoBillInfoGemNum);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): billRecordInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
