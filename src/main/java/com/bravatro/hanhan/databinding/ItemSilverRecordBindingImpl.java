/*
 * Fills a row of a RelativeLayout root and three TextViews from mBillRecordInfo. The bill info's
 * room title goes into the first text view as plain text, and the gem amount goes to two
 * ViewAdapter setters for the second and third. Setting the record or calling invalidateAll sets
 * bits in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the object lock and, if either bit is set, rewrites all three views. A null record or null
 * bill info gives null title text and a gem amount of 0.0.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.BR;

public class ItemSilverRecordBindingImpl extends ItemSilverRecordBinding  {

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

    public ItemSilverRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an array of 4 views indexed by their binding tags;
        // the next constructor reads them by index 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemSilverRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable fields are watched, which matches onFieldChange
        // always returning false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, so the tag does not stay on the
        // view after mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Runs last, once every view field is assigned, so the first rebind can write to all of
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2 on its own is enough, because executeBindings tests
                // the mask 0x3 and rewrites every view when either bit is set.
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
        // Only the billRecordInfo id is accepted; any other id returns false and leaves state
        // unchanged. A value that is not a BillRecordItemInfo makes the cast throw
        // ClassCastException.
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
            // The OR keeps a pending invalidateAll bit; for example, 0x2 | 0x1 gives 0x3.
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
            // Reading and clearing under the lock means a setter that runs during this pass sets
            // fresh bits and triggers another rebind instead of being lost.
            mDirtyFlags = 0;
        }
        // field/local variables
        com.bravatro.xchat_android_core.bills.bean.BillRecordItemInfo billRecordInfo = mBillRecordInfo;
        java.lang.String billRecordInfoBillInfoRoomTitle = null;
        double billRecordInfoBillInfoGemNum = 0.0;
        com.bravatro.xchat_android_core.bills.bean.BillInfo billRecordInfoBillInfo = null;

        // 0x3 covers the record flag and the invalidate flag, so either one leads to a full reread
        // of the record.
        if ((dirtyFlags & 0x3L) != 0) {



                if (billRecordInfo != null) {
                    // read billRecordInfo.billInfo
                    billRecordInfoBillInfo = billRecordInfo.getBillInfo();
                }


                if (billRecordInfoBillInfo != null) {
                    // read billRecordInfo.billInfo.roomTitle
                    billRecordInfoBillInfoRoomTitle = billRecordInfoBillInfo.getRoomTitle();
                    // read billRecordInfo.billInfo.gemNum
                    billRecordInfoBillInfoGemNum = billRecordInfoBillInfo.getGemNum();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, billRecordInfoBillInfoRoomTitle);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setGemReceiverRoom(this.mboundView2, billRecordInfoBillInfoGemNum);
            // The same gem amount feeds two different setters; what each one displays is decided
            // in ViewAdapter.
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
