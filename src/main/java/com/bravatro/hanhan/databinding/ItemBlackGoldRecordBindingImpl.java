/*
 * Renders one black gold record row from a BillRecordItemInfo: the record's diamond amount feeds
 * two views through different adapters, and the record time feeds a third. Setting the variable or
 * invalidating marks bits in mDirtyFlags and requests a rebind. executeBindings takes and clears
 * those bits under the lock, reads the amount and time once, and writes all three views together.
 * A null record or BillInfo leaves the amount and time at 0, and those zeros are still passed to
 * the adapters.
 */
package com.bravatro.hanhan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravatro.hanhan.BR;
import com.bravatro.xchat_android_core.bills.bean.BillRecordItemInfo;

public class ItemBlackGoldRecordBindingImpl extends ItemBlackGoldRecordBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because every collected view carries a binding expression, so slots come only from the
   * layout's tags.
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

  public ItemBlackGoldRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots match indices 0 to 3, which the other constructor reads.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  public ItemBlackGoldRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the binding marker tag left by the layout.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    // Forces the first pass so the row starts from zero values.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 marks a full rebind and overwrites any pending bits; it and 0x1 both fall under the
        // 0x3 mask in executeBindings.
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
    // Any other variable id is refused with false.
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
    // No observable fields are tracked, so this never requests a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The snapshot and reset happen in one locked step, so a setter running meanwhile schedules
      // a new pass.
      mDirtyFlags = 0;
    }
    com.bravatro.xchat_android_core.bills.bean.BillRecordItemInfo billRecordInfo = mBillRecordInfo;
    com.bravatro.xchat_android_core.bills.bean.BillInfo billRecordInfoBillInfo = null;
    double billInfoDiamondNum = 0;
    long billInfoRecordTime = 0;

    if ((dirtyFlags & 0x3L) != 0) {



        if (billRecordInfo != null) {
          // read BillRecordInfo.billInfo
          billRecordInfoBillInfo = billRecordInfo.getBillInfo();
        }


        // The amount comes from diamondNum, not goldNum, and both values default to 0 when the
        // BillInfo is absent.
        if (billRecordInfoBillInfo != null) {
          // read BillInfo.diamondNum
          billInfoDiamondNum = billRecordInfoBillInfo.getDiamondNum();
          // read BillInfo.recordTime
          billInfoRecordTime = billRecordInfoBillInfo.getRecordTime();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // The same amount goes to two adapters, one for the content text and one for the number
      // view, so both change together.
      com.bravatro.hanhan.bindadapter.ViewAdapter.setBlackContent(this.mboundView1, billInfoDiamondNum);
      com.mellador.siyu.circle.bindadapter.ViewAdapter.setTime(this.mboundView2, billInfoRecordTime);
      com.bravatro.hanhan.bindadapter.ViewAdapter.setBlackNum(this.mboundView3, billInfoDiamondNum);
    }
  }
  /**
   * All bits are set until invalidateAll in the constructor narrows it to 0x2.
   */
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
