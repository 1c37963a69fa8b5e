/*
 * Fills a two-line row, a LinearLayout root with two TextViews, from mBillRecordInfo. The bill
 * info's showStr is set as text on the first view, and its gem amount goes to
 * ViewAdapter.setGemNum on the second. The record setter and invalidateAll set bits in mDirtyFlags
 * and request a rebind. executeBindings takes and clears the bits under the lock and rewrites both
 * views if either bit is set. When the record or its bill info is null, the text is null and the
 * gem amount is 0.0.
 */
package com.bravatro.hanhan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bravatro.hanhan.BR;

public class ItemSilverRecordRedPackageBindingImpl extends ItemSilverRecordRedPackageBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;

    public ItemSilverRecordRedPackageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped here, the root and two text views, matching indices 0 to 2 read
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemSilverRecordRedPackageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields are tracked, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the binding tag left from mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Placed after the view fields are set, so the first rebind can reach both text views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, is fine because 0x2 alone satisfies the 0x3 check and forces
                // every view to be rewritten.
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
        // Accepts only the billRecordInfo id and reports false for any other. A value of the wrong
        // type throws ClassCastException at the cast.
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
            // The OR keeps an invalidate bit already set; 0x2 | 0x1 is 0x3.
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
            // Done under the lock so that bits set by a setter during this pass survive for the
            // next rebind.
            mDirtyFlags = 0;
        }
        // field/local variables
        com.bravatro.xchat_android_core.bills.bean.BillRecordItemInfo billRecordInfo = mBillRecordInfo;
        java.lang.String billRecordInfoBillInfoShowStr = null;
        com.bravatro.xchat_android_core.bills.bean.BillInfo billRecordInfoBillInfo = null;
        double billRecordInfoBillInfoGemNum = 0.0;

        // Bits 0x1 and 0x2 each cause a reread of showStr and the gem amount.
        if ((dirtyFlags & 0x3L) != 0) {



                if (billRecordInfo != null) {
                    // read billRecordInfo.billInfo
                    billRecordInfoBillInfo = billRecordInfo.getBillInfo();
                }


                if (billRecordInfoBillInfo != null) {
                    // read billRecordInfo.billInfo.showStr
                    billRecordInfoBillInfoShowStr = billRecordInfoBillInfo.getShowStr();
                    // read billRecordInfo.billInfo.gemNum
                    billRecordInfoBillInfoGemNum = billRecordInfoBillInfo.getGemNum();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, billRecordInfoBillInfoShowStr);
            // The gem amount's display format is left to ViewAdapter.setGemNum.
            com.bravatro.hanhan.bindadapter.ViewAdapter.setGemNum(this.mboundView2, billRecordInfoBillInfoGemNum);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): billRecordInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
