/*
 * Implements the item_gold_record binding. It keeps the root RelativeLayout and three TextViews,
 * all located by their binding tags, and in executeBindings writes a bill record's text, record
 * time and gold amount into them. setBillRecordInfo and invalidateAll only set dirty bits and
 * request a rebind. executeBindings then reads and clears the bits under the lock, follows
 * BillRecordItemInfo to its BillInfo, and passes the three values to binding adapters.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.BR;

public class ItemGoldRecordBindingImpl extends ItemGoldRecordBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id; all four come from tags, so this array is null.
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

    public ItemGoldRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array, matching slots 0 to 3 for the root and the three
        // text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ItemGoldRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Each setTag(null) removes the lookup tag once the view is stored in its field.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Starts with bit 0x2 so the first pass sets the text views even before a record is
        // assigned.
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
        // Only BR.billRecordInfo is accepted; any other id returns false and changes nothing.
        boolean variableSet = true;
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
            // Bit 0x1 marks the record as changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.billRecordInfo);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is never an observed field to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when the record or its BillInfo is null: time 0, gold 0.0
        // and text null. They are still passed to the adapters below.
        long billInfoRecordTime = 0;
        double billInfoGoldNum = 0;
        java.lang.String billInfoShowStr = null;
        com.bravatro.xchat_android_core.bills.bean.BillRecordItemInfo BillRecordInfo = mBillRecordInfo;
        com.bravatro.xchat_android_core.bills.bean.BillInfo billInfo = null;

        if ((dirtyFlags & 0x3L) != 0) {


            // A two-level null check: a record without a BillInfo leaves billInfo null, so all
            // three values keep their defaults.
            if (BillRecordInfo != null) {
                // read BillRecordInfo.billInfo
                billInfo = BillRecordInfo.getBillInfo();
            }


            if (billInfo != null) {
                // read billInfo.recordTime
                billInfoRecordTime = billInfo.getRecordTime();
                // read billInfo.goldNum
                billInfoGoldNum = billInfo.getGoldNum();
                // read billInfo.showStr
                billInfoShowStr = billInfo.getShowStr();
            }
        }
        // Runs for either bit. For example, after setBillRecordInfo dirtyFlags is 0x1, and 0x1 &
        // 0x3 is 1, so all three views are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, billInfoShowStr);
            com.mellador.siyu.circle.bindadapter.ViewAdapter.setTime(this.mboundView2, billInfoRecordTime);
            com.bravatro.hanhan.bindadapter.ViewAdapter.setGoldNum(this.mboundView3, billInfoGoldNum);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): billRecordInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
