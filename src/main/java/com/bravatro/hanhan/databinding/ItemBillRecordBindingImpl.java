/*
 * Renders one bill record row: a description text, a formatted record time, a gold amount, and a
 * text colour chosen by the sign of that amount. The setter and invalidateAll mark bits in
 * mDirtyFlags and request a rebind. executeBindings takes a snapshot of those bits and clears
 * them, goes from the record to its BillInfo, and writes all four values in one pass. When the
 * record or its BillInfo is null the locals keep their defaults of null text, time 0 and amount 0,
 * so the row shows those with the non-positive colour.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.BR;
import com.bravatro.hanhan.R;
import com.bravatro.xchat_android_core.bills.bean.BillRecordItemInfo;

public class ItemBillRecordBindingImpl extends ItemBillRecordBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because every collected view carries a binding expression, so the four bound views are
   * the only slots.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;
  @NonNull
  public final android.widget.RelativeLayout mboundView0;
  @NonNull
  public final android.widget.TextView mboundView1;
  @NonNull
  public final android.widget.TextView mboundView2;
  @NonNull
  public final android.widget.TextView mboundView3;

  public ItemBillRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots match indices 0 to 3, which the other constructor reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public ItemBillRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the binding marker tag so the tag is free afterwards.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // Schedules the first pass so the row starts from the default values.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-rebind bit and replaces any pending bits.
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
    if (BR.billRecordInfo == variableId) {
      setBillRecordInfo((BillRecordItemInfo) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setBillRecordInfo(@Nullable BillRecordItemInfo BillRecordInfo) {
    this.mBillRecordInfo = BillRecordInfo;
    synchronized(this) {
      // 0x1 marks the record as changed; or-ing keeps any other pending bits.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.billRecordInfo);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing observable is watched, so field changes never cause a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The snapshot and reset happen under the lock, so a set that runs at the same time
      // schedules a fresh pass instead of being dropped.
      mDirtyFlags = 0;
    }
    com.bravatro.xchat_android_core.bills.bean.BillRecordItemInfo billRecordInfo = mBillRecordInfo;
    com.bravatro.xchat_android_core.bills.bean.BillInfo billRecordInfoBillInfo = null;
    boolean billInfoGoldNumGreaterThanDoubleZero = false;
    double billInfoGoldNum = 0;
    long billInfoRecordTime = 0;
    java.lang.String billInfoShowStr = null;
    int billInfoGoldNumGreaterThanDoubleZeroBoolean0XFFA900Boolean0X262626 = 0;

    if ((dirtyFlags & 0x3L) != 0) {



        if (billRecordInfo != null) {
          // read BillRecordInfo.billInfo
          billRecordInfoBillInfo = billRecordInfo.getBillInfo();
        }


        // Both null checks must pass; otherwise the amount, time and text keep their zero and null
        // defaults.
        if (billRecordInfoBillInfo != null) {
          // read BillInfo.goldNum
          billInfoGoldNum = billRecordInfoBillInfo.getGoldNum();
          // read BillInfo.recordTime
          billInfoRecordTime = billRecordInfoBillInfo.getRecordTime();
          // read BillInfo.showStr
          billInfoShowStr = billRecordInfoBillInfo.getShowStr();
        }


        // read BillInfo.goldNum > 0
        billInfoGoldNumGreaterThanDoubleZero = (billInfoGoldNum) > (0);
      // Bits 0x8 and 0x4 record in the local copy which side of the amount test was taken; after
      // this point only the 0x3 mask is checked.
      if((dirtyFlags & 0x3L) != 0) {
        if(billInfoGoldNumGreaterThanDoubleZero) {
                dirtyFlags |= 0x8L;
        }
        else {
                dirtyFlags |= 0x4L;
        }
      }

      // Example: a goldNum of 12.5 gives color_FFA900, while 0 or -3 gives color_262626. A missing
      // BillInfo also gives color_262626, since the amount then stays 0. The colour is resolved
      // against mboundView3, the view it is later applied to.
      billInfoGoldNumGreaterThanDoubleZeroBoolean0XFFA900Boolean0X262626 = getColorFromResource(mboundView3, billInfoGoldNumGreaterThanDoubleZero ? R.color.color_FFA900 : R.color.color_262626);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, billInfoShowStr);
      // Record time goes to a time adapter from another package; 0 is passed when there is no
      // BillInfo.
      com.mellador.siyu.circle.bindadapter.ViewAdapter.setTime(this.mboundView2, billInfoRecordTime);
      com.bravatro.hanhan.bindadapter.ViewAdapter.setGoldNum(this.mboundView3, billInfoGoldNum);
      // The colour and the amount text come from the same goldNum read, so they cannot disagree
      // within one pass.
      this.mboundView3.setTextColor(billInfoGoldNumGreaterThanDoubleZeroBoolean0XFFA900Boolean0X262626);
    }
  }
  /**
   * All bits are set until the constructor's invalidateAll sets it to 0x2.
   */
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
